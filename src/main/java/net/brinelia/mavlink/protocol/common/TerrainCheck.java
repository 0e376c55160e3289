/*
 * Encodes and decodes an 8-byte payload of two signed 32-bit integers, read and written in the
 * same order with no masking, so any int value round-trips unchanged.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * payloadLength 8 covers the two 4-byte ints; estimatedLength returns the same number.
 */
@MavlinkMsg(msgId = 135, payloadLength = 8, crc = 0xcb)
public final class TerrainCheck implements PayloadCodec<TerrainCheck> {
    private int lat;

    private int lon;

    public TerrainCheck() {
    }

    /**
     * Reads bytes 0-3 into lat and 4-7 into lon from the buffer's current position, throwing
     * BufferUnderflowException if fewer than 8 remain.
     */
    @Override
    public TerrainCheck decode(ByteBuffer buffer) throws Exception {
        lat = buffer.getInt();
        lon = buffer.getInt();
        return this;
    }

    @Override
    public TerrainCheck encode(ByteBuffer buffer) throws Exception {
        buffer.putInt(lat);
        buffer.putInt(lon);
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
    public TerrainCheck setLat(int lat) {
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
    public TerrainCheck setLon(int lon) {
        this.lon = lon;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TerrainCheck)) return false;
        TerrainCheck that = (TerrainCheck) o;
        // Equal only when both lat and lon match.
        return lat != that.lat ? false : lon != that.lon ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lon);
    }

    @Override
    public String toString() {
        return "{\"TerrainCheck\":{\"lat\":" + lat + "\"lon\":" + lon + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 8;
    }
}
