/*
 * Appends a transport flag and a video quality byte, in that order, to the camera body, two bytes
 * past the parent. Each codec method defers to the parent before handling these fields, so the
 * wire order follows the call order. Both fields default to off and 0, which is what an unset body
 * encodes.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;

public abstract class AbstractVideoTransmissionSetBody<B extends AbstractVideoTransmissionSetBody<B>>
    extends AbstractCameraBody<B> {

    private boolean            transport     = false;

    private int                videoQuality  = 0;

    @Override
    public int estimatedLength() {
        return super.estimatedLength() + 1 + 1;
    }

    @Override
    public String getString() {
        final StringBuilder builder = new StringBuilder(super.getString());
        // The transport flag is labelled "open" in the string form, not "transport".
        builder.append(',').append("\"open\":").append(transport);
        builder.append(',').append("\"videoQuality\":0x").append(HexDump.hexDumpByte(videoQuality));
        return builder.toString();
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // Netty's readBoolean treats any non-zero byte as true, while writeBoolean writes 1 or 0,
        // so a decoded 2 re-encodes as 1.
        transport = buf.readBoolean();
        videoQuality = buf.readUnsignedByte();
        return self();
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        buf.writeBoolean(transport).writeByte(videoQuality);
        return self();
    }

    public final boolean getTransport() {
        return transport;
    }

    public final B setTransport(final boolean transport) {
        this.transport = transport;
        return self();
    }

    public final B setTransport(final Boolean transport) {
        // A null Boolean is stored as false.
        return setTransport(Boolean.TRUE.equals(transport));
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public final VideoQualityEnum getVideoQualityEnum() {
        return VideoQualityEnum.valueOf(videoQuality);
    }

    /**
     * Only the low 8 bits are encoded, so 256 goes out as 0.
     */
    public final B setVideoQuality(final int videoQuality) {
        this.videoQuality = videoQuality;
        return self();
    }

    public final B setVideoQuality(final VideoQualityEnum videoQuality) {
        // A null enum stores 0.
        return setVideoQuality(Objects.isNull(videoQuality) ? 0 : videoQuality.intValue());
    }

    public final B setVideoQuality(final Number videoQuality) {
        return setVideoQuality(Objects.isNull(videoQuality) ? 0 : videoQuality.intValue());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractVideoTransmissionSetBody)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final AbstractVideoTransmissionSetBody<?> that = (AbstractVideoTransmissionSetBody<?>) obj;
        return transport == that.transport && videoQuality == that.videoQuality;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), transport, videoQuality);
    }

}
