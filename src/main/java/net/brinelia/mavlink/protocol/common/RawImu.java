/*
 * Codes a payload (id 27) made of a 64-bit timestamp, nine signed 16-bit sensor readings and a
 * 3-byte tail holding an id and a temperature. decode always reads the first 26 bytes but reads
 * the tail only if bytes remain, while encode always writes the full 29 bytes. A short payload can
 * therefore be decoded, but re-encoding it produces the longer form. Setters return this for
 * chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 29 = 8 for the timestamp, plus 9 × 2 for the readings, plus 1 for the id and 2 for the
 * temperature.
 */
@MavlinkMsg(
        msgId = 27,
        payloadLength = 29,
        crc = 144
)
public final class RawImu implements PayloadCodec<RawImu> {
    /**
     * Timestamp in microseconds.
     */
    private long timeUsec;

    /**
     * X acceleration (raw)
     */
    private int xacc;

    /**
     * Y acceleration (raw)
     */
    private int yacc;

    /**
     * Z acceleration (raw)
     */
    private int zacc;

    /**
     * Angular speed around X axis (raw)
     */
    private int xgyro;

    /**
     * Angular speed around Y axis (raw)
     */
    private int ygyro;

    /**
     * Angular speed around Z axis (raw)
     */
    private int zgyro;

    /**
     * X Magnetic field (raw)
     */
    private int xmag;

    /**
     * Y Magnetic field (raw)
     */
    private int ymag;

    /**
     * Z Magnetic field (raw)
     */
    private int zmag;

    /**
     * IMU id, only decoded when the payload carries it.
     */
    private int id;

    /**
     * Temperature, only decoded when the payload carries it.
     */
    private int temperature;

    /**
     * Reads the fixed part in the buffer's byte order. At least 26 bytes must remain, or
     * ByteBuffer throws BufferUnderflowException.
     */
    @Override
    public final RawImu decode(final ByteBuffer buffer) throws Exception {
        timeUsec = buffer.getLong();
        // No mask is applied, so each short is sign-extended: a raw 0xFFFF reads as -1 and a raw
        // 0x8000 reads as -32768.
        xacc = buffer.getShort();
        yacc = buffer.getShort();
        zacc = buffer.getShort();
        xgyro = buffer.getShort();
        ygyro = buffer.getShort();
        zgyro = buffer.getShort();
        xmag = buffer.getShort();
        ymag = buffer.getShort();
        zmag = buffer.getShort();

        // The last three bytes are optional. They are read only when any byte remains, and any
        // of the three that are missing count as zero. When nothing remains, id and temperature
        // keep whatever values this instance already held.
        if (buffer.hasRemaining()) {
            // The new array starts as three zero bytes, and those zeros stand in for any tail
            // bytes the payload lacks.
            final byte[] tail = new byte[3];
            // At most 3 bytes are copied. If more than 3 remain, the extra bytes stay unread in
            // the source buffer.
            buffer.get(tail, 0, Math.min(3, buffer.remaining()));
            // The wrapper takes the source buffer's byte order so that the two temperature bytes
            // combine the same way they would if read directly.
            final ByteBuffer tailBuffer = ByteBuffer.wrap(tail).order(buffer.order());
            id = tailBuffer.get() & 0xFF;
            // If only one tail byte arrived, id takes that byte and temperature is read from two
            // zero bytes, giving 0. The short is sign-extended, so 0xFFFF gives -1.
            temperature = tailBuffer.getShort();
        }

        return this;
    }

    /**
     * Always writes all 29 bytes, including id and temperature, whether or not decode found them.
     */
    @Override
    public final RawImu encode(final ByteBuffer buffer) throws Exception {
        buffer.putLong(timeUsec);
        buffer.putShort((short) xacc);
        buffer.putShort((short) yacc);
        buffer.putShort((short) zacc);
        buffer.putShort((short) xgyro);
        buffer.putShort((short) ygyro);
        buffer.putShort((short) zgyro);
        buffer.putShort((short) xmag);
        buffer.putShort((short) ymag);
        buffer.putShort((short) zmag);
        // id keeps only its low 8 bits. temperature keeps its low 16 bits and is read back signed,
        // so 40000 comes back as -25536.
        buffer.put((byte) id);
        buffer.putShort((short) temperature);
        return this;
    }

    public final long getTimeUsec() {
        return timeUsec;
    }

    public final RawImu setTimeUsec(final long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public final int getXacc() {
        return xacc;
    }

    public final RawImu setXacc(final int xacc) {
        this.xacc = xacc;
        return this;
    }

    public final int getYacc() {
        return yacc;
    }

    public final RawImu setYacc(final int yacc) {
        this.yacc = yacc;
        return this;
    }

    public final int getZacc() {
        return zacc;
    }

    public final RawImu setZacc(final int zacc) {
        this.zacc = zacc;
        return this;
    }

    public final int getXgyro() {
        return xgyro;
    }

    public final RawImu setXgyro(final int xgyro) {
        this.xgyro = xgyro;
        return this;
    }

    public final int getYgyro() {
        return ygyro;
    }

    public final RawImu setYgyro(final int ygyro) {
        this.ygyro = ygyro;
        return this;
    }

    public final int getZgyro() {
        return zgyro;
    }

    public final RawImu setZgyro(final int zgyro) {
        this.zgyro = zgyro;
        return this;
    }

    public final int getXmag() {
        return xmag;
    }

    public final RawImu setXmag(final int xmag) {
        this.xmag = xmag;
        return this;
    }

    public final int getYmag() {
        return ymag;
    }

    public final RawImu setYmag(final int ymag) {
        this.ymag = ymag;
        return this;
    }

    public final int getZmag() {
        return zmag;
    }

    public final RawImu setZmag(final int zmag) {
        this.zmag = zmag;
        return this;
    }

    public final int getId() {
        return id;
    }

    public final RawImu setId(final int id) {
        this.id = id;
        return this;
    }

    public final int getTemperature() {
        return temperature;
    }

    public final RawImu setTemperature(final int temperature) {
        this.temperature = temperature;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RawImu)) {
            return false;
        }

        // id and temperature are part of equality. A reused instance that decodes a payload
        // without the tail keeps its earlier id and temperature, and so can compare unequal to a
        // fresh instance decoded from the same bytes.
        RawImu msg = (RawImu) o;
        return timeUsec == msg.timeUsec
                && xacc == msg.xacc
                && yacc == msg.yacc
                && zacc == msg.zacc
                && xgyro == msg.xgyro
                && ygyro == msg.ygyro
                && zgyro == msg.zgyro
                && xmag == msg.xmag
                && ymag == msg.ymag
                && zmag == msg.zmag
                && id == msg.id
                && temperature == msg.temperature;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(timeUsec, xacc, yacc, zacc, xgyro, ygyro, zgyro, xmag, ymag, zmag, id, temperature);
    }

    @Override
    public final String toString() {
        return "{\"RawImu\":{\"timeUsec\":" + timeUsec
                + "\"xacc\":" + xacc
                + "\"yacc\":" + yacc
                + "\"zacc\":" + zacc
                + "\"xgyro\":" + xgyro
                + "\"ygyro\":" + ygyro
                + "\"zgyro\":" + zgyro
                + "\"xmag\":" + xmag
                + "\"ymag\":" + ymag
                + "\"zmag\":" + zmag
                + "\"id\":" + id
                + "\"temperature\":" + temperature
                + "}}";
    }

    /**
     * Works out to 29, the same as the annotation's payload length and the number of bytes encode
     * writes.
     */
    @Override
    public final int estimatedLength() {
        return 8 + 9 * 2 + 1 + 2;
    }
}
