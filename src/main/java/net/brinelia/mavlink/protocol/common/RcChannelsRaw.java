package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The RAW values of the RC channels received. The standard PPM modulation is as follows:
 * 1000 microseconds:0%, 2000 microseconds: 100%. A value of UINT16_MAX implies the channel is
 * unused. Individual receivers/transmitters might violate this specification.
 */
@MavlinkMsg(msgId = 35, crc = 244, payloadLength = 22)
public final class RcChannelsRaw implements PayloadCodec<RcChannelsRaw> {
  /** Timestamp (time since system boot). [ms] */
  private long timeBootMs;
  /** RC channel 1 value. [us] */
  private int chan1Raw;
  /** RC channel 2 value. [us] */
  private int chan2Raw;
  /** RC channel 3 value. [us] */
  private int chan3Raw;
  /** RC channel 4 value. [us] */
  private int chan4Raw;
  /** RC channel 5 value. [us] */
  private int chan5Raw;
  /** RC channel 6 value. [us] */
  private int chan6Raw;
  /** RC channel 7 value. [us] */
  private int chan7Raw;
  /** RC channel 8 value. [us] */
  private int chan8Raw;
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
  public RcChannelsRaw decode(ByteBuffer buffer) throws Exception {
    // Fields are read in wire order, and encode writes them in the same order; moving one read
    // shifts every later field. This instance is filled in place and returned, so earlier values
    // are overwritten. Byte order is whatever the caller set on the buffer. If fewer than 22 bytes
    // remain, ByteBuffer throws BufferUnderflowException and the fields already read stay
    // overwritten.
    timeBootMs = buffer.getInt() & 0xFFFFFFFFL;
    // Masking with 0xFFFF keeps channel values unsigned, 0..65535. The unused marker UINT16_MAX
    // therefore reads as 65535 rather than -1, and a pulse of 1500 reads unchanged.
    chan1Raw = buffer.getShort() & 0xFFFF;
    chan2Raw = buffer.getShort() & 0xFFFF;
    chan3Raw = buffer.getShort() & 0xFFFF;
    chan4Raw = buffer.getShort() & 0xFFFF;
    chan5Raw = buffer.getShort() & 0xFFFF;
    chan6Raw = buffer.getShort() & 0xFFFF;
    chan7Raw = buffer.getShort() & 0xFFFF;
    chan8Raw = buffer.getShort() & 0xFFFF;
    // port and rssi are single unsigned bytes, 0..255, so an rssi of 255 (invalid or unknown)
    // reads as 255.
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
  public RcChannelsRaw encode(ByteBuffer buffer) throws Exception {
    // The cast keeps only the low 32 bits and nothing checks the range: 4294967295 round-trips,
    // while 4294967296 is written as 0.
    buffer.putInt((int) timeBootMs);
    // Each cast keeps the low 16 bits. 65535 writes FF FF and decodes back as 65535, but 65536
    // writes 0 and 70000 writes 4464.
    buffer.putShort((short) chan1Raw);
    buffer.putShort((short) chan2Raw);
    buffer.putShort((short) chan3Raw);
    buffer.putShort((short) chan4Raw);
    buffer.putShort((short) chan5Raw);
    buffer.putShort((short) chan6Raw);
    buffer.putShort((short) chan7Raw);
    buffer.putShort((short) chan8Raw);
    // Only the low byte is written, so 256 becomes 0 and 300 becomes 44.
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
  public RcChannelsRaw setTimeBootMs(long timeBootMs) {
    this.timeBootMs = timeBootMs;
    return this;
  }

  /**
   * Get the field RC channel 1 value.
   *
   * @return RC channel 1 value. [us]
   */
  public int getChan1Raw() {
    return chan1Raw;
  }

  /**
   * Set the field RC channel 1 value.
   *
   * @param chan1Raw RC channel 1 value. [us]
   * @return Return the message object has field set chan1Raw.
   */
  public RcChannelsRaw setChan1Raw(int chan1Raw) {
    // Any int is stored as given and truncated only on encode. Setting 65536 and setting 0 give
    // unequal objects that encode to the same bytes.
    this.chan1Raw = chan1Raw;
    return this;
  }

  /**
   * Get the field RC channel 2 value.
   *
   * @return RC channel 2 value. [us]
   */
  public int getChan2Raw() {
    return chan2Raw;
  }

  /**
   * Set the field RC channel 2 value.
   *
   * @param chan2Raw RC channel 2 value. [us]
   * @return Return the message object has field set chan2Raw.
   */
  public RcChannelsRaw setChan2Raw(int chan2Raw) {
    this.chan2Raw = chan2Raw;
    return this;
  }

  /**
   * Get the field RC channel 3 value.
   *
   * @return RC channel 3 value. [us]
   */
  public int getChan3Raw() {
    return chan3Raw;
  }

  /**
   * Set the field RC channel 3 value.
   *
   * @param chan3Raw RC channel 3 value. [us]
   * @return Return the message object has field set chan3Raw.
   */
  public RcChannelsRaw setChan3Raw(int chan3Raw) {
    this.chan3Raw = chan3Raw;
    return this;
  }

  /**
   * Get the field RC channel 4 value.
   *
   * @return RC channel 4 value. [us]
   */
  public int getChan4Raw() {
    return chan4Raw;
  }

  /**
   * Set the field RC channel 4 value.
   *
   * @param chan4Raw RC channel 4 value. [us]
   * @return Return the message object has field set chan4Raw.
   */
  public RcChannelsRaw setChan4Raw(int chan4Raw) {
    this.chan4Raw = chan4Raw;
    return this;
  }

  /**
   * Get the field RC channel 5 value.
   *
   * @return RC channel 5 value. [us]
   */
  public int getChan5Raw() {
    return chan5Raw;
  }

  /**
   * Set the field RC channel 5 value.
   *
   * @param chan5Raw RC channel 5 value. [us]
   * @return Return the message object has field set chan5Raw.
   */
  public RcChannelsRaw setChan5Raw(int chan5Raw) {
    this.chan5Raw = chan5Raw;
    return this;
  }

  /**
   * Get the field RC channel 6 value.
   *
   * @return RC channel 6 value. [us]
   */
  public int getChan6Raw() {
    return chan6Raw;
  }

  /**
   * Set the field RC channel 6 value.
   *
   * @param chan6Raw RC channel 6 value. [us]
   * @return Return the message object has field set chan6Raw.
   */
  public RcChannelsRaw setChan6Raw(int chan6Raw) {
    this.chan6Raw = chan6Raw;
    return this;
  }

  /**
   * Get the field RC channel 7 value.
   *
   * @return RC channel 7 value. [us]
   */
  public int getChan7Raw() {
    return chan7Raw;
  }

  /**
   * Set the field RC channel 7 value.
   *
   * @param chan7Raw RC channel 7 value. [us]
   * @return Return the message object has field set chan7Raw.
   */
  public RcChannelsRaw setChan7Raw(int chan7Raw) {
    this.chan7Raw = chan7Raw;
    return this;
  }

  /**
   * Get the field RC channel 8 value.
   *
   * @return RC channel 8 value. [us]
   */
  public int getChan8Raw() {
    return chan8Raw;
  }

  /**
   * Set the field RC channel 8 value.
   *
   * @param chan8Raw RC channel 8 value. [us]
   * @return Return the message object has field set chan8Raw.
   */
  public RcChannelsRaw setChan8Raw(int chan8Raw) {
    this.chan8Raw = chan8Raw;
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
  public RcChannelsRaw setPort(int port) {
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
  public RcChannelsRaw setRssi(int rssi) {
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
    // The class is final, so instanceof gives the same answer as an exact class check and equals
    // stays symmetric.
    if (!(o instanceof RcChannelsRaw)) {
      return false;
    }

    RcChannelsRaw m = (RcChannelsRaw) o;
    // Every field is compared, including the timestamp, so two samples with identical channels
    // taken at different times are unequal.
    return timeBootMs == m.timeBootMs
        && chan1Raw == m.chan1Raw
        && chan2Raw == m.chan2Raw
        && chan3Raw == m.chan3Raw
        && chan4Raw == m.chan4Raw
        && chan5Raw == m.chan5Raw
        && chan6Raw == m.chan6Raw
        && chan7Raw == m.chan7Raw
        && chan8Raw == m.chan8Raw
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
    // Hashes exactly the fields equals compares, which keeps the two consistent.
    return Objects.hash(
        timeBootMs, chan1Raw, chan2Raw, chan3Raw, chan4Raw, chan5Raw, chan6Raw, chan7Raw, chan8Raw,
        port, rssi);
  }

  /**
   * Returns a JavaScript Object Notation (JSON) string representation of this message.
   *
   * <p>This message is represented as an object named " RcChannelsRaw ", and it has fields: {@link
   * #timeBootMs} - {@link #chan1Raw} - {@link #chan2Raw} - {@link #chan3Raw} - {@link #chan4Raw} -
   * {@link #chan5Raw} - {@link #chan6Raw} - {@link #chan7Raw} - {@link #chan8Raw} - {@link #port}
   * - {@link #rssi}.
   *
   * @return This message represented as a JSON string.
   */
  @Override
  public String toString() {
    return "{\"RcChannelsRaw\":{"
        + "\"timeBootMs\":"
        + timeBootMs
        + ",\"chan1Raw\":"
        + chan1Raw
        + ",\"chan2Raw\":"
        + chan2Raw
        + ",\"chan3Raw\":"
        + chan3Raw
        + ",\"chan4Raw\":"
        + chan4Raw
        + ",\"chan5Raw\":"
        + chan5Raw
        + ",\"chan6Raw\":"
        + chan6Raw
        + ",\"chan7Raw\":"
        + chan7Raw
        + ",\"chan8Raw\":"
        + chan8Raw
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
    // This is the sum of the wire sizes: 4-byte timestamp + 8 two-byte channels + port + rssi = 4
    // + 16 + 1 + 1 = 22. It matches payloadLength in the annotation, so change both together.
    return 4 + (2 * 8) + 1 + 1;
  }
}
