package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 22 bytes: lat and lon, two floats (4 each), then three unsigned 16-bit counters (2 each).
 */
@MavlinkMsg(msgId = 136, payloadLength = 22, crc = 0x01)
public final class TerrainReport implements PayloadCodec<TerrainReport> {
    private int lat;

    private int lon;

    private float terrainHeight;

    private float currentHeight;

    private int spacing;

    private int pending;

    private int loaded;

    public TerrainReport() {
    }

    /**
     * Reads in the same order encode writes. Floats are taken as raw IEEE 754 bits, so NaN and
     * -0.0 pass through unchanged.
     */
    @Override
    public TerrainReport decode(ByteBuffer buffer) throws Exception {
        lat = buffer.getInt();
        lon = buffer.getInt();
        terrainHeight = buffer.getFloat();
        currentHeight = buffer.getFloat();
        // Unsigned 16-bit: 0xFFFF reads as 65535. encode keeps only the low 16 bits, so 65536 goes
        // out as 0.
        spacing = buffer.getShort() & 0xffff;
        pending = buffer.getShort() & 0xffff;
        loaded = buffer.getShort() & 0xffff;
        return this;
    }

    @Override
    public TerrainReport encode(ByteBuffer buffer) throws Exception {
        buffer.putInt(lat);
        buffer.putInt(lon);
        buffer.putFloat(terrainHeight);
        buffer.putFloat(currentHeight);
        buffer.putShort((short) spacing);
        buffer.putShort((short) pending);
        buffer.putShort((short) loaded);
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
    public TerrainReport setLat(int lat) {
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
    public TerrainReport setLon(int lon) {
        this.lon = lon;
        return this;
    }

    /**
     * Getter for the {@code terrainHeight} field.
     */
    public float getTerrainHeight() {
        return terrainHeight;
    }

    /**
     * Setter for the {@code terrainHeight} field.
     */
    public TerrainReport setTerrainHeight(float terrainHeight) {
        this.terrainHeight = terrainHeight;
        return this;
    }

    /**
     * Getter for the {@code currentHeight} field.
     */
    public float getCurrentHeight() {
        return currentHeight;
    }

    /**
     * Setter for the {@code currentHeight} field.
     */
    public TerrainReport setCurrentHeight(float currentHeight) {
        this.currentHeight = currentHeight;
        return this;
    }

    /**
     * Getter for the {@code spacing} field.
     */
    public int getSpacing() {
        return spacing;
    }

    /**
     * Setter for the {@code spacing} field.
     */
    public TerrainReport setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    /**
     * Getter for the {@code pending} field.
     */
    public int getPending() {
        return pending;
    }

    /**
     * Setter for the {@code pending} field.
     */
    public TerrainReport setPending(int pending) {
        this.pending = pending;
        return this;
    }

    /**
     * Getter for the {@code loaded} field.
     */
    public int getLoaded() {
        return loaded;
    }

    /**
     * Setter for the {@code loaded} field.
     */
    public TerrainReport setLoaded(int loaded) {
        this.loaded = loaded;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TerrainReport)) return false;
        TerrainReport that = (TerrainReport) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the boxed Float hashes used by Objects.hash, so equal objects always hash alike.
        return lat != that.lat ? false : lon != that.lon ? false : Float.compare(terrainHeight, that.terrainHeight) != 0 ? false : Float.compare(currentHeight, that.currentHeight) != 0 ? false : spacing != that.spacing ? false : pending != that.pending ? false : loaded != that.loaded ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lon, terrainHeight, currentHeight, spacing, pending, loaded);
    }

    @Override
    public String toString() {
        return "{\"TerrainReport\":{\"lat\":" + lat + "\"lon\":" + lon + "\"terrainHeight\":" + terrainHeight + "\"currentHeight\":" + currentHeight + "\"spacing\":" + spacing + "\"pending\":" + pending + "\"loaded\":" + loaded + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 22;
    }
}
