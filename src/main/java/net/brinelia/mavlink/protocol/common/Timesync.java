/*
 * Holds two 64-bit timestamp values and moves them to and from a ByteBuffer as a fixed 16-byte
 * payload, with tc1 first and ts1 second. decode fills this instance and encode writes from it,
 * and both return the same object. The buffer's own byte order governs how each long is laid out.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Time synchronization message.
 *
 */
@MavlinkMsg(crc = 34, msgId = 111, payloadLength = 16)
public final class Timesync implements PayloadCodec<Timesync> {

  /**
   * Time sync timestamp 1
   */
  private long tc1;

  /**
   * Time sync timestamp 2
   */
  private long ts1;

  @Override
  public Timesync decode(ByteBuffer buffer) throws Exception {
    // Fields are read in the same order encode writes them. A buffer with fewer than 16 bytes
    // remaining makes getLong throw BufferUnderflowException.
    this.tc1 = buffer.getLong();
    this.ts1 = buffer.getLong();
    return this;
  }

  @Override
  public Timesync encode(ByteBuffer buffer) throws Exception {
    // putLong throws BufferOverflowException when fewer than 8 bytes remain.
    buffer.putLong(this.tc1);
    buffer.putLong(this.ts1);
    return this;
  }

  /**
   * @return Time sync timestamp 1
   */
  public long getTc1() {
    return this.tc1;
  }

  /**
   * @param tc1 Time sync timestamp 1
   */
  public Timesync setTc1(long tc1) {
    // Returns this so setters chain, as in new Timesync().setTc1(a).setTs1(b).
    this.tc1 = tc1;
    return this;
  }

  /**
   * @return Time sync timestamp 2
   */
  public long getTs1() {
    return this.ts1;
  }

  /**
   * @param ts1 Time sync timestamp 2
   */
  public Timesync setTs1(long ts1) {
    this.ts1 = ts1;
    return this;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof Timesync)) return false;
    final Timesync other = (Timesync) object;
    return this.tc1 == other.tc1 && this.ts1 == other.ts1;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.tc1, this.ts1);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{\"Timesync\":{");
    builder.append("\"tc1\":");
    builder.append(this.tc1);
    builder.append("\"ts1\":");
    builder.append(this.ts1);
    builder.append("}}");
    return builder.toString();
  }

  @Override
  public final int estimatedLength() {
    // Two 8-byte longs give 8 + 8 = 16, the same as payloadLength in the annotation.
    return 16;
  }
}
