/*
 * Wraps a two-float payload of distance and voltage and moves it through a ByteBuffer with
 * getFloat and putFloat in the same order, 4 bytes each for 8 in all. decode overwrites this
 * instance and returns it, so one object can be refilled from successive buffers.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 83, msgId = 173, payloadLength = 8)
public final class Rangefinder implements PayloadCodec<Rangefinder> {
  private float distance;

  private float voltage;

  @Override
  public Rangefinder decode(ByteBuffer buffer) throws Exception {
    this.distance = buffer.getFloat();
    this.voltage = buffer.getFloat();
    return this;
  }

  @Override
  public Rangefinder encode(ByteBuffer buffer) throws Exception {
    // Each float is written as its 32-bit IEEE pattern in the buffer's current byte order, with no
    // range check.
    buffer.putFloat(this.distance);
    buffer.putFloat(this.voltage);
    return this;
  }

  /**
   * distance in meters
   */
  public float getDistance() {
    return distance;
  }

  /**
   * distance in meters
   */
  public Rangefinder setDistance(float distance) {
    this.distance = distance;
    return this;
  }

  /**
   * raw voltage if available, zero otherwise
   */
  public float getVoltage() {
    return voltage;
  }

  /**
   * raw voltage if available, zero otherwise
   */
  public Rangefinder setVoltage(float voltage) {
    this.voltage = voltage;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Rangefinder)) {
      return false;
    }
    Rangefinder that = (Rangefinder) o;
    // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. This keeps equals
    // consistent with the boxed Float hash codes that Objects.hash uses below.
    return (Float.compare(distance, that.distance) == 0)
        && (Float.compare(voltage, that.voltage) == 0);
  }

  @Override
  public int hashCode() {
    return Objects.hash(distance, voltage);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    builder.append("\"Rangefinder\":{");
    builder.append("\"distance\":").append(distance);
    builder.append("\"voltage\":").append(voltage);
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
