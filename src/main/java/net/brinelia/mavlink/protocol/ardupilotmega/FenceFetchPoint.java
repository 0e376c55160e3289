/*
 * Holds a three-byte MAVLink payload of target system, target component and an index, each one
 * unsigned byte. It converts that payload to and from a ByteBuffer in that fixed field order.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payloadLength of 3 is one byte for each of the three fields, and it matches estimatedLength.
 */
@MavlinkMsg(msgId = 161, payloadLength = 3, crc = 68)
public final class FenceFetchPoint implements PayloadCodec<FenceFetchPoint> {
    private int targetSystem;

    private int targetComponent;

    private int idx;

    /**
     * Masking with 0xFF reads each signed byte as unsigned, so a stored byte of -1 becomes 255 and
     * decoded values always fall in 0 to 255.
     */
    public FenceFetchPoint decode(ByteBuffer buffer) throws Exception {
        this.targetSystem = buffer.get() & 0xFF;

        this.targetComponent = buffer.get() & 0xFF;

        this.idx = buffer.get() & 0xFF;

        return this;
    }

    /**
     * Casting to byte keeps only the low eight bits. The setters do no range check, so a value of
     * 300 is written as 44 and decodes back as 44.
     */
    public FenceFetchPoint encode(ByteBuffer buffer) throws Exception {
        buffer.put((byte) this.targetSystem);

        buffer.put((byte) this.targetComponent);

        buffer.put((byte) this.idx);

        return this;
    }

    public int getTargetSystem() {
        return this.targetSystem;
    }

    public FenceFetchPoint setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return this.targetComponent;
    }

    public FenceFetchPoint setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public int getIdx() {
        return this.idx;
    }

    public FenceFetchPoint setIdx(int idx) {
        this.idx = idx;
        return this;
    }

    public final int estimatedLength() {
        return 3;
    }

    /**
     * Compares the three ints in field order. hashCode boxes the same three values, so equal
     * payloads hash alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenceFetchPoint)) {
            return false;
        }
        FenceFetchPoint payload = (FenceFetchPoint) obj;
        return (this.targetSystem != payload.targetSystem) ? false : ((this.targetComponent != payload.targetComponent) ? false : ((this.idx == payload.idx)));
    }

    public int hashCode() {
        return Objects.hash(new Object[] {Integer.valueOf(this.targetSystem), Integer.valueOf(this.targetComponent), Integer.valueOf(this.idx)});
    }

    public String toString() {
        return "{\"FenceFetchPoint\":{\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"idx\":" + this.idx + "}}";
    }
}
