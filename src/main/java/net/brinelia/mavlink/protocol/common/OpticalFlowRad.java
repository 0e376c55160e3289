/*
 * Holds one integrated optical-flow report, including gyro rotation, distance and temperature, and
 * maps it to and from a 44-byte binary payload. decode fills this instance's fields from the
 * buffer, and encode writes them back in the same order: a long, an unsigned 32-bit int, five
 * floats, another unsigned int, a float, a signed short and two unsigned bytes. Unsigned wire
 * fields are widened into larger Java types so their full range fits, and encode narrows them
 * again with casts. Setters return this for chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>Optical flow from an angular rate flow sensor (e.g. PX4FLOW or mouse sensor)</p>
 *
 */
@MavlinkMsg(
        crc=138,
        msgId=106,
        payloadLength=44
)
public final  class OpticalFlowRad implements PayloadCodec<OpticalFlowRad> {

    /**
     * <p>Timestamp (UNIX)</p>
     */
    private     long                            timeUsec;

    /**
     * <p>Integration time.</p>
     */
    private     long                            integrationTimeUs;

    /**
     * <p>Flow around X axis (Sensor RH rotation about the X axis induces a positive flow. Sensor linear motion along the positive Y axis induces a negative flow.)</p>
     */
    private     float                            integratedX;

    /**
     * <p>Flow around Y axis (Sensor RH rotation about the Y axis induces a positive flow. Sensor linear motion along the positive X axis induces a positive flow.)</p>
     */
    private     float                            integratedY;

    /**
     * <p>RH rotation around X axis</p>
     */
    private     float                            integratedXgyro;

    /**
     * <p>RH rotation around Y axis</p>
     */
    private     float                            integratedYgyro;

    /**
     * <p>RH rotation around Z axis</p>
     */
    private     float                            integratedZgyro;

    /**
     * <p>Time since the distance was sampled.</p>
     */
    private     long                            timeDeltaDistanceUs;

    /**
     * <p>Distance to the center of the flow field. Positive value (including zero): distance known. Negative value: Unknown distance.</p>
     */
    private     float                            distance;

    /**
     * <p>Temperature * 100 in centi-degrees Celsius</p>
     */
    private     int                              temperature;

    /**
     * <p>Sensor ID</p>
     */
    private     int                                 sensorId;

    /**
     * <p>Optical flow quality / confidence. 0: no valid flow, 255: maximum quality</p>
     */
    private     int                                 quality;

    /**
     * Reads every field with no length check, so the buffer must have 44 bytes left from its
     * position. Otherwise a BufferUnderflowException is thrown part-way through, after the earlier
     * fields have already been overwritten.
     */
    @Override
    public OpticalFlowRad decode(ByteBuffer buffer) throws Exception{

        this.timeUsec = buffer.getLong();

        // Masking the int into a long keeps the unsigned 32-bit value non-negative: the bytes FF
        // FF FF FF give 4294967295 instead of -1.
        this.integrationTimeUs = (buffer.getInt() & 0xFFFFFFFFL);

        this.integratedX = buffer.getFloat();

        this.integratedY = buffer.getFloat();

        this.integratedXgyro = buffer.getFloat();

        this.integratedYgyro = buffer.getFloat();

        this.integratedZgyro = buffer.getFloat();

        // Uses the same unsigned widening as integrationTimeUs, so values above 2147483647 keep
        // their meaning instead of turning negative.
        this.timeDeltaDistanceUs = (buffer.getInt() & 0xFFFFFFFFL);

        this.distance = buffer.getFloat();

        // A signed 16-bit value in hundredths of a degree: 2550 means 25.50 °C and -400 means
        // -4.00 °C. The sign extension from getShort keeps negative temperatures intact.
        this.temperature = buffer.getShort();

        // Both trailing bytes are read unsigned, so sensorId and quality range from 0 to 255.
        this.sensorId = (buffer.get() & 0xFF);

        this.quality = (buffer.get() & 0xFF);

        return this;
    }

    /**
     * Writes exactly 44 bytes in decode's order. Changing the order or a field width in one method
     * without the other breaks round trips.
     */
    @Override
    public OpticalFlowRad encode(ByteBuffer buffer) throws Exception{

        buffer.putLong(this.timeUsec);

        // The int cast keeps the low 32 bits, so 4294967295L is written as FF FF FF FF and decodes
        // back to the same long. Anything larger loses its high bits.
        buffer.putInt((int)this.integrationTimeUs);

        buffer.putFloat(this.integratedX);

        buffer.putFloat(this.integratedY);

        buffer.putFloat(this.integratedXgyro);

        buffer.putFloat(this.integratedYgyro);

        buffer.putFloat(this.integratedZgyro);

        buffer.putInt((int)this.timeDeltaDistanceUs);

        buffer.putFloat(this.distance);

        // Truncates to 16 bits, so temperatures outside -32768 to 32767 centi-degrees wrap around.
        buffer.putShort((short)this.temperature);

        // The byte casts keep the low 8 bits, so only 0 to 255 round-trip for sensorId and
        // quality.
        buffer.put((byte)this.sensorId);

        buffer.put((byte)this.quality);

        return this;
    }

    public long getTimeUsec(){
        return timeUsec;
    }

    public OpticalFlowRad setTimeUsec(long timeUsec){
        this.timeUsec = timeUsec;
        return this;
    }

    public long getIntegrationTimeUs(){
        return integrationTimeUs;
    }

    /**
     * Stores the value without a range check; encode later keeps only its low 32 bits.
     */
    public OpticalFlowRad setIntegrationTimeUs(long integrationTimeUs){
        this.integrationTimeUs = integrationTimeUs;
        return this;
    }

    public float getIntegratedX(){
        return integratedX;
    }

    public OpticalFlowRad setIntegratedX(float integratedX){
        this.integratedX = integratedX;
        return this;
    }

    public float getIntegratedY(){
        return integratedY;
    }

    public OpticalFlowRad setIntegratedY(float integratedY){
        this.integratedY = integratedY;
        return this;
    }

    public float getIntegratedXgyro(){
        return integratedXgyro;
    }

    public OpticalFlowRad setIntegratedXgyro(float integratedXgyro){
        this.integratedXgyro = integratedXgyro;
        return this;
    }

    public float getIntegratedYgyro(){
        return integratedYgyro;
    }

    public OpticalFlowRad setIntegratedYgyro(float integratedYgyro){
        this.integratedYgyro = integratedYgyro;
        return this;
    }

    public float getIntegratedZgyro(){
        return integratedZgyro;
    }

    public OpticalFlowRad setIntegratedZgyro(float integratedZgyro){
        this.integratedZgyro = integratedZgyro;
        return this;
    }

    public long getTimeDeltaDistanceUs(){
        return timeDeltaDistanceUs;
    }

    public OpticalFlowRad setTimeDeltaDistanceUs(long timeDeltaDistanceUs){
        this.timeDeltaDistanceUs = timeDeltaDistanceUs;
        return this;
    }

    public float getDistance(){
        return distance;
    }

    public OpticalFlowRad setDistance(float distance){
        this.distance = distance;
        return this;
    }

    public int getTemperature(){
        return temperature;
    }

    /**
     * Takes centi-degrees, for example 2137 for 21.37 °C, with no range check here.
     */
    public OpticalFlowRad setTemperature(int temperature){
        this.temperature = temperature;
        return this;
    }

    public int getSensorId(){
        return sensorId;
    }

    public OpticalFlowRad setSensorId(int sensorId){
        this.sensorId = sensorId;
        return this;
    }

    public int getQuality(){
        return quality;
    }

    public OpticalFlowRad setQuality(int quality){
        this.quality = quality;
        return this;
    }

    /**
     * Float.compare is used for all six float fields, so NaN equals itself and 0.0f differs from
     * -0.0f, matching the boxed Float hashing in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpticalFlowRad)) return false;
        OpticalFlowRad that = (OpticalFlowRad) o;
        return  this.timeUsec == that.timeUsec&&
                this.integrationTimeUs == that.integrationTimeUs&&
                Float.compare(this.integratedX, that.integratedX)==0&&
                Float.compare(this.integratedY, that.integratedY)==0&&
                Float.compare(this.integratedXgyro, that.integratedXgyro)==0&&
                Float.compare(this.integratedYgyro, that.integratedYgyro)==0&&
                Float.compare(this.integratedZgyro, that.integratedZgyro)==0&&
                this.timeDeltaDistanceUs == that.timeDeltaDistanceUs&&
                Float.compare(this.distance, that.distance)==0&&
                this.temperature == that.temperature&&
                this.sensorId == that.sensorId&&
                this.quality == that.quality;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timeUsec,this.integrationTimeUs,this.integratedX,this.integratedY,this.integratedXgyro,this.integratedYgyro,this.integratedZgyro,this.timeDeltaDistanceUs,this.distance,this.temperature,this.sensorId,this.quality);
    }

    @Override
    public String toString() {
        return "{\"OpticalFlowRad\":{\"timeUsec\":"+ timeUsec+ ",\"integrationTimeUs\":"+ integrationTimeUs+ ",\"integratedX\":"+ integratedX+ ",\"integratedY\":"+ integratedY+ ",\"integratedXgyro\":"+ integratedXgyro+ ",\"integratedYgyro\":"+ integratedYgyro+ ",\"integratedZgyro\":"+ integratedZgyro+ ",\"timeDeltaDistanceUs\":"+ timeDeltaDistanceUs+ ",\"distance\":"+ distance+ ",\"temperature\":"+ temperature+ ",\"sensorId\":"+ sensorId+ ",\"quality\":"+ quality+ "}}";
    }

    /**
     * 8 + 4 + 5×4 + 4 + 4 + 2 + 1 + 1 = 44 bytes, exactly what encode writes and decode reads.
     */
    @Override
    public final int estimatedLength(){
        return 44;
    }
}
