/*
 * Converts a 44-byte payload to twelve typed fields and back. decode reads each field from the
 * buffer's current position in a fixed order, and encode writes them in that same order. The
 * chained setters and getters let callers fill or read an instance between those calls. The
 * instance itself is the shared state: decode overwrites the fields of whatever object it is
 * called on and returns that same object rather than a new one. Unsigned wire fields are widened
 * on decode and narrowed on encode, and equals, hashCode and toString work on the same twelve
 * fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Class HilOpticalFlow
 * Payload codec for MAVLink message 114.
 */
@MavlinkMsg(crc = 237, msgId = 114, payloadLength = 44)
public final class HilOpticalFlow implements PayloadCodec<HilOpticalFlow> {
    private long timeUsec;

    /**
     * Holds an unsigned 32-bit wire value, so it is kept in a long with range 0 to 4294967295
     * after decode; timeDeltaDistanceUs is handled the same way.
     */
    private long integrationTimeUs;

    private float integratedX;

    private float integratedY;

    private float integratedXgyro;

    private float integratedYgyro;

    private float integratedZgyro;

    private long timeDeltaDistanceUs;

    private float distance;

    /**
     * Signed 16-bit on the wire; decode sign-extends it, so after decode it lies in -32768 to
     * 32767.
     */
    private int temperature;

    /**
     * sensorId and quality are unsigned bytes kept as ints in 0 to 255.
     */
    private int sensorId;

    private int quality;

    @Override
    public final HilOpticalFlow decode(final ByteBuffer buffer) throws Exception {
        // Each read advances the buffer position, so statement order is the wire layout: 8 bytes,
        // then seven 4-byte values, then 2, 1 and 1, for 44 in total. With fewer than 44 bytes
        // remaining, a BufferUnderflowException stops the decode partway, and fields read before
        // that point are already overwritten.
        this.timeUsec = buffer.getLong();
        // Masking with 0xFFFFFFFFL undoes sign extension: bytes FF FF FF FF read as -1 and become
        // 4294967295.
        this.integrationTimeUs = buffer.getInt() & 0XFFFFFFFFL;
        this.integratedX = buffer.getFloat();
        this.integratedY = buffer.getFloat();
        this.integratedXgyro = buffer.getFloat();
        this.integratedYgyro = buffer.getFloat();
        this.integratedZgyro = buffer.getFloat();
        this.timeDeltaDistanceUs = buffer.getInt() & 0XFFFFFFFFL;
        this.distance = buffer.getFloat();
        this.temperature = buffer.getShort();
        // The 0xFF mask turns a byte read as -1 into 255.
        this.sensorId = buffer.get() & 0XFF;
        this.quality = buffer.get() & 0XFF;
        return this;
    }

    @Override
    public final HilOpticalFlow encode(final ByteBuffer buffer) throws Exception {
        // Writes in exactly the order decode reads, so decoding what encode wrote gives an equal
        // object; the buffer needs 44 bytes of space or a BufferOverflowException is thrown.
        buffer.putLong(timeUsec);
        // The cast keeps only the low 32 bits, so a value set above 4294967295 wraps, for example
        // 4294967296 goes out as 0.
        buffer.putInt((int)integrationTimeUs);
        buffer.putFloat(integratedX);
        buffer.putFloat(integratedY);
        buffer.putFloat(integratedXgyro);
        buffer.putFloat(integratedYgyro);
        buffer.putFloat(integratedZgyro);
        buffer.putInt((int)timeDeltaDistanceUs);
        buffer.putFloat(distance);
        // Casts keep only the low 16 and 8 bits, so setSensorId(300) is sent as 44 and decodes
        // back as 44.
        buffer.putShort((short)temperature);
        buffer.put((byte)sensorId);
        buffer.put((byte)quality);
        return this;
    }

    public final long getTimeUsec() {
        return timeUsec;
    }

    public final HilOpticalFlow setTimeUsec(final long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public final long getIntegrationTimeUs() {
        return integrationTimeUs;
    }

    /**
     * Setters store values unchecked; range limits are applied only by the casts in encode.
     */
    public final HilOpticalFlow setIntegrationTimeUs(final long integrationTimeUs) {
        this.integrationTimeUs = integrationTimeUs;
        return this;
    }

    public final float getIntegratedX() {
        return integratedX;
    }

    public final HilOpticalFlow setIntegratedX(final float integratedX) {
        this.integratedX = integratedX;
        return this;
    }

    public final float getIntegratedY() {
        return integratedY;
    }

    public final HilOpticalFlow setIntegratedY(final float integratedY) {
        this.integratedY = integratedY;
        return this;
    }

    public final float getIntegratedXgyro() {
        return integratedXgyro;
    }

    public final HilOpticalFlow setIntegratedXgyro(final float integratedXgyro) {
        this.integratedXgyro = integratedXgyro;
        return this;
    }

    public final float getIntegratedYgyro() {
        return integratedYgyro;
    }

    public final HilOpticalFlow setIntegratedYgyro(final float integratedYgyro) {
        this.integratedYgyro = integratedYgyro;
        return this;
    }

    public final float getIntegratedZgyro() {
        return integratedZgyro;
    }

    public final HilOpticalFlow setIntegratedZgyro(final float integratedZgyro) {
        this.integratedZgyro = integratedZgyro;
        return this;
    }

    public final long getTimeDeltaDistanceUs() {
        return timeDeltaDistanceUs;
    }

    public final HilOpticalFlow setTimeDeltaDistanceUs(final long timeDeltaDistanceUs) {
        this.timeDeltaDistanceUs = timeDeltaDistanceUs;
        return this;
    }

    public final float getDistance() {
        return distance;
    }

    public final HilOpticalFlow setDistance(final float distance) {
        this.distance = distance;
        return this;
    }

    public final int getTemperature() {
        return temperature;
    }

    public final HilOpticalFlow setTemperature(final int temperature) {
        this.temperature = temperature;
        return this;
    }

    public final int getSensorId() {
        return sensorId;
    }

    public final HilOpticalFlow setSensorId(final int sensorId) {
        this.sensorId = sensorId;
        return this;
    }

    public final int getQuality() {
        return quality;
    }

    public final HilOpticalFlow setQuality(final int quality) {
        this.quality = quality;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof HilOpticalFlow)) return false;
        HilOpticalFlow that = (HilOpticalFlow)o;
        if (timeUsec != that.timeUsec) return false;
        if (integrationTimeUs != that.integrationTimeUs) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the Float boxing used by hashCode, so equal objects hash equally.
        if (Float.compare(integratedX, that.integratedX) != 0) return false;
        if (Float.compare(integratedY, that.integratedY) != 0) return false;
        if (Float.compare(integratedXgyro, that.integratedXgyro) != 0) return false;
        if (Float.compare(integratedYgyro, that.integratedYgyro) != 0) return false;
        if (Float.compare(integratedZgyro, that.integratedZgyro) != 0) return false;
        if (timeDeltaDistanceUs != that.timeDeltaDistanceUs) return false;
        if (Float.compare(distance, that.distance) != 0) return false;
        if (temperature != that.temperature) return false;
        if (sensorId != that.sensorId) return false;
        return quality == that.quality;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(timeUsec, integrationTimeUs, integratedX, integratedY, integratedXgyro, integratedYgyro, integratedZgyro, timeDeltaDistanceUs, distance, temperature, sensorId, quality);
    }

    public final String toString() {
        return "{\"HilOpticalFlow\":{\"timeUsec\":" + timeUsec + "\"integrationTimeUs\":" + integrationTimeUs + "\"integratedX\":" + integratedX + "\"integratedY\":" + integratedY + "\"integratedXgyro\":" + integratedXgyro + "\"integratedYgyro\":" + integratedYgyro + "\"integratedZgyro\":" + integratedZgyro + "\"timeDeltaDistanceUs\":" + timeDeltaDistanceUs + "\"distance\":" + distance + "\"temperature\":" + temperature + "\"sensorId\":" + sensorId + "\"quality\":" + quality + "}}";
    }

    @Override
    public final int estimatedLength() {
        // Matches the byte count encode writes and the annotation's payloadLength; changing a
        // field type means updating all three.
        return 44;
    }
}
