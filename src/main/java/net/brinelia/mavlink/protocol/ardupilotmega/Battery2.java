/*
 * Holds a 4-byte battery payload: a voltage read as unsigned 16-bit and a current read as signed
 * 16-bit, each kept in an int. encode writes both back as shorts, in the same order that decode
 * reads them. Because of the @Deprecated annotation, the compiler warns wherever other code refers
 * to this class.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import lombok.Data;
import lombok.experimental.Accessors;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 2nd Battery status
 */
@Data
@Accessors(chain = true)
@Deprecated
@MavlinkMsg(msgId = 181, crc = 174, payloadLength = 4)
public final class Battery2 implements PayloadCodec<Battery2> {

    /**
     * Battery voltage (unsigned 16-bit)
     */
    private int voltage;

    /**
     * Battery current (signed 16-bit)
     */
    private int currentBattery;

    @Override
    public Battery2 decode(ByteBuffer byteBuffer) throws Exception {
        // The mask makes voltage unsigned, in 0..65535; raw 0xFFFF reads as 65535.
        this.voltage = byteBuffer.getShort() & 0xffff;
        // No mask here, so the short is sign-extended into -32768..32767; raw 0xFFFF reads as -1.
        this.currentBattery = byteBuffer.getShort();
        return this;
    }

    @Override
    public Battery2 encode(ByteBuffer byteBuffer) throws Exception {
        // Casting keeps the low 16 bits, so a voltage of 65535 is written as 0xFFFF and decodes
        // back to 65535.
        byteBuffer.putShort((short) this.voltage);
        byteBuffer.putShort((short) this.currentBattery);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Battery2)) {
            return false;
        }
        Battery2 other = (Battery2) o;
        return this.voltage == other.voltage
                && this.currentBattery == other.currentBattery;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.voltage, this.currentBattery);
    }

    @Override
    public String toString() {
        return "{\"Battery2\":{\"voltage\":" + this.voltage
                + ",\"currentBattery\":" + this.currentBattery + "}}";
    }

    @Override
    public final int estimatedLength() {
        // Two 2-byte fields give 4, the same as payloadLength.
        return 4;
    }

}
