/*
 * Carries a UAV's position, altitude, speed, course and a target number and converts them to and
 * from a 21-byte payload. decode reads five floats and one unsigned byte in that order from the
 * caller's ByteBuffer, and encode writes them back in the same order, both using the buffer's byte
 * order and advancing its position. decode overwrites this instance and returns it, so the caller
 * gets the same object back rather than a new one.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * payloadLength 21 is five 4-byte floats plus one byte, matching encode and estimatedLength.
 */
@MavlinkMsg(msgId = 193, crc = 160, payloadLength = 21)
public final class UavStatus implements PayloadCodec<UavStatus> {

    /** UAV Latitude */
    private float latitude;

    /** UAV Longitude */
    private float longitude;

    /** UAV altitude */
    private float altitude;

    /** UAV speed */
    private float speed;

    /** UAV course */
    private float course;

    /** ID of the target being guided to */
    private int target;

    @Override
    public UavStatus decode(ByteBuffer buffer) throws Exception {
        // If fewer than 21 bytes remain, a later get throws BufferUnderflowException after earlier
        // fields have already been replaced.
        this.latitude = buffer.getFloat();
        this.longitude = buffer.getFloat();
        this.altitude = buffer.getFloat();
        this.speed = buffer.getFloat();
        this.course = buffer.getFloat();
        // The mask turns a signed byte into 0..255, so 0x80 reads as 128.
        this.target = buffer.get() & 0xFF;
        return this;
    }

    @Override
    public UavStatus encode(ByteBuffer buffer) throws Exception {
        // Writes in the same order decode reads; a put throws BufferOverflowException if fewer
        // than 21 bytes of space remain.
        buffer.putFloat(this.latitude);
        buffer.putFloat(this.longitude);
        buffer.putFloat(this.altitude);
        buffer.putFloat(this.speed);
        buffer.putFloat(this.course);
        // Only the low 8 bits are written, so a target of 256 goes out as 0.
        buffer.put((byte) this.target);
        return this;
    }

    /**
     * Get UAV Latitude
     */
    public float getLatitude() {
        return this.latitude;
    }

    /**
     * Set UAV Latitude
     */
    public UavStatus setLatitude(float latitude) {
        this.latitude = latitude;
        return this;
    }

    /**
     * Get UAV Longitude
     */
    public float getLongitude() {
        return this.longitude;
    }

    /**
     * Set UAV Longitude
     */
    public UavStatus setLongitude(float longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * Get UAV altitude
     */
    public float getAltitude() {
        return this.altitude;
    }

    /**
     * Set UAV altitude
     */
    public UavStatus setAltitude(float altitude) {
        this.altitude = altitude;
        return this;
    }

    /**
     * Get UAV speed
     */
    public float getSpeed() {
        return this.speed;
    }

    /**
     * Set UAV speed
     */
    public UavStatus setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    /**
     * Get UAV course
     */
    public float getCourse() {
        return this.course;
    }

    /**
     * Set UAV course
     */
    public UavStatus setCourse(float course) {
        this.course = course;
        return this;
    }

    /**
     * Get ID of the target being guided to
     */
    public int getTarget() {
        return this.target;
    }

    /**
     * Set ID of the target being guided to
     */
    public UavStatus setTarget(int target) {
        this.target = target;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof UavStatus)) {
            return false;
        }

        UavStatus message = ((UavStatus) object);
        // Float.compare counts NaN as equal to NaN and 0.0f as unequal to -0.0f, consistent with
        // the boxed Float hashes in hashCode.
        return Float.compare(this.latitude, message.latitude) == 0
            && Float.compare(this.longitude, message.longitude) == 0
            && Float.compare(this.altitude, message.altitude) == 0
            && Float.compare(this.speed, message.speed) == 0
            && Float.compare(this.course, message.course) == 0
            && this.target == message.target;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            this.latitude,
            this.longitude,
            this.altitude,
            this.speed,
            this.course,
            this.target
        );
    }

    @Override
    public String toString() {
        // Floats are appended in Float.toString form, so a field never set shows as 0.0.
        StringBuilder builder = new StringBuilder();
        builder.append("{\"UavStatus\":{");

        builder.append("\"latitude\":");
        builder.append(this.latitude);

        builder.append("\"longitude\":");
        builder.append(this.longitude);

        builder.append("\"altitude\":");
        builder.append(this.altitude);

        builder.append("\"speed\":");
        builder.append(this.speed);

        builder.append("\"course\":");
        builder.append(this.course);

        builder.append("\"target\":");
        builder.append(this.target);

        builder.append("}}");
        return builder.toString();
    }

    /**
     * Returns the fixed payload size, kept in step with payloadLength and the bytes encode writes.
     */
    @Override
    public final int estimatedLength() {
        return 21;
    }
}
