/*
 * Holds one radio link status payload and converts it to and from a ByteBuffer. decode fills the
 * seven fields starting at the buffer's current position and returns this same instance, and
 * encode writes them back in the same order. Two 16-bit counters come first, then five single-byte
 * values, which gives the 9 bytes stated by both the annotation and estimatedLength. Setters
 * return this so calls can be chained, and equals, hashCode and toString all cover the same seven
 * fields.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payloadLength here must match the bytes decode and encode actually move (2 + 2 + 5 * 1 = 9),
 * so changing a field type means updating it and estimatedLength together.
 */
@MavlinkMsg(crc = 21, msgId = 166, payloadLength = 9)
public final class Radio implements PayloadCodec<Radio> {
  private int rxerrors;

  private int fixed;

  private int rssi;

  private int remrssi;

  private int txbuf;

  private int noise;

  private int remnoise;

  @Override
  public Radio decode(ByteBuffer buffer) throws Exception {
    // Masking with 0xFFFF reads the 16 bits as unsigned, so a raw 0xFFFF becomes 65535 rather than
    // -1. The byte reads below do the same with 0xFF, giving values from 0 to 255.
    this.rxerrors = buffer.getShort() & 0xFFFF;
    this.fixed = buffer.getShort() & 0xFFFF;
    this.rssi = buffer.get() & 0xFF;
    this.remrssi = buffer.get() & 0xFF;
    this.txbuf = buffer.get() & 0xFF;
    this.noise = buffer.get() & 0xFF;
    this.remnoise = buffer.get() & 0xFF;
    return this;
  }

  @Override
  public Radio encode(ByteBuffer buffer) throws Exception {
    // The casts keep only the low bits, so out-of-range setter values wrap silently. For example,
    // setRssi(300) is encoded as 44 and decodes back as 44, and setRxerrors(70000) comes back as
    // 4464.
    buffer.putShort((short)this.rxerrors);
    buffer.putShort((short)this.fixed);
    buffer.put((byte)this.rssi);
    buffer.put((byte)this.remrssi);
    buffer.put((byte)this.txbuf);
    buffer.put((byte)this.noise);
    buffer.put((byte)this.remnoise);
    return this;
  }

  /**
   * receive errors
   */
  public int getRxerrors() {
    return rxerrors;
  }

  /**
   * receive errors
   */
  public Radio setRxerrors(int rxerrors) {
    this.rxerrors = rxerrors;
    return this;
  }

  /**
   * count of error corrected packets
   */
  public int getFixed() {
    return fixed;
  }

  /**
   * count of error corrected packets
   */
  public Radio setFixed(int fixed) {
    this.fixed = fixed;
    return this;
  }

  /**
   * local signal strength
   */
  public int getRssi() {
    return rssi;
  }

  /**
   * local signal strength
   */
  public Radio setRssi(int rssi) {
    this.rssi = rssi;
    return this;
  }

  /**
   * remote signal strength
   */
  public int getRemrssi() {
    return remrssi;
  }

  /**
   * remote signal strength
   */
  public Radio setRemrssi(int remrssi) {
    this.remrssi = remrssi;
    return this;
  }

  /**
   * how full the tx buffer is as a percentage
   */
  public int getTxbuf() {
    return txbuf;
  }

  /**
   * how full the tx buffer is as a percentage
   */
  public Radio setTxbuf(int txbuf) {
    this.txbuf = txbuf;
    return this;
  }

  /**
   * background noise level
   */
  public int getNoise() {
    return noise;
  }

  /**
   * background noise level
   */
  public Radio setNoise(int noise) {
    this.noise = noise;
    return this;
  }

  /**
   * remote background noise level
   */
  public int getRemnoise() {
    return remnoise;
  }

  /**
   * remote background noise level
   */
  public Radio setRemnoise(int remnoise) {
    this.remnoise = remnoise;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Radio)) {
      return false;
    }
    Radio that = (Radio) o;
    // Compares the stored ints directly, so two instances match only if every field holds the same
    // number, including values beyond the wire range that encode would truncate.
    return (rxerrors == that.rxerrors)
        && (fixed == that.fixed)
        && (rssi == that.rssi)
        && (remrssi == that.remrssi)
        && (txbuf == that.txbuf)
        && (noise == that.noise)
        && (remnoise == that.remnoise);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rxerrors, fixed, rssi, remrssi, txbuf, noise, remnoise);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    builder.append("\"Radio\":{");
    builder.append("\"rxerrors\":").append(rxerrors);
    builder.append("\"fixed\":").append(fixed);
    builder.append("\"rssi\":").append(rssi);
    builder.append("\"remrssi\":").append(remrssi);
    builder.append("\"txbuf\":").append(txbuf);
    builder.append("\"noise\":").append(noise);
    builder.append("\"remnoise\":").append(remnoise);
    builder.append("}}");
    return builder.toString();
  }

  /**
   * Always returns fixed payload length (9 bytes).
   */
  @Override
  public int estimatedLength() {
    return 9;
  }
}
