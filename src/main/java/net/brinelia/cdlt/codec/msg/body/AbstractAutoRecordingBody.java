/*
 * Extends the recording-set body with one trailing recording-condition byte, read and written
 * after all of the parent's fields so that decode and encode mirror each other. The condition is
 * kept as a raw int and can be read as a RecordingConditionEnum. The enum and Number setters map
 * null to 0.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.RecordingConditionEnum;

/**
 * 自动录像消息体基类
 *
 * @param <B> 实际类类型
 */
public abstract class AbstractAutoRecordingBody<B extends AbstractAutoRecordingBody<B>>
        extends AbstractRecordingSetBody<B> {
    /**
     * 录像触发条件
     */
    private int recordingCondition;

    @Override
    public int estimatedLength() {
        // Adds one byte for the condition on top of the parent's estimate.
        return super.estimatedLength()
                + 1;
    }

    @Override
    public String getString() {
        StringBuilder buf = new StringBuilder(super.getString());
        buf.append(",\"recordingCondition\":0x")
                .append(HexDump.hexDumpByte(this.recordingCondition));
        return buf.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public B decode(final ByteBuf buf) throws Exception {
        // The parent must consume its fields first because the condition byte follows them in the
        // buffer.
        super.decode(buf);
        this.recordingCondition = buf.readUnsignedByte();
        return (B) this.self();
    }

    @SuppressWarnings("unchecked")
    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // writeByte keeps only the low 8 bits, so a value of 256 is written as 0.
        buf.writeByte(this.recordingCondition);
        return (B) this.self();
    }

    public int getRecordingCondition() {
        return this.recordingCondition;
    }

    public RecordingConditionEnum getRecordingConditionEnum() {
        return RecordingConditionEnum.valueOf(this.recordingCondition);
    }

    @SuppressWarnings("unchecked")
    public B setRecordingCondition(final int recordingCondition) {
        this.recordingCondition = recordingCondition;
        return (B) this.self();
    }

    public B setRecordingCondition(final RecordingConditionEnum recordingCondition) {
        return this.setRecordingCondition(Objects.isNull(recordingCondition) ? 0 : recordingCondition.intValue());
    }

    public B setRecordingCondition(final Number recordingCondition) {
        return this.setRecordingCondition(Objects.isNull(recordingCondition) ? 0 : recordingCondition.intValue());
    }
}
