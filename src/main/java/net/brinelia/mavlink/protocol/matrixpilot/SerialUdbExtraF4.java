/*
 * Holds a 10-byte message payload made of ten single-byte fields and converts it to and from a
 * ByteBuffer. decode reads the bytes in a fixed order into this instance, and encode writes them
 * back in the same order. Those two methods, the annotation's payloadLength and estimatedLength
 * must all agree. Fluent setters store values unchecked, and narrowing to a byte happens only in
 * encode.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payloadLength of 10 is one byte for each of the ten fields that decode reads and encode
 * writes.
 */
@MavlinkMsg(crc = 191, msgId = 172, payloadLength = 10)
public final class SerialUdbExtraF4 implements PayloadCodec<SerialUdbExtraF4> {

    /**
     * The ten fields are declared alphabetically, not in wire order, and after decode each holds
     * an unsigned byte value from 0 to 255.
     */
    private int sueAileronNavigation;

    private int sueAltitudeholdStabilized;

    private int sueAltitudeholdWaypoint;

    private int suePitchStabilization;

    private int sueRacingMode;

    private int sueRollStabilizationAilerons;

    private int sueRollStabilizationRudder;

    private int sueRudderNavigation;

    private int sueYawStabilizationAileron;

    private int sueYawStabilizationRudder;

    /**
     * Reads exactly 10 bytes from the buffer's current position into the fields and returns this
     * instance. With fewer than 10 bytes remaining, a BufferUnderflowException is thrown after the
     * earlier fields are already overwritten.
     */
    @Override
    public SerialUdbExtraF4 decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xFF makes each byte unsigned, so a raw byte of 0xFF gives 255 rather than
        // -1.
        sueRollStabilizationAilerons = buffer.get() & 0xFF;
        sueRollStabilizationRudder = buffer.get() & 0xFF;
        suePitchStabilization = buffer.get() & 0xFF;
        sueYawStabilizationRudder = buffer.get() & 0xFF;
        sueYawStabilizationAileron = buffer.get() & 0xFF;
        sueAileronNavigation = buffer.get() & 0xFF;
        sueRudderNavigation = buffer.get() & 0xFF;
        sueAltitudeholdStabilized = buffer.get() & 0xFF;
        sueAltitudeholdWaypoint = buffer.get() & 0xFF;
        sueRacingMode = buffer.get() & 0xFF;
        // Returning this lets a caller decode into a reused instance and chain a getter straight
        // after.
        return this;
    }

    /**
     * Writes the ten fields as single bytes in decode's order. If fewer than 10 bytes of space
     * remain, a BufferOverflowException is raised, possibly after some bytes were written.
     */
    @Override
    public SerialUdbExtraF4 encode(ByteBuffer buffer) throws Exception {
        // The (byte) cast keeps the low 8 bits, so 256 is sent as 0 and 300 as 44, and decode then
        // yields 0 and 44. Only values from 0 to 255 survive a round trip.
        buffer.put((byte) sueRollStabilizationAilerons);
        buffer.put((byte) sueRollStabilizationRudder);
        buffer.put((byte) suePitchStabilization);
        buffer.put((byte) sueYawStabilizationRudder);
        buffer.put((byte) sueYawStabilizationAileron);
        buffer.put((byte) sueAileronNavigation);
        buffer.put((byte) sueRudderNavigation);
        buffer.put((byte) sueAltitudeholdStabilized);
        buffer.put((byte) sueAltitudeholdWaypoint);
        buffer.put((byte) sueRacingMode);
        return this;
    }

    public int getSueRollStabilizationAilerons() {
        return sueRollStabilizationAilerons;
    }

    /**
     * Setters accept any int and return this for chaining, with no range check made here.
     */
    public SerialUdbExtraF4 setSueRollStabilizationAilerons(int sueRollStabilizationAilerons) {
        this.sueRollStabilizationAilerons = sueRollStabilizationAilerons;
        return this;
    }

    public int getSueRollStabilizationRudder() {
        return sueRollStabilizationRudder;
    }

    public SerialUdbExtraF4 setSueRollStabilizationRudder(int sueRollStabilizationRudder) {
        this.sueRollStabilizationRudder = sueRollStabilizationRudder;
        return this;
    }

    public int getSuePitchStabilization() {
        return suePitchStabilization;
    }

    public SerialUdbExtraF4 setSuePitchStabilization(int suePitchStabilization) {
        this.suePitchStabilization = suePitchStabilization;
        return this;
    }

    public int getSueYawStabilizationRudder() {
        return sueYawStabilizationRudder;
    }

    public SerialUdbExtraF4 setSueYawStabilizationRudder(int sueYawStabilizationRudder) {
        this.sueYawStabilizationRudder = sueYawStabilizationRudder;
        return this;
    }

    public int getSueYawStabilizationAileron() {
        return sueYawStabilizationAileron;
    }

    public SerialUdbExtraF4 setSueYawStabilizationAileron(int sueYawStabilizationAileron) {
        this.sueYawStabilizationAileron = sueYawStabilizationAileron;
        return this;
    }

    public int getSueAileronNavigation() {
        return sueAileronNavigation;
    }

    public SerialUdbExtraF4 setSueAileronNavigation(int sueAileronNavigation) {
        this.sueAileronNavigation = sueAileronNavigation;
        return this;
    }

    public int getSueRudderNavigation() {
        return sueRudderNavigation;
    }

    public SerialUdbExtraF4 setSueRudderNavigation(int sueRudderNavigation) {
        this.sueRudderNavigation = sueRudderNavigation;
        return this;
    }

    public int getSueAltitudeholdStabilized() {
        return sueAltitudeholdStabilized;
    }

    public SerialUdbExtraF4 setSueAltitudeholdStabilized(int sueAltitudeholdStabilized) {
        this.sueAltitudeholdStabilized = sueAltitudeholdStabilized;
        return this;
    }

    public int getSueAltitudeholdWaypoint() {
        return sueAltitudeholdWaypoint;
    }

    public SerialUdbExtraF4 setSueAltitudeholdWaypoint(int sueAltitudeholdWaypoint) {
        this.sueAltitudeholdWaypoint = sueAltitudeholdWaypoint;
        return this;
    }

    public int getSueRacingMode() {
        return sueRacingMode;
    }

    public SerialUdbExtraF4 setSueRacingMode(int sueRacingMode) {
        this.sueRacingMode = sueRacingMode;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a separate null
        // test.
        if (!(o instanceof SerialUdbExtraF4)) {
            return false;
        }
        SerialUdbExtraF4 rhs = (SerialUdbExtraF4) o;
        // Instances are equal only when all ten fields match; the chained inequality test turns
        // any single difference into false.
        return sueRollStabilizationAilerons != rhs.sueRollStabilizationAilerons
                || sueRollStabilizationRudder != rhs.sueRollStabilizationRudder
                || suePitchStabilization != rhs.suePitchStabilization
                || sueYawStabilizationRudder != rhs.sueYawStabilizationRudder
                || sueYawStabilizationAileron != rhs.sueYawStabilizationAileron
                || sueAileronNavigation != rhs.sueAileronNavigation
                || sueRudderNavigation != rhs.sueRudderNavigation
                || sueAltitudeholdStabilized != rhs.sueAltitudeholdStabilized
                || sueAltitudeholdWaypoint != rhs.sueAltitudeholdWaypoint
                || sueRacingMode != rhs.sueRacingMode
                ? false : true;
    }

    /**
     * Hashes the same ten fields that equals compares, so equal instances always produce equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(sueRollStabilizationAilerons, sueRollStabilizationRudder, suePitchStabilization, sueYawStabilizationRudder, sueYawStabilizationAileron, sueAileronNavigation, sueRudderNavigation, sueAltitudeholdStabilized, sueAltitudeholdWaypoint, sueRacingMode);
    }

    /**
     * Appends each field name and its value in wire order, nested under an outer key named after
     * the class.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("{\"SerialUdbExtraF4\":")
                                      .append("{")
                                      .append("\"sueRollStabilizationAilerons\":")
                                      .append(sueRollStabilizationAilerons)
                                      .append("\"sueRollStabilizationRudder\":")
                                      .append(sueRollStabilizationRudder)
                                      .append("\"suePitchStabilization\":")
                                      .append(suePitchStabilization)
                                      .append("\"sueYawStabilizationRudder\":")
                                      .append(sueYawStabilizationRudder)
                                      .append("\"sueYawStabilizationAileron\":")
                                      .append(sueYawStabilizationAileron)
                                      .append("\"sueAileronNavigation\":")
                                      .append(sueAileronNavigation)
                                      .append("\"sueRudderNavigation\":")
                                      .append(sueRudderNavigation)
                                      .append("\"sueAltitudeholdStabilized\":")
                                      .append(sueAltitudeholdStabilized)
                                      .append("\"sueAltitudeholdWaypoint\":")
                                      .append(sueAltitudeholdWaypoint)
                                      .append("\"sueRacingMode\":")
                                      .append(sueRacingMode)
                                      .append("}")
                                      .append("}")
                                      .toString();
    }

    /**
     * Returns the fixed wire size of 10, matching the annotation's payloadLength, so a caller can
     * size a buffer before encode.
     */
    @Override
    public final int estimatedLength() {
        return 10;
    }
}
