package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Altitude information from a MatrixPilot autopilot.
 */
@MavlinkMsg(crc = 55, msgId = 181, payloadLength = 28)
public final class Altitudes implements PayloadCodec<Altitudes> {
    private long timeBootMs;

    private int altGps;

    private int altImu;

    private int altBarometric;

    private int altOpticalFlow;

    private int altRangeFinder;

    private int altExtra;


    @Override
    public Altitudes decode(ByteBuffer buffer) throws Exception {
        // The boot timestamp is unsigned 32-bit. Masking into a long keeps values above 2^31
        // positive, so raw 0xFFFFFFFF reads as 4294967295.
        timeBootMs = buffer.getInt() & 0xffffffffL;
        // The altitudes are signed 32-bit millimetres read straight into int, so negative values
        // survive. Field order and widths give 4 + 6 × 4 = 28 bytes, matching payloadLength.
        altGps = buffer.getInt();
        altImu = buffer.getInt();
        altBarometric = buffer.getInt();
        altOpticalFlow = buffer.getInt();
        altRangeFinder = buffer.getInt();
        altExtra = buffer.getInt();
        return this;
    }

    @Override
    public Altitudes encode(ByteBuffer buffer) throws Exception {
        // The cast drops the upper half of the long. Values up to 4294967295 round-trip through
        // the mask in decode; larger ones wrap.
        buffer.putInt((int) timeBootMs);
        // The int fields are written unchanged. An int in millimetres covers about ±2147 km, so no
        // value is truncated here.
        buffer.putInt(altGps);
        buffer.putInt(altImu);
        buffer.putInt(altBarometric);
        buffer.putInt(altOpticalFlow);
        buffer.putInt(altRangeFinder);
        buffer.putInt(altExtra);
        return this;
    }

    /**
     * Timestamp (milliseconds since system boot)
     */
    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * Timestamp (milliseconds since system boot)
     */
    public Altitudes setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * GPS altitude (MSL) in mm (millimeters) (?zero-point?)
     */
    public int getAltGps() {
        return altGps;
    }

    /**
     * GPS altitude (MSL) in mm (millimeters) (?zero-point?)
     */
    public Altitudes setAltGps(int altGps) {
        // The unit is millimetres, so 100.5 m is set as 100500.
        this.altGps = altGps;
        return this;
    }

    /**
     * IMU altitude (above ground) in mm (millimeters) (starts in zero)
     */
    public int getAltImu() {
        return altImu;
    }

    /**
     * IMU altitude (above ground) in mm (millimeters) (starts in zero)
     */
    public Altitudes setAltImu(int altImu) {
        this.altImu = altImu;
        return this;
    }

    /**
     * barometeric altitude (above ground) in mm (millimeters) (starts in
     * zero)
     */
    public int getAltBarometric() {
        return altBarometric;
    }

    /**
     * barometeric altitude (above ground) in mm (millimeters) (starts in
     * zero)
     */
    public Altitudes setAltBarometric(int altBarometric) {
        this.altBarometric = altBarometric;
        return this;
    }

    /**
     * optical flow altitude (above ground) in mm (millimeters ) (starts in
     * zero)
     */
    public int getAltOpticalFlow() {
        return altOpticalFlow;
    }

    /**
     * optical flow altitude (above ground) in mm (millimeters ) (starts in
     * zero)
     */
    public Altitudes setAltOpticalFlow(int altOpticalFlow) {
        this.altOpticalFlow = altOpticalFlow;
        return this;
    }

    /**
     * rangefinder altitude (above ground) in mm (millimeters ) (starts in
     * zero)
     */
    public int getAltRangeFinder() {
        return altRangeFinder;
    }

    /**
     * rangefinder altitude (above ground) in mm (millimeters ) (starts in
     * zero)
     */
    public Altitudes setAltRangeFinder(int altRangeFinder) {
        this.altRangeFinder = altRangeFinder;
        return this;
    }

    /**
     * extra altitude (above ground) in mm (millimeters), 0 for future
     */
    public int getAltExtra() {
        return altExtra;
    }

    /**
     * extra altitude (above ground) in mm (millimeters), 0 for future
     */
    public Altitudes setAltExtra(int altExtra) {
        this.altExtra = altExtra;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Altitudes)) return false;
        Altitudes that = (Altitudes) o;
        return timeBootMs == that.timeBootMs &&
                altGps == that.altGps &&
                altImu == that.altImu &&
                altBarometric == that.altBarometric &&
                altOpticalFlow == that.altOpticalFlow &&
                altRangeFinder == that.altRangeFinder &&
                altExtra == that.altExtra;

    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, altGps, altImu, altBarometric, altOpticalFlow, altRangeFinder, altExtra);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"Altitudes\":{");
        builder.append("\"timeBootMs\":").append(timeBootMs);
        builder.append("\"altGps\":").append(altGps);
        builder.append("\"altImu\":").append(altImu);
        builder.append("\"altBarometric\":").append(altBarometric);
        builder.append("\"altOpticalFlow\":").append(altOpticalFlow);
        builder.append("\"altRangeFinder\":").append(altRangeFinder);
        builder.append("\"altExtra\":").append(altExtra);
        builder.append("}}");
        return builder.toString();
    }

    /**
     * This must stay equal to payloadLength in the annotation and to the 28 bytes encode writes.
     */
    @Override
    public final int estimatedLength() {
        return 28;
    }
}
