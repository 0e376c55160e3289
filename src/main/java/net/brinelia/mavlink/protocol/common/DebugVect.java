package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * Payload is 8 + 4 + 4 + 4 + 10 = 30 bytes: timeUsec, x, y and z, with the 10-character name last.
 */
@MavlinkMsg(msgId = 250, crc = 49, payloadLength = 30)
public final class DebugVect implements PayloadCodec<DebugVect> {
  private long timeUsec;

  private float x;

  private float y;

  private float z;

  private CharArray name;

  /**
   * Decode message with raw data.
   * 
   * @param raw message raw data
   * @return DebugVect
   *
   */
  @Override
  public DebugVect decode(ByteBuffer raw) throws Exception {
    this.timeUsec = raw.getLong();
    this.x = raw.getFloat();
    this.y = raw.getFloat();
    this.z = raw.getFloat();
    // The name occupies a fixed 10-byte slot read after the three floats; this count must match
    // the one in encode.
    this.name = DecoderUtils.decodeCharArray(raw, 10);
    return this;
  }

  /**
   * Encode message into the buffer.
   * 
   * @return this
   */
  @Override
  public DebugVect encode(ByteBuffer buffer) throws Exception {
    buffer.putLong(this.timeUsec);
    buffer.putFloat(this.x);
    buffer.putFloat(this.y);
    buffer.putFloat(this.z);
    // Writes name as held, not through getName, so a null name is passed on as null.
    EncoderUtils.encodeArray(buffer, this.name, 10);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int estimatedLength() {
    // Must stay equal to payloadLength in @MavlinkMsg (30).
    return 30;
  }

  /**
   * Timestamp.
   * 
   * @return uint64_t timeUsec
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
  public DebugVect setTimeUsec(long timeUsec) {
    this.timeUsec = timeUsec;
    return this;
  }

  /**
   * x.
   * 
   * @return float x
   */
  public float getX() {
    return this.x;
  }

  /**
   * x.
   * 
   * @param x
   * @return this
   */
  public DebugVect setX(float x) {
    this.x = x;
    return this;
  }

  /**
   * y.
   * 
   * @return float y
   */
  public float getY() {
    return this.y;
  }

  /**
   * y.
   * 
   * @param y
   * @return this
   */
  public DebugVect setY(float y) {
    this.y = y;
    return this;
  }

  /**
   * z.
   * 
   * @return float z
   */
  public float getZ() {
    return this.z;
  }

  /**
   * z.
   * 
   * @param z
   * @return this
   */
  public DebugVect setZ(float z) {
    this.z = z;
    return this;
  }

  /**
   * Name.
   * 
   * @return char[] name
   */
  public CharArray getName() {
    // The substituted CharArray.EMPTY is stored, so a later equals against an instance whose name
    // is still null returns false.
    if (Objects.isNull(this.name)) {
      this.name = CharArray.EMPTY;
    }
    return this.name;
  }

  /**
   * Name.
   * 
   * @param name
   * @return this
   */
  public DebugVect setName(CharArray name) {
    this.name = name;
    return this;
  }

  /**
   * Name.
   * 
   * @param name
   * @return this
   */
  public DebugVect setName(CharSequence name) {
    if (Objects.isNull(name)) {
      this.name = CharArray.EMPTY;
      return this;
    }
    this.setName(new CharArray(name));
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DebugVect)) {
      return false;
    }
    DebugVect casted = (DebugVect) other;
    // Float.compare treats NaN as equal to NaN and 0.0f as distinct from -0.0f, which matches
    // hashCode.
    return timeUsec == casted.timeUsec && Float.compare(x, casted.x) == 0 && Float.compare(y, casted.y) == 0
        && Float.compare(z, casted.z) == 0 && Objects.equals(name, casted.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(timeUsec, x, y, z, name);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"DebugVect\":{").append("\"timeUsec\":").append(timeUsec).append("\"x\":")
        .append(x).append("\"y\":").append(y).append("\"z\":").append(z).append("\"name\":\"").append(name).append("\"")
        .append('}').append('}').toString();
  }
}
