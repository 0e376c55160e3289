package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * msg#243重写代码类,
 * <p/>
 * <p/>
 * The position the system will return to and land on. The position is set automatically by the
 * system during the takeoff in case it was not explicitly set by the operator before or after. The
 * global and local positions encode the position in the respective coordinate frames, while the q
 * parameter encodes the orientation of the surface. Under normal conditions it describes the heading
 * and terrain slope, which can be used by the aircraft to adjust the approach. The approach 3D
 * vector describes the point to which the system should fly in normal flight mode and then perform a
 * landing sequence along the vector.
 *
 */
@MavlinkMsg(crc = 85, msgId = 243, payloadLength = 61)
public final class SetHomePosition implements PayloadCodec<SetHomePosition> {

    /**
     * <p>
     * null//纬度（WGS84），以度为单位
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:degE7
     */
    private int latitude;

    /**
     * <p>
     * null//经度（WGS84）
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:degE7
     */
    private int longitude;

    /**
     * <p>
     * null//高度（MSL）。积分高度和实际高度之间有偏差时，使用AMSL来消除它们
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:mm
     */
    private int altitude;

    /**
     * <p>
     * null//本地X位置（在当地框架中）
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:m
     */
    private float x;

    /**
     * <p>
     * null//本地Y位置（在当地框架中）
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:m
     */
    private float y;

    /**
     * <p>
     * null//本地Z位置（在当地框架中）
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:m
     */
    private float z;

    /**
     * <p>
     * array(float)//使用此位置探测表面的四元数
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     */
    private FloatArray q;

    /**
     * <p>
     * null//   接近矢量X，用于控制自动着陆
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:m
     */
    private float approachX;

    /**
     * <p>
     * null//   接近矢量Y，用于控制自动着陆
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:m
     */
    private float approachY;

    /**
     * <p>
     * null//   接近矢量Z，用于控制自动着陆
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:m
     */
    private float approachZ;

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
     * null//时间戳（时间，自系统引导）。这可能与实时时钟时间不同。系统应该稍微调整一下时间戳来满足需求。
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Units:us
     */
    private long timeUsec;

    /**
     * Reads 53 fixed bytes: 12 for latitude, longitude and altitude, 12 for x, y and z, 16 for q,
     * 12 for the approach vector and 1 for the target id. The 8-byte timestamp follows only if
     * bytes remain. The order must match encode exactly.
     */
    @Override
    public SetHomePosition decode(ByteBuffer buffer) throws Exception {

        // Units are degrees times 10^7, so 8.55 degrees arrives as 85500000.
        latitude = (buffer.getInt());

        longitude = (buffer.getInt());

        // Altitude is in millimetres, so 120 m is 120000.
        altitude = (buffer.getInt());

        x = (buffer.getFloat());

        y = (buffer.getFloat());

        z = (buffer.getFloat());

        // Four floats, 16 bytes.
        q = DecoderUtils.decodeFloatArray(buffer, 4);

        approachX = (buffer.getFloat());

        approachY = (buffer.getFloat());

        approachZ = (buffer.getFloat());

        // Masking keeps the id within 0 to 255.
        targetSystem = buffer.get() & 0xFF;

        // The buffer limit must sit at the payload end for this test to mean "timestamp present".
        // Without it, timeUsec keeps this instance's earlier value. If 1 to 7 bytes remain,
        // getLong throws BufferUnderflowException.
        if (buffer.hasRemaining()) {
            timeUsec = (buffer.getLong());

        }
        return this;
    }

    /**
     * Writes all 61 bytes, including timeUsec even when decode found none.
     */
    @Override
    public SetHomePosition encode(ByteBuffer buffer) throws Exception {

        buffer.putInt(this.latitude);

        buffer.putInt(this.longitude);

        buffer.putInt(this.altitude);

        buffer.putFloat(this.x);

        buffer.putFloat(this.y);

        buffer.putFloat(this.z);

        // Passes the field itself, not getQ(), so an unset q reaches EncoderUtils as null.
        EncoderUtils.encodeArray(buffer, q, 4);

        buffer.putFloat(this.approachX);

        buffer.putFloat(this.approachY);

        buffer.putFloat(this.approachZ);

        buffer.put((byte) this.targetSystem);

        buffer.putLong(this.timeUsec);

        return this;
    }

    /**
     * <p>
     * null//纬度（WGS84），以度为单位
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:degE7
     */
    public int getLatitude() {
        return this.latitude;
    }


    public SetHomePosition setLatitude(int latitude) {
        this.latitude = latitude;
        return this;
    }

    /**
     * <p>
     * null//经度（WGS84）
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:degE7
     */
    public int getLongitude() {
        return this.longitude;
    }


    public SetHomePosition setLongitude(int longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * <p>
     * null//高度（MSL）。积分高度和实际高度之间有偏差时，使用AMSL来消除它们
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:mm
     */
    public int getAltitude() {
        return this.altitude;
    }


    public SetHomePosition setAltitude(int altitude) {
        this.altitude = altitude;
        return this;
    }

    /**
     * <p>
     * null//本地X位置（在当地框架中）
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m
     */
    public float getX() {
        return this.x;
    }


    public SetHomePosition setX(float x) {
        this.x = x;
        return this;
    }

    /**
     * <p>
     * null//本地Y位置（在当地框架中）
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m
     */
    public float getY() {
        return this.y;
    }


    public SetHomePosition setY(float y) {
        this.y = y;
        return this;
    }

    /**
     * <p>
     * null//本地Z位置（在当地框架中）
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m
     */
    public float getZ() {
        return this.z;
    }


    public SetHomePosition setZ(float z) {
        this.z = z;
        return this;
    }

    /**
     * <p>
     * array(float)//使用此位置探测表面的四元数
     * <p/>
     * <p/>
     * <p>
     * <p/>
     */
    public FloatArray getQ() {
        // This getter never returns null. An unset q becomes a stored four-element zero array, so
        // calling it can change later equals and hashCode results.
        if (Objects.isNull(q)) {
            q = new FloatArray(new float[4]);
        }
        return this.q;
    }


    public SetHomePosition setQ(FloatArray q) {
        this.q = q;
        return this;
    }

    /**
     * <p>
     * array(float)//使用此位置探测表面的四元数
     * <p/>
     * <p/>
     * <p>
     * <p/>
     */
    public SetHomePosition setQ(float[] q) {
        // A null array is stored as four zeros, whereas setQ(FloatArray) stores null as given.
        if (Objects.isNull(q)) {
            this.q = new FloatArray(new float[4]);
            return this;
        }
        this.setQ(new FloatArray(q));
        return this;
    }

    /**
     * <p>
     * null//   接近矢量X，用于控制自动着陆
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m
     */
    public float getApproachX() {
        return this.approachX;
    }


    public SetHomePosition setApproachX(float approachX) {
        this.approachX = approachX;
        return this;
    }

    /**
     * <p>
     * null//   接近矢量Y，用于控制自动着陆
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m
     */
    public float getApproachY() {
        return this.approachY;
    }


    public SetHomePosition setApproachY(float approachY) {
        this.approachY = approachY;
        return this;
    }

    /**
     * <p>
     * null//   接近矢量Z，用于控制自动着陆
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:m
     */
    public float getApproachZ() {
        return this.approachZ;
    }


    public SetHomePosition setApproachZ(float approachZ) {
        this.approachZ = approachZ;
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


    public SetHomePosition setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * <p>
     * null//时间戳（时间，自系统引导）。这可能与实时时钟时间不同。系统应该稍微调整一下时间戳来满足需求。
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * Units:us
     */
    public long getTimeUsec() {
        return this.timeUsec;
    }


    public SetHomePosition setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof SetHomePosition)) {
            return false;
        }
        SetHomePosition o = (SetHomePosition) another;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which matches the Float
        // hashing in hashCode. A null q equals only another null q.
        return this.latitude == o.latitude && this.longitude == o.longitude && this.altitude == o.altitude && Float.compare(this.x, o.x) == 0 && Float.compare(this.y, o.y) == 0 && Float.compare(this.z, o.z) == 0 && Objects.equals(this.q, o.q) && Float.compare(this.approachX, o.approachX) == 0 && Float.compare(this.approachY, o.approachY) == 0 && Float.compare(this.approachZ, o.approachZ) == 0 && this.targetSystem == o.targetSystem && this.timeUsec == o.timeUsec;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, altitude, x, y, z, q, approachX, approachY, approachZ, targetSystem, timeUsec);

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{").append("\"SetHomePosition\":{");
        sb.append("\"latitude\":").append(latitude);
        sb.append("\"longitude\":").append(longitude);
        sb.append("\"altitude\":").append(altitude);
        sb.append("\"x\":").append(x);
        sb.append("\"y\":").append(y);
        sb.append("\"z\":").append(z);
        sb.append("\"q\":").append(q);
        sb.append("\"approachX\":").append(approachX);
        sb.append("\"approachY\":").append(approachY);
        sb.append("\"approachZ\":").append(approachZ);
        sb.append("\"targetSystem\":").append(targetSystem);
        sb.append("\"timeUsec\":").append(timeUsec);
        sb.append("}}");
        return sb.toString();
    }

    @Override
    public final int estimatedLength(){
        // Includes the 8-byte timestamp. Without it the payload is 53 bytes.
        return 61;
    }
}
