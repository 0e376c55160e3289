/*
 * Holds the 27-byte payload of message 191: three floats for a direction vector, five unsigned
 * bytes (compassId, calMask, calStatus, attempt, completionPct) and a fixed ten-element
 * completionMask array. decode fills the fields in that order from the buffer and returns the same
 * instance, and encode writes them in the identical order, so the two must change together. The
 * setters return this for chaining, and the completionMask getter creates a zero-filled
 * ten-element array when none has been set or decoded.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * Reports progress of compass calibration.
 */
@MavlinkMsg(msgId = 191, payloadLength = 27, crc = 92)
public final class MagCalProgress implements PayloadCodec<MagCalProgress> {
    /**
     * Body frame direction vector for display.
     */
    private float directionX;

    /**
     * Body frame direction vector for display.
     */
    private float directionY;

    /**
     * Body frame direction vector for display.
     */
    private float directionZ;

    /**
     * Compass being calibrated.
     */
    private int compassId;

    /**
     * Bitmask of compasses being calibrated.
     */
    private int calMask;

    /**
     * Status (see MAG_CAL_STATUS enum).
     */
    private int calStatus;

    /**
     * Attempt number.
     */
    private int attempt;

    /**
     * Completion percentage.
     */
    private int completionPct;

    /**
     * Bitmask of sphere sections.
     */
    private Uint8Array completionMask;

    /**
     * Reads three 4-byte floats, five single bytes and a ten-byte array, 12 + 5 + 10 = 27 bytes;
     * the float and byte reads throw BufferUnderflowException if the buffer holds fewer bytes than
     * they need.
     */
    @Override
    public MagCalProgress decode(ByteBuffer buffer) throws Exception {
        // getFloat reinterprets the four bytes as an IEEE 754 float using the buffer's current
        // byte order.
        this.directionX = buffer.getFloat();
        this.directionY = buffer.getFloat();
        this.directionZ = buffer.getFloat();
        // Masking with 0xff keeps each of these bytes unsigned, so fields such as completionPct or
        // calMask read as 0 to 255 rather than -128 to 127.
        this.compassId = buffer.get() & 0xff;
        this.calMask = buffer.get() & 0xff;
        this.calStatus = buffer.get() & 0xff;
        this.attempt = buffer.get() & 0xff;
        this.completionPct = buffer.get() & 0xff;
        // completionMask is read as exactly ten entries.
        this.completionMask = DecoderUtils.decodeUint8Array(buffer, 10);
        return this;
    }

    /**
     * Writing needs 27 bytes free in the buffer; the put calls throw BufferOverflowException when
     * space runs out.
     */
    @Override
    public MagCalProgress encode(ByteBuffer buffer) throws Exception {
        buffer.putFloat(directionX);
        buffer.putFloat(directionY);
        buffer.putFloat(directionZ);
        // Each byte field is cut to its low eight bits, so a completionPct of 256 would go out as
        // 0.
        buffer.put((byte) compassId);
        buffer.put((byte) calMask);
        buffer.put((byte) calStatus);
        buffer.put((byte) attempt);
        buffer.put((byte) completionPct);
        // Writes the array with the same fixed count of ten that decode reads.
        EncoderUtils.encodeArray(buffer, completionMask, 10);
        return this;
    }

    /**
     * Body frame direction vector for display.
     */
    public float getDirectionX() {
        return directionX;
    }

    /**
     * Body frame direction vector for display.
     */
    public MagCalProgress setDirectionX(float directionX) {
        this.directionX = directionX;
        return this;
    }

    /**
     * Body frame direction vector for display.
     */
    public float getDirectionY() {
        return directionY;
    }

    /**
     * Body frame direction vector for display.
     */
    public MagCalProgress setDirectionY(float directionY) {
        this.directionY = directionY;
        return this;
    }

    /**
     * Body frame direction vector for display.
     */
    public float getDirectionZ() {
        return directionZ;
    }

    /**
     * Body frame direction vector for display.
     */
    public MagCalProgress setDirectionZ(float directionZ) {
        this.directionZ = directionZ;
        return this;
    }

    /**
     * Compass being calibrated.
     */
    public int getCompassId() {
        return compassId;
    }

    /**
     * Compass being calibrated.
     */
    public MagCalProgress setCompassId(int compassId) {
        this.compassId = compassId;
        return this;
    }

    /**
     * Bitmask of compasses being calibrated.
     */
    public int getCalMask() {
        return calMask;
    }

    /**
     * Bitmask of compasses being calibrated.
     */
    public MagCalProgress setCalMask(int calMask) {
        this.calMask = calMask;
        return this;
    }

    /**
     * Status (see MAG_CAL_STATUS enum).
     */
    public int getCalStatus() {
        return calStatus;
    }

    /**
     * Status (see MAG_CAL_STATUS enum).
     */
    public MagCalProgress setCalStatus(int calStatus) {
        this.calStatus = calStatus;
        return this;
    }

    /**
     * Attempt number.
     */
    public int getAttempt() {
        return attempt;
    }

    /**
     * Attempt number.
     */
    public MagCalProgress setAttempt(int attempt) {
        this.attempt = attempt;
        return this;
    }

    /**
     * Completion percentage.
     */
    public int getCompletionPct() {
        return completionPct;
    }

    /**
     * Completion percentage.
     */
    public MagCalProgress setCompletionPct(int completionPct) {
        this.completionPct = completionPct;
        return this;
    }

    /**
     * Bitmask of sphere sections.
     */
    public Uint8Array getCompletionMask() {
        // The created array is stored in the field, so reading it also changes what equals and
        // hashCode later compare against.
        if (Objects.isNull(this.completionMask)) {
            this.completionMask = new Uint8Array(new int[10]);
        }
        return completionMask;
    }

    /**
     * Bitmask of sphere sections.
     */
    public MagCalProgress setCompletionMask(Uint8Array completionMask) {
        this.completionMask = completionMask;
        return this;
    }

    /**
     * {@link #setCompletionMask(Uint8Array)}
     */
    public MagCalProgress setCompletionMask(int[] completionMask) {
        // A null argument gives ten zeros instead of null; otherwise the ints are wrapped and
        // passed to the Uint8Array overload, with no length check here.
        if (Objects.isNull(completionMask)) {
            this.completionMask = new Uint8Array(new int[10]);
        } else {
            setCompletionMask(new Uint8Array(completionMask));
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MagCalProgress)) {
            return false;
        }
        MagCalProgress magCalProgress = (MagCalProgress) o;
        // For the float fields Objects.equals boxes to Float, whose equals compares bit patterns:
        // NaN equals NaN, while 0.0f and -0.0f are unequal.
        return Objects.equals(this.directionX, magCalProgress.directionX)
                && Objects.equals(this.directionY, magCalProgress.directionY)
                && Objects.equals(this.directionZ, magCalProgress.directionZ)
                && Objects.equals(this.compassId, magCalProgress.compassId)
                && Objects.equals(this.calMask, magCalProgress.calMask)
                && Objects.equals(this.calStatus, magCalProgress.calStatus)
                && Objects.equals(this.attempt, magCalProgress.attempt)
                && Objects.equals(this.completionPct, magCalProgress.completionPct)
                && Objects.equals(this.completionMask, magCalProgress.completionMask);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the same fields that equals compares, so equal instances produce
        // equal hashes.
        return Objects.hash(directionX, directionY, directionZ, compassId, calMask, calStatus, attempt, completionPct, completionMask);
    }

    @Override
    public String toString() {
        return "{\"MagCalProgress\":{\"directionX\":" + directionX + "\"directionY\":" + directionY
                + "\"directionZ\":" + directionZ + "\"compassId\":" + compassId
                + "\"calMask\":" + calMask + "\"calStatus\":" + calStatus
                + "\"attempt\":" + attempt + "\"completionPct\":" + completionPct
                + "\"completionMask\":" + completionMask + "}}";
    }

    @Override
    public final int estimatedLength() {
        // Matches payloadLength 27 from the annotation.
        return 27;
    }
}
