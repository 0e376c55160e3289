/*
 * Converts a fixed 48-byte MAVLink payload of twelve floats to and from Java fields, four bytes
 * each, at offsets 0 through 44. decode reads and encode writes the fields in one shared order,
 * which must match those offsets. Both methods and every setter return this, so one instance is
 * reused and chained, and decode overwrites it in place. equals, hashCode and toString cover the
 * same twelve fields, and toString separates entries with commas in a JSON-like shape.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * PayloadLength is 12 × 4 = 48, the exact byte count that decode consumes and encode writes.
 */
@MavlinkMsg(crc = AirspeedAutocal.Crc, msgId = AirspeedAutocal.Id, payloadLength = AirspeedAutocal.PayloadLength)
public final class AirspeedAutocal implements PayloadCodec<AirspeedAutocal> {
  /**
   * fixed crc-8-mavlink-checksum 验证码. value = 167
   */
  public static final int Crc = 167;

  /**
   * msgId. value = 174
   */
  public static final int Id = 174;

  /**
   * payload length. value = 48
   */
  public static final int PayloadLength = 48;

  /**
   * vx. total-bytes=4, offset=0, elemSize=4
   */
  private float vx;

  /**
   * vy. total-bytes=4, offset=4, elemSize=4
   */
  private float vy;

  /**
   * vz. total-bytes=4, offset=8, elemSize=4
   */
  private float vz;

  /**
   * diff_pressure. total-bytes=4, offset=12, elemSize=4
   */
  private float diffPressure;

  /**
   * eas2tas. total-bytes=4, offset=16, elemSize=4
   */
  private float eas2tas;

  /**
   * ratio. total-bytes=4, offset=20, elemSize=4
   */
  private float ratio;

  /**
   * state_x. total-bytes=4, offset=24, elemSize=4
   */
  private float stateX;

  /**
   * state_y. total-bytes=4, offset=28, elemSize=4
   */
  private float stateY;

  /**
   * state_z. total-bytes=4, offset=32, elemSize=4
   */
  private float stateZ;

  /**
   * pax. total-bytes=4, offset=36, elemSize=4
   */
  private float pax;

  /**
   * pby. total-bytes=4, offset=40, elemSize=4
   */
  private float pby;

  /**
   * pcz. total-bytes=4, offset=44, elemSize=4
   */
  private float pcz;

  /**
   * Reads twelve floats from the current position in the buffer's byte order, advancing it by 48.
   * A short buffer raises BufferUnderflowException partway, which leaves the earlier fields
   * overwritten and the later ones unchanged.
   */
  @Override
  public AirspeedAutocal decode(ByteBuffer buffer) throws Exception {
    this.vx = buffer.getFloat();
    this.vy = buffer.getFloat();
    this.vz = buffer.getFloat();
    this.diffPressure = buffer.getFloat();
    this.eas2tas = buffer.getFloat();
    this.ratio = buffer.getFloat();
    this.stateX = buffer.getFloat();
    this.stateY = buffer.getFloat();
    this.stateZ = buffer.getFloat();
    this.pax = buffer.getFloat();
    this.pby = buffer.getFloat();
    this.pcz = buffer.getFloat();
    return this;
  }

  /**
   * Writes the fields in decode's order, so a buffer filled here, rewound and read with the same
   * byte order decodes to equal field values. Less than 48 bytes of room throws
   * BufferOverflowException.
   */
  @Override
  public AirspeedAutocal encode(ByteBuffer buffer) throws Exception {
    buffer.putFloat(this.vx);
    buffer.putFloat(this.vy);
    buffer.putFloat(this.vz);
    buffer.putFloat(this.diffPressure);
    buffer.putFloat(this.eas2tas);
    buffer.putFloat(this.ratio);
    buffer.putFloat(this.stateX);
    buffer.putFloat(this.stateY);
    buffer.putFloat(this.stateZ);
    buffer.putFloat(this.pax);
    buffer.putFloat(this.pby);
    buffer.putFloat(this.pcz);
    return this;
  }

  public float getVx() {
    return vx;
  }

  public AirspeedAutocal setVx(float value) {
    this.vx = value;
    return this;
  }

  public float getVy() {
    return vy;
  }

  public AirspeedAutocal setVy(float value) {
    this.vy = value;
    return this;
  }

  public float getVz() {
    return vz;
  }

  public AirspeedAutocal setVz(float value) {
    this.vz = value;
    return this;
  }

  public float getDiffPressure() {
    return diffPressure;
  }

  public AirspeedAutocal setDiffPressure(float value) {
    this.diffPressure = value;
    return this;
  }

  public float getEas2tas() {
    return eas2tas;
  }

  public AirspeedAutocal setEas2tas(float value) {
    this.eas2tas = value;
    return this;
  }

  public float getRatio() {
    return ratio;
  }

  public AirspeedAutocal setRatio(float value) {
    this.ratio = value;
    return this;
  }

  public float getStateX() {
    return stateX;
  }

  public AirspeedAutocal setStateX(float value) {
    this.stateX = value;
    return this;
  }

  public float getStateY() {
    return stateY;
  }

  public AirspeedAutocal setStateY(float value) {
    this.stateY = value;
    return this;
  }

  public float getStateZ() {
    return stateZ;
  }

  public AirspeedAutocal setStateZ(float value) {
    this.stateZ = value;
    return this;
  }

  public float getPax() {
    return pax;
  }

  public AirspeedAutocal setPax(float value) {
    this.pax = value;
    return this;
  }

  public float getPby() {
    return pby;
  }

  public AirspeedAutocal setPby(float value) {
    this.pby = value;
    return this;
  }

  public float getPcz() {
    return pcz;
  }

  public AirspeedAutocal setPcz(float value) {
    // Stores the value with no range check and returns this, like every other setter here.
    this.pcz = value;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof AirspeedAutocal)) {
      return false;
    }
    AirspeedAutocal that = (AirspeedAutocal) o;
    // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, which matches the
    // bit-based Float hashes in hashCode; plain == would do neither.
    return Float.compare(that.vx, vx) == 0 &&
            Float.compare(that.vy, vy) == 0 &&
            Float.compare(that.vz, vz) == 0 &&
            Float.compare(that.diffPressure, diffPressure) == 0 &&
            Float.compare(that.eas2tas, eas2tas) == 0 &&
            Float.compare(that.ratio, ratio) == 0 &&
            Float.compare(that.stateX, stateX) == 0 &&
            Float.compare(that.stateY, stateY) == 0 &&
            Float.compare(that.stateZ, stateZ) == 0 &&
            Float.compare(that.pax, pax) == 0 &&
            Float.compare(that.pby, pby) == 0 &&
            Float.compare(that.pcz, pcz) == 0;
  }

  @Override
  public int hashCode() {
    // Hashes the twelve fields in payload order after boxing each to a Float.
    return Objects.hash(vx, vy, vz, diffPressure, eas2tas, ratio, stateX, stateY, stateZ, pax, pby, pcz);
  }

  @Override
  public String toString() {
    // Every entry after the first starts with a comma, so the output reads like an object nested
    // under the class name, for example {"AirspeedAutocal":{"vx":1.0,"vy":0.0,...}}.
    return "{\"AirspeedAutocal\":{" +
            "\"vx\":" + vx +
            ",\"vy\":" + vy +
            ",\"vz\":" + vz +
            ",\"diffPressure\":" + diffPressure +
            ",\"eas2tas\":" + eas2tas +
            ",\"ratio\":" + ratio +
            ",\"stateX\":" + stateX +
            ",\"stateY\":" + stateY +
            ",\"stateZ\":" + stateZ +
            ",\"pax\":" + pax +
            ",\"pby\":" + pby +
            ",\"pcz\":" + pcz +
            "}}";
  }

  /**
   * Returns the fixed 48 bytes, as every field has a set size.
   */
  @Override
  public final int estimatedLength() {
    return PayloadLength;
  }
}
