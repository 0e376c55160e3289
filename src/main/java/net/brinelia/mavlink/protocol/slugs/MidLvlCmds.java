/*
 * Holds one thirteen-byte command payload and copies it to and from a ByteBuffer at the buffer's
 * current position, in whatever byte order the buffer is set to. decode reads three floats and
 * then one byte, and encode writes them in the same order, so the method order is the wire layout.
 * Both methods return this, so a new instance can be decoded in one chained call. The setters also
 * return this, and equals and hashCode cover all four fields.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The declared length 13 is the sum of the widths encode writes: 4 + 4 + 4 for the floats and 1
 * for target. estimatedLength returns the same figure, so changing a field means changing all
 * three.
 */
@MavlinkMsg(msgId = SlugsMessageId.MID_LVL_CMDS_MESSAGE_ID, payloadLength = 13, crc = 146)
public final class MidLvlCmds implements PayloadCodec<MidLvlCmds> {

    private float hcommand;

    private float ucommand;

    private float rcommand;

    /**
     * Carries an unsigned byte in an int, so it holds 0 to 255 after decode.
     */
    private int target;

    /**
     * Each read advances the position. If fewer than 13 bytes remain, a read throws
     * BufferUnderflowException, and the fields already read stay overwritten.
     */
    @Override
    public MidLvlCmds decode(ByteBuffer byteBuffer) throws Exception {
        hcommand = byteBuffer.getFloat();
        ucommand = byteBuffer.getFloat();
        rcommand = byteBuffer.getFloat();
        // Masking with 0xff undoes sign extension: a wire byte of 0xFF would read as -1 without
        // the mask and becomes 255 with it.
        target = byteBuffer.get() & 0xff;
        return this;
    }

    @Override
    public MidLvlCmds encode(ByteBuffer byteBuffer) throws Exception {
        byteBuffer.putFloat(hcommand);
        byteBuffer.putFloat(ucommand);
        byteBuffer.putFloat(rcommand);
        // The cast keeps only the low 8 bits, so a target of 300 goes out as 44 and decodes back
        // as 44.
        byteBuffer.put((byte) target);
        return this;
    }

    /**
     * Getter for property 'hcommand'.
     */
    public float getHcommand() {
        return hcommand;
    }

    /**
     * Setter for property 'hcommand'.
     */
    public MidLvlCmds setHcommand(float hcommand) {
        this.hcommand = hcommand;
        return this;
    }

    /**
     * Getter for property 'ucommand'.
     */
    public float getUcommand() {
        return ucommand;
    }

    /**
     * Setter for property 'ucommand'.
     */
    public MidLvlCmds setUcommand(float ucommand) {
        this.ucommand = ucommand;
        return this;
    }

    /**
     * Getter for property 'rcommand'.
     */
    public float getRcommand() {
        return rcommand;
    }

    /**
     * Setter for property 'rcommand'.
     */
    public MidLvlCmds setRcommand(float rcommand) {
        this.rcommand = rcommand;
        return this;
    }

    /**
     * Getter for property 'target'.
     */
    public int getTarget() {
        return target;
    }

    /**
     * Setter for property 'target'.
     */
    public MidLvlCmds setTarget(int target) {
        this.target = target;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MidLvlCmds)) {
            return false;
        }
        MidLvlCmds other = (MidLvlCmds) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        // This matches the boxed Float hashes used in hashCode.
        return Float.compare(this.hcommand, other.hcommand) == 0 &&
                Float.compare(this.ucommand, other.ucommand) == 0 &&
                Float.compare(this.rcommand, other.rcommand) == 0 &&
                this.target == other.target;
    }

    @Override
    public int hashCode() {
        return Objects.hash(hcommand, ucommand, rcommand, target);
    }

    @Override
    public String toString() {
        return "{\"MidLvlCmds\":" +
                "{\"hcommand\":" + hcommand +
                "\"ucommand\":" + ucommand +
                "\"rcommand\":" + rcommand +
                "\"target\":" + target +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        return 13;
    }

}
