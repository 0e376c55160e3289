/*
 * Carries one video payload as a one-byte format code followed by an unsigned 16-bit length and
 * that many raw bytes, and converts it to and from a Netty ByteBuf. decode fills both fields from
 * the input and encode writes them back in the same order, so a decoded object re-encodes to the
 * same bytes. When no data buffer is set, getData, getString and encode treat it as an empty
 * buffer, while equals and hashCode compare the stored field itself.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.msg.Codec;
import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.VideoStreamFormatEnum;

public final class VideoData implements Codec<VideoData> {

    /**
     * The estimated number of bytes required to represent this object.
     * <p>
     * format
     * = 1 byte
     * <p>
     * data
     * = 2 bytes data length + 1400 bytes data
     */
    public static final int ESTIMATED_LENGTH = 1403;
    /**
     * Raw format code kept as an int; decode masks the byte so it holds 0 to 255, while setFormat
     * stores any int and encode writes only its low 8 bits.
     */
    private int format;
    private ByteBuf data;

    @Override
    public int estimatedLength() {
        return ESTIMATED_LENGTH;
    }

    @Override
    public String getString() {
        var builder = new StringBuilder();
        return builder.append("\"format\":0x").append(HexDump.hexDumpByte(format))// format
                .append(",\"dataBytes\":").append(getData().readableBytes())// data
                .toString();
    }

    @Override
    public VideoData decode(final ByteBuf in) {
        format = in.readByte() & 0xFF;
        // Masking makes the length unsigned, so a length field of 0xFFFF gives 65535 rather than
        // -1.
        int dataLength = in.readShort() & 0xFFFF;
        // Capacity and max capacity both equal the length, so readBytes copies exactly dataLength
        // bytes and throws if the input holds fewer.
        this.data = Unpooled.buffer(dataLength, dataLength);
        in.readBytes(data);
        return this;
    }

    @Override
    public VideoData encode(final ByteBuf out) {
        out.writeByte(format);
        ByteBuf data = getData();
        // Writing a slice leaves the stored buffer's reader index untouched, so encoding twice
        // writes the same bytes.
        out.writeShort(data.readableBytes()).writeBytes(data.slice());
        return this;
    }

    /**
     * @see VideoData#format
     */
    public VideoStreamFormatEnum getFormat() {
        return VideoStreamFormatEnum.valueOf(format);
    }

    /**
     * @see VideoData#format
     */
    public VideoData setFormat(final int format) {
        this.format = format;
        return this;
    }

    /**
     * @see VideoData#format
     */
    public VideoData setFormat(final VideoStreamFormatEnum format) {
        return setFormat(Objects.isNull(format) ? 0 : format.intValue());
    }

    /**
     * @see VideoData#format
     */
    public VideoData setFormat(final Number format) {
        return setFormat(Objects.isNull(format) ? 0 : format.intValue());
    }

    /**
     * @return the data, or an empty buffer if none is set
     */
    public ByteBuf getData() {
        return Optional.ofNullable(this.data).orElse(Unpooled.EMPTY_BUFFER);
    }

    public VideoData setData(final ByteBuf data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoData)) return false;
        final VideoData that = (VideoData) o;
        return format == that.format
                && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(format, data);
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{" + this.getString() + "}}";
    }
}
