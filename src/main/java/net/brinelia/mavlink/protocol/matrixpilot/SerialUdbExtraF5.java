/*
 * Holds four float values and copies them between a ByteBuffer and its fields. decode reads the
 * floats in declaration order and encode writes them in that same order, so one instance can
 * round-trip a payload. Both methods return the same instance, and so does each setter, which lets
 * calls be chained. equals and hashCode compare the raw float values, and toString renders them as
 * a JSON-like object.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payload length of 16 is four floats at four bytes each, the same figure that estimatedLength
 * returns.
 */
@MavlinkMsg(msgId = 173, payloadLength = 16, crc = 54)
public final class SerialUdbExtraF5 implements PayloadCodec<SerialUdbExtraF5> {

    private float sueYawkpAileron;
    private float sueYawkdAileron;
    private float sueRollkp;
    private float sueRollkd;

    @Override
    public SerialUdbExtraF5 decode(ByteBuffer buf) throws Exception {
        sueYawkpAileron = buf.getFloat();
        sueYawkdAileron = buf.getFloat();
        sueRollkp = buf.getFloat();
        sueRollkd = buf.getFloat();
        return this;
    }

    @Override
    public SerialUdbExtraF5 encode(ByteBuffer buf) throws Exception {
        buf.putFloat(sueYawkpAileron);
        buf.putFloat(sueYawkdAileron);
        buf.putFloat(sueRollkp);
        buf.putFloat(sueRollkd);
        return this;
    }

    @Override
    public final int estimatedLength() {
        return 16;
    }

    public float getSueYawkpAileron() {
        return sueYawkpAileron;
    }

    public SerialUdbExtraF5 setSueYawkpAileron(float sueYawkpAileron) {
        this.sueYawkpAileron = sueYawkpAileron;
        return this;
    }

    public float getSueYawkdAileron() {
        return sueYawkdAileron;
    }

    public SerialUdbExtraF5 setSueYawkdAileron(float sueYawkdAileron) {
        this.sueYawkdAileron = sueYawkdAileron;
        return this;
    }

    public float getSueRollkp() {
        return sueRollkp;
    }

    public SerialUdbExtraF5 setSueRollkp(float sueRollkp) {
        this.sueRollkp = sueRollkp;
        return this;
    }

    public float getSueRollkd() {
        return sueRollkd;
    }

    public SerialUdbExtraF5 setSueRollkd(float sueRollkd) {
        this.sueRollkd = sueRollkd;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SerialUdbExtraF5)) {
            return false;
        }
        SerialUdbExtraF5 other = (SerialUdbExtraF5)obj;
        if(Float.compare(sueYawkpAileron, other.sueYawkpAileron) != 0) {
            return false;
        }
        if(Float.compare(sueYawkdAileron, other.sueYawkdAileron) != 0) {
            return false;
        }
        if(Float.compare(sueRollkp, other.sueRollkp) != 0) {
            return false;
        }
        if(Float.compare(sueRollkd, other.sueRollkd) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sueYawkpAileron, sueYawkdAileron, sueRollkp, sueRollkd);
    }

    @Override
    public String toString() {
        return "{\"SerialUdbExtraF5\":{\"sueYawkpAileron\":" + sueYawkpAileron + ",\"sueYawkdAileron\":"
                + sueYawkdAileron + ",\"sueRollkp\":" + sueRollkp + ",\"sueRollkd\":" + sueRollkd + "}}";
    }
}
