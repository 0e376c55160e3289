package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Offsets and calibration values of compass, gyro and accel readings, message ID 150
 */
@MavlinkMsg(msgId = 150,
        payloadLength = 42,
        //特征值
        crc = 134)
public final class SensorOffsets implements PayloadCodec<SensorOffsets> {

    /**
     * declination of compass iin radians
     */
    private float magDeclination;

    /**
     * raw pressure from 1st barometer
     */
    private int rawPress;

    /**
     * raw temperature from 1st barometer
     */
    private int rawTemp;

    /**
     * gyro X calibration
     */
    private float gyroCalX;

    /**
     * gyro Y calibration
     */
    private float gyroCalY;

    /**
     * gyro Z calibration
     */
    private float gyroCalZ;

    /**
     * accel X calibration
     */
    private float accelCalX;

    /**
     * accel Y calibration
     */
    private float accelCalY;

    /**
     * accel Z calibration
     */
    private float accelCalZ;

    /**
     * magnetometer X offset
     */
    private int magOfsX;

    /**
     * magnetometer Y offset
     */
    private int magOfsY;

    /**
     * magnetometer Z offset
     */
    private int magOfsZ;

    /**
     * Reads the 42-byte payload in fixed wire order: one float, two ints, six floats, then three
     * 16-bit values (4 + 8 + 24 + 6 = 42). Fields are overwritten in place and this instance is
     * returned. The buffer needs at least 42 bytes remaining, or BufferUnderflowException is
     * thrown after some fields have already been overwritten. Byte order is whatever the caller
     * set on the buffer.
     */
    @Override
    public SensorOffsets decode(ByteBuffer buffer) throws Exception {
        this.magDeclination = buffer.getFloat();
        this.rawPress = buffer.getInt();
        this.rawTemp = buffer.getInt();
        this.gyroCalX = buffer.getFloat();
        this.gyroCalY = buffer.getFloat();
        this.gyroCalZ = buffer.getFloat();
        this.accelCalX = buffer.getFloat();
        this.accelCalY = buffer.getFloat();
        this.accelCalZ = buffer.getFloat();
        // The magnetometer offsets are 16 bits on the wire. getShort sign-extends, so decoded
        // values always lie in -32768..32767.
        this.magOfsX = buffer.getShort();
        this.magOfsY = buffer.getShort();
        this.magOfsZ = buffer.getShort();
        return this;
    }

    /**
     * Writes the fields in exactly the order decode reads them, so changing the order in one
     * method alone breaks round trips. Needs 42 bytes remaining, or BufferOverflowException is
     * thrown after part of the payload is written.
     */
    @Override
    public SensorOffsets encode(ByteBuffer buffer) throws Exception {
        buffer.putFloat(this.magDeclination);
        buffer.putInt(this.rawPress);
        buffer.putInt(this.rawTemp);
        buffer.putFloat(this.gyroCalX);
        buffer.putFloat(this.gyroCalY);
        buffer.putFloat(this.gyroCalZ);
        buffer.putFloat(this.accelCalX);
        buffer.putFloat(this.accelCalY);
        buffer.putFloat(this.accelCalZ);
        // The cast keeps only the low 16 bits, so offsets outside -32768..32767 wrap: 40000 is
        // sent as -25536.
        buffer.putShort((short)this.magOfsX);
        buffer.putShort((short)this.magOfsY);
        buffer.putShort((short)this.magOfsZ);
        return this;
    }

    /**
     * @return declination of compass iin radians
     */
    public float getMagDeclination() {
        return this.magDeclination;
    }

    /**
     * declination of compass iin radians
     * @param magDeclination field to set
     */
    public SensorOffsets setMagDeclination(float magDeclination)
    {
        this.magDeclination = magDeclination;
        return this;
    }

    /**
     * @return raw pressure from 1st barometer
     */
    public int getRawPress() {
        return this.rawPress;
    }

    /**
     * raw pressure from 1st barometer
     * @param rawPress field to set
     */
    public SensorOffsets setRawPress(int rawPress)
    {
        this.rawPress = rawPress;
        return this;
    }

    /**
     * @return raw temperature from 1st barometer
     */
    public int getRawTemp() {
        return this.rawTemp;
    }

    /**
     * raw temperature from 1st barometer
     * @param rawTemp field to set
     */
    public SensorOffsets setRawTemp(int rawTemp)
    {
        this.rawTemp = rawTemp;
        return this;
    }

    /**
     * @return gyro X calibration
     */
    public float getGyroCalX() {
        return this.gyroCalX;
    }

    /**
     * gyro X calibration
     * @param gyroCalX field to set
     */
    public SensorOffsets setGyroCalX(float gyroCalX)
    {
        this.gyroCalX = gyroCalX;
        return this;
    }

    /**
     * @return gyro Y calibration
     */
    public float getGyroCalY() {
        return this.gyroCalY;
    }

    /**
     * gyro Y calibration
     * @param gyroCalY field to set
     */
    public SensorOffsets setGyroCalY(float gyroCalY)
    {
        this.gyroCalY = gyroCalY;
        return this;
    }

    /**
     * @return gyro Z calibration
     */
    public float getGyroCalZ() {
        return this.gyroCalZ;
    }

    /**
     * gyro Z calibration
     * @param gyroCalZ field to set
     */
    public SensorOffsets setGyroCalZ(float gyroCalZ)
    {
        this.gyroCalZ = gyroCalZ;
        return this;
    }

    /**
     * @return accel X calibration
     */
    public float getAccelCalX() {
        return this.accelCalX;
    }

    /**
     * accel X calibration
     * @param accelCalX field to set
     */
    public SensorOffsets setAccelCalX(float accelCalX)
    {
        this.accelCalX = accelCalX;
        return this;
    }

    /**
     * @return accel Y calibration
     */
    public float getAccelCalY() {
        return this.accelCalY;
    }

    /**
     * accel Y calibration
     * @param accelCalY field to set
     */
    public SensorOffsets setAccelCalY(float accelCalY)
    {
        this.accelCalY = accelCalY;
        return this;
    }

    /**
     * @return accel Z calibration
     */
    public float getAccelCalZ() {
        return this.accelCalZ;
    }

    /**
     * accel Z calibration
     * @param accelCalZ field to set
     */
    public SensorOffsets setAccelCalZ(float accelCalZ)
    {
        this.accelCalZ = accelCalZ;
        return this;
    }

    /**
     * @return magnetometer X offset
     */
    public int getMagOfsX() {
        return this.magOfsX;
    }

    /**
     * magnetometer X offset
     * @param magOfsX field to set
     */
    public SensorOffsets setMagOfsX(int magOfsX)
    {
        this.magOfsX = magOfsX;
        return this;
    }

    /**
     * @return magnetometer Y offset
     */
    public int getMagOfsY() {
        return this.magOfsY;
    }

    /**
     * magnetometer Y offset
     * @param magOfsY field to set
     */
    public SensorOffsets setMagOfsY(int magOfsY)
    {
        this.magOfsY = magOfsY;
        return this;
    }

    /**
     * @return magnetometer Z offset
     */
    public int getMagOfsZ() {
        return this.magOfsZ;
    }

    /**
     * magnetometer Z offset
     * @param magOfsZ field to set
     */
    public SensorOffsets setMagOfsZ(int magOfsZ)
    {
        this.magOfsZ = magOfsZ;
        return this;
    }

    /**
     * Float.compare treats two NaN values as equal and 0.0f as different from -0.0f. This keeps
     * equals in step with the boxed Float hashing in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (!(o instanceof SensorOffsets)) {return false;}
        SensorOffsets temp = (SensorOffsets)o;
        return !(Float.compare(magDeclination, temp.magDeclination) != 0 || rawPress != temp.rawPress || rawTemp != temp.rawTemp || Float.compare(gyroCalX, temp.gyroCalX) != 0 || Float.compare(gyroCalY, temp.gyroCalY) != 0 || Float.compare(gyroCalZ, temp.gyroCalZ) != 0 || Float.compare(accelCalX, temp.accelCalX) != 0 || Float.compare(accelCalY, temp.accelCalY) != 0 || Float.compare(accelCalZ, temp.accelCalZ) != 0 || magOfsX != temp.magOfsX || magOfsY != temp.magOfsY || magOfsZ != temp.magOfsZ);
    }

    /**
     * Must cover the same twelve fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.magDeclination, this.rawPress, this.rawTemp, this.gyroCalX, this.gyroCalY, this.gyroCalZ, this.accelCalX, this.accelCalY, this.accelCalZ, this.magOfsX, this.magOfsY, this.magOfsZ);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"SensorOffsets\":");
        sb.append("{\"magDeclination\":");
        sb.append(this.magDeclination);
        sb.append("\"rawPress\":");
        sb.append(this.rawPress);
        sb.append("\"rawTemp\":");
        sb.append(this.rawTemp);
        sb.append("\"gyroCalX\":");
        sb.append(this.gyroCalX);
        sb.append("\"gyroCalY\":");
        sb.append(this.gyroCalY);
        sb.append("\"gyroCalZ\":");
        sb.append(this.gyroCalZ);
        sb.append("\"accelCalX\":");
        sb.append(this.accelCalX);
        sb.append("\"accelCalY\":");
        sb.append(this.accelCalY);
        sb.append("\"accelCalZ\":");
        sb.append(this.accelCalZ);
        sb.append("\"magOfsX\":");
        sb.append(this.magOfsX);
        sb.append("\"magOfsY\":");
        sb.append(this.magOfsY);
        sb.append("\"magOfsZ\":");
        sb.append(this.magOfsZ);
        sb.append("}}");
        return sb.toString();
    }

    /**
     * Must match payloadLength in the annotation. Both equal the byte total that decode reads.
     */
    @Override
    public final int estimatedLength(){
        return 42;
    }
}
