package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 *
 * Information about video stream
 *
 * @param framerate
 *            Frame rate
 * @param bitrate
 *            Bit rate
 * @param flags
 *            Bitmap of stream status flags
 * @param resolutionH
 *            Horizontal resolution
 * @param resolutionV
 *            Vertical resolution
 * @param rotation
 *            Video image rotation clockwise
 * @param hfov
 *            Horizontal Field of view
 * @param streamId
 *            Video Stream ID (1 for first, 2 for second, etc.)
 */
@Deprecated
@MavlinkMsg(msgId = 270, crc = 59, payloadLength = 19)
public final class VideoStreamStatus implements PayloadCodec<VideoStreamStatus> {

	/**
	 * Frame rate
	 */
	private float framerate;

	/**
	 * Bit rate
	 */
	private long bitrate;

	/**
	 * Bitmap of stream status flags
	 */
	private int flags;

	/**
	 * Horizontal resolution
	 */
	private int resolutionH;

	/**
	 * Vertical resolution
	 */
	private int resolutionV;

	/**
	 * Video image rotation clockwise
	 */
	private int rotation;

	/**
	 * Horizontal Field of view
	 */
	private int hfov;

	/**
	 * Video Stream ID (1 for first, 2 for second, etc.)
	 */
	private int streamId;

	/**
	 * Decode incoming ByteBuffer to message class
	 *
	 * @param buffer
	 *            - Buffer which contains message payload
	 * @return this
	 * @throws Exception
	 */
	@Override
	public VideoStreamStatus decode(final ByteBuffer buffer) throws Exception {
		// Wire order is widest first: the float, the 4-byte bit rate, five 2-byte values and a
		// one-byte id, giving 4 + 4 + 10 + 1 = 19 bytes. Each step must stay in this order for
		// peers to read it.
		framerate = buffer.getFloat();
		// Bit rate is unsigned 32-bit, so the mask widens FF FF FF FF to 4294967295 instead of -1.
		bitrate = buffer.getInt() & 0xffffffffL;
		// The 16-bit fields are unsigned, with a range of 0..65535.
		flags = buffer.getShort() & 0xffff;
		resolutionH = buffer.getShort() & 0xffff;
		resolutionV = buffer.getShort() & 0xffff;
		rotation = buffer.getShort() & 0xffff;
		hfov = buffer.getShort() & 0xffff;
		// This is one unsigned byte, with a range of 0..255.
		streamId = buffer.get() & 0xff;
		return this;
	}

	/**
	 * Encode message parameters to ByteBuffer
	 *
	 * @param buffer
	 *            - ByteBuffer
	 * @return this
	 * @throws Exception
	 */
	@Override
	public VideoStreamStatus encode(final ByteBuffer buffer) throws Exception {
		buffer.putFloat(framerate);
		// Narrowing keeps only the low bits. A bit rate above 4294967295 wraps, a 16-bit field of
		// 65536 goes out as 0, and stream id 257 goes out as 1.
		buffer.putInt((int) bitrate);
		buffer.putShort((short) flags);
		buffer.putShort((short) resolutionH);
		buffer.putShort((short) resolutionV);
		buffer.putShort((short) rotation);
		buffer.putShort((short) hfov);
		buffer.put((byte) streamId);
		return this;
	}

	/**
	 * Frame rate
	 *
	 * @return framerate
	 */
	public float getFramerate() {
		return framerate;
	}

	/**
	 * Frame rate
	 *
	 * @param framerate
	 * @return this
	 */
	public VideoStreamStatus setFramerate(final float framerate) {
		this.framerate = framerate;
		return this;
	}

	/**
	 * Bit rate
	 *
	 * @return bitrate
	 */
	public long getBitrate() {
		return bitrate;
	}

	/**
	 * Bit rate
	 *
	 * @param bitrate
	 * @return this
	 */
	public VideoStreamStatus setBitrate(final long bitrate) {
		this.bitrate = bitrate;
		return this;
	}

	/**
	 * Bitmap of stream status flags
	 *
	 * @return flags
	 */
	public int getFlags() {
		return flags;
	}

	/**
	 * Bitmap of stream status flags
	 *
	 * @param flags
	 * @return this
	 */
	public VideoStreamStatus setFlags(final int flags) {
		this.flags = flags;
		return this;
	}

	/**
	 * Horizontal resolution
	 *
	 * @return resolutionH
	 */
	public int getResolutionH() {
		return resolutionH;
	}

	/**
	 * Horizontal resolution
	 *
	 * @param resolutionH
	 * @return this
	 */
	public VideoStreamStatus setResolutionH(final int resolutionH) {
		this.resolutionH = resolutionH;
		return this;
	}

	/**
	 * Vertical resolution
	 *
	 * @return resolutionV
	 */
	public int getResolutionV() {
		return resolutionV;
	}

	/**
	 * Vertical resolution
	 *
	 * @param resolutionV
	 * @return this
	 */
	public VideoStreamStatus setResolutionV(final int resolutionV) {
		this.resolutionV = resolutionV;
		return this;
	}

	/**
	 * Video image rotation clockwise
	 *
	 * @return rotation
	 */
	public int getRotation() {
		return rotation;
	}

	/**
	 * Video image rotation clockwise
	 *
	 * @param rotation
	 * @return this
	 */
	public VideoStreamStatus setRotation(final int rotation) {
		this.rotation = rotation;
		return this;
	}

	/**
	 * Horizontal Field of view
	 *
	 * @return hfov
	 */
	public int getHfov() {
		return hfov;
	}

	/**
	 * Horizontal Field of view
	 *
	 * @param hfov
	 * @return this
	 */
	public VideoStreamStatus setHfov(final int hfov) {
		this.hfov = hfov;
		return this;
	}

	/**
	 * Video Stream ID (1 for first, 2 for second, etc.)
	 *
	 * @return streamId
	 */
	public int getStreamId() {
		return streamId;
	}

	/**
	 * Video Stream ID (1 for first, 2 for second, etc.)
	 *
	 * @param streamId
	 * @return this
	 */
	public VideoStreamStatus setStreamId(final int streamId) {
		this.streamId = streamId;
		return this;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof VideoStreamStatus)) {
			return false;
		}
		VideoStreamStatus that = (VideoStreamStatus) o;
		// Float.compare makes NaN frame rates equal and separates 0.0f from -0.0f. This stays in
		// step with the boxed Float hash in hashCode.
		return Float.compare(framerate, that.framerate) == 0
			&& bitrate == that.bitrate
			&& flags == that.flags
			&& resolutionH == that.resolutionH
			&& resolutionV == that.resolutionV
			&& rotation == that.rotation
			&& hfov == that.hfov
			&& streamId == that.streamId;
	}

	@Override
	public int hashCode() {
		return Objects.hash(framerate, bitrate, flags, resolutionH, resolutionV, rotation, hfov, streamId);
	}

	@Override
	public String toString() {
		return "{\"VideoStreamStatus\":{\"framerate\":" + framerate + "\"bitrate\":" + bitrate + "\"flags\":" + flags
			+ "\"resolutionH\":" + resolutionH + "\"resolutionV\":" + resolutionV + "\"rotation\":" + rotation
			+ "\"hfov\":" + hfov + "\"streamId\":" + streamId + "}}";
	}

	@Override
	public final int estimatedLength() {
		// Matches payloadLength in the annotation: 19 bytes.
		return 19;
	}
}
