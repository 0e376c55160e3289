/*
 * Holds one actuator-control message, made of a microsecond timestamp, eight float controls and an
 * unsigned group byte, and converts it to and from a ByteBuffer payload. decode and encode handle
 * the fields in the same fixed order, so the bytes one writes are the bytes the other reads back.
 * Both return this for chaining. The setters and the lazy getter fill fields without checks, and
 * equals, hashCode and toString compare or print the same three fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * payloadLength 41 is 8 (long) + 8 × 4 (floats) + 1 (byte). It must match the bytes decode and
 * encode move and the value estimatedLength returns.
 */
@MavlinkMsg(msgId = 140, payloadLength = 41, crc = 181)
public final class ActuatorControlTarget implements PayloadCodec<ActuatorControlTarget> {
    /**
     * Timestamp in microseconds
     */
    private long timeUsec;

    /**
     * Actuator controls
     */
    private FloatArray controls;

    /**
     * Actuator group
     */
    private int groupMlx;

    @Override
    public ActuatorControlTarget decode(ByteBuffer byteBuffer) throws Exception {
        timeUsec = byteBuffer.getLong();
        controls = DecoderUtils.decodeFloatArray(byteBuffer, 8);
        // Masking with 0xFF reads the byte as unsigned, so a wire byte 0xC8 becomes 200 rather
        // than -56. Encode's (byte) cast keeps only the low 8 bits, so setGroupMlx(300) goes out
        // as 44.
        groupMlx = byteBuffer.get() & 0xFF;

        return this;
    }

    @Override
    public ActuatorControlTarget encode(ByteBuffer byteBuffer) throws Exception {
        byteBuffer.putLong(timeUsec);
        EncoderUtils.encodeArray(byteBuffer, controls, 8);
        byteBuffer.put((byte) groupMlx);

        return this;
    }

    public long getTimeUsec() {
        return timeUsec;
    }

    public ActuatorControlTarget setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    /**
     * Replaces a null array with eight zero floats and keeps it, so after this call equals and
     * hashCode see a non-null value where they saw null before.
     */
    public FloatArray getControls() {
        if (Objects.isNull(controls)) {
            controls = new FloatArray(new float[8]);
        }
        return controls;
    }

    public ActuatorControlTarget setControls(FloatArray controls) {
        this.controls = controls;
        return this;
    }

    /**
     * A null array gives eight zeros; any other array is wrapped as given, with no length check
     * here.
     */
    public ActuatorControlTarget setControls(float[] controls) {
        if (Objects.isNull(controls)) {
            this.controls = new FloatArray(new float[8]);
            return this;
        }
        setControls(new FloatArray(controls));
        return this;
    }

    public int getGroupMlx() {
        return groupMlx;
    }

    public ActuatorControlTarget setGroupMlx(int groupMlx) {
        this.groupMlx = groupMlx;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActuatorControlTarget)) {
            return false;
        }
        ActuatorControlTarget target = (ActuatorControlTarget) obj;
        return timeUsec == target.timeUsec
                && Objects.equals(controls, target.controls)
                && groupMlx == target.groupMlx;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUsec, controls, groupMlx);
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{\"ActuatorControlTarget\":{");
        buffer.append("\"timeUsec\":");
        buffer.append(timeUsec);
        buffer.append(",\"controls\":");
        buffer.append(controls);
        buffer.append(",\"groupMlx\":");
        buffer.append(groupMlx);
        buffer.append("}}");
        return buffer.toString();
    }

    @Override
    public final int estimatedLength() {
        return 41;
    }
}
