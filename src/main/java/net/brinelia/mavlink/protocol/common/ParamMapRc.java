/*
 * Represents a 37-byte binary payload and moves it in and out of a ByteBuffer: four floats, a
 * 16-bit index, two one-byte target ids, a 16-character text field and a one-byte channel index.
 * decode and encode walk the fields in one fixed order, widest first, and each returns this. The
 * setters also return this, so a message can be built in one chained expression. The text getter
 * lazily swaps a null field for CharArray.EMPTY. equals compares the floats with Float.compare and
 * the other fields directly, and hashCode hashes the same nine fields.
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
 * 37 is 4 × 4 float bytes + 2 + 1 + 1 + 16 + 1; estimatedLength returns the same value.
 */
@MavlinkMsg(
  crc = 78,
  msgId = 50,
  payloadLength = 37
)
public final class ParamMapRc implements PayloadCodec<ParamMapRc> {
  private float paramValue0;

  private float scale;

  private float paramValueMin;

  private float paramValueMax;

  private int paramIndex;

  private int targetSystem;

  private int targetComponent;

  private CharArray paramId;

  private int parameterRcChannelIndex;

  /**
   * Creates a ParamMapRc instance.
   */
  public ParamMapRc() {
  }

  /**
   * Reads in exactly the order encode writes; moving any line shifts every later field.
   */
  public ParamMapRc decode(ByteBuffer buffer) throws Exception {
    this.paramValue0 = buffer.getFloat();
    this.scale = buffer.getFloat();
    this.paramValueMin = buffer.getFloat();
    this.paramValueMax = buffer.getFloat();
    // paramIndex is not masked, so the short keeps its sign: bytes holding 0xFFFF give -1. The
    // single-byte fields below are masked with 0xFF and give 0..255.
    this.paramIndex = buffer.getShort();
    this.targetSystem = buffer.get() & 0xFF;
    this.targetComponent = buffer.get() & 0xFF;
    this.paramId = DecoderUtils.decodeCharArray(buffer,16);
    this.parameterRcChannelIndex = buffer.get() & 0xFF;
    return this;
  }

  public ParamMapRc encode(ByteBuffer buffer) throws Exception {
    buffer.putFloat(this.paramValue0);
    buffer.putFloat(this.scale);
    buffer.putFloat(this.paramValueMin);
    buffer.putFloat(this.paramValueMax);
    // The cast keeps the low 16 bits, so -1 goes out as 0xFFFF and decodes back as -1, while a
    // value of 40000 would come back as -25536.
    buffer.putShort((short)this.paramIndex);
    // Byte casts keep the low 8 bits, so a target id of 256 is written as 0.
    buffer.put((byte)this.targetSystem);
    buffer.put((byte)this.targetComponent);
    // A fixed 16-byte slot, matching the count decode passes to DecoderUtils.
    EncoderUtils.encodeArray(buffer,this.paramId,16);
    buffer.put((byte)this.parameterRcChannelIndex);
    return this;
  }

  /**
   * Returns the param_value0
   */
  public float getParamValue0() {
    return this.paramValue0;
  }

  /**
   * Sets the param_value0
   */
  public ParamMapRc setParamValue0(float paramValue0) {
    this.paramValue0 = paramValue0;
    return this;
  }

  /**
   * Returns the scale
   */
  public float getScale() {
    return this.scale;
  }

  /**
   * Sets the scale
   */
  public ParamMapRc setScale(float scale) {
    this.scale = scale;
    return this;
  }

  /**
   * Returns the param_value_min
   */
  public float getParamValueMin() {
    return this.paramValueMin;
  }

  /**
   * Sets the param_value_min
   */
  public ParamMapRc setParamValueMin(float paramValueMin) {
    this.paramValueMin = paramValueMin;
    return this;
  }

  /**
   * Returns the param_value_max
   */
  public float getParamValueMax() {
    return this.paramValueMax;
  }

  /**
   * Sets the param_value_max
   */
  public ParamMapRc setParamValueMax(float paramValueMax) {
    this.paramValueMax = paramValueMax;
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
  public ParamMapRc setParamIndex(int paramIndex) {
    this.paramIndex = paramIndex;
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
  public ParamMapRc setTargetSystem(int targetSystem) {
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
  public ParamMapRc setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * Returns the param_id
   */
  public CharArray getParamId() {
    // The field is null until decode or a setter runs. The getter writes EMPTY into it, which
    // changes what a later equals or hashCode sees.
    if (Objects.isNull(this.paramId)) {
      this.paramId = CharArray.EMPTY;
    }
    return this.paramId;
  }

  /**
   * Sets the param_id
   */
  public ParamMapRc setParamId(CharArray paramId) {
    // Stores null unchanged; only the CharSequence overload maps null to EMPTY.
    this.paramId = paramId;
    return this;
  }

  /**
   * Sets the param_id
   */
  public ParamMapRc setParamId(CharSequence paramId) {
    // A null sequence becomes CharArray.EMPTY; other input is wrapped in a new CharArray and
    // passed to the CharArray overload.
    if (Objects.isNull(paramId)) {
      this.paramId = CharArray.EMPTY;
      return this;
    }
    return setParamId(new CharArray(paramId));
  }

  /**
   * Returns the parameter_rc_channel_index
   */
  public int getParameterRcChannelIndex() {
    return this.parameterRcChannelIndex;
  }

  /**
   * Sets the parameter_rc_channel_index
   */
  public ParamMapRc setParameterRcChannelIndex(int parameterRcChannelIndex) {
    this.parameterRcChannelIndex = parameterRcChannelIndex;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ParamMapRc)) {
      return false;
    }

    final ParamMapRc self = (ParamMapRc) other;

    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, so a
    // NaN field does not break reflexive equality.
    return Float.compare(this.paramValue0, self.paramValue0) == 0 &&
        Float.compare(this.scale, self.scale) == 0 &&
        Float.compare(this.paramValueMin, self.paramValueMin) == 0 &&
        Float.compare(this.paramValueMax, self.paramValueMax) == 0 &&
        this.paramIndex == self.paramIndex &&
        this.targetSystem == self.targetSystem &&
        this.targetComponent == self.targetComponent &&
        Objects.equals(this.paramId, self.paramId) &&
        this.parameterRcChannelIndex == self.parameterRcChannelIndex;
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes each float, and the boxed Float hash agrees with Float.compare on NaN and
    // signed zero, so equal objects get equal hashes.
    return Objects.hash(
        this.paramValue0,
        this.scale,
        this.paramValueMin,
        this.paramValueMax,
        this.paramIndex,
        this.targetSystem,
        this.targetComponent,
        this.paramId,
        this.parameterRcChannelIndex
    );
  }

  @Override
  public String toString() {
    return "{\"ParamMapRc\":{\"paramValue0\":" + this.paramValue0 + ",\"scale\":" + this.scale + ",\"paramValueMin\":" + this.paramValueMin + ",\"paramValueMax\":" + this.paramValueMax + ",\"paramIndex\":" + this.paramIndex + ",\"targetSystem\":" + this.targetSystem + ",\"targetComponent\":" + this.targetComponent + ",\"paramId\":\"" + this.paramId + "\",\"parameterRcChannelIndex\":" + this.parameterRcChannelIndex + "}}";
  }

  /**
   * Returns the 37 bytes declared in the annotation.
   */
  @Override
  public final int estimatedLength() {
    return 37;
  }
}
