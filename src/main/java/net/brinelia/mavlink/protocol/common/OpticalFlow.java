/*
 * Holds one optical-flow sample and converts it to and from a binary payload in a ByteBuffer.
 * decode reads the fields in a fixed order into this instance and returns it: a long, three
 * floats, two signed shorts, two unsigned bytes, then two optional floats. encode writes the same
 * fields in the same order, so the two methods must change together. Setters return this so a
 * sample can be built and then encoded, and the byte order is whatever the caller set on the
 * buffer.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>Optical flow from a flow sensor (e.g. optical mouse sensor)</p>
 *
 */
@MavlinkMsg(
        crc=175,
        msgId=100,
        payloadLength=34
)
public final  class OpticalFlow implements PayloadCodec<OpticalFlow> {

    /**
     * <p>Timestamp (UNIX)</p>
     */
    private     long                            timeUsec;

    /**
     * <p>Flow in radians around X axis (Sensor
     * RH rotation about the X axis induces a positive flow. Sensor linear
     * motion along the positive Y axis induces a negative flow.)</p>
     */
    private     float                            flowCompMX;

    /**
     * <p>Flow in radians around Y axis (Sensor
     * RH rotation about the Y axis induces a positive flow. Sensor linear
     * motion along the positive X axis induces a positive flow.)</p>
     */
    private     float                            flowCompMY;

    /**
     * <p>Ground distance in meters. Positive value: distance
     * known. Negative value: Unknown distance</p>
     */
    private     float                            groundDistance;

    /**
     * <p>Flow in pixels*10 in x-sensor direction (dezi-pixels)</p>
     */
    private     int                              flowX;

    /**
     * <p>Flow in pixels*10 in y-sensor direction (dezi-pixels)</p>
     */
    private     int                              flowY;

    /**
     * <p>Sensor ID</p>
     */
    private     int                                 sensorId;

    /**
     * <p>Optical flow quality / confidence. 0: bad, 255:
     * maximum quality</p>
     */
    private     int                                 quality;

    /**
     * <p>Flow rate about X axis</p>
     */
    private     float                            flowRateX;

    /**
     * <p>Flow rate about Y axis</p>
     */
    private     float                            flowRateY;

    /**
     * Overwrites this object's fields in place instead of making a new one. If an instance is
     * reused, any field the current payload does not carry keeps its earlier value.
     */
    @Override
    public OpticalFlow decode(ByteBuffer buffer) throws Exception{

        this.timeUsec = buffer.getLong();

        this.flowCompMX = buffer.getFloat();

        this.flowCompMY = buffer.getFloat();

        this.groundDistance = buffer.getFloat();

        // getShort sign-extends into the int, so flowX spans -32768 to 32767. For example, the
        // big-endian bytes FF 38 give -200, which is -20 pixels in these dezi-pixel units.
        this.flowX = buffer.getShort();

        this.flowY = buffer.getShort();

        // Masking with 0xFF reads the byte as unsigned, so 0xC8 becomes 200 instead of -56;
        // quality below works the same way.
        this.sensorId = (buffer.get() & 0xFF);

        this.quality = (buffer.get() & 0xFF);

        // The two flow-rate floats are optional. A 26-byte payload ends at quality and leaves
        // flowRateX and flowRateY at their prior values, which are 0.0 on a fresh instance. If one
        // to seven bytes remain, getFloat throws BufferUnderflowException.
        if(buffer.hasRemaining()){
            this.flowRateX = buffer.getFloat();

            this.flowRateY = buffer.getFloat();

        }
        return this;
    }

    /**
     * Always writes all 34 bytes, flow rates included, so the buffer needs that much room or put
     * throws BufferOverflowException.
     */
    @Override
    public OpticalFlow encode(ByteBuffer buffer) throws Exception{

        buffer.putLong(this.timeUsec);

        buffer.putFloat(this.flowCompMX);

        buffer.putFloat(this.flowCompMY);

        buffer.putFloat(this.groundDistance);

        // The short cast keeps only the low 16 bits, so a flowX of 40000 goes out as -25536; keep
        // values within short range.
        buffer.putShort((short)this.flowX);

        buffer.putShort((short)this.flowY);

        // The byte cast keeps the low 8 bits, so 0 to 255 round-trip through decode's mask while
        // 256 would be sent as 0.
        buffer.put((byte)this.sensorId);

        buffer.put((byte)this.quality);

        buffer.putFloat(this.flowRateX);

        buffer.putFloat(this.flowRateY);

        return this;
    }

    public long getTimeUsec(){
        return timeUsec;
    }

    public OpticalFlow setTimeUsec(long timeUsec){
        this.timeUsec = timeUsec;
        return this;
    }

    public float getFlowCompMX(){
        return flowCompMX;
    }

    public OpticalFlow setFlowCompMX(float flowCompMX){
        this.flowCompMX = flowCompMX;
        return this;
    }

    public float getFlowCompMY(){
        return flowCompMY;
    }

    public OpticalFlow setFlowCompMY(float flowCompMY){
        this.flowCompMY = flowCompMY;
        return this;
    }

    public float getGroundDistance(){
        return groundDistance;
    }

    public OpticalFlow setGroundDistance(float groundDistance){
        this.groundDistance = groundDistance;
        return this;
    }

    public int getFlowX(){
        return flowX;
    }

    public OpticalFlow setFlowX(int flowX){
        this.flowX = flowX;
        return this;
    }

    public int getFlowY(){
        return flowY;
    }

    public OpticalFlow setFlowY(int flowY){
        this.flowY = flowY;
        return this;
    }

    public int getSensorId(){
        return sensorId;
    }

    public OpticalFlow setSensorId(int sensorId){
        this.sensorId = sensorId;
        return this;
    }

    public int getQuality(){
        return quality;
    }

    public OpticalFlow setQuality(int quality){
        this.quality = quality;
        return this;
    }

    public float getFlowRateX(){
        return flowRateX;
    }

    public OpticalFlow setFlowRateX(float flowRateX){
        this.flowRateX = flowRateX;
        return this;
    }

    public float getFlowRateY(){
        return flowRateY;
    }

    public OpticalFlow setFlowRateY(float flowRateY){
        this.flowRateY = flowRateY;
        return this;
    }


    /**
     * Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which is consistent with the
     * boxed Float values that hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpticalFlow)) return false;
        OpticalFlow that = (OpticalFlow) o;
        return  this.timeUsec == that.timeUsec&&
                Float.compare(this.flowCompMX, that.flowCompMX)==0&&
                Float.compare(this.flowCompMY, that.flowCompMY)==0&&
                Float.compare(this.groundDistance, that.groundDistance)==0&&
                this.flowX == that.flowX&&
                this.flowY == that.flowY&&
                this.sensorId == that.sensorId&&
                this.quality == that.quality&&
                Float.compare(this.flowRateX, that.flowRateX)==0&&
                Float.compare(this.flowRateY, that.flowRateY)==0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timeUsec,this.flowCompMX,this.flowCompMY,this.groundDistance,this.flowX,this.flowY,this.sensorId,this.quality,this.flowRateX,this.flowRateY);
    }

    @Override
    public String toString() {
        return "{\"OpticalFlow\":{\"timeUsec\":"+ timeUsec+ "\"flowCompMX\":"+ flowCompMX+ "\"flowCompMY\":"+ flowCompMY+ "\"groundDistance\":"+ groundDistance+ "\"flowX\":"+ flowX+ "\"flowY\":"+ flowY+ "\"sensorId\":"+ sensorId+ "\"quality\":"+ quality+ "\"flowRateX\":"+ flowRateX+ "\"flowRateY\":"+ flowRateY+ "}}";
    }

    /**
     * The full payload is 8 + 3×4 + 2×2 + 2×1 + 2×4 = 34 bytes, the same as the annotation's
     * payloadLength.
     */
    @Override
    public final int estimatedLength(){
        return 34;
    }
}
