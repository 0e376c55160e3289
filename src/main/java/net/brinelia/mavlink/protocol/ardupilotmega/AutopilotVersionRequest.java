/*
 * Holds a two-byte request payload addressed to a target system and component. decode reads two
 * unsigned bytes into int fields and returns this. encode writes them back in the same order,
 * first the system and then the component.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import lombok.Data;
import lombok.experimental.Accessors;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Request the autopilot version from the system/component.
 */
@Data
@Accessors(chain = true)
@MavlinkMsg(msgId = 183, crc = 85, payloadLength = 2)
public final class AutopilotVersionRequest implements PayloadCodec<AutopilotVersionRequest> {

    /**
     * Target system
     */
    private int targetSystem;

    /**
     * Target component
     */
    private int targetComponent;

    @Override
    public AutopilotVersionRequest decode(ByteBuffer byteBuffer) throws Exception {
        // Masking with 0xff stops sign extension, so each value lies in 0..255; for example, byte
        // 0xFF reads as 255, not -1.
        this.targetSystem = byteBuffer.get() & 0xff;
        this.targetComponent = byteBuffer.get() & 0xff;
        return this;
    }

    @Override
    public AutopilotVersionRequest encode(ByteBuffer byteBuffer) throws Exception {
        // The cast keeps only the low 8 bits, so 255 round-trips while 256 goes out as 0. Only
        // values in 0..255 come back unchanged.
        byteBuffer.put((byte) this.targetSystem);
        byteBuffer.put((byte) this.targetComponent);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutopilotVersionRequest)) {
            return false;
        }
        AutopilotVersionRequest other = (AutopilotVersionRequest) o;
        return this.targetSystem == other.targetSystem
                && this.targetComponent == other.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.targetSystem, this.targetComponent);
    }

    @Override
    public String toString() {
        return "{\"AutopilotVersionRequest\":{\"targetSystem\":" + this.targetSystem
                + ",\"targetComponent\":" + this.targetComponent + "}}";
    }

    @Override
    public final int estimatedLength() {
        // Two 1-byte fields give 2, the same as payloadLength.
        return 2;
    }

}
