/*
 * Holds one velocity-estimate message and converts it to and from a raw payload in a ByteBuffer.
 * decode fills this same instance field by field in wire order and returns it, and encode writes
 * the fields back in that same order. The getters and fluent setters sit between the two, and the
 * covariance getter and array setter put a 9-element array in place of null.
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
 * 103 : Vicon估计的物体相对于全局坐标系的速度和协方差矩阵的上旋位置。
 */
@MavlinkMsg(msgId = 103, payloadLength = 57, crc = 208)
public final class VisionSpeedEstimate implements PayloadCodec<VisionSpeedEstimate> {
    /**
     * uint64_t : 时间戳(微秒)。
     */
    private long usec;

    /**
     * float : 在x轴上的速度在m/s。
     */
    private float x;

    /**
     * float : 在y轴上的速度在m/s。
     */
    private float y;

    /**
     * float : 沿z轴的速度在m/s。
     */
    private float z;

    /**
     * float : rpy速度的Row协方差矩阵(m / s)(yaw不使用)。
     */
    private FloatArray covariance;

    /**
     * uint8_t : 估计器重置计数器。当接收到重置更新时，所有先前的数据都无效且必须重置。
     */
    private int resetCounter;

    @Override
    public VisionSpeedEstimate decode(ByteBuffer buffer) throws Exception {
        // Byte order is whatever the caller set on the buffer and nothing here changes it, so
        // decode and encode agree only when both buffers use the same order.
        usec = buffer.getLong();
        x = buffer.getFloat();
        y = buffer.getFloat();
        z = buffer.getFloat();
        // The 20 bytes of timestamp and velocity are required. Covariance and the reset counter
        // are read only if bytes remain, so with a 20-byte buffer both keep the values this
        // instance already held.
        if (buffer.hasRemaining()) {
            covariance = DecoderUtils.decodeFloatArray(buffer, 9);
            // Masking reads the byte as unsigned, so 0xFF yields 255 rather than -1.
            resetCounter = buffer.get() & 255;
        }
        return this;
    }

    @Override
    public VisionSpeedEstimate encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(usec);
        buffer.putFloat(x);
        buffer.putFloat(y);
        buffer.putFloat(z);
        // The element count 9 here must match the one passed in decode: 8 + 3×4 + 9×4 + 1 gives
        // the 57 bytes declared in the annotation and returned by estimatedLength.
        EncoderUtils.encodeArray(buffer, covariance, 9);
        // The cast keeps only the low 8 bits, so a counter of 256 goes out as 0.
        buffer.put((byte) resetCounter);
        return this;
    }

    public long getUsec() {
        return usec;
    }

    public VisionSpeedEstimate setUsec(long usec) {
        this.usec = usec;
        return this;
    }

    public float getX() {
        return x;
    }

    public VisionSpeedEstimate setX(float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return y;
    }

    public VisionSpeedEstimate setY(float y) {
        this.y = y;
        return this;
    }

    public float getZ() {
        return z;
    }

    public VisionSpeedEstimate setZ(float z) {
        this.z = z;
        return this;
    }

    /**
     * Replaces null with a zeroed 9-element array and stores it, so later calls return that same
     * instance.
     */
    public FloatArray getCovariance() {
        if (Objects.isNull(covariance)) {
            covariance = new FloatArray(new float[9]);
        }
        return covariance;
    }

    public VisionSpeedEstimate setCovariance(FloatArray covariance) {
        this.covariance = covariance;
        return this;
    }

    public VisionSpeedEstimate setCovariance(float[] covariance) {
        if (Objects.isNull(covariance)) {
            this.covariance = new FloatArray(new float[9]);
            return this;
        }
        this.setCovariance(new FloatArray(covariance));
        return this;
    }

    public int getResetCounter() {
        return resetCounter;
    }

    public VisionSpeedEstimate setResetCounter(int resetCounter) {
        this.resetCounter = resetCounter;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisionSpeedEstimate)) {
            return false;
        }
        VisionSpeedEstimate that = (VisionSpeedEstimate) o;
        // Float.compare, unlike ==, treats NaN as equal to itself and separates 0.0 from -0.0,
        // which matches the boxed hashing in hashCode.
        return usec == that.usec && Float.compare(that.x, x) == 0 && Float.compare(that.y, y) == 0 && Float.compare(that.z, z) == 0 && Objects.equals(covariance, that.covariance) && resetCounter == that.resetCounter;
    }

    @Override
    public int hashCode() {
        return Objects.hash(usec, x, y, z, covariance, resetCounter);
    }

    @Override
    public String toString() {
        return "{\"VisionSpeedEstimate\":{\"usec\":" + usec + "\"x\":" + x + "\"y\":" + y + "\"z\":" + z + "\"covariance\":" + covariance + "\"resetCounter\":" + resetCounter + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 57;
    }
}
