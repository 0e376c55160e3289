package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * Full payload is 8 + 2 + 10 + 58 * 4 = 252 bytes: timeUsec, arrayId, a 10-character name and 58
 * floats.
 */
@MavlinkMsg(msgId = 350, crc = 232, payloadLength = 252)
public final class DebugFloatArray implements PayloadCodec<DebugFloatArray> {
  private long timeUsec;

  private int arrayId;

  private CharArray name;

  private FloatArray data;

  /**
   * Decode message with raw data.
   * 
   * @param raw message raw data
   * @return DebugFloatArray
   *
   */
  @Override
  public DebugFloatArray decode(ByteBuffer raw) throws Exception {
    this.timeUsec = raw.getLong();
    this.arrayId = raw.getShort() & 0xFFFF;
    this.name = DecoderUtils.decodeCharArray(raw, 10);
    // the data field is optional in the payload
    if (raw.hasRemaining()) {
      // When no bytes remain, data is left as it was: null on a fresh instance, or the previous
      // message's values if this instance is decoded again. Only data is guarded; timeUsec,
      // arrayId and name are always read.
      this.data = DecoderUtils.decodeFloatArray(raw, 58);
    }
    return this;
  }

  /**
   * Encode message into the buffer.
   * 
   * @return this
   */
  @Override
  public DebugFloatArray encode(ByteBuffer buffer) throws Exception {
    buffer.putLong(this.timeUsec);
    buffer.putShort((short) this.arrayId);
    EncoderUtils.encodeArray(buffer, this.name, 10);
    // data is written as held, even when decode skipped it, with a fixed count of 58.
    EncoderUtils.encodeArray(buffer, this.data, 58);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int estimatedLength() {
    return 252;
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
  public DebugFloatArray setTimeUsec(long timeUsec) {
    this.timeUsec = timeUsec;
    return this;
  }

  /**
   * ID used to discriminate between arrays.
   * 
   * @return uint16_t arrayId
   */
  public int getArrayId() {
    return this.arrayId;
  }

  /**
   * ID used to discriminate between arrays.
   * 
   * @param arrayId
   * @return this
   */
  public DebugFloatArray setArrayId(int arrayId) {
    this.arrayId = arrayId;
    return this;
  }

  /**
   * Name.
   * 
   * @return char[] name
   */
  public CharArray getName() {
    if (Objects.isNull(this.name)) {
      // A null name is replaced by the shared CharArray.EMPTY instance rather than a new object,
      // and that instance is stored.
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
  public DebugFloatArray setName(CharArray name) {
    this.name = name;
    return this;
  }

  /**
   * Name.
   * 
   * @param name
   * @return this
   */
  public DebugFloatArray setName(CharSequence name) {
    if (Objects.isNull(name)) {
      this.name = CharArray.EMPTY;
      return this;
    }
    this.setName(new CharArray(name));
    return this;
  }

  /**
   * data.
   * 
   * @return FloatArray data
   */
  public FloatArray getData() {
    if (Objects.isNull(this.data)) {
      // The default is 58 zeros, the same count encode and decode use.
      this.data = new FloatArray(new float[58]);
    }
    return this.data;
  }

  /**
   * data.
   * 
   * @param data
   * @return this
   */
  public DebugFloatArray setData(FloatArray data) {
    this.data = data;
    return this;
  }

  /**
   * data.
   * 
   * @param data
   * @return this
   */
  public DebugFloatArray setData(float[] data) {
    if (Objects.isNull(data)) {
      // Null resets to 58 zeros. A non-null array is wrapped without checking its length against
      // the 58 values encode writes.
      this.data = new FloatArray(new float[58]);
      return this;
    }
    this.setData(new FloatArray(data));
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DebugFloatArray)) {
      return false;
    }
    DebugFloatArray casted = (DebugFloatArray) other;
    return timeUsec == casted.timeUsec && arrayId == casted.arrayId && Objects.equals(name, casted.name)
        && Objects.equals(data, casted.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(timeUsec, arrayId, name, data);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"DebugFloatArray\":{").append("\"timeUsec\":").append(timeUsec)
        .append("\"arrayId\":").append(arrayId).append("\"name\":\"").append(name).append("\"").append("\"data\":")
        .append(data).append('}').append('}').toString();
  }
}
