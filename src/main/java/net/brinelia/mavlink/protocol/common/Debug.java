package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Payload is 9 bytes: timeBootMs takes 4, value takes 4 and ind takes 1.
 */
@MavlinkMsg(msgId = 254, crc = 46, payloadLength = 9)
public final class Debug implements PayloadCodec<Debug> {
  private long timeBootMs;

  private float value;

  private int ind;

  /**
   * Decode message with raw data.
   * 
   * @param raw message raw data
   * @return Debug
   *
   */
  @Override
  public Debug decode(ByteBuffer raw) throws Exception {
    // timeBootMs is an unsigned 32-bit count held in a long; the mask keeps values above
    // 2147483647 positive.
    this.timeBootMs = raw.getInt() & 0xFFFFFFFFL;
    this.value = raw.getFloat();
    this.ind = raw.get() & 0xFF;
    return this;
  }

  /**
   * Encode message into the buffer.
   * 
   * @return this
   */
  @Override
  public Debug encode(ByteBuffer buffer) throws Exception {
    // Only the low 32 bits of timeBootMs and the low 8 bits of ind are sent. Larger values wrap
    // without error.
    buffer.putInt((int) this.timeBootMs);
    buffer.putFloat(this.value);
    buffer.put((byte) this.ind);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int estimatedLength() {
    return 9;
  }

  /**
   * Timestamp (time since system boot).
   * 
   * @return uint timeBootMs
   */
  public long getTimeBootMs() {
    return this.timeBootMs;
  }

  /**
   * Timestamp (time since system boot).
   * 
   * @param timeBootMs
   * @return this
   */
  public Debug setTimeBootMs(long timeBootMs) {
    this.timeBootMs = timeBootMs;
    return this;
  }

  /**
   * DEBUG value.
   * 
   * @return float value
   */
  public float getValue() {
    return this.value;
  }

  /**
   * DEBUG value.
   * 
   * @param value
   * @return this
   */
  public Debug setValue(float value) {
    this.value = value;
    return this;
  }

  /**
   * index of debug variable.
   * 
   * @return uint8_t ind
   */
  public int getInd() {
    return this.ind;
  }

  /**
   * index of debug variable.
   * 
   * @param ind
   * @return this
   */
  public Debug setInd(int ind) {
    this.ind = ind;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Debug)) {
      return false;
    }
    Debug casted = (Debug) other;
    // Float.compare makes NaN values equal to each other, which is consistent with hashCode.
    return timeBootMs == casted.timeBootMs && Float.compare(value, casted.value) == 0 && ind == casted.ind;
  }

  @Override
  public int hashCode() {
    return Objects.hash(timeBootMs, value, ind);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"Debug\":{").append("\"timeBootMs\":").append(timeBootMs).append("\"value\":")
        .append(value).append("\"ind\":").append(ind).append('}').append('}').toString();
  }
}
