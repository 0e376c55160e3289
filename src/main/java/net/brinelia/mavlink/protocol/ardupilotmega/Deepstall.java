package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Deepstall landing path and progress.
 */
@MavlinkMsg(crc = 120, msgId = 195, payloadLength = 37)
public final class Deepstall implements PayloadCodec<Deepstall> {

    /**
     * Landing latitude
     *
     * unit degE7
     */
    private int landingLat;

    /**
     * Landing longitude
     *
     * unit degE7
     */
    private int landingLon;

    /**
     * Final heading start point, at next waypoint
     *
     * unit degE7
     */
    private int pathLat;

    /**
     * Final heading start point, at next waypoint
     *
     * unit degE7
     */
    private int pathLon;

    /**
     * Arc entry point
     *
     * unit degE7
     */
    private int arcEntryLat;

    /**
     * Arc entry point
     *
     * unit degE7
     */
    private int arcEntryLon;

    /**
     * Altitude at flare
     *
     * units m
     */
    private float altitude;

    /**
     * Distance the aircraft expects to travel during the pull up (will be NaN until this is calculated)
     *
     * units m
     */
    private float expectedTravelDistance;

    /**
     * Cross track error (only valid when in DEEPSTALL_STAGE_FLY_TO_LANDING)
     *
     * units m
     */
    private float crossTrackError;

    /**
     * Deepstall stage
     */
    private int stage;

    /**
     * Reads the 37-byte payload in wire order: six 4-byte ints (24), three 4-byte floats (12),
     * then one byte for the stage. The read order must stay identical to encode. Swapping two
     * fields of the same type still decodes without error but gives wrong values. Byte order is
     * whatever the caller set on buf, and too few remaining bytes throw BufferUnderflowException.
     */
    @Override
    public Deepstall decode(ByteBuffer buf) throws Exception {
        // Coordinates stay as degE7 integers; divide by 1e7 for degrees, e.g. 473977419 is
        // 47.3977419.
        landingLat = buf.getInt();
        landingLon = buf.getInt();
        pathLat = buf.getInt();
        pathLon = buf.getInt();
        arcEntryLat = buf.getInt();
        arcEntryLon = buf.getInt();
        // The floats are read as raw IEEE 754 bits, so a NaN sent for an uncalculated travel
        // distance arrives as NaN.
        altitude = buf.getFloat();
        expectedTravelDistance = buf.getFloat();
        crossTrackError = buf.getFloat();
        // The mask widens the signed byte to 0..255, so a wire byte 0xFF becomes 255 rather than
        // -1.
        stage = buf.get() & 0XFF;
        return this;
    }

    /**
     * Writes fields in the same order decode reads them. buf needs at least 37 bytes remaining or
     * the put calls throw BufferOverflowException.
     */
    @Override
    public Deepstall encode(ByteBuffer buf) throws Exception {
        buf.putInt(landingLat);
        buf.putInt(landingLon);
        buf.putInt(pathLat);
        buf.putInt(pathLon);
        buf.putInt(arcEntryLat);
        buf.putInt(arcEntryLon);
        buf.putFloat(altitude);
        buf.putFloat(expectedTravelDistance);
        buf.putFloat(crossTrackError);
        // Only the low 8 bits are kept: a stage of 256 is sent as 0 and 300 as 44, so values
        // outside 0..255 do not round-trip.
        buf.put((byte) stage);
        return this;
    }


    /**
     * Landing latitude
     * <p>unit degE7</p>
     *
     * @return {@link #landingLat}
     */
    public int getLandingLat() {
        return landingLat;
    }

    /**
     * Landing latitude
     * <p>unit degE7</p>
     *
     * @param landingLat {@link #landingLat}
     * @return this
     */
    public Deepstall setLandingLat(int landingLat) {
        this.landingLat = landingLat;
        return this;
    }

    /**
     * Landing longitude
     * <p>unit degE7</p>
     *
     * @return {@link #landingLon}
     */
    public int getLandingLon() {
        return landingLon;
    }

    /**
     * Landing longitude
     * <p>unit degE7</p>
     *
     * @param landingLon {@link #landingLon}
     * @return this
     */
    public Deepstall setLandingLon(int landingLon) {
        this.landingLon = landingLon;
        return this;
    }

    /**
     * Final heading start point, at next waypoint
     * <p>unit degE7</p>
     *
     * @return {@link #pathLat}
     */
    public int getPathLat() {
        return pathLat;
    }

    /**
     * Final heading start point, at next waypoint
     * <p>unit degE7</p>
     *
     * @param pathLat {@link #pathLat}
     * @return this
     */
    public Deepstall setPathLat(int pathLat) {
        this.pathLat = pathLat;
        return this;
    }

    /**
     * Final heading start point, at next waypoint
     * <p>unit degE7</p>
     *
     * @return {@link #pathLon}
     */
    public int getPathLon() {
        return pathLon;
    }

    /**
     * Final heading start point, at next waypoint
     * <p>unit degE7</p>
     *
     * @param pathLon {@link #pathLon}
     * @return this
     */
    public Deepstall setPathLon(int pathLon) {
        this.pathLon = pathLon;
        return this;
    }

    /**
     * Arc entry point
     * <p>unit degE7</p>
     *
     * @return {@link #arcEntryLat}
     */
    public int getArcEntryLat() {
        return arcEntryLat;
    }

    /**
     * Arc entry point
     * <p>unit degE7</p>
     *
     * @param arcEntryLat {@link #arcEntryLat}
     * @return this
     */
    public Deepstall setArcEntryLat(int arcEntryLat) {
        this.arcEntryLat = arcEntryLat;
        return this;
    }

    /**
     * Arc entry point
     * <p>unit degE7</p>
     *
     * @return {@link #arcEntryLon}
     */
    public int getArcEntryLon() {
        return arcEntryLon;
    }

    /**
     * Arc entry point
     * <p>unit degE7</p>
     *
     * @param arcEntryLon {@link #arcEntryLon}
     * @return this
     */
    public Deepstall setArcEntryLon(int arcEntryLon) {
        this.arcEntryLon = arcEntryLon;
        return this;
    }

    /**
     * Altitude at flare
     * <p>units m</p>
     *
     * @return {@link #altitude}
     */
    public float getAltitude() {
        return altitude;
    }

    /**
     * Altitude at flare
     * <p>units m</p>
     *
     * @param altitude {@link #altitude}
     * @return this
     */
    public Deepstall setAltitude(float altitude) {
        this.altitude = altitude;
        return this;
    }

    /**
     * Distance the aircraft expects to travel during the pull up (will be NaN until this is calculated)
     * <p>units m</p>
     *
     * @return {@link #expectedTravelDistance}
     */
    public float getExpectedTravelDistance() {
        return expectedTravelDistance;
    }

    /**
     * Distance the aircraft expects to travel during the pull up (will be NaN until this is calculated)
     * <p>units m</p>
     *
     * @param expectedTravelDistance {@link #expectedTravelDistance}
     * @return this
     */
    public Deepstall setExpectedTravelDistance(float expectedTravelDistance) {
        this.expectedTravelDistance = expectedTravelDistance;
        return this;
    }

    /**
     * Cross track error (only valid when in DEEPSTALL_STAGE_FLY_TO_LANDING)
     * <p>units m</p>
     *
     * @return {@link #crossTrackError}
     */
    public float getCrossTrackError() {
        return crossTrackError;
    }

    /**
     * Cross track error (only valid when in DEEPSTALL_STAGE_FLY_TO_LANDING)
     * <p>units m</p>
     *
     * @param crossTrackError {@link #crossTrackError}
     * @return this
     */
    public Deepstall setCrossTrackError(float crossTrackError) {
        this.crossTrackError = crossTrackError;
        return this;
    }

    /**
     * Deepstall stage
     *
     * @return {@link #stage}
     */
    public int getStage() {
        return stage;
    }

    /**
     * Deepstall stage
     *
     * @param stage {@link #stage}
     * @return this
     */
    public Deepstall setStage(int stage) {
        this.stage = stage;
        return this;
    }

    /**
     * Floats are compared with Float.compare, so two messages that both carry NaN in
     * expectedTravelDistance are equal, while 0.0f and -0.0f are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Deepstall)) return false;
        Deepstall that = (Deepstall) o;
        return landingLat == that.landingLat &&
                landingLon == that.landingLon &&
                pathLat == that.pathLat &&
                pathLon == that.pathLon &&
                arcEntryLat == that.arcEntryLat &&
                arcEntryLon == that.arcEntryLon &&
                Float.compare(altitude, that.altitude) == 0 &&
                Float.compare(expectedTravelDistance, that.expectedTravelDistance) == 0 &&
                Float.compare(crossTrackError, that.crossTrackError) == 0 &&
                stage == that.stage;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the floats, and Float.hashCode uses the same bit pattern
        // Float.compare relies on, so equal instances, NaN included, hash alike.
        return Objects.hash(landingLat, landingLon, pathLat, pathLon, arcEntryLat, arcEntryLon, altitude, expectedTravelDistance, crossTrackError, stage);
    }

    @Override
    public String toString() {
        return "{" +
                "\"Deepstall\":" +
                "{\"landingLat\":" + landingLat +
                "\"landingLon\":" + landingLon +
                "\"pathLat\":" + pathLat +
                "\"pathLon\":" + pathLon +
                "\"arcEntryLat\":" + arcEntryLat +
                "\"arcEntryLon\":" + arcEntryLon +
                "\"altitude\":" + altitude +
                "\"expectedTravelDistance\":" + expectedTravelDistance +
                "\"crossTrackError\":" + crossTrackError +
                "\"stage\":" + stage +
                "}}";
    }

    /**
     * Must match payloadLength in the annotation: 37 = 6 * 4 + 3 * 4 + 1.
     */
    @Override
    public final int estimatedLength() {
        return 37;
    }
}
