/*
 * Carries the 29-byte payload of message 186: five unsigned bytes (target system, target
 * component, instance, pattern, customLen) followed by a fixed 24-element customBytes array.
 * decode reads them in that order and returns the same instance, encode writes them back in that
 * order, and the fluent setters build a message for encoding. The array field can be null until it
 * is set, decoded or read through its getter, which creates a zero-filled 24-element array on
 * first use.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * Control vehicle LEDs.
 */
@MavlinkMsg(msgId = 186, payloadLength = 29, crc = 72)
public final class LedControl implements PayloadCodec<LedControl> {
    /**
     * System ID.
     */
    private int targetSystem;

    /**
     * Component ID (or all).
     */
    private int targetComponent;

    /**
     * Instance (LED instance to control or all LEDs).
     */
    private int instance;

    /**
     * Pattern (see LED_PATTERN_ENUM).
     */
    private int pattern;

    /**
     * Custom Byte Length.
     */
    private int customLen;

    /**
     * Custom Bytes.
     */
    private Uint8Array customBytes;

    @Override
    public LedControl decode(ByteBuffer buffer) throws Exception {
        // Each of the first five fields is one byte masked with 0xff, so values range from 0 to
        // 255.
        this.targetSystem = buffer.get() & 0xff;
        this.targetComponent = buffer.get() & 0xff;
        this.instance = buffer.get() & 0xff;
        this.pattern = buffer.get() & 0xff;
        this.customLen = buffer.get() & 0xff;
        // The array is read with a fixed count of 24 whatever customLen holds; 5 single bytes plus
        // 24 give the 29 of payloadLength.
        this.customBytes = DecoderUtils.decodeUint8Array(buffer, 24);
        return this;
    }

    @Override
    public LedControl encode(ByteBuffer buffer) throws Exception {
        buffer.put((byte) targetSystem);
        buffer.put((byte) targetComponent);
        buffer.put((byte) instance);
        buffer.put((byte) pattern);
        // Like the other byte fields, customLen is cut to its low eight bits, so 256 would be sent
        // as 0.
        buffer.put((byte) customLen);
        // The array goes out with the same fixed count of 24 that decode reads, keeping the layout
        // at 29 bytes.
        EncoderUtils.encodeArray(buffer, customBytes, 24);
        return this;
    }

    /**
     * System ID.
     */
    public int getTargetSystem() {
        return targetSystem;
    }

    /**
     * System ID.
     */
    public LedControl setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * Component ID (or all).
     */
    public int getTargetComponent() {
        return targetComponent;
    }

    /**
     * Component ID (or all).
     */
    public LedControl setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    /**
     * Instance (LED instance to control or all LEDs).
     */
    public int getInstance() {
        return instance;
    }

    /**
     * Instance (LED instance to control or all LEDs).
     */
    public LedControl setInstance(int instance) {
        this.instance = instance;
        return this;
    }

    /**
     * Pattern (see LED_PATTERN_ENUM).
     */
    public int getPattern() {
        return pattern;
    }

    /**
     * Pattern (see LED_PATTERN_ENUM).
     */
    public LedControl setPattern(int pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * Custom Byte Length.
     */
    public int getCustomLen() {
        return customLen;
    }

    /**
     * Custom Byte Length.
     */
    public LedControl setCustomLen(int customLen) {
        this.customLen = customLen;
        return this;
    }

    /**
     * Custom Bytes.
     */
    public Uint8Array getCustomBytes() {
        // The getter stores the array it creates, so after it runs, equals and hashCode see a
        // 24-zero array instead of null.
        if (Objects.isNull(this.customBytes)) {
            this.customBytes = new Uint8Array(new int[24]);
        }
        return customBytes;
    }

    /**
     * Custom Bytes.
     */
    public LedControl setCustomBytes(Uint8Array customBytes) {
        this.customBytes = customBytes;
        return this;
    }

    /**
     * {@link #setCustomBytes(Uint8Array)}
     */
    public LedControl setCustomBytes(int[] customBytes) {
        // A null argument yields 24 zeros instead of null; otherwise the ints are wrapped and
        // handed to the Uint8Array setter, and their count is not checked here.
        if (Objects.isNull(customBytes)) {
            this.customBytes = new Uint8Array(new int[24]);
        } else {
            setCustomBytes(new Uint8Array(customBytes));
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LedControl)) {
            return false;
        }
        LedControl ledControl = (LedControl) o;
        // customBytes is compared through Objects.equals, so two instances whose arrays are both
        // null count as equal.
        return Objects.equals(this.targetSystem, ledControl.targetSystem)
                && Objects.equals(this.targetComponent, ledControl.targetComponent)
                && Objects.equals(this.instance, ledControl.instance)
                && Objects.equals(this.pattern, ledControl.pattern)
                && Objects.equals(this.customLen, ledControl.customLen)
                && Objects.equals(this.customBytes, ledControl.customBytes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetSystem, targetComponent, instance, pattern, customLen, customBytes);
    }

    @Override
    public String toString() {
        return "{\"LedControl\":{\"targetSystem\":" + targetSystem + "\"targetComponent\":"
                + targetComponent + "\"instance\":" + instance + "\"pattern\":" + pattern
                + "\"customLen\":" + customLen + "\"customBytes\":" + customBytes + "}}";
    }

    @Override
    public final int estimatedLength() {
        // Fixed at 29 to match payloadLength; it does not depend on customLen.
        return 29;
    }
}
