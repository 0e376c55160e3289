package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
* Reply to LOGGING_REQUEST_LIST
*/
@MavlinkMsg(
  crc = 193,
  msgId = 266,
  payloadLength = 255
)
public final class LoggingData implements PayloadCodec<LoggingData> {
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
   * Reads the 255-byte payload in wire order: a uint16, four uint8 fields, then 249 data bytes (2
   * + 4 + 249 = 255). Reordering any read shifts every later field.
   */
  @Override
  public LoggingData decode(ByteBuffer buffer) throws Exception {
    // The mask keeps the uint16 unsigned, so raw 0xFFFF reads as 65535, not -1. Multi-byte reads
    // use the buffer's own byte order; nothing here sets it.
    this.sequence = buffer.getShort() & 0xffff;
    this.targetSystem = buffer.get() & 0xff;
    this.targetComponent = buffer.get() & 0xff;
    this.length = buffer.get() & 0xff;
    this.firstMessageOffset = buffer.get() & 0xff;
    // Always reads 249 bytes, whatever the length field says. Length is stored but does not bound
    // this read.
    this.data = DecoderUtils.decodeUint8Array(buffer, 249);;
    return this;
  }

  @Override
  public LoggingData encode(ByteBuffer buffer) throws Exception {
    // Casts keep only the low bits, so a sequence of 65536 goes out as 0 and a byte field of 256
    // goes out as 0. Wrapping is the documented behaviour of sequence.
    buffer.putShort((short) this.sequence);
    buffer.put((byte) this.targetSystem);
    buffer.put((byte) this.targetComponent);
    buffer.put((byte) this.length);
    buffer.put((byte) this.firstMessageOffset);
    // The 249 here must match the size in decode and getData so both sides agree on the layout.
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
  public LoggingData setSequence(int sequence) {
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
  public LoggingData setTargetSystem(int targetSystem) {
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
  public LoggingData setTargetComponent(int targetComponent) {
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
  public LoggingData setLength(int length) {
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
  public LoggingData setFirstMessageOffset(int firstMessageOffset) {
    this.firstMessageOffset = firstMessageOffset;
    return this;
  }

  /**
  * logged data
  */
  public Uint8Array getData() {
    // Lazily fills in 249 zero bytes and stores them. Calling this can change equals and hashCode
    // against an instance whose data is still null.
    if (Objects.isNull(this.data)) {
      this.data = new Uint8Array(new int[249]);
    }
    return this.data;
  }

  /**
  * logged data
  */
  public LoggingData setData(Uint8Array data) {
    this.data = data;
    return this;
  }

  /**
  * logged data
  */
  public LoggingData setData(int[] data) {
    // A null array resets the data to 249 zeros, while setData(Uint8Array) stores null as given.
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
    if (!(o instanceof LoggingData)) return false;
    LoggingData other = (LoggingData) o;
    return sequence == other.sequence && targetSystem == other.targetSystem && targetComponent == other.targetComponent && length == other.length && firstMessageOffset == other.firstMessageOffset && Objects.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sequence, targetSystem, targetComponent, length, firstMessageOffset, data);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"LoggingData\":{\"sequence\":").append(this.sequence).append("\"targetSystem\":").append(this.targetSystem).append("\"targetComponent\":").append(this.targetComponent).append("\"length\":").append(this.length).append("\"firstMessageOffset\":").append(this.firstMessageOffset).append("\"data\":").append(this.data).append("}}").toString();
  }

  @Override
  public final int estimatedLength() {
    // Fixed at the annotated payloadLength of 255.
    return 255;
  }
}
