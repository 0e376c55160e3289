package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The scaled values of the RC channels received: (-100%) -10000, (0%) 0, (100%) 10000. Channels
 * that are inactive should be set to UINT16_MAX.
 */
@MavlinkMsg(msgId = 34, crc = 237, payloadLength = 22)
public final class RcChannelsScaled implements PayloadCodec<RcChannelsScaled> {
  /** Timestamp (time since system boot). [ms] */
  private long timeBootMs;
  /** RC channel 1 value scaled. */
  private int chan1Scaled;
  /** RC channel 2 value scaled. */
  private int chan2Scaled;
  /** RC channel 3 value scaled. */
  private int chan3Scaled;
  /** RC channel 4 value scaled. */
  private int chan4Scaled;
  /** RC channel 5 value scaled. */
  private int chan5Scaled;
  /** RC channel 6 value scaled. */
  private int chan6Scaled;
  /** RC channel 7 value scaled. */
  private int chan7Scaled;
  /** RC channel 8 value scaled. */
  private int chan8Scaled;
  /** Servo output port (set of 8 outputs = 1 port). Flight stacks running on Pixhawk should use: 0 = MAIN,
             1 = AUX. */
  private int port;
  /**
   * Receive signal strength indicator in device-dependent units/scale. Values: [0-254], 255:
   * invalid/unknown.
   */
  private int rssi;

  /**
   * Decode payload to the message.
   *
   * @param buffer Buffer for decoding.
   * @return Return a new object type of the message.
   * @throws Exception Catch the possible exception when the buffer decoding.
   */
  @Override
  public RcChannelsScaled decode(ByteBuffer buffer) throws Exception {
    // Fields are read in wire order, and encode writes them in the same order. This instance is
    // filled in place and returned, and fewer than 22 remaining bytes throw
    // BufferUnderflowException after partial overwrite. The mask keeps the timestamp unsigned, so
    // FF FF FF FF reads as 4294967295.
    timeBootMs = buffer.getInt() & 0xFFFFFFFFL;
    // There is no mask here: getShort sign-extends, giving -32768..32767, which covers the
    // -10000..10000 scale. A channel sent as UINT16_MAX (FF FF) therefore reads back as -1, not
    // 65535.
    chan1Scaled = buffer.getShort();
    chan2Scaled = buffer.getShort();
    chan3Scaled = buffer.getShort();
    chan4Scaled = buffer.getShort();
    chan5Scaled = buffer.getShort();
    chan6Scaled = buffer.getShort();
    chan7Scaled = buffer.getShort();
    chan8Scaled = buffer.getShort();
    // port and rssi stay unsigned single bytes, 0..255, unlike the signed channel values above.
    port = buffer.get() & 0xFF;
    rssi = buffer.get() & 0xFF;
    return this;
  }

  /**
   * Encode the message to bytes array and fill buffer.
   *
   * @param buffer Buffer for encoding.
   * @return Return the message object has encoded.
   * @throws Exception Catch the possible exception when the buffer encoding.
   */
  @Override
  public RcChannelsScaled encode(ByteBuffer buffer) throws Exception {
    buffer.putInt((int) timeBootMs);
    // Only the low 16 bits are written. -10000 writes D8 F0, and 65535 and -1 both write FF FF.
    buffer.putShort((short) chan1Scaled);
    buffer.putShort((short) chan2Scaled);
    buffer.putShort((short) chan3Scaled);
    buffer.putShort((short) chan4Scaled);
    buffer.putShort((short) chan5Scaled);
    buffer.putShort((short) chan6Scaled);
    buffer.putShort((short) chan7Scaled);
    buffer.putShort((short) chan8Scaled);
    // Only the low byte is written, so 256 becomes 0.
    buffer.put((byte) port);
    buffer.put((byte) rssi);
    return this;
  }

  /**
   * Get the field Timestamp (time since system boot).
   *
   * @return Timestamp (time since system boot). [ms]
   */
  public long getTimeBootMs() {
    return timeBootMs;
  }

  /**
   * Set the field Timestamp (time since system boot).
   *
   * @param timeBootMs Timestamp (time since system boot). [ms]
   * @return Return the message object has field set timeBootMs.
   */
  public RcChannelsScaled setTimeBootMs(long timeBootMs) {
    this.timeBootMs = timeBootMs;
    return this;
  }

  /**
   * Get the field RC channel 1 value scaled.
   *
   * @return RC channel 1 value scaled.
   */
  public int getChan1Scaled() {
    return chan1Scaled;
  }

  /**
   * Set the field RC channel 1 value scaled.
   *
   * @param chan1Scaled RC channel 1 value scaled.
   * @return Return the message object has field set chan1Scaled.
   */
  public RcChannelsScaled setChan1Scaled(int chan1Scaled) {
    // Any int is stored as given. Only the low 16 bits survive encoding, so 32768 comes back from
    // a round trip as -32768.
    this.chan1Scaled = chan1Scaled;
    return this;
  }

  /**
   * Get the field RC channel 2 value scaled.
   *
   * @return RC channel 2 value scaled.
   */
  public int getChan2Scaled() {
    return chan2Scaled;
  }

  /**
   * Set the field RC channel 2 value scaled.
   *
   * @param chan2Scaled RC channel 2 value scaled.
   * @return Return the message object has field set chan2Scaled.
   */
  public RcChannelsScaled setChan2Scaled(int chan2Scaled) {
    this.chan2Scaled = chan2Scaled;
    return this;
  }

  /**
   * Get the field RC channel 3 value scaled.
   *
   * @return RC channel 3 value scaled.
   */
  public int getChan3Scaled() {
    return chan3Scaled;
  }

  /**
   * Set the field RC channel 3 value scaled.
   *
   * @param chan3Scaled RC channel 3 value scaled.
   * @return Return the message object has field set chan3Scaled.
   */
  public RcChannelsScaled setChan3Scaled(int chan3Scaled) {
    this.chan3Scaled = chan3Scaled;
    return this;
  }

  /**
   * Get the field RC channel 4 value scaled.
   *
   * @return RC channel 4 value scaled.
   */
  public int getChan4Scaled() {
    return chan4Scaled;
  }

  /**
   * Set the field RC channel 4 value scaled.
   *
   * @param chan4Scaled RC channel 4 value scaled.
   * @return Return the message object has field set chan4Scaled.
   */
  public RcChannelsScaled setChan4Scaled(int chan4Scaled) {
    this.chan4Scaled = chan4Scaled;
    return this;
  }

  /**
   * Get the field RC channel 5 value scaled.
   *
   * @return RC channel 5 value scaled.
   */
  public int getChan5Scaled() {
    return chan5Scaled;
  }

  /**
   * Set the field RC channel 5 value scaled.
   *
   * @param chan5Scaled RC channel 5 value scaled.
   * @return Return the message object has field set chan5Scaled.
   */
  public RcChannelsScaled setChan5Scaled(int chan5Scaled) {
    this.chan5Scaled = chan5Scaled;
    return this;
  }

  /**
   * Get the field RC channel 6 value scaled.
   *
   * @return RC channel 6 value scaled.
   */
  public int getChan6Scaled() {
    return chan6Scaled;
  }

  /**
   * Set the field RC channel 6 value scaled.
   *
   * @param chan6Scaled RC channel 6 value scaled.
   * @return Return the message object has field set chan6Scaled.
   */
  public RcChannelsScaled setChan6Scaled(int chan6Scaled) {
    this.chan6Scaled = chan6Scaled;
    return this;
  }

  /**
   * Get the field RC channel 7 value scaled.
   *
   * @return RC channel 7 value scaled.
   */
  public int getChan7Scaled() {
    return chan7Scaled;
  }

  /**
   * Set the field RC channel 7 value scaled.
   *
   * @param chan7Scaled RC channel 7 value scaled.
   * @return Return the message object has field set chan7Scaled.
   */
  public RcChannelsScaled setChan7Scaled(int chan7Scaled) {
    this.chan7Scaled = chan7Scaled;
    return this;
  }

  /**
   * Get the field RC channel 8 value scaled.
   *
   * @return RC channel 8 value scaled.
   */
  public int getChan8Scaled() {
    return chan8Scaled;
  }

  /**
   * Set the field RC channel 8 value scaled.
   *
   * @param chan8Scaled RC channel 8 value scaled.
   * @return Return the message object has field set chan8Scaled.
   */
  public RcChannelsScaled setChan8Scaled(int chan8Scaled) {
    this.chan8Scaled = chan8Scaled;
    return this;
  }

  /**
   * Get the field Servo output port (set of 8 outputs = 1 port). Flight stacks running on Pixhawk
   * should use: 0 = MAIN, 1 = AUX.
   *
   * @return Servo output port (set of 8 outputs = 1 port). Flight stacks running on Pixhawk should
   *     use: 0 = MAIN, 1 = AUX.
   */
  public int getPort() {
    return port;
  }

  /**
   * Set the field Servo output port (set of 8 outputs = 1 port). Flight stacks running on Pixhawk
   * should use: 0 = MAIN, 1 = AUX.
   *
   * @param port Servo output port (set of 8 outputs = 1 port). Flight stacks running on Pixhawk
   *     should use: 0 = MAIN, 1 = AUX.
   * @return Return the message object has field set port.
   */
  public RcChannelsScaled setPort(int port) {
    this.port = port;
    return this;
  }

  /**
   * Get the field Receive signal strength indicator in device-dependent units/scale. Values:
   * [0-254], 255: invalid/unknown.
   *
   * @return Receive signal strength indicator in device-dependent units/scale. Values: [0-254], 255:
   *     invalid/unknown.
   */
  public int getRssi() {
    return rssi;
  }

  /**
   * Set the field Receive signal strength indicator in device-dependent units/scale. Values:
   * [0-254], 255: invalid/unknown.
   *
   * @param rssi Receive signal strength indicator in device-dependent units/scale. Values: [0-254],
   *     255: invalid/unknown.
   * @return Return the message object has field set rssi.
   */
  public RcChannelsScaled setRssi(int rssi) {
    this.rssi = rssi;
    return this;
  }

  /**
   * The equals implementation to determine if two instances of this message are meaningfully equal.
   *
   * @param o The object to check equality with.
   * @return If the objects are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RcChannelsScaled)) {
      return false;
    }

    RcChannelsScaled m = (RcChannelsScaled) o;
    // Every field is compared, the timestamp included.
    return timeBootMs == m.timeBootMs
        && chan1Scaled == m.chan1Scaled
        && chan2Scaled == m.chan2Scaled
        && chan3Scaled == m.chan3Scaled
        && chan4Scaled == m.chan4Scaled
        && chan5Scaled == m.chan5Scaled
        && chan6Scaled == m.chan6Scaled
        && chan7Scaled == m.chan7Scaled
        && chan8Scaled == m.chan8Scaled
        && port == m.port
        && rssi == m.rssi;
  }

  /**
   * The hashcode implementation to determine if two instances of this message are meaningfully
   * equal.
   *
   * @return The hashcode.
   */
  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping the two consistent.
    return Objects.hash(
        timeBootMs, chan1Scaled, chan2Scaled, chan3Scaled, chan4Scaled, chan5Scaled, chan6Scaled,
        chan7Scaled, chan8Scaled, port, rssi);
  }

  /**
   * Returns a JavaScript Object Notation (JSON) string representation of this message.
   *
   * <p>This message is represented as an object named " RcChannelsScaled ", and it has fields:
   * {@link #timeBootMs} - {@link #chan1Scaled} - {@link #chan2Scaled} - {@link #chan3Scaled} -
   * {@link #chan4Scaled} - {@link #chan5Scaled} - {@link #chan6Scaled} - {@link #chan7Scaled} -
   * {@link #chan8Scaled} - {@link #port} - {@link #rssi}.
   *
   * @return This message represented as a JSON string.
   */
  @Override
  public String toString() {
    return "{\"RcChannelsScaled\":{"
        + "\"timeBootMs\":"
        + timeBootMs
        + ",\"chan1Scaled\":"
        + chan1Scaled
        + ",\"chan2Scaled\":"
        + chan2Scaled
        + ",\"chan3Scaled\":"
        + chan3Scaled
        + ",\"chan4Scaled\":"
        + chan4Scaled
        + ",\"chan5Scaled\":"
        + chan5Scaled
        + ",\"chan6Scaled\":"
        + chan6Scaled
        + ",\"chan7Scaled\":"
        + chan7Scaled
        + ",\"chan8Scaled\":"
        + chan8Scaled
        + ",\"port\":"
        + port
        + ",\"rssi\":"
        + rssi
        + "}}";
  }

  /**
   * Get the estimated length of this message object when the {@link #encode(ByteBuffer)} method
   * is called.
   *
   * @return The estimated length of this message object.
   */
  @Override
  public final int estimatedLength() {
    // 4-byte timestamp + 8 two-byte channels + port + rssi = 22, matching payloadLength in the
    // annotation.
    return 4 + (2 * 8) + 1 + 1;
  }
}
