package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Payload is 13 bytes: size takes 4, width, height and packets take 2 each, then type, payload and
 * jpgQuality take 1 each, in that order.
 */
@MavlinkMsg(msgId = 130, crc = 29, payloadLength = 13)
public final class DataTransmissionHandshake implements PayloadCodec<DataTransmissionHandshake> {
  /**
   * Held as a long so the full unsigned 32-bit range fits.
   */
  private long size;

  private int width;

  private int height;

  private int packets;

  private int type;

  private int payload;

  private int jpgQuality;

  /**
   * Decode message with raw data.
   * 
   * @param raw message raw data
   * @return DataTransmissionHandshake
   *
   */
  @Override
  public DataTransmissionHandshake decode(ByteBuffer raw) throws Exception {
    // The long mask keeps size non-negative: bytes FF FF FF FF read as 4294967295, not -1. Shorts
    // and bytes are masked the same way into int.
    this.size = raw.getInt() & 0xFFFFFFFFL;
    this.width = raw.getShort() & 0xFFFF;
    this.height = raw.getShort() & 0xFFFF;
    this.packets = raw.getShort() & 0xFFFF;
    this.type = raw.get() & 0xFF;
    this.payload = raw.get() & 0xFF;
    this.jpgQuality = raw.get() & 0xFF;
    return this;
  }

  /**
   * Encode message into the buffer.
   * 
   * @return this
   */
  @Override
  public DataTransmissionHandshake encode(ByteBuffer buffer) throws Exception {
    // The casts drop high bits without any check: a size of 4294967296 is written as 0, and a
    // width of 65536 is written as 0.
    buffer.putInt((int) this.size);
    buffer.putShort((short) this.width);
    buffer.putShort((short) this.height);
    buffer.putShort((short) this.packets);
    buffer.put((byte) this.type);
    buffer.put((byte) this.payload);
    buffer.put((byte) this.jpgQuality);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int estimatedLength() {
    // Must stay equal to payloadLength in @MavlinkMsg (13).
    return 13;
  }

  /**
   * total data size.
   * 
   * @return uint size
   */
  public long getSize() {
    return this.size;
  }

  /**
   * total data size.
   * 
   * @param size
   * @return this
   */
  public DataTransmissionHandshake setSize(long size) {
    this.size = size;
    return this;
  }

  /**
   * Width of a matrix or image.
   * 
   * @return uint16_t width
   */
  public int getWidth() {
    return this.width;
  }

  /**
   * Width of a matrix or image.
   * 
   * @param width
   * @return this
   */
  public DataTransmissionHandshake setWidth(int width) {
    this.width = width;
    return this;
  }

  /**
   * height of a matrix or image.
   * 
   * @return uint16_t height
   */
  public int getHeight() {
    return this.height;
  }

  /**
   * height of a matrix or image.
   * 
   * @param height
   * @return this
   */
  public DataTransmissionHandshake setHeight(int height) {
    this.height = height;
    return this;
  }

  /**
   * number of packets being sent.
   * 
   * @return uint16_t packets
   */
  public int getPackets() {
    return this.packets;
  }

  /**
   * number of packets being sent.
   * 
   * @param packets
   * @return this
   */
  public DataTransmissionHandshake setPackets(int packets) {
    this.packets = packets;
    return this;
  }

  /**
   * type of requested/acknowledged data.
   * 
   * @return uint8_t type
   */
  public int getType() {
    return this.type;
  }

  /**
   * type of requested/acknowledged data.
   * 
   * @param type
   * @return this
   */
  public DataTransmissionHandshake setType(int type) {
    this.type = type;
    return this;
  }

  /**
   * payload size per packet.
   * 
   * @return uint8_t payload
   */
  public int getPayload() {
    return this.payload;
  }

  /**
   * payload size per packet.
   * 
   * @param payload
   * @return this
   */
  public DataTransmissionHandshake setPayload(int payload) {
    this.payload = payload;
    return this;
  }

  /**
   * JPEG quality.
   * 
   * @return uint8_t jpgQuality
   */
  public int getJpgQuality() {
    return this.jpgQuality;
  }

  /**
   * JPEG quality.
   * 
   * @param jpgQuality
   * @return this
   */
  public DataTransmissionHandshake setJpgQuality(int jpgQuality) {
    this.jpgQuality = jpgQuality;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DataTransmissionHandshake)) {
      return false;
    }
    DataTransmissionHandshake casted = (DataTransmissionHandshake) other;
    // All fields are integral, so plain == is exact here.
    return size == casted.size && width == casted.width && height == casted.height && packets == casted.packets
        && type == casted.type && payload == casted.payload && jpgQuality == casted.jpgQuality;
  }

  @Override
  public int hashCode() {
    return Objects.hash(size, width, height, packets, type, payload, jpgQuality);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"DataTransmissionHandshake\":{").append("\"size\":").append(size)
        .append("\"width\":").append(width).append("\"height\":").append(height).append("\"packets\":").append(packets)
        .append("\"type\":").append(type).append("\"payload\":").append(payload).append("\"jpgQuality\":")
        .append(jpgQuality).append('}').append('}').toString();
  }
}
