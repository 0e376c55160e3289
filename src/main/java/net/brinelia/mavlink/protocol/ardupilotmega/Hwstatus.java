/*
 * Converts the three-byte payload of message 165 between a buffer and two unsigned fields: a
 * 16-bit vcc followed by an 8-bit i2cerr. decode and encode walk the fields in the same order, and
 * estimatedLength returns 3, matching the payloadLength in the annotation.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Status of key hardware.
 */
@MavlinkMsg(msgId = 165, payloadLength = 3, crc = 21)
public final class Hwstatus implements PayloadCodec<Hwstatus> {
    /**
     * board voltage.
     */
    private int vcc;

    /**
     * I2C error count.
     */
    private int i2cerr;

    @Override
    public Hwstatus decode(ByteBuffer buffer) throws Exception {
        // The 0xffff mask turns the signed short into its unsigned value, so 0xFFFF on the wire
        // gives 65535, not -1.
        this.vcc = buffer.getShort() & 0xffff;
        this.i2cerr = buffer.get() & 0xff;
        return this;
    }

    @Override
    public Hwstatus encode(ByteBuffer buffer) throws Exception {
        // Only the low 16 bits survive the cast, so a vcc of 70000 is written as 4464.
        buffer.putShort((short) vcc);
        buffer.put((byte) i2cerr);
        return this;
    }

    /**
     * board voltage.
     */
    public int getVcc() {
        return vcc;
    }

    /**
     * board voltage.
     */
    public Hwstatus setVcc(int vcc) {
        this.vcc = vcc;
        return this;
    }

    /**
     * I2C error count.
     */
    public int getI2cerr() {
        return i2cerr;
    }

    /**
     * I2C error count.
     */
    public Hwstatus setI2cerr(int i2cerr) {
        this.i2cerr = i2cerr;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Hwstatus)) {
            return false;
        }
        Hwstatus hwstatus = (Hwstatus) o;
        // Objects.equals boxes both ints, which gives plain value equality here.
        return Objects.equals(this.vcc, hwstatus.vcc)
                && Objects.equals(this.i2cerr, hwstatus.i2cerr);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vcc, i2cerr);
    }

    @Override
    public String toString() {
        return "{\"Hwstatus\":{\"vcc\":" + vcc + "\"i2cerr\":" + i2cerr + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 3;
    }
}
