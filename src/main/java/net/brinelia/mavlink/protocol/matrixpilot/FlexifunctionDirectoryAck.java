/*
 * Holds the acknowledgement for a flexifunction directory write and converts it to and from a
 * 7-byte payload. The wire order, a 16-bit result first and then five single-byte fields, differs
 * from the order in which the fields are declared. decode and encode must both follow that wire
 * order exactly. All six values are read as unsigned numbers, and encode truncates each one to its
 * wire width. equals, hashCode and toString cover the same six fields.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The 7 bytes are the 2-byte result plus five 1-byte fields, matching estimatedLength.
 */
@MavlinkMsg(msgId = 156, crc = 218, payloadLength = 7)
public final class FlexifunctionDirectoryAck implements PayloadCodec<FlexifunctionDirectoryAck> {

    /**
     * Unsigned byte on the wire, so 0 to 255 round-trips unchanged.
     */
    private int directoryType;

    /**
     * System ID
     */
    private int targetSystem;

    /**
     * Sent as an unsigned 16-bit value, occupying the first two bytes of the payload.
     */
    private int result;

    /**
     * Component ID
     */
    private int targetComponent;

    /**
     * index of first directory entry to write
     */
    private int startIndex;

    /**
     * count of directory entries to write
     */
    private int count;


    @Override
    public FlexifunctionDirectoryAck decode(ByteBuffer buffer) throws Exception {

        // The 0xFFFF mask keeps the value unsigned, so the bytes 0xFF 0xFF decode to 65535 instead
        // of -1. The wider field is read first, and encode must write it first as well.
        this.result = buffer.getShort() & 0xFFFF;

        this.targetSystem = buffer.get() & 0xFF;

        this.targetComponent = buffer.get() & 0xFF;

        this.directoryType = buffer.get() & 0xFF;

        this.startIndex = buffer.get() & 0xFF;

        this.count = buffer.get() & 0xFF;

        return this;
    }

    @Override
    public FlexifunctionDirectoryAck encode(ByteBuffer buffer) throws Exception {

        // Only the low 16 bits are sent, so 70000 goes out as 4464 and decodes back as 4464.
        buffer.putShort((short) this.result);

        // Each byte cast keeps the low 8 bits; values above 255 wrap, so 256 is sent and read back
        // as 0.
        buffer.put((byte) this.targetSystem);

        buffer.put((byte) this.targetComponent);

        buffer.put((byte) this.directoryType);

        buffer.put((byte) this.startIndex);

        buffer.put((byte) this.count);

        return this;
    }


    @Override
    public final int estimatedLength() {
        return 7;
    }


    public int getResult() {
        return this.result;
    }

    public FlexifunctionDirectoryAck setResult(int result) {
        this.result = result;
        return this;
    }

    public int getTargetSystem() {
        return this.targetSystem;
    }

    public FlexifunctionDirectoryAck setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return this.targetComponent;
    }

    public FlexifunctionDirectoryAck setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public int getDirectoryType() {
        return this.directoryType;
    }

    public FlexifunctionDirectoryAck setDirectoryType(int directoryType) {
        this.directoryType = directoryType;
        return this;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public FlexifunctionDirectoryAck setStartIndex(int startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    public int getCount() {
        return this.count;
    }

    public FlexifunctionDirectoryAck setCount(int count) {
        this.count = count;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlexifunctionDirectoryAck)) {
            return false;
        }
        FlexifunctionDirectoryAck that = (FlexifunctionDirectoryAck) o;
        // Compares every field that decode reads, so two messages decoded from the same 7 bytes
        // are equal.
        return this.result == that.result
                && this.targetSystem == that.targetSystem
                && this.targetComponent == that.targetComponent
                && this.directoryType == that.directoryType
                && this.startIndex == that.startIndex
                && this.count == that.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.result, this.targetSystem, this.targetComponent, this.directoryType,
                this.startIndex, this.count);
    }

    @Override
    public String toString() {
        return "{\"FlexifunctionDirectoryAck\":{\"result\":" + this.result
                + ",\"targetSystem\":" + this.targetSystem
                + ",\"targetComponent\":" + this.targetComponent
                + ",\"directoryType\":" + this.directoryType
                + ",\"startIndex\":" + this.startIndex
                + ",\"count\":" + this.count + "}}";
    }
}
