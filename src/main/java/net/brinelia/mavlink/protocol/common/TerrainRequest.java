/*
 * Reads and writes an 18-byte payload of a 64-bit mask, two signed 32-bit ints and an unsigned
 * 16-bit value, in the same order both ways. decode fills this instance from the buffer's current
 * position and returns it, and encode writes the fields back, so the two methods and
 * estimatedLength must change together.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 18 is 8 + 4 + 4 + 2.
 */
@MavlinkMsg(msgId = 133, payloadLength = 18, crc = 0x06)
public final class TerrainRequest implements PayloadCodec<TerrainRequest> {
    /**
     * All 64 bits are kept as read, so a mask with its top bit set is a negative long; with only
     * bit 63 set it equals Long.MIN_VALUE.
     */
    private long mask;

    private int lat;

    private int lon;

    private int gridSpacing;

    public TerrainRequest() {
    }

    @Override
    public TerrainRequest decode(ByteBuffer buffer) throws Exception {
        mask = buffer.getLong();
        lat = buffer.getInt();
        lon = buffer.getInt();
        // Masked to 0..65535, so a short of -1 reads as 65535.
        gridSpacing = buffer.getShort() & 0xffff;
        return this;
    }

    @Override
    public TerrainRequest encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(mask);
        buffer.putInt(lat);
        buffer.putInt(lon);
        // The cast keeps the low 16 bits, so 65535 goes out as FF FF and 65536 goes out as 0.
        buffer.putShort((short) gridSpacing);
        return this;
    }

    /**
     * Getter for the {@code mask} field.
     */
    public long getMask() {
        return mask;
    }

    /**
     * Setter for the {@code mask} field.
     */
    public TerrainRequest setMask(long mask) {
        this.mask = mask;
        return this;
    }

    /**
     * Getter for the {@code lat} field.
     */
    public int getLat() {
        return lat;
    }

    /**
     * Setter for the {@code lat} field.
     */
    public TerrainRequest setLat(int lat) {
        this.lat = lat;
        return this;
    }

    /**
     * Getter for the {@code lon} field.
     */
    public int getLon() {
        return lon;
    }

    /**
     * Setter for the {@code lon} field.
     */
    public TerrainRequest setLon(int lon) {
        this.lon = lon;
        return this;
    }

    /**
     * Getter for the {@code gridSpacing} field.
     */
    public int getGridSpacing() {
        return gridSpacing;
    }

    /**
     * Setter for the {@code gridSpacing} field.
     */
    public TerrainRequest setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TerrainRequest)) return false;
        TerrainRequest that = (TerrainRequest) o;
        // Equal only if all four fields match exactly.
        return mask != that.mask ? false : lat != that.lat ? false : lon != that.lon ? false : gridSpacing != that.gridSpacing ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mask, lat, lon, gridSpacing);
    }

    @Override
    public String toString() {
        return "{\"TerrainRequest\":{\"mask\":" + mask + "\"lat\":" + lat + "\"lon\":" + lon + "\"gridSpacing\":" + gridSpacing + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 18;
    }
}
