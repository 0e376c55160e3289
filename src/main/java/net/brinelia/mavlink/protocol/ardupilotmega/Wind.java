package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Wind estimation
 * message ID 168
 */
@MavlinkMsg(msgId = 168,
        payloadLength = 12,
        //特征值
        crc = 1)
public final class Wind implements PayloadCodec<Wind> {

    /**
     * wind direction (degrees)
     */
    private float direction;

    /**
     * wind speed (m/s)
     */
    private float speed;

    /**
     * vertical wind speed (m/s)
     */
    private float speedZ;

    /**
     * Reads three floats in wire order (direction, speed, speedZ), 12 bytes in all. Fewer bytes
     * remaining throws BufferUnderflowException.
     */
    @Override
    public Wind decode(ByteBuffer buffer) throws Exception {
        this.direction = buffer.getFloat();
        this.speed = buffer.getFloat();
        this.speedZ = buffer.getFloat();
        return this;
    }

    /**
     * Writes in the same order that decode reads.
     */
    @Override
    public Wind encode(ByteBuffer buffer) throws Exception {
        buffer.putFloat(this.direction);
        buffer.putFloat(this.speed);
        buffer.putFloat(this.speedZ);
        return this;
    }

    /**
     * @return wind direction (degrees)
     */
    public float getDirection() {
        return this.direction;
    }

    /**
     * wind direction (degrees)
     * @param direction field to set
     */
    public Wind setDirection(float direction)
    {
        this.direction = direction;
        return this;
    }

    /**
     * @return wind speed (m/s)
     */
    public float getSpeed() {
        return this.speed;
    }

    /**
     * wind speed (m/s)
     * @param speed field to set
     */
    public Wind setSpeed(float speed)
    {
        this.speed = speed;
        return this;
    }

    /**
     * @return vertical wind speed (m/s)
     */
    public float getSpeedZ() {
        return this.speedZ;
    }

    /**
     * vertical wind speed (m/s)
     * @param speedZ field to set
     */
    public Wind setSpeedZ(float speedZ)
    {
        this.speedZ = speedZ;
        return this;
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (!(o instanceof Wind)) {return false;}
        Wind temp = (Wind)o;
        return !(Float.compare(direction, temp.direction) != 0 || Float.compare(speed, temp.speed) != 0 || Float.compare(speedZ, temp.speedZ) != 0);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.direction, this.speed, this.speedZ);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"Wind\":");
        sb.append("{\"direction\":");
        sb.append(this.direction);
        sb.append("\"speed\":");
        sb.append(this.speed);
        sb.append("\"speedZ\":");
        sb.append(this.speedZ);
        sb.append("}}");
        return sb.toString();
    }

    /**
     * Must match payloadLength 12 in the annotation.
     */
    @Override
    public final int estimatedLength(){
        return 12;
    }
}
