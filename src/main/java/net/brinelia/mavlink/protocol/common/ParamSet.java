/*
 * Converts a 23-byte payload to and from a ByteBuffer: a float value, two one-byte target ids, a
 * 16-character text field and a one-byte type code. decode reads and encode writes them in that
 * fixed order, float first, and both return this, as do the setters for chaining. The text getter
 * lazily stores CharArray.EMPTY for a null field. equals, hashCode and toString use the fields as
 * stored.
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
 * 23 is 4 + 1 + 1 + 16 + 1; estimatedLength repeats the figure.
 */
@MavlinkMsg(
  crc = 168,
  msgId = 23,
  payloadLength = 23
)
public final class ParamSet implements PayloadCodec<ParamSet> {
  private float paramValue;

  private int targetSystem;

  private int targetComponent;

  private CharArray paramId;

  private int paramType;

  /**
   * Creates a ParamSet instance.
   */
  public ParamSet() {
  }

  public ParamSet decode(ByteBuffer buffer) throws Exception {
    // The float's four bytes are read raw in the buffer's byte order. Single bytes are masked to
    // 0..255, so -1 becomes 255.
    this.paramValue = buffer.getFloat();
    this.targetSystem = buffer.get() & 0xFF;
    this.targetComponent = buffer.get() & 0xFF;
    this.paramId = DecoderUtils.decodeCharArray(buffer,16);
    this.paramType = buffer.get() & 0xFF;
    return this;
  }

  public ParamSet encode(ByteBuffer buffer) throws Exception {
    // The write order must mirror decode. Byte casts keep the low 8 bits, so a paramType of 265 is
    // written as 9.
    buffer.putFloat(this.paramValue);
    buffer.put((byte)this.targetSystem);
    buffer.put((byte)this.targetComponent);
    // A fixed 16-byte slot, matching decode, so paramType lands at the same offset on both sides.
    EncoderUtils.encodeArray(buffer,this.paramId,16);
    buffer.put((byte)this.paramType);
    return this;
  }

  /**
   * Returns the param_value
   */
  public float getParamValue() {
    return this.paramValue;
  }

  /**
   * Sets the param_value
   */
  public ParamSet setParamValue(float paramValue) {
    this.paramValue = paramValue;
    return this;
  }

  /**
   * Returns the target_system
   */
  public int getTargetSystem() {
    return this.targetSystem;
  }

  /**
   * Sets the target_system
   */
  public ParamSet setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
   * Returns the target_component
   */
  public int getTargetComponent() {
    return this.targetComponent;
  }

  /**
   * Sets the target_component
   */
  public ParamSet setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * Returns the param_id
   */
  public CharArray getParamId() {
    // Null until decode or a setter runs. The getter writes EMPTY into the field, which changes
    // later equals and hashCode results.
    if (Objects.isNull(this.paramId)) {
      this.paramId = CharArray.EMPTY;
    }
    return this.paramId;
  }

  /**
   * Sets the param_id
   */
  public ParamSet setParamId(CharArray paramId) {
    // Stores the argument as given, null included.
    this.paramId = paramId;
    return this;
  }

  /**
   * Sets the param_id
   */
  public ParamSet setParamId(CharSequence paramId) {
    // A null sequence maps to CharArray.EMPTY; other text is wrapped in a new CharArray and passed
    // to the CharArray overload.
    if (Objects.isNull(paramId)) {
      this.paramId = CharArray.EMPTY;
      return this;
    }
    return setParamId(new CharArray(paramId));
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
  public ParamSet setParamType(int paramType) {
    this.paramType = paramType;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ParamSet)) {
      return false;
    }

    final ParamSet self = (ParamSet) other;

    // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which is consistent with the
    // boxed Float hash used in hashCode.
    return Float.compare(this.paramValue, self.paramValue) == 0 &&
        this.targetSystem == self.targetSystem &&
        this.targetComponent == self.targetComponent &&
        Objects.equals(this.paramId, self.paramId) &&
        this.paramType == self.paramType;
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        this.paramValue,
        this.targetSystem,
        this.targetComponent,
        this.paramId,
        this.paramType
    );
  }

  @Override
  public String toString() {
    return "{\"ParamSet\":{\"paramValue\":" + this.paramValue + "\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"paramId\":\"" + this.paramId + "\"\"paramType\":" + this.paramType + "}}";
  }

  /**
   * Returns the 23 bytes declared in the annotation, the space one encode call fills.
   */
  @Override
  public final int estimatedLength() {
    return 23;
  }
}
