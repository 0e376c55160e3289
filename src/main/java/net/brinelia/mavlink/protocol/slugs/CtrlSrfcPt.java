/*
 * Reads and writes a 3-byte payload of one unsigned 16-bit field and one unsigned byte, in that
 * order. Each call moves the buffer position by 3 and returns this for chaining.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 181, payloadLength = 3, crc = 104)
public final class CtrlSrfcPt implements PayloadCodec<CtrlSrfcPt> {
    private int bitfieldpt;
    private int target;

    @Override
    public CtrlSrfcPt decode(ByteBuffer buffer) throws Exception {
        // Masks give unsigned results: the short lands in 0 to 65535 and the byte in 0 to 255.
        this.bitfieldpt = 0xFFFF & buffer.getShort();
        this.target = 0xFF & buffer.get();
        return this;
    }

    @Override
    public CtrlSrfcPt encode(ByteBuffer buffer) throws Exception {
        // Casts drop high bits, so only values within those ranges read back unchanged after
        // decode.
        buffer.putShort((short)this.bitfieldpt);
        buffer.put((byte)this.target);
        return this;
    }

    public int getBitfieldpt() {
        return bitfieldpt;
    }

    public CtrlSrfcPt setBitfieldpt(int bitfieldpt) {
        this.bitfieldpt = bitfieldpt;
        return this;
    }

    public int getTarget() {
        return target;
    }

    public CtrlSrfcPt setTarget(int target) {
        this.target = target;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CtrlSrfcPt)) return false;

        CtrlSrfcPt other = (CtrlSrfcPt)object;
        // Both fields are plain ints, so equality is exact and agrees with the Objects.hash of the
        // same two values.
        return (bitfieldpt == other.bitfieldpt)
            && (target == other.target);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bitfieldpt, target);
    }

    @Override
    public String toString() {
        return "{"
            + "\"CtrlSrfcPt\":{"
                + "\"bitfieldpt\":" + bitfieldpt
                + "\"target\":" + target
            + "}"
        + "}";
    }

    @Override
    public final int estimatedLength() {
        // Equals the 2 + 1 bytes that encode writes.
        return 3;
    }
}
