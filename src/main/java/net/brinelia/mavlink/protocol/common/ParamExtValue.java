/*
 * Carries a 149-byte binary payload and converts it to and from a ByteBuffer: a 16-bit count and a
 * 16-bit index, a 16-character and a 128-character text field, and a one-byte type code. decode
 * reads and encode writes the fields in the same fixed order at the buffer's position. Both return
 * this, as do the setters, to allow chaining. The text getters lazily replace a null field with
 * CharArray.EMPTY, while equals, hashCode and toString use the fields as stored.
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
 * 149 is 2 + 2 + 16 + 128 + 1, the bytes encode writes; estimatedLength repeats the figure.
 */
@MavlinkMsg(
  crc = 243,
  msgId = 322,
  payloadLength = 149
)
public final class ParamExtValue implements PayloadCodec<ParamExtValue> {
  private int paramCount;

  private int paramIndex;

  private CharArray paramId;

  private CharArray paramValue;

  private int paramType;

  /**
   * Creates a ParamExtValue instance.
   */
  public ParamExtValue() {
  }

  /**
   * The two shorts are masked with 0xFFFF, so they decode as 0..65535: a stored short of -1 reads
   * back as 65535. Single bytes are masked with 0xFF the same way.
   */
  public ParamExtValue decode(ByteBuffer buffer) throws Exception {
    this.paramCount = buffer.getShort() & 0xFFFF;
    this.paramIndex = buffer.getShort() & 0xFFFF;
    this.paramId = DecoderUtils.decodeCharArray(buffer,16);
    this.paramValue = DecoderUtils.decodeCharArray(buffer,128);
    this.paramType = buffer.get() & 0xFF;
    return this;
  }

  public ParamExtValue encode(ByteBuffer buffer) throws Exception {
    // The (short) cast keeps the low 16 bits, so a count of 70000 is written as 4464 and decodes
    // as 4464.
    buffer.putShort((short)this.paramCount);
    buffer.putShort((short)this.paramIndex);
    // Fixed 16- and 128-byte slots, matching the counts decode passes; the two sides must stay in
    // step or paramType shifts.
    EncoderUtils.encodeArray(buffer,this.paramId,16);
    EncoderUtils.encodeArray(buffer,this.paramValue,128);
    buffer.put((byte)this.paramType);
    return this;
  }

  /**
   * Returns the param_count
   */
  public int getParamCount() {
    return this.paramCount;
  }

  /**
   * Sets the param_count
   */
  public ParamExtValue setParamCount(int paramCount) {
    this.paramCount = paramCount;
    return this;
  }

  /**
   * Returns the param_index
   */
  public int getParamIndex() {
    return this.paramIndex;
  }

  /**
   * Sets the param_index
   */
  public ParamExtValue setParamIndex(int paramIndex) {
    this.paramIndex = paramIndex;
    return this;
  }

  /**
   * Returns the param_id
   */
  public CharArray getParamId() {
    // The field stays null until decode or a setter runs. Storing EMPTY here means a read before
    // equals or hashCode changes their inputs.
    if (Objects.isNull(this.paramId)) {
      this.paramId = CharArray.EMPTY;
    }
    return this.paramId;
  }

  /**
   * Sets the param_id
   */
  public ParamExtValue setParamId(CharArray paramId) {
    // Null is stored as is; only the CharSequence overload turns it into EMPTY.
    this.paramId = paramId;
    return this;
  }

  /**
   * Sets the param_id
   */
  public ParamExtValue setParamId(CharSequence paramId) {
    // A null sequence maps to CharArray.EMPTY; any other sequence is wrapped in a new CharArray
    // and routed through the CharArray setter.
    if (Objects.isNull(paramId)) {
      this.paramId = CharArray.EMPTY;
      return this;
    }
    return setParamId(new CharArray(paramId));
  }

  /**
   * Returns the param_value
   */
  public CharArray getParamValue() {
    if (Objects.isNull(this.paramValue)) {
      this.paramValue = CharArray.EMPTY;
    }
    return this.paramValue;
  }

  /**
   * Sets the param_value
   */
  public ParamExtValue setParamValue(CharArray paramValue) {
    this.paramValue = paramValue;
    return this;
  }

  /**
   * Sets the param_value
   */
  public ParamExtValue setParamValue(CharSequence paramValue) {
    if (Objects.isNull(paramValue)) {
      this.paramValue = CharArray.EMPTY;
      return this;
    }
    return setParamValue(new CharArray(paramValue));
  }

  /**
   * Returns the param_type
   */
  public int getParamType() {
    return this.paramType;
  }

  /**
   * Sets the param_type
   */
  public ParamExtValue setParamType(int paramType) {
    this.paramType = paramType;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ParamExtValue)) {
      return false;
    }

    final ParamExtValue self = (ParamExtValue) other;

    // Raw-field comparison: a null text field does not equal CharArray.EMPTY, even though the
    // getters report both as EMPTY.
    return this.paramCount == self.paramCount &&
        this.paramIndex == self.paramIndex &&
        Objects.equals(this.paramId, self.paramId) &&
        Objects.equals(this.paramValue, self.paramValue) &&
        this.paramType == self.paramType;
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        this.paramCount,
        this.paramIndex,
        this.paramId,
        this.paramValue,
        this.paramType
    );
  }

  @Override
  public String toString() {
    // Builds JSON-style text, wrapping each text field's toString output in quotes.
    return "{\"ParamExtValue\":{\"paramCount\":" + this.paramCount + ",\"paramIndex\":" + this.paramIndex + ",\"paramId\":\"" + this.paramId + "\",\"paramValue\":\"" + this.paramValue + "\",\"paramType\":" + this.paramType + "}}";
  }

  @Override
  public final int estimatedLength() {
    return 149;
  }
}
