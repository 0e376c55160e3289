/*
 * Maps the 32-byte payload of message 220 to a mutable object. decode reads one long and six
 * floats from a ByteBuffer into the fields, and encode writes them back in the same order. Chained
 * setters let callers build a message before encoding it. The payload size is 8 bytes for the long
 * plus 6 × 4 bytes for the floats, which is the figure estimatedLength reports.
 */
package net.brinelia.mavlink.protocol.ualberta;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 34, msgId = 220, payloadLength = 32)
public final class NavFilterBias implements PayloadCodec<NavFilterBias> {
    private long usec;
    private float accel0;
    private float accel1;
    private float accel2;
    private float gyro0;
    private float gyro1;
    private float gyro2;

    /**
     * Reads the fields in wire order from the buffer's current position and advances it by 32
     * bytes; byte order is whatever the caller set on the buffer. It returns this, so each call
     * refills the same instance.
     */
    @Override
    public NavFilterBias decode(ByteBuffer buffer) throws Exception {
        usec = buffer.getLong();
        accel0 = buffer.getFloat();
        accel1 = buffer.getFloat();
        accel2 = buffer.getFloat();
        gyro0 = buffer.getFloat();
        gyro1 = buffer.getFloat();
        gyro2 = buffer.getFloat();
        return this;
    }

    /**
     * Must write in the same order that decode reads, or a round trip would swap values between
     * fields.
     */
    @Override
    public NavFilterBias encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(usec);
        buffer.putFloat(accel0);
        buffer.putFloat(accel1);
        buffer.putFloat(accel2);
        buffer.putFloat(gyro0);
        buffer.putFloat(gyro1);
        buffer.putFloat(gyro2);
        return this;
    }

    public long getUsec() {
        return usec;
    }

    public NavFilterBias setUsec(long usec) {
        this.usec = usec;
        return this;
    }

    public float getAccel0() {
        return accel0;
    }

    public NavFilterBias setAccel0(float accel0) {
        this.accel0 = accel0;
        return this;
    }

    public float getAccel1() {
        return accel1;
    }

    public NavFilterBias setAccel1(float accel1) {
        this.accel1 = accel1;
        return this;
    }

    public float getAccel2() {
        return accel2;
    }

    public NavFilterBias setAccel2(float accel2) {
        this.accel2 = accel2;
        return this;
    }

    public float getGyro0() {
        return gyro0;
    }

    public NavFilterBias setGyro0(float gyro0) {
        this.gyro0 = gyro0;
        return this;
    }

    public float getGyro1() {
        return gyro1;
    }

    public NavFilterBias setGyro1(float gyro1) {
        this.gyro1 = gyro1;
        return this;
    }

    public float getGyro2() {
        return gyro2;
    }

    public NavFilterBias setGyro2(float gyro2) {
        this.gyro2 = gyro2;
        return this;
    }


    /**
     * Matches payloadLength 32 in the annotation; keep both in step if a field changes.
     */
    @Override
    public final int estimatedLength() {
        return 32;
    }

    /**
     * Floats are compared with Float.compare, so two NaN values count as equal and 0.0 differs
     * from -0.0. This keeps equals consistent with the boxed values hashed in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavFilterBias)) return false;
        NavFilterBias that = (NavFilterBias) o;
        return usec == that.usec &&
                Float.compare(that.accel0, accel0) == 0 &&
                Float.compare(that.accel1, accel1) == 0 &&
                Float.compare(that.accel2, accel2) == 0 &&
                Float.compare(that.gyro0, gyro0) == 0 &&
                Float.compare(that.gyro1, gyro1) == 0 &&
                Float.compare(that.gyro2, gyro2) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(usec, accel0, accel1, accel2, gyro0, gyro1, gyro2);
    }

    @Override
    public String toString() {
        return "{\"NavFilterBias\":" + "{\"usec\":" + usec +
                "\"accel0\":" + accel0 +
                "\"accel1\":" + accel1 +
                "\"accel2\":" + accel2 +
                "\"gyro0\":" + gyro0 +
                "\"gyro1\":" + gyro1 +
                "\"gyro2\":" + gyro2 +
                "}}";
    }
}
