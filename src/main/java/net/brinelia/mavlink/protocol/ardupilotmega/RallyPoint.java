package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The layout is two 32-bit ints, three 16-bit values, then five bytes (4+4+2+2+2+1+1+1+1+1 = 19).
 * Wider fields come first, and decode and encode must keep this order.
 */
@MavlinkMsg(crc = 138, msgId = 175, payloadLength = 19)
public final class RallyPoint implements PayloadCodec<RallyPoint> {
  private int lat;

  private int lng;

  private int alt;

  private int breakAlt;

  private int landDir;

  private int targetSystem;

  private int targetComponent;

  private int idx;

  private int count;

  private int flags;

  @Override
  public RallyPoint decode(ByteBuffer buffer) throws Exception {
    // Degrees times 1E7 fits a signed int: 180 degrees is 1,800,000,000, below 2,147,483,647. For
    // example, 47.3977419 degrees is stored as 473977419.
    this.lat = buffer.getInt();
    this.lng = buffer.getInt();
    // alt and breakAlt are read without a mask, so they stay signed (-32768 to 32767), and a
    // negative altitude survives a round trip.
    this.alt = buffer.getShort();
    this.breakAlt = buffer.getShort();
    // landDir is unsigned, 0 to 65535. In hundredths of a degree, 35999 means 359.99 degrees.
    this.landDir = buffer.getShort() & 0xFFFF;
    // The remaining single-byte fields are unsigned, 0 to 255.
    this.targetSystem = buffer.get() & 0xFF;
    this.targetComponent = buffer.get() & 0xFF;
    this.idx = buffer.get() & 0xFF;
    this.count = buffer.get() & 0xFF;
    this.flags = buffer.get() & 0xFF;
    return this;
  }

  @Override
  public RallyPoint encode(ByteBuffer buffer) throws Exception {
    buffer.putInt(this.lat);
    buffer.putInt(this.lng);
    // Narrowing to short keeps the low 16 bits, so alt 40000 is sent as -25536 and decodes as
    // that.
    buffer.putShort((short)this.alt);
    buffer.putShort((short)this.breakAlt);
    buffer.putShort((short)this.landDir);
    buffer.put((byte)this.targetSystem);
    buffer.put((byte)this.targetComponent);
    buffer.put((byte)this.idx);
    buffer.put((byte)this.count);
    buffer.put((byte)this.flags);
    return this;
  }

  /**
   * Latitude of point in degrees * 1E7
   */
  public int getLat() {
    return lat;
  }

  /**
   * Latitude of point in degrees * 1E7
   */
  public RallyPoint setLat(int lat) {
    this.lat = lat;
    return this;
  }

  /**
   * Longitude of point in degrees * 1E7
   */
  public int getLng() {
    return lng;
  }

  /**
   * Longitude of point in degrees * 1E7
   */
  public RallyPoint setLng(int lng) {
    this.lng = lng;
    return this;
  }

  /**
   * Transit (flying) altitude 1m units
   */
  public int getAlt() {
    return alt;
  }

  /**
   * Transit (flying) altitude 1m units
   */
  public RallyPoint setAlt(int alt) {
    this.alt = alt;
    return this;
  }

  /**
   * Break altitude 1m units
   */
  public int getBreakAlt() {
    return breakAlt;
  }

  /**
   * Break altitude 1m units
   */
  public RallyPoint setBreakAlt(int breakAlt) {
    this.breakAlt = breakAlt;
    return this;
  }

  /**
   * Heading to be flown after this point 100*deg
   */
  public int getLandDir() {
    return landDir;
  }

  /**
   * Heading to be flown after this point 100*deg
   */
  public RallyPoint setLandDir(int landDir) {
    this.landDir = landDir;
    return this;
  }

  /**
   * System ID
   */
  public int getTargetSystem() {
    return targetSystem;
  }

  /**
   * System ID
   */
  public RallyPoint setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
   * Component ID
   */
  public int getTargetComponent() {
    return targetComponent;
  }

  /**
   * Component ID
   */
  public RallyPoint setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * Point index (first point is 0)
   */
  public int getIdx() {
    return idx;
  }

  /**
   * Point index (first point is 0)
   */
  public RallyPoint setIdx(int idx) {
    this.idx = idx;
    return this;
  }

  /**
   * Total number of points (for sanity checking)
   */
  public int getCount() {
    return count;
  }

  /**
   * Total number of points (for sanity checking)
   */
  public RallyPoint setCount(int count) {
    this.count = count;
    return this;
  }

  /**
   * See RALLY_FLAGS enum for definition of the bitmask.
   */
  public int getFlags() {
    return flags;
  }

  /**
   * See RALLY_FLAGS enum for definition of the bitmask.
   */
  public RallyPoint setFlags(int flags) {
    this.flags = flags;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RallyPoint)) {
      return false;
    }
    RallyPoint that = (RallyPoint) o;
    return (lat == that.lat)
        && (lng == that.lng)
        && (alt == that.alt)
        && (breakAlt == that.breakAlt)
        && (landDir == that.landDir)
        && (targetSystem == that.targetSystem)
        && (targetComponent == that.targetComponent)
        && (idx == that.idx)
        && (count == that.count)
        && (flags == that.flags);
  }

  @Override
  public int hashCode() {
    return Objects.hash(lat, lng, alt, breakAlt, landDir, targetSystem, targetComponent, idx, count, flags);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    builder.append("\"RallyPoint\":{");
    builder.append("\"lat\":").append(lat);
    builder.append("\"lng\":").append(lng);
    builder.append("\"alt\":").append(alt);
    builder.append("\"breakAlt\":").append(breakAlt);
    builder.append("\"landDir\":").append(landDir);
    builder.append("\"targetSystem\":").append(targetSystem);
    builder.append("\"targetComponent\":").append(targetComponent);
    builder.append("\"idx\":").append(idx);
    builder.append("\"count\":").append(count);
    builder.append("\"flags\":").append(flags);
    builder.append("}}");
    return builder.toString();
  }

  /**
   * Always returns fixed payload length (19 bytes).
   */
  @Override
  public int estimatedLength() {
    return 19;
  }
}
