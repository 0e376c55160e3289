/*
 * Maps a fixed 28-byte MAVLink payload of seven floats onto Java fields and back. decode and
 * encode walk the fields in the same offset order, 0 through 24 in steps of 4, so reordering one
 * method without the other shifts every later field. Each of the two methods and every setter
 * returns this, so an instance is built by chaining and can be reused across decodes.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * PayloadLength is 7 floats × 4 bytes = 28, the exact amount decode consumes and encode produces.
 */
@MavlinkMsg(crc = Ahrs.Crc, msgId = Ahrs.Id, payloadLength = Ahrs.PayloadLength)
public final class Ahrs implements PayloadCodec<Ahrs> {
  /**
   * fixed crc-8-mavlink-checksum 验证码. value = 127
   */
  public static final int Crc = 127;

  /**
   * msgId. value = 163
   */
  public static final int Id = 163;

  /**
   * payload length. value = 28
   */
  public static final int PayloadLength = 28;

  /**
   * omegaix. total-bytes=4, offset=0, elemSize=4
   */
  private float omegaix;

  /**
   * omegaiy. total-bytes=4, offset=4, elemSize=4
   */
  private float omegaiy;

  /**
   * omegaiz. total-bytes=4, offset=8, elemSize=4
   */
  private float omegaiz;

  /**
   * accel_weight. total-bytes=4, offset=12, elemSize=4
   */
  private float accelWeight;

  /**
   * renorm_val. total-bytes=4, offset=16, elemSize=4
   */
  private float renormVal;

  /**
   * error_rp. total-bytes=4, offset=20, elemSize=4
   */
  private float errorRp;

  /**
   * error_yaw. total-bytes=4, offset=24, elemSize=4
   */
  private float errorYaw;

  /**
   * Consumes 28 bytes from the current position in the buffer's byte order. If fewer remain,
   * BufferUnderflowException interrupts the run, and the fields read before it stay overwritten.
   */
  @Override
  public Ahrs decode(ByteBuffer buffer) throws Exception {
    this.omegaix = buffer.getFloat();
    this.omegaiy = buffer.getFloat();
    this.omegaiz = buffer.getFloat();
    this.accelWeight = buffer.getFloat();
    this.renormVal = buffer.getFloat();
    this.errorRp = buffer.getFloat();
    this.errorYaw = buffer.getFloat();
    return this;
  }

  /**
   * Writes in decode's order and advances the position by 28. A buffer with less room throws
   * BufferOverflowException once it reaches a float that no longer fits.
   */
  @Override
  public Ahrs encode(ByteBuffer buffer) throws Exception {
    buffer.putFloat(this.omegaix);
    buffer.putFloat(this.omegaiy);
    buffer.putFloat(this.omegaiz);
    buffer.putFloat(this.accelWeight);
    buffer.putFloat(this.renormVal);
    buffer.putFloat(this.errorRp);
    buffer.putFloat(this.errorYaw);
    return this;
  }

  public float getOmegaix() {
    return omegaix;
  }

  public Ahrs setOmegaix(float value) {
    this.omegaix = value;
    return this;
  }

  public float getOmegaiy() {
    return omegaiy;
  }

  public Ahrs setOmegaiy(float value) {
    this.omegaiy = value;
    return this;
  }

  public float getOmegaiz() {
    return omegaiz;
  }

  public Ahrs setOmegaiz(float value) {
    this.omegaiz = value;
    return this;
  }

  public float getAccelWeight() {
    return accelWeight;
  }

  public Ahrs setAccelWeight(float value) {
    this.accelWeight = value;
    return this;
  }

  public float getRenormVal() {
    return renormVal;
  }

  public Ahrs setRenormVal(float value) {
    this.renormVal = value;
    return this;
  }

  public float getErrorRp() {
    return errorRp;
  }

  public Ahrs setErrorRp(float value) {
    this.errorRp = value;
    return this;
  }

  public float getErrorYaw() {
    return errorYaw;
  }

  public Ahrs setErrorYaw(float value) {
    this.errorYaw = value;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof Ahrs)) {
      return false;
    }
    Ahrs ahrs = (Ahrs) o;
    // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which matches
    // how Float hashes in hashCode.
    return Float.compare(ahrs.omegaix, omegaix) == 0 &&
            Float.compare(ahrs.omegaiy, omegaiy) == 0 &&
            Float.compare(ahrs.omegaiz, omegaiz) == 0 &&
            Float.compare(ahrs.accelWeight, accelWeight) == 0 &&
            Float.compare(ahrs.renormVal, renormVal) == 0 &&
            Float.compare(ahrs.errorRp, errorRp) == 0 &&
            Float.compare(ahrs.errorYaw, errorYaw) == 0;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal messages hash alike.
    return Objects.hash(omegaix, omegaiy, omegaiz, accelWeight, renormVal, errorRp, errorYaw);
  }

  @Override
  public String toString() {
    // Lists the fields in payload order, using Java's float formatting.
    return "{\"Ahrs\":{" +
            "\"omegaix\":" + omegaix +
            "\"omegaiy\":" + omegaiy +
            "\"omegaiz\":" + omegaiz +
            "\"accelWeight\":" + accelWeight +
            "\"renormVal\":" + renormVal +
            "\"errorRp\":" + errorRp +
            "\"errorYaw\":" + errorYaw +
            "}}";
  }

  /**
   * Returns the fixed length, as the message carries no variable part.
   */
  @Override
  public final int estimatedLength() {
    return PayloadLength;
  }
}
