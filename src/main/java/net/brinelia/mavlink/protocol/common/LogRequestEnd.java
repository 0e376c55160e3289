/*
 * Carries the two target addresses of message id 122 and converts them to and from a 2-byte
 * payload. The layout is the same as LogErase: one unsigned byte for the system, then one for the
 * component. The two classes differ only in the annotation, the class name and the toString label.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Stop log transfer and resume normal logging.
 */
@MavlinkMsg(crc = 203, msgId = 122, payloadLength = 2)
public final class LogRequestEnd implements PayloadCodec<LogRequestEnd> {
    /**
     * System ID.
     */
    private int targetSystem;

    /**
     * Component ID.
     */
    private int targetComponent;

    @Override
    public LogRequestEnd decode(ByteBuffer buffer) throws Exception {
        // toUnsignedInt keeps targets in 0 to 255; swapping the two reads would exchange system
        // and component.
        this.targetSystem = Byte.toUnsignedInt(buffer.get());
        this.targetComponent = Byte.toUnsignedInt(buffer.get());
        return this;
    }

    @Override
    public LogRequestEnd encode(ByteBuffer buffer) throws Exception {
        // The casts keep the low 8 bits, so a target of 300 is sent as 44.
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        return this;
    }

    public int getTargetSystem() {
        return targetSystem;
    }

    public LogRequestEnd setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return targetComponent;
    }

    public LogRequestEnd setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogRequestEnd)) return false;
        LogRequestEnd logRequestEnd = (LogRequestEnd) o;
        // Equality and the hash cover exactly the two targets, so two requests for the same system
        // and component compare equal and hash alike.
        return targetSystem == logRequestEnd.targetSystem &&
                targetComponent == logRequestEnd.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetSystem, targetComponent);
    }

    @Override
    public String toString() {
        return "{" +
                "\"LogRequestEnd\":" +
                "{" +
                "\"targetSystem\":" + targetSystem +
                "\"targetComponent\":" + targetComponent +
                "}" +
                "}";
    }

    @Override
    public final int estimatedLength() {
        return 2;
    }
}
