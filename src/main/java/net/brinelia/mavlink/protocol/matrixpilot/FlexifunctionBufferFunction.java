/*
 * Holds one flexifunction buffer-function payload and converts it to and from a ByteBuffer in a
 * fixed 58-byte layout: four unsigned 16-bit values, two unsigned bytes, then a 48-element int8
 * array. decode fills this instance in place, and encode writes the same fields in the same order,
 * so the two must change together and stay in step with payloadLength and estimatedLength. The
 * data array is the only field that can be null: getData and setData(byte[]) substitute a zeroed
 * 48-byte array for null, while setData(Int8Array) stores whatever it is given.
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
 * Flexifunction type and parameters for component at function index from
 * buffer
 */
@MavlinkMsg(crc = 101, msgId = 152, payloadLength = 58)
public final class FlexifunctionBufferFunction implements PayloadCodec<FlexifunctionBufferFunction> {
    /**
     * The four 16-bit fields are unsigned on the wire, 0 to 65535; an int leaves room for that
     * range so they never read negative.
     */
    private int funcIndex;

    private int funcCount;

    private int dataAddress;

    private int dataSize;

    /**
     * Unsigned byte on the wire, 0 to 255, as is targetComponent.
     */
    private int targetSystem;

    private int targetComponent;

    /**
     * Stays null on a new instance until decode, a setter or getData assigns it.
     */
    private Int8Array data;


    @Override
    public FlexifunctionBufferFunction decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xffff reads the short as unsigned: 0xFFFF gives 65535 rather than -1.
        funcIndex = buffer.getShort() & 0xffff;
        funcCount = buffer.getShort() & 0xffff;
        dataAddress = buffer.getShort() & 0xffff;
        dataSize = buffer.getShort() & 0xffff;
        // Masking with 0xff makes the byte unsigned: 0xC8 reads as 200, not -56.
        targetSystem = buffer.get() & 0xff;
        targetComponent = buffer.get() & 0xff;
        // Asks DecoderUtils for 48 elements, the fixed array size that brings the payload to 8 + 2
        // + 48 = 58 bytes.
        data = DecoderUtils.decodeInt8Array(buffer, 48);
        return this;
    }

    @Override
    public FlexifunctionBufferFunction encode(ByteBuffer buffer) throws Exception {
        // The short and byte casts keep only the low bits, so 65536 is written as 0 and 70000 as
        // 4464; values from 0 to 65535 and 0 to 255 round-trip unchanged.
        buffer.putShort((short) funcIndex);
        buffer.putShort((short) funcCount);
        buffer.putShort((short) dataAddress);
        buffer.putShort((short) dataSize);
        buffer.put((byte) targetSystem);
        buffer.put((byte) targetComponent);
        // Passes the fixed length 48 to EncoderUtils so the array fills the same span that decode
        // reads.
        EncoderUtils.encodeArray(buffer, data, 48);
        return this;
    }

    /**
     * Function index
     */
    public int getFuncIndex() {
        return funcIndex;
    }

    /**
     * Function index
     */
    public FlexifunctionBufferFunction setFuncIndex(int funcIndex) {
        this.funcIndex = funcIndex;
        return this;
    }

    /**
     * Total count of functions
     */
    public int getFuncCount() {
        return funcCount;
    }

    /**
     * Total count of functions
     */
    public FlexifunctionBufferFunction setFuncCount(int funcCount) {
        this.funcCount = funcCount;
        return this;
    }

    /**
     * Address in the flexifunction data, Set to 0xFFFF to use address in
     * target memory
     */
    public int getDataAddress() {
        return dataAddress;
    }

    /**
     * Address in the flexifunction data, Set to 0xFFFF to use address in
     * target memory
     */
    public FlexifunctionBufferFunction setDataAddress(int dataAddress) {
        this.dataAddress = dataAddress;
        return this;
    }

    /**
     * Size of the data
     */
    public int getDataSize() {
        return dataSize;
    }

    /**
     * Size of the data
     */
    public FlexifunctionBufferFunction setDataSize(int dataSize) {
        this.dataSize = dataSize;
        return this;
    }

    /**
     * System ID
     */
    public int getTargetSystem() {
        return targetSystem;
    }

    /**
     * System ID
     */
    public FlexifunctionBufferFunction setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * Component ID
     */
    public int getTargetComponent() {
        return targetComponent;
    }

    /**
     * Component ID
     */
    public FlexifunctionBufferFunction setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    /**
     * Actual function data, reinterpreted as int8_t
     */
    public Int8Array getData() {
        // Replaces a null array with 48 zero bytes and keeps it, so the getter changes state:
        // afterwards, equals against an instance whose data is still null returns false.
        if (Objects.isNull(data)) {
            data = new Int8Array(new byte[48]);
        }
        return data;
    }

    /**
     * Actual function data, reinterpreted as int8_t
     */
    public FlexifunctionBufferFunction setData(Int8Array data) {
        this.data = data;
        return this;
    }

    /**
     * Actual function data, reinterpreted as int8_t
     */
    public FlexifunctionBufferFunction setData(byte[] data) {
        // A null argument installs 48 zero bytes rather than null, matching getData's default; a
        // non-null array is wrapped with no length check here.
        if(Objects.isNull(data)) {
            this.data = new Int8Array(new byte[48]);
            return this;
        }
        this.setData(new Int8Array(data));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlexifunctionBufferFunction)) return false;
        FlexifunctionBufferFunction that = (FlexifunctionBufferFunction) o;
        return funcIndex == that.funcIndex &&
                funcCount == that.funcCount &&
                dataAddress == that.dataAddress &&
                dataSize == that.dataSize &&
                targetSystem == that.targetSystem &&
                targetComponent == that.targetComponent &&
                Objects.equals(data, that.data);

    }

    @Override
    public int hashCode() {
        // Includes data alongside the six numeric fields, matching the Objects.equals check on
        // data in equals.
        return Objects.hash(funcIndex, funcCount, dataAddress, dataSize, targetSystem, targetComponent, data);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"FlexifunctionBufferFunction\":{");
        builder.append("\"funcIndex\":").append(funcIndex);
        builder.append("\"funcCount\":").append(funcCount);
        builder.append("\"dataAddress\":").append(dataAddress);
        builder.append("\"dataSize\":").append(dataSize);
        builder.append("\"targetSystem\":").append(targetSystem);
        builder.append("\"targetComponent\":").append(targetComponent);
        builder.append("\"data\":").append(data);
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        // 8 bytes of shorts, 2 of single bytes and 48 of array data give 58, the annotation's
        // payloadLength.
        return 58;
    }
}
