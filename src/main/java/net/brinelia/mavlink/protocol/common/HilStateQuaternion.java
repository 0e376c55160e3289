/*
 * Carries a 64-byte message and converts it to and from a ByteBuffer. The message combines a
 * timestamp, a four-float attitude quaternion, float angular rates, int position, 16-bit signed
 * velocities and accelerations, and two 16-bit unsigned airspeeds. decode fills every field in
 * declaration order and returns the same instance, and encode writes them back in that order, so
 * the field order here is the wire order. The quaternion is kept in a FloatArray that is read and
 * written through DecoderUtils and EncoderUtils with a fixed count of 4. Its getter and its
 * float[] setter replace a missing array with four zeros, and all setters return this for
 * chaining.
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
 * payloadLength 64 = 8 (long) + 4×4 (quaternion) + 3×4 (rates) + 3×4 (position) + 8×2 (shorts).
 */
@MavlinkMsg(msgId = 115, crc = 4, payloadLength = 64)
public final class HilStateQuaternion implements PayloadCodec<HilStateQuaternion> {

    /**
     * Decoded Property: Timestamp (microseconds).
     */
    private long timeUsec;

    /**
     * Decoded Property: Vehicle attitude quaternion.
     * Decoded By {@link DecoderUtils#decodeFloatArray}
     * Encoded By {@link EncoderUtils#encodeArray}
     */
    private FloatArray attitudeQuaternion;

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
     * Decoded Property: indicated airspeed.
     */
    private int indAirspeed;

    /**
     * Decoded Property: true airspeed.
     */
    private int trueAirspeed;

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

    @Override
    public HilStateQuaternion decode(ByteBuffer buf) throws Exception {

        this.timeUsec = buf.getLong();
        // Consumes four floats, 16 bytes, so the rates that follow start 24 bytes into the
        // payload; the count must stay equal to the 4 passed in encode.
        this.attitudeQuaternion = DecoderUtils.decodeFloatArray(buf, 4);
        this.rollspeed = buf.getFloat();
        this.pitchspeed = buf.getFloat();
        this.yawspeed = buf.getFloat();
        this.lat = buf.getInt();
        this.lon = buf.getInt();
        this.alt = buf.getInt();
        // Signed 16-bit fields are sign-extended into the int, so 0xFFFF decodes as -1.
        this.vx = buf.getShort();
        this.vy = buf.getShort();
        this.vz = buf.getShort();
        // The two airspeeds are unsigned: masking with 0xFFFF turns the sign-extended short back
        // into 0..65535, so 0xFFFF decodes as 65535 instead of -1.
        this.indAirspeed = buf.getShort() & 0xFFFF;
        this.trueAirspeed = buf.getShort() & 0xFFFF;
        this.xacc = buf.getShort();
        this.yacc = buf.getShort();
        this.zacc = buf.getShort();

        return this;
    }

    @Override
    public HilStateQuaternion encode(ByteBuffer buf) throws Exception {

        buf.putLong(this.timeUsec);
        // Passes the field as stored, without the zero fill that getAttitudeQuaternion applies,
        // and writes it with the same count of 4 that decode reads.
        EncoderUtils.encodeArray(buf, this.attitudeQuaternion, 4);
        buf.putFloat(this.rollspeed);
        buf.putFloat(this.pitchspeed);
        buf.putFloat(this.yawspeed);
        buf.putInt(this.lat);
        buf.putInt(this.lon);
        buf.putInt(this.alt);
        buf.putShort((short)this.vx);
        buf.putShort((short)this.vy);
        buf.putShort((short)this.vz);
        // Narrowing keeps the low 16 bits, so airspeeds in 0..65535 survive a round trip: 40000 is
        // written as 0x9C40 and the mask in decode turns it back into 40000. The signed shorts
        // around it only survive within -32768..32767.
        buf.putShort((short)this.indAirspeed);
        buf.putShort((short)this.trueAirspeed);
        buf.putShort((short)this.xacc);
        buf.putShort((short)this.yacc);
        buf.putShort((short)this.zacc);

        return this;
    }

    public long getTimeUsec() {
        return timeUsec;
    }

    public HilStateQuaternion setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    /**
     * Never returns null. When the field is null, it stores a new zero-filled four-element array,
     * so calling it on a fresh instance changes the state that equals, hashCode and toString see.
     */
    public FloatArray getAttitudeQuaternion() {
        if (Objects.isNull(attitudeQuaternion)) {
            this.attitudeQuaternion = new FloatArray(new float[4]);
        }
        return attitudeQuaternion;
    }

    /**
     * Stores the argument as given, including null, with no check against the four elements encode
     * writes.
     */
    public HilStateQuaternion setAttitudeQuaternion(FloatArray attitudeQuaternion) {
        this.attitudeQuaternion = attitudeQuaternion;
        return this;
    }

    /**
     * A null array is replaced by four zeros rather than stored as null, unlike the FloatArray
     * overload. A non-null array is wrapped and handed to that overload.
     */
    public HilStateQuaternion setAttitudeQuaternion(float[] attitudeQuaternion) {
        if (Objects.isNull(attitudeQuaternion)) {
            this.attitudeQuaternion = new FloatArray(new float[4]);
        } else {
            setAttitudeQuaternion(new FloatArray(attitudeQuaternion));
        }
        return this;
    }

    public float getRollspeed() {
        return rollspeed;
    }

    public HilStateQuaternion setRollspeed(float rollspeed) {
        this.rollspeed = rollspeed;
        return this;
    }

    public float getPitchspeed() {
        return pitchspeed;
    }

    public HilStateQuaternion setPitchspeed(float pitchspeed) {
        this.pitchspeed = pitchspeed;
        return this;
    }

    public float getYawspeed() {
        return yawspeed;
    }

    public HilStateQuaternion setYawspeed(float yawspeed) {
        this.yawspeed = yawspeed;
        return this;
    }

    public int getLat() {
        return lat;
    }

    public HilStateQuaternion setLat(int lat) {
        this.lat = lat;
        return this;
    }

    public int getLon() {
        return lon;
    }

    public HilStateQuaternion setLon(int lon) {
        this.lon = lon;
        return this;
    }

    public int getAlt() {
        return alt;
    }

    public HilStateQuaternion setAlt(int alt) {
        this.alt = alt;
        return this;
    }

    public int getVx() {
        return vx;
    }

    public HilStateQuaternion setVx(int vx) {
        this.vx = vx;
        return this;
    }

    public int getVy() {
        return vy;
    }

    public HilStateQuaternion setVy(int vy) {
        this.vy = vy;
        return this;
    }

    public int getVz() {
        return vz;
    }

    public HilStateQuaternion setVz(int vz) {
        this.vz = vz;
        return this;
    }

    public int getIndAirspeed() {
        return indAirspeed;
    }

    public HilStateQuaternion setIndAirspeed(int indAirspeed) {
        this.indAirspeed = indAirspeed;
        return this;
    }

    public int getTrueAirspeed() {
        return trueAirspeed;
    }

    public HilStateQuaternion setTrueAirspeed(int trueAirspeed) {
        this.trueAirspeed = trueAirspeed;
        return this;
    }

    public int getXacc() {
        return xacc;
    }

    public HilStateQuaternion setXacc(int xacc) {
        this.xacc = xacc;
        return this;
    }

    public int getYacc() {
        return yacc;
    }

    public HilStateQuaternion setYacc(int yacc) {
        this.yacc = yacc;
        return this;
    }

    public int getZacc() {
        return zacc;
    }

    public HilStateQuaternion setZacc(int zacc) {
        this.zacc = zacc;
        return this;
    }

    /**
     * The quaternion is compared with Objects.equals, which treats two null fields as equal. The
     * floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HilStateQuaternion)) return false;
        HilStateQuaternion other = (HilStateQuaternion)o;
        return this.timeUsec == other.timeUsec && Objects.equals(this.attitudeQuaternion, other.attitudeQuaternion) && Float.compare(this.rollspeed, other.rollspeed) == 0 && Float.compare(this.pitchspeed, other.pitchspeed) == 0 && Float.compare(this.yawspeed, other.yawspeed) == 0 && this.lat == other.lat && this.lon == other.lon && this.alt == other.alt && this.vx == other.vx && this.vy == other.vy && this.vz == other.vz && this.indAirspeed == other.indAirspeed && this.trueAirspeed == other.trueAirspeed && this.xacc == other.xacc && this.yacc == other.yacc && this.zacc == other.zacc;
    }

    /**
     * Hashes the same sixteen fields, in the same order, that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.timeUsec, this.attitudeQuaternion, this.rollspeed, this.pitchspeed, this.yawspeed, this.lat, this.lon, this.alt, this.vx, this.vy, this.vz, this.indAirspeed, this.trueAirspeed, this.xacc, this.yacc, this.zacc);
    }

    /**
     * Builds a JSON-shaped string nested under the class name, with comma-separated keys in wire
     * order. A null quaternion is printed as the word null through string concatenation.
     */
    @Override
    public String toString() {
        return "{"
            + "\"" + "HilStateQuaternion" + "\":{"
            + "\"" + "timeUsec" + "\":" + this.timeUsec
            + ",\"" + "attitudeQuaternion" + "\":" + this.attitudeQuaternion
            + ",\"" + "rollspeed" + "\":" + this.rollspeed
            + ",\"" + "pitchspeed" + "\":" + this.pitchspeed
            + ",\"" + "yawspeed" + "\":" + this.yawspeed
            + ",\"" + "lat" + "\":" + this.lat
            + ",\"" + "lon" + "\":" + this.lon
            + ",\"" + "alt" + "\":" + this.alt
            + ",\"" + "vx" + "\":" + this.vx
            + ",\"" + "vy" + "\":" + this.vy
            + ",\"" + "vz" + "\":" + this.vz
            + ",\"" + "indAirspeed" + "\":" + this.indAirspeed
            + ",\"" + "trueAirspeed" + "\":" + this.trueAirspeed
            + ",\"" + "xacc" + "\":" + this.xacc
            + ",\"" + "yacc" + "\":" + this.yacc
            + ",\"" + "zacc" + "\":" + this.zacc
            + "}}";
    }

    /**
     * Returns the fixed 64, equal to the annotation's payloadLength and to the bytes encode
     * writes.
     */
    @Override
    public final int estimatedLength() {
        return 64;
    }

}
