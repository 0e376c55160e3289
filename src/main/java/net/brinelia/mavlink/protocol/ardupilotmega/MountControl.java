package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Message to control a camera mount, directional antenna, etc.
 */
@MavlinkMsg(msgId = 157, crc = 21, payloadLength = 15)
public final class MountControl implements PayloadCodec<MountControl> {
  /** pitch (centi-degrees). */
  private int inputA;

  /** roll (centi-degrees). */
  private int inputB;

  /** yaw (centi-degrees). */
  private int inputC;

  /** System ID. */
  private int targetSystem;

  /** Component ID. */
  private int targetComponent;

  /** if "1" it will save current trimmed position on EEPROM (just valid for NAVI controller). */
  private int savePosition;

  /**
   * Sets inbound data to model properties.
   */
  @Override
  public MountControl decode(final ByteBuffer payload) throws Exception {
    // The three angles are read as signed 32-bit ints with no mask, so negative values such as
    // -9000 (-90 degrees) come through intact. They come before the byte fields, and the read
    // order must match encode.
    inputA = payload.getInt();
    inputB = payload.getInt();
    inputC = payload.getInt();
    // The trailing bytes are read as unsigned, so the mask maps 0xFF to 255.
    targetSystem = payload.get() & 0xff;
    targetComponent = payload.get() & 0xff;
    savePosition = payload.get() & 0xff;
    return this;
  }

  /**
   * Writes outbound data to byte buffer.
   */
  @Override
  public MountControl encode(final ByteBuffer payload) throws Exception {
    payload.putInt(inputA);
    payload.putInt(inputB);
    payload.putInt(inputC);
    // Only the low 8 bits are written, so a targetSystem of 256 goes out as 0.
    payload.put((byte) targetSystem);
    payload.put((byte) targetComponent);
    payload.put((byte) savePosition);
    return this;
  }

  /**
   * Gets pitch (centi-degrees).
   */
  public int getInputA() {
    return inputA;
  }

  /**
   * Sets pitch (centi-degrees).
   */
  public MountControl setInputA(final int inputA) {
    this.inputA = inputA;
    return this;
  }

  /**
   * Gets roll (centi-degrees).
   */
  public int getInputB() {
    return inputB;
  }

  /**
   * Sets roll (centi-degrees).
   */
  public MountControl setInputB(final int inputB) {
    this.inputB = inputB;
    return this;
  }

  /**
   * Gets yaw (centi-degrees).
   */
  public int getInputC() {
    return inputC;
  }

  /**
   * Sets yaw (centi-degrees).
   */
  public MountControl setInputC(final int inputC) {
    this.inputC = inputC;
    return this;
  }

  /**
   * Gets System ID.
   */
  public int getTargetSystem() {
    return targetSystem;
  }

  /**
   * Sets System ID.
   */
  public MountControl setTargetSystem(final int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
   * Gets Component ID.
   */
  public int getTargetComponent() {
    return targetComponent;
  }

  /**
   * Sets Component ID.
   */
  public MountControl setTargetComponent(final int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * Gets if "1" it will save current trimmed position on EEPROM (just valid for NAVI controller).
   */
  public int getSavePosition() {
    return savePosition;
  }

  /**
   * Sets if "1" it will save current trimmed position on EEPROM (just valid for NAVI controller).
   */
  public MountControl setSavePosition(final int savePosition) {
    this.savePosition = savePosition;
    return this;
  }

  /**
   * Compares all payload fields.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MountControl)) {
      return false;
    }
    final MountControl rhs = (MountControl) obj;
    // This returns true only when all six fields match; any difference yields false.
    return inputA != rhs.inputA
         || inputB != rhs.inputB
         || inputC != rhs.inputC
         || targetSystem != rhs.targetSystem
         || targetComponent != rhs.targetComponent
         || savePosition != rhs.savePosition
        ? false : true;
  }

  /**
   * Hash over all payload fields.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
          inputA
        , inputB
        , inputC
        , targetSystem
        , targetComponent
        , savePosition
    );
  }

  /**
   * Generates string representation of message payload.
   */
  @Override
  public String toString() {
    return "{\"MountControl\":"
      + "{\"inputA\":" + inputA
      + "\"inputB\":" + inputB
      + "\"inputC\":" + inputC
      + "\"targetSystem\":" + targetSystem
      + "\"targetComponent\":" + targetComponent
      + "\"savePosition\":" + savePosition
      + "}}";
  }

  /**
   * Three 4-byte angles plus three single bytes gives 12 + 3 = 15, matching payloadLength.
   */
  @Override
  public final int estimatedLength() {
    return 15;
  }
}
