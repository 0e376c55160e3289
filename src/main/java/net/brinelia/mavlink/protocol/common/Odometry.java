/*
 * Converts the 232-byte odometry payload (message id 331) between a ByteBuffer and seventeen
 * fields: a 64-bit timestamp, position, a 4-float quaternion, linear and angular speeds, two
 * 21-float covariance blocks, two frame bytes and two extension bytes. decode and encode follow
 * one fixed field order and must be changed together, because offsets come only from position in
 * the buffer. decode reads the two extension bytes only when data remains, while encode always
 * writes them. Getters for the three array fields create and store zero-filled arrays when none is
 * set, and every setter returns this for chaining.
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
 * Odometry message carrying position, attitude, velocities and their
 * covariances.
 *
 */
@MavlinkMsg(msgId = 331, crc = 91, payloadLength = 232)
public final class Odometry implements PayloadCodec<Odometry> {

    /**
     * <p>Timestamp</p>
     */
    private long timeUsec;

    /**
     * <p>X Position</p>
     */
    private float x;

    /**
     * <p>Y Position</p>
     */
    private float y;

    /**
     * <p>Z Position</p>
     */
    private float z;

    /**
     * <p>Quaternion components, 4 entries.</p>
     */
    private FloatArray q;

    /**
     * <p>X linear speed.</p>
     */
    private float vx;

    /**
     * <p>Y linear speed.</p>
     */
    private float vy;

    /**
     * <p>Z linear speed.</p>
     */
    private float vz;

    /**
     * <p>Roll angular speed.</p>
     */
    private float rollspeed;

    /**
     * <p>Pitch angular speed.</p>
     */
    private float pitchspeed;

    /**
     * <p>Yaw angular speed.</p>
     */
    private float yawspeed;

    /**
     * <p>Pose covariance, 21 entries.</p>
     */
    private FloatArray poseCovariance;

    /**
     * <p>Velocity covariance, 21 entries.</p>
     */
    private FloatArray velocityCovariance;

    /**
     * <p>Coordinate frame of reference for the pose data.</p>
     */
    private int frameId;

    /**
     * <p>Coordinate frame of reference for the velocity data.</p>
     */
    private int childFrameId;

    /**
     * <p>Reset counter of the estimator.</p>
     */
    private int resetCounter;

    /**
     * <p>Type of estimator.</p>
     */
    private int estimatorType;

    @Override
    public Odometry decode(ByteBuffer buffer) throws Exception {
        // Reading begins at the buffer's current position in the byte order the caller set; a
        // buffer shorter than the 230-byte base makes a get throw BufferUnderflowException after
        // earlier fields are already overwritten.
        this.timeUsec = buffer.getLong();
        this.x = buffer.getFloat();
        this.y = buffer.getFloat();
        this.z = buffer.getFloat();
        // The quaternion takes 4 floats, 16 bytes, directly after the three position floats.
        this.q = DecoderUtils.decodeFloatArray(buffer, 4);
        this.vx = buffer.getFloat();
        this.vy = buffer.getFloat();
        this.vz = buffer.getFloat();
        this.rollspeed = buffer.getFloat();
        this.pitchspeed = buffer.getFloat();
        this.yawspeed = buffer.getFloat();
        // Each covariance block is 21 floats, 84 bytes; pose precedes velocity, and swapping the
        // two lines would exchange their contents on the wire without any error.
        this.poseCovariance = DecoderUtils.decodeFloatArray(buffer, 21);
        this.velocityCovariance = DecoderUtils.decodeFloatArray(buffer, 21);
        // Frame ids are unsigned bytes; masking with 0xFF maps the byte 0x80 to 128 rather than
        // -128.
        this.frameId = buffer.get() & 0xFF;
        this.childFrameId = buffer.get() & 0xFF;
        // extension fields are only present in longer payloads
        if (buffer.hasRemaining()) {
            this.resetCounter = buffer.get() & 0xFF;
            this.estimatorType = buffer.get() & 0xFF;
        }
        return this;
    }

    @Override
    public Odometry encode(ByteBuffer buffer) throws Exception {
        // Encoding needs 232 bytes of room from the current position; the writes mirror decode's
        // order field for field.
        buffer.putLong(this.timeUsec);
        buffer.putFloat(this.x);
        buffer.putFloat(this.y);
        buffer.putFloat(this.z);
        // The counts 4 and 21 here and below must match those decode uses, or every later field
        // shifts on the receiving side.
        EncoderUtils.encodeArray(buffer, this.q, 4);
        buffer.putFloat(this.vx);
        buffer.putFloat(this.vy);
        buffer.putFloat(this.vz);
        buffer.putFloat(this.rollspeed);
        buffer.putFloat(this.pitchspeed);
        buffer.putFloat(this.yawspeed);
        EncoderUtils.encodeArray(buffer, this.poseCovariance, 21);
        EncoderUtils.encodeArray(buffer, this.velocityCovariance, 21);
        // Byte fields keep only their low 8 bits, so a frameId of 257 is written as 1.
        buffer.put((byte) this.frameId);
        buffer.put((byte) this.childFrameId);
        // Extension bytes are written every time, so output is always the full 232-byte form.
        buffer.put((byte) this.resetCounter);
        buffer.put((byte) this.estimatorType);
        return this;
    }

    public long getTimeUsec() {
        return this.timeUsec;
    }

    public Odometry setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public float getX() {
        return this.x;
    }

    public Odometry setX(float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return this.y;
    }

    public Odometry setY(float y) {
        this.y = y;
        return this;
    }

    public float getZ() {
        return this.z;
    }

    public Odometry setZ(float z) {
        this.z = z;
        return this;
    }

    public FloatArray getQ() {
        // Stores a new 4-zero array on first access when q is null, so the instance changes from
        // null to that array and equals and hashCode then see it.
        if (Objects.isNull(this.q)) {
            this.q = new FloatArray(new float[4]);
        }
        return this.q;
    }

    public Odometry setQ(FloatArray q) {
        this.q = q;
        return this;
    }

    /**
     * Null yields 4 zeros; otherwise the array is wrapped without a length check against 4.
     */
    public Odometry setQ(float[] q) {
        if (Objects.isNull(q)) {
            this.q = new FloatArray(new float[4]);
            return this;
        }

        setQ(new FloatArray(q));
        return this;
    }

    public float getVx() {
        return this.vx;
    }

    public Odometry setVx(float vx) {
        this.vx = vx;
        return this;
    }

    public float getVy() {
        return this.vy;
    }

    public Odometry setVy(float vy) {
        this.vy = vy;
        return this;
    }

    public float getVz() {
        return this.vz;
    }

    public Odometry setVz(float vz) {
        this.vz = vz;
        return this;
    }

    public float getRollspeed() {
        return this.rollspeed;
    }

    public Odometry setRollspeed(float rollspeed) {
        this.rollspeed = rollspeed;
        return this;
    }

    public float getPitchspeed() {
        return this.pitchspeed;
    }

    public Odometry setPitchspeed(float pitchspeed) {
        this.pitchspeed = pitchspeed;
        return this;
    }

    public float getYawspeed() {
        return this.yawspeed;
    }

    public Odometry setYawspeed(float yawspeed) {
        this.yawspeed = yawspeed;
        return this;
    }

    public FloatArray getPoseCovariance() {
        // Same lazy fill as getQ, with 21 zero entries for the covariance block.
        if (Objects.isNull(this.poseCovariance)) {
            this.poseCovariance = new FloatArray(new float[21]);
        }
        return this.poseCovariance;
    }

    public Odometry setPoseCovariance(FloatArray poseCovariance) {
        this.poseCovariance = poseCovariance;
        return this;
    }

    /**
     * Null yields 21 zeros; a non-null array is wrapped as given, its length unchecked.
     */
    public Odometry setPoseCovariance(float[] poseCovariance) {
        if (Objects.isNull(poseCovariance)) {
            this.poseCovariance = new FloatArray(new float[21]);
            return this;
        }

        setPoseCovariance(new FloatArray(poseCovariance));
        return this;
    }

    public FloatArray getVelocityCovariance() {
        // Creates and stores 21 zero entries when no velocity covariance has been set.
        if (Objects.isNull(this.velocityCovariance)) {
            this.velocityCovariance = new FloatArray(new float[21]);
        }
        return this.velocityCovariance;
    }

    public Odometry setVelocityCovariance(FloatArray velocityCovariance) {
        this.velocityCovariance = velocityCovariance;
        return this;
    }

    /**
     * Same null handling as setPoseCovariance: 21 zeros for null, otherwise the given array
     * wrapped.
     */
    public Odometry setVelocityCovariance(float[] velocityCovariance) {
        if (Objects.isNull(velocityCovariance)) {
            this.velocityCovariance = new FloatArray(new float[21]);
            return this;
        }

        setVelocityCovariance(new FloatArray(velocityCovariance));
        return this;
    }

    public int getFrameId() {
        return this.frameId;
    }

    public Odometry setFrameId(int frameId) {
        this.frameId = frameId;
        return this;
    }

    public int getChildFrameId() {
        return this.childFrameId;
    }

    public Odometry setChildFrameId(int childFrameId) {
        this.childFrameId = childFrameId;
        return this;
    }

    public int getResetCounter() {
        return this.resetCounter;
    }

    /**
     * No range check here; encode later keeps only the low 8 bits.
     */
    public Odometry setResetCounter(int resetCounter) {
        this.resetCounter = resetCounter;
        return this;
    }

    public int getEstimatorType() {
        return this.estimatorType;
    }

    public Odometry setEstimatorType(int estimatorType) {
        this.estimatorType = estimatorType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Odometry)) return false;
        Odometry odometry = (Odometry) o;
        // Floats compare with Float.compare, so NaN equals NaN and 0.0 differs from -0.0; arrays
        // rely on the equals of FloatArray through Objects.equals.
        return timeUsec == odometry.timeUsec
                && Float.compare(odometry.x, this.x) == 0
                && Float.compare(odometry.y, this.y) == 0
                && Float.compare(odometry.z, this.z) == 0
                && Objects.equals(q, odometry.q)
                && Float.compare(odometry.vx, this.vx) == 0
                && Float.compare(odometry.vy, this.vy) == 0
                && Float.compare(odometry.vz, this.vz) == 0
                && Float.compare(odometry.rollspeed, this.rollspeed) == 0
                && Float.compare(odometry.pitchspeed, this.pitchspeed) == 0
                && Float.compare(odometry.yawspeed, this.yawspeed) == 0
                && Objects.equals(poseCovariance, odometry.poseCovariance)
                && Objects.equals(velocityCovariance, odometry.velocityCovariance)
                && frameId == odometry.frameId
                && childFrameId == odometry.childFrameId
                && resetCounter == odometry.resetCounter
                && estimatorType == odometry.estimatorType;
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, so equal objects get the same
        // hash as long as FloatArray keeps its own equals and hashCode consistent.
        return Objects.hash(
                this.timeUsec,
                this.x,
                this.y,
                this.z,
                this.q,
                this.vx,
                this.vy,
                this.vz,
                this.rollspeed,
                this.pitchspeed,
                this.yawspeed,
                this.poseCovariance,
                this.velocityCovariance,
                this.frameId,
                this.childFrameId,
                this.resetCounter,
                this.estimatorType
        );
    }

    @Override
    public String toString() {
        return "{"
                + "\"" + Odometry.class.getSimpleName() + "\":"
                + "{"
                + "\"timeUsec\":" + this.timeUsec
                + "\"x\":" + this.x
                + "\"y\":" + this.y
                + "\"z\":" + this.z
                + "\"q\":" + this.q
                + "\"vx\":" + this.vx
                + "\"vy\":" + this.vy
                + "\"vz\":" + this.vz
                + "\"rollspeed\":" + this.rollspeed
                + "\"pitchspeed\":" + this.pitchspeed
                + "\"yawspeed\":" + this.yawspeed
                + "\"poseCovariance\":" + this.poseCovariance
                + "\"velocityCovariance\":" + this.velocityCovariance
                + "\"frameId\":" + this.frameId
                + "\"childFrameId\":" + this.childFrameId
                + "\"resetCounter\":" + this.resetCounter
                + "\"estimatorType\":" + this.estimatorType
                + "}"
                + "}";
    }

    @Override
    public final int estimatedLength() {
        // 8 + 12 + 16 + 24 + 84 + 84 + 1 + 1 = 230 base bytes plus 2 extension bytes gives 232,
        // the annotation's payloadLength.
        return 232;
    }

}
