/*
 * Maps a 20-byte payload to five signed 32-bit integers, decoded and encoded in one fixed order
 * with no masking, so every int value, negatives such as -1 included, round-trips unchanged.
 * decode overwrites all five fields from the buffer's current position and returns this instance,
 * and encode writes them back. Both throw ByteBuffer's underflow or overflow exception if fewer
 * than 20 bytes remain. The class is marked deprecated, so code that uses it draws compiler
 * deprecation warnings.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * payloadLength 20 is five 4-byte ints, the same number estimatedLength returns.
 */
@MavlinkMsg(msgId = 380, payloadLength = 20, crc = 0xe8)
@Deprecated
public final class TimeEstimateToTarget implements PayloadCodec<TimeEstimateToTarget> {
    /**
     * Payload bytes 0-3; the following fields sit at 4-7, 8-11, 12-15 and 16-19 in declaration
     * order.
     */
    private int safeReturn;

    private int land;

    private int missionNextItem;

    private int missionEnd;

    private int commandedAction;

    public TimeEstimateToTarget() {
    }

    @Override
    public TimeEstimateToTarget decode(ByteBuffer buffer) throws Exception {
        // The read order here fixes the byte offsets, so moving a line shifts every later field.
        safeReturn = buffer.getInt();
        land = buffer.getInt();
        missionNextItem = buffer.getInt();
        missionEnd = buffer.getInt();
        commandedAction = buffer.getInt();
        return this;
    }

    @Override
    public TimeEstimateToTarget encode(ByteBuffer buffer) throws Exception {
        // Must list the fields in the same order as decode, or an encoded payload decodes with
        // values swapped.
        buffer.putInt(safeReturn);
        buffer.putInt(land);
        buffer.putInt(missionNextItem);
        buffer.putInt(missionEnd);
        buffer.putInt(commandedAction);
        return this;
    }

    /**
     * Getter for the {@code safeReturn} field.
     */
    public int getSafeReturn() {
        return safeReturn;
    }

    /**
     * Setter for the {@code safeReturn} field.
     */
    public TimeEstimateToTarget setSafeReturn(int safeReturn) {
        this.safeReturn = safeReturn;
        return this;
    }

    /**
     * Getter for the {@code land} field.
     */
    public int getLand() {
        return land;
    }

    /**
     * Setter for the {@code land} field.
     */
    public TimeEstimateToTarget setLand(int land) {
        this.land = land;
        return this;
    }

    /**
     * Getter for the {@code missionNextItem} field.
     */
    public int getMissionNextItem() {
        return missionNextItem;
    }

    /**
     * Setter for the {@code missionNextItem} field.
     */
    public TimeEstimateToTarget setMissionNextItem(int missionNextItem) {
        this.missionNextItem = missionNextItem;
        return this;
    }

    /**
     * Getter for the {@code missionEnd} field.
     */
    public int getMissionEnd() {
        return missionEnd;
    }

    /**
     * Setter for the {@code missionEnd} field.
     */
    public TimeEstimateToTarget setMissionEnd(int missionEnd) {
        this.missionEnd = missionEnd;
        return this;
    }

    /**
     * Getter for the {@code commandedAction} field.
     */
    public int getCommandedAction() {
        return commandedAction;
    }

    /**
     * Setter for the {@code commandedAction} field.
     */
    public TimeEstimateToTarget setCommandedAction(int commandedAction) {
        this.commandedAction = commandedAction;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeEstimateToTarget)) return false;
        TimeEstimateToTarget that = (TimeEstimateToTarget) o;
        // Equal only if all five ints match.
        return safeReturn != that.safeReturn ? false : land != that.land ? false : missionNextItem != that.missionNextItem ? false : missionEnd != that.missionEnd ? false : commandedAction != that.commandedAction ? false : true;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances hash alike.
        return Objects.hash(safeReturn, land, missionNextItem, missionEnd, commandedAction);
    }

    @Override
    public String toString() {
        return "{\"TimeEstimateToTarget\":{\"safeReturn\":" + safeReturn + "\"land\":" + land + "\"missionNextItem\":" + missionNextItem + "\"missionEnd\":" + missionEnd + "\"commandedAction\":" + commandedAction + "}}";
    }

    @Override
    public final int estimatedLength() {
        // Fixed at 20 because no field varies in size.
        return 20;
    }
}
