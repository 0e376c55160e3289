package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 位置控制
 * msg#86重写代码类,
 * <p/>
 * <p/>
 * Sets a desired vehicle position, velocity, and/or acceleration in a global coordinate system (WGS84). Used by
 * an external controller to command the vehicle (manual controller or other system).
 */
@MavlinkMsg(crc = 5, msgId = 86, payloadLength = 53)
public final class SetPositionTargetGlobalInt implements PayloadCodec<SetPositionTargetGlobalInt> {

    /**
     * <p>//时间戳(自系统开机以来的时间)
     * <p/>
     * <p/>
     * <p/>
     * Units:ms
     * 单位:ms
     */
    private long timeBootMs;

    /**
     * <p>//X位置，WGS84坐标系
     * <p/>
     * <p/>
     * <p/>
     * Units:degE7
     * 单位:1e-7度
     */
    private int latInt;

    /**
     * <p>//Y位置，WGS84坐标系。
     * <p/>
     * <p/>
     * <p/>
     * Units:degE7
     * 单位:1e-7度
     */
    private int lonInt;

    /**
     * <p>//Z位置，AMSL
     * <p/>
     * <p/>
     * <p/>
     * Units:m
     * rate:高度
     */
    private float alt;

    /**
     * <p>//X方向速度
     * <p/>
     * <p/>
     * <p/>
     * Units:m/s
     * rate:时间
     */
    private float vx;

    /**
     * <p>//Y方向速度
     * <p/>
     * <p/>
     * <p/>
     * Units:m/s
     * rate:时间
     */
    private float vy;

    /**
     * <p>//Z轴速度
     * <p/>
     * <p/>
     * <p/>
     * Units:m/s
     * rate:时间
     */
    private float vz;

    /**
     * <p>//X轴加速度
     * <p/>
     * <p/>
     * <p/>
     * Units:m/s/s
     * rate:时间
     */
    private float afx;

    /**
     * <p>//Y轴加速度
     * <p/>
     * <p/>
     * <p/>
     * Units:m/s/s
     * rate:时间
     */
    private float afy;

    /**
     * <p>//Z轴加速度
     * <p/>
     * <p/>
     * <p/>
     * Units:m/s/s
     * rate:时间
     */
    private float afz;

    /**
     * <p>//飞行器偏航坐标系(NED)
     * <p/>
     * <p/>
     * <p/>
     * Units:rad
     */
    private float yaw;

    /**
     * <p>//飞行器偏航速率
     * <p/>
     * <p/>
     * <p/>
     * Units:rad/s
     * rate:时间
     */
    private float yawRate;

    /**
     * <p>//位掩码，指示计算位置时应忽略哪些值的数据元素
     * <p/>
     * <p/>
     * <p/>
     */
    private int typeMask;

    /**
     * <p>//系统ID
     * <p/>
     * <p/>
     * <p/>
     * Range:[0 - 255]
     */
    private int targetSystem;

    /**
     * <p>//目标组件ID（1或2，按照不同的飞行器类型可能会有不同的定义） Filters messages
     * <p/>
     * <p/>
     * <p/>
     * Range:[0 - 255]
     */
    private int targetComponent;

    /**
     * <p>//顾名思义，指的是轴系（参考C_FRAME），目前还不知道都有哪些坐标系
     * <p/>
     * <p/>
     * <p/>
     * Range:[0 - 255]
     * MAV_FRAME
     */
    private int coordinateFrame;

    /**
     * Reads 53 bytes in this order: 4 for the timestamp, 8 for latitude and longitude, 36 for the
     * nine floats from alt to yawRate, 2 for typeMask, and 3 single bytes. The order must match
     * encode.
     */
    @Override
    public SetPositionTargetGlobalInt decode(ByteBuffer buffer) throws Exception {

        // The int is widened to long before masking, so the result is unsigned: the bytes FF FF FF
        // FF give 4294967295.
        timeBootMs = (buffer.getInt() & 0xFFFFFFFFL);

        // Signed degrees times 10^7, so -33.8688 degrees is -338688000. Even 180 degrees
        // (1800000000) fits in an int.
        latInt = (buffer.getInt());

        lonInt = (buffer.getInt());

        // Unlike latitude and longitude, altitude is a float in metres.
        alt = (buffer.getFloat());

        vx = (buffer.getFloat());

        vy = (buffer.getFloat());

        vz = (buffer.getFloat());

        afx = (buffer.getFloat());

        afy = (buffer.getFloat());

        afz = (buffer.getFloat());

        yaw = (buffer.getFloat());

        yawRate = (buffer.getFloat());

        // The 16-bit mask is read unsigned, so a raw short of -8 (0xFFF8) becomes 65528.
        typeMask = (buffer.getShort() & 0xFFFF);

        // These three bytes are masked to 0 to 255.
        targetSystem = (buffer.get() & 0xFF);

        targetComponent = (buffer.get() & 0xFF);

        coordinateFrame = (buffer.get() & 0xFF);

        return this;
    }

    @Override
    public SetPositionTargetGlobalInt encode(ByteBuffer buffer) throws Exception {

        // Only the low 32 bits are written, so 4294967296 goes out as 0.
        buffer.putInt((int) this.timeBootMs);

        buffer.putInt(this.latInt);

        buffer.putInt(this.lonInt);

        buffer.putFloat(this.alt);

        buffer.putFloat(this.vx);

        buffer.putFloat(this.vy);

        buffer.putFloat(this.vz);

        buffer.putFloat(this.afx);

        buffer.putFloat(this.afy);

        buffer.putFloat(this.afz);

        buffer.putFloat(this.yaw);

        buffer.putFloat(this.yawRate);

        // The short cast keeps the low 16 bits, so 65536 is sent as 0 and 65528 as 0xFFF8.
        buffer.putShort((short) this.typeMask);

        buffer.put((byte) this.targetSystem);

        buffer.put((byte) this.targetComponent);

        buffer.put((byte) this.coordinateFrame);

        return this;
    }

    /**
     * <p>
     * null//时间戳(自系统开机以来的时间)
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:ms
     */
    public long getTimeBootMs() {
        return this.timeBootMs;
    }


    public SetPositionTargetGlobalInt setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * <p>
     * null//X位置，WGS84坐标系
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:degE7
     */
    public int getLatInt() {
        return this.latInt;
    }


    public SetPositionTargetGlobalInt setLatInt(int latInt) {
        this.latInt = latInt;
        return this;
    }

    /**
     * <p>
     * null//Y位置，WGS84坐标系。
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:degE7
     */
    public int getLonInt() {
        return this.lonInt;
    }


    public SetPositionTargetGlobalInt setLonInt(int lonInt) {
        this.lonInt = lonInt;
        return this;
    }

    /**
     * <p>
     * null//Z位置，AMSL
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m
     * rate:高度
     */
    public float getAlt() {
        return this.alt;
    }


    public SetPositionTargetGlobalInt setAlt(float alt) {
        this.alt = alt;
        return this;
    }

    /**
     * <p>
     * null//X方向速度
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m/s
     * rate:时间
     */
    public float getVx() {
        return this.vx;
    }


    public SetPositionTargetGlobalInt setVx(float vx) {
        this.vx = vx;
        return this;
    }

    /**
     * <p>
     * null//Y方向速度
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m/s
     * rate:时间
     */
    public float getVy() {
        return this.vy;
    }


    public SetPositionTargetGlobalInt setVy(float vy) {
        this.vy = vy;
        return this;
    }

    /**
     * <p>
     * null//Z轴速度
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m/s
     * rate:时间
     */
    public float getVz() {
        return this.vz;
    }


    public SetPositionTargetGlobalInt setVz(float vz) {
        this.vz = vz;
        return this;
    }

    /**
     * <p>
     * null//X轴加速度
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m/s/s
     * rate:时间
     */
    public float getAfx() {
        return this.afx;
    }


    public SetPositionTargetGlobalInt setAfx(float afx) {
        this.afx = afx;
        return this;
    }

    /**
     * <p>
     * null//Y轴加速度
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m/s/s
     * rate:时间
     */
    public float getAfy() {
        return this.afy;
    }


    public SetPositionTargetGlobalInt setAfy(float afy) {
        this.afy = afy;
        return this;
    }

    /**
     * <p>
     * null//Z轴加速度
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m/s/s
     * rate:时间
     */
    public float getAfz() {
        return this.afz;
    }


    public SetPositionTargetGlobalInt setAfz(float afz) {
        this.afz = afz;
        return this;
    }

    /**
     * <p>
     * null//飞行器偏航坐标系(NED)
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:rad
     */
    public float getYaw() {
        return this.yaw;
    }


    public SetPositionTargetGlobalInt setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    /**
     * <p>
     * null//飞行器偏航速率
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:rad/s
     * rate:时间
     */
    public float getYawRate() {
        return this.yawRate;
    }


    public SetPositionTargetGlobalInt setYawRate(float yawRate) {
        this.yawRate = yawRate;
        return this;
    }

    /**
     * <p>
     * null//位掩码，指示计算位置时应忽略哪些值的数据元素
     * <p/>
     * <p/>
     * <p>
     * <p/>
     */
    public int getTypeMask() {
        return this.typeMask;
    }


    public SetPositionTargetGlobalInt setTypeMask(int typeMask) {
        this.typeMask = typeMask;
        return this;
    }

    /**
     * <p>
     * null//系统ID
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


    public SetPositionTargetGlobalInt setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * <p>
     * null//目标组件ID（1或2，按照不同的飞行器类型可能会有不同的定义） Filters messages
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


    public SetPositionTargetGlobalInt setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    /**
     * <p>
     * null//顾名思义，指的是轴系（参考C_FRAME），目前还不知道都有哪些坐标系
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * <p>
     * Range:[0 - 255]
     * MAV_FRAME
     */
    public int getCoordinateFrame() {
        return this.coordinateFrame;
    }


    public SetPositionTargetGlobalInt setCoordinateFrame(int coordinateFrame) {
        this.coordinateFrame = coordinateFrame;
        return this;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof SetPositionTargetGlobalInt)) {
            return false;
        }
        SetPositionTargetGlobalInt o = (SetPositionTargetGlobalInt) another;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, in line with
        // hashCode. typeMask is compared as an int, so 65528 and -8 differ even though both encode
        // to the same two bytes.
        return this.timeBootMs == o.timeBootMs && this.latInt == o.latInt && this.lonInt == o.lonInt &&
                Float.compare(this.alt, o.alt) == 0 && Float.compare(this.vx, o.vx) == 0 && Float.compare(this.vy, o.vy) == 0 &&
                Float.compare(this.vz, o.vz) == 0 && Float.compare(this.afx, o.afx) == 0 && Float.compare(this.afy, o.afy) == 0 &&
                Float.compare(this.afz, o.afz) == 0 && Float.compare(this.yaw, o.yaw) == 0 && Float.compare(this.yawRate, o.yawRate) == 0
                && this.typeMask == o.typeMask && this.targetSystem == o.targetSystem && this.targetComponent == o.targetComponent && this.coordinateFrame == o.coordinateFrame;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, latInt, lonInt, alt, vx, vy, vz, afx, afy, afz, yaw, yawRate, typeMask, targetSystem,
                targetComponent, coordinateFrame);

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{").append("\"SetPositionTargetGlobalInt\":{");
        sb.append("\"timeBootMs\":").append(timeBootMs);
        sb.append("\"latInt\":").append(latInt);
        sb.append("\"lonInt\":").append(lonInt);
        sb.append("\"alt\":").append(alt);
        sb.append("\"vx\":").append(vx);
        sb.append("\"vy\":").append(vy);
        sb.append("\"vz\":").append(vz);
        sb.append("\"afx\":").append(afx);
        sb.append("\"afy\":").append(afy);
        sb.append("\"afz\":").append(afz);
        sb.append("\"yaw\":").append(yaw);
        sb.append("\"yawRate\":").append(yawRate);
        sb.append("\"typeMask\":").append(typeMask);
        sb.append("\"targetSystem\":").append(targetSystem);
        sb.append("\"targetComponent\":").append(targetComponent);
        sb.append("\"coordinateFrame\":").append(coordinateFrame);
        sb.append("}}");
        return sb.toString();
    }

    @Override
    public final int estimatedLength() {
        // Must equal payloadLength in the annotation: 4 + 8 + 36 + 2 + 3 = 53.
        return 53;
    }
}
