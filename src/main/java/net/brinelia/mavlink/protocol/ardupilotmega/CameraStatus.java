package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
* Camera Event
*/
@MavlinkMsg(msgId = 179, payloadLength = 29, crc = 189)
public final class CameraStatus implements PayloadCodec<CameraStatus> {

  /**
  * Timestamp (micros since boot or Unix epoch)
  */
  private long timeUsec;

  /**
  * Parameter 1 (meaning depends on event, see CAMERA_STATUS_TYPES enum)
  */
  private float p1;

  /**
  * Parameter 2 (meaning depends on event, see CAMERA_STATUS_TYPES enum)
  */
  private float p2;

  /**
  * Parameter 3 (meaning depends on event, see CAMERA_STATUS_TYPES enum)
  */
  private float p3;

  /**
  * Parameter 4 (meaning depends on event, see CAMERA_STATUS_TYPES enum)
  */
  private float p4;

  /**
  * Image index
  */
  private int imgIdx;

  /**
  * System ID
  */
  private int targetSystem;

  /**
  * Camera ID
  */
  private int camIdx;

  /**
  * See CAMERA_STATUS_TYPES enum for definition of the bitmask
  */
  private int eventId;

  /**
   * Wire order is an 8-byte timestamp, four floats, a 16-bit index, then three single bytes: 8 +
   * 16 + 2 + 3 = 29. Encode must follow the same order.
   */
  @Override
  public CameraStatus decode(ByteBuffer buffer) throws Exception {
    // The all-ones mask keeps the 64 bits unchanged, so an unsigned timestamp at or above 2^63
    // reads as negative.
    this.timeUsec = buffer.getLong() & 0xffffffffffffffffL;
    this.p1 = buffer.getFloat();
    this.p2 = buffer.getFloat();
    this.p3 = buffer.getFloat();
    this.p4 = buffer.getFloat();
    // Masking keeps the index in 0 to 65535; without it 0xFFFF would read as -1.
    this.imgIdx = buffer.getShort() & 0xffff;
    this.targetSystem = buffer.get() & 0xff;
    this.camIdx = buffer.get() & 0xff;
    // eventId is one unsigned byte, so it always decodes into 0 to 255.
    this.eventId = buffer.get() & 0xff;
    return this;
  }

  /**
   * Casts keep only the low bits on the way out, so an eventId of 300 is sent as 44 and an imgIdx
   * of 65536 as 0.
   */
  @Override
  public CameraStatus encode(ByteBuffer buffer) throws Exception {
    buffer.putLong(this.timeUsec);
    buffer.putFloat(this.p1);
    buffer.putFloat(this.p2);
    buffer.putFloat(this.p3);
    buffer.putFloat(this.p4);
    buffer.putShort((short)this.imgIdx);
    buffer.put((byte)this.targetSystem);
    buffer.put((byte)this.camIdx);
    buffer.put((byte)this.eventId);
    return this;
  }

  /**
  * Timestamp (micros since boot or Unix epoch)
  */
  public long getTimeUsec() {
    return this.timeUsec;
  }

  /**
  * Timestamp (micros since boot or Unix epoch)
  */
  public CameraStatus setTimeUsec(long timeUsec) {
    this.timeUsec = timeUsec;
    return this;
  }

  /**
  * Parameter 1 (meaning depends on event, see CAMERA_STATUS_TYPES enum)
  */
  public float getP1() {
    return this.p1;
  }

  /**
  * Parameter 1 (meaning depends on event, see CAMERA_STATUS_TYPES enum)
  */
  public CameraStatus setP1(float p1) {
    this.p1 = p1;
    return this;
  }

  /**
  * Parameter 2 (meaning depends on event, see CAMERA_STATUS_TYPES enum)
  */
  public float getP2() {
    return this.p2;
  }

  /**
  * Parameter 2 (meaning depends on event, see CAMERA_STATUS_TYPES enum)
  */
  public CameraStatus setP2(float p2) {
    this.p2 = p2;
    return this;
  }

  /**
  * Parameter 3 (meaning depends on event, see CAMERA_STATUS_TYPES enum)
  */
  public float getP3() {
    return this.p3;
  }

  /**
  * Parameter 3 (meaning depends on event, see CAMERA_STATUS_TYPES enum)
  */
  public CameraStatus setP3(float p3) {
    this.p3 = p3;
    return this;
  }

  /**
  * Parameter 4 (meaning depends on event, see CAMERA_STATUS_TYPES enum)
  */
  public float getP4() {
    return this.p4;
  }

  /**
  * Parameter 4 (meaning depends on event, see CAMERA_STATUS_TYPES enum)
  */
  public CameraStatus setP4(float p4) {
    this.p4 = p4;
    return this;
  }

  /**
  * Image index
  */
  public int getImgIdx() {
    return this.imgIdx;
  }

  /**
  * Image index
  */
  public CameraStatus setImgIdx(int imgIdx) {
    this.imgIdx = imgIdx;
    return this;
  }

  /**
  * System ID
  */
  public int getTargetSystem() {
    return this.targetSystem;
  }

  /**
  * System ID
  */
  public CameraStatus setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
  * Camera ID
  */
  public int getCamIdx() {
    return this.camIdx;
  }

  /**
  * Camera ID
  */
  public CameraStatus setCamIdx(int camIdx) {
    this.camIdx = camIdx;
    return this;
  }

  /**
  * See CAMERA_STATUS_TYPES enum for definition of the bitmask
  */
  public int getEventId() {
    return this.eventId;
  }

  /**
  * See CAMERA_STATUS_TYPES enum for definition of the bitmask
  */
  public CameraStatus setEventId(int eventId) {
    this.eventId = eventId;
    return this;
  }

  /**
   * Float.compare counts NaN as equal to NaN and separates 0.0 from -0.0, consistent with the
   * boxed hashing in hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CameraStatus)) return false;
    CameraStatus that = (CameraStatus) o;
    return this.timeUsec != that.timeUsec ||
      Float.compare(that.p1, this.p1) != 0 ||
      Float.compare(that.p2, this.p2) != 0 ||
      Float.compare(that.p3, this.p3) != 0 ||
      Float.compare(that.p4, this.p4) != 0 ||
      this.imgIdx != that.imgIdx ||
      this.targetSystem != that.targetSystem ||
      this.camIdx != that.camIdx ||
      this.eventId != that.eventId
      ? false
      : true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(
      this.timeUsec,
      this.p1,
      this.p2,
      this.p3,
      this.p4,
      this.imgIdx,
      this.targetSystem,
      this.camIdx,
      this.eventId);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{\"CameraStatus\":{");
    builder.append("\"timeUsec\":").append(this.timeUsec);
    builder.append(",\"p1\":").append(this.p1);
    builder.append(",\"p2\":").append(this.p2);
    builder.append(",\"p3\":").append(this.p3);
    builder.append(",\"p4\":").append(this.p4);
    builder.append(",\"imgIdx\":").append(this.imgIdx);
    builder.append(",\"targetSystem\":").append(this.targetSystem);
    builder.append(",\"camIdx\":").append(this.camIdx);
    builder.append(",\"eventId\":").append(this.eventId);
    builder.append("}}");
    return builder.toString();
  }

  /**
   * Matches payloadLength 29 in the annotation; the two must change together.
   */
  @Override
  final public int estimatedLength() {
    return 29;
  }
}
