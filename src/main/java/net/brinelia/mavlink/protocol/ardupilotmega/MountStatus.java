package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Message with some status from APM to GCS about camera or antenna mount.
 */
@MavlinkMsg(msgId = 158, crc = 134, payloadLength = 14)
public final class MountStatus implements PayloadCodec<MountStatus> {
  /** pitch (centi-degrees). */
  private int pointingA;

  /** roll (centi-degrees). */
  private int pointingB;

  /** yaw (centi-degrees). */
  private int pointingC;

  /** System ID. */
  private int targetSystem;

  /** Component ID. */
  private int targetComponent;

  /**
   * Sets inbound data to model properties.
   */
  @Override
  public MountStatus decode(final ByteBuffer payload) throws Exception {
    // The pointing angles are signed 32-bit ints read without a mask, so a negative yaw like
    // -18000 (-180 degrees) decodes as is. The read order must match encode.
    pointingA = payload.getInt();
    pointingB = payload.getInt();
    pointingC = payload.getInt();
    // The mask reads the ID bytes as unsigned values from 0 to 255.
    targetSystem = payload.get() & 0xff;
    targetComponent = payload.get() & 0xff;
    return this;
  }

  /**
   * Writes outbound data to byte buffer.
   */
  @Override
  public MountStatus encode(final ByteBuffer payload) throws Exception {
    payload.putInt(pointingA);
    payload.putInt(pointingB);
    payload.putInt(pointingC);
    // The IDs are narrowed to their low 8 bits, so 300 is sent as 44.
    payload.put((byte) targetSystem);
    payload.put((byte) targetComponent);
    return this;
  }

  /**
   * Gets pitch (centi-degrees).
   */
  public int getPointingA() {
    return pointingA;
  }

  /**
   * Sets pitch (centi-degrees).
   */
  public MountStatus setPointingA(final int pointingA) {
    this.pointingA = pointingA;
    return this;
  }

  /**
   * Gets roll (centi-degrees).
   */
  public int getPointingB() {
    return pointingB;
  }

  /**
   * Sets roll (centi-degrees).
   */
  public MountStatus setPointingB(final int pointingB) {
    this.pointingB = pointingB;
    return this;
  }

  /**
   * Gets yaw (centi-degrees).
   */
  public int getPointingC() {
    return pointingC;
  }

  /**
   * Sets yaw (centi-degrees).
   */
  public MountStatus setPointingC(final int pointingC) {
    this.pointingC = pointingC;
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
  public MountStatus setTargetSystem(final int targetSystem) {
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
  public MountStatus setTargetComponent(final int targetComponent) {
    this.targetComponent = targetComponent;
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
    if (!(obj instanceof MountStatus)) {
      return false;
    }
    final MountStatus rhs = (MountStatus) obj;
    // This returns true only when all five fields match; any difference yields false.
    return pointingA != rhs.pointingA
         || pointingB != rhs.pointingB
         || pointingC != rhs.pointingC
         || targetSystem != rhs.targetSystem
         || targetComponent != rhs.targetComponent
        ? false : true;
  }

  /**
   * Hash over all payload fields.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
          pointingA
        , pointingB
        , pointingC
        , targetSystem
        , targetComponent
    );
  }

  /**
   * Generates string representation of message payload.
   */
  @Override
  public String toString() {
    return "{\"MountStatus\":"
      + "{\"pointingA\":" + pointingA
      + "\"pointingB\":" + pointingB
      + "\"pointingC\":" + pointingC
      + "\"targetSystem\":" + targetSystem
      + "\"targetComponent\":" + targetComponent
      + "}}";
  }

  /**
   * Twelve bytes of angles plus two ID bytes gives 14, matching payloadLength.
   */
  @Override
  public final int estimatedLength() {
    return 14;
  }
}
