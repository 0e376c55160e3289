/*
 * Holds one parameter report as a mutable object and converts it to and from a fixed 25-byte
 * payload. decode fills the fields from the buffer's current position and encode writes them back
 * in the same order: a float value, two 16-bit counters, a 16-character id and a one-byte type, so
 * the two methods must stay in step. Setters return this for chaining, and the annotation carries
 * the message id, a crc value and the same 25 bytes that estimatedLength reports.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

@MavlinkMsg(
        msgId = 22,
        crc = 220,
        payloadLength = 25
)
public final class ParamValue implements PayloadCodec<ParamValue> {
    private float paramValue;

    private int paramCount;

    private int paramIndex;

    private CharArray paramId;

    private int paramType;

    /**
     * Reads 4+2+2+16+1 = 25 bytes in wire order and assigns all five fields, so a reused instance
     * keeps nothing from its previous decode.
     */
    public ParamValue decode(ByteBuffer buffer) throws Exception {
        paramValue = buffer.getFloat();

        // Masking widens the signed short to an unsigned int: a stored 0xFFFF reads as -1 and
        // becomes 65535.
        paramCount = buffer.getShort() & 0xffff;

        paramIndex = buffer.getShort() & 0xffff;

        paramId = DecoderUtils.decodeCharArray(buffer, 16) ;

        paramType = buffer.get() & 0xff;

        return this;
    }

    public ParamValue encode(ByteBuffer buffer) throws Exception {
         buffer.putFloat(paramValue);

         // The cast keeps only the low 16 bits, so a count of 70000 goes out as 4464; values stay
         // exact only in 0..65535.
         buffer.putShort((short) paramCount);

         buffer.putShort((short) paramIndex);

         EncoderUtils.encodeArray(buffer, paramId, 16) ;

         buffer.put((byte) paramType);

        return this;
    }

    public float getParamValue() {
        return paramValue;
    }

    public ParamValue setParamValue(float paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public int getParamCount() {
        return paramCount;
    }

    public ParamValue setParamCount(int paramCount) {
        this.paramCount = paramCount;
        return this;
    }

    public int getParamIndex() {
        return paramIndex;
    }

    public ParamValue setParamIndex(int paramIndex) {
        this.paramIndex = paramIndex;
        return this;
    }

    public CharArray getParamId() {
        // A missing id is replaced by CharArray.EMPTY and stored, so once this getter runs, equals
        // and hashCode see EMPTY rather than null.
        if (Objects.isNull(paramId)) {
            paramId = CharArray.EMPTY;
        }
        return paramId;
    }

    public ParamValue setParamId(CharArray paramId) {
        this.paramId = paramId;
        return this;
    }

    public ParamValue setParamId(CharSequence seq) {
       if (Objects.isNull(seq)) {
            this.paramId = CharArray.EMPTY;
            return this;
        }
        return setParamId(new CharArray(seq));
    }

    public int getParamType() {
        return paramType;
    }

    public ParamValue setParamType(int paramType) {
        this.paramType = paramType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParamValue) {
            ParamValue msg = (ParamValue) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches how the boxed Float in hashCode hashes.
            return Float.compare(paramValue, msg.paramValue) == 0
                   && paramCount == msg.paramCount
                   && paramIndex == msg.paramIndex
                   && Objects.equals(paramId, msg.paramId)
                   && paramType == msg.paramType
                ;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            paramValue,
            paramCount,
            paramIndex,
            paramId,
            paramType
        );
    }

    @Override
    public String toString() {
        return "{\"ParamValue\":"
            + '{'
            + "\"paramValue\":" + paramValue
            + "\"paramCount\":" + paramCount
            + "\"paramIndex\":" + paramIndex
            + "\"paramId\":\"" + paramId + '\"'
            + "\"paramType\":" + paramType
            + "}}"
        ;
    }

    @Override
    public final int estimatedLength() {
        return 25;
    }
}
