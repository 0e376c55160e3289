/*
 * Converts a fixed 24-byte MAVLink payload, four floats followed by two signed 32-bit integers, to
 * and from Java fields. decode and encode share one field order that must match the offsets. Both
 * methods and every setter return this, so one instance is chained and reused.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The length is 4 floats × 4 bytes + 2 ints × 4 bytes = 24.
 */
@MavlinkMsg(crc = Ahrs2.Crc, msgId = Ahrs2.Id, payloadLength = Ahrs2.PayloadLength)
public final class Ahrs2 implements PayloadCodec<Ahrs2> {
  /**
   * fixed crc-8-mavlink-checksum 验证码. value = 47
   */
  public static final int Crc = 47;

  /**
   * msgId. value = 178
   */
  public static final int Id = 178;

  /**
   * payload length. value = 24
   */
  public static final int PayloadLength = 24;

  /**
   * roll. total-bytes=4, offset=0, elemSize=4
   */
  private float roll;

  /**
   * pitch. total-bytes=4, offset=4, elemSize=4
   */
  private float pitch;

  /**
   * yaw. total-bytes=4, offset=8, elemSize=4
   */
  private float yaw;

  /**
   * altitude. total-bytes=4, offset=12, elemSize=4
   */
  private float altitude;

  /**
   * Latitude. total-bytes=4, offset=16, elemSize=4
   */
  private int lat;

  /**
   * Longitude. total-bytes=4, offset=20, elemSize=4
   */
  private int lng;

  /**
   * Reads 24 bytes in the buffer's byte order. Too few bytes raise BufferUnderflowException, and
   * the fields read before it have already been replaced.
   */
  @Override
  public Ahrs2 decode(ByteBuffer buffer) throws Exception {
    this.roll = buffer.getFloat();
    this.pitch = buffer.getFloat();
    this.yaw = buffer.getFloat();
    this.altitude = buffer.getFloat();
    // getInt keeps the value signed and unscaled, so a wire pattern of 0xFFFFFFFF yields -1.
    this.lat = buffer.getInt();
    this.lng = buffer.getInt();
    return this;
  }

  /**
   * Mirrors decode field by field and needs 24 bytes of space, or BufferOverflowException is
   * thrown.
   */
  @Override
  public Ahrs2 encode(ByteBuffer buffer) throws Exception {
    buffer.putFloat(this.roll);
    buffer.putFloat(this.pitch);
    buffer.putFloat(this.yaw);
    buffer.putFloat(this.altitude);
    buffer.putInt(this.lat);
    buffer.putInt(this.lng);
    return this;
  }

  public float getRoll() {
    return roll;
  }

  public Ahrs2 setRoll(float value) {
    this.roll = value;
    return this;
  }

  public float getPitch() {
    return pitch;
  }

  public Ahrs2 setPitch(float value) {
    this.pitch = value;
    return this;
  }

  public float getYaw() {
    return yaw;
  }

  public Ahrs2 setYaw(float value) {
    this.yaw = value;
    return this;
  }

  public float getAltitude() {
    return altitude;
  }

  public Ahrs2 setAltitude(float value) {
    this.altitude = value;
    return this;
  }

  public int getLat() {
    return lat;
  }

  public Ahrs2 setLat(int value) {
    this.lat = value;
    return this;
  }

  public int getLng() {
    return lng;
  }

  public Ahrs2 setLng(int value) {
    this.lng = value;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof Ahrs2)) {
      return false;
    }
    Ahrs2 ahrs2 = (Ahrs2) o;
    // The floats go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. The ints
    // use plain ==.
    return Float.compare(ahrs2.roll, roll) == 0 &&
            Float.compare(ahrs2.pitch, pitch) == 0 &&
            Float.compare(ahrs2.yaw, yaw) == 0 &&
            Float.compare(ahrs2.altitude, altitude) == 0 &&
            lat == ahrs2.lat &&
            lng == ahrs2.lng;
  }

  @Override
  public int hashCode() {
    // Covers the same six fields as equals, so equal messages share a hash.
    return Objects.hash(roll, pitch, yaw, altitude, lat, lng);
  }

  @Override
  public String toString() {
    return "{\"Ahrs2\":{" +
            "\"roll\":" + roll +
            "\"pitch\":" + pitch +
            "\"yaw\":" + yaw +
            "\"altitude\":" + altitude +
            "\"lat\":" + lat +
            "\"lng\":" + lng +
            "}}";
  }

  /**
   * Always returns the fixed 24 bytes that encode writes.
   */
  @Override
  public final int estimatedLength() {
    return PayloadLength;
  }
}
