/*
 * Converts the obstacle-distance payload (message id 330) between a ByteBuffer and fields: a
 * 64-bit timestamp, 72 unsigned 16-bit distances, two unsigned 16-bit limits and two bytes form a
 * 158-byte base, followed by 9 bytes of extension fields. decode reads the extensions only when
 * bytes remain after the base, while encode always writes the full 167 bytes. The array getter and
 * the int[] setter substitute 72 zeros for a missing array. Both codec methods return this, so one
 * instance is refilled in place.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint16Array;

/**
 * Obstacle distances measured by a distance sensor.
 *
 */
@MavlinkMsg(msgId = 330, crc = 23, payloadLength = 167)
public final class ObstacleDistance implements PayloadCodec<ObstacleDistance> {

    /**
     * <p>Timestamp</p>
     */
    private long timeUsec;

    /**
     * <p>Distances of obstacles, 72 entries.</p>
     */
    private Uint16Array distances;

    /**
     * <p>Minimum distance the sensor can measure.</p>
     */
    private int minDistance;

    /**
     * <p>Maximum distance the sensor can measure.</p>
     */
    private int maxDistance;

    /**
     * <p>Type of the distance sensor.</p>
     */
    private int sensorType;

    /**
     * <p>Angular width of each array element.</p>
     */
    private int increment;
    /**
     * <p>Angular width of each array element as a float.</p>
     */
    private float incrementF;

    /**
     * <p>Angle offset of the 0-index element in the distances array.</p>
     */
    private float angleOffset;

    /**
     * <p>Coordinate frame of reference of the sensor data.</p>
     */
    private int frame;

    @Override
    public ObstacleDistance decode(ByteBuffer buffer) throws Exception {
        this.timeUsec = buffer.getLong();
        // Reads 72 entries of 2 bytes, 144 bytes in all, straight after the 8-byte timestamp.
        this.distances = DecoderUtils.decodeUint16Array(buffer, 72);
        this.minDistance = buffer.getShort() & 0xFFFF;
        this.maxDistance = buffer.getShort() & 0xFFFF;
        // Single bytes are masked with 0xFF, so the byte 0xFF reads as 255 rather than -1.
        this.sensorType = buffer.get() & 0xFF;
        this.increment = buffer.get() & 0xFF;
        // extension fields are only present in longer payloads
        if (buffer.hasRemaining()) {
            this.incrementF = buffer.getFloat();
            this.angleOffset = buffer.getFloat();
            this.frame = buffer.get() & 0xFF;
        }
        return this;
    }

    @Override
    public ObstacleDistance encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(this.timeUsec);
        // The count 72 must match the one decode passes, so the fields after it line up at the
        // same offsets on both sides.
        EncoderUtils.encodeArray(buffer, this.distances, 72);
        buffer.putShort((short) this.minDistance);
        buffer.putShort((short) this.maxDistance);
        // Values above 255 keep only their low 8 bits: setSensorType(300) is written as 44.
        buffer.put((byte) this.sensorType);
        buffer.put((byte) this.increment);
        // Extension fields are written unconditionally, so encoded output is always the 167-byte
        // form even when the decoded input was 158 bytes.
        buffer.putFloat(this.incrementF);
        buffer.putFloat(this.angleOffset);
        buffer.put((byte) this.frame);
        return this;
    }

    public long getTimeUsec() {
        return this.timeUsec;
    }

    public ObstacleDistance setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public Uint16Array getDistances() {
        // A null array is replaced by 72 zero entries and stored, so later equals and hashCode
        // compare that array instead of null.
        if (Objects.isNull(this.distances)) {
            this.distances = new Uint16Array(new int[72]);
        }
        return this.distances;
    }

    public ObstacleDistance setDistances(Uint16Array distances) {
        this.distances = distances;
        return this;
    }

    /**
     * Null gives 72 zeros; a non-null array is wrapped as is, and its length is not checked
     * against 72 here.
     */
    public ObstacleDistance setDistances(int[] distances) {
        if (Objects.isNull(distances)) {
            this.distances = new Uint16Array(new int[72]);
            return this;
        }

        setDistances(new Uint16Array(distances));
        return this;
    }

    public int getMinDistance() {
        return this.minDistance;
    }

    public ObstacleDistance setMinDistance(int minDistance) {
        this.minDistance = minDistance;
        return this;
    }

    public int getMaxDistance() {
        return this.maxDistance;
    }

    public ObstacleDistance setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
        return this;
    }

    public int getSensorType() {
        return this.sensorType;
    }

    public ObstacleDistance setSensorType(int sensorType) {
        this.sensorType = sensorType;
        return this;
    }

    public int getIncrement() {
        return this.increment;
    }

    public ObstacleDistance setIncrement(int increment) {
        this.increment = increment;
        return this;
    }

    public float getIncrementF() {
        return this.incrementF;
    }

    public ObstacleDistance setIncrementF(float incrementF) {
        this.incrementF = incrementF;
        return this;
    }

    public float getAngleOffset() {
        return this.angleOffset;
    }

    public ObstacleDistance setAngleOffset(float angleOffset) {
        this.angleOffset = angleOffset;
        return this;
    }

    public int getFrame() {
        return this.frame;
    }

    public ObstacleDistance setFrame(int frame) {
        this.frame = frame;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObstacleDistance)) return false;
        ObstacleDistance that = (ObstacleDistance) o;
        // Arrays compare through Objects.equals, so the result depends on Uint16Array's own
        // equals; floats use Float.compare, which treats NaN as equal to NaN.
        return timeUsec == that.timeUsec
                && Objects.equals(distances, that.distances)
                && minDistance == that.minDistance
                && maxDistance == that.maxDistance
                && sensorType == that.sensorType
                && increment == that.increment
                && Float.compare(that.incrementF, this.incrementF) == 0
                && Float.compare(that.angleOffset, this.angleOffset) == 0
                && frame == that.frame;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                this.timeUsec,
                this.distances,
                this.minDistance,
                this.maxDistance,
                this.sensorType,
                this.increment,
                this.incrementF,
                this.angleOffset,
                this.frame
        );
    }

    @Override
    public String toString() {
        return "{"
                + "\"" + ObstacleDistance.class.getSimpleName() + "\":"
                + "{"
                + "\"timeUsec\":" + this.timeUsec
                + "\"distances\":" + this.distances
                + "\"minDistance\":" + this.minDistance
                + "\"maxDistance\":" + this.maxDistance
                + "\"sensorType\":" + this.sensorType
                + "\"increment\":" + this.increment
                + "\"incrementF\":" + this.incrementF
                + "\"angleOffset\":" + this.angleOffset
                + "\"frame\":" + this.frame
                + "}"
                + "}";
    }

    @Override
    public final int estimatedLength() {
        // 8 + 144 + 2 + 2 + 1 + 1 = 158 base bytes plus 4 + 4 + 1 = 9 extension bytes gives 167.
        return 167;
    }

}
