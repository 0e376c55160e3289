/*
 * Converts an 18-byte payload of three floats followed by three 16-bit integers to and from
 * fields. Unlike the short in CpuLoad, the three short values here are kept signed, so they range
 * from -32768 to 32767. decode and encode keep the same field order, advance the buffer by 18
 * bytes, and return this for chaining.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 173, payloadLength = 18, crc = 2)
public final class Diagnostic implements PayloadCodec<Diagnostic> {
    private float diagfl1;
    private float diagfl2;
    private float diagfl3;
    private int diagsh1;
    private int diagsh2;
    private int diagsh3;

    @Override
    public Diagnostic decode(ByteBuffer buffer) throws Exception {
        this.diagfl1 = buffer.getFloat();
        this.diagfl2 = buffer.getFloat();
        this.diagfl3 = buffer.getFloat();
        // No mask is applied, so getShort's sign extension is kept: raw bytes FF FF read as -1,
        // not 65535.
        this.diagsh1 = buffer.getShort();
        this.diagsh2 = buffer.getShort();
        this.diagsh3 = buffer.getShort();
        return this;
    }

    @Override
    public Diagnostic encode(ByteBuffer buffer) throws Exception {
        buffer.putFloat(this.diagfl1);
        buffer.putFloat(this.diagfl2);
        buffer.putFloat(this.diagfl3);
        // The cast keeps the low 16 bits, so any value from -32768 to 32767 reads back unchanged,
        // while 40000 would come back as -25536.
        buffer.putShort((short)this.diagsh1);
        buffer.putShort((short)this.diagsh2);
        buffer.putShort((short)this.diagsh3);
        return this;
    }

    public float getDiagfl1() {
        return diagfl1;
    }

    public Diagnostic setDiagfl1(float diagfl1) {
        this.diagfl1 = diagfl1;
        return this;
    }

    public float getDiagfl2() {
        return diagfl2;
    }

    public Diagnostic setDiagfl2(float diagfl2) {
        this.diagfl2 = diagfl2;
        return this;
    }

    public float getDiagfl3() {
        return diagfl3;
    }

    public Diagnostic setDiagfl3(float diagfl3) {
        this.diagfl3 = diagfl3;
        return this;
    }

    public int getDiagsh1() {
        return diagsh1;
    }

    public Diagnostic setDiagsh1(int diagsh1) {
        this.diagsh1 = diagsh1;
        return this;
    }

    public int getDiagsh2() {
        return diagsh2;
    }

    public Diagnostic setDiagsh2(int diagsh2) {
        this.diagsh2 = diagsh2;
        return this;
    }

    public int getDiagsh3() {
        return diagsh3;
    }

    public Diagnostic setDiagsh3(int diagsh3) {
        this.diagsh3 = diagsh3;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Diagnostic)) return false;

        Diagnostic other = (Diagnostic)object;
        // Floats go through Float.compare and shorts through ==. This makes NaN equal to NaN in
        // the float fields and keeps equals consistent with Objects.hash below.
        return (Float.compare(diagfl1, other.diagfl1) == 0)
            && (Float.compare(diagfl2, other.diagfl2) == 0)
            && (Float.compare(diagfl3, other.diagfl3) == 0)
            && (diagsh1 == other.diagsh1)
            && (diagsh2 == other.diagsh2)
            && (diagsh3 == other.diagsh3);
    }

    @Override
    public int hashCode() {
        return Objects.hash(diagfl1, diagfl2, diagfl3, diagsh1, diagsh2, diagsh3);
    }

    @Override
    public String toString() {
        return "{"
            + "\"Diagnostic\":{"
                + "\"diagfl1\":" + diagfl1
                + "\"diagfl2\":" + diagfl2
                + "\"diagfl3\":" + diagfl3
                + "\"diagsh1\":" + diagsh1
                + "\"diagsh2\":" + diagsh2
                + "\"diagsh3\":" + diagsh3
            + "}"
        + "}";
    }

    @Override
    public final int estimatedLength() {
        // Three 4-byte floats plus three 2-byte shorts make the 18 declared in the annotation.
        return 18;
    }
}
