/*
 * Represents one AIS vessel report, marked deprecated, and converts it between Java fields and a
 * fixed 58-byte payload. decode reads each field in turn from the buffer's position, and encode
 * writes them back in the same sequence, so the two must change together. Unsigned wire values are
 * widened with masks on the way in and cut back with casts on the way out. lat, lon and turnRate
 * are the only values kept signed. The getters and text setters put CharArray.EMPTY in place of
 * null, and equals, hashCode and toString cover all seventeen fields.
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
 * 58 bytes = three 4-byte ints (12) + seven 2-byte shorts (14) + five single bytes (5) + 7
 * callsign bytes + 20 name bytes. This is the same figure estimatedLength returns.
 */
@Deprecated
@MavlinkMsg(msgId = 301, payloadLength = 58, crc = 243)
public final class AisVessel implements PayloadCodec<AisVessel> {
    /**
     * Mobile Marine Service Identifier
     */
    private long mmsi;

    /**
     * Latitude
     */
    private int lat;

    /**
     * Longitude
     */
    private int lon;

    /**
     * Course over ground
     */
    private int cog;

    /**
     * True heading
     */
    private int heading;

    /**
     * Speed over ground
     */
    private int velocity;

    /**
     * Distance from the bow of the ship to the GPS sensor
     */
    private int dimensionBow;

    /**
     * Distance from the stern of the ship to the GPS sensor
     */
    private int dimensionStern;

    /**
     * Time since last communication
     */
    private int tslc;

    /**
     * Bitmask to indicate various statuses including valid data fields
     */
    private int flags;

    /**
     * The turn rate of the vessel (signed)
     */
    private int turnRate;

    /**
     * The navigational status of the vessel
     */
    private int navigationalStatus;

    /**
     * The type of the vessel
     */
    private int type;

    /**
     * Distance from the port side of the ship to the GPS sensor
     */
    private int dimensionPort;

    /**
     * Distance from the starboard side of the ship to the GPS sensor
     */
    private int dimensionStarboard;

    /**
     * The vessel callsign
     */
    private CharArray callsign;

    /**
     * The vessel name
     */
    private CharArray name;

    /**
     * Fields are read in wire order: ints, then shorts, then bytes, then the two char arrays, and
     * the order must match encode exactly. Each relative get advances the position and throws
     * BufferUnderflowException if the buffer runs short.
     */
    @Override
    public AisVessel decode(ByteBuffer byteBuffer) throws Exception {
        // The mask keeps mmsi unsigned in a long, so 0xFFFFFFFF reads as 4294967295.
        mmsi = byteBuffer.getInt() & 0xFFFFFFFFL;
        // lat and lon are plain signed ints, with no mask.
        lat = byteBuffer.getInt();
        lon = byteBuffer.getInt();
        // Each of the seven shorts is masked into the range 0 to 65535; for example, 0x8000 reads
        // as 32768.
        cog = byteBuffer.getShort() & 0xFFFF;
        heading = byteBuffer.getShort() & 0xFFFF;
        velocity = byteBuffer.getShort() & 0xFFFF;
        dimensionBow = byteBuffer.getShort() & 0xFFFF;
        dimensionStern = byteBuffer.getShort() & 0xFFFF;
        tslc = byteBuffer.getShort() & 0xFFFF;
        flags = byteBuffer.getShort() & 0xFFFF;
        // turnRate is read without a mask and stays signed, so 0x80 gives -128 and 0xFF gives -1.
        // The next four bytes are masked to 0 to 255.
        turnRate = byteBuffer.get();
        navigationalStatus = byteBuffer.get() & 0xFF;
        type = byteBuffer.get() & 0xFF;
        dimensionPort = byteBuffer.get() & 0xFF;
        dimensionStarboard = byteBuffer.get() & 0xFF;
        // callsign takes the next 7 bytes and name the 20 after it; swapping these calls would
        // swap the text between the fields.
        callsign = DecoderUtils.decodeCharArray(byteBuffer, 7);
        name = DecoderUtils.decodeCharArray(byteBuffer, 20);

        return this;
    }

    /**
     * Casts keep only the low bits, so setCog(65536) goes out as 0 and setType(256) as 0, with no
     * error. Negative turnRate values from -128 to -1 survive the round trip.
     */
    @Override
    public AisVessel encode(ByteBuffer byteBuffer) throws Exception {
        byteBuffer.putInt((int) mmsi);
        byteBuffer.putInt(lat);
        byteBuffer.putInt(lon);
        byteBuffer.putShort((short) cog);
        byteBuffer.putShort((short) heading);
        byteBuffer.putShort((short) velocity);
        byteBuffer.putShort((short) dimensionBow);
        byteBuffer.putShort((short) dimensionStern);
        byteBuffer.putShort((short) tslc);
        byteBuffer.putShort((short) flags);
        byteBuffer.put((byte) turnRate);
        byteBuffer.put((byte) navigationalStatus);
        byteBuffer.put((byte) type);
        byteBuffer.put((byte) dimensionPort);
        byteBuffer.put((byte) dimensionStarboard);
        EncoderUtils.encodeArray(byteBuffer, callsign, 7);
        EncoderUtils.encodeArray(byteBuffer, name, 20);

        return this;
    }

    public long getMmsi() {
        return mmsi;
    }

    public AisVessel setMmsi(long mmsi) {
        this.mmsi = mmsi;
        return this;
    }

    public int getLat() {
        return lat;
    }

    public AisVessel setLat(int lat) {
        this.lat = lat;
        return this;
    }

    public int getLon() {
        return lon;
    }

    public AisVessel setLon(int lon) {
        this.lon = lon;
        return this;
    }

    public int getCog() {
        return cog;
    }

    public AisVessel setCog(int cog) {
        this.cog = cog;
        return this;
    }

    public int getHeading() {
        return heading;
    }

    public AisVessel setHeading(int heading) {
        this.heading = heading;
        return this;
    }

    public int getVelocity() {
        return velocity;
    }

    public AisVessel setVelocity(int velocity) {
        this.velocity = velocity;
        return this;
    }

    public int getDimensionBow() {
        return dimensionBow;
    }

    public AisVessel setDimensionBow(int dimensionBow) {
        this.dimensionBow = dimensionBow;
        return this;
    }

    public int getDimensionStern() {
        return dimensionStern;
    }

    public AisVessel setDimensionStern(int dimensionStern) {
        this.dimensionStern = dimensionStern;
        return this;
    }

    public int getTslc() {
        return tslc;
    }

    public AisVessel setTslc(int tslc) {
        this.tslc = tslc;
        return this;
    }

    public int getFlags() {
        return flags;
    }

    public AisVessel setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public int getTurnRate() {
        return turnRate;
    }

    public AisVessel setTurnRate(int turnRate) {
        this.turnRate = turnRate;
        return this;
    }

    public int getNavigationalStatus() {
        return navigationalStatus;
    }

    public AisVessel setNavigationalStatus(int navigationalStatus) {
        this.navigationalStatus = navigationalStatus;
        return this;
    }

    public int getType() {
        return type;
    }

    public AisVessel setType(int type) {
        this.type = type;
        return this;
    }

    public int getDimensionPort() {
        return dimensionPort;
    }

    public AisVessel setDimensionPort(int dimensionPort) {
        this.dimensionPort = dimensionPort;
        return this;
    }

    public int getDimensionStarboard() {
        return dimensionStarboard;
    }

    public AisVessel setDimensionStarboard(int dimensionStarboard) {
        this.dimensionStarboard = dimensionStarboard;
        return this;
    }

    /**
     * Stores CharArray.EMPTY in place of null, so the first call changes what equals and hashCode
     * see for this object.
     */
    public CharArray getCallsign() {
        if (Objects.isNull(callsign)) {
            callsign = CharArray.EMPTY;
        }
        return callsign;
    }

    /**
     * Stores the value as given, including null, which the getter later replaces with
     * CharArray.EMPTY.
     */
    public AisVessel setCallsign(CharArray callsign) {
        this.callsign = callsign;
        return this;
    }

    /**
     * Null stores CharArray.EMPTY. Other text is wrapped in a new CharArray, with no check against
     * the 7 bytes encode writes.
     */
    public AisVessel setCallsign(CharSequence callsign) {
        if (Objects.isNull(callsign)) {
            this.callsign = CharArray.EMPTY;
            return this;
        }
        setCallsign(new CharArray(callsign));
        return this;
    }

    /**
     * Works like getCallsign: a null name becomes CharArray.EMPTY and stays that way.
     */
    public CharArray getName() {
        if (Objects.isNull(name)) {
            name = CharArray.EMPTY;
        }
        return name;
    }

    public AisVessel setName(CharArray name) {
        this.name = name;
        return this;
    }

    /**
     * Null stores CharArray.EMPTY. Other text is wrapped, with no check against the 20-byte field.
     */
    public AisVessel setName(CharSequence name) {
        if (Objects.isNull(name)) {
            this.name = CharArray.EMPTY;
            return this;
        }
        setName(new CharArray(name));
        return this;
    }

    /**
     * Compares all seventeen fields, the primitives with == and the two CharArray fields with
     * Objects.equals, so either side may be null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AisVessel)) {
            return false;
        }
        AisVessel vessel = (AisVessel) obj;
        return mmsi == vessel.mmsi
                && lat == vessel.lat
                && lon == vessel.lon
                && cog == vessel.cog
                && heading == vessel.heading
                && velocity == vessel.velocity
                && dimensionBow == vessel.dimensionBow
                && dimensionStern == vessel.dimensionStern
                && tslc == vessel.tslc
                && flags == vessel.flags
                && turnRate == vessel.turnRate
                && navigationalStatus == vessel.navigationalStatus
                && type == vessel.type
                && dimensionPort == vessel.dimensionPort
                && dimensionStarboard == vessel.dimensionStarboard
                && Objects.equals(callsign, vessel.callsign)
                && Objects.equals(name, vessel.name);
    }

    /**
     * Hashes the same fields equals compares, so equal vessels produce equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mmsi, lat, lon, cog, heading, velocity, dimensionBow, dimensionStern, tslc, flags, turnRate,
                navigationalStatus, type, dimensionPort, dimensionStarboard, callsign, name);
    }

    /**
     * Builds JSON-like text from the raw fields, quoting callsign and name; a null text field
     * prints as null inside the quotes.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{\"AisVessel\":{");
        buffer.append("\"mmsi\":");
        buffer.append(mmsi);
        buffer.append("\"lat\":");
        buffer.append(lat);
        buffer.append("\"lon\":");
        buffer.append(lon);
        buffer.append("\"cog\":");
        buffer.append(cog);
        buffer.append("\"heading\":");
        buffer.append(heading);
        buffer.append("\"velocity\":");
        buffer.append(velocity);
        buffer.append("\"dimensionBow\":");
        buffer.append(dimensionBow);
        buffer.append("\"dimensionStern\":");
        buffer.append(dimensionStern);
        buffer.append("\"tslc\":");
        buffer.append(tslc);
        buffer.append("\"flags\":");
        buffer.append(flags);
        buffer.append("\"turnRate\":");
        buffer.append(turnRate);
        buffer.append("\"navigationalStatus\":");
        buffer.append(navigationalStatus);
        buffer.append("\"type\":");
        buffer.append(type);
        buffer.append("\"dimensionPort\":");
        buffer.append(dimensionPort);
        buffer.append("\"dimensionStarboard\":");
        buffer.append(dimensionStarboard);
        buffer.append("\"callsign\":");
        buffer.append("\"").append(callsign).append("\"");
        buffer.append("\"name\":");
        buffer.append("\"").append(name).append("\"");
        buffer.append("}}");
        return buffer.toString();
    }

    /**
     * Returns the fixed 58 whatever the field contents are, matching the annotation's
     * payloadLength.
     */
    @Override
    public final int estimatedLength() {
        return 58;
    }
}
