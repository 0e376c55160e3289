package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * Describe a trajectory using an array of up-to 5 bezier control points in the
 * local frame.
 *
 */
@MavlinkMsg(crc = 231, msgId = 333, payloadLength = 109)
public final class TrajectoryRepresentationBezier implements PayloadCodec<TrajectoryRepresentationBezier> {

  /**
   * Drone time (0 if unknown)
   */
  private long timeUsec;

  /**
   * [m] X-coordinate of bezier control points. Set first bezier to NaN to ignore
   * bezier.
   */
  private FloatArray posX;

  /**
   * [m] Y-coordinate of bezier control points. Set first bezier to NaN to ignore
   * bezier.
   */
  private FloatArray posY;

  /**
   * [m] Z-coordinate of bezier control points. Set first bezier to NaN to ignore
   * bezier.
   */
  private FloatArray posZ;

  /**
   * [s] Bezier time horizon. Set first bezier to NaN to ignore bezier.
   */
  private FloatArray delta;

  /**
   * [rad] Yaw. Set first bezier to NaN to ignore bezier.
   */
  private FloatArray posYaw;

  /**
   * Value indicating the number of bezier control points that should be used
   * (maximum 5).
   */
  private int validPoints;

  /**
   * Field order here is the wire order and must mirror encode: timeUsec (8 bytes), then five float
   * arrays of 5 entries (5 × 5 × 4 = 100 bytes), then validPoints (1 byte), 109 bytes in all. The
   * ByteBuffer reads throw BufferUnderflowException when fewer bytes remain.
   */
  @Override
  public TrajectoryRepresentationBezier decode(ByteBuffer buffer) throws Exception {
    this.timeUsec = buffer.getLong();
    this.posX = DecoderUtils.decodeFloatArray(buffer, 5);
    this.posY = DecoderUtils.decodeFloatArray(buffer, 5);
    this.posZ = DecoderUtils.decodeFloatArray(buffer, 5);
    this.delta = DecoderUtils.decodeFloatArray(buffer, 5);
    this.posYaw = DecoderUtils.decodeFloatArray(buffer, 5);
    // Masking reads the byte as unsigned, so validPoints lands in 0..255. A raw byte of -1 becomes
    // 255.
    this.validPoints = buffer.get() & 0xFF;
    return this;
  }

  /**
   * Writes the same sequence that decode reads. Moving any line here without the matching line in
   * decode shifts every later field. The payload length of 109 counts 5 floats, or 20 bytes, for
   * each array.
   */
  @Override
  public TrajectoryRepresentationBezier encode(ByteBuffer buffer) throws Exception {
    buffer.putLong(this.timeUsec);
    EncoderUtils.encodeArray(buffer, this.posX, 5);
    EncoderUtils.encodeArray(buffer, this.posY, 5);
    EncoderUtils.encodeArray(buffer, this.posZ, 5);
    EncoderUtils.encodeArray(buffer, this.delta, 5);
    EncoderUtils.encodeArray(buffer, this.posYaw, 5);
    // The cast keeps only the low 8 bits, so values above 255 wrap: 300 is sent as 44.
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
  public TrajectoryRepresentationBezier setTimeUsec(long timeUsec) {
    this.timeUsec = timeUsec;
    return this;
  }

  /**
   * @return [m] X-coordinate of bezier control points. Set first bezier to NaN
   * to ignore bezier.
   */
  public FloatArray getPosX() {
    // This getter never returns null. A missing array is replaced by a 5-slot zero array and
    // stored, so after this call equals and hashCode see that array instead of null. Zeros are not
    // the NaN that the field comment uses to mean "ignore".
    if (Objects.isNull(this.posX)) {
      this.posX = new FloatArray(new float[5]);
    }
    return this.posX;
  }

  /**
   * @param posX [m] X-coordinate of bezier control points. Set first bezier to
   * NaN to ignore bezier.
   */
  public TrajectoryRepresentationBezier setPosX(FloatArray posX) {
    this.posX = posX;
    return this;
  }

  /**
   * @param posX [m] X-coordinate of bezier control points. Set first bezier to
   * NaN to ignore bezier.
   */
  public TrajectoryRepresentationBezier setPosX(float[] posX) {
    // A null argument resets the field to five zeros instead of storing null. Any other array is
    // wrapped at whatever length the caller gave.
    if (Objects.isNull(posX)) {
      this.posX = new FloatArray(new float[5]); 
      return this;
    }
    setPosX(new FloatArray(posX));
    return this;
  }

  /**
   * @return [m] Y-coordinate of bezier control points. Set first bezier to NaN
   * to ignore bezier.
   */
  public FloatArray getPosY() {
    if (Objects.isNull(this.posY)) {
      this.posY = new FloatArray(new float[5]);
    }
    return this.posY;
  }

  /**
   * @param posY [m] Y-coordinate of bezier control points. Set first bezier to
   * NaN to ignore bezier.
   */
  public TrajectoryRepresentationBezier setPosY(FloatArray posY) {
    this.posY = posY;
    return this;
  }

  /**
   * @param posY [m] Y-coordinate of bezier control points. Set first bezier to
   * NaN to ignore bezier.
   */
  public TrajectoryRepresentationBezier setPosY(float[] posY) {
    if (Objects.isNull(posY)) {
      this.posY = new FloatArray(new float[5]); 
      return this;
    }
    setPosY(new FloatArray(posY));
    return this;
  }

  /**
   * @return [m] Z-coordinate of bezier control points. Set first bezier to NaN
   * to ignore bezier.
   */
  public FloatArray getPosZ() {
    if (Objects.isNull(this.posZ)) {
      this.posZ = new FloatArray(new float[5]);
    }
    return this.posZ;
  }

  /**
   * @param posZ [m] Z-coordinate of bezier control points. Set first bezier to
   * NaN to ignore bezier.
   */
  public TrajectoryRepresentationBezier setPosZ(FloatArray posZ) {
    this.posZ = posZ;
    return this;
  }

  /**
   * @param posZ [m] Z-coordinate of bezier control points. Set first bezier to
   * NaN to ignore bezier.
   */
  public TrajectoryRepresentationBezier setPosZ(float[] posZ) {
    if (Objects.isNull(posZ)) {
      this.posZ = new FloatArray(new float[5]); 
      return this;
    }
    setPosZ(new FloatArray(posZ));
    return this;
  }

  /**
   * @return [s] Bezier time horizon. Set first bezier to NaN to ignore bezier.
   */
  public FloatArray getDelta() {
    if (Objects.isNull(this.delta)) {
      this.delta = new FloatArray(new float[5]);
    }
    return this.delta;
  }

  /**
   * @param delta [s] Bezier time horizon. Set first bezier to NaN to ignore bezier.
   */
  public TrajectoryRepresentationBezier setDelta(FloatArray delta) {
    this.delta = delta;
    return this;
  }

  /**
   * @param delta [s] Bezier time horizon. Set first bezier to NaN to ignore bezier.
   */
  public TrajectoryRepresentationBezier setDelta(float[] delta) {
    if (Objects.isNull(delta)) {
      this.delta = new FloatArray(new float[5]); 
      return this;
    }
    setDelta(new FloatArray(delta));
    return this;
  }

  /**
   * @return [rad] Yaw. Set first bezier to NaN to ignore bezier.
   */
  public FloatArray getPosYaw() {
    if (Objects.isNull(this.posYaw)) {
      this.posYaw = new FloatArray(new float[5]);
    }
    return this.posYaw;
  }

  /**
   * @param posYaw [rad] Yaw. Set first bezier to NaN to ignore bezier.
   */
  public TrajectoryRepresentationBezier setPosYaw(FloatArray posYaw) {
    this.posYaw = posYaw;
    return this;
  }

  /**
   * @param posYaw [rad] Yaw. Set first bezier to NaN to ignore bezier.
   */
  public TrajectoryRepresentationBezier setPosYaw(float[] posYaw) {
    if (Objects.isNull(posYaw)) {
      this.posYaw = new FloatArray(new float[5]); 
      return this;
    }
    setPosYaw(new FloatArray(posYaw));
    return this;
  }

  /**
   * @return Value indicating the number of bezier control points that should be
   * used (maximum 5).
   */
  public int getValidPoints() {
    return this.validPoints;
  }

  /**
   * @param validPoints Value indicating the number of bezier control points that
   * should be used (maximum 5).
   */
  public TrajectoryRepresentationBezier setValidPoints(int validPoints) {
    this.validPoints = validPoints;
    return this;
  }

  /**
   * Arrays are compared with Objects.equals, so a null field equals only another null field and
   * not a zero-filled array.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof TrajectoryRepresentationBezier)) return false;
    final TrajectoryRepresentationBezier other = (TrajectoryRepresentationBezier) object;
    return this.timeUsec == other.timeUsec && Objects.equals(this.posX, other.posX) && Objects.equals(this.posY, other.posY) && Objects.equals(this.posZ, other.posZ) && Objects.equals(this.delta, other.delta) && Objects.equals(this.posYaw, other.posYaw) && this.validPoints == other.validPoints;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.timeUsec, this.posX, this.posY, this.posZ, this.delta, this.posYaw, this.validPoints);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{\"TrajectoryRepresentationBezier\":{");
    builder.append("\"timeUsec\":");
    builder.append(this.timeUsec);
    builder.append("\"posX\":");
    builder.append(this.posX);
    builder.append("\"posY\":");
    builder.append(this.posY);
    builder.append("\"posZ\":");
    builder.append(this.posZ);
    builder.append("\"delta\":");
    builder.append(this.delta);
    builder.append("\"posYaw\":");
    builder.append(this.posYaw);
    builder.append("\"validPoints\":");
    builder.append(this.validPoints);
    builder.append("}}");
    return builder.toString();
  }

  /**
   * 8 + 5 × 5 × 4 + 1 = 109, matching payloadLength in the annotation.
   */
  @Override
  public final int estimatedLength() {
    return 109;
  }
}
