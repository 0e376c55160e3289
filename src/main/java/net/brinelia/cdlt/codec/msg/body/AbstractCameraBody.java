/*
 * Adds a one-byte logical camera channel after the fields of the cid body parent. estimatedLength,
 * getString, decode, encode, equals and hashCode each extend the parent's version by this one
 * value. The channel is read unsigned (0 to 255) and written with writeByte, which keeps only the
 * low 8 bits.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

/**
 * 摄像头消息体基类
 *
 * @param <B> 类型
 */
public abstract class AbstractCameraBody<B extends AbstractCameraBody<B>>
        extends AbstractCidBody<B> {
    /**
     * 摄像头逻辑通道号
     */
    private int cameraChannel;

    @Override
    public int estimatedLength() {
        return super.estimatedLength()
                + 1;
    }

    @Override
    public String getString() {
        StringBuilder buf = new StringBuilder(super.getString());
        buf.append(",\"cameraChannel\":").append(this.cameraChannel);
        return buf.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public B decode(final ByteBuf buf) throws Exception {
        // The parent's fields come before the channel in the buffer, so super.decode has to run
        // first.
        super.decode(buf);
        this.cameraChannel = buf.readUnsignedByte();
        return (B) this.self();
    }

    @SuppressWarnings("unchecked")
    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        buf.writeByte(this.cameraChannel);
        return (B) this.self();
    }

    public final int getCameraChannel() {
        return this.cameraChannel;
    }

    @SuppressWarnings("unchecked")
    public final B setCameraChannel(final int cameraChannel) {
        this.cameraChannel = cameraChannel;
        return (B) this.self();
    }

    public final B setCameraChannel(final Number cameraChannel) {
        // A null argument sets channel 0; other numbers are narrowed by intValue.
        return this.setCameraChannel(Objects.isNull(cameraChannel) ? 0 : cameraChannel.intValue());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Requires parent equality and the same channel; hashCode combines the parent hash with
        // the channel in the same way.
        if (!(o instanceof AbstractCameraBody)) return false;
        if (!super.equals(o)) return false;
        final AbstractCameraBody<?> other = (AbstractCameraBody<?>) o;
        return this.cameraChannel == other.cameraChannel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.cameraChannel);
    }
}
