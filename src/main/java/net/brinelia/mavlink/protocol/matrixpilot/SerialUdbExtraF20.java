/*
 * Holds twelve signed 16-bit values and one unsigned byte count as a fixed 25-byte message
 * payload, converting them to and from a ByteBuffer. decode reads the twelve shorts and then the
 * byte, and encode writes them back in the same order. The statement order in both methods is the
 * wire layout. Fields change in place through decode or through chained setters and are read back
 * through getters. equals, hashCode and toString all cover the same thirteen fields.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 25 comes from twelve two-byte fields plus one single byte: 12 × 2 + 1 = 25. estimatedLength
 * repeats this number and must change with it.
 */
@MavlinkMsg(msgId = 186, crc = 144, payloadLength = 25)
public final class SerialUdbExtraF20 implements PayloadCodec<SerialUdbExtraF20> {

    /**
     * Each of the twelve trim values is kept as int but travels as a signed short, so after decode
     * it lies between -32768 and 32767.
     */
    private int sueTrimValueInput1;

    private int sueTrimValueInput2;

    private int sueTrimValueInput3;

    private int sueTrimValueInput4;

    private int sueTrimValueInput5;

    private int sueTrimValueInput6;

    private int sueTrimValueInput7;

    private int sueTrimValueInput8;

    private int sueTrimValueInput9;

    private int sueTrimValueInput10;

    private int sueTrimValueInput11;

    private int sueTrimValueInput12;

    /**
     * Carried in one unsigned byte, so decode yields 0 to 255.
     */
    private int sueNumberOfInputs;

    public SerialUdbExtraF20() {
        // No-op
    }

    /**
     * Reads 25 bytes into this instance and returns it. The shorts are read in whatever byte order
     * the caller set on the buffer, so encode and decode need buffers with the same order. With
     * fewer than 25 bytes remaining, BufferUnderflowException is thrown, and the fields read
     * before it are already overwritten.
     */
    @Override
    public SerialUdbExtraF20 decode(final ByteBuffer buffer) throws Exception {
        // getShort sign-extends: in big-endian order the bytes 0xFF 0xFE come back as -2, not
        // 65534. The same holds for all twelve trim values.
        this.sueTrimValueInput1 = buffer.getShort();
        this.sueTrimValueInput2 = buffer.getShort();
        this.sueTrimValueInput3 = buffer.getShort();
        this.sueTrimValueInput4 = buffer.getShort();
        this.sueTrimValueInput5 = buffer.getShort();
        this.sueTrimValueInput6 = buffer.getShort();
        this.sueTrimValueInput7 = buffer.getShort();
        this.sueTrimValueInput8 = buffer.getShort();
        this.sueTrimValueInput9 = buffer.getShort();
        this.sueTrimValueInput10 = buffer.getShort();
        this.sueTrimValueInput11 = buffer.getShort();
        this.sueTrimValueInput12 = buffer.getShort();
        // Unlike the shorts above, this byte is masked with 0xff, so 0xFF decodes as 255 rather
        // than -1.
        this.sueNumberOfInputs = buffer.get() & 0xff;
        return this;
    }

    /**
     * Writes the thirteen fields in the order decode reads them, 25 bytes in all. Too little room
     * in the buffer raises BufferOverflowException.
     */
    @Override
    public SerialUdbExtraF20 encode(final ByteBuffer buffer) throws Exception {
        // The cast keeps the low 16 bits, so out-of-range values wrap without error: 40000 is
        // written as 0x9C40 and decodes back as -25536, because 40000 − 65536 = -25536.
        buffer.putShort((short)this.sueTrimValueInput1);
        buffer.putShort((short)this.sueTrimValueInput2);
        buffer.putShort((short)this.sueTrimValueInput3);
        buffer.putShort((short)this.sueTrimValueInput4);
        buffer.putShort((short)this.sueTrimValueInput5);
        buffer.putShort((short)this.sueTrimValueInput6);
        buffer.putShort((short)this.sueTrimValueInput7);
        buffer.putShort((short)this.sueTrimValueInput8);
        buffer.putShort((short)this.sueTrimValueInput9);
        buffer.putShort((short)this.sueTrimValueInput10);
        buffer.putShort((short)this.sueTrimValueInput11);
        buffer.putShort((short)this.sueTrimValueInput12);
        // Only the low eight bits are written, so 256 goes out as 0 and 257 as 1.
        buffer.put((byte)this.sueNumberOfInputs);
        return this;
    }

    public int getSueTrimValueInput1() {
        return this.sueTrimValueInput1;
    }

    /**
     * The value is stored unchecked and is only narrowed to a short in encode. Returning this lets
     * calls be chained.
     */
    public SerialUdbExtraF20 setSueTrimValueInput1(final int sueTrimValueInput1) {
        this.sueTrimValueInput1 = sueTrimValueInput1;
        return this;
    }

    public int getSueTrimValueInput2() {
        return this.sueTrimValueInput2;
    }

    public SerialUdbExtraF20 setSueTrimValueInput2(final int sueTrimValueInput2) {
        this.sueTrimValueInput2 = sueTrimValueInput2;
        return this;
    }

    public int getSueTrimValueInput3() {
        return this.sueTrimValueInput3;
    }

    public SerialUdbExtraF20 setSueTrimValueInput3(final int sueTrimValueInput3) {
        this.sueTrimValueInput3 = sueTrimValueInput3;
        return this;
    }

    public int getSueTrimValueInput4() {
        return this.sueTrimValueInput4;
    }

    public SerialUdbExtraF20 setSueTrimValueInput4(final int sueTrimValueInput4) {
        this.sueTrimValueInput4 = sueTrimValueInput4;
        return this;
    }

    public int getSueTrimValueInput5() {
        return this.sueTrimValueInput5;
    }

    public SerialUdbExtraF20 setSueTrimValueInput5(final int sueTrimValueInput5) {
        this.sueTrimValueInput5 = sueTrimValueInput5;
        return this;
    }

    public int getSueTrimValueInput6() {
        return this.sueTrimValueInput6;
    }

    public SerialUdbExtraF20 setSueTrimValueInput6(final int sueTrimValueInput6) {
        this.sueTrimValueInput6 = sueTrimValueInput6;
        return this;
    }

    public int getSueTrimValueInput7() {
        return this.sueTrimValueInput7;
    }

    public SerialUdbExtraF20 setSueTrimValueInput7(final int sueTrimValueInput7) {
        this.sueTrimValueInput7 = sueTrimValueInput7;
        return this;
    }

    public int getSueTrimValueInput8() {
        return this.sueTrimValueInput8;
    }

    public SerialUdbExtraF20 setSueTrimValueInput8(final int sueTrimValueInput8) {
        this.sueTrimValueInput8 = sueTrimValueInput8;
        return this;
    }

    public int getSueTrimValueInput9() {
        return this.sueTrimValueInput9;
    }

    public SerialUdbExtraF20 setSueTrimValueInput9(final int sueTrimValueInput9) {
        this.sueTrimValueInput9 = sueTrimValueInput9;
        return this;
    }

    public int getSueTrimValueInput10() {
        return this.sueTrimValueInput10;
    }

    public SerialUdbExtraF20 setSueTrimValueInput10(final int sueTrimValueInput10) {
        this.sueTrimValueInput10 = sueTrimValueInput10;
        return this;
    }

    public int getSueTrimValueInput11() {
        return this.sueTrimValueInput11;
    }

    public SerialUdbExtraF20 setSueTrimValueInput11(final int sueTrimValueInput11) {
        this.sueTrimValueInput11 = sueTrimValueInput11;
        return this;
    }

    public int getSueTrimValueInput12() {
        return this.sueTrimValueInput12;
    }

    public SerialUdbExtraF20 setSueTrimValueInput12(final int sueTrimValueInput12) {
        this.sueTrimValueInput12 = sueTrimValueInput12;
        return this;
    }

    public int getSueNumberOfInputs() {
        return this.sueNumberOfInputs;
    }

    /**
     * Any int is accepted and kept as given, but encode sends only its low byte: a count of 260 is
     * read back as 4.
     */
    public SerialUdbExtraF20 setSueNumberOfInputs(final int sueNumberOfInputs) {
        this.sueNumberOfInputs = sueNumberOfInputs;
        return this;
    }

    /**
     * Equal only when all thirteen fields match. The final class means instanceof cannot admit a
     * subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SerialUdbExtraF20)) {
            return false;
        }
        SerialUdbExtraF20 rhs = (SerialUdbExtraF20)o;
        // Returns false at the first differing field, checked from the first trim value to the
        // count.
        return
                this.sueTrimValueInput1 != rhs.sueTrimValueInput1 ? false :
                this.sueTrimValueInput2 != rhs.sueTrimValueInput2 ? false :
                this.sueTrimValueInput3 != rhs.sueTrimValueInput3 ? false :
                this.sueTrimValueInput4 != rhs.sueTrimValueInput4 ? false :
                this.sueTrimValueInput5 != rhs.sueTrimValueInput5 ? false :
                this.sueTrimValueInput6 != rhs.sueTrimValueInput6 ? false :
                this.sueTrimValueInput7 != rhs.sueTrimValueInput7 ? false :
                this.sueTrimValueInput8 != rhs.sueTrimValueInput8 ? false :
                this.sueTrimValueInput9 != rhs.sueTrimValueInput9 ? false :
                this.sueTrimValueInput10 != rhs.sueTrimValueInput10 ? false :
                this.sueTrimValueInput11 != rhs.sueTrimValueInput11 ? false :
                this.sueTrimValueInput12 != rhs.sueTrimValueInput12 ? false :
                this.sueNumberOfInputs != rhs.sueNumberOfInputs ? false :
                true;
    }

    /**
     * Uses the same thirteen fields as equals, so equal instances hash alike. The two lists must
     * be kept in step when fields change.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                this.sueTrimValueInput1,
                this.sueTrimValueInput2,
                this.sueTrimValueInput3,
                this.sueTrimValueInput4,
                this.sueTrimValueInput5,
                this.sueTrimValueInput6,
                this.sueTrimValueInput7,
                this.sueTrimValueInput8,
                this.sueTrimValueInput9,
                this.sueTrimValueInput10,
                this.sueTrimValueInput11,
                this.sueTrimValueInput12,
                this.sueNumberOfInputs
                );
    }

    /**
     * Lists each field name followed by its value in declaration order, after an opening that
     * names the class.
     */
    @Override
    public String toString() {
        return
                "{\"SerialUdbExtraF20\":{"
                +
                "\"sueTrimValueInput1\":"
                +
                this.sueTrimValueInput1
                +
                "\"sueTrimValueInput2\":"
                +
                this.sueTrimValueInput2
                +
                "\"sueTrimValueInput3\":"
                +
                this.sueTrimValueInput3
                +
                "\"sueTrimValueInput4\":"
                +
                this.sueTrimValueInput4
                +
                "\"sueTrimValueInput5\":"
                +
                this.sueTrimValueInput5
                +
                "\"sueTrimValueInput6\":"
                +
                this.sueTrimValueInput6
                +
                "\"sueTrimValueInput7\":"
                +
                this.sueTrimValueInput7
                +
                "\"sueTrimValueInput8\":"
                +
                this.sueTrimValueInput8
                +
                "\"sueTrimValueInput9\":"
                +
                this.sueTrimValueInput9
                +
                "\"sueTrimValueInput10\":"
                +
                this.sueTrimValueInput10
                +
                "\"sueTrimValueInput11\":"
                +
                this.sueTrimValueInput11
                +
                "\"sueTrimValueInput12\":"
                +
                this.sueTrimValueInput12
                +
                "\"sueNumberOfInputs\":"
                +
                this.sueNumberOfInputs
                +
                "}}";
    }

    /**
     * Constant 25, kept equal to the payload length in the annotation and to the bytes that encode
     * writes.
     */
    @Override
    public final int estimatedLength() {
        return 25;
    }
}
