/*
 * Holds one fixed-layout 56-byte message (a timestamp, six float attitude and rate values, three
 * int position values and six 16-bit velocity and acceleration values) and converts it to and from
 * a ByteBuffer. decode overwrites every field from the buffer's current position and returns the
 * same instance, so one object can be reused across messages. encode writes the fields back in the
 * same order, so the field order here is the wire order. The setters return this so values can be
 * chained before encode, and equals and hashCode read the same sixteen fields. The class carries
 * the Deprecated annotation, so code that uses it compiles with a deprecation warning.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The annotation's payloadLength of 56 is the sum of the field widths read below: 8 for the long,
 * 6×4 for the floats, 3×4 for the ints and 6×2 for the shorts.
 */
@Deprecated
@MavlinkMsg(msgId = 90, crc = 183, payloadLength = 56)
public final class HilState implements PayloadCodec<HilState> {

    /**
     * Decoded Property: Timestamp (microseconds).
     */
    private long timeUsec;

    /**
     * Decoded Property: Roll angle.
     */
    private float roll;

    /**
     * Decoded Property: Pitch angle.
     */
    private float pitch;

    /**
     * Decoded Property: Yaw angle.
     */
    private float yaw;

    /**
     * Decoded Property: Roll angular speed.
     */
    private float rollspeed;

    /**
     * Decoded Property: Pitch angular speed.
     */
    private float pitchspeed;

    /**
     * Decoded Property: Yaw angular speed.
     */
    private float yawspeed;

    /**
     * Decoded Property: Latitude.
     */
    private /*signed*/ int lat;

    /**
     * Decoded Property: Longitude.
     */
    private /*signed*/ int lon;

    /**
     * Decoded Property: Altitude.
     */
    private /*signed*/ int alt;

    /**
     * Decoded Property: X speed.
     */
    private /*signed*/ int vx;

    /**
     * Decoded Property: Y speed.
     */
    private /*signed*/ int vy;

    /**
     * Decoded Property: Z speed.
     */
    private /*signed*/ int vz;

    /**
     * Decoded Property: X acceleration.
     */
    private /*signed*/ int xacc;

    /**
     * Decoded Property: Y acceleration.
     */
    private /*signed*/ int yacc;

    /**
     * Decoded Property: Z acceleration.
     */
    private /*signed*/ int zacc;

    /**
     * Reads 56 bytes in declaration order, advancing the buffer's position, in whatever byte order
     * the caller set on the buffer. No field is reset first. If fewer than 56 bytes remain, a
     * BufferUnderflowException is thrown partway through, leaving the earlier fields already
     * overwritten.
     */
    @Override
    public HilState decode(ByteBuffer buf) throws Exception {

        this.timeUsec = buf.getLong();
        this.roll = buf.getFloat();
        this.pitch = buf.getFloat();
        this.yaw = buf.getFloat();
        this.rollspeed = buf.getFloat();
        this.pitchspeed = buf.getFloat();
        this.yawspeed = buf.getFloat();
        this.lat = buf.getInt();
        this.lon = buf.getInt();
        this.alt = buf.getInt();
        // getShort sign-extends into the int field, so the wire value 0xFFFF becomes -1 and each
        // of these six fields holds -32768 to 32767 after decoding.
        this.vx = buf.getShort();
        this.vy = buf.getShort();
        this.vz = buf.getShort();
        this.xacc = buf.getShort();
        this.yacc = buf.getShort();
        this.zacc = buf.getShort();

        return this;
    }

    /**
     * Writes the same 56-byte layout in the order decode reads it, so reading the written bytes
     * back with decode restores in-range values. The buffer needs 56 bytes remaining, or a
     * BufferOverflowException is thrown after a partial write.
     */
    @Override
    public HilState encode(ByteBuffer buf) throws Exception {

        buf.putLong(this.timeUsec);
        buf.putFloat(this.roll);
        buf.putFloat(this.pitch);
        buf.putFloat(this.yaw);
        buf.putFloat(this.rollspeed);
        buf.putFloat(this.pitchspeed);
        buf.putFloat(this.yawspeed);
        buf.putInt(this.lat);
        buf.putInt(this.lon);
        buf.putInt(this.alt);
        // The cast keeps only the low 16 bits, so a value outside -32768..32767 is not preserved:
        // 40000 is written as 0x9C40 and decodes back as -25536.
        buf.putShort((short)this.vx);
        buf.putShort((short)this.vy);
        buf.putShort((short)this.vz);
        buf.putShort((short)this.xacc);
        buf.putShort((short)this.yacc);
        buf.putShort((short)this.zacc);

        return this;
    }

    public long getTimeUsec() {
        return timeUsec;
    }

    public HilState setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public float getRoll() {
        return roll;
    }

    public HilState setRoll(float roll) {
        this.roll = roll;
        return this;
    }

    public float getPitch() {
        return pitch;
    }

    public HilState setPitch(float pitch) {
        this.pitch = pitch;
        return this;
    }

    public float getYaw() {
        return yaw;
    }

    public HilState setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    public float getRollspeed() {
        return rollspeed;
    }

    public HilState setRollspeed(float rollspeed) {
        this.rollspeed = rollspeed;
        return this;
    }

    public float getPitchspeed() {
        return pitchspeed;
    }

    public HilState setPitchspeed(float pitchspeed) {
        this.pitchspeed = pitchspeed;
        return this;
    }

    public float getYawspeed() {
        return yawspeed;
    }

    public HilState setYawspeed(float yawspeed) {
        this.yawspeed = yawspeed;
        return this;
    }

    public int getLat() {
        return lat;
    }

    public HilState setLat(int lat) {
        this.lat = lat;
        return this;
    }

    public int getLon() {
        return lon;
    }

    public HilState setLon(int lon) {
        this.lon = lon;
        return this;
    }

    public int getAlt() {
        return alt;
    }

    public HilState setAlt(int alt) {
        this.alt = alt;
        return this;
    }

    public int getVx() {
        return vx;
    }

    /**
     * Accepts any int, but only the low 16 bits survive encode, and the same holds for the other
     * five short-backed setters.
     */
    public HilState setVx(int vx) {
        this.vx = vx;
        return this;
    }

    public int getVy() {
        return vy;
    }

    public HilState setVy(int vy) {
        this.vy = vy;
        return this;
    }

    public int getVz() {
        return vz;
    }

    public HilState setVz(int vz) {
        this.vz = vz;
        return this;
    }

    public int getXacc() {
        return xacc;
    }

    public HilState setXacc(int xacc) {
        this.xacc = xacc;
        return this;
    }

    public int getYacc() {
        return yacc;
    }

    public HilState setYacc(int yacc) {
        this.yacc = yacc;
        return this;
    }

    public int getZacc() {
        return zacc;
    }

    public HilState setZacc(int zacc) {
        this.zacc = zacc;
        return this;
    }

    /**
     * Floats are compared with Float.compare rather than ==, so two NaN values count as equal
     * while 0.0f and -0.0f do not. This matches hashCode, where Objects.hash boxes each float and
     * hashes its bits, so equal objects get equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HilState)) return false;
        HilState other = (HilState)o;
        return this.timeUsec == other.timeUsec && Float.compare(this.roll, other.roll) == 0 && Float.compare(this.pitch, other.pitch) == 0 && Float.compare(this.yaw, other.yaw) == 0 && Float.compare(this.rollspeed, other.rollspeed) == 0 && Float.compare(this.pitchspeed, other.pitchspeed) == 0 && Float.compare(this.yawspeed, other.yawspeed) == 0 && this.lat == other.lat && this.lon == other.lon && this.alt == other.alt && this.vx == other.vx && this.vy == other.vy && this.vz == other.vz && this.xacc == other.xacc && this.yacc == other.yacc && this.zacc == other.zacc;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timeUsec, this.roll, this.pitch, this.yaw, this.rollspeed, this.pitchspeed, this.yawspeed, this.lat, this.lon, this.alt, this.vx, this.vy, this.vz, this.xacc, this.yacc, this.zacc);
    }

    @Override
    public String toString() {
        return "{"
            + "\"" + "HilState" + "\":{"
            + "\"" + "timeUsec" + "\":" + this.timeUsec
            + "\"" + "roll" + "\":" + this.roll
            + "\"" + "pitch" + "\":" + this.pitch
            + "\"" + "yaw" + "\":" + this.yaw
            + "\"" + "rollspeed" + "\":" + this.rollspeed
            + "\"" + "pitchspeed" + "\":" + this.pitchspeed
            + "\"" + "yawspeed" + "\":" + this.yawspeed
            + "\"" + "lat" + "\":" + this.lat
            + "\"" + "lon" + "\":" + this.lon
            + "\"" + "alt" + "\":" + this.alt
            + "\"" + "vx" + "\":" + this.vx
            + "\"" + "vy" + "\":" + this.vy
            + "\"" + "vz" + "\":" + this.vz
            + "\"" + "xacc" + "\":" + this.xacc
            + "\"" + "yacc" + "\":" + this.yacc
            + "\"" + "zacc" + "\":" + this.zacc
            + "}}";
    }

    /**
     * Returns the fixed 56, the same value as payloadLength in the annotation and the exact number
     * of bytes encode writes.
     */
    @Override
    public final int estimatedLength() {
        return 56;
    }

}
