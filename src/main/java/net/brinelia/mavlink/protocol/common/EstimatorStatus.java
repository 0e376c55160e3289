package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Layout is one 8-byte timestamp, eight 4-byte floats and a uint16 bitmask: 8 + 32 + 2 = 42 bytes.
 * Decode and encode must keep the same order.
 */
@MavlinkMsg(crc = 163, msgId = 230, payloadLength = 42)
public final class EstimatorStatus implements PayloadCodec<EstimatorStatus> {
  /** Timestamp */
  private long timeUsec;

  /** Velocity innovation test ratio */
  private float velRatio;

  /** Horizontal position innovation test ratio */
  private float posHorizRatio;

  /** Vertical position innovation test ratio */
  private float posVertRatio;

  /** Magnetometer innovation test ratio */
  private float magRatio;

  /** Height above terrain innovation test ratio */
  private float haglRatio;

  /** True airspeed innovation test ratio */
  private float tasRatio;

  /** Horizontal position accuracy */
  private float posHorizAccuracy;

  /** Vertical position accuracy */
  private float posVertAccuracy;

  /** Estimator status flags bitmask */
  private int flags;

  @Override
  public EstimatorStatus decode(ByteBuffer payload) throws Exception {
    // Read as a signed long with no mask, so values above Long.MAX_VALUE appear negative.
    this.timeUsec = payload.getLong();
    this.velRatio = payload.getFloat();
    this.posHorizRatio = payload.getFloat();
    this.posVertRatio = payload.getFloat();
    this.magRatio = payload.getFloat();
    this.haglRatio = payload.getFloat();
    this.tasRatio = payload.getFloat();
    this.posHorizAccuracy = payload.getFloat();
    this.posVertAccuracy = payload.getFloat();
    // Masked to 0..65535, so a raw short of 0x8001 reads as 32769.
    this.flags = payload.getShort() & 0xffff;
    return this;
  }

  @Override
  public EstimatorStatus encode(ByteBuffer payload) throws Exception {
    // Byte order comes from the buffer passed in; nothing here sets it. There are no extension
    // fields, so every call writes the full 42 bytes.
    payload.putLong(this.timeUsec);
    payload.putFloat(this.velRatio);
    payload.putFloat(this.posHorizRatio);
    payload.putFloat(this.posVertRatio);
    payload.putFloat(this.magRatio);
    payload.putFloat(this.haglRatio);
    payload.putFloat(this.tasRatio);
    payload.putFloat(this.posHorizAccuracy);
    payload.putFloat(this.posVertAccuracy);
    // Bits above the low 16 of flags are dropped, so 0x10001 is sent as 1.
    payload.putShort((short) (this.flags & 0xffff));
    return this;
  }

  /** Timestamp */
  public long getTimeUsec(){
      return this.timeUsec;
  }

  /** Timestamp */
  public EstimatorStatus setTimeUsec(long timeUsec) {
    this.timeUsec = timeUsec;
    return this;
  }

  /** Velocity innovation test ratio */
  public float getVelRatio(){
      return this.velRatio;
  }

  /** Velocity innovation test ratio */
  public EstimatorStatus setVelRatio(float velRatio) {
    this.velRatio = velRatio;
    return this;
  }

  /** Horizontal position innovation test ratio */
  public float getPosHorizRatio(){
      return this.posHorizRatio;
  }

  /** Horizontal position innovation test ratio */
  public EstimatorStatus setPosHorizRatio(float posHorizRatio) {
    this.posHorizRatio = posHorizRatio;
    return this;
  }

  /** Vertical position innovation test ratio */
  public float getPosVertRatio(){
      return this.posVertRatio;
  }

  /** Vertical position innovation test ratio */
  public EstimatorStatus setPosVertRatio(float posVertRatio) {
    this.posVertRatio = posVertRatio;
    return this;
  }

  /** Magnetometer innovation test ratio */
  public float getMagRatio(){
      return this.magRatio;
  }

  /** Magnetometer innovation test ratio */
  public EstimatorStatus setMagRatio(float magRatio) {
    this.magRatio = magRatio;
    return this;
  }

  /** Height above terrain innovation test ratio */
  public float getHaglRatio(){
      return this.haglRatio;
  }

  /** Height above terrain innovation test ratio */
  public EstimatorStatus setHaglRatio(float haglRatio) {
    this.haglRatio = haglRatio;
    return this;
  }

  /** True airspeed innovation test ratio */
  public float getTasRatio(){
      return this.tasRatio;
  }

  /** True airspeed innovation test ratio */
  public EstimatorStatus setTasRatio(float tasRatio) {
    this.tasRatio = tasRatio;
    return this;
  }

  /** Horizontal position accuracy */
  public float getPosHorizAccuracy(){
      return this.posHorizAccuracy;
  }

  /** Horizontal position accuracy */
  public EstimatorStatus setPosHorizAccuracy(float posHorizAccuracy) {
    this.posHorizAccuracy = posHorizAccuracy;
    return this;
  }

  /** Vertical position accuracy */
  public float getPosVertAccuracy(){
      return this.posVertAccuracy;
  }

  /** Vertical position accuracy */
  public EstimatorStatus setPosVertAccuracy(float posVertAccuracy) {
    this.posVertAccuracy = posVertAccuracy;
    return this;
  }

  /** Estimator status flags bitmask */
  public int getFlags(){
      return this.flags;
  }

  /** Estimator status flags bitmask */
  public EstimatorStatus setFlags(int flags) {
    this.flags = flags;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EstimatorStatus)) return false;
    EstimatorStatus that = (EstimatorStatus) o;
    // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, consistent
    // with hashCode over boxed floats.
    return timeUsec == that.timeUsec &&
            Float.compare(that.velRatio, velRatio) == 0 &&
            Float.compare(that.posHorizRatio, posHorizRatio) == 0 &&
            Float.compare(that.posVertRatio, posVertRatio) == 0 &&
            Float.compare(that.magRatio, magRatio) == 0 &&
            Float.compare(that.haglRatio, haglRatio) == 0 &&
            Float.compare(that.tasRatio, tasRatio) == 0 &&
            Float.compare(that.posHorizAccuracy, posHorizAccuracy) == 0 &&
            Float.compare(that.posVertAccuracy, posVertAccuracy) == 0 &&
            flags == that.flags;
  }

  @Override
  public int hashCode() {
    return Objects.hash(timeUsec, velRatio, posHorizRatio, posVertRatio, magRatio, haglRatio, tasRatio, posHorizAccuracy, posVertAccuracy, flags);
  }

  @Override
  public String toString() {
      return "{" +
              "\"EstimatorStatus\":{" +
              "\"timeUsec\":" + timeUsec +
              "\"velRatio\":" + velRatio +
              "\"posHorizRatio\":" + posHorizRatio +
              "\"posVertRatio\":" + posVertRatio +
              "\"magRatio\":" + magRatio +
              "\"haglRatio\":" + haglRatio +
              "\"tasRatio\":" + tasRatio +
              "\"posHorizAccuracy\":" + posHorizAccuracy +
              "\"posVertAccuracy\":" + posVertAccuracy +
              "\"flags\":" + flags +
              "}" +
              "}";
  }

  /**
   * Must stay equal to payloadLength in the annotation.
   */
  @Override
  public final int estimatedLength() { return 42; }
}
