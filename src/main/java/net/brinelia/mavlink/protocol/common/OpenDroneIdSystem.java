/*
 * Holds the OpenDroneID System payload: operator position, area ceiling and floor, area count and
 * radius, and flags, packed into 21 bytes. decode reads the seven fields in sequence from the
 * buffer's current position, widening unsigned 16- and 8-bit values into non-negative ints; encode
 * writes them back in the same order, cutting ints down to their wire width. Both use whatever
 * byte order the caller set on the buffer. Setters return this for chaining, and equals, hashCode
 * and toString cover all seven fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Data for filling the OpenDroneID System message. The System Message contains general system
 * information including the operator location and possible aircraft group information.
 */
@Deprecated
@MavlinkMsg(msgId = 12904, payloadLength = 21, crc = 238)
public final class OpenDroneIdSystem implements PayloadCodec<OpenDroneIdSystem> {
    private int operatorLatitude;

    private int operatorLongitude;

    private float areaCeiling;

    private float areaFloor;

    private int areaCount;

    private int areaRadius;

    private int flags;

    @Override
    public OpenDroneIdSystem decode(ByteBuffer buf) throws Exception {
        // Latitude and longitude are signed degrees times 1e7, so 47.3977419 degrees travels as
        // 473977419; this read order must stay identical to encode, since each field starts where
        // the previous one ended.
        operatorLatitude = buf.getInt();
        operatorLongitude = buf.getInt();
        areaCeiling = buf.getFloat();
        areaFloor = buf.getFloat();
        // The 0xffff mask reads the signed short as 0 to 65535, so a wire value of -1 becomes
        // 65535.
        areaCount = buf.getShort() & 0xffff;
        areaRadius = buf.getShort() & 0xffff;
        // A single byte mapped to 0 to 255.
        flags = buf.get() & 0xff;
        return this;
    }

    @Override
    public OpenDroneIdSystem encode(ByteBuffer buf) throws Exception {
        buf.putInt(operatorLatitude);
        buf.putInt(operatorLongitude);
        buf.putFloat(areaCeiling);
        buf.putFloat(areaFloor);
        // The cast keeps the low 16 bits: 65536 is written as 0 and 70000 as 4464.
        buf.putShort((short) areaCount);
        buf.putShort((short) areaRadius);
        // Only the low 8 bits of flags are sent.
        buf.put((byte) flags);
        return this;
    }

    /**
     * Latitude of the operator. Unit: Degree * 1e7
     */
    public int getOperatorLatitude() {
        return operatorLatitude;
    }

    public OpenDroneIdSystem setOperatorLatitude(int operatorLatitude) {
        this.operatorLatitude = operatorLatitude;
        return this;
    }

    /**
     * Longitude of the operator. Unit: Degree * 1e7
     */
    public int getOperatorLongitude() {
        return operatorLongitude;
    }

    public OpenDroneIdSystem setOperatorLongitude(int operatorLongitude) {
        this.operatorLongitude = operatorLongitude;
        return this;
    }

    /**
     * Area Operations Ceiling relative to WGS84. Unit: m
     */
    public float getAreaCeiling() {
        return areaCeiling;
    }

    public OpenDroneIdSystem setAreaCeiling(float areaCeiling) {
        this.areaCeiling = areaCeiling;
        return this;
    }

    /**
     * Area Operations Floor relative to WGS84. Unit: m
     */
    public float getAreaFloor() {
        return areaFloor;
    }

    public OpenDroneIdSystem setAreaFloor(float areaFloor) {
        this.areaFloor = areaFloor;
        return this;
    }

    /**
     * Number of aircraft in the area, group or formation.
     */
    public int getAreaCount() {
        return areaCount;
    }

    /**
     * No range check here; values outside 0 to 65535 are only cut down when encode casts them.
     */
    public OpenDroneIdSystem setAreaCount(int areaCount) {
        this.areaCount = areaCount;
        return this;
    }

    /**
     * Radius of the cylindrical area of the group or formation.
     */
    public int getAreaRadius() {
        return areaRadius;
    }

    public OpenDroneIdSystem setAreaRadius(int areaRadius) {
        this.areaRadius = areaRadius;
        return this;
    }

    /**
     * System flags.
     */
    public int getFlags() {
        return flags;
    }

    public OpenDroneIdSystem setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenDroneIdSystem)) {
            return false;
        }
        OpenDroneIdSystem _o = (OpenDroneIdSystem) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        return operatorLatitude == _o.operatorLatitude
                && operatorLongitude == _o.operatorLongitude
                && Float.compare(areaCeiling, ((OpenDroneIdSystem) o).areaCeiling) == 0
                && Float.compare(areaFloor, ((OpenDroneIdSystem) o).areaFloor) == 0
                && areaCount == _o.areaCount
                && areaRadius == _o.areaRadius
                && flags == _o.flags;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the floats, and Float.hashCode agrees with Float.compare on NaN and
        // signed zero, so instances equal under equals get the same hash.
        return Objects.hash(operatorLatitude,
                operatorLongitude,
                areaCeiling,
                areaFloor,
                areaCount,
                areaRadius,
                flags);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append('{');
        // A null Locale turns off localization; %s prints each value through its toString.
        builder.append(String.format((Locale) null,
                "\"OpenDroneIdSystem\":{\"operatorLatitude\":%s",
                operatorLatitude));
        builder.append(String.format((Locale) null, "\"operatorLongitude\":%s",
                operatorLongitude));
        builder.append(String.format((Locale) null, "\"areaCeiling\":%s", areaCeiling));
        builder.append(String.format((Locale) null, "\"areaFloor\":%s", areaFloor));
        builder.append(String.format((Locale) null, "\"areaCount\":%s", areaCount));
        builder.append(String.format((Locale) null, "\"areaRadius\":%s", areaRadius));
        builder.append(String.format((Locale) null, "\"flags\":%s", flags));
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        // Sums to 21, the payloadLength declared on the class, with terms in the same order as
        // decode.
        return 4 // int operatorLatitude
                + 4 // int operatorLongitude
                + 4 // float areaCeiling
                + 4 // float areaFloor
                + 2 // uint16_t areaCount
                + 2 // uint16_t areaRadius
                + 1; // uint8_t flags
    }
}
