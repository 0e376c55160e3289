/*
 * Holds a 206-byte payload carrying a 32-bit sequence number, target system and component bytes,
 * and a 200-entry unsigned byte array, read and written in that order. decode and encode hand the
 * array to DecoderUtils and EncoderUtils with the fixed size 200. Together with 4 + 1 + 1 bytes,
 * that gives the annotated length. The array field may be null until decode, a setter or getData
 * fills it.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

@MavlinkMsg(crc = 159, msgId = 184, payloadLength = 206)
public final class RemoteLogDataBlock implements PayloadCodec<RemoteLogDataBlock> {
  private long seqno;

  private int targetSystem;

  private int targetComponent;

  private Uint8Array data;

  @Override
  public RemoteLogDataBlock decode(ByteBuffer buffer) throws Exception {
    // Masking with 0xFFFFFFFFL keeps the sequence number unsigned in the long, so a raw 0xFFFFFFFF
    // reads as 4294967295.
    this.seqno = buffer.getInt() & 0xFFFFFFFFL;
    this.targetSystem = buffer.get() & 0xFF;
    this.targetComponent = buffer.get() & 0xFF;
    this.data = DecoderUtils.decodeUint8Array(buffer, 200);
    return this;
  }

  @Override
  public RemoteLogDataBlock encode(ByteBuffer buffer) throws Exception {
    buffer.putInt((int)this.seqno);
    buffer.put((byte)this.targetSystem);
    buffer.put((byte)this.targetComponent);
    EncoderUtils.encodeArray(buffer, this.data, 200);
    return this;
  }

  /**
   * Log data block sequence number
   */
  public long getSeqno() {
    return seqno;
  }

  /**
   * Log data block sequence number
   */
  public RemoteLogDataBlock setSeqno(long seqno) {
    this.seqno = seqno;
    return this;
  }

  /**
   * System ID
   */
  public int getTargetSystem() {
    return targetSystem;
  }

  /**
   * System ID
   */
  public RemoteLogDataBlock setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
   * Component ID
   */
  public int getTargetComponent() {
    return targetComponent;
  }

  /**
   * Component ID
   */
  public RemoteLogDataBlock setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * Replaces a null array with a zero-filled 200-entry one before returning it, so callers always
   * get a non-null array. This changes the object's state, so equals and hashCode afterwards see
   * that array rather than null.
   */
  public Uint8Array getData() {
    if (Objects.isNull(this.data)) {
      this.data = new Uint8Array(new int[200]);
    }
    return this.data;
  }

  public RemoteLogDataBlock setData(Uint8Array data) {
    this.data = data;
    return this;
  }

  public RemoteLogDataBlock setData(final int[] data) {
    // A null int array is turned into a zeroed 200-entry array rather than stored as null. A
    // non-null array is wrapped as given, with no length check here.
    if (Objects.isNull(data)) {
      this.data = new Uint8Array(new int[200]);
      return this;
    }
    return this.setData(new Uint8Array(data));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RemoteLogDataBlock)) {
      return false;
    }
    RemoteLogDataBlock that = (RemoteLogDataBlock) o;
    return (seqno == that.seqno)
        && (targetSystem == that.targetSystem)
        && (targetComponent == that.targetComponent)
        && (Objects.equals(data, that.data));
  }

  @Override
  public int hashCode() {
    return Objects.hash(seqno, targetSystem, targetComponent, data);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    builder.append("\"RemoteLogDataBlock\":{");
    builder.append("\"seqno\":").append(seqno);
    builder.append("\"targetSystem\":").append(targetSystem);
    builder.append("\"targetComponent\":").append(targetComponent);
    builder.append("\"data\":").append(data);
    builder.append("}}");
    return builder.toString();
  }

  /**
   * Always returns fixed payload length (206 bytes).
   */
  @Override
  public int estimatedLength() {
    return 206;
  }
}
