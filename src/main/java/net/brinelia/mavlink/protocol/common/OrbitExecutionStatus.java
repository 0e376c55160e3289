package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>Orbit execution status</p>
 *
 */
@Deprecated
@MavlinkMsg(
        crc=11,
        msgId=360,
        payloadLength=25
)
public final  class OrbitExecutionStatus implements PayloadCodec<OrbitExecutionStatus> {

    /**
     * <p>Timestamp (since boot or Unix epoch)</p>
     */
    private     long                            timeUsec;

    /**
     * <p>Radius of the orbit circle. Positive value: orbit clockwise. Negative value: orbit counter-clockwise.</p>
     */
    private     float                            radius;

    /**
     * <p>X coordinate of center point.  Coordinate system depends on frame field: local = x position in meters * 1e4, global = latitude in degrees * 1e7.</p>
     */
    private     int                              x;

    /**
     * <p>Y coordinate of center point. Coordinate system depends on frame field: local = y position in meters * 1e4, global = longitude in degrees * 1e7.</p>
     */
    private     int                              y;

    /**
     * <p>Altitude of center point. Coordinate system depends on frame field.</p>
     */
    private     float                            z;

    /**
     * <p>The coordinate system of the fields: x, y, z.</p>
     */
    private     int                                 frame;

    /**
     * Reads 25 bytes: the 8-byte timestamp, four 4-byte fields, then frame. The order must match
     * encode.
     */
    @Override
    public OrbitExecutionStatus decode(ByteBuffer buffer) throws Exception{

        this.timeUsec = buffer.getLong();

        this.radius = buffer.getFloat();

        // Scaled integer: in a global frame, latitude 47.3977° is stored as 473977000. A longitude
        // of 180° times 1e7 is 1.8e9, still below Integer.MAX_VALUE of about 2.147e9.
        this.x = buffer.getInt();

        this.y = buffer.getInt();

        this.z = buffer.getFloat();

        // Frame is an unsigned byte, 0 to 255. It decides how x, y and z are read, yet comes last
        // because single bytes follow the wider fields.
        this.frame = (buffer.get() & 0xFF);

        return this;
    }

    @Override
    public OrbitExecutionStatus encode(ByteBuffer buffer) throws Exception{

        buffer.putLong(this.timeUsec);

        buffer.putFloat(this.radius);

        buffer.putInt(this.x);

        buffer.putInt(this.y);

        buffer.putFloat(this.z);

        // Only the low 8 bits are sent, so 256 becomes 0.
        buffer.put((byte)this.frame);

        return this;
    }

    public long getTimeUsec(){
        return timeUsec;
    }

    public OrbitExecutionStatus setTimeUsec(long timeUsec){
        this.timeUsec = timeUsec;
        return this;
    }

    public float getRadius(){
        return radius;
    }

    public OrbitExecutionStatus setRadius(float radius){
        this.radius = radius;
        return this;
    }

    public int getX(){
        return x;
    }

    public OrbitExecutionStatus setX(int x){
        this.x = x;
        return this;
    }

    public int getY(){
        return y;
    }

    public OrbitExecutionStatus setY(int y){
        this.y = y;
        return this;
    }

    public float getZ(){
        return z;
    }

    public OrbitExecutionStatus setZ(float z){
        this.z = z;
        return this;
    }

    public int getFrame(){
        return frame;
    }

    public OrbitExecutionStatus setFrame(int frame){
        this.frame = frame;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrbitExecutionStatus)) return false;
        OrbitExecutionStatus that = (OrbitExecutionStatus) o;
        return  this.timeUsec == that.timeUsec&&
                Float.compare(this.radius, that.radius)==0&&
                this.x == that.x&&
                this.y == that.y&&
                Float.compare(this.z, that.z)==0&&
                this.frame == that.frame;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timeUsec,this.radius,this.x,this.y,this.z,this.frame);
    }

    @Override
    public String toString() {
        return "{\"OrbitExecutionStatus\":{\"timeUsec\":"+ timeUsec+ ",\"radius\":"+ radius+ ",\"x\":"+ x+ ",\"y\":"+ y+ ",\"z\":"+ z+ ",\"frame\":"+ frame+ "}}";
    }

    /**
     * 8 + 4 + 4 + 4 + 4 + 1 = 25, matching payloadLength.
     */
    @Override
    public final int estimatedLength(){
        return 25;
    }
}
