/*
 * Holds a 147-byte binary message payload and converts it to and from a ByteBuffer: two one-byte
 * target ids, a 16-character and a 128-character text field, and a one-byte type code. decode
 * fills the fields from the buffer's current position, and encode writes them back in the same
 * order. Both return this, as do the setters, so calls can be chained. The text getters replace a
 * null field with CharArray.EMPTY on first read, while equals, hashCode and toString work on the
 * fields as stored.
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
 * The payloadLength of 147 is the sum of what encode writes: 1 + 1 + 16 + 128 + 1 bytes.
 * estimatedLength returns the same figure, so the two must change together.
 */
@MavlinkMsg(
  crc = 78,
  msgId = 323,
  payloadLength = 147
)
public final class ParamExtSet implements PayloadCodec<ParamExtSet> {
  private int targetSystem;

  private int targetComponent;

  private CharArray paramId;

  private CharArray paramValue;

  private int paramType;

  /**
   * Creates a ParamExtSet instance.
   */
  public ParamExtSet() {
  }

  /**
   * Reads the fields at the buffer's current position, in the order encode writes them, and
   * advances the position; the byte order is whatever the caller set on the buffer. Masking with
   * 0xFF turns a signed byte into 0..255, so a byte of -1 becomes 255.
   */
  public ParamExtSet decode(ByteBuffer buffer) throws Exception {
    this.targetSystem = buffer.get() & 0xFF;
    this.targetComponent = buffer.get() & 0xFF;
    this.paramId = DecoderUtils.decodeCharArray(buffer,16);
    this.paramValue = DecoderUtils.decodeCharArray(buffer,128);
    this.paramType = buffer.get() & 0xFF;
    return this;
  }

  public ParamExtSet encode(ByteBuffer buffer) throws Exception {
    // The cast keeps only the low 8 bits, so a targetSystem of 300 is written as 44 and decodes
    // back as 44.
    buffer.put((byte)this.targetSystem);
    buffer.put((byte)this.targetComponent);
    // The text fields fill fixed slots of 16 and 128 bytes, matching the counts decode passes to
    // DecoderUtils; changing one side alone shifts the paramType byte.
    EncoderUtils.encodeArray(buffer,this.paramId,16);
    EncoderUtils.encodeArray(buffer,this.paramValue,128);
    buffer.put((byte)this.paramType);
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
  public ParamExtSet setTargetSystem(int targetSystem) {
    // No range check is made here; encode's byte cast decides what actually goes on the wire.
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
  public ParamExtSet setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * Returns the param_id
   */
  public CharArray getParamId() {
    // A fresh instance has null here until decode or a setter runs. The getter stores
    // CharArray.EMPTY into the field, so reading it before equals or hashCode changes what those
    // methods compare.
    if (Objects.isNull(this.paramId)) {
      this.paramId = CharArray.EMPTY;
    }
    return this.paramId;
  }

  /**
   * Sets the param_id
   */
  public ParamExtSet setParamId(CharArray paramId) {
    // Stores the argument as given, including null; only the CharSequence overload maps null to
    // EMPTY.
    this.paramId = paramId;
    return this;
  }

  /**
   * Sets the param_id
   */
  public ParamExtSet setParamId(CharSequence paramId) {
    // A null sequence becomes CharArray.EMPTY rather than a null field; otherwise the text is
    // wrapped in a new CharArray and handed to the other overload.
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
  public ParamExtSet setParamValue(CharArray paramValue) {
    this.paramValue = paramValue;
    return this;
  }

  /**
   * Sets the param_value
   */
  public ParamExtSet setParamValue(CharSequence paramValue) {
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
  public ParamExtSet setParamType(int paramType) {
    this.paramType = paramType;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ParamExtSet)) {
      return false;
    }

    final ParamExtSet self = (ParamExtSet) other;

    // Compares the raw fields, so a null text field and one holding CharArray.EMPTY are not equal.
    return this.targetSystem == self.targetSystem &&
        this.targetComponent == self.targetComponent &&
        Objects.equals(this.paramId, self.paramId) &&
        Objects.equals(this.paramValue, self.paramValue) &&
        this.paramType == self.paramType;
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        this.targetSystem,
        this.targetComponent,
        this.paramId,
        this.paramValue,
        this.paramType
    );
  }

  @Override
  public String toString() {
    return "{\"ParamExtSet\":{\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"paramId\":\"" + this.paramId + "\"\"paramValue\":\"" + this.paramValue + "\"\"paramType\":" + this.paramType + "}}";
  }

  /**
   * Returns the same 147 bytes declared in the annotation, which is the buffer space one encode
   * call fills.
   */
  @Override
  public final int estimatedLength() {
    return 147;
  }
}
