/*
 * Carries five float values between a ByteBuffer and its fields. decode and encode walk the fields
 * in one fixed order, and that order is the payload layout. The object is mutable and reused:
 * decode overwrites its fields and returns the same instance, and the setters return it for
 * chaining. equals, hashCode and toString all work on the same five values.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payload length of 20 is five floats at four bytes each. estimatedLength repeats this figure.
 */
@MavlinkMsg(msgId = 174, payloadLength = 20, crc = 54)
public final class SerialUdbExtraF6 implements PayloadCodec<SerialUdbExtraF6> {

    private float suePitchgain;
    private float suePitchkd;
    private float sueRudderElevMix;
    private float sueRollElevMix;
    private float sueElevatorBoost;

    @Override
    public SerialUdbExtraF6 decode(ByteBuffer buf) throws Exception {
        suePitchgain = buf.getFloat();
        suePitchkd = buf.getFloat();
        sueRudderElevMix = buf.getFloat();
        sueRollElevMix = buf.getFloat();
        sueElevatorBoost = buf.getFloat();
        return this;
    }

    @Override
    public SerialUdbExtraF6 encode(ByteBuffer buf) throws Exception {
        buf.putFloat(suePitchgain);
        buf.putFloat(suePitchkd);
        buf.putFloat(sueRudderElevMix);
        buf.putFloat(sueRollElevMix);
        buf.putFloat(sueElevatorBoost);
        return this;
    }

    @Override
    public final int estimatedLength() {
        return 20;
    }

    public float getSuePitchgain() {
        return suePitchgain;
    }

    public SerialUdbExtraF6 setSuePitchgain(float suePitchgain) {
        this.suePitchgain = suePitchgain;
        return this;
    }

    public float getSuePitchkd() {
        return suePitchkd;
    }

    public SerialUdbExtraF6 setSuePitchkd(float suePitchkd) {
        this.suePitchkd = suePitchkd;
        return this;
    }

    public float getSueRudderElevMix() {
        return sueRudderElevMix;
    }

    public SerialUdbExtraF6 setSueRudderElevMix(float sueRudderElevMix) {
        this.sueRudderElevMix = sueRudderElevMix;
        return this;
    }

    public float getSueRollElevMix() {
        return sueRollElevMix;
    }

    public SerialUdbExtraF6 setSueRollElevMix(float sueRollElevMix) {
        this.sueRollElevMix = sueRollElevMix;
        return this;
    }

    public float getSueElevatorBoost() {
        return sueElevatorBoost;
    }

    public SerialUdbExtraF6 setSueElevatorBoost(float sueElevatorBoost) {
        this.sueElevatorBoost = sueElevatorBoost;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SerialUdbExtraF6)) {
            return false;
        }
        SerialUdbExtraF6 other = (SerialUdbExtraF6)obj;
        if(Float.compare(suePitchgain, other.suePitchgain) != 0) {
            return false;
        }
        if(Float.compare(suePitchkd, other.suePitchkd) != 0) {
            return false;
        }
        if(Float.compare(sueRudderElevMix, other.sueRudderElevMix) != 0) {
            return false;
        }
        if(Float.compare(sueRollElevMix, other.sueRollElevMix) != 0) {
            return false;
        }
        if(Float.compare(sueElevatorBoost, other.sueElevatorBoost) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(suePitchgain, suePitchkd, sueRudderElevMix, sueRollElevMix, sueElevatorBoost);
    }

    @Override
    public String toString() {
        // Each float is appended through Java's string conversion, so 1.5f appears as 1.5 and 2f
        // appears as 2.0.
        return "{\"SerialUdbExtraF6\":{\"suePitchgain\":" + suePitchgain + ",\"suePitchkd\":" + suePitchkd
                + ",\"sueRudderElevMix\":" + sueRudderElevMix + ",\"sueRollElevMix\":" + sueRollElevMix
                + ",\"sueElevatorBoost\":" + sueElevatorBoost + "}}";
    }
}
