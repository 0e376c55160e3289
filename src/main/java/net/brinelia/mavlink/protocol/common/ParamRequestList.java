/*
 * Encodes and decodes a 2-byte payload made of two one-byte target ids, read and written in the
 * same order at the ByteBuffer's position. decode, encode and the setters each return this for
 * chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(
  crc = 159,
  msgId = 21,
  payloadLength = 2
)
public final class ParamRequestList implements PayloadCodec<ParamRequestList> {
  private int targetSystem;

  private int targetComponent;

  /**
   * Creates a ParamRequestList instance.
   */
  public ParamRequestList() {
  }

  public ParamRequestList decode(ByteBuffer buffer) throws Exception {
    // Masking with 0xFF yields 0..255, so a byte of -2 reads as 254.
    this.targetSystem = buffer.get() & 0xFF;
    this.targetComponent = buffer.get() & 0xFF;
    return this;
  }

  public ParamRequestList encode(ByteBuffer buffer) throws Exception {
    // The cast keeps the low 8 bits, so an id of 257 goes out as 1.
    buffer.put((byte)this.targetSystem);
    buffer.put((byte)this.targetComponent);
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
  public ParamRequestList setTargetSystem(int targetSystem) {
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
  public ParamRequestList setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ParamRequestList)) {
      return false;
    }

    final ParamRequestList self = (ParamRequestList) other;

    // Two messages are equal exactly when both ids match; hashCode uses the same two fields.
    return this.targetSystem == self.targetSystem &&
        this.targetComponent == self.targetComponent;
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        this.targetSystem,
        this.targetComponent
    );
  }

  @Override
  public String toString() {
    return "{\"ParamRequestList\":{\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "}}";
  }

  /**
   * Matches the payloadLength of 2 in the annotation: one byte per id.
   */
  @Override
  public final int estimatedLength() {
    return 2;
  }
}
