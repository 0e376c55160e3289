/*
 * Holds a seven-byte status payload for one log data block: a 32-bit sequence number, then the
 * target system, the target component and a status byte. decode reads these in that order into
 * this instance, and encode writes them back in the same order. Both return this, as do the
 * setters, so calls chain.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 186, msgId = 185, payloadLength = 7)
public final class RemoteLogBlockStatus implements PayloadCodec<RemoteLogBlockStatus> {
  private long seqno;

  private int targetSystem;

  private int targetComponent;

  private int status;

  @Override
  public RemoteLogBlockStatus decode(ByteBuffer buffer) throws Exception {
    // The sequence number is unsigned on the wire, so it is kept in a long and masked with
    // 0xFFFFFFFFL; four 0xFF bytes decode as 4294967295 instead of -1.
    this.seqno = buffer.getInt() & 0xFFFFFFFFL;
    this.targetSystem = buffer.get() & 0xFF;
    this.targetComponent = buffer.get() & 0xFF;
    this.status = buffer.get() & 0xFF;
    return this;
  }

  @Override
  public RemoteLogBlockStatus encode(ByteBuffer buffer) throws Exception {
    // Casting to int keeps the low 32 bits, so 4294967295 is written back as 0xFFFFFFFF. A seqno
    // set above that wraps; for example, 4294967296 is sent as 0.
    buffer.putInt((int)this.seqno);
    buffer.put((byte)this.targetSystem);
    buffer.put((byte)this.targetComponent);
    buffer.put((byte)this.status);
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
  public RemoteLogBlockStatus setSeqno(long seqno) {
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
  public RemoteLogBlockStatus setTargetSystem(int targetSystem) {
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
  public RemoteLogBlockStatus setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * Returns the status byte as decoded, an unsigned value from 0 to 255; encode sends only its low
   * eight bits.
   */
  public int getStatus() {
    return status;
  }

  public RemoteLogBlockStatus setStatus(int status) {
    this.status = status;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RemoteLogBlockStatus)) {
      return false;
    }
    RemoteLogBlockStatus that = (RemoteLogBlockStatus) o;
    return (seqno == that.seqno)
        && (targetSystem == that.targetSystem)
        && (targetComponent == that.targetComponent)
        && (status == that.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(seqno, targetSystem, targetComponent, status);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    builder.append("\"RemoteLogBlockStatus\":{");
    builder.append("\"seqno\":").append(seqno);
    builder.append("\"targetSystem\":").append(targetSystem);
    builder.append("\"targetComponent\":").append(targetComponent);
    builder.append("\"status\":").append(status);
    builder.append("}}");
    return builder.toString();
  }

  /**
   * Always returns fixed payload length (7 bytes).
   */
  @Override
  public int estimatedLength() {
    return 7;
  }
}
