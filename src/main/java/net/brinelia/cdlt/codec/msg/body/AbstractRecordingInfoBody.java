/*
 * Extends AbstractCameraStateBody with a recording format byte, a quality byte and an 8-byte
 * duration, written after the parent's bytes. decode and encode call super first and then handle
 * the three fields in the same order. Format and quality are kept as raw ints with enum views on
 * top. Setters taking an enum or a Number turn null into 0, and the accessors are final so
 * subclasses cannot change them.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.RecordingFormatEnum;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;

public abstract class AbstractRecordingInfoBody<B extends AbstractRecordingInfoBody<B>> extends AbstractCameraStateBody<B> {

    private int recordingFormat;
    private int recordingQuality;
    private long duration;

    @Override
    public int estimatedLength() {
        // Parent estimate plus 10 bytes: one each for format and quality, eight for the duration.
        return super.estimatedLength() //
                + 1 //
                + 1 //
                + 8;
    }

    @Override
    public String getString() {
        //@formatter:off
		return super.getString()
				+ ",\"recordingFormat\":0x" + HexDump.hexDumpByte(recordingFormat) 
                + ",\"recordingQuality\":0x" + HexDump.hexDumpByte(recordingQuality)
                + ",\"duration\":" + duration;
	}

	@SuppressWarnings("unchecked")
	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		
		// Unsigned reads keep format and quality in 0..255.
		recordingFormat = buf.readUnsignedByte();
		recordingQuality = buf.readUnsignedByte();
		// Duration is a full signed 64-bit value with no range check on either side.
		duration = buf.readLong();

		return (B) self();
	}

	@SuppressWarnings("unchecked")
	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		
		// writeByte keeps only the low 8 bits, so a format set to 300 is written as 44 and decodes
		// back as 44.
		buf.writeByte(recordingFormat)
		.writeByte(recordingQuality)
		.writeLong(duration);

		return (B) self();
	}

	public final int getRecordingFormat() {
		return recordingFormat;
	}

	public final RecordingFormatEnum getRecordingFormatEnum() {
		// Converts on every call; what comes back for a value the enum does not know is up to
		// RecordingFormatEnum.valueOf.
		return RecordingFormatEnum.valueOf(recordingFormat);
	}

	@SuppressWarnings("unchecked")
	public final B setRecordingFormat(final int recordingFormat) {
		this.recordingFormat = recordingFormat;
		return (B) self();
	}

	public final B setRecordingFormat(final RecordingFormatEnum recordingFormat) {
		return setRecordingFormat(Objects.isNull(recordingFormat) ? 0 : recordingFormat.intValue());
	}

	public final B setRecordingFormat(final Number recordingFormat) {
		return setRecordingFormat(Objects.isNull(recordingFormat) ? 0 : recordingFormat.intValue());
	}

	public final int getRecordingQuality() {
		return recordingQuality;
	}

	public final VideoQualityEnum getRecordingQualityEnum() {
		return VideoQualityEnum.valueOf(recordingQuality);
	}

	@SuppressWarnings("unchecked")
	public final B setRecordingQuality(final int recordingQuality) {
		this.recordingQuality = recordingQuality;
		return (B) self();
	}

	public final B setRecordingQuality(final VideoQualityEnum recordingQuality) {
		return setRecordingQuality(Objects.isNull(recordingQuality) ? 0 : recordingQuality.intValue());
	}

	public final B setRecordingQuality(final Number recordingQuality) {
		return setRecordingQuality(Objects.isNull(recordingQuality) ? 0 : recordingQuality.intValue());
	}

	public final long getDuration() {
		return duration;
	}

	@SuppressWarnings("unchecked")
    public final B setDuration(final long duration) {
		this.duration = duration;
		return (B) self();
	}

	public final B setDuration(final Number duration) {
		// longValue drops any fraction, so a Double of 2.9 is stored as 2.
		return setDuration(Objects.isNull(duration) ? 0 : duration.longValue());
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses instanceof, then lets super.equals compare the camera-state fields before the three
		// fields added here.
		if (!(obj instanceof AbstractRecordingInfoBody)) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final AbstractRecordingInfoBody<?> that = (AbstractRecordingInfoBody<?>) obj;
		return this.duration == that.duration //
				&& this.recordingFormat == that.recordingFormat //
				&& this.recordingQuality == that.recordingQuality;
	}

	@Override
	public int hashCode() {
		// Mixes in the parent's hash so that objects equal under equals also hash alike.
		return Objects.hash(super.hashCode(), //
				this.recordingFormat, //
				this.recordingQuality, //
				this.duration);
	}

}
