package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
* Camera Capture Feedback
*/
@MavlinkMsg(msgId = 180, payloadLength = 47, crc = 52)
public final class CameraFeedback implements PayloadCodec<CameraFeedback> {

  /**
  * Timestamp (micros since boot or Unix epoch)
  */
  private long timeUsec;

  /**
  * Latitude in (deg * 1E7)
  */
  private int lat;

  /**
  * Longitude in (deg * 1E7)
  */
  private int lng;

  /**
  * Altitude Absolute (meters AMSL)
  */
  private float altMsl;

  /**
  * Altitude Relative (meters above HOME location)
  */
  private float altRel;

  /**
  * Camera Roll angle (earth frame, degrees, +-180)
  */
  private float roll;

  /**
  * Camera Pitch angle (earth frame, degrees, +-180)
  */
  private float pitch;

  /**
  * Camera Yaw (earth frame, degrees, 0-360, true)
  */
  private float yaw;

  /**
  * Focal Length (mm)
  */
  private float focLen;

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
  * Feedback flags
  */
  private int flags;

  /**
  * Completed image captures
  */
  private int completedCaptures;

  /**
   * Reads fields in the same order encode writes them: an 8-byte timestamp, two 4-byte ints, six
   * floats, then 2 + 1 + 1 + 1 bytes. That makes 45 bytes before the optional tail. Multi-byte
   * values use whatever byte order the buffer currently has.
   */
  @Override
  public CameraFeedback decode(ByteBuffer buffer) throws Exception {
    // Java has no unsigned 64-bit type, and an all-ones mask leaves every bit as read. Timestamps
    // at or above 2^63 therefore come back negative.
    this.timeUsec = buffer.getLong() & 0xffffffffffffffffL;
    this.lat = buffer.getInt();
    this.lng = buffer.getInt();
    this.altMsl = buffer.getFloat();
    this.altRel = buffer.getFloat();
    this.roll = buffer.getFloat();
    this.pitch = buffer.getFloat();
    this.yaw = buffer.getFloat();
    this.focLen = buffer.getFloat();
    // The mask widens the unsigned 16-bit index without sign extension, so 0xFFFF reads as 65535,
    // not -1.
    this.imgIdx = buffer.getShort() & 0xffff;
    this.targetSystem = buffer.get() & 0xff;
    this.camIdx = buffer.get() & 0xff;
    this.flags = buffer.get() & 0xff;
    // completedCaptures is a trailing extension field. When the payload stops after 45 bytes it is
    // not read, and it keeps whatever it held before (0 on a new instance).
    if (buffer.hasRemaining()) {
    this.completedCaptures = buffer.getShort() & 0xffff;
    }
    return this;
  }

  /**
   * Always writes all 47 bytes, the trailing field included, so the buffer needs at least that
   * much room left.
   */
  @Override
  public CameraFeedback encode(ByteBuffer buffer) throws Exception {
    buffer.putLong(this.timeUsec);
    buffer.putInt(this.lat);
    buffer.putInt(this.lng);
    buffer.putFloat(this.altMsl);
    buffer.putFloat(this.altRel);
    buffer.putFloat(this.roll);
    buffer.putFloat(this.pitch);
    buffer.putFloat(this.yaw);
    buffer.putFloat(this.focLen);
    // Narrowing casts keep only the low bits. An imgIdx of 65536 goes out as 0, and a flags value
    // of 256 goes out as 0.
    buffer.putShort((short)this.imgIdx);
    buffer.put((byte)this.targetSystem);
    buffer.put((byte)this.camIdx);
    buffer.put((byte)this.flags);
    buffer.putShort((short)this.completedCaptures);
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
  public CameraFeedback setTimeUsec(long timeUsec) {
    this.timeUsec = timeUsec;
    return this;
  }

  /**
  * Latitude in (deg * 1E7)
  */
  public int getLat() {
    return this.lat;
  }

  /**
  * Latitude in (deg * 1E7)
  */
  public CameraFeedback setLat(int lat) {
    this.lat = lat;
    return this;
  }

  /**
  * Longitude in (deg * 1E7)
  */
  public int getLng() {
    return this.lng;
  }

  /**
  * Longitude in (deg * 1E7)
  */
  public CameraFeedback setLng(int lng) {
    this.lng = lng;
    return this;
  }

  /**
  * Altitude Absolute (meters AMSL)
  */
  public float getAltMsl() {
    return this.altMsl;
  }

  /**
  * Altitude Absolute (meters AMSL)
  */
  public CameraFeedback setAltMsl(float altMsl) {
    this.altMsl = altMsl;
    return this;
  }

  /**
  * Altitude Relative (meters above HOME location)
  */
  public float getAltRel() {
    return this.altRel;
  }

  /**
  * Altitude Relative (meters above HOME location)
  */
  public CameraFeedback setAltRel(float altRel) {
    this.altRel = altRel;
    return this;
  }

  /**
  * Camera Roll angle (earth frame, degrees, +-180)
  */
  public float getRoll() {
    return this.roll;
  }

  /**
  * Camera Roll angle (earth frame, degrees, +-180)
  */
  public CameraFeedback setRoll(float roll) {
    this.roll = roll;
    return this;
  }

  /**
  * Camera Pitch angle (earth frame, degrees, +-180)
  */
  public float getPitch() {
    return this.pitch;
  }

  /**
  * Camera Pitch angle (earth frame, degrees, +-180)
  */
  public CameraFeedback setPitch(float pitch) {
    this.pitch = pitch;
    return this;
  }

  /**
  * Camera Yaw (earth frame, degrees, 0-360, true)
  */
  public float getYaw() {
    return this.yaw;
  }

  /**
  * Camera Yaw (earth frame, degrees, 0-360, true)
  */
  public CameraFeedback setYaw(float yaw) {
    this.yaw = yaw;
    return this;
  }

  /**
  * Focal Length (mm)
  */
  public float getFocLen() {
    return this.focLen;
  }

  /**
  * Focal Length (mm)
  */
  public CameraFeedback setFocLen(float focLen) {
    this.focLen = focLen;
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
  public CameraFeedback setImgIdx(int imgIdx) {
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
  public CameraFeedback setTargetSystem(int targetSystem) {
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
  public CameraFeedback setCamIdx(int camIdx) {
    this.camIdx = camIdx;
    return this;
  }

  /**
  * Feedback flags
  */
  public int getFlags() {
    return this.flags;
  }

  /**
  * Feedback flags
  */
  public CameraFeedback setFlags(int flags) {
    this.flags = flags;
    return this;
  }

  /**
  * Completed image captures
  */
  public int getCompletedCaptures() {
    return this.completedCaptures;
  }

  /**
  * Completed image captures
  */
  public CameraFeedback setCompletedCaptures(int completedCaptures) {
    this.completedCaptures = completedCaptures;
    return this;
  }

  /**
   * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This agrees with how
   * the boxed floats hash in hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CameraFeedback)) return false;
    CameraFeedback that = (CameraFeedback) o;
    return this.timeUsec != that.timeUsec ||
      this.lat != that.lat ||
      this.lng != that.lng ||
      Float.compare(that.altMsl, this.altMsl) != 0 ||
      Float.compare(that.altRel, this.altRel) != 0 ||
      Float.compare(that.roll, this.roll) != 0 ||
      Float.compare(that.pitch, this.pitch) != 0 ||
      Float.compare(that.yaw, this.yaw) != 0 ||
      Float.compare(that.focLen, this.focLen) != 0 ||
      this.imgIdx != that.imgIdx ||
      this.targetSystem != that.targetSystem ||
      this.camIdx != that.camIdx ||
      this.flags != that.flags ||
      this.completedCaptures != that.completedCaptures
      ? false
      : true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(
      this.timeUsec,
      this.lat,
      this.lng,
      this.altMsl,
      this.altRel,
      this.roll,
      this.pitch,
      this.yaw,
      this.focLen,
      this.imgIdx,
      this.targetSystem,
      this.camIdx,
      this.flags,
      this.completedCaptures);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{\"CameraFeedback\":{");
    builder.append("\"timeUsec\":").append(this.timeUsec);
    builder.append(",\"lat\":").append(this.lat);
    builder.append(",\"lng\":").append(this.lng);
    builder.append(",\"altMsl\":").append(this.altMsl);
    builder.append(",\"altRel\":").append(this.altRel);
    builder.append(",\"roll\":").append(this.roll);
    builder.append(",\"pitch\":").append(this.pitch);
    builder.append(",\"yaw\":").append(this.yaw);
    builder.append(",\"focLen\":").append(this.focLen);
    builder.append(",\"imgIdx\":").append(this.imgIdx);
    builder.append(",\"targetSystem\":").append(this.targetSystem);
    builder.append(",\"camIdx\":").append(this.camIdx);
    builder.append(",\"flags\":").append(this.flags);
    builder.append(",\"completedCaptures\":").append(this.completedCaptures);
    builder.append("}}");
    return builder.toString();
  }

  /**
   * Must stay equal to payloadLength in the annotation: 8 + 4 + 4 + 6*4 + 2 + 1 + 1 + 1 + 2 = 47.
   */
  @Override
  final public int estimatedLength() {
    return 47;
  }
}
