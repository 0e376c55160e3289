package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/***
 message_id = 84
 Sets a position target in a local north-east-down coordinate frame.
 */
@MavlinkMsg(crc = 143, msgId = 84, payloadLength = 53)
public final class SetPositionTargetLocalNed implements PayloadCodec<SetPositionTargetLocalNed> {

    /**
     * Timestamp in milliseconds since system boot.
     */
    private long timeBootMs;

    /**
     * X Position in NED frame
     */
    private float x;

    /**
     * Y Position in NED frame
     */
    private float y;

    /**
     * Z Position in NED frame (note, altitude is negative in NED)
     */
    private float z;

    /**
     * X velocity ,In m/s
     */
    private float vx;

    /**
     * Y velocity ,In m/s
     */
    private float vy;

    /**
     * Z velocity ,In m/s
     */
    private float vz;

    /**
     * X acceleration or force (if bit 10 of type_mask is set) in NED frame in meter / s^2 or N
     */
    private float afx;

    /**
     * Y acceleration or force (if bit 10 of type_mask is set) in NED frame in meter / s^2 or N
     */
    private float afy;

    /**
     * Z acceleration or force (if bit 10 of type_mask is set) in NED frame in meter / s^2 or N
     */
    private float afz;

    /**
     * yaw setpoint ,In rad
     */
    private float yaw;

    /**
     *  yaw rate setpoint ,In rad/s
     */
    private float yawRate;

    /**
     * Bitmap to indicate which dimensions should be ignored by the vehicle.
     * a value of 0b0000000000000000 or 0b0000001000000000 indicates that
     * none of the setpoint dimensions should be ignored. If bit 10 is set the floats afx afy afz
     * should be interpreted as force instead of acceleration.
     * Mapping:
     * bit 1: x,
     * bit 2: y,
     * bit 3: z,
     * bit 4: vx,
     * bit 5: vy,
     * bit 6: vz,
     * bit 7: ax,
     * bit 8: ay,
     * bit 9: az,
     * bit 10: is force setpoint,
     * bit 11: yaw,
     * bit 12: yaw rate
     */
    private int typeMask;

    /**
     * System ID
     */
    private int targetSystem;

    /**
     * Component ID
     */
    private int targetComponent;

    /**
     * Valid options are:
     * MAV_FRAME_LOCAL_NED = 1,
     * MAV_FRAME_LOCAL_OFFSET_NED = 7,
     * MAV_FRAME_BODY_NED = 8,
     * MAV_FRAME_BODY_OFFSET_NED = 9
     */
    private int coordinateFrame;

    /**
     * Wire order is one uint32, eleven floats, one uint16 and three uint8, largest type first as
     * MAVLink lays out payloads: 4 + 44 + 2 + 3 = 53 bytes. Byte order is whatever the buffer
     * carries; nothing here sets it. Fields are overwritten one at a time, so with fewer than 53
     * bytes left a get throws partway and this object stays partly updated.
     */
    @Override
    public SetPositionTargetLocalNed decode(ByteBuffer buffer) throws Exception {
        // getInt reads signed; the mask keeps all 32 bits as an unsigned value, so bytes that read
        // as -1 become 4294967295.
        this.timeBootMs = buffer.getInt()&0xffffffffL;
        this.x = buffer.getFloat();
        this.y = buffer.getFloat();
        this.z = buffer.getFloat();
        this.vx = buffer.getFloat();
        this.vy = buffer.getFloat();
        this.vz = buffer.getFloat();
        this.afx = buffer.getFloat();
        this.afy = buffer.getFloat();
        this.afz = buffer.getFloat();
        this.yaw = buffer.getFloat();
        this.yawRate = buffer.getFloat();
        // Read unsigned, 0 to 65535; a raw -1 becomes 65535.
        this.typeMask = (buffer.getShort()&0xffff);
        // Each id byte is read unsigned, 0 to 255, and the short cast cannot change a value in
        // that range.
        this.targetSystem = (short) (buffer.get()&0xff);
        this.targetComponent = (short) (buffer.get()&0xff);
        this.coordinateFrame = (short) (buffer.get()&0xff);
        return this;
    }

    /**
     * Must write the same 53 bytes in the same order decode reads them, or round trips break; the
     * buffer needs that much room or a put throws.
     */
    @Override
    public SetPositionTargetLocalNed encode(ByteBuffer buffer) throws Exception {
        // Only the low 32 bits are written, so 4294967296 goes out as 0; only values 0 to
        // 4294967295 come back unchanged through decode.
        buffer.putInt((int) this.timeBootMs);
        buffer.putFloat(this.x);
        buffer.putFloat(this.y);
        buffer.putFloat(this.z);
        buffer.putFloat(this.vx);
        buffer.putFloat(this.vy);
        buffer.putFloat(this.vz);
        buffer.putFloat(this.afx);
        buffer.putFloat(this.afy);
        buffer.putFloat(this.afz);
        buffer.putFloat(this.yaw);
        buffer.putFloat(this.yawRate);
        // Only the low 16 bits are sent and setTypeMask does no range check, so 65536 goes out as
        // 0.
        buffer.putShort((short) this.typeMask);
        // These three keep only their low 8 bits, so 256 goes out as 0.
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        buffer.put((byte) this.coordinateFrame);
        return this;
    }

    public long getTimeBootMs() {
        return timeBootMs;
    }

    public SetPositionTargetLocalNed setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    public float getX() {
        return x;
    }

    public SetPositionTargetLocalNed setX(float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return y;
    }

    public SetPositionTargetLocalNed setY(float y) {
        this.y = y;
        return this;
    }

    public float getZ() {
        return z;
    }

    public SetPositionTargetLocalNed setZ(float z) {
        this.z = z;
        return this;
    }

    public float getVx() {
        return vx;
    }

    public SetPositionTargetLocalNed setVx(float vx) {
        this.vx = vx;
        return this;
    }

    public float getVy() {
        return vy;
    }

    public SetPositionTargetLocalNed setVy(float vy) {
        this.vy = vy;
        return this;
    }

    public float getVz() {
        return vz;
    }

    public SetPositionTargetLocalNed setVz(float vz) {
        this.vz = vz;
        return this;
    }

    public float getAfx() {
        return afx;
    }

    public SetPositionTargetLocalNed setAfx(float afx) {
        this.afx = afx;
        return this;
    }

    public float getAfy() {
        return afy;
    }

    public SetPositionTargetLocalNed setAfy(float afy) {
        this.afy = afy;
        return this;
    }

    public float getAfz() {
        return afz;
    }

    public SetPositionTargetLocalNed setAfz(float afz) {
        this.afz = afz;
        return this;
    }

    public float getYaw() {
        return yaw;
    }

    public SetPositionTargetLocalNed setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    public float getYawRate() {
        return yawRate;
    }

    public SetPositionTargetLocalNed setYawRate(float yawRate) {
        this.yawRate = yawRate;
        return this;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public SetPositionTargetLocalNed setTypeMask(int typeMask) {
        this.typeMask = typeMask;
        return this;
    }

    public int getTargetSystem() {
        return targetSystem;
    }

    public SetPositionTargetLocalNed setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return targetComponent;
    }

    public SetPositionTargetLocalNed setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public int getCoordinateFrame() {
        return coordinateFrame;
    }

    public SetPositionTargetLocalNed setCoordinateFrame(int coordinateFrame) {
        this.coordinateFrame = coordinateFrame;
        return this;
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches the boxed Float
     * hashes used in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetPositionTargetLocalNed)) return false;
        SetPositionTargetLocalNed that = (SetPositionTargetLocalNed) o;
        return timeBootMs == that.timeBootMs &&
                Float.compare(that.x, x) == 0 &&
                Float.compare(that.y, y) == 0 &&
                Float.compare(that.z, z) == 0 &&
                Float.compare(that.vx, vx) == 0 &&
                Float.compare(that.vy, vy) == 0 &&
                Float.compare(that.vz, vz) == 0 &&
                Float.compare(that.afx, afx) == 0 &&
                Float.compare(that.afy, afy) == 0 &&
                Float.compare(that.afz, afz) == 0 &&
                Float.compare(that.yaw, yaw) == 0 &&
                Float.compare(that.yawRate, yawRate) == 0 &&
                typeMask == that.typeMask &&
                targetSystem == that.targetSystem &&
                targetComponent == that.targetComponent &&
                coordinateFrame == that.coordinateFrame;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, x, y, z, vx, vy, vz, afx, afy, afz, yaw, yawRate, typeMask, targetSystem, targetComponent, coordinateFrame);
    }

    @Override
    public String toString() {
        return "{\"SetPositionTargetLocalNed\":"
                + "{\"timeBootMs\":" + this.timeBootMs +
                ",\"x\":" + this.x +
                ",\"y\":" + this.y +
                ",\"z\":" + this.z +
                ",\"vx\":" + this.vx +
                ",\"vy\":" + this.vy +
                ",\"vz\":" + this.vz +
                ",\"afx\":" + this.afx +
                ",\"afy\":" + this.afy +
                ",\"afz\":" + this.afz +
                ",\"yaw\":" + this.yaw +
                ",\"yawRate\":" + this.yawRate +
                ",\"typeMask\":" + this.typeMask +
                ",\"targetSystem\":" + this.targetSystem +
                ",\"targetComponent\":" + this.targetComponent +
                ",\"coordinateFrame\":" + this.coordinateFrame +
                "}}";
    }

    /**
     * Fixed at 53, the same as payloadLength in the annotation and the bytes encode writes.
     */
    @Override
    public final int estimatedLength() {
        return 53;
    }
}
