/*
 * Converts a 43-byte payload to four scalar fields and a 16-element array and back. decode and
 * encode walk the same order: two signed ints, an unsigned 16-bit value, the array through the
 * shared DecoderUtils and EncoderUtils helpers, then an unsigned byte. A change to either method
 * must be mirrored in the other and in estimatedLength. The data getter and the int[] setter put a
 * zero-filled 16-element array in place of null.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Int16Array;

/**
 * 43 is 4 + 4 + 2 + 1 for the scalars plus 32 bytes for the array, which sits between gridSpacing
 * and gridbit.
 */
@MavlinkMsg(msgId = 134, payloadLength = 43, crc = 0xe5)
public final class TerrainData implements PayloadCodec<TerrainData> {
    private int lat;

    private int lon;

    private int gridSpacing;

    /**
     * Null on a new instance until decode, a setter or getData assigns it.
     */
    private Int16Array data;

    private int gridbit;

    public TerrainData() {
    }

    @Override
    public TerrainData decode(ByteBuffer buffer) throws Exception {
        lat = buffer.getInt();
        lon = buffer.getInt();
        gridSpacing = buffer.getShort() & 0xffff;
        // The 16 is the element count; the array takes payload bytes 10-41, so gridbit is the
        // final byte, at 42.
        data = DecoderUtils.decodeInt16Array(buffer, 16);
        // Masked to 0..255, so byte 0xFF reads as 255.
        gridbit = buffer.get() & 0xff;
        return this;
    }

    @Override
    public TerrainData encode(ByteBuffer buffer) throws Exception {
        buffer.putInt(lat);
        buffer.putInt(lon);
        buffer.putShort((short) gridSpacing);
        // data is passed as stored, so on an instance where it was never set it reaches
        // EncoderUtils as null unless getData ran first.
        EncoderUtils.encodeArray(buffer, data, 16);
        buffer.put((byte) gridbit);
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
    public TerrainData setLat(int lat) {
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
    public TerrainData setLon(int lon) {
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
    public TerrainData setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
        return this;
    }

    /**
     * Getter for the {@code data} field.
     */
    public Int16Array getData() {
        // Lazily replaces null with a zero array, so this getter never returns null; because it
        // writes the field, it also changes what equals and hashCode see on an instance that had
        // no data.
        if (Objects.isNull(data)) {
            this.data = new Int16Array(new int[16]);
        }
        return data;
    }

    /**
     * Setter for the {@code data} field.
     */
    public TerrainData setData(Int16Array data) {
        this.data = data;
        return this;
    }

    /**
     * Setter for the {@code data} field.
     */
    public TerrainData setData(int[] values) {
        // A null argument gives the same zero-filled 16-element array as getData rather than
        // clearing the field; a non-null array is wrapped as given, with no length check here.
        if (Objects.isNull(values)) {
            this.data = new Int16Array(new int[16]);
            return this;
        }
        setData(new Int16Array(values));
        return this;
    }

    /**
     * Getter for the {@code gridbit} field.
     */
    public int getGridbit() {
        return gridbit;
    }

    /**
     * Setter for the {@code gridbit} field.
     */
    public TerrainData setGridbit(int gridbit) {
        this.gridbit = gridbit;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TerrainData)) return false;
        TerrainData that = (TerrainData) o;
        // Objects.equals handles data being null on either side, while the scalar fields use ==.
        return lat != that.lat ? false : lon != that.lon ? false : gridSpacing != that.gridSpacing ? false : !Objects.equals(data, that.data) ? false : gridbit != that.gridbit ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lon, gridSpacing, data, gridbit);
    }

    @Override
    public String toString() {
        return "{\"TerrainData\":{\"lat\":" + lat + "\"lon\":" + lon + "\"gridSpacing\":" + gridSpacing + "\"data\":" + data + "\"gridbit\":" + gridbit + "}}";
    }

    @Override
    public final int estimatedLength() {
        return 43;
    }
}
