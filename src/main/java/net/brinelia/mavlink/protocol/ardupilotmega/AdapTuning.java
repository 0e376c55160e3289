/*
 * Holds one fixed 49-byte MAVLink payload of twelve floats and one unsigned byte, and moves it
 * between a ByteBuffer and Java fields. decode reads the fields from the buffer's current position
 * in offset order, and encode writes them back in that same order, so the two methods must stay in
 * step with each other and with the declared offsets. Both methods and every setter return this,
 * so one instance is chained and reused, and decode overwrites its state in place. equals,
 * hashCode and toString all cover the same thirteen fields.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The annotation ties the class to the constants below. PayloadLength must equal the bytes that
 * decode and encode move: 12 floats at 4 bytes each plus 1 byte, so 12 × 4 + 1 = 49.
 */
@MavlinkMsg(crc = AdapTuning.Crc, msgId = AdapTuning.Id, payloadLength = AdapTuning.PayloadLength)
public final class AdapTuning implements PayloadCodec<AdapTuning> {
  /**
   * fixed crc-8-mavlink-checksum 验证码. value = 46
   */
  public static final int Crc = 46;

  /**
   * msgId. value = 11010
   */
  public static final int Id = 11010;

  /**
   * payload length. value = 49
   */
  public static final int PayloadLength = 49;

  /**
   * desired. total-bytes=4, offset=0, elemSize=4
   */
  private float desired;

  /**
   * achieved. total-bytes=4, offset=4, elemSize=4
   */
  private float achieved;

  /**
   * error. total-bytes=4, offset=8, elemSize=4
   */
  private float error;

  /**
   * theta. total-bytes=4, offset=12, elemSize=4
   */
  private float theta;

  /**
   * omega. total-bytes=4, offset=16, elemSize=4
   */
  private float omega;

  /**
   * sigma. total-bytes=4, offset=20, elemSize=4
   */
  private float sigma;

  /**
   * theta_dot. total-bytes=4, offset=24, elemSize=4
   */
  private float thetaDot;

  /**
   * omega_dot. total-bytes=4, offset=28, elemSize=4
   */
  private float omegaDot;

  /**
   * sigma_dot. total-bytes=4, offset=32, elemSize=4
   */
  private float sigmaDot;

  /**
   * f. total-bytes=4, offset=36, elemSize=4
   */
  private float f;

  /**
   * f_dot. total-bytes=4, offset=40, elemSize=4
   */
  private float fDot;

  /**
   * u. total-bytes=4, offset=44, elemSize=4
   */
  private float u;

  /**
   * axis. total-bytes=1, offset=48, elemSize=1
   */
  private int axis;

  /**
   * Reads 49 bytes from the current position and advances it by 49, in whatever byte order the
   * caller set on the buffer. If fewer bytes remain, ByteBuffer throws BufferUnderflowException
   * partway through, and the fields read before that point keep their new values.
   */
  @Override
  public AdapTuning decode(ByteBuffer buffer) throws Exception {
    this.desired = buffer.getFloat();
    this.achieved = buffer.getFloat();
    this.error = buffer.getFloat();
    this.theta = buffer.getFloat();
    this.omega = buffer.getFloat();
    this.sigma = buffer.getFloat();
    this.thetaDot = buffer.getFloat();
    this.omegaDot = buffer.getFloat();
    this.sigmaDot = buffer.getFloat();
    this.f = buffer.getFloat();
    this.fDot = buffer.getFloat();
    this.u = buffer.getFloat();
    // Masking with 0xFF turns the signed byte into the range 0..255, so a wire byte of 0xC8 yields
    // 200 rather than -56.
    this.axis = buffer.get() & 0xFF;
    return this;
  }

  /**
   * Writes the same 49 bytes in decode's order and advances the position by 49. It needs 49 bytes
   * of room, or ByteBuffer throws BufferOverflowException.
   */
  @Override
  public AdapTuning encode(ByteBuffer buffer) throws Exception {
    buffer.putFloat(this.desired);
    buffer.putFloat(this.achieved);
    buffer.putFloat(this.error);
    buffer.putFloat(this.theta);
    buffer.putFloat(this.omega);
    buffer.putFloat(this.sigma);
    buffer.putFloat(this.thetaDot);
    buffer.putFloat(this.omegaDot);
    buffer.putFloat(this.sigmaDot);
    buffer.putFloat(this.f);
    buffer.putFloat(this.fDot);
    buffer.putFloat(this.u);
    // The cast keeps only the low 8 bits of axis. For example, 300 is written as 44, and -1 is
    // written as 0xFF, which decode reads back as 255.
    buffer.put((byte) (this.axis));
    return this;
  }

  public float getDesired() {
    return desired;
  }

  public AdapTuning setDesired(float value) {
    this.desired = value;
    return this;
  }

  public float getAchieved() {
    return achieved;
  }

  public AdapTuning setAchieved(float value) {
    this.achieved = value;
    return this;
  }

  public float getError() {
    return error;
  }

  public AdapTuning setError(float value) {
    this.error = value;
    return this;
  }

  public float getTheta() {
    return theta;
  }

  public AdapTuning setTheta(float value) {
    this.theta = value;
    return this;
  }

  public float getOmega() {
    return omega;
  }

  public AdapTuning setOmega(float value) {
    this.omega = value;
    return this;
  }

  public float getSigma() {
    return sigma;
  }

  public AdapTuning setSigma(float value) {
    this.sigma = value;
    return this;
  }

  public float getThetaDot() {
    return thetaDot;
  }

  public AdapTuning setThetaDot(float value) {
    this.thetaDot = value;
    return this;
  }

  public float getOmegaDot() {
    return omegaDot;
  }

  public AdapTuning setOmegaDot(float value) {
    this.omegaDot = value;
    return this;
  }

  public float getSigmaDot() {
    return sigmaDot;
  }

  public AdapTuning setSigmaDot(float value) {
    this.sigmaDot = value;
    return this;
  }

  public float getF() {
    return f;
  }

  public AdapTuning setF(float value) {
    this.f = value;
    return this;
  }

  public float getFDot() {
    return fDot;
  }

  public AdapTuning setFDot(float value) {
    this.fDot = value;
    return this;
  }

  public float getU() {
    return u;
  }

  public AdapTuning setU(float value) {
    this.u = value;
    return this;
  }

  public int getAxis() {
    return axis;
  }

  /**
   * Stores the value unchecked; any value outside 0..255 is cut to its low 8 bits only when encode
   * runs.
   */
  public AdapTuning setAxis(int value) {
    this.axis = value;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof AdapTuning)) {
      return false;
    }
    AdapTuning that = (AdapTuning) o;
    // Float.compare is used instead of == so that NaN matches NaN and 0.0f differs from -0.0f,
    // which keeps equals consistent with the Float hashes used in hashCode.
    return Float.compare(that.desired, desired) == 0 &&
            Float.compare(that.achieved, achieved) == 0 &&
            Float.compare(that.error, error) == 0 &&
            Float.compare(that.theta, theta) == 0 &&
            Float.compare(that.omega, omega) == 0 &&
            Float.compare(that.sigma, sigma) == 0 &&
            Float.compare(that.thetaDot, thetaDot) == 0 &&
            Float.compare(that.omegaDot, omegaDot) == 0 &&
            Float.compare(that.sigmaDot, sigmaDot) == 0 &&
            Float.compare(that.f, f) == 0 &&
            Float.compare(that.fDot, fDot) == 0 &&
            Float.compare(that.u, u) == 0 &&
            axis == that.axis;
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes each float to a Float, whose hash comes from its bit pattern, matching
    // the Float.compare test in equals.
    return Objects.hash(desired, achieved, error, theta, omega, sigma, thetaDot, omegaDot, sigmaDot, f, fDot, u, axis);
  }

  @Override
  public String toString() {
    // Names each field in payload order, followed by its value as Java prints it.
    return "{\"AdapTuning\":{" +
            "\"desired\":" + desired +
            "\"achieved\":" + achieved +
            "\"error\":" + error +
            "\"theta\":" + theta +
            "\"omega\":" + omega +
            "\"sigma\":" + sigma +
            "\"thetaDot\":" + thetaDot +
            "\"omegaDot\":" + omegaDot +
            "\"sigmaDot\":" + sigmaDot +
            "\"f\":" + f +
            "\"fDot\":" + fDot +
            "\"u\":" + u +
            "\"axis\":" + axis +
            "}}";
  }

  /**
   * The payload has no variable-length part, so the estimate is always the exact 49 bytes that
   * encode writes.
   */
  @Override
  public final int estimatedLength() {
    return PayloadLength;
  }
}
