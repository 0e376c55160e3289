package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The wire layout puts the time and the capability flags in bytes 0 to 7 as unsigned 32-bit
 * integers. Six floats follow in bytes 8 to 31, and the one-byte device ID sits at byte 32, 33
 * bytes in all. capFlags is 32 bits here rather than 16 as in GimbalDeviceInformation, so it is
 * held in a long.
 */
@Deprecated
@MavlinkMsg(
  msgId = 280,
  payloadLength = 33,
  crc = 166
)
public final class GimbalManagerInformation implements PayloadCodec<GimbalManagerInformation> {
  private long timeBootMs;

  private long capFlags;

  private float tiltMax;

  private float tiltMin;

  private float tiltRateMax;

  private float panMax;

  private float panMin;

  private float panRateMax;

  private int gimbalDeviceId;

  @Override
  public GimbalManagerInformation decode(ByteBuffer payload) throws Exception {
    timeBootMs = payload.getInt() & 0xffffffffL;
    // Masking to 32 bits keeps the flags unsigned, so a value with bit 31 set reads as 2147483648
    // or more, never as a negative number.
    capFlags = payload.getInt() & 0xffffffffL;
    tiltMax = payload.getFloat();
    tiltMin = payload.getFloat();
    tiltRateMax = payload.getFloat();
    panMax = payload.getFloat();
    panMin = payload.getFloat();
    panRateMax = payload.getFloat();
    // The device ID byte is read unsigned, in the range 0 to 255.
    gimbalDeviceId = payload.get() & 0xff;
    return this;
  }

  @Override
  public GimbalManagerInformation encode(ByteBuffer payload) throws Exception {
    payload.putInt((int)timeBootMs);
    // The cast keeps only the low 32 bits, so a value above 4294967295 loses its high bits.
    payload.putInt((int)capFlags);
    payload.putFloat(tiltMax);
    payload.putFloat(tiltMin);
    payload.putFloat(tiltRateMax);
    payload.putFloat(panMax);
    payload.putFloat(panMin);
    payload.putFloat(panRateMax);
    // Only the low 8 bits are written, so 256 goes out as 0.
    payload.put((byte)gimbalDeviceId);
    return this;
  }

  @Override
  public final int estimatedLength() {
    // Kept equal to payloadLength: 4 + 4 + 6 × 4 + 1 = 33.
    return 33;
  }

  /**
   * Timestamp (time since system boot).
   */
  public long getTimeBootMs() {
    return timeBootMs;
  }

  /**
   * Timestamp (time since system boot).
   */
  public GimbalManagerInformation setTimeBootMs(long timeBootMs) {
    this.timeBootMs = timeBootMs;
    return this;
  }

  /**
   * Bitmap of gimbal capability flags.
   */
  public long getCapFlags() {
    return capFlags;
  }

  /**
   * Bitmap of gimbal capability flags.
   */
  public GimbalManagerInformation setCapFlags(long capFlags) {
    this.capFlags = capFlags;
    return this;
  }

  /**
   * Maximum hard limit of tilt angle.
   */
  public float getTiltMax() {
    return tiltMax;
  }

  /**
   * Maximum hard limit of tilt angle.
   */
  public GimbalManagerInformation setTiltMax(float tiltMax) {
    this.tiltMax = tiltMax;
    return this;
  }

  /**
   * Minimum hard limit of tilt angle.
   */
  public float getTiltMin() {
    return tiltMin;
  }

  /**
   * Minimum hard limit of tilt angle.
   */
  public GimbalManagerInformation setTiltMin(float tiltMin) {
    this.tiltMin = tiltMin;
    return this;
  }

  /**
   * Maximum hard limit of tilt rate.
   */
  public float getTiltRateMax() {
    return tiltRateMax;
  }

  /**
   * Maximum hard limit of tilt rate.
   */
  public GimbalManagerInformation setTiltRateMax(float tiltRateMax) {
    this.tiltRateMax = tiltRateMax;
    return this;
  }

  /**
   * Maximum hard limit of yaw angle.
   */
  public float getPanMax() {
    return panMax;
  }

  /**
   * Maximum hard limit of yaw angle.
   */
  public GimbalManagerInformation setPanMax(float panMax) {
    this.panMax = panMax;
    return this;
  }

  /**
   * Minimum hard limit of yaw angle.
   */
  public float getPanMin() {
    return panMin;
  }

  /**
   * Minimum hard limit of yaw angle.
   */
  public GimbalManagerInformation setPanMin(float panMin) {
    this.panMin = panMin;
    return this;
  }

  /**
   * Maximum hard limit of yaw rate.
   */
  public float getPanRateMax() {
    return panRateMax;
  }

  /**
   * Maximum hard limit of yaw rate.
   */
  public GimbalManagerInformation setPanRateMax(float panRateMax) {
    this.panRateMax = panRateMax;
    return this;
  }

  /**
   * Gimbal device ID that this gimbal manager is responsible for.
   */
  public int getGimbalDeviceId() {
    return gimbalDeviceId;
  }

  /**
   * Gimbal device ID that this gimbal manager is responsible for.
   */
  public GimbalManagerInformation setGimbalDeviceId(int gimbalDeviceId) {
    this.gimbalDeviceId = gimbalDeviceId;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GimbalManagerInformation)) return false;

    GimbalManagerInformation that = (GimbalManagerInformation) o;

    if (timeBootMs != that.timeBootMs) return false;
    if (capFlags != that.capFlags) return false;
    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which stays
    // consistent with the hash of the boxed floats.
    if (Float.compare(that.tiltMax, tiltMax) != 0) return false;
    if (Float.compare(that.tiltMin, tiltMin) != 0) return false;
    if (Float.compare(that.tiltRateMax, tiltRateMax) != 0) return false;
    if (Float.compare(that.panMax, panMax) != 0) return false;
    if (Float.compare(that.panMin, panMin) != 0) return false;
    if (Float.compare(that.panRateMax, panRateMax) != 0) return false;
    if (gimbalDeviceId != that.gimbalDeviceId) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(timeBootMs, capFlags, tiltMax, tiltMin, tiltRateMax, panMax, panMin, panRateMax, gimbalDeviceId);
  }

  @Override
  public String toString() {
    return "{\"GimbalManagerInformation\":{\"timeBootMs\":"+timeBootMs+",\"capFlags\":"+capFlags+",\"tiltMax\":"+tiltMax+",\"tiltMin\":"+tiltMin+",\"tiltRateMax\":"+tiltRateMax+",\"panMax\":"+panMax+",\"panMin\":"+panMin+",\"panRateMax\":"+panRateMax+",\"gimbalDeviceId\":"+gimbalDeviceId+"}}";
  }
}
