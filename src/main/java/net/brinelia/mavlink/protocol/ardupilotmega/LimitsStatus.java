package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Status of AP_Limits.
 */
@MavlinkMsg(msgId = 167, payloadLength = 22, crc = 144)
public final class LimitsStatus implements PayloadCodec<LimitsStatus> {
    /**
     * Time of last breach.
     */
    private long lastTrigger;

    /**
     * Time of last recovery action.
     */
    private long lastAction;

    /**
     * Time of last successful recovery.
     */
    private long lastRecovery;

    /**
     * Time of last all-clear.
     */
    private long lastClear;

    /**
     * Number of fence breaches.
     */
    private int breachCount;

    /**
     * State of AP_Limits.
     */
    private int limitsState;

    /**
     * AP_Limit_Module bitfield of enabled modules.
     */
    private int modsEnabled;

    /**
     * AP_Limit_Module bitfield of required modules.
     */
    private int modsRequired;

    /**
     * AP_Limit_Module bitfield of triggered modules.
     */
    private int modsTriggered;

    /**
     * Four uint32 times, one uint16 and four uint8 fields give 16 + 2 + 4 = 22 bytes. The widest
     * fields come first, and encode must keep the same order.
     */
    @Override
    public LimitsStatus decode(ByteBuffer buffer) throws Exception {
        // uint32 values are held in long so they stay unsigned: an int of -1 becomes 4294967295.
        this.lastTrigger = buffer.getInt() & 0xffffffffL;
        this.lastAction = buffer.getInt() & 0xffffffffL;
        this.lastRecovery = buffer.getInt() & 0xffffffffL;
        this.lastClear = buffer.getInt() & 0xffffffffL;
        // Reads the uint16 unsigned into an int, so 0xFFFF gives 65535.
        this.breachCount = buffer.getShort() & 0xffff;
        // Reads the uint8 unsigned, so 0x80 gives 128 rather than -128.
        this.limitsState = buffer.get() & 0xff;
        this.modsEnabled = buffer.get() & 0xff;
        this.modsRequired = buffer.get() & 0xff;
        this.modsTriggered = buffer.get() & 0xff;
        return this;
    }

    @Override
    public LimitsStatus encode(ByteBuffer buffer) throws Exception {
        // The cast sends only the low 32 bits: 4294967296 + 5 is sent as 5, and a negative long is
        // sent as its low two's-complement word.
        buffer.putInt((int) lastTrigger);
        buffer.putInt((int) lastAction);
        buffer.putInt((int) lastRecovery);
        buffer.putInt((int) lastClear);
        // Only the low 16 bits are sent, so a breachCount of 65536 goes out as 0.
        buffer.putShort((short) breachCount);
        // The state and bitfield bytes each keep their low 8 bits, so 256 is sent as 0.
        buffer.put((byte) limitsState);
        buffer.put((byte) modsEnabled);
        buffer.put((byte) modsRequired);
        buffer.put((byte) modsTriggered);
        return this;
    }

    /**
     * Time of last breach.
     */
    public long getLastTrigger() {
        return lastTrigger;
    }

    /**
     * Time of last breach.
     */
    public LimitsStatus setLastTrigger(long lastTrigger) {
        // No range check here; values outside 0..4294967295 are truncated by encode.
        this.lastTrigger = lastTrigger;
        return this;
    }

    /**
     * Time of last recovery action.
     */
    public long getLastAction() {
        return lastAction;
    }

    /**
     * Time of last recovery action.
     */
    public LimitsStatus setLastAction(long lastAction) {
        this.lastAction = lastAction;
        return this;
    }

    /**
     * Time of last successful recovery.
     */
    public long getLastRecovery() {
        return lastRecovery;
    }

    /**
     * Time of last successful recovery.
     */
    public LimitsStatus setLastRecovery(long lastRecovery) {
        this.lastRecovery = lastRecovery;
        return this;
    }

    /**
     * Time of last all-clear.
     */
    public long getLastClear() {
        return lastClear;
    }

    /**
     * Time of last all-clear.
     */
    public LimitsStatus setLastClear(long lastClear) {
        this.lastClear = lastClear;
        return this;
    }

    /**
     * Number of fence breaches.
     */
    public int getBreachCount() {
        return breachCount;
    }

    /**
     * Number of fence breaches.
     */
    public LimitsStatus setBreachCount(int breachCount) {
        // No range check here; values outside 0..65535 wrap when encoded.
        this.breachCount = breachCount;
        return this;
    }

    /**
     * State of AP_Limits.
     */
    public int getLimitsState() {
        return limitsState;
    }

    /**
     * State of AP_Limits.
     */
    public LimitsStatus setLimitsState(int limitsState) {
        this.limitsState = limitsState;
        return this;
    }

    /**
     * AP_Limit_Module bitfield of enabled modules.
     */
    public int getModsEnabled() {
        return modsEnabled;
    }

    /**
     * AP_Limit_Module bitfield of enabled modules.
     */
    public LimitsStatus setModsEnabled(int modsEnabled) {
        this.modsEnabled = modsEnabled;
        return this;
    }

    /**
     * AP_Limit_Module bitfield of required modules.
     */
    public int getModsRequired() {
        return modsRequired;
    }

    /**
     * AP_Limit_Module bitfield of required modules.
     */
    public LimitsStatus setModsRequired(int modsRequired) {
        this.modsRequired = modsRequired;
        return this;
    }

    /**
     * AP_Limit_Module bitfield of triggered modules.
     */
    public int getModsTriggered() {
        return modsTriggered;
    }

    /**
     * AP_Limit_Module bitfield of triggered modules.
     */
    public LimitsStatus setModsTriggered(int modsTriggered) {
        this.modsTriggered = modsTriggered;
        return this;
    }

    /**
     * Objects.equals boxes each primitive, which gives plain value equality over all nine fields.
     * hashCode uses the same fields so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LimitsStatus)) {
            return false;
        }
        LimitsStatus limitsStatus = (LimitsStatus) o;
        return Objects.equals(this.lastTrigger, limitsStatus.lastTrigger)
                && Objects.equals(this.lastAction, limitsStatus.lastAction)
                && Objects.equals(this.lastRecovery, limitsStatus.lastRecovery)
                && Objects.equals(this.lastClear, limitsStatus.lastClear)
                && Objects.equals(this.breachCount, limitsStatus.breachCount)
                && Objects.equals(this.limitsState, limitsStatus.limitsState)
                && Objects.equals(this.modsEnabled, limitsStatus.modsEnabled)
                && Objects.equals(this.modsRequired, limitsStatus.modsRequired)
                && Objects.equals(this.modsTriggered, limitsStatus.modsTriggered);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lastTrigger, lastAction, lastRecovery, lastClear, breachCount, limitsState, modsEnabled, modsRequired, modsTriggered);
    }

    @Override
    public String toString() {
        return "{\"LimitsStatus\":{\"lastTrigger\":" + lastTrigger + "\"lastAction\":" + lastAction
                + "\"lastRecovery\":" + lastRecovery + "\"lastClear\":" + lastClear
                + "\"breachCount\":" + breachCount + "\"limitsState\":" + limitsState
                + "\"modsEnabled\":" + modsEnabled + "\"modsRequired\":" + modsRequired
                + "\"modsTriggered\":" + modsTriggered + "}}";
    }

    /**
     * Fixed at 22, matching payloadLength and the bytes encode writes.
     */
    @Override
    public final int estimatedLength() {
        return 22;
    }
}
