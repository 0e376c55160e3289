/*
 * Holds one wind estimate with its variances and accuracies, and maps it to a fixed 40-byte
 * payload made of an 8-byte timestamp followed by eight 4-byte floats. decode overwrites every
 * field of this instance in wire order and returns it, and encode writes them in the identical
 * order. Plain getters and fluent setters expose each field. No field is optional and none is
 * created lazily, so all state is primitive and defaults to zero.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 231 : 风协方差。
 */
@MavlinkMsg(msgId = 231, payloadLength = 40, crc = 105)
public final class WindCov implements PayloadCodec<WindCov> {
    /**
     * uint64_t : 时间戳(微秒)。
     */
    private long timeUsec;

    /**
     * float : 风在XYZ Body框架中的X(北)分量，单位为m/s。无数据存在的负数。
     */
    private float windX;

    /**
     * float : 风在XYZ Body框架中的Y(东)分量，单位为m/s。无数据存在的负数。
     */
    private float windY;

    /**
     * float : 风在XYZ Body框架中的Z(下)分量，单位为m/s。无数据存在的负数。
     */
    private float windZ;

    /**
     * float : 假设正态分布，水平风预测误差的方差(乘以Q scaling)，单位为(m/s)^2。没有数据时为负。
     * <br/>如果这是一个标准偏差或有界的最大值，则必须将其缩放，以表示均值周围的方差，假设此方差是关于平均值的标准偏差(例如，假设给定值周围的一个标准偏差的高斯)。
     */
    private float varHoriz;

    /**
     * float : 风预测误差在假设高斯之下的垂直方差(乘以Q scaling)，单位是(m/s)^2。没有数据时为负。
     * <br/>如果这是一个标准偏差或有界的最大值，则必须将其缩放，以表示均值周围的方差，假设此方差是关于平均值的标准偏差(例如，假设给定值周围的一个标准偏差的高斯)。
     */
    private float varVert;

    /**
     * float : 概率密度函数描述风速的高度(m, WGS84)。
     */
    private float windAlt;

    /**
     * float : 概率密度函数描述风速的地平线位置(北、东)的不确定性。没有数据时为负。
     */
    private float horizAccuracy;

    /**
     * float : 垂直风速的概率密度函数描述的不确定性。没有数据时为负。
     */
    private float vertAccuracy;

    /**
     * Reads exactly 8 + 8×4 = 40 bytes. A shorter buffer makes a ByteBuffer get throw
     * BufferUnderflowException partway, leaving the earlier fields already overwritten.
     */
    @Override
    public WindCov decode(ByteBuffer buffer) throws Exception {
        // The statement order is the wire layout. Every slot after the timestamp is a float of the
        // same width, so swapping two lines here would exchange fields without any error.
        timeUsec = buffer.getLong();
        windX = buffer.getFloat();
        windY = buffer.getFloat();
        windZ = buffer.getFloat();
        varHoriz = buffer.getFloat();
        varVert = buffer.getFloat();
        windAlt = buffer.getFloat();
        horizAccuracy = buffer.getFloat();
        vertAccuracy = buffer.getFloat();
        return this;
    }

    /**
     * Must mirror decode line for line: timeUsec at offset 0, windX at 8, windY at 12, and so on
     * up to vertAccuracy at 36.
     */
    @Override
    public WindCov encode(ByteBuffer buffer) throws Exception {
        // Values are written in the buffer's current byte order, which this class leaves to the
        // caller.
        buffer.putLong(timeUsec);
        buffer.putFloat(windX);
        buffer.putFloat(windY);
        buffer.putFloat(windZ);
        buffer.putFloat(varHoriz);
        buffer.putFloat(varVert);
        buffer.putFloat(windAlt);
        buffer.putFloat(horizAccuracy);
        buffer.putFloat(vertAccuracy);
        return this;
    }

    public long getTimeUsec() {
        return timeUsec;
    }

    public WindCov setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public float getWindX() {
        return windX;
    }

    public WindCov setWindX(float windX) {
        this.windX = windX;
        return this;
    }

    public float getWindY() {
        return windY;
    }

    public WindCov setWindY(float windY) {
        this.windY = windY;
        return this;
    }

    public float getWindZ() {
        return windZ;
    }

    public WindCov setWindZ(float windZ) {
        this.windZ = windZ;
        return this;
    }

    public float getVarHoriz() {
        return varHoriz;
    }

    public WindCov setVarHoriz(float varHoriz) {
        this.varHoriz = varHoriz;
        return this;
    }

    public float getVarVert() {
        return varVert;
    }

    public WindCov setVarVert(float varVert) {
        this.varVert = varVert;
        return this;
    }

    public float getWindAlt() {
        return windAlt;
    }

    public WindCov setWindAlt(float windAlt) {
        this.windAlt = windAlt;
        return this;
    }

    public float getHorizAccuracy() {
        return horizAccuracy;
    }

    public WindCov setHorizAccuracy(float horizAccuracy) {
        this.horizAccuracy = horizAccuracy;
        return this;
    }

    public float getVertAccuracy() {
        return vertAccuracy;
    }

    public WindCov setVertAccuracy(float vertAccuracy) {
        this.vertAccuracy = vertAccuracy;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindCov)) {
            return false;
        }
        WindCov that = (WindCov) o;
        // Each float goes through Float.compare, so two instances both holding NaN in a field
        // compare equal, and 0.0 differs from -0.0. This is consistent with hashCode boxing the
        // same values.
        return timeUsec == that.timeUsec && Float.compare(that.windX, windX) == 0 && Float.compare(that.windY, windY) == 0 && Float.compare(that.windZ, windZ) == 0 && Float.compare(that.varHoriz, varHoriz) == 0 && Float.compare(that.varVert, varVert) == 0 && Float.compare(that.windAlt, windAlt) == 0 && Float.compare(that.horizAccuracy, horizAccuracy) == 0 && Float.compare(that.vertAccuracy, vertAccuracy) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes all nine values, so instances that are equal under equals above give
        // equal hashes.
        return Objects.hash(timeUsec, windX, windY, windZ, varHoriz, varVert, windAlt, horizAccuracy, vertAccuracy);
    }

    @Override
    public String toString() {
        return "{\"WindCov\":{\"timeUsec\":" + timeUsec + "\"windX\":" + windX + "\"windY\":" + windY + "\"windZ\":" + windZ + "\"varHoriz\":" + varHoriz + "\"varVert\":" + varVert + "\"windAlt\":" + windAlt + "\"horizAccuracy\":" + horizAccuracy + "\"vertAccuracy\":" + vertAccuracy + "}}";
    }

    /**
     * Returns the same 40 as payloadLength in the annotation, and the two must change together if
     * a field is added.
     */
    @Override
    public final int estimatedLength() {
        return 40;
    }
}
