/*
 * Codes a 16-byte payload (id 28) made of a 64-bit timestamp and four signed 16-bit readings,
 * moving them between a ByteBuffer and this instance. decode and encode use the same field order,
 * and setters return this for chaining. equals and hashCode compare all five fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 16 = 8 bytes for the timestamp plus 4 × 2 bytes for the readings.
 */
@MavlinkMsg(
        msgId = 28,
        payloadLength = 16,
        crc = 67
)
public final class RawPressure implements PayloadCodec<RawPressure> {
    /**
     * Timestamp in microseconds.
     */
    private long timeUsec;

    /**
     * Absolute pressure (raw)
     */
    private int pressAbs;

    /**
     * Differential pressure sensor 1 (raw)
     */
    private int pressDiff1;

    /**
     * Differential pressure sensor 2 (raw)
     */
    private int pressDiff2;

    /**
     * Raw Temperature measurement (raw)
     */
    private int temperature;

    /**
     * Needs 16 bytes remaining, and the buffer's own byte order decides how multi-byte values are
     * assembled.
     */
    @Override
    public final RawPressure decode(final ByteBuffer buffer) throws Exception {
        // The full 64 bits are kept as a signed long with no masking, so a raw value with the top
        // bit set reads as negative.
        timeUsec = buffer.getLong();
        // No mask is applied, so each reading is sign-extended: a raw 0xFFFF gives -1 and a raw
        // 0x7FFF gives 32767.
        pressAbs = buffer.getShort();
        pressDiff1 = buffer.getShort();
        pressDiff2 = buffer.getShort();
        temperature = buffer.getShort();
        return this;
    }

    /**
     * Writes the same 16 bytes in the same order that decode reads them.
     */
    @Override
    public final RawPressure encode(final ByteBuffer buffer) throws Exception {
        buffer.putLong(timeUsec);
        // Only the low 16 bits of each int are written, so 40000 goes out as 0x9C40 and decodes
        // back as -25536.
        buffer.putShort((short) pressAbs);
        buffer.putShort((short) pressDiff1);
        buffer.putShort((short) pressDiff2);
        buffer.putShort((short) temperature);
        return this;
    }

    public final long getTimeUsec() {
        return timeUsec;
    }

    /**
     * The setters do no range checks. Truncation happens only in encode.
     */
    public final RawPressure setTimeUsec(final long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public final int getPressAbs() {
        return pressAbs;
    }

    public final RawPressure setPressAbs(final int pressAbs) {
        this.pressAbs = pressAbs;
        return this;
    }

    public final int getPressDiff1() {
        return pressDiff1;
    }

    public final RawPressure setPressDiff1(final int pressDiff1) {
        this.pressDiff1 = pressDiff1;
        return this;
    }

    public final int getPressDiff2() {
        return pressDiff2;
    }

    public final RawPressure setPressDiff2(final int pressDiff2) {
        this.pressDiff2 = pressDiff2;
        return this;
    }

    public final int getTemperature() {
        return temperature;
    }

    public final RawPressure setTemperature(final int temperature) {
        this.temperature = temperature;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RawPressure)) {
            return false;
        }

        RawPressure msg = (RawPressure) o;
        return timeUsec == msg.timeUsec
                && pressAbs == msg.pressAbs
                && pressDiff1 == msg.pressDiff1
                && pressDiff2 == msg.pressDiff2
                && temperature == msg.temperature;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(timeUsec, pressAbs, pressDiff1, pressDiff2, temperature);
    }

    @Override
    public final String toString() {
        return "{\"RawPressure\":{\"timeUsec\":" + timeUsec
                + "\"pressAbs\":" + pressAbs
                + "\"pressDiff1\":" + pressDiff1
                + "\"pressDiff2\":" + pressDiff2
                + "\"temperature\":" + temperature
                + "}}";
    }

    /**
     * Evaluates to 16, matching the annotation and the bytes that encode writes.
     */
    @Override
    public final int estimatedLength() {
        return 8 + 4 * 2;
    }
}
