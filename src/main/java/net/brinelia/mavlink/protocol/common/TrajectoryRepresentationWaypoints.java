package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;
import net.brinelia.mavlink.common.type.Uint16Array;

/**
 * Describe a trajectory using an array of up-to 5 waypoints in the local frame.
 *
 */
@MavlinkMsg(crc = 236, msgId = 332, payloadLength = 239)
public final class TrajectoryRepresentationWaypoints implements PayloadCodec<TrajectoryRepresentationWaypoints> {

  /**
   * Drone time (0 if unknown)
   */
  private long timeUsec;

  /**
   * [m] X-coordinate of waypoint, set to NaN if not being used
   */
  private FloatArray posX;

  /**
   * [m] Y-coordinate of waypoint, set to NaN if not being used
   */
  private FloatArray posY;

  /**
   * [m] Z-coordinate of waypoint, set to NaN if not being used
   */
  private FloatArray posZ;

  /**
   * [m/s] X-velocity of waypoint, set to NaN if not being used
   */
  private FloatArray velX;

  /**
   * [m/s] Y-velocity of waypoint, set to NaN if not being used
   */
  private FloatArray velY;

  /**
   * [m/s] Z-velocity of waypoint, set to NaN if not being used
   */
  private FloatArray velZ;

  /**
   * [m/s/s] X-acceleration of waypoint, set to NaN if not being used
   */
  private FloatArray accX;

  /**
   * [m/s/s] Y-acceleration of waypoint, set to NaN if not being used
   */
  private FloatArray accY;

  /**
   * [m/s/s] Z-acceleration of waypoint, set to NaN if not being used
   */
  private FloatArray accZ;

  /**
   * Yaw angle, set to NaN if not being used
   */
  private FloatArray posYaw;

  /**
   * Yaw rate, set to NaN if not being used
   */
  private FloatArray velYaw;

  /**
   * Scheduled action for each waypoint, UINT16_MAX if not being used.
   */
  private Uint16Array command;

  /**
   * Number of valid points (up-to 5 waypoints are possible)
   */
  private int validPoints;

  /**
   * Wire order, mirrored by encode: timeUsec (8), eleven float arrays of 5 (11 × 5 × 4 = 220),
   * command as 5 two-byte slots (10), then validPoints (1). That is 8 + 220 + 10 + 1 = 239 bytes.
   * ByteBuffer reads throw BufferUnderflowException if fewer bytes remain.
   */
  @Override
  public TrajectoryRepresentationWaypoints decode(ByteBuffer buffer) throws Exception {
    this.timeUsec = buffer.getLong();
    this.posX = DecoderUtils.decodeFloatArray(buffer, 5);
    this.posY = DecoderUtils.decodeFloatArray(buffer, 5);
    this.posZ = DecoderUtils.decodeFloatArray(buffer, 5);
    this.velX = DecoderUtils.decodeFloatArray(buffer, 5);
    this.velY = DecoderUtils.decodeFloatArray(buffer, 5);
    this.velZ = DecoderUtils.decodeFloatArray(buffer, 5);
    this.accX = DecoderUtils.decodeFloatArray(buffer, 5);
    this.accY = DecoderUtils.decodeFloatArray(buffer, 5);
    this.accZ = DecoderUtils.decodeFloatArray(buffer, 5);
    this.posYaw = DecoderUtils.decodeFloatArray(buffer, 5);
    this.velYaw = DecoderUtils.decodeFloatArray(buffer, 5);
    // command comes after all eleven float arrays and before validPoints. It takes five 2-byte
    // slots, 10 of the 239 bytes, and UINT16_MAX, 65535, marks an unused slot per the field
    // comment.
    this.command = DecoderUtils.decodeUint16Array(buffer, 5);
    // Masking reads validPoints unsigned, in 0..255. A raw byte of -1 becomes 255.
    this.validPoints = buffer.get() & 0xFF;
    return this;
  }

  /**
   * Fields must go out in exactly the order decode reads them. Moving one line shifts every
   * following field by its size. Swapping velX and velY, both 20 bytes, would exchange them
   * without any size mismatch.
   */
  @Override
  public TrajectoryRepresentationWaypoints encode(ByteBuffer buffer) throws Exception {
    buffer.putLong(this.timeUsec);
    EncoderUtils.encodeArray(buffer, this.posX, 5);
    EncoderUtils.encodeArray(buffer, this.posY, 5);
    EncoderUtils.encodeArray(buffer, this.posZ, 5);
    EncoderUtils.encodeArray(buffer, this.velX, 5);
    EncoderUtils.encodeArray(buffer, this.velY, 5);
    EncoderUtils.encodeArray(buffer, this.velZ, 5);
    EncoderUtils.encodeArray(buffer, this.accX, 5);
    EncoderUtils.encodeArray(buffer, this.accY, 5);
    EncoderUtils.encodeArray(buffer, this.accZ, 5);
    EncoderUtils.encodeArray(buffer, this.posYaw, 5);
    EncoderUtils.encodeArray(buffer, this.velYaw, 5);
    // Each of the five command slots takes 2 bytes on the wire, as counted in the 239-byte payload
    // length.
    EncoderUtils.encodeArray(buffer, this.command, 5);
    // The cast keeps the low 8 bits, so 256 goes out as 0 and 261 as 5.
    buffer.put((byte) this.validPoints);
    return this;
  }

  /**
   * @return Drone time (0 if unknown)
   */
  public long getTimeUsec() {
    return this.timeUsec;
  }

  /**
   * @param timeUsec Drone time (0 if unknown)
   */
  public TrajectoryRepresentationWaypoints setTimeUsec(long timeUsec) {
    this.timeUsec = timeUsec;
    return this;
  }

  /**
   * @return [m] X-coordinate of waypoint, set to NaN if not being used
   */
  public FloatArray getPosX() {
    // Lazily fills a null field with five zeros and keeps it. So this getter never returns null,
    // but it does change what equals and hashCode see. Zero is a real coordinate, not the NaN "not
    // used" marker.
    if (Objects.isNull(this.posX)) {
      this.posX = new FloatArray(new float[5]);
    }
    return this.posX;
  }

  /**
   * @param posX [m] X-coordinate of waypoint, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setPosX(FloatArray posX) {
    this.posX = posX;
    return this;
  }

  /**
   * @param posX [m] X-coordinate of waypoint, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setPosX(float[] posX) {
    // Null resets the field to five zeros rather than storing null. A non-null array is wrapped at
    // whatever length it has.
    if (Objects.isNull(posX)) {
      this.posX = new FloatArray(new float[5]); 
      return this;
    }
    setPosX(new FloatArray(posX));
    return this;
  }

  /**
   * @return [m] Y-coordinate of waypoint, set to NaN if not being used
   */
  public FloatArray getPosY() {
    if (Objects.isNull(this.posY)) {
      this.posY = new FloatArray(new float[5]);
    }
    return this.posY;
  }

  /**
   * @param posY [m] Y-coordinate of waypoint, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setPosY(FloatArray posY) {
    this.posY = posY;
    return this;
  }

  /**
   * @param posY [m] Y-coordinate of waypoint, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setPosY(float[] posY) {
    if (Objects.isNull(posY)) {
      this.posY = new FloatArray(new float[5]); 
      return this;
    }
    setPosY(new FloatArray(posY));
    return this;
  }

  /**
   * @return [m] Z-coordinate of waypoint, set to NaN if not being used
   */
  public FloatArray getPosZ() {
    if (Objects.isNull(this.posZ)) {
      this.posZ = new FloatArray(new float[5]);
    }
    return this.posZ;
  }

  /**
   * @param posZ [m] Z-coordinate of waypoint, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setPosZ(FloatArray posZ) {
    this.posZ = posZ;
    return this;
  }

  /**
   * @param posZ [m] Z-coordinate of waypoint, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setPosZ(float[] posZ) {
    if (Objects.isNull(posZ)) {
      this.posZ = new FloatArray(new float[5]); 
      return this;
    }
    setPosZ(new FloatArray(posZ));
    return this;
  }

  /**
   * @return [m/s] X-velocity of waypoint, set to NaN if not being used
   */
  public FloatArray getVelX() {
    // Same lazy default as the position getters: five zeros, stored on first read. A zero velocity
    // is not the NaN "not used" marker.
    if (Objects.isNull(this.velX)) {
      this.velX = new FloatArray(new float[5]);
    }
    return this.velX;
  }

  /**
   * @param velX [m/s] X-velocity of waypoint, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setVelX(FloatArray velX) {
    this.velX = velX;
    return this;
  }

  /**
   * @param velX [m/s] X-velocity of waypoint, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setVelX(float[] velX) {
    if (Objects.isNull(velX)) {
      this.velX = new FloatArray(new float[5]); 
      return this;
    }
    setVelX(new FloatArray(velX));
    return this;
  }

  /**
   * @return [m/s] Y-velocity of waypoint, set to NaN if not being used
   */
  public FloatArray getVelY() {
    if (Objects.isNull(this.velY)) {
      this.velY = new FloatArray(new float[5]);
    }
    return this.velY;
  }

  /**
   * @param velY [m/s] Y-velocity of waypoint, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setVelY(FloatArray velY) {
    this.velY = velY;
    return this;
  }

  /**
   * @param velY [m/s] Y-velocity of waypoint, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setVelY(float[] velY) {
    if (Objects.isNull(velY)) {
      this.velY = new FloatArray(new float[5]); 
      return this;
    }
    setVelY(new FloatArray(velY));
    return this;
  }

  /**
   * @return [m/s] Z-velocity of waypoint, set to NaN if not being used
   */
  public FloatArray getVelZ() {
    if (Objects.isNull(this.velZ)) {
      this.velZ = new FloatArray(new float[5]);
    }
    return this.velZ;
  }

  /**
   * @param velZ [m/s] Z-velocity of waypoint, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setVelZ(FloatArray velZ) {
    this.velZ = velZ;
    return this;
  }

  /**
   * @param velZ [m/s] Z-velocity of waypoint, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setVelZ(float[] velZ) {
    if (Objects.isNull(velZ)) {
      this.velZ = new FloatArray(new float[5]); 
      return this;
    }
    setVelZ(new FloatArray(velZ));
    return this;
  }

  /**
   * @return [m/s/s] X-acceleration of waypoint, set to NaN if not being used
   */
  public FloatArray getAccX() {
    // Same lazy default of five zeros stored on first read. A zero acceleration is not the NaN
    // "not used" marker.
    if (Objects.isNull(this.accX)) {
      this.accX = new FloatArray(new float[5]);
    }
    return this.accX;
  }

  /**
   * @param accX [m/s/s] X-acceleration of waypoint, set to NaN if not being
   * used
   */
  public TrajectoryRepresentationWaypoints setAccX(FloatArray accX) {
    this.accX = accX;
    return this;
  }

  /**
   * @param accX [m/s/s] X-acceleration of waypoint, set to NaN if not being
   * used
   */
  public TrajectoryRepresentationWaypoints setAccX(float[] accX) {
    if (Objects.isNull(accX)) {
      this.accX = new FloatArray(new float[5]); 
      return this;
    }
    setAccX(new FloatArray(accX));
    return this;
  }

  /**
   * @return [m/s/s] Y-acceleration of waypoint, set to NaN if not being used
   */
  public FloatArray getAccY() {
    if (Objects.isNull(this.accY)) {
      this.accY = new FloatArray(new float[5]);
    }
    return this.accY;
  }

  /**
   * @param accY [m/s/s] Y-acceleration of waypoint, set to NaN if not being
   * used
   */
  public TrajectoryRepresentationWaypoints setAccY(FloatArray accY) {
    this.accY = accY;
    return this;
  }

  /**
   * @param accY [m/s/s] Y-acceleration of waypoint, set to NaN if not being
   * used
   */
  public TrajectoryRepresentationWaypoints setAccY(float[] accY) {
    if (Objects.isNull(accY)) {
      this.accY = new FloatArray(new float[5]); 
      return this;
    }
    setAccY(new FloatArray(accY));
    return this;
  }

  /**
   * @return [m/s/s] Z-acceleration of waypoint, set to NaN if not being used
   */
  public FloatArray getAccZ() {
    if (Objects.isNull(this.accZ)) {
      this.accZ = new FloatArray(new float[5]);
    }
    return this.accZ;
  }

  /**
   * @param accZ [m/s/s] Z-acceleration of waypoint, set to NaN if not being
   * used
   */
  public TrajectoryRepresentationWaypoints setAccZ(FloatArray accZ) {
    this.accZ = accZ;
    return this;
  }

  /**
   * @param accZ [m/s/s] Z-acceleration of waypoint, set to NaN if not being
   * used
   */
  public TrajectoryRepresentationWaypoints setAccZ(float[] accZ) {
    if (Objects.isNull(accZ)) {
      this.accZ = new FloatArray(new float[5]); 
      return this;
    }
    setAccZ(new FloatArray(accZ));
    return this;
  }

  /**
   * @return Yaw angle, set to NaN if not being used
   */
  public FloatArray getPosYaw() {
    // Same lazy zero default. For yaw, 0 is a real angle rather than the NaN marker.
    if (Objects.isNull(this.posYaw)) {
      this.posYaw = new FloatArray(new float[5]);
    }
    return this.posYaw;
  }

  /**
   * @param posYaw Yaw angle, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setPosYaw(FloatArray posYaw) {
    this.posYaw = posYaw;
    return this;
  }

  /**
   * @param posYaw Yaw angle, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setPosYaw(float[] posYaw) {
    if (Objects.isNull(posYaw)) {
      this.posYaw = new FloatArray(new float[5]); 
      return this;
    }
    setPosYaw(new FloatArray(posYaw));
    return this;
  }

  /**
   * @return Yaw rate, set to NaN if not being used
   */
  public FloatArray getVelYaw() {
    if (Objects.isNull(this.velYaw)) {
      this.velYaw = new FloatArray(new float[5]);
    }
    return this.velYaw;
  }

  /**
   * @param velYaw Yaw rate, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setVelYaw(FloatArray velYaw) {
    this.velYaw = velYaw;
    return this;
  }

  /**
   * @param velYaw Yaw rate, set to NaN if not being used
   */
  public TrajectoryRepresentationWaypoints setVelYaw(float[] velYaw) {
    if (Objects.isNull(velYaw)) {
      this.velYaw = new FloatArray(new float[5]); 
      return this;
    }
    setVelYaw(new FloatArray(velYaw));
    return this;
  }

  /**
   * @return Scheduled action for each waypoint, UINT16_MAX if not being used.
   */
  public Uint16Array getCommand() {
    // The default array holds 0 in every slot. 0 is not the UINT16_MAX value that marks an unused
    // slot.
    if (Objects.isNull(this.command)) {
      this.command = new Uint16Array(new int[5]);
    }
    return this.command;
  }

  /**
   * @param command Scheduled action for each waypoint, UINT16_MAX if not being
   * used.
   */
  public TrajectoryRepresentationWaypoints setCommand(Uint16Array command) {
    this.command = command;
    return this;
  }

  /**
   * @param command Scheduled action for each waypoint, UINT16_MAX if not being
   * used.
   */
  public TrajectoryRepresentationWaypoints setCommand(int[] command) {
    // Null resets the field to five zeros. A non-null int array is wrapped at whatever length it
    // has.
    if (Objects.isNull(command)) {
      this.command = new Uint16Array(new int[5]); 
      return this;
    }
    setCommand(new Uint16Array(command));
    return this;
  }

  /**
   * @return Number of valid points (up-to 5 waypoints are possible)
   */
  public int getValidPoints() {
    return this.validPoints;
  }

  /**
   * @param validPoints Number of valid points (up-to 5 waypoints are possible)
   */
  public TrajectoryRepresentationWaypoints setValidPoints(int validPoints) {
    // Stored as given. Only the low 8 bits reach the wire in encode.
    this.validPoints = validPoints;
    return this;
  }

  /**
   * Every array field is compared with Objects.equals. So a null field and a zero-filled one are
   * unequal, even though calling a getter turns the first into the second.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof TrajectoryRepresentationWaypoints)) return false;
    final TrajectoryRepresentationWaypoints other = (TrajectoryRepresentationWaypoints) object;
    return this.timeUsec == other.timeUsec && Objects.equals(this.posX, other.posX) && Objects.equals(this.posY, other.posY) && Objects.equals(this.posZ, other.posZ) && Objects.equals(this.velX, other.velX) && Objects.equals(this.velY, other.velY) && Objects.equals(this.velZ, other.velZ) && Objects.equals(this.accX, other.accX) && Objects.equals(this.accY, other.accY) && Objects.equals(this.accZ, other.accZ) && Objects.equals(this.posYaw, other.posYaw) && Objects.equals(this.velYaw, other.velYaw) && Objects.equals(this.command, other.command) && this.validPoints == other.validPoints;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.timeUsec, this.posX, this.posY, this.posZ, this.velX, this.velY, this.velZ, this.accX, this.accY, this.accZ, this.posYaw, this.velYaw, this.command, this.validPoints);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{\"TrajectoryRepresentationWaypoints\":{");
    builder.append("\"timeUsec\":");
    builder.append(this.timeUsec);
    builder.append(",\"posX\":");
    builder.append(this.posX);
    builder.append(",\"posY\":");
    builder.append(this.posY);
    builder.append(",\"posZ\":");
    builder.append(this.posZ);
    builder.append(",\"velX\":");
    builder.append(this.velX);
    builder.append(",\"velY\":");
    builder.append(this.velY);
    builder.append(",\"velZ\":");
    builder.append(this.velZ);
    builder.append(",\"accX\":");
    builder.append(this.accX);
    builder.append(",\"accY\":");
    builder.append(this.accY);
    builder.append(",\"accZ\":");
    builder.append(this.accZ);
    builder.append(",\"posYaw\":");
    builder.append(this.posYaw);
    builder.append(",\"velYaw\":");
    builder.append(this.velYaw);
    builder.append(",\"command\":");
    builder.append(this.command);
    builder.append(",\"validPoints\":");
    builder.append(this.validPoints);
    builder.append("}}");
    return builder.toString();
  }

  /**
   * 8 + 11 × 5 × 4 + 5 × 2 + 1 = 239, matching payloadLength in the annotation.
   */
  @Override
  public final int estimatedLength() {
    return 239;
  }
}
