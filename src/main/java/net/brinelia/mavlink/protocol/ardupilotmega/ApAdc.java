/*
 * Carries six unsigned 16-bit ADC readings, each kept in an int. decode reads six shorts into adc1
 * through adc6 in order, and encode writes them back as shorts in that same order, 12 bytes in
 * total. The int fields can hold the full unsigned range that a Java short cannot. equals,
 * hashCode and toString all cover the same six fields.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import lombok.Data;
import lombok.experimental.Accessors;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@Data
@Accessors(chain = true)
@MavlinkMsg(msgId = 153, crc = 188, payloadLength = 12)
public final class ApAdc implements PayloadCodec<ApAdc> {

    /**
     * ADC output 1.
     */
    private int adc1;

    /**
     * ADC output 2.
     */
    private int adc2;

    /**
     * ADC output 3.
     */
    private int adc3;

    /**
     * ADC output 4.
     */
    private int adc4;

    /**
     * ADC output 5.
     */
    private int adc5;

    /**
     * ADC output 6.
     */
    private int adc6;

    @Override
    public ApAdc decode(ByteBuffer byteBuffer) throws Exception {
        // Masking with 0xffff stops sign extension, so each value lands in 0..65535; for example,
        // raw bits 0xFFFF read as 65535 rather than -1.
        this.adc1 = byteBuffer.getShort() & 0xffff;
        this.adc2 = byteBuffer.getShort() & 0xffff;
        this.adc3 = byteBuffer.getShort() & 0xffff;
        this.adc4 = byteBuffer.getShort() & 0xffff;
        this.adc5 = byteBuffer.getShort() & 0xffff;
        this.adc6 = byteBuffer.getShort() & 0xffff;
        return this;
    }

    @Override
    public ApAdc encode(ByteBuffer byteBuffer) throws Exception {
        // The cast keeps only the low 16 bits, so 65535 goes out as 0xFFFF and decodes back to
        // 65535, while 70000 goes out as 4464 (70000 - 65536); only values in 0..65535 survive a
        // round trip.
        byteBuffer.putShort((short) this.adc1);
        byteBuffer.putShort((short) this.adc2);
        byteBuffer.putShort((short) this.adc3);
        byteBuffer.putShort((short) this.adc4);
        byteBuffer.putShort((short) this.adc5);
        byteBuffer.putShort((short) this.adc6);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApAdc)) {
            return false;
        }
        ApAdc other = (ApAdc) o;
        return this.adc1 == other.adc1
                && this.adc2 == other.adc2
                && this.adc3 == other.adc3
                && this.adc4 == other.adc4
                && this.adc5 == other.adc5
                && this.adc6 == other.adc6;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.adc1, this.adc2, this.adc3, this.adc4, this.adc5, this.adc6);
    }

    @Override
    public String toString() {
        return "{\"ApAdc\":{\"adc1\":" + this.adc1
                + ",\"adc2\":" + this.adc2
                + ",\"adc3\":" + this.adc3
                + ",\"adc4\":" + this.adc4
                + ",\"adc5\":" + this.adc5
                + ",\"adc6\":" + this.adc6 + "}}";
    }

    @Override
    public final int estimatedLength() {
        // Six 2-byte fields give 6 × 2 = 12, the same as payloadLength.
        return 12;
    }

}
