package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Status of simulation environment, if used.
 * message ID 164
 */
@MavlinkMsg(msgId = 164,
        payloadLength = 44,
        //特征值
        crc = 154)
public final class Simstate implements PayloadCodec<Simstate> {

    /**
     * Roll angle (rad)
     */
    private float roll;

    /**
     * Pitch angle (rad)
     */
    private float pitch;

    /**
     * Yaw angle (rad)
     */
    private float yaw;

    /**
     * X acceleration (m/s/s)
     */
    private float xacc;

    /**
     * Y acceleration (m/s/s)
     */
    private float yacc;

    /**
     * Z acceleration (m/s/s)
     */
    private float zacc;

    /**
     * Angular speed around X axis (rad/s)
     */
    private float xgyro;

    /**
     * Angular speed around Y axis (rad/s)
     */
    private float ygyro;

    /**
     * Angular speed around Z axis (rad/s)
     */
    private float zgyro;

    /**
     * Latitude (degE7)
     */
    private int lat;

    /**
     * Longitude (degE7)
     */
    private int lng;

    /**
     * Reads 44 bytes. Nine floats (36 bytes) carry attitude, acceleration and angular rate, then
     * latitude and longitude follow as 32-bit ints (8 bytes). Fewer than 44 bytes remaining throws
     * BufferUnderflowException after some fields have already been set.
     */
    @Override
    public Simstate decode(ByteBuffer buffer) throws Exception {
        this.roll = buffer.getFloat();
        this.pitch = buffer.getFloat();
        this.yaw = buffer.getFloat();
        this.xacc = buffer.getFloat();
        this.yacc = buffer.getFloat();
        this.zacc = buffer.getFloat();
        this.xgyro = buffer.getFloat();
        this.ygyro = buffer.getFloat();
        this.zgyro = buffer.getFloat();
        // Latitude and longitude stay scaled integers, degrees times 10^7: 47.3977419 degrees is
        // 473977419. A value of ±180 degrees gives ±1800000000, which fits in an int. Divide by
        // 1e7 as a double to get degrees.
        this.lat = buffer.getInt();
        this.lng = buffer.getInt();
        return this;
    }

    /**
     * Writes in the same order that decode reads, so changing one without the other breaks round
     * trips. Needs 44 bytes remaining, or BufferOverflowException is thrown.
     */
    @Override
    public Simstate encode(ByteBuffer buffer) throws Exception {
        buffer.putFloat(this.roll);
        buffer.putFloat(this.pitch);
        buffer.putFloat(this.yaw);
        buffer.putFloat(this.xacc);
        buffer.putFloat(this.yacc);
        buffer.putFloat(this.zacc);
        buffer.putFloat(this.xgyro);
        buffer.putFloat(this.ygyro);
        buffer.putFloat(this.zgyro);
        buffer.putInt(this.lat);
        buffer.putInt(this.lng);
        return this;
    }

    /**
     * @return Roll angle (rad)
     */
    public float getRoll() {
        return this.roll;
    }

    /**
     * Roll angle (rad)
     * @param roll field to set
     */
    public Simstate setRoll(float roll)
    {
        this.roll = roll;
        return this;
    }

    /**
     * @return Pitch angle (rad)
     */
    public float getPitch() {
        return this.pitch;
    }

    /**
     * Pitch angle (rad)
     * @param pitch field to set
     */
    public Simstate setPitch(float pitch)
    {
        this.pitch = pitch;
        return this;
    }

    /**
     * @return Yaw angle (rad)
     */
    public float getYaw() {
        return this.yaw;
    }

    /**
     * Yaw angle (rad)
     * @param yaw field to set
     */
    public Simstate setYaw(float yaw)
    {
        this.yaw = yaw;
        return this;
    }

    /**
     * @return X acceleration (m/s/s)
     */
    public float getXacc() {
        return this.xacc;
    }

    /**
     * X acceleration (m/s/s)
     * @param xacc field to set
     */
    public Simstate setXacc(float xacc)
    {
        this.xacc = xacc;
        return this;
    }

    /**
     * @return Y acceleration (m/s/s)
     */
    public float getYacc() {
        return this.yacc;
    }

    /**
     * Y acceleration (m/s/s)
     * @param yacc field to set
     */
    public Simstate setYacc(float yacc)
    {
        this.yacc = yacc;
        return this;
    }

    /**
     * @return Z acceleration (m/s/s)
     */
    public float getZacc() {
        return this.zacc;
    }

    /**
     * Z acceleration (m/s/s)
     * @param zacc field to set
     */
    public Simstate setZacc(float zacc)
    {
        this.zacc = zacc;
        return this;
    }

    /**
     * @return Angular speed around X axis (rad/s)
     */
    public float getXgyro() {
        return this.xgyro;
    }

    /**
     * Angular speed around X axis (rad/s)
     * @param xgyro field to set
     */
    public Simstate setXgyro(float xgyro)
    {
        this.xgyro = xgyro;
        return this;
    }

    /**
     * @return Angular speed around Y axis (rad/s)
     */
    public float getYgyro() {
        return this.ygyro;
    }

    /**
     * Angular speed around Y axis (rad/s)
     * @param ygyro field to set
     */
    public Simstate setYgyro(float ygyro)
    {
        this.ygyro = ygyro;
        return this;
    }

    /**
     * @return Angular speed around Z axis (rad/s)
     */
    public float getZgyro() {
        return this.zgyro;
    }

    /**
     * Angular speed around Z axis (rad/s)
     * @param zgyro field to set
     */
    public Simstate setZgyro(float zgyro)
    {
        this.zgyro = zgyro;
        return this;
    }

    /**
     * @return Latitude (degE7)
     */
    public int getLat() {
        return this.lat;
    }

    /**
     * Latitude (degE7)
     * @param lat field to set
     */
    public Simstate setLat(int lat)
    {
        this.lat = lat;
        return this;
    }

    /**
     * @return Longitude (degE7)
     */
    public int getLng() {
        return this.lng;
    }

    /**
     * Longitude (degE7)
     * @param lng field to set
     */
    public Simstate setLng(int lng)
    {
        this.lng = lng;
        return this;
    }

    /**
     * Float.compare makes NaN equal to NaN and separates 0.0f from -0.0f, matching how the boxed
     * floats hash in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (!(o instanceof Simstate)) {return false;}
        Simstate temp = (Simstate)o;
        return !(Float.compare(roll, temp.roll) != 0 || Float.compare(pitch, temp.pitch) != 0 || Float.compare(yaw, temp.yaw) != 0 || Float.compare(xacc, temp.xacc) != 0 || Float.compare(yacc, temp.yacc) != 0 || Float.compare(zacc, temp.zacc) != 0 || Float.compare(xgyro, temp.xgyro) != 0 || Float.compare(ygyro, temp.ygyro) != 0 || Float.compare(zgyro, temp.zgyro) != 0 || lat != temp.lat || lng != temp.lng);
    }

    /**
     * Must cover the same eleven fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.roll, this.pitch, this.yaw, this.xacc, this.yacc, this.zacc, this.xgyro, this.ygyro, this.zgyro, this.lat, this.lng);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"Simstate\":");
        sb.append("{\"roll\":");
        sb.append(this.roll);
        sb.append("\"pitch\":");
        sb.append(this.pitch);
        sb.append("\"yaw\":");
        sb.append(this.yaw);
        sb.append("\"xacc\":");
        sb.append(this.xacc);
        sb.append("\"yacc\":");
        sb.append(this.yacc);
        sb.append("\"zacc\":");
        sb.append(this.zacc);
        sb.append("\"xgyro\":");
        sb.append(this.xgyro);
        sb.append("\"ygyro\":");
        sb.append(this.ygyro);
        sb.append("\"zgyro\":");
        sb.append(this.zgyro);
        sb.append("\"lat\":");
        sb.append(this.lat);
        sb.append("\"lng\":");
        sb.append(this.lng);
        sb.append("}}");
        return sb.toString();
    }

    /**
     * Must stay equal to payloadLength in the annotation.
     */
    @Override
    public final int estimatedLength(){
        return 44;
    }
}
