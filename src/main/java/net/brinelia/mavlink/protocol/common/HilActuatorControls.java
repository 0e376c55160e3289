package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * Message hil actuator controls
 *
 * CRC info, CRC：47, ID：93, Payload Length：81
 *
 * <br/> GENERATED CODE, DO NOT EDIT!
 */
@MavlinkMsg(crc = 47, msgId = 93, payloadLength = 81)
public final class HilActuatorControls implements PayloadCodec<HilActuatorControls> {
    private long timeUsec;
    private long flags;
    private FloatArray controls;
    private int mode;

    @Override
    public HilActuatorControls decode(ByteBuffer buffer) throws Exception {
        timeUsec = buffer.getLong();
        flags = buffer.getLong();
        controls = DecoderUtils.decodeFloatArray(buffer, 16);
        mode = buffer.get() & 0xff;
        return this;
    }

    @Override
    public HilActuatorControls encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(timeUsec);
        buffer.putLong(flags);
        EncoderUtils.encodeArray(buffer, controls, 16);
        buffer.put((byte) mode);
        return this;
    }

    /**
     * @return Timestamp (microseconds, synced to UNIX time or since system boot)
     */
    public long getTimeUsec() {
        return timeUsec;
    }

    /**
     * @param timeUsec Timestamp (microseconds, synced to UNIX time or since system boot)
     */
    public HilActuatorControls setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    /**
     * @return Flags as bitfield, 1: indicate simulation using lockstep.
     */
    public long getFlags() {
        return flags;
    }

    /**
     * @param flags Flags as bitfield, 1: indicate simulation using lockstep.
     */
    public HilActuatorControls setFlags(long flags) {
        this.flags = flags;
        return this;
    }

    /**
     * @return Control outputs -1 .. 1. Channel assignment depends on the simulated hardware.
     */
    public FloatArray getControls() {
        if (Objects.isNull(controls)) {
            controls = new FloatArray(new float[16]);
        }
        return controls;
    }

    /**
     * @param controls Control outputs -1 .. 1. Channel assignment depends on the simulated hardware.
     */
    public HilActuatorControls setControls(FloatArray controls) {
        this.controls = controls;
        return this;
    }

    /**
     * @param controls Control outputs -1 .. 1. Channel assignment depends on the simulated hardware.
     */
    public HilActuatorControls setControls(float[] controls) {
        if (Objects.isNull(controls)) {
            this.controls = new FloatArray(new float[16]);
            return this;
        }
        return setControls(new FloatArray(controls));
    }

    /**
     * @return System mode
     */
    public int getMode() {
        return mode;
    }

    /**
     * @param mode System mode
     */
    public HilActuatorControls setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HilActuatorControls)) {
            return false;
        }
        HilActuatorControls that = (HilActuatorControls) o;
        return timeUsec == that.timeUsec &&
                flags == that.flags &&
                Objects.equals(controls, that.controls) &&
                mode == that.mode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUsec, flags, controls, mode);
    }

    @Override
    public String toString() {
        return "{\"HilActuatorControls\":{" +
                "\"timeUsec\":" + timeUsec +
                "\"flags\":" + flags +
                "\"controls\":" + controls +
                "\"mode\":" + mode +
        "}}";
    }

    @Override
    public final int estimatedLength() {
        return 81;
    }
}
