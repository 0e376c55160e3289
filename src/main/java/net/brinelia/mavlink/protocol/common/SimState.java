/*
 * Holds the 21 float fields of MAVLink message 108 and converts them to and from a ByteBuffer.
 * decode reads and encode writes the floats strictly in field order, which gives 21 × 4 = 84
 * bytes, the payloadLength in the annotation and the value estimatedLength returns. The chaining
 * setters, equals and hashCode all work on the same mutable fields. An instance used as a map key
 * must therefore not be changed or decoded into afterward.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/***
 Status of simulation environment, if used
 */
@MavlinkMsg(crc = 32, msgId = 108, payloadLength = 84)
public final class SimState implements PayloadCodec<SimState> {

    /**
     * True attitude quaternion component 1, w (1 in null-rotation)
     */
    private float q1;

    /**
     * True attitude quaternion component 2, x (0 in null-rotation)
     */
    private float q2;

    /**
     * True attitude quaternion component 3, y (0 in null-rotation)
     */
    private float q3;

    /**
     * True attitude quaternion component 4, z (0 in null-rotation)
     */
    private float q4;

    /**
     * Attitude roll expressed as Euler angles, not recommended except for human-readable outputs
     */
    private float roll;

    /**
     * Attitude pitch expressed as Euler angles, not recommended except for human-readable outputs
     */
    private float pitch;

    /**
     * Attitude yaw expressed as Euler angles, not recommended except for human-readable outputs
     */
    private float yaw;

    /**
     * X acceleration (m/s^2)
     */
    private float xacc;

    /**
     *Y acceleration (m/s^2)
     */
    private float yacc;

    /**
     * Z acceleration (m/s^2)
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
     * Latitude
     */
    private float lat;

    /**
     * Longitude
     */
    private float lon;

    /**
     *  Altitude (m)
     */
    private float alt;

    /**
     *  Horizontal position standard deviation (m)
     */
    private float stdDevHorz;

    /**
     *  Vertical position standard deviation (m)
     */
    private float stdDevVert;

    /**
     * True velocity in NORTH direction in earth-fixed NED frame (m/s)
     */
    private float vn;

    /**
     * True velocity in EAST direction in earth-fixed NED frame (m/s)
     */
    private float ve;

    /**
     * True velocity in DOWN direction in earth-fixed NED frame (m/s)
     */
    private float vd;

    @Override
    public SimState decode(ByteBuffer buffer) throws Exception {
        // Each getFloat advances the position by 4. The read order is the wire order and must
        // mirror encode, so reordering a field here silently shifts every later value.
        this.q1 = buffer.getFloat();
        this.q2 = buffer.getFloat();
        this.q3 = buffer.getFloat();
        this.q4 = buffer.getFloat();
        this.roll = buffer.getFloat();
        this.pitch = buffer.getFloat();
        this.yaw = buffer.getFloat();
        this.xacc = buffer.getFloat();
        this.yacc = buffer.getFloat();
        this.zacc = buffer.getFloat();
        this.xgyro = buffer.getFloat();
        this.ygyro = buffer.getFloat();
        this.zgyro = buffer.getFloat();
        // Latitude and longitude are plain 32-bit floats, so they carry only about seven
        // significant decimal digits.
        this.lat = buffer.getFloat();
        this.lon = buffer.getFloat();
        this.alt = buffer.getFloat();
        this.stdDevHorz = buffer.getFloat();
        this.stdDevVert = buffer.getFloat();
        // vn, ve and vd are the last 12 bytes of the payload, starting at offset 72, which is 18 ×
        // 4.
        this.vn = buffer.getFloat();
        this.ve = buffer.getFloat();
        this.vd = buffer.getFloat();
        // Returning this lets a caller write new SimState().decode(buf) in one expression. Nothing
        // checks that 84 bytes are available: a short buffer makes getFloat throw
        // BufferUnderflowException partway, and the fields read before it are already overwritten.
        return this;
    }

    @Override
    public SimState encode(ByteBuffer buffer) throws Exception {
        // Writes the same 21 floats in the same order as decode. A buffer with fewer than 84 bytes
        // remaining throws BufferOverflowException after some fields have already been written.
        buffer.putFloat(this.q1);
        buffer.putFloat(this.q2);
        buffer.putFloat(this.q3);
        buffer.putFloat(this.q4);
        buffer.putFloat(this.roll);
        buffer.putFloat(this.pitch);
        buffer.putFloat(this.yaw);
        buffer.putFloat(this.xacc);
        buffer.putFloat(this.yacc);
        buffer.putFloat(this.zacc);
        buffer.putFloat(this.xgyro);
        buffer.putFloat(this.ygyro);
        buffer.putFloat(this.zgyro);
        buffer.putFloat(this.lat);
        buffer.putFloat(this.lon);
        buffer.putFloat(this.alt);
        buffer.putFloat(this.stdDevHorz);
        buffer.putFloat(this.stdDevVert);
        buffer.putFloat(this.vn);
        buffer.putFloat(this.ve);
        buffer.putFloat(this.vd);
        return this;
    }

    public float getQ1() {
        return q1;
    }

    /**
     * Nothing keeps the quaternion normalised or in step with roll, pitch and yaw; each field is
     * set and sent on its own, and the setter returns this so a message can be built in one chain.
     */
    public SimState setQ1(float q1) {
        this.q1 = q1;
        return this;
    }

    public float getQ2() {
        return q2;
    }

    public SimState setQ2(float q2) {
        this.q2 = q2;
        return this;
    }

    public float getQ3() {
        return q3;
    }

    public SimState setQ3(float q3) {
        this.q3 = q3;
        return this;
    }

    public float getQ4() {
        return q4;
    }

    public SimState setQ4(float q4) {
        this.q4 = q4;
        return this;
    }

    public float getRoll() {
        return roll;
    }

    public SimState setRoll(float roll) {
        this.roll = roll;
        return this;
    }

    public float getPitch() {
        return pitch;
    }

    public SimState setPitch(float pitch) {
        this.pitch = pitch;
        return this;
    }

    public float getYaw() {
        return yaw;
    }

    public SimState setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    public float getXacc() {
        return xacc;
    }

    public SimState setXacc(float xacc) {
        this.xacc = xacc;
        return this;
    }

    public float getYacc() {
        return yacc;
    }

    public SimState setYacc(float yacc) {
        this.yacc = yacc;
        return this;
    }

    public float getZacc() {
        return zacc;
    }

    public SimState setZacc(float zacc) {
        this.zacc = zacc;
        return this;
    }

    public float getXgyro() {
        return xgyro;
    }

    public SimState setXgyro(float xgyro) {
        this.xgyro = xgyro;
        return this;
    }

    public float getYgyro() {
        return ygyro;
    }

    public SimState setYgyro(float ygyro) {
        this.ygyro = ygyro;
        return this;
    }

    public float getZgyro() {
        return zgyro;
    }

    public SimState setZgyro(float zgyro) {
        this.zgyro = zgyro;
        return this;
    }

    public float getLat() {
        return lat;
    }

    /**
     * No range check is made, so any float, NaN included, is stored and later encoded as given.
     */
    public SimState setLat(float lat) {
        this.lat = lat;
        return this;
    }

    public float getLon() {
        return lon;
    }

    public SimState setLon(float lon) {
        this.lon = lon;
        return this;
    }

    public float getAlt() {
        return alt;
    }

    public SimState setAlt(float alt) {
        this.alt = alt;
        return this;
    }

    public float getStdDevHorz() {
        return stdDevHorz;
    }

    public SimState setStdDevHorz(float stdDevHorz) {
        this.stdDevHorz = stdDevHorz;
        return this;
    }

    public float getStdDevVert() {
        return stdDevVert;
    }

    public SimState setStdDevVert(float stdDevVert) {
        this.stdDevVert = stdDevVert;
        return this;
    }

    public float getVn() {
        return vn;
    }

    public SimState setVn(float vn) {
        this.vn = vn;
        return this;
    }

    public float getVe() {
        return ve;
    }

    public SimState setVe(float ve) {
        this.ve = ve;
        return this;
    }

    public float getVd() {
        return vd;
    }

    public SimState setVd(float vd) {
        this.vd = vd;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimState)) return false;
        SimState simState = (SimState) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // Two messages decoded from identical bytes therefore compare equal even when they hold
        // NaN.
        return Float.compare(simState.q1, q1) == 0 &&
                Float.compare(simState.q2, q2) == 0 &&
                Float.compare(simState.q3, q3) == 0 &&
                Float.compare(simState.q4, q4) == 0 &&
                Float.compare(simState.roll, roll) == 0 &&
                Float.compare(simState.pitch, pitch) == 0 &&
                Float.compare(simState.yaw, yaw) == 0 &&
                Float.compare(simState.xacc, xacc) == 0 &&
                Float.compare(simState.yacc, yacc) == 0 &&
                Float.compare(simState.zacc, zacc) == 0 &&
                Float.compare(simState.xgyro, xgyro) == 0 &&
                Float.compare(simState.ygyro, ygyro) == 0 &&
                Float.compare(simState.zgyro, zgyro) == 0 &&
                Float.compare(simState.lat, lat) == 0 &&
                Float.compare(simState.lon, lon) == 0 &&
                Float.compare(simState.alt, alt) == 0 &&
                Float.compare(simState.stdDevHorz, stdDevHorz) == 0 &&
                Float.compare(simState.stdDevVert, stdDevVert) == 0 &&
                Float.compare(simState.vn, vn) == 0 &&
                Float.compare(simState.ve, ve) == 0 &&
                Float.compare(simState.vd, vd) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each float, and Float.hashCode uses the same bit view as
        // Float.compare. Equal objects therefore always hash equally, including the -0.0f and 0.0f
        // case.
        return Objects.hash(q1, q2, q3, q4, roll, pitch, yaw, xacc, yacc, zacc, xgyro, ygyro, zgyro, lat, lon, alt, stdDevHorz, stdDevVert, vn, ve, vd);
    }

    @Override
    public String toString() {
        // Concatenates the current values, each float printed through Float.toString, for example
        // 1.0 or NaN.
        return "{\"SimState\":" +
                "{\"q1\":" + this.q1 +
                "\"q2\":" + this.q2 +
                "\"q3\":" + this.q3 +
                "\"q4\":" + this.q4 +
                "\"roll\":" + this.roll +
                "\"pitch\":" + this.pitch +
                "\"yaw\":" + this.yaw +
                "\"xacc\":" + this.xacc +
                "\"yacc\":" + this.yacc +
                "\"zacc\":" + this.zacc +
                "\"xgyro\":" + this.xgyro +
                "\"ygyro\":" + this.ygyro +
                "\"zgyro\":" + this.zgyro +
                "\"lat\":" + this.lat +
                "\"lon\":" + this.lon +
                "\"alt\":" + this.alt +
                "\"stdDevHorz\":" + this.stdDevHorz +
                "\"stdDevVert\":" + this.stdDevVert +
                "\"vn\":" + this.vn +
                "\"ve\":" + this.ve +
                "\"vd\":" + this.vd +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        // Fixed at 84, the same count as the annotation's payloadLength. Adding or removing a
        // float field means changing both numbers as well as the decode and encode sequences.
        return 84;
    }
}
