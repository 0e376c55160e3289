/*
 * Converts a 20-byte payload to and from a ByteBuffer: a signed 16-bit index, two one-byte target
 * ids and a 16-character text field. decode reads and encode writes them in one order, index
 * first, and both return this, as do the setters. The text getter lazily replaces a null field
 * with CharArray.EMPTY. equals and hashCode cover all four fields as stored.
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
 * 20 is 2 + 1 + 1 + 16, the bytes encode writes; estimatedLength returns the same value.
 */
@MavlinkMsg(
  crc = 214,
  msgId = 20,
  payloadLength = 20
)
public final class ParamRequestRead implements PayloadCodec<ParamRequestRead> {
  private int paramIndex;

  private int targetSystem;

  private int targetComponent;

  private CharArray paramId;

  /**
   * Creates a ParamRequestRead instance.
   */
  public ParamRequestRead() {
  }

  public ParamRequestRead decode(ByteBuffer buffer) throws Exception {
    // getShort is not masked here, so the index keeps its sign and 0xFFFF decodes as -1. The
    // target ids are masked to 0..255.
    this.paramIndex = buffer.getShort();
    this.targetSystem = buffer.get() & 0xFF;
    this.targetComponent = buffer.get() & 0xFF;
    this.paramId = DecoderUtils.decodeCharArray(buffer,16);
    return this;
  }

  public ParamRequestRead encode(ByteBuffer buffer) throws Exception {
    // The cast keeps the low 16 bits, so -1 round-trips as -1, but 32768 comes back as -32768.
    buffer.putShort((short)this.paramIndex);
    buffer.put((byte)this.targetSystem);
    buffer.put((byte)this.targetComponent);
    // Written last, into a fixed 16-byte slot that matches the count decode reads.
    EncoderUtils.encodeArray(buffer,this.paramId,16);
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
  public ParamRequestRead setParamIndex(int paramIndex) {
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
  public ParamRequestRead setTargetSystem(int targetSystem) {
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
  public ParamRequestRead setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * Returns the param_id
   */
  public CharArray getParamId() {
    // Null until decode or a setter runs. Storing EMPTY here changes what a later equals or
    // hashCode compares.
    if (Objects.isNull(this.paramId)) {
      this.paramId = CharArray.EMPTY;
    }
    return this.paramId;
  }

  /**
   * Sets the param_id
   */
  public ParamRequestRead setParamId(CharArray paramId) {
    // Null is kept as null; the CharSequence overload is the one that substitutes EMPTY.
    this.paramId = paramId;
    return this;
  }

  /**
   * Sets the param_id
   */
  public ParamRequestRead setParamId(CharSequence paramId) {
    // A null sequence becomes CharArray.EMPTY; anything else is wrapped in a new CharArray.
    if (Objects.isNull(paramId)) {
      this.paramId = CharArray.EMPTY;
      return this;
    }
    return setParamId(new CharArray(paramId));
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ParamRequestRead)) {
      return false;
    }

    final ParamRequestRead self = (ParamRequestRead) other;

    // Compares fields as stored, so a null paramId differs from CharArray.EMPTY.
    return this.paramIndex == self.paramIndex &&
        this.targetSystem == self.targetSystem &&
        this.targetComponent == self.targetComponent &&
        Objects.equals(this.paramId, self.paramId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        this.paramIndex,
        this.targetSystem,
        this.targetComponent,
        this.paramId
    );
  }

  @Override
  public String toString() {
    return "{\"ParamRequestRead\":{\"paramIndex\":" + this.paramIndex + "\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"paramId\":\"" + this.paramId + "\"}}";
  }

  @Override
  public final int estimatedLength() {
    return 20;
  }
}
