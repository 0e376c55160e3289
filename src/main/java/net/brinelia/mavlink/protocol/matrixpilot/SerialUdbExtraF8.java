/*
 * Carries seven float values between a ByteBuffer and its fields. decode and encode step through
 * the fields in one fixed order, and that order defines the payload layout. The instance is
 * mutable and is returned by decode, encode and every setter, so one object can be filled,
 * adjusted and written in a chain. equals compares each field with Float.compare, and hashCode
 * hashes the same seven values, which keeps the two consistent.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payload length of 28 is seven floats at four bytes each, the same figure that
 * estimatedLength returns.
 */
@MavlinkMsg(msgId = 176, payloadLength = 28, crc = 142)
public final class SerialUdbExtraF8 implements PayloadCodec<SerialUdbExtraF8> {

    private float sueHeightTargetMax;
    private float sueHeightTargetMin;
    private float sueAltHoldThrottleMin;
    private float sueAltHoldThrottleMax;
    private float sueAltHoldPitchMin;
    private float sueAltHoldPitchMax;
    private float sueAltHoldPitchHigh;

    @Override
    public SerialUdbExtraF8 decode(ByteBuffer buf) throws Exception {
        sueHeightTargetMax = buf.getFloat();
        sueHeightTargetMin = buf.getFloat();
        sueAltHoldThrottleMin = buf.getFloat();
        sueAltHoldThrottleMax = buf.getFloat();
        sueAltHoldPitchMin = buf.getFloat();
        sueAltHoldPitchMax = buf.getFloat();
        sueAltHoldPitchHigh = buf.getFloat();
        return this;
    }

    @Override
    public SerialUdbExtraF8 encode(ByteBuffer buf) throws Exception {
        buf.putFloat(sueHeightTargetMax);
        buf.putFloat(sueHeightTargetMin);
        buf.putFloat(sueAltHoldThrottleMin);
        buf.putFloat(sueAltHoldThrottleMax);
        buf.putFloat(sueAltHoldPitchMin);
        buf.putFloat(sueAltHoldPitchMax);
        buf.putFloat(sueAltHoldPitchHigh);
        return this;
    }

    @Override
    public final int estimatedLength() {
        return 28;
    }

    public float getSueHeightTargetMax() {
        return sueHeightTargetMax;
    }

    /**
     * Stores the value as given. Neither this setter nor any other here compares a max field
     * against its min partner, so any float, including NaN, is accepted.
     */
    public SerialUdbExtraF8 setSueHeightTargetMax(float sueHeightTargetMax) {
        this.sueHeightTargetMax = sueHeightTargetMax;
        return this;
    }

    public float getSueHeightTargetMin() {
        return sueHeightTargetMin;
    }

    public SerialUdbExtraF8 setSueHeightTargetMin(float sueHeightTargetMin) {
        this.sueHeightTargetMin = sueHeightTargetMin;
        return this;
    }

    public float getSueAltHoldThrottleMin() {
        return sueAltHoldThrottleMin;
    }

    public SerialUdbExtraF8 setSueAltHoldThrottleMin(float sueAltHoldThrottleMin) {
        this.sueAltHoldThrottleMin = sueAltHoldThrottleMin;
        return this;
    }

    public float getSueAltHoldThrottleMax() {
        return sueAltHoldThrottleMax;
    }

    public SerialUdbExtraF8 setSueAltHoldThrottleMax(float sueAltHoldThrottleMax) {
        this.sueAltHoldThrottleMax = sueAltHoldThrottleMax;
        return this;
    }

    public float getSueAltHoldPitchMin() {
        return sueAltHoldPitchMin;
    }

    public SerialUdbExtraF8 setSueAltHoldPitchMin(float sueAltHoldPitchMin) {
        this.sueAltHoldPitchMin = sueAltHoldPitchMin;
        return this;
    }

    public float getSueAltHoldPitchMax() {
        return sueAltHoldPitchMax;
    }

    public SerialUdbExtraF8 setSueAltHoldPitchMax(float sueAltHoldPitchMax) {
        this.sueAltHoldPitchMax = sueAltHoldPitchMax;
        return this;
    }

    public float getSueAltHoldPitchHigh() {
        return sueAltHoldPitchHigh;
    }

    public SerialUdbExtraF8 setSueAltHoldPitchHigh(float sueAltHoldPitchHigh) {
        this.sueAltHoldPitchHigh = sueAltHoldPitchHigh;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SerialUdbExtraF8)) {
            return false;
        }
        SerialUdbExtraF8 other = (SerialUdbExtraF8)obj;
        if(Float.compare(sueHeightTargetMax, other.sueHeightTargetMax) != 0) {
            return false;
        }
        if(Float.compare(sueHeightTargetMin, other.sueHeightTargetMin) != 0) {
            return false;
        }
        if(Float.compare(sueAltHoldThrottleMin, other.sueAltHoldThrottleMin) != 0) {
            return false;
        }
        if(Float.compare(sueAltHoldThrottleMax, other.sueAltHoldThrottleMax) != 0) {
            return false;
        }
        if(Float.compare(sueAltHoldPitchMin, other.sueAltHoldPitchMin) != 0) {
            return false;
        }
        if(Float.compare(sueAltHoldPitchMax, other.sueAltHoldPitchMax) != 0) {
            return false;
        }
        if(Float.compare(sueAltHoldPitchHigh, other.sueAltHoldPitchHigh) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boxes the seven floats and combines their hashes in field order. Float hashing works on
        // the raw bits, which agrees with the Float.compare checks in equals.
        return Objects.hash(sueHeightTargetMax, sueHeightTargetMin, sueAltHoldThrottleMin, sueAltHoldThrottleMax,
                sueAltHoldPitchMin, sueAltHoldPitchMax, sueAltHoldPitchHigh);
    }

    @Override
    public String toString() {
        // Concatenates each field name with its value through Java's float-to-string conversion,
        // so 10f prints as 10.0. The closing "}}" ends both the inner and the outer object.
        return "{\"SerialUdbExtraF8\":{\"sueHeightTargetMax\":" + sueHeightTargetMax + ",\"sueHeightTargetMin\":"
                + sueHeightTargetMin + ",\"sueAltHoldThrottleMin\":" + sueAltHoldThrottleMin
                + ",\"sueAltHoldThrottleMax\":" + sueAltHoldThrottleMax + ",\"sueAltHoldPitchMin\":" + sueAltHoldPitchMin
                + ",\"sueAltHoldPitchMax\":" + sueAltHoldPitchMax + ",\"sueAltHoldPitchHigh\":" + sueAltHoldPitchHigh
                + "}}";
    }
}
