/*
 * Adds one video quality byte after the camera state body; decode, encode, the estimate, the
 * string form, equality and hash each call the parent first and then handle this one field. The
 * byte is read unsigned, 0 to 255, and written from the low 8 bits of the stored int.
 * getVideoQualityEnum maps it through VideoQualityEnum.valueOf.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;

public abstract class AbstractVideoTransmissionInfoBody<B extends AbstractVideoTransmissionInfoBody<B>>
    extends AbstractCameraStateBody<B> {

    private int videoQuality;

    @Override
    public int estimatedLength() {
        return super.estimatedLength() + 1;
    }

    @Override
    public String getString() {
        final StringBuilder builder = new StringBuilder(super.getString());
        builder.append(',').append("\"videoQuality\":0x").append(HexDump.hexDumpByte(videoQuality));
        return builder.toString();
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // Must follow super.decode because the parent fields come first on the wire.
        videoQuality = buf.readUnsignedByte();
        return self();
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        buf.writeByte(videoQuality);
        return self();
    }

    public final int getVideoQuality() {
        return videoQuality;
    }

    public final VideoQualityEnum getVideoQualityEnum() {
        return VideoQualityEnum.valueOf(videoQuality);
    }

    public final B setVideoQuality(final int videoQuality) {
        this.videoQuality = videoQuality;
        return self();
    }

    public final B setVideoQuality(final VideoQualityEnum videoQuality) {
        // A null enum stores 0.
        return setVideoQuality(Objects.isNull(videoQuality) ? 0 : videoQuality.intValue());
    }

    public final B setVideoQuality(final Number videoQuality) {
        // Narrowed with intValue, so a fractional value is truncated.
        return setVideoQuality(Objects.isNull(videoQuality) ? 0 : videoQuality.intValue());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractVideoTransmissionInfoBody)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final AbstractVideoTransmissionInfoBody<?> that = (AbstractVideoTransmissionInfoBody<?>) obj;
        return videoQuality == that.videoQuality;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), videoQuality);
    }

}
