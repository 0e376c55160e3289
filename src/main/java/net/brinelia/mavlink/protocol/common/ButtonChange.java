package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Nine bytes on the wire: two 4-byte times, then one byte of state.
 */
@MavlinkMsg(
        msgId = 257,
        crc = 131,
        payloadLength = 9
)
public final class ButtonChange implements PayloadCodec<ButtonChange> {
    /**
     * Timestamp (time since system boot). Unsigned 32-bit.
     */
    private long timeBootMs;

    /**
     * Time of last change of button state. Unsigned 32-bit.
     */
    private long lastChangeMs;

    /**
     * State of buttons. Unsigned 8-bit.
     */
    private int state;

    @Override
    public ButtonChange decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xFFFFFFFFL keeps the unsigned 32-bit range in a long, so raw 0xFFFFFFFF
        // reads as 4294967295, not -1.
        timeBootMs = buffer.getInt() & 0xFFFFFFFFL;
        lastChangeMs = buffer.getInt() & 0xFFFFFFFFL;
        state = buffer.get() & 0xFF;

        return this;
    }

    @Override
    public final int estimatedLength() {
        return 9;
    }

    @Override
    public ButtonChange encode(ByteBuffer buffer) throws Exception {
        // The int cast keeps the low 32 bits: 4294967295 round-trips, while 4294967296 goes out as
        // 0.
        buffer.putInt((int) timeBootMs);
        buffer.putInt((int) lastChangeMs);
        // Only the low 8 bits are sent, so 256 goes out as 0.
        buffer.put((byte) state);

        return this;
    }

    /**
     * Timestamp (time since system boot). Unsigned 32-bit.
     */
    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * Timestamp (time since system boot). Unsigned 32-bit.
     */
    public ButtonChange setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * Time of last change of button state. Unsigned 32-bit.
     */
    public long getLastChangeMs() {
        return lastChangeMs;
    }

    /**
     * Time of last change of button state. Unsigned 32-bit.
     */
    public ButtonChange setLastChangeMs(long lastChangeMs) {
        this.lastChangeMs = lastChangeMs;
        return this;
    }

    /**
     * State of buttons. Unsigned 8-bit.
     */
    public int getState() {
        return state;
    }

    /**
     * State of buttons. Unsigned 8-bit.
     */
    public ButtonChange setState(int state) {
        this.state = state;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof ButtonChange)) return false;

        ButtonChange other = (ButtonChange) obj;
        return this.timeBootMs != other.timeBootMs ? false : this.lastChangeMs != other.lastChangeMs ? false
                : this.state == other.state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, lastChangeMs, state);
    }

    @Override
    public String toString() {
        return "{"
                + "\"ButtonChange\":" + "{"
                + "\"timeBootMs\":" + timeBootMs
                + "\"lastChangeMs\":" + lastChangeMs
                + "\"state\":" + state
                + "}"
                + "}";
    }
}
