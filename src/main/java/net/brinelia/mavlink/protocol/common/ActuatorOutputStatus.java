/*
 * Holds one actuator output status message, made of a microsecond timestamp, an unsigned 32-bit
 * active value and 32 float outputs, and moves them between the fields and a ByteBuffer. decode
 * reads from the buffer's current position and encode writes there in the same order. The payload
 * is 140 bytes, which equals 8 + 4 + 32 × 4 and is the value estimatedLength returns.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

@MavlinkMsg(msgId = 375, payloadLength = 140, crc = 251)
public final class ActuatorOutputStatus implements PayloadCodec<ActuatorOutputStatus> {
    /**
     * Timestamp in microseconds
     */
    private long timeUsec;

    /**
     * Active outputs
     */
    private long active;

    /**
     * Servo / motor output array values
     */
    private FloatArray actuator;

    @Override
    public ActuatorOutputStatus decode(ByteBuffer byteBuffer) throws Exception {
        timeUsec = byteBuffer.getLong();
        // The mask turns the signed int into its unsigned value in a long, so bytes FF FF FF FF
        // give 4294967295, not -1. Encode's (int) cast restores the same 32 bits.
        active = byteBuffer.getInt() & 0xFFFFFFFFL;
        actuator = DecoderUtils.decodeFloatArray(byteBuffer, 32);

        return this;
    }

    @Override
    public ActuatorOutputStatus encode(ByteBuffer byteBuffer) throws Exception {
        byteBuffer.putLong(timeUsec);
        byteBuffer.putInt((int) active);
        EncoderUtils.encodeArray(byteBuffer, actuator, 32);

        return this;
    }

    public long getTimeUsec() {
        return timeUsec;
    }

    public ActuatorOutputStatus setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public long getActive() {
        return active;
    }

    public ActuatorOutputStatus setActive(long active) {
        this.active = active;
        return this;
    }

    /**
     * A null array is replaced with 32 zeros and stored, so later calls return the same object and
     * equality sees it as set.
     */
    public FloatArray getActuator() {
        if (Objects.isNull(actuator)) {
            actuator = new FloatArray(new float[32]);
        }
        return actuator;
    }

    public ActuatorOutputStatus setActuator(FloatArray actuator) {
        this.actuator = actuator;
        return this;
    }

    /**
     * A null array gives 32 zeros; any other array is wrapped as given, with no length check here.
     */
    public ActuatorOutputStatus setActuator(float[] actuator) {
        if (Objects.isNull(actuator)) {
            this.actuator = new FloatArray(new float[32]);
            return this;
        }
        setActuator(new FloatArray(actuator));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActuatorOutputStatus)) {
            return false;
        }
        ActuatorOutputStatus status = (ActuatorOutputStatus) obj;
        return timeUsec == status.timeUsec
                && active == status.active
                && Objects.equals(actuator, status.actuator);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUsec, active, actuator);
    }

    /**
     * Appends the raw fields, so a null actuator prints as null instead of the zero array the
     * getter would make.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{\"ActuatorOutputStatus\":{");
        buffer.append("\"timeUsec\":");
        buffer.append(timeUsec);
        buffer.append("\"active\":");
        buffer.append(active);
        buffer.append("\"actuator\":");
        buffer.append(actuator);
        buffer.append("}}");
        return buffer.toString();
    }

    @Override
    public final int estimatedLength() {
        return 140;
    }
}
