package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
* Setpoint in roll, pitch, yaw and thrust from the operator
*/
@MavlinkMsg(
  crc = 106,
  msgId = 81,
  payloadLength = 22
)
public final class ManualSetpoint implements PayloadCodec<ManualSetpoint> {
  /**
  * Timestamp in milliseconds since system boot
  */
  private long timeBootMs;

  /**
  * Desired roll rate in radians per second
  */
  private float roll;

  /**
  * Desired pitch rate in radians per second
  */
  private float pitch;

  /**
  * Desired yaw rate in radians per second
  */
  private float yaw;

  /**
  * Collective thrust, normalized to 0 .. 1
  */
  private float thrust;

  /**
  * Flight mode switch position, 0.. 255
  */
  private int modeSwitch;

  /**
  * Override mode switch position, 0.. 255
  */
  private int manualOverrideSwitch;

  /**
   * 22-byte payload: a uint32 time, four floats, then two uint8 switches (4 + 16 + 2).
   */
  @Override
  public ManualSetpoint decode(ByteBuffer buffer) throws Exception {
    // The uint32 is widened to long through a mask, so 0xFFFFFFFF reads as 4294967295 instead of
    // -1.
    this.timeBootMs = buffer.getInt() & 0xffffffffL;
    // Floats are read as raw IEEE 754 bits in the buffer's byte order, so NaN and infinities pass
    // through untouched.
    this.roll = buffer.getFloat();
    this.pitch = buffer.getFloat();
    this.yaw = buffer.getFloat();
    this.thrust = buffer.getFloat();
    this.modeSwitch = buffer.get() & 0xff;
    this.manualOverrideSwitch = buffer.get() & 0xff;
    return this;
  }

  @Override
  public ManualSetpoint encode(ByteBuffer buffer) throws Exception {
    // The cast keeps the low 32 bits, so 4294967296 ms is sent as 0, matching how a uint32 wraps
    // on the wire.
    buffer.putInt((int) this.timeBootMs);
    buffer.putFloat(this.roll);
    buffer.putFloat(this.pitch);
    buffer.putFloat(this.yaw);
    buffer.putFloat(this.thrust);
    // Switch positions outside 0..255 lose their high bits.
    buffer.put((byte) this.modeSwitch);
    buffer.put((byte) this.manualOverrideSwitch);
    return this;
  }

  /**
  * Timestamp in milliseconds since system boot
  */
  public long getTimeBootMs() {
    return this.timeBootMs;
  }

  /**
  * Timestamp in milliseconds since system boot
  */
  public ManualSetpoint setTimeBootMs(long timeBootMs) {
    this.timeBootMs = timeBootMs;
    return this;
  }

  /**
  * Desired roll rate in radians per second
  */
  public float getRoll() {
    return this.roll;
  }

  /**
  * Desired roll rate in radians per second
  */
  public ManualSetpoint setRoll(float roll) {
    this.roll = roll;
    return this;
  }

  /**
  * Desired pitch rate in radians per second
  */
  public float getPitch() {
    return this.pitch;
  }

  /**
  * Desired pitch rate in radians per second
  */
  public ManualSetpoint setPitch(float pitch) {
    this.pitch = pitch;
    return this;
  }

  /**
  * Desired yaw rate in radians per second
  */
  public float getYaw() {
    return this.yaw;
  }

  /**
  * Desired yaw rate in radians per second
  */
  public ManualSetpoint setYaw(float yaw) {
    this.yaw = yaw;
    return this;
  }

  /**
  * Collective thrust, normalized to 0 .. 1
  */
  public float getThrust() {
    return this.thrust;
  }

  /**
  * Collective thrust, normalized to 0 .. 1
  */
  public ManualSetpoint setThrust(float thrust) {
    this.thrust = thrust;
    return this;
  }

  /**
  * Flight mode switch position, 0.. 255
  */
  public int getModeSwitch() {
    return this.modeSwitch;
  }

  /**
  * Flight mode switch position, 0.. 255
  */
  public ManualSetpoint setModeSwitch(int modeSwitch) {
    this.modeSwitch = modeSwitch;
    return this;
  }

  /**
  * Override mode switch position, 0.. 255
  */
  public int getManualOverrideSwitch() {
    return this.manualOverrideSwitch;
  }

  /**
  * Override mode switch position, 0.. 255
  */
  public ManualSetpoint setManualOverrideSwitch(int manualOverrideSwitch) {
    this.manualOverrideSwitch = manualOverrideSwitch;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ManualSetpoint)) return false;
    ManualSetpoint other = (ManualSetpoint) o;
    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
    // with the boxed Float hashing in hashCode.
    return timeBootMs == other.timeBootMs && Float.compare(roll, other.roll) == 0 && Float.compare(pitch, other.pitch) == 0 && Float.compare(yaw, other.yaw) == 0 && Float.compare(thrust, other.thrust) == 0 && modeSwitch == other.modeSwitch && manualOverrideSwitch == other.manualOverrideSwitch;
  }

  @Override
  public int hashCode() {
    return Objects.hash(timeBootMs, roll, pitch, yaw, thrust, modeSwitch, manualOverrideSwitch);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"ManualSetpoint\":{\"timeBootMs\":").append(this.timeBootMs).append("\"roll\":").append(this.roll).append("\"pitch\":").append(this.pitch).append("\"yaw\":").append(this.yaw).append("\"thrust\":").append(this.thrust).append("\"modeSwitch\":").append(this.modeSwitch).append("\"manualOverrideSwitch\":").append(this.manualOverrideSwitch).append("}}").toString();
  }

  @Override
  public final int estimatedLength() {
    // Fixed at the annotated 22.
    return 22;
  }
}
