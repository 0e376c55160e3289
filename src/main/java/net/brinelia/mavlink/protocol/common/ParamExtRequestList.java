/*
 * Encodes and decodes a two-byte request addressed to one system and one component. decode reads
 * two unsigned bytes into targetSystem and targetComponent, and encode writes them back in the
 * same order. Setters return this for chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>Request all parameters of this component. After this request, all parameters are emitted.</p>
 *
 */
@MavlinkMsg(
        crc=88,
        msgId=321,
        payloadLength=2
)
public final  class ParamExtRequestList implements PayloadCodec<ParamExtRequestList> {

    /**
     * <p>System ID</p>
     */
    private     int                                     targetSystem;

    /**
     * <p>Component ID</p>
     */
    private     int                                     targetComponent;

    @Override
    public ParamExtRequestList decode(ByteBuffer buffer) throws Exception{

        // Masking with 0xFF turns the byte 0xFF into 255, so both ids stay in the range 0 to 255.
        this.targetSystem = (buffer.get() & 0xFF);

        this.targetComponent = (buffer.get() & 0xFF);

        return this;
    }

    @Override
    public ParamExtRequestList encode(ByteBuffer buffer) throws Exception{

        // The byte cast keeps only the low 8 bits, so 256 is sent as 0 and only values from 0 to
        // 255 survive a round trip.
        buffer.put((byte)this.targetSystem);

        buffer.put((byte)this.targetComponent);

        return this;
    }

    public int getTargetSystem(){
        return targetSystem;
    }

    public ParamExtRequestList setTargetSystem(int targetSystem){
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent(){
        return targetComponent;
    }

    public ParamExtRequestList setTargetComponent(int targetComponent){
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParamExtRequestList)) return false;
        ParamExtRequestList that = (ParamExtRequestList) o;
        return  this.targetSystem == that.targetSystem&&
                this.targetComponent == that.targetComponent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.targetSystem,this.targetComponent);
    }

    @Override
    public String toString() {
        return "{\"ParamExtRequestList\":{\"targetSystem\":"+ targetSystem+ "\"targetComponent\":"+ targetComponent+ "}}";
    }

    @Override
    public final int estimatedLength(){
        // One byte each for targetSystem and targetComponent, matching the annotation's
        // payloadLength of 2.
        return 2;
    }
}
