/*
 * Holds one flexifunction directory message payload and converts it to and from its 53-byte wire
 * form. decode and encode walk the same fixed order, five single-byte fields followed by a 48-byte
 * data block, so both must change together if a field is added or moved. The fluent setters return
 * this, so a message can be built in one chain before encode. decode fills the same instance in
 * place and returns it. getDirectoryData creates the data block as 48 zero bytes when it is still
 * unset.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Int8Array;

/**
 * The payloadLength of 53 is the five single-byte fields plus the 48 data bytes. It must agree
 * with estimatedLength and with the 48 passed to the array codec calls.
 */
@MavlinkMsg(msgId = 155, crc = 12, payloadLength = 53)
public final class FlexifunctionDirectory implements PayloadCodec<FlexifunctionDirectory> {

    /**
     * System ID
     */
    private int targetSystem;

    /**
     * Component ID
     */
    private int targetComponent;

    /**
     * Read and written as one unsigned byte like the other header fields, so only 0 to 255 survive
     * a round trip.
     */
    private int directoryType;

    /**
     * index of first directory entry to write
     */
    private int startIndex;

    /**
     * count of directory entries to write
     */
    private int count;

    /**
     * Settings data
     */
    private Int8Array directoryData;


    @Override
    public FlexifunctionDirectory decode(ByteBuffer buffer) throws Exception {

        // Masking with 0xFF turns the signed byte into 0 to 255, so a wire byte 0xFF becomes 255
        // rather than -1.
        this.targetSystem = buffer.get() & 0xFF;

        this.targetComponent = buffer.get() & 0xFF;

        this.directoryType = buffer.get() & 0xFF;

        this.startIndex = buffer.get() & 0xFF;

        this.count = buffer.get() & 0xFF;

        // The fixed length 48 must equal the space left after the five header bytes, which is 53
        // minus 5.
        this.directoryData = DecoderUtils.decodeInt8Array(buffer, 48);

        return this;
    }

    @Override
    public FlexifunctionDirectory encode(ByteBuffer buffer) throws Exception {

        // The cast keeps only the low 8 bits, so a value of 300 is sent as 44 and decodes back as
        // 44; callers should keep these fields within 0 to 255.
        buffer.put((byte) this.targetSystem);

        buffer.put((byte) this.targetComponent);

        buffer.put((byte) this.directoryType);

        buffer.put((byte) this.startIndex);

        buffer.put((byte) this.count);

        // Written after the five header bytes with the same fixed length 48 that decode expects,
        // so the two stay byte-for-byte aligned.
        EncoderUtils.encodeArray(buffer, this.directoryData, 48);

        return this;
    }


    @Override
    public final int estimatedLength() {
        return 53;
    }


    public int getTargetSystem() {
        return this.targetSystem;
    }

    public FlexifunctionDirectory setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return this.targetComponent;
    }

    public FlexifunctionDirectory setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public int getDirectoryType() {
        return this.directoryType;
    }

    public FlexifunctionDirectory setDirectoryType(int directoryType) {
        this.directoryType = directoryType;
        return this;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public FlexifunctionDirectory setStartIndex(int startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    public int getCount() {
        return this.count;
    }

    public FlexifunctionDirectory setCount(int count) {
        this.count = count;
        return this;
    }

    public FlexifunctionDirectory setDirectoryData(Int8Array directoryData) {
        this.directoryData = directoryData;
        return this;
    }


    /**
     * A null array is replaced by 48 zero bytes rather than stored as null, unlike the Int8Array
     * overload, which stores whatever it is given.
     */
    public FlexifunctionDirectory setDirectoryData(byte[] value) {
        if (Objects.isNull(value)) {
            this.directoryData = new Int8Array(new byte[48]);
            return this;
        }
        return setDirectoryData(new Int8Array(value));
    }


    /**
     * Never returns null: an unset block is replaced by a fresh 48-byte zero array and kept in the
     * field, so later calls return the same object.
     */
    public Int8Array getDirectoryData() {
        if (Objects.isNull(this.directoryData)) {
            this.directoryData = new Int8Array(new byte[48]);
        }

        return this.directoryData;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlexifunctionDirectory)) {
            return false;
        }
        FlexifunctionDirectory that = (FlexifunctionDirectory) o;
        // A null data block and a zero-filled one compare unequal here. Calling getDirectoryData
        // on an unset instance can therefore change the outcome of equals and of hashCode.
        return this.targetSystem == that.targetSystem
                && this.targetComponent == that.targetComponent
                && this.directoryType == that.directoryType
                && this.startIndex == that.startIndex
                && this.count == that.count
                && Objects.equals(this.directoryData, that.directoryData);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances hash alike.
        return Objects.hash(this.targetSystem, this.targetComponent, this.directoryType, this.startIndex,
                this.count, this.directoryData);
    }

    @Override
    public String toString() {
        return "{\"FlexifunctionDirectory\":{\"targetSystem\":" + this.targetSystem
                + ",\"targetComponent\":" + this.targetComponent
                + ",\"directoryType\":" + this.directoryType
                + ",\"startIndex\":" + this.startIndex
                + ",\"count\":" + this.count
                + ",\"directoryData\":" + this.directoryData + "}}";
    }
}
