package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * Wire layout is 14 fixed bytes followed by 24 extension bytes, 38 in all. The fixed bytes are a
 * uint32 time, three uint16 distances and four uint8 fields. The extension is two floats and four
 * quaternion floats. Decode and encode must keep this field order.
 */
@MavlinkMsg(crc = 85, msgId = 132, payloadLength = 38)
public final class DistanceSensor implements PayloadCodec<DistanceSensor> {
  /** Time since system boot */
  private long timeBootMs;

  /** Minimum distance the sensor can measure */
  private int minDistance;

  /** Maximum distance the sensor can measure */
  private int maxDistance;

  /** Current distance reading */
  private int currentDistance;

  /** Type of distance sensor. */
  private int type;

  /** Onboard ID of the sensor */
  private int id;

  /** Direction the sensor faces. */
  private int orientation;

  /** Measurement covariance */
  private int covariance;

  /** Horizontal field of view */
  private float horizontalFov;

  /** Vertical field of view */
  private float verticalFov;

  /** Quaternion of the sensor orientation. */
  private FloatArray quaternion;

  /**
   * Byte order comes from the buffer passed in; none of these calls sets it.
   */
  @Override
  public DistanceSensor decode(ByteBuffer payload) throws Exception {
    // The mask keeps the value unsigned, so bytes that read as int -1 become 4294967295.
    this.timeBootMs = payload.getInt() & 0xffffffffL;
    this.minDistance = payload.getShort() & 0xffff;
    this.maxDistance = payload.getShort() & 0xffff;
    this.currentDistance = payload.getShort() & 0xffff;
    this.type = payload.get() & 0xff;
    this.id = payload.get() & 0xff;
    this.orientation = payload.get() & 0xff;
    this.covariance = payload.get() & 0xff;
    // Extension fields are only present in longer payloads
    if (payload.hasRemaining()) {
      // When the payload ends after the 14 base bytes, these fields are left untouched. They keep
      // whatever this instance held before, which is zero on a fresh object.
      this.horizontalFov = payload.getFloat();
      this.verticalFov = payload.getFloat();
      // Reads exactly four floats, 16 bytes.
      this.quaternion = DecoderUtils.decodeFloatArray(payload, 4);
    }
    return this;
  }

  @Override
  public DistanceSensor encode(ByteBuffer payload) throws Exception {
    // Always writes all 38 bytes, extensions included. Values wider than a field are cut by the
    // masks, so a minDistance of 70000 goes out as 4464.
    payload.putInt((int) (this.timeBootMs & 0xffffffffL));
    payload.putShort((short) (this.minDistance & 0xffff));
    payload.putShort((short) (this.maxDistance & 0xffff));
    payload.putShort((short) (this.currentDistance & 0xffff));
    payload.put((byte) (this.type & 0xff));
    payload.put((byte) (this.id & 0xff));
    payload.put((byte) (this.orientation & 0xff));
    payload.put((byte) (this.covariance & 0xff));
    payload.putFloat(this.horizontalFov);
    payload.putFloat(this.verticalFov);
    EncoderUtils.encodeArray(payload, this.quaternion, 4);
    return this;
  }

  /** Time since system boot */
  public long getTimeBootMs(){
      return this.timeBootMs;
  }

  /** Time since system boot */
  public DistanceSensor setTimeBootMs(long timeBootMs) {
    this.timeBootMs = timeBootMs;
    return this;
  }

  /** Minimum distance the sensor can measure */
  public int getMinDistance(){
      return this.minDistance;
  }

  /** Minimum distance the sensor can measure */
  public DistanceSensor setMinDistance(int minDistance) {
    this.minDistance = minDistance;
    return this;
  }

  /** Maximum distance the sensor can measure */
  public int getMaxDistance(){
      return this.maxDistance;
  }

  /** Maximum distance the sensor can measure */
  public DistanceSensor setMaxDistance(int maxDistance) {
    this.maxDistance = maxDistance;
    return this;
  }

  /** Current distance reading */
  public int getCurrentDistance(){
      return this.currentDistance;
  }

  /** Current distance reading */
  public DistanceSensor setCurrentDistance(int currentDistance) {
    this.currentDistance = currentDistance;
    return this;
  }

  /** Type of distance sensor. */
  public int getType(){
      return this.type;
  }

  /** Type of distance sensor. */
  public DistanceSensor setType(int type) {
    this.type = type;
    return this;
  }

  /** Onboard ID of the sensor */
  public int getId(){
      return this.id;
  }

  /** Onboard ID of the sensor */
  public DistanceSensor setId(int id) {
    this.id = id;
    return this;
  }

  /** Direction the sensor faces. */
  public int getOrientation(){
      return this.orientation;
  }

  /** Direction the sensor faces. */
  public DistanceSensor setOrientation(int orientation) {
    this.orientation = orientation;
    return this;
  }

  /** Measurement covariance */
  public int getCovariance(){
      return this.covariance;
  }

  /** Measurement covariance */
  public DistanceSensor setCovariance(int covariance) {
    this.covariance = covariance;
    return this;
  }

  /** Horizontal field of view */
  public float getHorizontalFov(){
      return this.horizontalFov;
  }

  /** Horizontal field of view */
  public DistanceSensor setHorizontalFov(float horizontalFov) {
    this.horizontalFov = horizontalFov;
    return this;
  }

  /** Vertical field of view */
  public float getVerticalFov(){
      return this.verticalFov;
  }

  /** Vertical field of view */
  public DistanceSensor setVerticalFov(float verticalFov) {
    this.verticalFov = verticalFov;
    return this;
  }

  /** Quaternion of the sensor orientation. */
  public FloatArray getQuaternion(){
      // Creates a zeroed four-element quaternion on first use so callers never get null. The field
      // itself can still be null after setQuaternion(FloatArray) is given null.
      if (Objects.isNull(this.quaternion)) {
          this.quaternion = new FloatArray(new float[4]);
      }
      return this.quaternion;
  }

  /** Quaternion of the sensor orientation. */
  public DistanceSensor setQuaternion(FloatArray quaternion) {
    this.quaternion = quaternion;
    return this;
  }

  /** Quaternion of the sensor orientation. */
  public DistanceSensor setQuaternion(float[] quaternion) {
    // A null array resets the quaternion to four zeros instead of storing null.
    if (Objects.isNull(quaternion)) {
      this.quaternion = new FloatArray(new float[4]);
    } else {
      setQuaternion(new FloatArray(quaternion));
    }
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DistanceSensor)) return false;
    DistanceSensor that = (DistanceSensor) o;
    // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, which matches hashCode
    // over boxed floats.
    return timeBootMs == that.timeBootMs &&
            minDistance == that.minDistance &&
            maxDistance == that.maxDistance &&
            currentDistance == that.currentDistance &&
            type == that.type &&
            id == that.id &&
            orientation == that.orientation &&
            covariance == that.covariance &&
            Float.compare(that.horizontalFov, horizontalFov) == 0 &&
            Float.compare(that.verticalFov, verticalFov) == 0 &&
            Objects.equals(quaternion, that.quaternion);
  }

  @Override
  public int hashCode() {
    return Objects.hash(timeBootMs, minDistance, maxDistance, currentDistance, type, id, orientation, covariance, horizontalFov, verticalFov, quaternion);
  }

  @Override
  public String toString() {
      return "{" +
              "\"DistanceSensor\":{" +
              "\"timeBootMs\":" + timeBootMs +
              "\"minDistance\":" + minDistance +
              "\"maxDistance\":" + maxDistance +
              "\"currentDistance\":" + currentDistance +
              "\"type\":" + type +
              "\"id\":" + id +
              "\"orientation\":" + orientation +
              "\"covariance\":" + covariance +
              "\"horizontalFov\":" + horizontalFov +
              "\"verticalFov\":" + verticalFov +
              "\"quaternion\":" + quaternion +
              "}" +
              "}";
  }

  /**
   * Must stay equal to payloadLength in the annotation.
   */
  @Override
  public final int estimatedLength() { return 38; }
}
