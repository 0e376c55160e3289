/*
 * Recording on/off body adding three single bytes after AbstractCameraBody: the record flag, the
 * format and the quality. decode and encode call super first and then handle these bytes in the
 * same order, which AbstractRecordingSetResultBody relies on when it appends its own byte. Format
 * and quality stay as raw ints with enum views on top. The boxed and enum setters turn null into
 * false or 0.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.RecordingFormatEnum;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;

/** 视频录制开关 */
public abstract class AbstractRecordingSetBody<B extends AbstractRecordingSetBody<B>> extends AbstractCameraBody<B> {

    /** true 开始录制 ; false 停止录制 */
    private boolean record;
    /** 录像格式 */
    private int recordingFormat;
    /** 录像质量 */
    private int recordingQuality;

    @Override
    public int estimatedLength() {
        // One byte each for the flag, the format and the quality.
        return super.estimatedLength() + 1 + 1
                + 1;
    }

    @Override
    public String getString() {
        //@formatter:off
		return super.getString()
				+ ",\"record\":" + record
				+ ",\"recordingFormat\":0x" + HexDump.hexDumpByte(recordingFormat)
				+ ",\"recordingQuality\":0x" + HexDump.hexDumpByte(recordingQuality) ;
	}

	@SuppressWarnings("unchecked")
	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		
		// readBoolean treats any nonzero byte as true and writeBoolean writes 1, so a received
		// 0x02 is re-encoded as 0x01.
		record = buf.readBoolean();
		recordingFormat = buf.readUnsignedByte();
		recordingQuality = buf.readUnsignedByte();

		return (B) self();
	}

	@SuppressWarnings("unchecked")
	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		
		// Each int goes out as its low 8 bits; values above 255 are cut off, not rejected.
		buf.writeBoolean(record)//
		.writeByte(recordingFormat)//
		.writeByte(recordingQuality);
		
		return (B) self();
	}

	/** true 开始录制 ; false 停止录制 */
	public final boolean getRecord() {
		return record;
	}

	@SuppressWarnings("unchecked")
	public final B setRecord(final boolean record) {
		this.record = record;
		return (B) self();
	}

	public final B setRecord(final Boolean record) {
		// Both null and Boolean.FALSE give false.
		return setRecord(Boolean.TRUE.equals(record));
	}

	/** 录像格式 */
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

	/** 录像质量 */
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
		// A null enum stores 0, the same as a null Number below.
		return setRecordingQuality(Objects.isNull(recordingQuality) ? 0 : recordingQuality.intValue());
	}

	public final B setRecordingQuality(final Number recordingQuality) {
		return setRecordingQuality(Objects.isNull(recordingQuality) ? 0 : recordingQuality.intValue());
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses instanceof, so a subclass instance can equal a plain one when these fields and the
		// parent's fields match.
		if (!(obj instanceof AbstractRecordingSetBody)) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final AbstractRecordingSetBody<?> that = (AbstractRecordingSetBody<?>) obj;
		return this.record == that.record //
				&& this.recordingFormat == that.recordingFormat //
				&& this.recordingQuality == that.recordingQuality;
	}

	@Override
	public int hashCode() {
		// Combines the parent's hash with the three fields compared in equals.
		return Objects.hash(super.hashCode(), //
				this.record, //
				this.recordingFormat, //
				this.recordingQuality);
	}
}
