/*
 * Holds the two-byte flexifunction set payload, which carries only the target system and component
 * IDs, each stored as one unsigned byte. decode reads and encode writes them in the same order,
 * and both fluent setters return this for chaining.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Payload length 2 is the two target bytes and matches estimatedLength.
 */
@MavlinkMsg(msgId = 150, crc = 181, payloadLength = 2)
public final class FlexifunctionSet implements PayloadCodec<FlexifunctionSet> {

    /**
     * System ID
     */
    private int targetSystem;

    /**
     * Component ID
     */
    private int targetComponent;


    @Override
    public FlexifunctionSet decode(ByteBuffer buffer) throws Exception {

        // Masking with 0xFF maps a wire byte of 0xFF to 255 rather than -1.
        this.targetSystem = buffer.get() & 0xFF;

        this.targetComponent = buffer.get() & 0xFF;

        return this;
    }

    @Override
    public FlexifunctionSet encode(ByteBuffer buffer) throws Exception {

        // Values outside 0 to 255 keep only their low 8 bits, so 257 is sent and read back as 1.
        buffer.put((byte) this.targetSystem);

        buffer.put((byte) this.targetComponent);

        return this;
    }


    @Override
    public final int estimatedLength() {
        return 2;
    }


    public int getTargetSystem() {
        return this.targetSystem;
    }

    public FlexifunctionSet setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return this.targetComponent;
    }

    public FlexifunctionSet setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlexifunctionSet)) {
            return false;
        }
        FlexifunctionSet that = (FlexifunctionSet) o;
        return this.targetSystem == that.targetSystem
                && this.targetComponent == that.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.targetSystem, this.targetComponent);
    }

    @Override
    public String toString() {
        return "{\"FlexifunctionSet\":{\"targetSystem\":" + this.targetSystem
                + ",\"targetComponent\":" + this.targetComponent + "}}";
    }
}
