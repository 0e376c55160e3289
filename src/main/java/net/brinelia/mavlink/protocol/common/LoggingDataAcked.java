package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
* A message containing logged data which requires a LOGGING_ACK to be sent back
*/
@MavlinkMsg(
  crc = 35,
  msgId = 267,
  payloadLength = 255
)
public final class LoggingDataAcked implements PayloadCodec<LoggingDataAcked> {
  /**
  * sequence number (can wrap)
  */
  private int sequence;

  /**
  * system ID of the target
  */
  private int targetSystem;

  /**
  * component ID of the target
  */
  private int targetComponent;

  /**
  * data length
  */
  private int length;

  /**
  * offset into data where first message starts. This can be used for recovery, when a previous message got lost (set to 255 if no start exists).
  */
  private int firstMessageOffset;

  /**
  * logged data
  */
  private Uint8Array data;

  /**
   * Same 255-byte layout as LoggingData; only msgId and crc in the annotation differ. Wire order
   * is the uint16 sequence, four uint8 fields, then 249 data bytes.
   */
  @Override
  public LoggingDataAcked decode(ByteBuffer buffer) throws Exception {
    // Masking keeps the value unsigned, so 0xFFFF becomes 65535 rather than -1. Byte order comes
    // from the buffer as passed in.
    this.sequence = buffer.getShort() & 0xffff;
    this.targetSystem = buffer.get() & 0xff;
    this.targetComponent = buffer.get() & 0xff;
    this.length = buffer.get() & 0xff;
    this.firstMessageOffset = buffer.get() & 0xff;
    // The count is fixed at 249 and ignores the decoded length field.
    this.data = DecoderUtils.decodeUint8Array(buffer, 249);;
    return this;
  }

  @Override
  public LoggingDataAcked encode(ByteBuffer buffer) throws Exception {
    // Narrowing casts drop high bits: sequence 65537 is sent as 1, and targetSystem 300 as 44.
    buffer.putShort((short) this.sequence);
    buffer.put((byte) this.targetSystem);
    buffer.put((byte) this.targetComponent);
    buffer.put((byte) this.length);
    buffer.put((byte) this.firstMessageOffset);
    // Must stay 249 to match decode, getData and setData(int[]).
    EncoderUtils.encodeArray(buffer, this.data, 249);;
    return this;
  }

  /**
  * sequence number (can wrap)
  */
  public int getSequence() {
    return this.sequence;
  }

  /**
  * sequence number (can wrap)
  */
  public LoggingDataAcked setSequence(int sequence) {
    this.sequence = sequence;
    return this;
  }

  /**
  * system ID of the target
  */
  public int getTargetSystem() {
    return this.targetSystem;
  }

  /**
  * system ID of the target
  */
  public LoggingDataAcked setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
  * component ID of the target
  */
  public int getTargetComponent() {
    return this.targetComponent;
  }

  /**
  * component ID of the target
  */
  public LoggingDataAcked setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
  * data length
  */
  public int getLength() {
    return this.length;
  }

  /**
  * data length
  */
  public LoggingDataAcked setLength(int length) {
    this.length = length;
    return this;
  }

  /**
  * offset into data where first message starts. This can be used for recovery, when a previous message got lost (set to 255 if no start exists).
  */
  public int getFirstMessageOffset() {
    return this.firstMessageOffset;
  }

  /**
  * offset into data where first message starts. This can be used for recovery, when a previous message got lost (set to 255 if no start exists).
  */
  public LoggingDataAcked setFirstMessageOffset(int firstMessageOffset) {
    this.firstMessageOffset = firstMessageOffset;
    return this;
  }

  /**
  * logged data
  */
  public Uint8Array getData() {
    // Never returns null. The first call stores 249 zeros, which can change the result of equals
    // and hashCode.
    if (Objects.isNull(this.data)) {
      this.data = new Uint8Array(new int[249]);
    }
    return this.data;
  }

  /**
  * logged data
  */
  public LoggingDataAcked setData(Uint8Array data) {
    this.data = data;
    return this;
  }

  /**
  * logged data
  */
  public LoggingDataAcked setData(int[] data) {
    // Null resets the data to 249 zeros instead of storing null.
    if (Objects.isNull(data)) {
      this.data = new Uint8Array(new int[249]);
      return this;
    }
    this.setData(new Uint8Array(data));
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoggingDataAcked)) return false;
    LoggingDataAcked other = (LoggingDataAcked) o;
    return sequence == other.sequence && targetSystem == other.targetSystem && targetComponent == other.targetComponent && length == other.length && firstMessageOffset == other.firstMessageOffset && Objects.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sequence, targetSystem, targetComponent, length, firstMessageOffset, data);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"LoggingDataAcked\":{\"sequence\":").append(this.sequence).append("\"targetSystem\":").append(this.targetSystem).append("\"targetComponent\":").append(this.targetComponent).append("\"length\":").append(this.length).append("\"firstMessageOffset\":").append(this.firstMessageOffset).append("\"data\":").append(this.data).append("}}").toString();
  }

  @Override
  public final int estimatedLength() {
    // Matches payloadLength in the annotation.
    return 255;
  }
}
