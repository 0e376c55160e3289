package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Sent from autopilot to simulation. Hardware in the loop control outputs
 *
 * CRC info, CRC：63, ID：91, Payload Length：42
 *
 * <br/> GENERATED CODE, DO NOT EDIT!
 */
@MavlinkMsg(crc = 63, msgId = 91, payloadLength = 42)
public final class HilControls implements PayloadCodec<HilControls> {
    private long timeUsec;
    private float rollAilerons;
    private float pitchElevator;
    private float yawRudder;
    private float throttle;
    private float aux1;
    private float aux2;
    private float aux3;
    private float aux4;
    private int mode;
    private int navMode;

    @Override
    public HilControls decode(ByteBuffer buffer) throws Exception {
        timeUsec = buffer.getLong();
        rollAilerons = buffer.getFloat();
        pitchElevator = buffer.getFloat();
        yawRudder = buffer.getFloat();
        throttle = buffer.getFloat();
        aux1 = buffer.getFloat();
        aux2 = buffer.getFloat();
        aux3 = buffer.getFloat();
        aux4 = buffer.getFloat();
        mode = buffer.get() & 0xff;
        navMode = buffer.get() & 0xff;
        return this;
    }

    @Override
    public HilControls encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(timeUsec);
        buffer.putFloat(rollAilerons);
        buffer.putFloat(pitchElevator);
        buffer.putFloat(yawRudder);
        buffer.putFloat(throttle);
        buffer.putFloat(aux1);
        buffer.putFloat(aux2);
        buffer.putFloat(aux3);
        buffer.putFloat(aux4);
        buffer.put((byte) mode);
        buffer.put((byte) navMode);
        return this;
    }

    /**
     * @return Timestamp (microseconds since UNIX epoch or microseconds since system boot)
     */
    public long getTimeUsec() {
        return timeUsec;
    }

    /**
     * @param timeUsec Timestamp (microseconds since UNIX epoch or microseconds since system boot)
     */
    public HilControls setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    /**
     * @return Control output -1..1
     */
    public float getRollAilerons() {
        return rollAilerons;
    }

    /**
     * @param rollAilerons Control output -1..1
     */
    public HilControls setRollAilerons(float rollAilerons) {
        this.rollAilerons = rollAilerons;
        return this;
    }

    /**
     * @return Control output -1..1
     */
    public float getPitchElevator() {
        return pitchElevator;
    }

    /**
     * @param pitchElevator Control output -1..1
     */
    public HilControls setPitchElevator(float pitchElevator) {
        this.pitchElevator = pitchElevator;
        return this;
    }

    /**
     * @return Control output -1..1
     */
    public float getYawRudder() {
        return yawRudder;
    }

    /**
     * @param yawRudder Control output -1..1
     */
    public HilControls setYawRudder(float yawRudder) {
        this.yawRudder = yawRudder;
        return this;
    }

    /**
     * @return Throttle 0..1
     */
    public float getThrottle() {
        return throttle;
    }

    /**
     * @param throttle Throttle 0..1
     */
    public HilControls setThrottle(float throttle) {
        this.throttle = throttle;
        return this;
    }

    /**
     * @return Aux 1, -1..1
     */
    public float getAux1() {
        return aux1;
    }

    /**
     * @param aux1 Aux 1, -1..1
     */
    public HilControls setAux1(float aux1) {
        this.aux1 = aux1;
        return this;
    }

    /**
     * @return Aux 2, -1..1
     */
    public float getAux2() {
        return aux2;
    }

    /**
     * @param aux2 Aux 2, -1..1
     */
    public HilControls setAux2(float aux2) {
        this.aux2 = aux2;
        return this;
    }

    /**
     * @return Aux 3, -1..1
     */
    public float getAux3() {
        return aux3;
    }

    /**
     * @param aux3 Aux 3, -1..1
     */
    public HilControls setAux3(float aux3) {
        this.aux3 = aux3;
        return this;
    }

    /**
     * @return Aux 4, -1..1
     */
    public float getAux4() {
        return aux4;
    }

    /**
     * @param aux4 Aux 4, -1..1
     */
    public HilControls setAux4(float aux4) {
        this.aux4 = aux4;
        return this;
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
    public HilControls setMode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * @return Navigation mode (MAV_NAV_MODE)
     */
    public int getNavMode() {
        return navMode;
    }

    /**
     * @param navMode Navigation mode (MAV_NAV_MODE)
     */
    public HilControls setNavMode(int navMode) {
        this.navMode = navMode;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HilControls)) {
            return false;
        }
        HilControls that = (HilControls) o;
        return timeUsec == that.timeUsec &&
                Float.compare(that.rollAilerons, rollAilerons) == 0 &&
                Float.compare(that.pitchElevator, pitchElevator) == 0 &&
                Float.compare(that.yawRudder, yawRudder) == 0 &&
                Float.compare(that.throttle, throttle) == 0 &&
                Float.compare(that.aux1, aux1) == 0 &&
                Float.compare(that.aux2, aux2) == 0 &&
                Float.compare(that.aux3, aux3) == 0 &&
                Float.compare(that.aux4, aux4) == 0 &&
                mode == that.mode &&
                navMode == that.navMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUsec, rollAilerons, pitchElevator, yawRudder, throttle, aux1, aux2, aux3, aux4, mode, navMode);
    }

    @Override
    public String toString() {
        return "{\"HilControls\":{" +
                "\"timeUsec\":" + timeUsec +
                "\"rollAilerons\":" + rollAilerons +
                "\"pitchElevator\":" + pitchElevator +
                "\"yawRudder\":" + yawRudder +
                "\"throttle\":" + throttle +
                "\"aux1\":" + aux1 +
                "\"aux2\":" + aux2 +
                "\"aux3\":" + aux3 +
                "\"aux4\":" + aux4 +
                "\"mode\":" + mode +
                "\"navMode\":" + navMode +
        "}}";
    }

    @Override
    public final int estimatedLength() {
        return 42;
    }
}
