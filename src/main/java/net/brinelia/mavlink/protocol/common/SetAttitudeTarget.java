package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * msg#82重写代码类,
 * <p/>
 * <p/>
 * Sets a desired vehicle attitude. Used by an external controller to command the vehicle (manual
 * controller or other system).
 *
 **/
@MavlinkMsg(crc = 49, msgId = 82, payloadLength = 39)
public final class SetAttitudeTarget implements PayloadCodec<SetAttitudeTarget> {

    /**
     * <p>
     * null//时间戳（时间，自系统引导）
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     */
    private long timeBootMs;

    /**
     * <p>
     * array(float)//姿态目标四元数（顺序为w，x，y，z order，零旋转为 index，[1 0 0 0])
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     */
    private FloatArray q;

    /**
     * <p>
     * null//车身roll速率
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:rad/s
     */
    private float bodyRollRate;

    /**
     * <p>
     * null//车身pitch速率
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:rad/s
     */
    private float bodyPitchRate;

    /**
     * <p>
     * null//车身yaw速率
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:rad/s
     */
    private float bodyYawRate;

    /**
     * <p>
     * null//油门（0-1取值）
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:%
     * rate:强度
     */
    private float thrust;

    /**
     * <p>
     * null//系统id
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     */
    private int targetSystem;

    /**
     * <p>
     * null//组件id
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     */
    private int targetComponent;

    /**
     * <p>
     * null//位掩码，指示计算姿态的时候要忽略哪些数据元素
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     */
    private int typeMask;

    /**
     * Fills this instance from the buffer in wire order and returns it, so a reused instance is
     * overwritten field by field. The reads total 39 bytes: 4 for the timestamp, 16 for the
     * quaternion, 16 for the three rates and thrust, and 3 single bytes. A shorter buffer makes a
     * read throw BufferUnderflowException.
     */
    @Override
    public SetAttitudeTarget decode(ByteBuffer buffer) throws Exception {

        // The mask reads the 32 bits as unsigned, so the bytes FF FF FF FF give 4294967295 rather
        // than -1.
        timeBootMs = buffer.getInt() & 0xFFFFFFFFL;

        // Four elements, which are the 16 bytes between the timestamp and the body rates.
        q = DecoderUtils.decodeFloatArray(buffer, 4);

        bodyRollRate = buffer.getFloat();

        bodyPitchRate = buffer.getFloat();

        bodyYawRate = buffer.getFloat();

        thrust = buffer.getFloat();

        // All three ids are read this way. Masking with 0xFF turns a raw byte of -1 into 255, so
        // the value stays within 0 to 255.
        targetSystem = buffer.get() & 0xFF;

        targetComponent = buffer.get() & 0xFF;

        typeMask = buffer.get() & 0xFF;

        return this;
    }

    /**
     * Writes the same fields in the same order as decode. A change to one order must be made in
     * the other, or every later field shifts.
     */
    @Override
    public SetAttitudeTarget encode(ByteBuffer buffer) throws Exception {

        // Only the low 32 bits survive the cast, so 4294967296 is sent as 0.
        buffer.putInt((int) this.timeBootMs);

        EncoderUtils.encodeArray(buffer, q, 4);

        buffer.putFloat(this.bodyRollRate);

        buffer.putFloat(this.bodyPitchRate);

        buffer.putFloat(this.bodyYawRate);

        buffer.putFloat(this.thrust);

        // The byte casts keep only the low 8 bits, so setting 300 sends 44.
        buffer.put((byte) this.targetSystem);

        buffer.put((byte) this.targetComponent);

        buffer.put((byte) this.typeMask);

        return this;
    }

    /**
     * <p>
     * null//时间戳（时间，自系统引导）
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:ms
     */
    public long getTimeBootMs() {
        return this.timeBootMs;
    }


    public SetAttitudeTarget setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * <p>
     * array(float)//姿态目标四元数（顺序为w，x，y，z order，零旋转为 index，[1 0 0 0])
     * <p/>
     * <p/>
     * <p>
     * <p/>
     */
    public FloatArray getQ() {
        // This getter never returns null. An unset q is replaced by a four-element zero array and
        // stored, so calling it can change what equals and hashCode see afterwards.
        if (Objects.isNull(q)) {
            q = new FloatArray(new float[4]);
        }
        return this.q;
    }


    public SetAttitudeTarget setQ(FloatArray q) {
        this.q = q;
        return this;
    }

    /**
     * <p>
     * array(float)//姿态目标四元数（顺序为w，x，y，z order，零旋转为 index，[1 0 0 0])
     * <p/>
     * <p/>
     * <p>
     * <p/>
     */
    public SetAttitudeTarget setQ(float[] q) {
        // A null array is stored as four zeros. setQ(FloatArray) instead stores null as given.
        if (Objects.isNull(q)) {
            this.q = new FloatArray(new float[4]);
            return this;
        }
        this.setQ(new FloatArray(q));
        return this;
    }

    /**
     * <p>
     * null//车身roll速率
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:rad/s
     */
    public float getBodyRollRate() {
        return this.bodyRollRate;
    }


    public SetAttitudeTarget setBodyRollRate(float bodyRollRate) {
        this.bodyRollRate = bodyRollRate;
        return this;
    }

    /**
     * <p>
     * null//车身pitch速率
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:rad/s
     */
    public float getBodyPitchRate() {
        return this.bodyPitchRate;
    }


    public SetAttitudeTarget setBodyPitchRate(float bodyPitchRate) {
        this.bodyPitchRate = bodyPitchRate;
        return this;
    }

    /**
     * <p>
     * null//车身yaw速率
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:rad/s
     */
    public float getBodyYawRate() {
        return this.bodyYawRate;
    }


    public SetAttitudeTarget setBodyYawRate(float bodyYawRate) {
        this.bodyYawRate = bodyYawRate;
        return this;
    }

    /**
     * <p>
     * null//油门（0-1取值）
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:%
     * rate:强度
     */
    public float getThrust() {
        return this.thrust;
    }


    public SetAttitudeTarget setThrust(float thrust) {
        this.thrust = thrust;
        return this;
    }

    /**
     * <p>
     * null//系统id
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * <p>
     * Range:[0 - 255]
     */
    public int getTargetSystem() {
        return this.targetSystem;
    }


    public SetAttitudeTarget setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * <p>
     * null//组件id
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * <p>
     * Range:[0 - 255]
     */
    public int getTargetComponent() {
        return this.targetComponent;
    }


    public SetAttitudeTarget setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    /**
     * <p>
     * null//位掩码，指示计算姿态的时候要忽略哪些数据元素
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * <p>
     * Range:[0 - 255]
     */
    public int getTypeMask() {
        return this.typeMask;
    }


    public SetAttitudeTarget setTypeMask(int typeMask) {
        this.typeMask = typeMask;
        return this;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof SetAttitudeTarget)) {
            return false;
        }
        SetAttitudeTarget o = (SetAttitudeTarget) another;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with the boxed Float hashing in hashCode. A null q equals only another null q.
        return this.timeBootMs == o.timeBootMs && Objects.equals(this.q, o.q) &&
                Float.compare(this.bodyRollRate, o.bodyRollRate) == 0 && Float.compare(this.bodyPitchRate, o.bodyPitchRate) == 0 && Float.compare(this.bodyYawRate, o.bodyYawRate) == 0 && Float.compare(this.thrust, o.thrust) == 0 && this.targetSystem == o.targetSystem && this.targetComponent == o.targetComponent && this.typeMask == o.typeMask;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, q, bodyRollRate, bodyPitchRate, bodyYawRate, thrust, targetSystem, targetComponent, typeMask);

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{").append("\"SetAttitudeTarget\":{");
        sb.append("\"timeBootMs\":").append(timeBootMs);
        sb.append("\"q\":").append(q);
        sb.append("\"bodyRollRate\":").append(bodyRollRate);
        sb.append("\"bodyPitchRate\":").append(bodyPitchRate);
        sb.append("\"bodyYawRate\":").append(bodyYawRate);
        sb.append("\"thrust\":").append(thrust);
        sb.append("\"targetSystem\":").append(targetSystem);
        sb.append("\"targetComponent\":").append(targetComponent);
        sb.append("\"typeMask\":").append(typeMask);
        sb.append("}}");
        return sb.toString();
    }

    /**
     * Must stay equal to payloadLength in the MavlinkMsg annotation.
     */
    @Override
    public final int estimatedLength(){
        return 39;
    }
}
