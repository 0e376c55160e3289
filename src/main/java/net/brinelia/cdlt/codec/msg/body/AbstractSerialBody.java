/*
 * Appends a 2-byte serial number after the inherited 8-byte timestamp, giving the 10-byte length
 * that estimatedLength reports. decode and encode both call the superclass first, so the timestamp
 * always comes before the serial on the wire.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

public abstract class AbstractSerialBody<B extends AbstractSerialBody<B>> extends AbstractTimestampBody<B> {

    private int serial;

    @Override
    public int estimatedLength() {
        return super.estimatedLength() + 2;
    }

    @Override
    public String getString() {
        return super.getString() + ",\"serial\":" + serial;
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {

        super.decode(buf);

        //无符号短整
        serial = buf.readUnsignedShort();

        return self();
    }

    /**
     * The serial goes out through writeShort, which keeps only the low 16 bits: 70000 is sent as
     * 4464 and decodes as 4464.
     */
    @Override
    public B encode(final ByteBuf buf) throws Exception {

        super.encode(buf);

        //无符号短整
        buf.writeShort(serial);

        return self();
    }

    public final int getSerial() {
        return serial;
    }

    public final B setSerial(final int serial) {
        this.serial = serial;
        return self();
    }

    public final B setSerial(final Number serial) {
        // A null Number maps to 0, and any other Number is narrowed with intValue.
        return setSerial(Objects.isNull(serial) ? 0 : serial.intValue());
    }

    @Override
    public boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AbstractSerialBody)) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        final AbstractSerialBody<?> body = (AbstractSerialBody<?>) obj;
        // The timestamp check in super.equals must also pass before the serials are compared.
        return serial == body.serial;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), serial);
    }
}
