package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
* The interval between messages for a particular MAVLink message ID. This message is sent in response to the MAV_CMD_REQUEST_MESSAGE command with param1=244 (this message) and param2=message_id (the id of the message for which the interval if required). It may also be sent in response to MAV_CMD_GET_MESSAGE_INTERVAL. This interface replaces DATA_STREAM.
*/
@MavlinkMsg(
  crc = 95,
  msgId = 244,
  payloadLength = 6
)
public final class MessageInterval implements PayloadCodec<MessageInterval> {
  /**
  * The interval between two messages, in microseconds. A value of -1 indicates this stream is disabled, 0 indicates it is not available, > 0 indicates the interval at which it is sent.
  */
  private int intervalUs;

  /**
  * The ID of the requested MAVLink message. v1.0 is limited to 254 messages.
  */
  private int messageId;

  /**
   * 6-byte payload: an int32 interval, then a uint16 message id.
   */
  @Override
  public MessageInterval decode(ByteBuffer buffer) throws Exception {
    // Read signed with no mask, so the documented -1 for a disabled stream survives, and 0 and
    // positive values keep their meaning.
    this.intervalUs = buffer.getInt();
    // Masked to unsigned, so ids up to 65535 decode as positive numbers.
    this.messageId = buffer.getShort() & 0xffff;
    return this;
  }

  @Override
  public MessageInterval encode(ByteBuffer buffer) throws Exception {
    // Written as is with no cast, since the wire field is a signed 32-bit value.
    buffer.putInt(this.intervalUs);
    // Ids above 65535 lose their high bits.
    buffer.putShort((short) this.messageId);
    return this;
  }

  /**
  * The interval between two messages, in microseconds. A value of -1 indicates this stream is disabled, 0 indicates it is not available, > 0 indicates the interval at which it is sent.
  */
  public int getIntervalUs() {
    return this.intervalUs;
  }

  /**
  * The interval between two messages, in microseconds. A value of -1 indicates this stream is disabled, 0 indicates it is not available, > 0 indicates the interval at which it is sent.
  */
  public MessageInterval setIntervalUs(int intervalUs) {
    this.intervalUs = intervalUs;
    return this;
  }

  /**
  * The ID of the requested MAVLink message. v1.0 is limited to 254 messages.
  */
  public int getMessageId() {
    return this.messageId;
  }

  /**
  * The ID of the requested MAVLink message. v1.0 is limited to 254 messages.
  */
  public MessageInterval setMessageId(int messageId) {
    this.messageId = messageId;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MessageInterval)) return false;
    MessageInterval other = (MessageInterval) o;
    return intervalUs == other.intervalUs && messageId == other.messageId;
  }

  @Override
  public int hashCode() {
    return Objects.hash(intervalUs, messageId);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"MessageInterval\":{\"intervalUs\":").append(this.intervalUs).append("\"messageId\":").append(this.messageId).append("}}").toString();
  }

  @Override
  public final int estimatedLength() {
    return 6;
  }
}
