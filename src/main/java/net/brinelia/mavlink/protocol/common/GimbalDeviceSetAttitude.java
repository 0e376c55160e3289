package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * The wire layout puts the four quaternion floats in bytes 0 to 15 and the three angular velocity
 * floats in bytes 16 to 27. The 16-bit flags take bytes 28 to 29, then target system and target
 * component take one byte each, 32 bytes in all. Four-byte elements come before two- and one-byte
 * fields.
 */
@Deprecated
@MavlinkMsg(
  msgId = 284,
  payloadLength = 32,
  crc = 99
)
public final class GimbalDeviceSetAttitude implements PayloadCodec<GimbalDeviceSetAttitude> {
  private FloatArray q;

  private float angularVelocityX;

  private float angularVelocityY;

  private float angularVelocityZ;

  private int flags;

  private int targetSystem;

  private int targetComponent;

  @Override
  public GimbalDeviceSetAttitude decode(ByteBuffer payload) throws Exception {
    q = DecoderUtils.decodeFloatArray(payload, 4);
    angularVelocityX = payload.getFloat();
    angularVelocityY = payload.getFloat();
    angularVelocityZ = payload.getFloat();
    flags = payload.getShort() & 0xffff;
    // Masking keeps the one-byte IDs unsigned, so byte 0xFF becomes 255, not -1.
    targetSystem = payload.get() & 0xff;
    targetComponent = payload.get() & 0xff;
    return this;
  }

  @Override
  public GimbalDeviceSetAttitude encode(ByteBuffer payload) throws Exception {
    EncoderUtils.encodeArray(payload, q, 4);
    payload.putFloat(angularVelocityX);
    payload.putFloat(angularVelocityY);
    payload.putFloat(angularVelocityZ);
    // Only the low 16 bits of flags are written, so 65536 goes out as 0.
    payload.putShort((short)flags);
    // Only the low 8 bits are written, so an ID of 256 goes out as 0.
    payload.put((byte)targetSystem);
    payload.put((byte)targetComponent);
    return this;
  }

  @Override
  public final int estimatedLength() {
    // Kept equal to payloadLength: 16 + 12 + 2 + 1 + 1 = 32.
    return 32;
  }

  /**
   * Quaternion components, w, x, y, z.
   */
  public FloatArray getQ() {
    // Lazily stores a zero quaternion of four floats so callers never get null. This changes the
    // field that equals and hashCode read.
    if(Objects.isNull(q)) {
      q = new FloatArray(new float[4]);
    }
    return q;
  }

  /**
   * Quaternion components, w, x, y, z.
   */
  public GimbalDeviceSetAttitude setQ(FloatArray q) {
    this.q = q;
    return this;
  }

  /**
   * Quaternion components, w, x, y, z.
   */
  public GimbalDeviceSetAttitude setQ(float[] q) {
    // A null array resets q to four zeros, while the FloatArray overload stores null as given.
    if(Objects.isNull(q)) {
      this.q = new FloatArray(new float[4]);
      return this;
    }
    setQ(new FloatArray(q));
    return this;
  }

  /**
   * X component of angular velocity.
   */
  public float getAngularVelocityX() {
    return angularVelocityX;
  }

  /**
   * X component of angular velocity.
   */
  public GimbalDeviceSetAttitude setAngularVelocityX(float angularVelocityX) {
    this.angularVelocityX = angularVelocityX;
    return this;
  }

  /**
   * Y component of angular velocity.
   */
  public float getAngularVelocityY() {
    return angularVelocityY;
  }

  /**
   * Y component of angular velocity.
   */
  public GimbalDeviceSetAttitude setAngularVelocityY(float angularVelocityY) {
    this.angularVelocityY = angularVelocityY;
    return this;
  }

  /**
   * Z component of angular velocity.
   */
  public float getAngularVelocityZ() {
    return angularVelocityZ;
  }

  /**
   * Z component of angular velocity.
   */
  public GimbalDeviceSetAttitude setAngularVelocityZ(float angularVelocityZ) {
    this.angularVelocityZ = angularVelocityZ;
    return this;
  }

  /**
   * Low level gimbal flags.
   */
  public int getFlags() {
    return flags;
  }

  /**
   * Low level gimbal flags.
   */
  public GimbalDeviceSetAttitude setFlags(int flags) {
    this.flags = flags;
    return this;
  }

  /**
   * System ID of MAVLink component with which this gimbal is associated.
   */
  public int getTargetSystem() {
    return targetSystem;
  }

  /**
   * System ID of MAVLink component with which this gimbal is associated.
   */
  public GimbalDeviceSetAttitude setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
   * Component ID of MAVLink component with which this gimbal is associated.
   */
  public int getTargetComponent() {
    return targetComponent;
  }

  /**
   * Component ID of MAVLink component with which this gimbal is associated.
   */
  public GimbalDeviceSetAttitude setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GimbalDeviceSetAttitude)) return false;

    GimbalDeviceSetAttitude that = (GimbalDeviceSetAttitude) o;

    if (!Objects.equals(q, that.q)) return false;
    // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0.
    if (Float.compare(that.angularVelocityX, angularVelocityX) != 0) return false;
    if (Float.compare(that.angularVelocityY, angularVelocityY) != 0) return false;
    if (Float.compare(that.angularVelocityZ, angularVelocityZ) != 0) return false;
    if (flags != that.flags) return false;
    if (targetSystem != that.targetSystem) return false;
    if (targetComponent != that.targetComponent) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(q, angularVelocityX, angularVelocityY, angularVelocityZ, flags, targetSystem, targetComponent);
  }

  @Override
  public String toString() {
    return "{\"GimbalDeviceSetAttitude\":{\"q\":"+q+"\"angularVelocityX\":"+angularVelocityX+"\"angularVelocityY\":"+angularVelocityY+"\"angularVelocityZ\":"+angularVelocityZ+"\"flags\":"+flags+"\"targetSystem\":"+targetSystem+"\"targetComponent\":"+targetComponent+"}}";
  }
}
