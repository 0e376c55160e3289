/*
 * Converts a fixed 40-byte MAVLink payload to and from Java fields: four floats, two signed 32-bit
 * integers, then four more floats. The first six fields have the same names, types and offsets as
 * in Ahrs2 in this package, and v1 to v4 follow at offsets 24 to 36. decode and encode must walk
 * the same order. Both methods and every setter return this, so an instance is chained and reused,
 * and decode overwrites it in place.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 40 = 8 floats × 4 bytes + 2 ints × 4 bytes. decode and encode each move exactly this many bytes.
 */
@MavlinkMsg(crc = Ahrs3.Crc, msgId = Ahrs3.Id, payloadLength = Ahrs3.PayloadLength)
public final class Ahrs3 implements PayloadCodec<Ahrs3> {
  /**
   * fixed crc-8-mavlink-checksum 验证码. value = 229
   */
  public static final int Crc = 229;

  /**
   * msgId. value = 182
   */
  public static final int Id = 182;

  /**
   * payload length. value = 40
   */
  public static final int PayloadLength = 40;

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
   * v1. total-bytes=4, offset=24, elemSize=4
   */
  private float v1;

  /**
   * v2. total-bytes=4, offset=28, elemSize=4
   */
  private float v2;

  /**
   * v3. total-bytes=4, offset=32, elemSize=4
   */
  private float v3;

  /**
   * v4. total-bytes=4, offset=36, elemSize=4
   */
  private float v4;

  /**
   * Reads from the current position in the buffer's byte order and advances by 40. If fewer than
   * 40 bytes remain, BufferUnderflowException stops it after the fields that could be read, and
   * those fields keep their new values.
   */
  @Override
  public Ahrs3 decode(ByteBuffer buffer) throws Exception {
    this.roll = buffer.getFloat();
    this.pitch = buffer.getFloat();
    this.yaw = buffer.getFloat();
    this.altitude = buffer.getFloat();
    // Both integers are read as raw signed values, so 0x80000000 gives Integer.MIN_VALUE. They
    // take 4 bytes each, like the floats, so it is the order of calls, not the sizes, that keeps
    // v1 at offset 24.
    this.lat = buffer.getInt();
    this.lng = buffer.getInt();
    this.v1 = buffer.getFloat();
    this.v2 = buffer.getFloat();
    this.v3 = buffer.getFloat();
    this.v4 = buffer.getFloat();
    return this;
  }

  /**
   * Mirrors decode in field order. The buffer needs 40 bytes of room, or BufferOverflowException
   * is thrown.
   */
  @Override
  public Ahrs3 encode(ByteBuffer buffer) throws Exception {
    buffer.putFloat(this.roll);
    buffer.putFloat(this.pitch);
    buffer.putFloat(this.yaw);
    buffer.putFloat(this.altitude);
    buffer.putInt(this.lat);
    buffer.putInt(this.lng);
    buffer.putFloat(this.v1);
    buffer.putFloat(this.v2);
    buffer.putFloat(this.v3);
    buffer.putFloat(this.v4);
    return this;
  }

  public float getRoll() {
    return roll;
  }

  public Ahrs3 setRoll(float value) {
    this.roll = value;
    return this;
  }

  public float getPitch() {
    return pitch;
  }

  public Ahrs3 setPitch(float value) {
    this.pitch = value;
    return this;
  }

  public float getYaw() {
    return yaw;
  }

  public Ahrs3 setYaw(float value) {
    this.yaw = value;
    return this;
  }

  public float getAltitude() {
    return altitude;
  }

  public Ahrs3 setAltitude(float value) {
    this.altitude = value;
    return this;
  }

  public int getLat() {
    return lat;
  }

  public Ahrs3 setLat(int value) {
    this.lat = value;
    return this;
  }

  public int getLng() {
    return lng;
  }

  public Ahrs3 setLng(int value) {
    this.lng = value;
    return this;
  }

  public float getV1() {
    return v1;
  }

  public Ahrs3 setV1(float value) {
    this.v1 = value;
    return this;
  }

  public float getV2() {
    return v2;
  }

  public Ahrs3 setV2(float value) {
    this.v2 = value;
    return this;
  }

  public float getV3() {
    return v3;
  }

  public Ahrs3 setV3(float value) {
    this.v3 = value;
    return this;
  }

  public float getV4() {
    return v4;
  }

  public Ahrs3 setV4(float value) {
    this.v4 = value;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof Ahrs3)) {
      return false;
    }
    Ahrs3 ahrs3 = (Ahrs3) o;
    // Compares the floats with Float.compare, where NaN matches NaN and 0.0f does not match -0.0f,
    // and compares the ints with ==.
    return Float.compare(ahrs3.roll, roll) == 0 &&
            Float.compare(ahrs3.pitch, pitch) == 0 &&
            Float.compare(ahrs3.yaw, yaw) == 0 &&
            Float.compare(ahrs3.altitude, altitude) == 0 &&
            lat == ahrs3.lat &&
            lng == ahrs3.lng &&
            Float.compare(ahrs3.v1, v1) == 0 &&
            Float.compare(ahrs3.v2, v2) == 0 &&
            Float.compare(ahrs3.v3, v3) == 0 &&
            Float.compare(ahrs3.v4, v4) == 0;
  }

  @Override
  public int hashCode() {
    // Covers the same ten fields as equals. Each float is boxed and hashed by its bit pattern,
    // consistent with Float.compare.
    return Objects.hash(roll, pitch, yaw, altitude, lat, lng, v1, v2, v3, v4);
  }

  @Override
  public String toString() {
    // Prints every field in payload order.
    return "{\"Ahrs3\":{" +
            "\"roll\":" + roll +
            "\"pitch\":" + pitch +
            "\"yaw\":" + yaw +
            "\"altitude\":" + altitude +
            "\"lat\":" + lat +
            "\"lng\":" + lng +
            "\"v1\":" + v1 +
            "\"v2\":" + v2 +
            "\"v3\":" + v3 +
            "\"v4\":" + v4 +
            "}}";
  }

  /**
   * Returns the fixed 40 bytes, since no field varies in length.
   */
  @Override
  public final int estimatedLength() {
    return PayloadLength;
  }
}
