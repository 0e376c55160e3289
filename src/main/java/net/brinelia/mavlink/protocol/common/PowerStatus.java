/*
 * Holds three unsigned 16-bit values of a 6-byte payload (id 125), reads them from a ByteBuffer
 * and writes them back to it in the same order. decode and encode must keep the same order.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(
        msgId = 125,
        payloadLength = 6,
        crc = 203
)
public final class PowerStatus implements PayloadCodec<PowerStatus> {
    /**
     * 5V rail voltage.
     */
    private int vcc;

    /**
     * servo rail voltage.
     */
    private int vservo;

    /**
     * power supply status flags
     */
    private int flags;

    /**
     * Needs 6 bytes remaining and uses the buffer's own byte order.
     */
    @Override
    public final PowerStatus decode(final ByteBuffer buffer) throws Exception {
        // Masking stores each value as unsigned, so a raw 0xFFFF becomes 65535 instead of -1.
        vcc = buffer.getShort() & 0xFFFF;
        vservo = buffer.getShort() & 0xFFFF;
        flags = buffer.getShort() & 0xFFFF;
        return this;
    }

    /**
     * Only the low 16 bits of each int are written, so a vcc set to 70000 (0x11170) goes out as
     * 0x1170, which is 4464.
     */
    @Override
    public final PowerStatus encode(final ByteBuffer buffer) throws Exception {
        buffer.putShort((short) vcc);
        buffer.putShort((short) vservo);
        buffer.putShort((short) flags);
        return this;
    }

    public final int getVcc() {
        return vcc;
    }

    public final PowerStatus setVcc(final int vcc) {
        this.vcc = vcc;
        return this;
    }

    public final int getVservo() {
        return vservo;
    }

    public final PowerStatus setVservo(final int vservo) {
        this.vservo = vservo;
        return this;
    }

    public final int getFlags() {
        return flags;
    }

    public final PowerStatus setFlags(final int flags) {
        this.flags = flags;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PowerStatus)) {
            return false;
        }

        PowerStatus msg = (PowerStatus) o;
        return vcc == msg.vcc
                && vservo == msg.vservo
                && flags == msg.flags;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(vcc, vservo, flags);
    }

    @Override
    public final String toString() {
        return "{\"PowerStatus\":{\"vcc\":" + vcc
                + "\"vservo\":" + vservo
                + "\"flags\":" + flags
                + "}}";
    }

    /**
     * Three 2-byte fields give 6 bytes, the same size as the annotation's payload length.
     */
    @Override
    public final int estimatedLength() {
        return 6;
    }
}
