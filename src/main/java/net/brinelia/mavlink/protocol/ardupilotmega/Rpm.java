/*
 * Carries two sensor RPM readings as 32-bit floats and moves them through a ByteBuffer, rpm1 then
 * rpm2, giving the 8 bytes named in the annotation and estimatedLength. decode refills and returns
 * this instance, and the setters also return this for chaining.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 207, msgId = 226, payloadLength = 8)
public final class Rpm implements PayloadCodec<Rpm> {
  private float rpm1;

  private float rpm2;

  @Override
  public Rpm decode(ByteBuffer buffer) throws Exception {
    this.rpm1 = buffer.getFloat();
    this.rpm2 = buffer.getFloat();
    return this;
  }

  @Override
  public Rpm encode(ByteBuffer buffer) throws Exception {
    // Values go out unchanged as 4-byte floats in the buffer's current byte order.
    buffer.putFloat(this.rpm1);
    buffer.putFloat(this.rpm2);
    return this;
  }

  /**
   * RPM Sensor1
   */
  public float getRpm1() {
    return rpm1;
  }

  /**
   * RPM Sensor1
   */
  public Rpm setRpm1(float rpm1) {
    this.rpm1 = rpm1;
    return this;
  }

  /**
   * RPM Sensor2
   */
  public float getRpm2() {
    return rpm2;
  }

  /**
   * RPM Sensor2
   */
  public Rpm setRpm2(float rpm2) {
    this.rpm2 = rpm2;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Rpm)) {
      return false;
    }
    Rpm that = (Rpm) o;
    // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0. This matches how the boxed
    // Float hash codes in hashCode treat those values, so equal objects hash alike.
    return (Float.compare(rpm1, that.rpm1) == 0)
        && (Float.compare(rpm2, that.rpm2) == 0);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rpm1, rpm2);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    builder.append("\"Rpm\":{");
    builder.append("\"rpm1\":").append(rpm1);
    builder.append("\"rpm2\":").append(rpm2);
    builder.append("}}");
    return builder.toString();
  }

  /**
   * Always returns fixed payload length (8 bytes).
   */
  @Override
  public int estimatedLength() {
    return 8;
  }
}
