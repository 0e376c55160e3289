package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Data for filling the OpenDroneID Location message. The float data types are 32-bit IEEE 754. The
 * Location message provides the location, altitude, direction and speed of the aircraft.
 */
@Deprecated
@MavlinkMsg(msgId = 12901, payloadLength = 37, crc = 16)
public final class OpenDroneIdLocation implements PayloadCodec<OpenDroneIdLocation> {
    /**
     * Fields are declared in wire order: all 4-byte values first, then the 2-byte ones, then the
     * single bytes, so the 37-byte payload has no padding. decode, encode and estimatedLength must
     * all keep this same order.
     */
    private int latitude;

    private int longitude;

    private float altitudeBarometric;

    private float altitudeGeodetic;

    private float height;

    private float timestamp;

    private int direction;

    private int speedHorizontal;

    private int speedVertical;

    private int status;

    private int heightReference;

    private int horizontalAccuracy;

    private int verticalAccuracy;

    private int barometerAccuracy;

    private int speedAccuracy;

    private int timestampAccuracy;

    /**
     * Reads exactly 37 bytes from the buffer's current position and advances it. Byte order is
     * whatever the buffer is set to, because nothing here changes it. With fewer than 37 bytes
     * remaining, ByteBuffer throws BufferUnderflowException part way through, so the fields read
     * before that point are overwritten and the rest keep their old values.
     */
    @Override
    public OpenDroneIdLocation decode(ByteBuffer buf) throws Exception {
        latitude = buf.getInt();
        longitude = buf.getInt();
        altitudeBarometric = buf.getFloat();
        altitudeGeodetic = buf.getFloat();
        height = buf.getFloat();
        timestamp = buf.getFloat();
        // Masking with 0xffff reads the field as unsigned, so the bytes 0xFFFF become 65535 rather
        // than -1.
        direction = buf.getShort() & 0xffff;
        speedHorizontal = buf.getShort() & 0xffff;
        // This field is signed 16-bit, so it is left unmasked and 0xFFFF decodes as -1.
        speedVertical = buf.getShort();
        // Each single-byte field is masked with 0xff to give a value from 0 to 255.
        status = buf.get() & 0xff;
        heightReference = buf.get() & 0xff;
        horizontalAccuracy = buf.get() & 0xff;
        verticalAccuracy = buf.get() & 0xff;
        barometerAccuracy = buf.get() & 0xff;
        speedAccuracy = buf.get() & 0xff;
        timestampAccuracy = buf.get() & 0xff;
        return this;
    }

    /**
     * Writes the same 37 bytes in the same order that decode reads them. ByteBuffer throws
     * BufferOverflowException if fewer than 37 bytes remain.
     */
    @Override
    public OpenDroneIdLocation encode(ByteBuffer buf) throws Exception {
        buf.putInt(latitude);
        buf.putInt(longitude);
        buf.putFloat(altitudeBarometric);
        buf.putFloat(altitudeGeodetic);
        buf.putFloat(height);
        buf.putFloat(timestamp);
        // Narrowing casts keep only the low bits and never check the range: a direction of 70000
        // is sent as 4464, and a status of 300 is sent as 44. Values from 32768 to 65535 in the
        // unsigned shorts come back unchanged, because decode masks them.
        buf.putShort((short) direction);
        buf.putShort((short) speedHorizontal);
        // speedVertical round-trips only within -32768..32767. Outside that range it decodes to a
        // different value.
        buf.putShort((short) speedVertical);
        buf.put((byte) status);
        buf.put((byte) heightReference);
        buf.put((byte) horizontalAccuracy);
        buf.put((byte) verticalAccuracy);
        buf.put((byte) barometerAccuracy);
        buf.put((byte) speedAccuracy);
        buf.put((byte) timestampAccuracy);
        return this;
    }

    /**
     * Current latitude of the aircraft, Unit: Degree * 1e7
     */
    public int getLatitude() {
        return latitude;
    }

    /**
     * Degrees times 1e7, held as a signed int. For example, 47.3977419 degrees is stored as
     * 473977419, and the int range covers ±180 degrees.
     */
    public OpenDroneIdLocation setLatitude(int latitude) {
        this.latitude = latitude;
        return this;
    }

    /**
     * Current longitude of the aircraft, Unit: Degree * 1e7
     */
    public int getLongitude() {
        return longitude;
    }

    public OpenDroneIdLocation setLongitude(int longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * The altitude calculated relative to standard pressure (29.92inHg / 1013.2mb / 101325Pa).
     * Unit: m
     */
    public float getAltitudeBarometric() {
        return altitudeBarometric;
    }

    public OpenDroneIdLocation setAltitudeBarometric(float altitudeBarometric) {
        this.altitudeBarometric = altitudeBarometric;
        return this;
    }

    /**
     * The geodetic altitude as defined by WGS84. Unit: m
     */
    public float getAltitudeGeodetic() {
        return altitudeGeodetic;
    }

    public OpenDroneIdLocation setAltitudeGeodetic(float altitudeGeodetic) {
        this.altitudeGeodetic = altitudeGeodetic;
        return this;
    }

    /**
     * The current height of the aircraft above ground level, the reference is indicated by the
     * Height Reference field. Unit: m
     */
    public float getHeight() {
        return height;
    }

    public OpenDroneIdLocation setHeight(float height) {
        this.height = height;
        return this;
    }

    /**
     * Seconds after the full hour with microseconds precision in the type float. It is the time
     * stamp in the Location message. Unit: s
     */
    public float getTimestamp() {
        return timestamp;
    }

    public OpenDroneIdLocation setTimestamp(float timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * Direction of flight, measured clockwise from true North. Unit: deg
     */
    public int getDirection() {
        return direction;
    }

    public OpenDroneIdLocation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    /**
     * Ground speed measured at the position of the aircraft. Positive only (no back / reverse
     * movement).
     */
    public int getSpeedHorizontal() {
        return speedHorizontal;
    }

    public OpenDroneIdLocation setSpeedHorizontal(int speedHorizontal) {
        this.speedHorizontal = speedHorizontal;
        return this;
    }

    /**
     * Speed measured at the position of the aircraft in the vertical direction.
     */
    public int getSpeedVertical() {
        return speedVertical;
    }

    public OpenDroneIdLocation setSpeedVertical(int speedVertical) {
        this.speedVertical = speedVertical;
        return this;
    }

    /**
     * The current status of the aircraft.
     */
    public int getStatus() {
        return status;
    }

    public OpenDroneIdLocation setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * The reference field for Height.
     */
    public int getHeightReference() {
        return heightReference;
    }

    public OpenDroneIdLocation setHeightReference(int heightReference) {
        this.heightReference = heightReference;
        return this;
    }

    /**
     * The accuracy of the horizontal position.
     */
    public int getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public OpenDroneIdLocation setHorizontalAccuracy(int horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
        return this;
    }

    /**
     * The accuracy of the vertical position.
     */
    public int getVerticalAccuracy() {
        return verticalAccuracy;
    }

    public OpenDroneIdLocation setVerticalAccuracy(int verticalAccuracy) {
        this.verticalAccuracy = verticalAccuracy;
        return this;
    }

    /**
     * The accuracy of the barometric altitude.
     */
    public int getBarometerAccuracy() {
        return barometerAccuracy;
    }

    public OpenDroneIdLocation setBarometerAccuracy(int barometerAccuracy) {
        this.barometerAccuracy = barometerAccuracy;
        return this;
    }

    /**
     * The accuracy of the horizontal and vertical speed.
     */
    public int getSpeedAccuracy() {
        return speedAccuracy;
    }

    public OpenDroneIdLocation setSpeedAccuracy(int speedAccuracy) {
        this.speedAccuracy = speedAccuracy;
        return this;
    }

    /**
     * The accuracy of the timestamp.
     */
    public int getTimestampAccuracy() {
        return timestampAccuracy;
    }

    public OpenDroneIdLocation setTimestampAccuracy(int timestampAccuracy) {
        this.timestampAccuracy = timestampAccuracy;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenDroneIdLocation)) {
            return false;
        }
        OpenDroneIdLocation _o = (OpenDroneIdLocation) o;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        // This agrees with hashCode, which boxes the floats and hashes their bit patterns.
        return latitude == _o.latitude
                && longitude == _o.longitude
                && Float.compare(altitudeBarometric,
                        ((OpenDroneIdLocation) o).altitudeBarometric) == 0
                && Float.compare(altitudeGeodetic, ((OpenDroneIdLocation) o).altitudeGeodetic) == 0
                && Float.compare(height, ((OpenDroneIdLocation) o).height) == 0
                && Float.compare(timestamp, ((OpenDroneIdLocation) o).timestamp) == 0
                && direction == _o.direction
                && speedHorizontal == _o.speedHorizontal
                && speedVertical == _o.speedVertical
                && status == _o.status
                && heightReference == _o.heightReference
                && horizontalAccuracy == _o.horizontalAccuracy
                && verticalAccuracy == _o.verticalAccuracy
                && barometerAccuracy == _o.barometerAccuracy
                && speedAccuracy == _o.speedAccuracy
                && timestampAccuracy == _o.timestampAccuracy;
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals, so that equal instances produce the same hash.
        return Objects.hash(latitude,
                longitude,
                altitudeBarometric,
                altitudeGeodetic,
                height,
                timestamp,
                direction,
                speedHorizontal,
                speedVertical,
                status,
                heightReference,
                horizontalAccuracy,
                verticalAccuracy,
                barometerAccuracy,
                speedAccuracy,
                timestampAccuracy);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append('{');
        // A null Locale means no localization is applied, so the text does not depend on the
        // default locale.
        builder.append(String.format((Locale) null,
                "\"OpenDroneIdLocation\":{\"latitude\":%s",
                latitude));
        builder.append(String.format((Locale) null, "\"longitude\":%s", longitude));
        builder.append(String.format((Locale) null,
                "\"altitudeBarometric\":%s",
                altitudeBarometric));
        builder.append(String.format((Locale) null, "\"altitudeGeodetic\":%s", altitudeGeodetic));
        builder.append(String.format((Locale) null, "\"height\":%s", height));
        builder.append(String.format((Locale) null, "\"timestamp\":%s", timestamp));
        builder.append(String.format((Locale) null, "\"direction\":%s", direction));
        builder.append(String.format((Locale) null, "\"speedHorizontal\":%s", speedHorizontal));
        builder.append(String.format((Locale) null, "\"speedVertical\":%s", speedVertical));
        builder.append(String.format((Locale) null, "\"status\":%s", status));
        builder.append(String.format((Locale) null, "\"heightReference\":%s", heightReference));
        builder.append(String.format((Locale) null, "\"horizontalAccuracy\":%s",
                horizontalAccuracy));
        builder.append(String.format((Locale) null, "\"verticalAccuracy\":%s", verticalAccuracy));
        builder.append(String.format((Locale) null, "\"barometerAccuracy\":%s", barometerAccuracy));
        builder.append(String.format((Locale) null, "\"speedAccuracy\":%s", speedAccuracy));
        builder.append(String.format((Locale) null, "\"timestampAccuracy\":%s", timestampAccuracy));
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        return 4 // int latitude
                + 4 // int longitude
                + 4 // float altitudeBarometric
                + 4 // float altitudeGeodetic
                + 4 // float height
                + 4 // float timestamp
                + 2 // uint16_t direction
                + 2 // uint16_t speedHorizontal
                + 2 // int16_t speedVertical
                + 1 // uint8_t status
                + 1 // uint8_t heightReference
                + 1 // uint8_t horizontalAccuracy
                + 1 // uint8_t verticalAccuracy
                + 1 // uint8_t barometerAccuracy
                + 1 // uint8_t speedAccuracy
                + 1; // uint8_t timestampAccuracy
    }
}
