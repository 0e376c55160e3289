/*
 * Holds a flexifunction read request and converts it to and from a 6-byte payload. The payload is
 * two 16-bit fields, the request type and data index, followed by the target system and component
 * bytes. Unlike the byte fields, the two 16-bit fields are read as signed values.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The 6 bytes are two 2-byte fields plus two 1-byte fields, the same as estimatedLength.
 */
@MavlinkMsg(msgId = 151, crc = 26, payloadLength = 6)
public final class FlexifunctionReadReq implements PayloadCodec<FlexifunctionReadReq> {

    /**
     * Type of flexifunction data requested
     */
    private int readReqType;

    /**
     * index into data where needed
     */
    private int dataIndex;

    /**
     * System ID
     */
    private int targetSystem;

    /**
     * Component ID
     */
    private int targetComponent;


    @Override
    public FlexifunctionReadReq decode(ByteBuffer buffer) throws Exception {

        // No mask is applied, so the short is sign-extended: the bytes 0xFF 0xFF decode to -1, and
        // values run from -32768 to 32767.
        this.readReqType = buffer.getShort();

        this.dataIndex = buffer.getShort();

        // The target bytes are masked to 0 to 255, unlike the two shorts above.
        this.targetSystem = buffer.get() & 0xFF;

        this.targetComponent = buffer.get() & 0xFF;

        return this;
    }

    @Override
    public FlexifunctionReadReq encode(ByteBuffer buffer) throws Exception {

        // The short cast keeps the low 16 bits, so 40000 is sent as -25536 and decode returns
        // -25536, not 40000.
        buffer.putShort((short) this.readReqType);

        buffer.putShort((short) this.dataIndex);

        buffer.put((byte) this.targetSystem);

        buffer.put((byte) this.targetComponent);

        return this;
    }


    @Override
    public final int estimatedLength() {
        return 6;
    }


    public int getReadReqType() {
        return this.readReqType;
    }

    public FlexifunctionReadReq setReadReqType(int readReqType) {
        this.readReqType = readReqType;
        return this;
    }

    public int getDataIndex() {
        return this.dataIndex;
    }

    public FlexifunctionReadReq setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
        return this;
    }

    public int getTargetSystem() {
        return this.targetSystem;
    }

    public FlexifunctionReadReq setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return this.targetComponent;
    }

    public FlexifunctionReadReq setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlexifunctionReadReq)) {
            return false;
        }
        FlexifunctionReadReq that = (FlexifunctionReadReq) o;
        // Compares all four decoded fields; hashCode hashes the same four.
        return this.readReqType == that.readReqType
                && this.dataIndex == that.dataIndex
                && this.targetSystem == that.targetSystem
                && this.targetComponent == that.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.readReqType, this.dataIndex, this.targetSystem, this.targetComponent);
    }

    @Override
    public String toString() {
        return "{\"FlexifunctionReadReq\":{\"readReqType\":" + this.readReqType
                + ",\"dataIndex\":" + this.dataIndex
                + ",\"targetSystem\":" + this.targetSystem
                + ",\"targetComponent\":" + this.targetComponent + "}}";
    }
}
