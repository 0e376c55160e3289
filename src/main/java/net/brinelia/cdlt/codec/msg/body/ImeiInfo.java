/*
 * Codes a nine-byte record of a serial number and an IMEI: one unsigned byte, then an 8-byte
 * big-endian long. decode and encode handle exactly these nine bytes in that order and return the
 * same instance for chaining. toString wraps getString in a JSON-like object keyed by the simple
 * class name.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.msg.Codec;

public final class ImeiInfo implements Codec<ImeiInfo> {

    /**
     * One serial byte plus eight IMEI bytes.
     */
    public static final int ESTIMATED_LENGTH = 1 + 8;

    private int  serial;

    private long imei;


    @Override
    public String getString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("\"serial\":").append(serial);
        // The IMEI is printed in quotes as a decimal string.
        builder.append(',').append("\"imei\":").append('"').append(imei).append('"');
        return builder.toString();
    }

    @Override
    public ImeiInfo decode(final ByteBuf buf) throws Exception {
        serial = buf.readUnsignedByte();
        imei = buf.readLong();
        return this;
    }

    @Override
    public ImeiInfo encode(final ByteBuf buf) throws Exception {
        // Only the low 8 bits of serial are written, so 300 goes out as 44.
        buf.writeByte(serial).writeLong(imei);
        return this;
    }

    public int getSerial() {
        return serial;
    }

    public ImeiInfo setSerial(final int serial) {
        this.serial = serial;
        return this;
    }

    public ImeiInfo setSerial(final Number serial) {
        return setSerial(Objects.isNull(serial) ? 0 : serial.intValue());
    }

    public long getImei() {
        return imei;
    }

    public ImeiInfo setImei(final long imei) {
        this.imei = imei;
        return this;
    }

    public ImeiInfo setImei(final Number imei) {
        // A null Number stores 0L.
        return setImei(Objects.isNull(imei) ? 0L : imei.longValue());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here means the exact same class.
        if (!(obj instanceof ImeiInfo)) {
            return false;
        }
        final ImeiInfo that = (ImeiInfo) obj;
        return serial == that.serial && imei == that.imei;
    }

    @Override
    public int hashCode() {
        return Objects.hash(serial, imei);
    }

    @Override
    public String toString() {
        return "{\"" + getClass().getSimpleName() + "\":{" + getString() + "}}";
    }

    @Override
    public int estimatedLength() {
        return ESTIMATED_LENGTH;
    }

}
