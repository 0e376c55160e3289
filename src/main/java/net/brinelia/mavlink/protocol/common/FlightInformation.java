package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Information about flight since last arming.
 *
 * @deprecated This message is deprecated.
 */
@Deprecated
@MavlinkMsg(payloadLength = 28, msgId = 264, crc = 49)
public final class FlightInformation implements PayloadCodec<FlightInformation> {

    //timestamp at arming (format: UNIX Epoch time since 1 Jan 1970 in microseconds). 0 for unknown, e.g. in the case of a reboot mid-flight.
    private long armingTimeUtc;

    //timestamp at takeoff (same format as arming_time_utc). 0 for unknown, or if still on the ground.
    private long takeoffTimeUtc;
    //Universally unique identifier (UUID) of flight, should correspond to name of logfiles. Use 0 if you do not wish to assign a UUID.
    private long flightUuid;
    //Timestamp (time since system boot), unsigned 32-bit on the wire.
    private long timeBootMs;

    /**
     * Reads fields in wire order and overwrites every field of this instance, so a reused instance
     * keeps nothing from an earlier message. Byte order is whatever the caller set on the buffer.
     */
    @Override
    public FlightInformation decode(ByteBuffer payload) throws Exception {
        armingTimeUtc = payload.getLong();
        takeoffTimeUtc = payload.getLong();
        flightUuid = payload.getLong();
        // The mask reads the 32 bits as unsigned, so 0xFFFFFFFF gives 4294967295 rather than -1.
        timeBootMs = payload.getInt() & 0xffffffffL;
        return this;
    }

    /**
     * Writes the fields in the same order decode reads them. With fewer than 28 bytes remaining,
     * BufferOverflowException is thrown after the earlier fields are already written.
     */
    @Override
    public FlightInformation encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(armingTimeUtc);
        buffer.putLong(takeoffTimeUtc);
        buffer.putLong(flightUuid);
        // Only the low 32 bits are written, so 4294967296 goes out as 0.
        buffer.putInt((int) timeBootMs);
        return this;
    }

    @Override
    public final int estimatedLength() {
        // Must equal payloadLength in the annotation: three 8-byte longs plus one 4-byte int is
        // 28.
        return 28;
    }

    public long getArmingTimeUtc() {
        return armingTimeUtc;
    }

    /**
     * @param armingTimeUtc timestamp at arming (format: UNIX Epoch time since 1 Jan 1970 in microseconds). 0 for
     *                      unknown, e.g. in the case of a reboot mid-flight.
     */
    public FlightInformation setArmingTimeUtc(long armingTimeUtc) {
        this.armingTimeUtc = armingTimeUtc;
        return this;
    }

    public long getTakeoffTimeUtc() {
        return takeoffTimeUtc;
    }

    /**
     * @param takeoffTimeUtc timestamp at takeoff (same format as arming_time_utc). 0 for unknown, or if still on the
     *                       ground.
     */
    public FlightInformation setTakeoffTimeUtc(long takeoffTimeUtc) {
        this.takeoffTimeUtc = takeoffTimeUtc;
        return this;
    }

    public long getFlightUuid() {
        return flightUuid;
    }

    /**
     * @param flightUuid Universally unique identifier (UUID) of flight, should correspond to name of logfiles. Use
     *                   0 if you do not wish to assign a UUID.
     */
    public FlightInformation setFlightUuid(long flightUuid) {
        this.flightUuid = flightUuid;
        return this;
    }

    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * @param timeBootMs Timestamp (time since system boot).
     */
    public FlightInformation setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlightInformation)) return false;
        FlightInformation that = (FlightInformation) o;
        return armingTimeUtc == that.armingTimeUtc &&
                takeoffTimeUtc == that.takeoffTimeUtc &&
                flightUuid == that.flightUuid &&
                timeBootMs == that.timeBootMs;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so the two stay consistent.
        return Objects.hash(armingTimeUtc, takeoffTimeUtc, flightUuid, timeBootMs);
    }

    @Override
    public String toString() {
        return "{\"FlightInformation\":{" +
                "\"armingTimeUtc\":" + armingTimeUtc +
                "\"takeoffTimeUtc\":" + takeoffTimeUtc +
                "\"flightUuid\":" + flightUuid +
                "\"timeBootMs\":" + timeBootMs +
                "}}";
    }
}
