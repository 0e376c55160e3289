package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Message to configure a camera mount, directional antenna, etc.
 */
@MavlinkMsg(msgId = 156, crc = 19, payloadLength = 6)
public final class MountConfigure implements PayloadCodec<MountConfigure> {
  /** System ID. */
  private int targetSystem;

  /** Component ID. */
  private int targetComponent;

  /** mount operating mode */
  private int mountMode;

  /** (1 = yes, 0 = no). */
  private int stabRoll;

  /** (1 = yes, 0 = no). */
  private int stabPitch;

  /** (1 = yes, 0 = no). */
  private int stabYaw;

  /**
   * Sets inbound data to model properties.
   */
  @Override
  public MountConfigure decode(final ByteBuffer payload) throws Exception {
    // All six fields are single unsigned bytes in a fixed order that must match encode. The mask
    // turns a wire byte 0xFF into 255 instead of -1.
    targetSystem = payload.get() & 0xff;
    targetComponent = payload.get() & 0xff;
    mountMode = payload.get() & 0xff;
    stabRoll = payload.get() & 0xff;
    stabPitch = payload.get() & 0xff;
    stabYaw = payload.get() & 0xff;
    return this;
  }

  /**
   * Writes outbound data to byte buffer.
   */
  @Override
  public MountConfigure encode(final ByteBuffer payload) throws Exception {
    // Casting to byte keeps only the low 8 bits, so a value like 257 is sent as 1. The stab flags
    // are not limited to 0 and 1 here; any value from 0 to 255 passes through unchanged.
    payload.put((byte) targetSystem);
    payload.put((byte) targetComponent);
    payload.put((byte) mountMode);
    payload.put((byte) stabRoll);
    payload.put((byte) stabPitch);
    payload.put((byte) stabYaw);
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
  public MountConfigure setTargetSystem(final int targetSystem) {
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
  public MountConfigure setTargetComponent(final int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * Gets mount operating mode.
   */
  public int getMountMode() {
    return mountMode;
  }

  /**
   * Sets mount operating mode.
   */
  public MountConfigure setMountMode(final int mountMode) {
    this.mountMode = mountMode;
    return this;
  }

  /**
   * Gets (1 = yes, 0 = no).
   */
  public int getStabRoll() {
    return stabRoll;
  }

  /**
   * Sets (1 = yes, 0 = no).
   */
  public MountConfigure setStabRoll(final int stabRoll) {
    this.stabRoll = stabRoll;
    return this;
  }

  /**
   * Gets (1 = yes, 0 = no).
   */
  public int getStabPitch() {
    return stabPitch;
  }

  /**
   * Sets (1 = yes, 0 = no).
   */
  public MountConfigure setStabPitch(final int stabPitch) {
    this.stabPitch = stabPitch;
    return this;
  }

  /**
   * Gets (1 = yes, 0 = no).
   */
  public int getStabYaw() {
    return stabYaw;
  }

  /**
   * Sets (1 = yes, 0 = no).
   */
  public MountConfigure setStabYaw(final int stabYaw) {
    this.stabYaw = stabYaw;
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
    if (!(obj instanceof MountConfigure)) {
      return false;
    }
    final MountConfigure rhs = (MountConfigure) obj;
    // This returns false as soon as any field differs, and true only when all six match.
    return targetSystem != rhs.targetSystem
         || targetComponent != rhs.targetComponent
         || mountMode != rhs.mountMode
         || stabRoll != rhs.stabRoll
         || stabPitch != rhs.stabPitch
         || stabYaw != rhs.stabYaw
        ? false : true;
  }

  /**
   * Hash over all payload fields.
   */
  @Override
  public int hashCode() {
    // This uses the same six fields as equals, so objects that are equal also hash alike.
    return Objects.hash(
          targetSystem
        , targetComponent
        , mountMode
        , stabRoll
        , stabPitch
        , stabYaw
    );
  }

  /**
   * Generates string representation of message payload.
   */
  @Override
  public String toString() {
    return "{\"MountConfigure\":"
      + "{\"targetSystem\":" + targetSystem
      + "\"targetComponent\":" + targetComponent
      + "\"mountMode\":" + mountMode
      + "\"stabRoll\":" + stabRoll
      + "\"stabPitch\":" + stabPitch
      + "\"stabYaw\":" + stabYaw
      + "}}";
  }

  /**
   * There are six one-byte fields, so the payload is always exactly 6 bytes, matching
   * payloadLength.
   */
  @Override
  public final int estimatedLength() {
    return 6;
  }
}
