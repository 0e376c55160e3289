/*
 * Maps one fixed 35-byte message payload to and from a mutable attitude command for a gimbal
 * manager: a 32-bit flag set, a four-float quaternion, three angular-velocity floats and three
 * one-byte ids. decode reads fields from the buffer's current position into this instance, and
 * encode writes them in the same order. Each returns the instance, so calls chain with the fluent
 * setters. Unsigned wire fields live in wider Java types. The quaternion is created as four zeros
 * when getQ runs on null or when setQ(float[]) is given null.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * payloadLength 35 is 4 bytes for flags, 16 for the quaternion, 12 for the three velocities and 3
 * for the ids. It must stay equal to estimatedLength and to the bytes that decode and encode move.
 */
@Deprecated
@MavlinkMsg(
  msgId = 282,
  payloadLength = 35,
  crc = 123
)
public final class GimbalManagerSetAttitude implements PayloadCodec<GimbalManagerSetAttitude> {
  /**
   * Unsigned 32-bit value kept in a long; decode masks it into 0 to 4294967295.
   */
  private long flags;

  private FloatArray q;

  private float angularVelocityX;

  private float angularVelocityY;

  private float angularVelocityZ;

  private int targetSystem;

  private int targetComponent;

  private int gimbalDeviceId;

  @Override
  public GimbalManagerSetAttitude decode(ByteBuffer payload) throws Exception {
    // Without the mask, a flag word with the top bit set would read as a negative long; for
    // example, 0x80000000 would give -2147483648 instead of 2147483648. A short buffer throws
    // BufferUnderflowException partway through, leaving earlier fields already overwritten.
    flags = payload.getInt() & 0xffffffffL;
    q = DecoderUtils.decodeFloatArray(payload, 4);
    angularVelocityX = payload.getFloat();
    angularVelocityY = payload.getFloat();
    angularVelocityZ = payload.getFloat();
    // Each id byte is masked to 0 to 255, so 0xFF reads as 255 rather than -1.
    targetSystem = payload.get() & 0xff;
    targetComponent = payload.get() & 0xff;
    gimbalDeviceId = payload.get() & 0xff;
    return this;
  }

  @Override
  public GimbalManagerSetAttitude encode(ByteBuffer payload) throws Exception {
    // Only the low 32 bits of flags are written. encode must list fields in the same order that
    // decode reads them.
    payload.putInt((int)flags);
    EncoderUtils.encodeArray(payload, q, 4);
    payload.putFloat(angularVelocityX);
    payload.putFloat(angularVelocityY);
    payload.putFloat(angularVelocityZ);
    // Byte casts keep the low 8 bits, so an id of 256 goes out as 0 and 300 as 44.
    payload.put((byte)targetSystem);
    payload.put((byte)targetComponent);
    payload.put((byte)gimbalDeviceId);
    return this;
  }

  @Override
  public final int estimatedLength() {
    return 35;
  }

  /**
   * High level gimbal manager flags to use.
   */
  public long getFlags() {
    return flags;
  }

  /**
   * High level gimbal manager flags to use.
   */
  public GimbalManagerSetAttitude setFlags(long flags) {
    this.flags = flags;
    return this;
  }

  /**
   * Quaternion components, w, x, y, z.
   */
  public FloatArray getQ() {
    // Storing the created array means that, on a fresh object, equals and hashCode see four zeros
    // instead of null after the first call to getQ.
    if(Objects.isNull(q)) {
      q = new FloatArray(new float[4]);
    }
    return q;
  }

  /**
   * Quaternion components, w, x, y, z.
   */
  public GimbalManagerSetAttitude setQ(FloatArray q) {
    this.q = q;
    return this;
  }

  /**
   * Quaternion components, w, x, y, z.
   */
  public GimbalManagerSetAttitude setQ(float[] q) {
    // Null maps to a four-zero quaternion. Other arrays go through the FloatArray overload as
    // given, with no length check here.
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
  public GimbalManagerSetAttitude setAngularVelocityX(float angularVelocityX) {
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
  public GimbalManagerSetAttitude setAngularVelocityY(float angularVelocityY) {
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
  public GimbalManagerSetAttitude setAngularVelocityZ(float angularVelocityZ) {
    this.angularVelocityZ = angularVelocityZ;
    return this;
  }

  /**
   * System ID.
   */
  public int getTargetSystem() {
    return targetSystem;
  }

  /**
   * System ID.
   */
  public GimbalManagerSetAttitude setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
   * Component ID.
   */
  public int getTargetComponent() {
    return targetComponent;
  }

  /**
   * Component ID.
   */
  public GimbalManagerSetAttitude setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * Gimbal device ID that this gimbal manager is responsible for.
   */
  public int getGimbalDeviceId() {
    return gimbalDeviceId;
  }

  /**
   * Gimbal device ID that this gimbal manager is responsible for.
   */
  public GimbalManagerSetAttitude setGimbalDeviceId(int gimbalDeviceId) {
    this.gimbalDeviceId = gimbalDeviceId;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GimbalManagerSetAttitude)) return false;

    GimbalManagerSetAttitude that = (GimbalManagerSetAttitude) o;

    if (flags != that.flags) return false;
    // Objects.equals allows both quaternions to be null and otherwise defers to FloatArray.equals.
    // The float fields below use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
    // consistent with hashCode.
    if (!Objects.equals(q, that.q)) return false;
    if (Float.compare(that.angularVelocityX, angularVelocityX) != 0) return false;
    if (Float.compare(that.angularVelocityY, angularVelocityY) != 0) return false;
    if (Float.compare(that.angularVelocityZ, angularVelocityZ) != 0) return false;
    if (targetSystem != that.targetSystem) return false;
    if (targetComponent != that.targetComponent) return false;
    if (gimbalDeviceId != that.gimbalDeviceId) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(flags, q, angularVelocityX, angularVelocityY, angularVelocityZ, targetSystem, targetComponent, gimbalDeviceId);
  }

  @Override
  public String toString() {
    return "{\"GimbalManagerSetAttitude\":{\"flags\":"+flags+",\"q\":"+q+",\"angularVelocityX\":"+angularVelocityX+",\"angularVelocityY\":"+angularVelocityY+",\"angularVelocityZ\":"+angularVelocityZ+",\"targetSystem\":"+targetSystem+",\"targetComponent\":"+targetComponent+",\"gimbalDeviceId\":"+gimbalDeviceId+"}}";
  }
}
