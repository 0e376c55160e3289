package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * PID tuning information.
 */
@MavlinkMsg(msgId = 194, crc = 98, payloadLength = 25)
public final class PidTuning implements PayloadCodec<PidTuning> {
  /** desired rate (degrees/s). */
  private float desired;

  /** achieved rate (degrees/s). */
  private float achieved;

  /** FF component. */
  private float ff;

  /** P component. */
  private float p;

  /** I component. */
  private float i;

  /** D component. */
  private float d;

  /** axis. */
  private int axis;

  /**
   * Sets inbound data to model properties.
   */
  @Override
  public PidTuning decode(final ByteBuffer payload) throws Exception {
    // The six floats fill the first 24 bytes, and axis is the single byte at offset 24. Reading in
    // any order other than the one encode writes would swap the components.
    desired = payload.getFloat();
    achieved = payload.getFloat();
    ff = payload.getFloat();
    p = payload.getFloat();
    i = payload.getFloat();
    d = payload.getFloat();
    // axis is read as unsigned, so a wire byte 0xFF becomes 255.
    axis = payload.get() & 0xff;
    return this;
  }

  /**
   * Writes outbound data to byte buffer.
   */
  @Override
  public PidTuning encode(final ByteBuffer payload) throws Exception {
    payload.putFloat(desired);
    payload.putFloat(achieved);
    payload.putFloat(ff);
    payload.putFloat(p);
    payload.putFloat(i);
    payload.putFloat(d);
    // Only the low 8 bits of axis are written, so 256 goes out as 0.
    payload.put((byte) axis);
    return this;
  }

  /**
   * Gets desired rate (degrees/s).
   */
  public float getDesired() {
    return desired;
  }

  /**
   * Sets desired rate (degrees/s).
   */
  public PidTuning setDesired(final float desired) {
    this.desired = desired;
    return this;
  }

  /**
   * Gets achieved rate (degrees/s).
   */
  public float getAchieved() {
    return achieved;
  }

  /**
   * Sets achieved rate (degrees/s).
   */
  public PidTuning setAchieved(final float achieved) {
    this.achieved = achieved;
    return this;
  }

  /**
   * Gets FF component.
   */
  public float getFf() {
    return ff;
  }

  /**
   * Sets FF component.
   */
  public PidTuning setFf(final float ff) {
    this.ff = ff;
    return this;
  }

  /**
   * Gets P component.
   */
  public float getP() {
    return p;
  }

  /**
   * Sets P component.
   */
  public PidTuning setP(final float p) {
    this.p = p;
    return this;
  }

  /**
   * Gets I component.
   */
  public float getI() {
    return i;
  }

  /**
   * Sets I component.
   */
  public PidTuning setI(final float i) {
    this.i = i;
    return this;
  }

  /**
   * Gets D component.
   */
  public float getD() {
    return d;
  }

  /**
   * Sets D component.
   */
  public PidTuning setD(final float d) {
    this.d = d;
    return this;
  }

  /**
   * Gets axis.
   */
  public int getAxis() {
    return axis;
  }

  /**
   * Sets axis.
   */
  public PidTuning setAxis(final int axis) {
    this.axis = axis;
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
    if (!(obj instanceof PidTuning)) {
      return false;
    }
    final PidTuning rhs = (PidTuning) obj;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches the
    // boxed Float hashes used in hashCode.
    return Float.compare(desired, rhs.desired) != 0
         || Float.compare(achieved, rhs.achieved) != 0
         || Float.compare(ff, rhs.ff) != 0
         || Float.compare(p, rhs.p) != 0
         || Float.compare(i, rhs.i) != 0
         || Float.compare(d, rhs.d) != 0
         || axis != rhs.axis
        ? false : true;
  }

  /**
   * Hash over all payload fields.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
          desired
        , achieved
        , ff
        , p
        , i
        , d
        , axis
    );
  }

  /**
   * Generates string representation of message payload.
   */
  @Override
  public String toString() {
    return "{\"PidTuning\":"
      + "{\"desired\":" + desired
      + "\"achieved\":" + achieved
      + "\"ff\":" + ff
      + "\"p\":" + p
      + "\"i\":" + i
      + "\"d\":" + d
      + "\"axis\":" + axis
      + "}}";
  }

  /**
   * Six 4-byte floats plus one axis byte gives 24 + 1 = 25, matching payloadLength.
   */
  @Override
  public final int estimatedLength() {
    return 25;
  }
}
