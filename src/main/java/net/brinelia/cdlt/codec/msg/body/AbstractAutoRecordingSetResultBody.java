/*
 * Adds one set-result byte after the auto-recording fields, so the order is parent fields, then
 * recording condition, then result. Decoding, encoding, the string form, equality and hashing each
 * extend the parent's version by this one value, with the parent step run first. The result is
 * stored as a raw int and can be read as an AutoRecodingSetResultEnum.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.AutoRecodingSetResultEnum;

/**
 * 自动录像设置结果消息体基类
 *
 * @param <B> 实际类类型
 */
public abstract class AbstractAutoRecordingSetResultBody<B extends AbstractAutoRecordingSetResultBody<B>>
        extends AbstractAutoRecordingBody<B> {
    /**
     * 自动录像设置结果
     */
    private int autoRecodingSetResult;

    @Override
    public int estimatedLength() {
        return super.estimatedLength()
                + 1;
    }

    @Override
    public String getString() {
        StringBuilder buf = new StringBuilder(super.getString());
        buf.append(",\"autoRecodingSetResult\":0x")
                .append(HexDump.hexDumpByte(this.autoRecodingSetResult));
        return buf.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public B decode(final ByteBuf buf) throws Exception {
        // Reads the result only after super.decode has consumed the condition byte; Netty throws
        // if no byte is left to read.
        super.decode(buf);
        this.autoRecodingSetResult = buf.readUnsignedByte();
        return (B) this.self();
    }

    @SuppressWarnings("unchecked")
    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        buf.writeByte(this.autoRecodingSetResult);
        return (B) this.self();
    }

    public final int getAutoRecodingSetResult() {
        return this.autoRecodingSetResult;
    }

    public final AutoRecodingSetResultEnum getAutoRecodingSetResultEnum() {
        return AutoRecodingSetResultEnum.valueOf(this.autoRecodingSetResult);
    }

    @SuppressWarnings("unchecked")
    public final B setAutoRecodingSetResult(final int autoRecodingSetResult) {
        this.autoRecodingSetResult = autoRecodingSetResult;
        return (B) this.self();
    }

    public final B setAutoRecodingSetResult(final AutoRecodingSetResultEnum autoRecodingSetResult) {
        return this.setAutoRecodingSetResult(Objects.isNull(autoRecodingSetResult) ? 0 : autoRecodingSetResult.intValue());
    }

    /**
     * null maps to 0, and other numbers are narrowed by intValue, so a Long beyond int range
     * wraps.
     */
    public final B setAutoRecodingSetResult(final Number autoRecodingSetResult) {
        return this.setAutoRecodingSetResult(Objects.isNull(autoRecodingSetResult) ? 0 : autoRecodingSetResult.intValue());
    }

    @Override
    public boolean equals(final Object obj) {
        // Two bodies are equal only if the parent's equality holds and the result bytes match;
        // hashCode combines the parent hash with the result in the same way.
        if (this == obj) return true;
        if (!(obj instanceof AbstractAutoRecordingSetResultBody)) return false;
        if (!super.equals(obj)) return false;
        final AbstractAutoRecordingSetResultBody<?> other = (AbstractAutoRecordingSetResultBody<?>) obj;
        return this.autoRecodingSetResult == other.autoRecodingSetResult;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.autoRecodingSetResult);
    }
}
