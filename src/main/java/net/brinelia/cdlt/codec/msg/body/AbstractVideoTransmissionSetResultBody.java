/*
 * Extends the transport-set body with one result byte, giving camera body, transport flag, video
 * quality and then this result on the wire. Each codec method calls up the parent chain first, so
 * the result is always the last byte handled. getVideoQualitySetResultEnum maps the stored int
 * through VideoQualitySetResultEnum.valueOf.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.VideoQualitySetResultEnum;

public abstract class AbstractVideoTransmissionSetResultBody<B extends AbstractVideoTransmissionSetResultBody<B>>
    extends AbstractVideoTransmissionSetBody<B> {

    private int videoQualitySetResult;

    @Override
    public int estimatedLength() {
        // The parent's two bytes plus this one.
        return super.estimatedLength() + 1;
    }

    @Override
    public String getString() {
        final StringBuilder builder = new StringBuilder(super.getString());
        builder.append(',').append("\"videoQualitySetResult\":0x").append(HexDump.hexDumpByte(videoQualitySetResult));
        return builder.toString();
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // Read unsigned, so the value is 0 to 255.
        videoQualitySetResult = buf.readUnsignedByte();
        return self();
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        buf.writeByte(videoQualitySetResult);
        return self();
    }

    public final int getVideoQualitySetResult() {
        return videoQualitySetResult;
    }

    public final VideoQualitySetResultEnum getVideoQualitySetResultEnum() {
        return VideoQualitySetResultEnum.valueOf(videoQualitySetResult);
    }

    public final B setVideoQualitySetResult(final int videoQualitySetResult) {
        this.videoQualitySetResult = videoQualitySetResult;
        return self();
    }

    public final B setVideoQualitySetResult(final VideoQualitySetResultEnum videoQualitySetResult) {
        // A null enum stores 0.
        return setVideoQualitySetResult(Objects.isNull(videoQualitySetResult) ? 0 : videoQualitySetResult.intValue());
    }

    public final B setVideoQualitySetResult(final Number videoQualitySetResult) {
        return setVideoQualitySetResult(Objects.isNull(videoQualitySetResult) ? 0 : videoQualitySetResult.intValue());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Together with super.equals, transport, quality and this result must all match.
        if (!(obj instanceof AbstractVideoTransmissionSetResultBody)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final AbstractVideoTransmissionSetResultBody<?> that = (AbstractVideoTransmissionSetResultBody<?>) obj;
        return videoQualitySetResult == that.videoQualitySetResult;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), videoQualitySetResult);
    }

}
