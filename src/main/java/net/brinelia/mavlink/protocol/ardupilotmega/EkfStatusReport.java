package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>
 * <i>
 * EKF Status message including flags and variances.<br>
 * </i>
 * Message ID: <i>193</i> (EKF_STATUS_REPORT)<br>
 * CRC extra: <i>71</i><br>
 * Payload length: <i>26</i>.<br>
 * </p>
 * <p>
 * For more details see {@link PayloadCodec}, {@link MavlinkMsg}.<br>
 * This class implements the interface {@link PayloadCodec} to provide
 * serialization and deserialization capabilities for the following payload:<br>
 * </p>
 * 
 * <pre>
Payload Layout:
============================================================================================================
Data    | Type      | C                           | rel offset| abs offset| Comment
------------------------------------------------------------------------------------------------------------
float   | float     | velocity_variance           | 4         | 0         | Velocity variance
float   | float     | pos_horiz_variance          | 4         | 4         | Horizontal Position variance
float   | float     | pos_vert_variance           | 4         | 8         | Vertical Position variance
float   | float     | compass_variance            | 4         | 12        | Compass variance
float   | float     | terrain_alt_variance        | 4         | 16        | Terrain Altitude variance
ushort  | uint16_t  | flags                       | 2         | 20        | Flags
float   | float     | airspeed_variance           | 4         | 22        | Airspeed variance
 * </pre>
 *
 */
@MavlinkMsg(crc = 71, msgId = 193, payloadLength = 26)
public final class EkfStatusReport implements PayloadCodec<EkfStatusReport> {

    /**
     * Five floats, then the uint16 flags at offset 20, then airspeedVariance at 22. Airspeed
     * follows the narrower flags so it can be left off a shorter payload.
     */
    private float velocityVariance;

    private float posHorizVariance;

    private float posVertVariance;

    private float compassVariance;

    private float terrainAltVariance;

    private int flags;

    /**
     * If decode finds no bytes after flags, this keeps its previous value. That is 0 on a fresh
     * instance, but a reused instance carries over the last decoded or set value.
     */
    private float airspeedVariance;

    @Override
    public EkfStatusReport decode(ByteBuffer buffer) throws Exception {
        // The base fields need 22 bytes; fewer throws BufferUnderflowException.
        this.velocityVariance = buffer.getFloat();
        this.posHorizVariance = buffer.getFloat();
        this.posVertVariance = buffer.getFloat();
        this.compassVariance = buffer.getFloat();
        this.terrainAltVariance = buffer.getFloat();
        // The mask keeps all 16 bits unsigned: 0x8001 becomes 32769, not -32767.
        this.flags = buffer.getShort() & 0xFFFF;
        // airspeed variance is an optional trailing field
        if (buffer.hasRemaining()) {
            // Between 1 and 3 remaining bytes still enter this branch, and getFloat throws
            // BufferUnderflowException. Only 0 or at least 4 remaining bytes succeed, and any
            // bytes past those 4 stay unread.
            this.airspeedVariance = buffer.getFloat();
        }
        return this;
    }

    @Override
    public EkfStatusReport encode(ByteBuffer buffer) throws Exception {
        // Always writes all 26 bytes, including airspeed, even for an instance decoded from a
        // 22-byte payload.
        buffer.putFloat(this.velocityVariance);
        buffer.putFloat(this.posHorizVariance);
        buffer.putFloat(this.posVertVariance);
        buffer.putFloat(this.compassVariance);
        buffer.putFloat(this.terrainAltVariance);
        // The cast keeps the low 16 bits, so 65535 goes out as 0xFFFF.
        buffer.putShort((short) this.flags);
        buffer.putFloat(this.airspeedVariance);
        return this;
    }

    /**
     * Velocity variance
     */
    public float getVelocityVariance() {
        return this.velocityVariance;
    }

    /**
     * Velocity variance
     */
    public EkfStatusReport setVelocityVariance(float velocityVariance) {
        this.velocityVariance = velocityVariance;
        return this;
    }

    /**
     * Horizontal Position variance
     */
    public float getPosHorizVariance() {
        return this.posHorizVariance;
    }

    /**
     * Horizontal Position variance
     */
    public EkfStatusReport setPosHorizVariance(float posHorizVariance) {
        this.posHorizVariance = posHorizVariance;
        return this;
    }

    /**
     * Vertical Position variance
     */
    public float getPosVertVariance() {
        return this.posVertVariance;
    }

    /**
     * Vertical Position variance
     */
    public EkfStatusReport setPosVertVariance(float posVertVariance) {
        this.posVertVariance = posVertVariance;
        return this;
    }

    /**
     * Compass variance
     */
    public float getCompassVariance() {
        return this.compassVariance;
    }

    /**
     * Compass variance
     */
    public EkfStatusReport setCompassVariance(float compassVariance) {
        this.compassVariance = compassVariance;
        return this;
    }

    /**
     * Terrain Altitude variance
     */
    public float getTerrainAltVariance() {
        return this.terrainAltVariance;
    }

    /**
     * Terrain Altitude variance
     */
    public EkfStatusReport setTerrainAltVariance(float terrainAltVariance) {
        this.terrainAltVariance = terrainAltVariance;
        return this;
    }

    /**
     * Flags
     */
    public int getFlags() {
        return this.flags;
    }

    /**
     * Flags
     */
    public EkfStatusReport setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    /**
     * Airspeed variance
     */
    public float getAirspeedVariance() {
        return this.airspeedVariance;
    }

    /**
     * Airspeed variance
     */
    public EkfStatusReport setAirspeedVariance(float airspeedVariance) {
        this.airspeedVariance = airspeedVariance;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EkfStatusReport)) return false;
        EkfStatusReport that = (EkfStatusReport) o;
        // Airspeed is compared even when it was absent from the decoded payload. A carried-over
        // value can therefore make two reports differ.
        return Float.compare(this.velocityVariance, that.velocityVariance) == 0 &&
               Float.compare(this.posHorizVariance, that.posHorizVariance) == 0 &&
               Float.compare(this.posVertVariance, that.posVertVariance) == 0 &&
               Float.compare(this.compassVariance, that.compassVariance) == 0 &&
               Float.compare(this.terrainAltVariance, that.terrainAltVariance) == 0 &&
               this.flags == that.flags &&
               Float.compare(this.airspeedVariance, that.airspeedVariance) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.velocityVariance, this.posHorizVariance, this.posVertVariance, this.compassVariance, this.terrainAltVariance, this.flags, this.airspeedVariance);
    }

    @Override
    public String toString() {
        return "{\"EkfStatusReport\":{" +
               "\"velocityVariance\":" + this.velocityVariance +
               "\"posHorizVariance\":" + this.posHorizVariance +
               "\"posVertVariance\":" + this.posVertVariance +
               "\"compassVariance\":" + this.compassVariance +
               "\"terrainAltVariance\":" + this.terrainAltVariance +
               "\"flags\":" + this.flags +
               "\"airspeedVariance\":" + this.airspeedVariance +
               "}}";
    }

    @Override
    public final int estimatedLength() {
        // 5 × 4 + 2 + 4 = 26, the size encode writes. decode also accepts the 22-byte form without
        // airspeed.
        return 26;
    }

}
