/*
 * Carries the answer to an extended parameter set request: a fixed-width id, a fixed-width value,
 * a type byte and a result byte, converted to and from a 146-byte payload. The text fields go
 * through DecoderUtils and EncoderUtils with their slot widths, and the two numeric bytes are read
 * unsigned. Getters substitute CharArray.EMPTY for a null text field, and setters return this for
 * chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * <p>Response from a PARAM_EXT_SET message.</p>
 *
 */
@MavlinkMsg(
        crc=132,
        msgId=324,
        payloadLength=146
)
public final  class ParamExtAck implements PayloadCodec<ParamExtAck> {

    /**
     * <p>Parameter id, terminated by NULL if the length is less than 16 human-readable chars and WITHOUT null termination (NULL) byte if the length is exactly 16 chars - applications have to provide 16+1 bytes storage if the ID is stored as string</p>
     */
    private     CharArray                            paramId;

    /**
     * <p>Parameter value</p>
     */
    private     CharArray                            paramValue;

    /**
     * <p>Parameter type.</p>
     */
    private     int                                     paramType;

    /**
     * <p>Result code.</p>
     */
    private     int                                     paramResult;

    /**
     * The widths 16 and 128 passed here, plus the two single bytes, add up to the 146 that
     * estimatedLength reports. encode must use the same widths.
     */
    @Override
    public ParamExtAck decode(ByteBuffer buffer) throws Exception{

        this.paramId = DecoderUtils.decodeCharArray(buffer,16);

        this.paramValue = DecoderUtils.decodeCharArray(buffer,128);

        // Masked with 0xFF so the type and result codes read as 0 to 255 instead of negative
        // numbers.
        this.paramType = (buffer.get() & 0xFF);

        this.paramResult = (buffer.get() & 0xFF);

        return this;
    }

    @Override
    public ParamExtAck encode(ByteBuffer buffer) throws Exception{

        // The order must mirror decode: id slot, then value slot, then the two bytes.
        EncoderUtils.encodeArray(buffer, this.paramId,16);

        EncoderUtils.encodeArray(buffer, this.paramValue,128);

        // Only the low 8 bits are written, so a code of 256 would go out as 0.
        buffer.put((byte)this.paramType);

        buffer.put((byte)this.paramResult);

        return this;
    }

    /**
     * Replaces a null field with CharArray.EMPTY and stores it, so callers never get null. After
     * this call, equals and hashCode see EMPTY instead of null.
     */
    public CharArray getParamId(){
        if(Objects.isNull(this.paramId)) {
            this.paramId = CharArray.EMPTY;
        }
        return paramId;
    }

    /**
     * Stores the argument as is, null included; unlike the CharSequence overload, it does not
     * substitute EMPTY.
     */
    public ParamExtAck setParamId(CharArray paramId){
        this.paramId = paramId;
        return this;
    }

    /**
     * A null sequence becomes CharArray.EMPTY; any other sequence is wrapped in a new CharArray
     * and passed to the CharArray overload.
     */
    public ParamExtAck setParamId(CharSequence paramId){
        if(Objects.isNull(paramId)) {
            this.paramId = CharArray.EMPTY;
            return this;
        }
        return setParamId(new CharArray(paramId));
    }

    public CharArray getParamValue(){
        if(Objects.isNull(this.paramValue)) {
            this.paramValue = CharArray.EMPTY;
        }
        return paramValue;
    }

    public ParamExtAck setParamValue(CharArray paramValue){
        this.paramValue = paramValue;
        return this;
    }

    public ParamExtAck setParamValue(CharSequence paramValue){
        if(Objects.isNull(paramValue)) {
            this.paramValue = CharArray.EMPTY;
            return this;
        }
        return setParamValue(new CharArray(paramValue));
    }

    public int getParamType(){
        return paramType;
    }

    public ParamExtAck setParamType(int paramType){
        this.paramType = paramType;
        return this;
    }

    public int getParamResult(){
        return paramResult;
    }

    public ParamExtAck setParamResult(int paramResult){
        this.paramResult = paramResult;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParamExtAck)) return false;
        ParamExtAck that = (ParamExtAck) o;
        // Objects.equals makes two null text fields count as equal, but a null field and EMPTY do
        // not.
        return  Objects.equals(this.paramId, that.paramId)&&
            Objects.equals(this.paramValue, that.paramValue)&&
                this.paramType == that.paramType&&
                this.paramResult == that.paramResult;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.paramId,this.paramValue,this.paramType,this.paramResult);
    }

    @Override
    public String toString() {
        return "{\"ParamExtAck\":{\"paramId\":\""+ paramId+ "\"\"paramValue\":\""+ paramValue+ "\"\"paramType\":"+ paramType+ "\"paramResult\":"+ paramResult+ "}}";
    }

    @Override
    public final int estimatedLength(){
        return 146;
    }
}
