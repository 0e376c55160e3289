package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * Wire layout, in field order: timeUsec takes 8 bytes, the ten floats take 40, velVariance takes 3
 * floats (12), posVariance takes 3 floats (12), q takes 4 floats (16) and the three rates take 12.
 * That gives 8 + 40 + 12 + 12 + 16 + 12 = 100 bytes, which is the payloadLength here and the value
 * estimatedLength returns.
 */
@MavlinkMsg(msgId = 146, crc = 103, payloadLength = 100)
public final class ControlSystemState implements PayloadCodec<ControlSystemState> {
  private long timeUsec;

  private float xAcc;

  private float yAcc;

  private float zAcc;

  private float xVel;

  private float yVel;

  private float zVel;

  private float xPos;

  private float yPos;

  private float zPos;

  private float airspeed;

  private FloatArray velVariance;

  private FloatArray posVariance;

  private FloatArray q;

  private float rollRate;

  private float pitchRate;

  private float yawRate;

  /**
   * Decode message with raw data.
   * 
   * @param raw message raw data
   * @return ControlSystemState
   *
   */
  @Override
  public ControlSystemState decode(ByteBuffer raw) throws Exception {
    // Reads fields in exactly the order encode writes them. Moving a field or changing an array
    // count shifts every later field. decode overwrites this instance and returns it rather than
    // creating a new object.
    this.timeUsec = raw.getLong();
    this.xAcc = raw.getFloat();
    this.yAcc = raw.getFloat();
    this.zAcc = raw.getFloat();
    this.xVel = raw.getFloat();
    this.yVel = raw.getFloat();
    this.zVel = raw.getFloat();
    this.xPos = raw.getFloat();
    this.yPos = raw.getFloat();
    this.zPos = raw.getFloat();
    this.airspeed = raw.getFloat();
    // The counts 3, 3 and 4 must match the counts in encode and the lengths of the default arrays
    // the getters create.
    this.velVariance = DecoderUtils.decodeFloatArray(raw, 3);
    this.posVariance = DecoderUtils.decodeFloatArray(raw, 3);
    this.q = DecoderUtils.decodeFloatArray(raw, 4);
    this.rollRate = raw.getFloat();
    this.pitchRate = raw.getFloat();
    this.yawRate = raw.getFloat();
    return this;
  }

  /**
   * Encode message into the buffer.
   * 
   * @return this
   */
  @Override
  public ControlSystemState encode(ByteBuffer buffer) throws Exception {
    // Writes the array fields as held, not through the getters, so their lazy zero defaults are
    // not applied here.
    buffer.putLong(this.timeUsec);
    buffer.putFloat(this.xAcc);
    buffer.putFloat(this.yAcc);
    buffer.putFloat(this.zAcc);
    buffer.putFloat(this.xVel);
    buffer.putFloat(this.yVel);
    buffer.putFloat(this.zVel);
    buffer.putFloat(this.xPos);
    buffer.putFloat(this.yPos);
    buffer.putFloat(this.zPos);
    buffer.putFloat(this.airspeed);
    EncoderUtils.encodeArray(buffer, this.velVariance, 3);
    EncoderUtils.encodeArray(buffer, this.posVariance, 3);
    EncoderUtils.encodeArray(buffer, this.q, 4);
    buffer.putFloat(this.rollRate);
    buffer.putFloat(this.pitchRate);
    buffer.putFloat(this.yawRate);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int estimatedLength() {
    // Must stay equal to payloadLength in @MavlinkMsg (100).
    return 100;
  }

  /**
   * Timestamp.
   * 
   * @return long timeUsec
   */
  public long getTimeUsec() {
    return this.timeUsec;
  }

  /**
   * Timestamp.
   * 
   * @param timeUsec
   * @return this
   */
  public ControlSystemState setTimeUsec(long timeUsec) {
    this.timeUsec = timeUsec;
    return this;
  }

  /**
   * X acceleration.
   * 
   * @return float xAcc
   */
  public float getXAcc() {
    return this.xAcc;
  }

  /**
   * X acceleration.
   * 
   * @param xAcc
   * @return this
   */
  public ControlSystemState setXAcc(float xAcc) {
    this.xAcc = xAcc;
    return this;
  }

  /**
   * Y acceleration.
   * 
   * @return float yAcc
   */
  public float getYAcc() {
    return this.yAcc;
  }

  /**
   * Y acceleration.
   * 
   * @param yAcc
   * @return this
   */
  public ControlSystemState setYAcc(float yAcc) {
    this.yAcc = yAcc;
    return this;
  }

  /**
   * Z acceleration.
   * 
   * @return float zAcc
   */
  public float getZAcc() {
    return this.zAcc;
  }

  /**
   * Z acceleration.
   * 
   * @param zAcc
   * @return this
   */
  public ControlSystemState setZAcc(float zAcc) {
    this.zAcc = zAcc;
    return this;
  }

  /**
   * X velocity.
   * 
   * @return float xVel
   */
  public float getXVel() {
    return this.xVel;
  }

  /**
   * X velocity.
   * 
   * @param xVel
   * @return this
   */
  public ControlSystemState setXVel(float xVel) {
    this.xVel = xVel;
    return this;
  }

  /**
   * Y velocity.
   * 
   * @return float yVel
   */
  public float getYVel() {
    return this.yVel;
  }

  /**
   * Y velocity.
   * 
   * @param yVel
   * @return this
   */
  public ControlSystemState setYVel(float yVel) {
    this.yVel = yVel;
    return this;
  }

  /**
   * Z velocity.
   * 
   * @return float zVel
   */
  public float getZVel() {
    return this.zVel;
  }

  /**
   * Z velocity.
   * 
   * @param zVel
   * @return this
   */
  public ControlSystemState setZVel(float zVel) {
    this.zVel = zVel;
    return this;
  }

  /**
   * X position.
   * 
   * @return float xPos
   */
  public float getXPos() {
    return this.xPos;
  }

  /**
   * X position.
   * 
   * @param xPos
   * @return this
   */
  public ControlSystemState setXPos(float xPos) {
    this.xPos = xPos;
    return this;
  }

  /**
   * Y position.
   * 
   * @return float yPos
   */
  public float getYPos() {
    return this.yPos;
  }

  /**
   * Y position.
   * 
   * @param yPos
   * @return this
   */
  public ControlSystemState setYPos(float yPos) {
    this.yPos = yPos;
    return this;
  }

  /**
   * Z position.
   * 
   * @return float zPos
   */
  public float getZPos() {
    return this.zPos;
  }

  /**
   * Z position.
   * 
   * @param zPos
   * @return this
   */
  public ControlSystemState setZPos(float zPos) {
    this.zPos = zPos;
    return this;
  }

  /**
   * Airspeed.
   * 
   * @return float airspeed
   */
  public float getAirspeed() {
    return this.airspeed;
  }

  /**
   * Airspeed.
   * 
   * @param airspeed
   * @return this
   */
  public ControlSystemState setAirspeed(float airspeed) {
    this.airspeed = airspeed;
    return this;
  }

  /**
   * Variance of velocity estimate.
   * 
   * @return FloatArray velVariance
   */
  public FloatArray getVelVariance() {
    // A null array is replaced by three zeros and stored. A getter call therefore changes the
    // object's state, and with it equals and hashCode against an instance still holding null.
    if (Objects.isNull(this.velVariance)) {
      this.velVariance = new FloatArray(new float[3]);
    }
    return this.velVariance;
  }

  /**
   * Variance of velocity estimate.
   * 
   * @param velVariance
   * @return this
   */
  public ControlSystemState setVelVariance(FloatArray velVariance) {
    // Accepts null and stores it as given; the getter substitutes zeros later.
    this.velVariance = velVariance;
    return this;
  }

  /**
   * Variance of velocity estimate.
   * 
   * @param velVariance
   * @return this
   */
  public ControlSystemState setVelVariance(float[] velVariance) {
    // Null resets to three zeros. A non-null array is wrapped without checking its length against
    // the 3 values encode writes.
    if (Objects.isNull(velVariance)) {
      this.velVariance = new FloatArray(new float[3]);
      return this;
    }
    this.setVelVariance(new FloatArray(velVariance));
    return this;
  }

  /**
   * Variance of position estimate.
   * 
   * @return FloatArray posVariance
   */
  public FloatArray getPosVariance() {
    if (Objects.isNull(this.posVariance)) {
      this.posVariance = new FloatArray(new float[3]);
    }
    return this.posVariance;
  }

  /**
   * Variance of position estimate.
   * 
   * @param posVariance
   * @return this
   */
  public ControlSystemState setPosVariance(FloatArray posVariance) {
    this.posVariance = posVariance;
    return this;
  }

  /**
   * Variance of position estimate.
   * 
   * @param posVariance
   * @return this
   */
  public ControlSystemState setPosVariance(float[] posVariance) {
    if (Objects.isNull(posVariance)) {
      this.posVariance = new FloatArray(new float[3]);
      return this;
    }
    this.setPosVariance(new FloatArray(posVariance));
    return this;
  }

  /**
   * The attitude, represented as Quaternion.
   * 
   * @return FloatArray q
   */
  public FloatArray getQ() {
    // Same lazy default as the variance getters, but with four elements for the quaternion.
    if (Objects.isNull(this.q)) {
      this.q = new FloatArray(new float[4]);
    }
    return this.q;
  }

  /**
   * The attitude, represented as Quaternion.
   * 
   * @param q
   * @return this
   */
  public ControlSystemState setQ(FloatArray q) {
    this.q = q;
    return this;
  }

  /**
   * The attitude, represented as Quaternion.
   * 
   * @param q
   * @return this
   */
  public ControlSystemState setQ(float[] q) {
    if (Objects.isNull(q)) {
      this.q = new FloatArray(new float[4]);
      return this;
    }
    this.setQ(new FloatArray(q));
    return this;
  }

  /**
   * Angular rate in roll axis.
   * 
   * @return float rollRate
   */
  public float getRollRate() {
    return this.rollRate;
  }

  /**
   * Angular rate in roll axis.
   * 
   * @param rollRate
   * @return this
   */
  public ControlSystemState setRollRate(float rollRate) {
    this.rollRate = rollRate;
    return this;
  }

  /**
   * Angular rate in pitch axis.
   * 
   * @return float pitchRate
   */
  public float getPitchRate() {
    return this.pitchRate;
  }

  /**
   * Angular rate in pitch axis.
   * 
   * @param pitchRate
   * @return this
   */
  public ControlSystemState setPitchRate(float pitchRate) {
    this.pitchRate = pitchRate;
    return this;
  }

  /**
   * Angular rate in yaw axis.
   * 
   * @return float yawRate
   */
  public float getYawRate() {
    return this.yawRate;
  }

  /**
   * Angular rate in yaw axis.
   * 
   * @param yawRate
   * @return this
   */
  public ControlSystemState setYawRate(float yawRate) {
    this.yawRate = yawRate;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ControlSystemState)) {
      return false;
    }
    ControlSystemState casted = (ControlSystemState) other;
    // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
    // which matches the boxed Float hashes in hashCode. Array fields compare through
    // Objects.equals, so null never equals a zero-filled array.
    return timeUsec == casted.timeUsec && Float.compare(xAcc, casted.xAcc) == 0
        && Float.compare(yAcc, casted.yAcc) == 0 && Float.compare(zAcc, casted.zAcc) == 0
        && Float.compare(xVel, casted.xVel) == 0 && Float.compare(yVel, casted.yVel) == 0
        && Float.compare(zVel, casted.zVel) == 0 && Float.compare(xPos, casted.xPos) == 0
        && Float.compare(yPos, casted.yPos) == 0 && Float.compare(zPos, casted.zPos) == 0
        && Float.compare(airspeed, casted.airspeed) == 0 && Objects.equals(velVariance, casted.velVariance)
        && Objects.equals(posVariance, casted.posVariance) && Objects.equals(q, casted.q)
        && Float.compare(rollRate, casted.rollRate) == 0 && Float.compare(pitchRate, casted.pitchRate) == 0
        && Float.compare(yawRate, casted.yawRate) == 0;
  }

  @Override
  public int hashCode() {
    // Must list the same fields as equals, so that equal objects hash alike.
    return Objects.hash(timeUsec, xAcc, yAcc, zAcc, xVel, yVel, zVel, xPos, yPos, zPos, airspeed, velVariance,
        posVariance, q, rollRate, pitchRate, yawRate);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"ControlSystemState\":{").append("\"timeUsec\":").append(timeUsec)
        .append(",\"xAcc\":").append(xAcc).append(",\"yAcc\":").append(yAcc).append(",\"zAcc\":").append(zAcc)
        .append(",\"xVel\":").append(xVel).append(",\"yVel\":").append(yVel).append(",\"zVel\":").append(zVel)
        .append(",\"xPos\":").append(xPos).append(",\"yPos\":").append(yPos).append(",\"zPos\":").append(zPos)
        .append(",\"airspeed\":").append(airspeed).append(",\"velVariance\":").append(velVariance).append(",\"posVariance\":")
        .append(posVariance).append(",\"q\":").append(q).append(",\"rollRate\":").append(rollRate).append(",\"pitchRate\":")
        .append(pitchRate).append(",\"yawRate\":").append(yawRate).append('}').append('}').toString();
  }
}
