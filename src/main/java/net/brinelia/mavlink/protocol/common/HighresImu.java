package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The IMU readings in SI units in NED body frame
 *
 * CRC info, CRC：93, ID：105, Payload Length：63
 *
 * <br/> GENERATED CODE, DO NOT EDIT!
 */
@MavlinkMsg(crc = 93, msgId = 105, payloadLength = 63)
public final class HighresImu implements PayloadCodec<HighresImu> {
    private long timeUsec;
    private float xacc;
    private float yacc;
    private float zacc;
    private float xgyro;
    private float ygyro;
    private float zgyro;
    private float xmag;
    private float ymag;
    private float zmag;
    private float absPressure;
    private float diffPressure;
    private float pressureAlt;
    private float temperature;
    private int fieldsUpdated;
    private int id;

    @Override
    public HighresImu decode(ByteBuffer buffer) throws Exception {
        timeUsec = buffer.getLong();
        xacc = buffer.getFloat();
        yacc = buffer.getFloat();
        zacc = buffer.getFloat();
        xgyro = buffer.getFloat();
        ygyro = buffer.getFloat();
        zgyro = buffer.getFloat();
        xmag = buffer.getFloat();
        ymag = buffer.getFloat();
        zmag = buffer.getFloat();
        absPressure = buffer.getFloat();
        diffPressure = buffer.getFloat();
        pressureAlt = buffer.getFloat();
        temperature = buffer.getFloat();
        fieldsUpdated = buffer.getShort() & 0xffff;
        if (buffer.hasRemaining()) {
            id = buffer.get() & 0xff;
        }
        return this;
    }

    @Override
    public HighresImu encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(timeUsec);
        buffer.putFloat(xacc);
        buffer.putFloat(yacc);
        buffer.putFloat(zacc);
        buffer.putFloat(xgyro);
        buffer.putFloat(ygyro);
        buffer.putFloat(zgyro);
        buffer.putFloat(xmag);
        buffer.putFloat(ymag);
        buffer.putFloat(zmag);
        buffer.putFloat(absPressure);
        buffer.putFloat(diffPressure);
        buffer.putFloat(pressureAlt);
        buffer.putFloat(temperature);
        buffer.putShort((short) fieldsUpdated);
        buffer.put((byte) id);
        return this;
    }

    /**
     * @return Timestamp (microseconds, synced to UNIX time or since system boot)
     */
    public long getTimeUsec() {
        return timeUsec;
    }

    /**
     * @param timeUsec Timestamp (microseconds, synced to UNIX time or since system boot)
     */
    public HighresImu setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    /**
     * @return X acceleration (m/s^2)
     */
    public float getXacc() {
        return xacc;
    }

    /**
     * @param xacc X acceleration (m/s^2)
     */
    public HighresImu setXacc(float xacc) {
        this.xacc = xacc;
        return this;
    }

    /**
     * @return Y acceleration (m/s^2)
     */
    public float getYacc() {
        return yacc;
    }

    /**
     * @param yacc Y acceleration (m/s^2)
     */
    public HighresImu setYacc(float yacc) {
        this.yacc = yacc;
        return this;
    }

    /**
     * @return Z acceleration (m/s^2)
     */
    public float getZacc() {
        return zacc;
    }

    /**
     * @param zacc Z acceleration (m/s^2)
     */
    public HighresImu setZacc(float zacc) {
        this.zacc = zacc;
        return this;
    }

    /**
     * @return Angular speed around X axis (rad / sec)
     */
    public float getXgyro() {
        return xgyro;
    }

    /**
     * @param xgyro Angular speed around X axis (rad / sec)
     */
    public HighresImu setXgyro(float xgyro) {
        this.xgyro = xgyro;
        return this;
    }

    /**
     * @return Angular speed around Y axis (rad / sec)
     */
    public float getYgyro() {
        return ygyro;
    }

    /**
     * @param ygyro Angular speed around Y axis (rad / sec)
     */
    public HighresImu setYgyro(float ygyro) {
        this.ygyro = ygyro;
        return this;
    }

    /**
     * @return Angular speed around Z axis (rad / sec)
     */
    public float getZgyro() {
        return zgyro;
    }

    /**
     * @param zgyro Angular speed around Z axis (rad / sec)
     */
    public HighresImu setZgyro(float zgyro) {
        this.zgyro = zgyro;
        return this;
    }

    /**
     * @return X Magnetic field (Gauss)
     */
    public float getXmag() {
        return xmag;
    }

    /**
     * @param xmag X Magnetic field (Gauss)
     */
    public HighresImu setXmag(float xmag) {
        this.xmag = xmag;
        return this;
    }

    /**
     * @return Y Magnetic field (Gauss)
     */
    public float getYmag() {
        return ymag;
    }

    /**
     * @param ymag Y Magnetic field (Gauss)
     */
    public HighresImu setYmag(float ymag) {
        this.ymag = ymag;
        return this;
    }

    /**
     * @return Z Magnetic field (Gauss)
     */
    public float getZmag() {
        return zmag;
    }

    /**
     * @param zmag Z Magnetic field (Gauss)
     */
    public HighresImu setZmag(float zmag) {
        this.zmag = zmag;
        return this;
    }

    /**
     * @return Absolute pressure in millibar
     */
    public float getAbsPressure() {
        return absPressure;
    }

    /**
     * @param absPressure Absolute pressure in millibar
     */
    public HighresImu setAbsPressure(float absPressure) {
        this.absPressure = absPressure;
        return this;
    }

    /**
     * @return Differential pressure in millibar
     */
    public float getDiffPressure() {
        return diffPressure;
    }

    /**
     * @param diffPressure Differential pressure in millibar
     */
    public HighresImu setDiffPressure(float diffPressure) {
        this.diffPressure = diffPressure;
        return this;
    }

    /**
     * @return Altitude calculated from pressure
     */
    public float getPressureAlt() {
        return pressureAlt;
    }

    /**
     * @param pressureAlt Altitude calculated from pressure
     */
    public HighresImu setPressureAlt(float pressureAlt) {
        this.pressureAlt = pressureAlt;
        return this;
    }

    /**
     * @return Temperature, in degrees Celsius
     */
    public float getTemperature() {
        return temperature;
    }

    /**
     * @param temperature Temperature, in degrees Celsius
     */
    public HighresImu setTemperature(float temperature) {
        this.temperature = temperature;
        return this;
    }

    /**
     * @return Bitmap for fields that have updated since last message, bit 0 = xacc, bit 12: temperature
     */
    public int getFieldsUpdated() {
        return fieldsUpdated;
    }

    /**
     * @param fieldsUpdated Bitmap for fields that have updated since last message, bit 0 = xacc, bit 12: temperature
     */
    public HighresImu setFieldsUpdated(int fieldsUpdated) {
        this.fieldsUpdated = fieldsUpdated;
        return this;
    }

    /**
     * @return IMU ID
     */
    public int getId() {
        return id;
    }

    /**
     * @param id IMU ID
     */
    public HighresImu setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HighresImu)) {
            return false;
        }
        HighresImu that = (HighresImu) o;
        return timeUsec == that.timeUsec &&
                Float.compare(that.xacc, xacc) == 0 &&
                Float.compare(that.yacc, yacc) == 0 &&
                Float.compare(that.zacc, zacc) == 0 &&
                Float.compare(that.xgyro, xgyro) == 0 &&
                Float.compare(that.ygyro, ygyro) == 0 &&
                Float.compare(that.zgyro, zgyro) == 0 &&
                Float.compare(that.xmag, xmag) == 0 &&
                Float.compare(that.ymag, ymag) == 0 &&
                Float.compare(that.zmag, zmag) == 0 &&
                Float.compare(that.absPressure, absPressure) == 0 &&
                Float.compare(that.diffPressure, diffPressure) == 0 &&
                Float.compare(that.pressureAlt, pressureAlt) == 0 &&
                Float.compare(that.temperature, temperature) == 0 &&
                fieldsUpdated == that.fieldsUpdated &&
                id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUsec, xacc, yacc, zacc, xgyro, ygyro, zgyro, xmag, ymag, zmag, absPressure, diffPressure, pressureAlt, temperature, fieldsUpdated, id);
    }

    @Override
    public String toString() {
        return "{\"HighresImu\":{" +
                "\"timeUsec\":" + timeUsec +
                "\"xacc\":" + xacc +
                "\"yacc\":" + yacc +
                "\"zacc\":" + zacc +
                "\"xgyro\":" + xgyro +
                "\"ygyro\":" + ygyro +
                "\"zgyro\":" + zgyro +
                "\"xmag\":" + xmag +
                "\"ymag\":" + ymag +
                "\"zmag\":" + zmag +
                "\"absPressure\":" + absPressure +
                "\"diffPressure\":" + diffPressure +
                "\"pressureAlt\":" + pressureAlt +
                "\"temperature\":" + temperature +
                "\"fieldsUpdated\":" + fieldsUpdated +
                "\"id\":" + id +
        "}}";
    }

    @Override
    public final int estimatedLength() {
        return 63;
    }
}
