/*
 * Carries the two target addresses of message id 121 and converts them to and from a 2-byte
 * payload. Each target is one unsigned byte, system first and then component. decode overwrites
 * this instance and returns it, and encode writes the same two bytes back.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Erase all logs.
 */
@MavlinkMsg(crc = 237, msgId = 121, payloadLength = 2)
public final class LogErase implements PayloadCodec<LogErase> {
    /**
     * System ID.
     */
    private int targetSystem;

    /**
     * Component ID.
     */
    private int targetComponent;

    @Override
    public LogErase decode(ByteBuffer buffer) throws Exception {
        // Byte.toUnsignedInt maps the raw byte to 0 to 255, so 0xFF reads as 255 rather than -1.
        this.targetSystem = Byte.toUnsignedInt(buffer.get());
        this.targetComponent = Byte.toUnsignedInt(buffer.get());
        return this;
    }

    @Override
    public LogErase encode(ByteBuffer buffer) throws Exception {
        // Only the low 8 bits survive the cast, so a target of 256 is sent as 0 and 257 as 1.
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        return this;
    }

    public int getTargetSystem() {
        return targetSystem;
    }

    public LogErase setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return targetComponent;
    }

    public LogErase setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogErase)) return false;
        LogErase logErase = (LogErase) o;
        return targetSystem == logErase.targetSystem &&
                targetComponent == logErase.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetSystem, targetComponent);
    }

    @Override
    public String toString() {
        return "{" +
                "\"LogErase\":" +
                "{" +
                "\"targetSystem\":" + targetSystem +
                "\"targetComponent\":" + targetComponent +
                "}" +
                "}";
    }

    @Override
    public final int estimatedLength() {
        // One byte per target, which matches payloadLength.
        return 2;
    }
}
