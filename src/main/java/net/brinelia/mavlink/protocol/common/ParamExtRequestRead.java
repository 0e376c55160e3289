package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * <p>Request to read the value of a parameter with either the param_id string id or param_index.</p>
 *
 */
@MavlinkMsg(
        crc=243,
        msgId=320,
        payloadLength=20
)
public final  class ParamExtRequestRead implements PayloadCodec<ParamExtRequestRead> {

    /**
     * <p>Parameter index. Set to -1 to use the Parameter ID field as identifier (else param_id will be ignored)</p>
     */
    private     int                               paramIndex;

    /**
     * <p>System ID</p>
     */
    private     int                                     targetSystem;

    /**
     * <p>Component ID</p>
     */
    private     int                                     targetComponent;

    /**
     * <p>Parameter id, terminated by NULL if the length is less than 16 human-readable chars and WITHOUT null termination (NULL) byte if the length is exactly 16 chars - applications have to provide 16+1 bytes storage if the ID is stored as string</p>
     */
    private     CharArray                            paramId;

    /**
     * Reads 20 bytes: the 2-byte index first, then the two target bytes, then the 16-byte ID.
     */
    @Override
    public ParamExtRequestRead decode(ByteBuffer buffer) throws Exception{

        // Sign extension matters here: 0xFFFF reads as -1, the value that selects lookup by
        // paramId. Masking would turn it into 65535.
        this.paramIndex = buffer.getShort();

        this.targetSystem = (buffer.get() & 0xFF);

        this.targetComponent = (buffer.get() & 0xFF);

        // Always 16 bytes; a 16-character ID has no terminating null.
        this.paramId = DecoderUtils.decodeCharArray(buffer,16);

        return this;
    }

    @Override
    public ParamExtRequestRead encode(ByteBuffer buffer) throws Exception{

        // Only the low 16 bits are sent: -1 goes out as 0xFFFF, and indexes above 32767 wrap to
        // negative.
        buffer.putShort((short)this.paramIndex);

        buffer.put((byte)this.targetSystem);

        buffer.put((byte)this.targetComponent);

        EncoderUtils.encodeArray(buffer, this.paramId,16);

        return this;
    }

    public int getParamIndex(){
        return paramIndex;
    }

    public ParamExtRequestRead setParamIndex(int paramIndex){
        this.paramIndex = paramIndex;
        return this;
    }

    public int getTargetSystem(){
        return targetSystem;
    }

    public ParamExtRequestRead setTargetSystem(int targetSystem){
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent(){
        return targetComponent;
    }

    public ParamExtRequestRead setTargetComponent(int targetComponent){
        this.targetComponent = targetComponent;
        return this;
    }

    /**
     * Replaces a null field with CharArray.EMPTY and keeps it, so the result is never null. This
     * can change equals and hashCode.
     */
    public CharArray getParamId(){
        if(Objects.isNull(this.paramId)) {
            this.paramId = CharArray.EMPTY;
        }
        return paramId;
    }

    public ParamExtRequestRead setParamId(CharArray paramId){
        this.paramId = paramId;
        return this;
    }

    /**
     * Null maps to CharArray.EMPTY; the CharArray overload stores null as given.
     */
    public ParamExtRequestRead setParamId(CharSequence paramId){
        if(Objects.isNull(paramId)) {
            this.paramId = CharArray.EMPTY;
            return this;
        }
        return setParamId(new CharArray(paramId));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParamExtRequestRead)) return false;
        ParamExtRequestRead that = (ParamExtRequestRead) o;
        return  this.paramIndex == that.paramIndex&&
                this.targetSystem == that.targetSystem&&
                this.targetComponent == that.targetComponent&&
            Objects.equals(this.paramId, that.paramId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.paramIndex,this.targetSystem,this.targetComponent,this.paramId);
    }

    @Override
    public String toString() {
        return "{\"ParamExtRequestRead\":{\"paramIndex\":"+ paramIndex+ "\"targetSystem\":"+ targetSystem+ "\"targetComponent\":"+ targetComponent+ "\"paramId\":\""+ paramId+ "\"}}";
    }

    /**
     * 2 + 1 + 1 + 16 = 20, matching payloadLength.
     */
    @Override
    public final int estimatedLength(){
        return 20;
    }
}
