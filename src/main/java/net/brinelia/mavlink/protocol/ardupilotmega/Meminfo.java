package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * State of APM memory.
 */
@MavlinkMsg(msgId = 152, crc = 208, payloadLength = 8)
public final class Meminfo implements PayloadCodec<Meminfo> {
  /** heap top. */
  private int brkval;

  /** free memory. */
  private int freemem;

  /**
   * free memory (32 bit). default: 0
   */
  private long freemem32;

  /**
   * Sets inbound data to model properties.
   */
  @Override
  public Meminfo decode(final ByteBuffer payload) throws Exception {
    // getShort is signed, so the mask reads the two bytes as unsigned: 0xFFFF becomes 65535.
    brkval = payload.getShort() & 0xffff;
    freemem = payload.getShort() & 0xffff;
    // freemem32 is an optional extension. A payload of only four bytes leaves it at its current
    // value, which is 0 on a fresh instance.
    if (payload.hasRemaining()) {
      // Masking into a long keeps the full unsigned range, so 0xFFFFFFFF reads as 4294967295.
      freemem32 = payload.getInt() & 0xffffffffL;
    }
    return this;
  }

  /**
   * Writes outbound data to byte buffer.
   */
  @Override
  public Meminfo encode(final ByteBuffer payload) throws Exception {
    // The casts keep only the low bits, so a brkval of 70000 is written as 4464. A freemem32 above
    // 2147483647 still round-trips, because the int cast keeps all 32 bits and decode masks them
    // back.
    payload.putShort((short) brkval);
    payload.putShort((short) freemem);
    payload.putInt((int) freemem32);
    return this;
  }

  /**
   * Gets heap top.
   */
  public int getBrkval() {
    return brkval;
  }

  /**
   * Sets heap top.
   */
  public Meminfo setBrkval(final int brkval) {
    this.brkval = brkval;
    return this;
  }

  /**
   * Gets free memory.
   */
  public int getFreemem() {
    return freemem;
  }

  /**
   * Sets free memory.
   */
  public Meminfo setFreemem(final int freemem) {
    this.freemem = freemem;
    return this;
  }

  /**
   * Gets free memory (32 bit).
   */
  public long getFreemem32() {
    return freemem32;
  }

  /**
   * Sets free memory (32 bit).
   */
  public Meminfo setFreemem32(final long v) {
    this.freemem32 = v;
    return this;
  }

  /**
   * Compares all payload fields.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Meminfo)) {
      return false;
    }
    final Meminfo rhs = (Meminfo) obj;
    return brkval != rhs.brkval
         || freemem != rhs.freemem
         || freemem32 != rhs.freemem32
        ? false : true;
  }

  /**
   * Hash over all payload fields.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
          brkval
        , freemem
        , freemem32
    );
  }

  /**
   * Generates string representation of message payload.
   */
  @Override
  public String toString() {
    return "{\"Meminfo\":"
      + "{\"brkval\":" + brkval
      + "\"freemem\":" + freemem
      + "\"freemem32\":" + freemem32
      + "}}";
  }

  @Override
  public final int estimatedLength() {
    return 8;
  }
}
