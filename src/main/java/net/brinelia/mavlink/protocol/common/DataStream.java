package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Payload is 4 bytes: messageRate takes 2, then streamId and onOff take 1 each, in that wire
 * order.
 */
@MavlinkMsg(msgId = 67, crc = 21, payloadLength = 4)
@Deprecated
public final class DataStream implements PayloadCodec<DataStream> {
  private int messageRate;

  private int streamId;

  private int onOff;

  /**
   * Decode message with raw data.
   * 
   * @param raw message raw data
   * @return DataStream
   *
   */
  @Override
  public DataStream decode(ByteBuffer raw) throws Exception {
    // Masking reads the fields as unsigned: a stored short of -1 becomes 65535, and a byte of -1
    // becomes 255.
    this.messageRate = raw.getShort() & 0xFFFF;
    this.streamId = raw.get() & 0xFF;
    this.onOff = raw.get() & 0xFF;
    return this;
  }

  /**
   * Encode message into the buffer.
   * 
   * @return this
   */
  @Override
  public DataStream encode(ByteBuffer buffer) throws Exception {
    // The casts keep only the low bits, and the setters do not check range. A messageRate of 70000
    // goes out as 70000 - 65536 = 4464.
    buffer.putShort((short) this.messageRate);
    buffer.put((byte) this.streamId);
    buffer.put((byte) this.onOff);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int estimatedLength() {
    return 4;
  }

  /**
   * The requested message rate.
   * 
   * @return uint messageRate
   */
  public int getMessageRate() {
    return this.messageRate;
  }

  /**
   * The requested message rate.
   * 
   * @param messageRate
   * @return this
   */
  public DataStream setMessageRate(int messageRate) {
    this.messageRate = messageRate;
    return this;
  }

  /**
   * The ID of the requested data stream
   * 
   * @return uint8_t streamId
   */
  public int getStreamId() {
    return this.streamId;
  }

  /**
   * The ID of the requested data stream
   * 
   * @param streamId
   * @return this
   */
  public DataStream setStreamId(int streamId) {
    this.streamId = streamId;
    return this;
  }

  /**
   * Whether the stream is on or off.
   * 
   * @return uint8_t onOff
   */
  public int getOnOff() {
    return this.onOff;
  }

  /**
   * Whether the stream is on or off.
   * 
   * @param onOff
   * @return this
   */
  public DataStream setOnOff(int onOff) {
    this.onOff = onOff;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DataStream)) {
      return false;
    }
    DataStream casted = (DataStream) other;
    return messageRate == casted.messageRate && streamId == casted.streamId && onOff == casted.onOff;
  }

  @Override
  public int hashCode() {
    return Objects.hash(messageRate, streamId, onOff);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"DataStream\":{").append("\"messageRate\":").append(messageRate)
        .append("\"streamId\":").append(streamId).append("\"onOff\":").append(onOff).append('}').append('}').toString();
  }
}
