/*
 * Moves six float values between a ByteBuffer and its fields. The payload layout is the order of
 * the getFloat and putFloat calls in decode and encode, which match each other line for line.
 * decode fills this instance and returns it. encode writes from the current field values, which
 * are set by decode or by the chainable setters. equals and hashCode share a per-field float
 * comparison, and toString prints all six values.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payload length of 24 is six floats at four bytes each.
 */
@MavlinkMsg(msgId = 175, payloadLength = 24, crc = 171)
public final class SerialUdbExtraF7 implements PayloadCodec<SerialUdbExtraF7> {

    private float sueYawkpRudder;
    private float sueYawkdRudder;
    private float sueRollkpRudder;
    private float sueRollkdRudder;
    private float sueRudderBoost;
    private float sueRtlPitchDown;

    @Override
    public SerialUdbExtraF7 decode(ByteBuffer buf) throws Exception {
        sueYawkpRudder = buf.getFloat();
        sueYawkdRudder = buf.getFloat();
        sueRollkpRudder = buf.getFloat();
        sueRollkdRudder = buf.getFloat();
        sueRudderBoost = buf.getFloat();
        sueRtlPitchDown = buf.getFloat();
        return this;
    }

    @Override
    public SerialUdbExtraF7 encode(ByteBuffer buf) throws Exception {
        buf.putFloat(sueYawkpRudder);
        buf.putFloat(sueYawkdRudder);
        buf.putFloat(sueRollkpRudder);
        buf.putFloat(sueRollkdRudder);
        buf.putFloat(sueRudderBoost);
        buf.putFloat(sueRtlPitchDown);
        return this;
    }

    @Override
    public final int estimatedLength() {
        return 24;
    }

    public float getSueYawkpRudder() {
        return sueYawkpRudder;
    }

    public SerialUdbExtraF7 setSueYawkpRudder(float sueYawkpRudder) {
        this.sueYawkpRudder = sueYawkpRudder;
        return this;
    }

    public float getSueYawkdRudder() {
        return sueYawkdRudder;
    }

    public SerialUdbExtraF7 setSueYawkdRudder(float sueYawkdRudder) {
        this.sueYawkdRudder = sueYawkdRudder;
        return this;
    }

    public float getSueRollkpRudder() {
        return sueRollkpRudder;
    }

    public SerialUdbExtraF7 setSueRollkpRudder(float sueRollkpRudder) {
        this.sueRollkpRudder = sueRollkpRudder;
        return this;
    }

    public float getSueRollkdRudder() {
        return sueRollkdRudder;
    }

    public SerialUdbExtraF7 setSueRollkdRudder(float sueRollkdRudder) {
        this.sueRollkdRudder = sueRollkdRudder;
        return this;
    }

    public float getSueRudderBoost() {
        return sueRudderBoost;
    }

    public SerialUdbExtraF7 setSueRudderBoost(float sueRudderBoost) {
        this.sueRudderBoost = sueRudderBoost;
        return this;
    }

    public float getSueRtlPitchDown() {
        return sueRtlPitchDown;
    }

    public SerialUdbExtraF7 setSueRtlPitchDown(float sueRtlPitchDown) {
        this.sueRtlPitchDown = sueRtlPitchDown;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SerialUdbExtraF7)) {
            return false;
        }
        SerialUdbExtraF7 other = (SerialUdbExtraF7)obj;
        if(Float.compare(sueYawkpRudder, other.sueYawkpRudder) != 0) {
            return false;
        }
        if(Float.compare(sueYawkdRudder, other.sueYawkdRudder) != 0) {
            return false;
        }
        if(Float.compare(sueRollkpRudder, other.sueRollkpRudder) != 0) {
            return false;
        }
        if(Float.compare(sueRollkdRudder, other.sueRollkdRudder) != 0) {
            return false;
        }
        if(Float.compare(sueRudderBoost, other.sueRudderBoost) != 0) {
            return false;
        }
        if(Float.compare(sueRtlPitchDown, other.sueRtlPitchDown) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the six floats into a Float array and combines their hashes in field
        // order. Reordering the arguments changes the hash values but keeps them consistent with
        // equals.
        return Objects.hash(sueYawkpRudder, sueYawkdRudder, sueRollkpRudder, sueRollkdRudder, sueRudderBoost,
                sueRtlPitchDown);
    }

    @Override
    public String toString() {
        // Field names are written literally with escaped quotes, so each one must match its field
        // name by hand when a field is renamed.
        return "{\"SerialUdbExtraF7\":{\"sueYawkpRudder\":" + sueYawkpRudder + ",\"sueYawkdRudder\":" + sueYawkdRudder
                + ",\"sueRollkpRudder\":" + sueRollkpRudder + ",\"sueRollkdRudder\":" + sueRollkdRudder
                + ",\"sueRudderBoost\":" + sueRudderBoost + ",\"sueRtlPitchDown\":" + sueRtlPitchDown + "}}";
    }
}
