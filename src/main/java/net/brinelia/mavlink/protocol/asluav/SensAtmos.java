/*
 * Holds one fixed-size 16-byte payload, a 64-bit value and two 32-bit floats, and converts it to
 * and from a ByteBuffer in that order. decode and encode both return this instance, and the
 * setters chain on the same mutable fields.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * payloadLength 16 is 8 for the long plus 4 for each of the two floats, matching decode, encode
 * and estimatedLength.
 */
@MavlinkMsg(msgId = 208, crc = 144, payloadLength = 16)
public final class SensAtmos implements PayloadCodec<SensAtmos> {
    private long timestamp;
    private float tempambient;
    private float humidity;

    @Override
    public SensAtmos decode(ByteBuffer buffer) throws Exception {
        // Reads 16 bytes in the buffer's byte order; with fewer remaining a
        // BufferUnderflowException is thrown after the fields read so far have already changed.
        this.timestamp = buffer.getLong();
        this.tempambient = buffer.getFloat();
        this.humidity = buffer.getFloat();
        return this;
    }

    @Override
    public SensAtmos encode(ByteBuffer buffer) throws Exception {
        // The write order mirrors decode exactly; swapping the two floats here would make humidity
        // and tempambient trade places on a round trip.
        buffer.putLong(this.timestamp);
        buffer.putFloat(this.tempambient);
        buffer.putFloat(this.humidity);
        return this;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public SensAtmos setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public float getTempambient() {
        return this.tempambient;
    }

    public SensAtmos setTempambient(float tempambient) {
        this.tempambient = tempambient;
        return this;
    }

    public float getHumidity() {
        return this.humidity;
    }

    public SensAtmos setHumidity(float humidity) {
        this.humidity = humidity;
        return this;
    }

    @Override
    public final int estimatedLength() {
        return 16;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SensAtmos)) return false;
        SensAtmos c = (SensAtmos) o;
        // Float.compare makes two NaN readings equal and tells 0.0f apart from -0.0f, which
        // matches how Objects.hash hashes the boxed floats.
        return this.timestamp == c.timestamp && Float.compare(this.tempambient, c.tempambient) == 0 && Float.compare(this.humidity, c.humidity) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timestamp, tempambient, humidity);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"SensAtmos\":{");
        stringBuilder.append("\"timestamp\":");
        stringBuilder.append(this.timestamp);
        stringBuilder.append("\"tempambient\":");
        stringBuilder.append(this.tempambient);
        stringBuilder.append("\"humidity\":");
        stringBuilder.append(this.humidity);
        stringBuilder.append("}}");
        return stringBuilder.toString();
    }
}
