package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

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
 * @param count
 *            Number of streams available.
 * @param type
 *            Type of stream
 * @param name
 *            Stream name
 * @param uri
 *            Video stream URI
 */
@Deprecated
@MavlinkMsg(msgId = 269, crc = 109, payloadLength = 213)
public final class VideoStreamInformation implements PayloadCodec<VideoStreamInformation> {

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
	 * Number of streams available.
	 */
	private int count;

	/**
	 * Type of stream
	 */
	private int type;

	/**
	 * Stream name
	 */
	private CharArray name;

	/**
	 * Video stream URI
	 */
	private CharArray uri;

	/**
	 * Decode incoming ByteBuffer to message class
	 *
	 * @param buffer
	 *            - Buffer which contains message payload
	 * @return this
	 * @throws Exception
	 */
	@Override
	public VideoStreamInformation decode(final ByteBuffer buffer) throws Exception {
		// Fields are in wire order, widest type first: the 4-byte float and count, five 2-byte
		// values, three 1-byte values, then the 32- and 160-byte text fields. That is 4 + 4 + 10 +
		// 3 + 32 + 160 = 213. Moving a step breaks every peer reading this layout, and the crc in
		// the annotation is tied to it.
		framerate = buffer.getFloat();
		// Bit rate is unsigned 32-bit, so FF FF FF FF widens to 4294967295 and not -1.
		bitrate = buffer.getInt() & 0xffffffffL;
		// The 16-bit fields are unsigned and masked to 0..65535, so a raw short of -1 (FF FF)
		// becomes 65535.
		flags = buffer.getShort() & 0xffff;
		resolutionH = buffer.getShort() & 0xffff;
		resolutionV = buffer.getShort() & 0xffff;
		rotation = buffer.getShort() & 0xffff;
		hfov = buffer.getShort() & 0xffff;
		// The single-byte fields are masked to 0..255, so a stream id byte of 200 reads back as
		// 200 and not -56.
		streamId = buffer.get() & 0xff;
		count = buffer.get() & 0xff;
		type = buffer.get() & 0xff;
		// Name and uri are read at fixed widths, 32 bytes and then 160 bytes, whatever text they
		// hold.
		name = DecoderUtils.decodeCharArray(buffer, 32);
		uri = DecoderUtils.decodeCharArray(buffer, 160);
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
	public VideoStreamInformation encode(final ByteBuffer buffer) throws Exception {
		buffer.putFloat(framerate);
		buffer.putInt((int) bitrate);
		// The casts keep only the low 16 bits, so 70000 is written as 4464 (70000 - 65536). A
		// value of -1 reads back as 65535.
		buffer.putShort((short) flags);
		buffer.putShort((short) resolutionH);
		buffer.putShort((short) resolutionV);
		buffer.putShort((short) rotation);
		buffer.putShort((short) hfov);
		// The casts keep the low 8 bits, so 256 is written as 0 and 300 as 44.
		buffer.put((byte) streamId);
		buffer.put((byte) count);
		buffer.put((byte) type);
		EncoderUtils.encodeArray(buffer, name, 32);
		EncoderUtils.encodeArray(buffer, uri, 160);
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
	public VideoStreamInformation setFramerate(final float framerate) {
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
	public VideoStreamInformation setBitrate(final long bitrate) {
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
	public VideoStreamInformation setFlags(final int flags) {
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
	public VideoStreamInformation setResolutionH(final int resolutionH) {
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
	public VideoStreamInformation setResolutionV(final int resolutionV) {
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
	public VideoStreamInformation setRotation(final int rotation) {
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
	public VideoStreamInformation setHfov(final int hfov) {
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
	public VideoStreamInformation setStreamId(final int streamId) {
		this.streamId = streamId;
		return this;
	}

	/**
	 * Number of streams available.
	 *
	 * @return count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * Number of streams available.
	 *
	 * @param count
	 * @return this
	 */
	public VideoStreamInformation setCount(final int count) {
		this.count = count;
		return this;
	}

	/**
	 * Type of stream
	 *
	 * @return type
	 */
	public int getType() {
		return type;
	}

	/**
	 * Type of stream
	 *
	 * @param type
	 * @return this
	 */
	public VideoStreamInformation setType(final int type) {
		this.type = type;
		return this;
	}

	/**
	 * Stream name
	 *
	 * @return name
	 */
	public CharArray getName() {
		// Null becomes the shared CharArray.EMPTY on first read. The field stays set afterwards,
		// so equals then compares against EMPTY instead of null.
		if (Objects.isNull(name)) {
			name = CharArray.EMPTY;
		}
		return name;
	}

	/**
	 * Stream name
	 *
	 * @param name
	 * @return this
	 */
	public VideoStreamInformation setName(final CharArray name) {
		this.name = name;
		return this;
	}

	/**
	 * Stream name
	 *
	 * @param seq
	 * @return this
	 */
	public VideoStreamInformation setName(final CharSequence seq) {
		// A null sequence is stored as CharArray.EMPTY, never as null, which matches what the
		// getter returns.
		if (Objects.isNull(seq)) {
			name = CharArray.EMPTY;
			return this;
		}
		setName(new CharArray(seq));
		return this;
	}

	/**
	 * Video stream URI
	 *
	 * @return uri
	 */
	public CharArray getUri() {
		// This works the same way as the name getter: the field is set to EMPTY on first read,
		// which changes what equals sees.
		if (Objects.isNull(uri)) {
			uri = CharArray.EMPTY;
		}
		return uri;
	}

	/**
	 * Video stream URI
	 *
	 * @param uri
	 * @return this
	 */
	public VideoStreamInformation setUri(final CharArray uri) {
		this.uri = uri;
		return this;
	}

	/**
	 * Video stream URI
	 *
	 * @param seq
	 * @return this
	 */
	public VideoStreamInformation setUri(final CharSequence seq) {
		if (Objects.isNull(seq)) {
			uri = CharArray.EMPTY;
			return this;
		}
		setUri(new CharArray(seq));
		return this;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof VideoStreamInformation)) {
			return false;
		}
		VideoStreamInformation that = (VideoStreamInformation) o;
		return Float.compare(framerate, that.framerate) == 0
			&& bitrate == that.bitrate
			&& flags == that.flags
			&& resolutionH == that.resolutionH
			&& resolutionV == that.resolutionV
			&& rotation == that.rotation
			&& hfov == that.hfov
			&& streamId == that.streamId
			&& count == that.count
			&& type == that.type
			&& Objects.equals(name, that.name)
			&& Objects.equals(uri, that.uri);
	}

	@Override
	public int hashCode() {
		return Objects.hash(framerate, bitrate, flags, resolutionH, resolutionV, rotation, hfov, streamId, count, type,
			name, uri);
	}

	@Override
	public String toString() {
		return "{\"VideoStreamInformation\":{\"framerate\":" + framerate + "\"bitrate\":" + bitrate + "\"flags\":"
			+ flags + "\"resolutionH\":" + resolutionH + "\"resolutionV\":" + resolutionV + "\"rotation\":" + rotation
			+ "\"hfov\":" + hfov + "\"streamId\":" + streamId + "\"count\":" + count + "\"type\":" + type + "\"name\":\""
			+ name + "\"\"uri\":\"" + uri + "\"}}";
	}

	@Override
	public final int estimatedLength() {
		// This is the same as payloadLength in the annotation and the byte sum in decode.
		return 213;
	}
}
