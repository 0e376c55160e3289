/*
 * Holds one message's latitude, longitude and target number and converts them to and from a 9-byte
 * binary payload. decode and encode walk the same field order over a caller-supplied ByteBuffer,
 * advancing its position and using whatever byte order the buffer is set to, so the two must
 * change together. Setters return the instance for chaining and do no range checks; encode narrows
 * each value to its wire width.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * payloadLength 9 is the two 4-byte floats plus one byte, the same count encode writes and
 * estimatedLength reports.
 */
@MavlinkMsg(msgId = 186, crc = 101, payloadLength = 9)
public final class SlugsMobileLocation implements PayloadCodec<SlugsMobileLocation> {

    /** Mobile Latitude */
    private float latitude;

    /** Mobile Longitude */
    private float longitude;

    /** ID of the target being guided to */
    private int target;

    @Override
    public SlugsMobileLocation decode(ByteBuffer buffer) throws Exception {
        this.latitude = buffer.getFloat();
        this.longitude = buffer.getFloat();
        // The mask turns the signed byte into 0..255, so a wire byte 0xC8 reads as 200, not -56.
        this.target = buffer.get() & 0xFF;
        return this;
    }

    @Override
    public SlugsMobileLocation encode(ByteBuffer buffer) throws Exception {
        buffer.putFloat(this.latitude);
        buffer.putFloat(this.longitude);
        // The cast keeps only the low 8 bits, so a target of 300 set through setTarget goes out as
        // 44.
        buffer.put((byte) this.target);
        return this;
    }

    /**
     * Get Mobile Latitude
     */
    public float getLatitude() {
        return this.latitude;
    }

    /**
     * Set Mobile Latitude
     */
    public SlugsMobileLocation setLatitude(float latitude) {
        this.latitude = latitude;
        return this;
    }

    /**
     * Get Mobile Longitude
     */
    public float getLongitude() {
        return this.longitude;
    }

    /**
     * Set Mobile Longitude
     */
    public SlugsMobileLocation setLongitude(float longitude) {
        this.longitude = longitude;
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
    public SlugsMobileLocation setTarget(int target) {
        this.target = target;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof SlugsMobileLocation)) {
            return false;
        }

        SlugsMobileLocation message = ((SlugsMobileLocation) object);
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // how the boxed Float values hash in hashCode.
        return Float.compare(this.latitude, message.latitude) == 0
            && Float.compare(this.longitude, message.longitude) == 0
            && this.target == message.target;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            this.latitude,
            this.longitude,
            this.target
        );
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"SlugsMobileLocation\":{");

        builder.append("\"latitude\":");
        builder.append(this.latitude);

        builder.append(",\"longitude\":");
        builder.append(this.longitude);

        builder.append(",\"target\":");
        builder.append(this.target);

        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        return 9;
    }
}
