/*
 * Represents one ADS-B vehicle report and converts it between Java fields and a fixed 38-byte
 * payload. decode fills the fields from the buffer's current position, and encode writes them back
 * in exactly the same order. Unsigned wire values are widened into larger Java types on the way in
 * and truncated with casts on the way out. The fields are mutable and set through chained setters
 * with no range checks, so a value outside its wire range is cut when encoded. equals, hashCode
 * and toString cover all thirteen fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * 38 bytes = four 4-byte ints (16) + five 2-byte shorts (10) + altitudeType (1) + 9 callsign bytes
 * + emitterType and tslc (2). Keep it equal to estimatedLength when changing fields.
 */
@MavlinkMsg(msgId = 246, payloadLength = 38, crc = 184)
public final class AdsbVehicle implements PayloadCodec<AdsbVehicle> {
    /**
     * ICAO address
     */
    private long icaoAddress;

    /**
     * Latitude
     */
    private int lat;

    /**
     * Longitude
     */
    private int lon;

    /**
     * Altitude(ASL)
     */
    private int altitude;

    /**
     * Heading
     */
    private int heading;

    /**
     * The horizontal velocity
     */
    private int horVelocity;

    /**
     * The vertical velocity
     */
    private int verVelocity;

    /**
     * Flags to indicate various statuses including valid data fields
     */
    private int flags;

    /**
     * Squawk code
     */
    private int squawk;

    /**
     * ADSB altitude type
     */
    private int altitudeType;

    /**
     * The callsign, 8+null
     */
    private CharArray callsign;

    /**
     * ADSB emitter type
     */
    private int emitterType;

    /**
     * Time since last communication in seconds
     */
    private int tslc;

    /**
     * The read order is the wire order and must match encode step for step, because reordering
     * either side shifts every later field. The buffer's relative gets throw
     * BufferUnderflowException if too few bytes remain.
     */
    @Override
    public AdsbVehicle decode(ByteBuffer byteBuffer) throws Exception {
        // Masking keeps the 32 bits unsigned in a long, so 0x80000000 reads as 2147483648 rather
        // than -2147483648.
        icaoAddress = byteBuffer.getInt() & 0xFFFFFFFFL;
        lat = byteBuffer.getInt();
        lon = byteBuffer.getInt();
        altitude = byteBuffer.getInt();
        // These shorts are masked to the range 0 to 65535; for example, 0xFFFF reads as 65535.
        heading = byteBuffer.getShort() & 0xFFFF;
        horVelocity = byteBuffer.getShort() & 0xFFFF;
        // verVelocity is read without a mask, so it stays signed and 0xFFFF reads as -1.
        verVelocity = byteBuffer.getShort();
        flags = byteBuffer.getShort() & 0xFFFF;
        squawk = byteBuffer.getShort() & 0xFFFF;
        // Single bytes masked with 0xFF read as 0 to 255.
        altitudeType = byteBuffer.get() & 0xFF;
        callsign = DecoderUtils.decodeCharArray(byteBuffer, 9);
        emitterType = byteBuffer.get() & 0xFF;
        tslc = byteBuffer.get() & 0xFF;

        return this;
    }

    /**
     * Each cast keeps only the low bits of its field, so setHeading(70000) is written as 4464
     * (70000 - 65536) and decode then returns 4464.
     */
    @Override
    public AdsbVehicle encode(ByteBuffer byteBuffer) throws Exception {
        byteBuffer.putInt((int) icaoAddress);
        byteBuffer.putInt(lat);
        byteBuffer.putInt(lon);
        byteBuffer.putInt(altitude);
        byteBuffer.putShort((short) heading);
        byteBuffer.putShort((short) horVelocity);
        byteBuffer.putShort((short) verVelocity);
        byteBuffer.putShort((short) flags);
        byteBuffer.putShort((short) squawk);
        byteBuffer.put((byte) altitudeType);
        EncoderUtils.encodeArray(byteBuffer, callsign, 9);
        byteBuffer.put((byte) emitterType);
        byteBuffer.put((byte) tslc);

        return this;
    }

    public long getIcaoAddress() {
        return icaoAddress;
    }

    public AdsbVehicle setIcaoAddress(long icaoAddress) {
        this.icaoAddress = icaoAddress;
        return this;
    }

    public int getLat() {
        return lat;
    }

    public AdsbVehicle setLat(int lat) {
        this.lat = lat;
        return this;
    }

    public int getLon() {
        return lon;
    }

    public AdsbVehicle setLon(int lon) {
        this.lon = lon;
        return this;
    }

    public int getAltitude() {
        return altitude;
    }

    public AdsbVehicle setAltitude(int altitude) {
        this.altitude = altitude;
        return this;
    }

    public int getHeading() {
        return heading;
    }

    public AdsbVehicle setHeading(int heading) {
        this.heading = heading;
        return this;
    }

    public int getHorVelocity() {
        return horVelocity;
    }

    public AdsbVehicle setHorVelocity(int horVelocity) {
        this.horVelocity = horVelocity;
        return this;
    }

    public int getVerVelocity() {
        return verVelocity;
    }

    public AdsbVehicle setVerVelocity(int verVelocity) {
        this.verVelocity = verVelocity;
        return this;
    }

    public int getFlags() {
        return flags;
    }

    public AdsbVehicle setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public int getSquawk() {
        return squawk;
    }

    public AdsbVehicle setSquawk(int squawk) {
        this.squawk = squawk;
        return this;
    }

    public int getAltitudeType() {
        return altitudeType;
    }

    public AdsbVehicle setAltitudeType(int altitudeType) {
        this.altitudeType = altitudeType;
        return this;
    }

    /**
     * A null callsign is replaced by the shared CharArray.EMPTY and stored, so equality afterwards
     * compares against that value instead of null.
     */
    public CharArray getCallsign() {
        if (Objects.isNull(callsign)) {
            callsign = CharArray.EMPTY;
        }
        return callsign;
    }

    public AdsbVehicle setCallsign(CharArray callsign) {
        this.callsign = callsign;
        return this;
    }

    /**
     * Null input stores CharArray.EMPTY. Other text is wrapped in a new CharArray, and its length
     * is not checked against the 9 bytes encode writes.
     */
    public AdsbVehicle setCallsign(CharSequence callsign) {
        if (Objects.isNull(callsign)) {
            this.callsign = CharArray.EMPTY;
            return this;
        }
        setCallsign(new CharArray(callsign));
        return this;
    }

    public int getEmitterType() {
        return emitterType;
    }

    public AdsbVehicle setEmitterType(int emitterType) {
        this.emitterType = emitterType;
        return this;
    }

    public int getTslc() {
        return tslc;
    }

    public AdsbVehicle setTslc(int tslc) {
        this.tslc = tslc;
        return this;
    }

    /**
     * Compares every field, with Objects.equals handling a null callsign on either side. hashCode
     * hashes the same fields, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsbVehicle)) {
            return false;
        }
        AdsbVehicle vehicle = (AdsbVehicle) obj;
        return icaoAddress == vehicle.icaoAddress
                && lat == vehicle.lat
                && lon == vehicle.lon
                && altitude == vehicle.altitude
                && heading == vehicle.heading
                && horVelocity == vehicle.horVelocity
                && verVelocity == vehicle.verVelocity
                && flags == vehicle.flags
                && squawk == vehicle.squawk
                && altitudeType == vehicle.altitudeType
                && Objects.equals(callsign, vehicle.callsign)
                && emitterType == vehicle.emitterType
                && tslc == vehicle.tslc;
    }

    @Override
    public int hashCode() {
        return Objects.hash(icaoAddress, lat, lon, altitude, heading, horVelocity, verVelocity, flags, squawk,
                altitudeType, callsign, emitterType, tslc);
    }

    /**
     * Emits JSON-like text with the callsign in quotes; a null callsign prints as the text null
     * inside them.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{\"AdsbVehicle\":{");
        buffer.append("\"icaoAddress\":");
        buffer.append(icaoAddress);
        buffer.append("\"lat\":");
        buffer.append(lat);
        buffer.append("\"lon\":");
        buffer.append(lon);
        buffer.append("\"altitude\":");
        buffer.append(altitude);
        buffer.append("\"heading\":");
        buffer.append(heading);
        buffer.append("\"horVelocity\":");
        buffer.append(horVelocity);
        buffer.append("\"verVelocity\":");
        buffer.append(verVelocity);
        buffer.append("\"flags\":");
        buffer.append(flags);
        buffer.append("\"squawk\":");
        buffer.append(squawk);
        buffer.append("\"altitudeType\":");
        buffer.append(altitudeType);
        buffer.append("\"callsign\":");
        buffer.append("\"").append(callsign).append("\"");
        buffer.append("\"emitterType\":");
        buffer.append(emitterType);
        buffer.append("\"tslc\":");
        buffer.append(tslc);
        buffer.append("}}");
        return buffer.toString();
    }

    /**
     * Returns the same 38 as the annotation's payloadLength, whatever the field values are.
     */
    @Override
    public final int estimatedLength() {
        return 38;
    }
}
