package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Request a data stream.
 *
 * @deprecated Deprecated.
 */
@Deprecated
@MavlinkMsg(msgId = 66, crc = 148, payloadLength = 6)
public final class RequestDataStream implements PayloadCodec<RequestDataStream> {
  /**
   * The requested message rate. [Hz]
   */
  private int reqMessageRate;
  /**
   * The target requested to send the message stream.
   */
  private int targetSystem;
  /**
   * The target requested to send the message stream.
   */
  private int targetComponent;
  /**
   * The ID of the requested data stream.
   */
  private int reqStreamId;
  /**
   * 1 to start sending, 0 to stop sending.
   */
  private int startStop;

  /**
   * Decode payload to the message.
   *
   * @param buffer Buffer for decoding.
   * @return Return a new object type of the message.
   * @throws Exception Catch the possible exception when the buffer decoding.
   */
  @Override
  public RequestDataStream decode(ByteBuffer buffer) throws Exception {
    // The two-byte rate comes first on the wire, ahead of the one-byte fields, and encode uses the
    // same order. The mask keeps it unsigned, 0..65535 Hz. This instance is filled in place, and
    // fewer than 6 remaining bytes throw BufferUnderflowException.
    reqMessageRate = buffer.getShort() & 0xFFFF;
    // Each target id is one unsigned byte, 0..255.
    targetSystem = buffer.get() & 0xFF;
    targetComponent = buffer.get() & 0xFF;
    reqStreamId = buffer.get() & 0xFF;
    // The full byte is kept, so values other than 0 and 1 pass through unchanged.
    startStop = buffer.get() & 0xFF;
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
  public RequestDataStream encode(ByteBuffer buffer) throws Exception {
    // Only the low 16 bits are written, so a rate of 70000 is sent as 4464.
    buffer.putShort((short) reqMessageRate);
    // Only the low byte of each one-byte field is written, so 256 becomes 0.
    buffer.put((byte) targetSystem);
    buffer.put((byte) targetComponent);
    buffer.put((byte) reqStreamId);
    buffer.put((byte) startStop);
    return this;
  }

  /**
   * Get the field The requested message rate.
   *
   * @return The requested message rate. [Hz]
   */
  public int getReqMessageRate() {
    return reqMessageRate;
  }

  /**
   * Set the field The requested message rate.
   *
   * @param reqMessageRate The requested message rate. [Hz]
   * @return Return the message object has field set reqMessageRate.
   */
  public RequestDataStream setReqMessageRate(int reqMessageRate) {
    this.reqMessageRate = reqMessageRate;
    return this;
  }

  /**
   * Get the field The target requested to send the message stream.
   *
   * @return The target requested to send the message stream.
   */
  public int getTargetSystem() {
    return targetSystem;
  }

  /**
   * Set the field The target requested to send the message stream.
   *
   * @param targetSystem The target requested to send the message stream.
   * @return Return the message object has field set targetSystem.
   */
  public RequestDataStream setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
   * Get the field The target requested to send the message stream.
   *
   * @return The target requested to send the message stream.
   */
  public int getTargetComponent() {
    return targetComponent;
  }

  /**
   * Set the field The target requested to send the message stream.
   *
   * @param targetComponent The target requested to send the message stream.
   * @return Return the message object has field set targetComponent.
   */
  public RequestDataStream setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * Get the field The ID of the requested data stream.
   *
   * @return The ID of the requested data stream.
   */
  public int getReqStreamId() {
    return reqStreamId;
  }

  /**
   * Set the field The ID of the requested data stream.
   *
   * @param reqStreamId The ID of the requested data stream.
   * @return Return the message object has field set reqStreamId.
   */
  public RequestDataStream setReqStreamId(int reqStreamId) {
    this.reqStreamId = reqStreamId;
    return this;
  }

  /**
   * Get the field 1 to start sending, 0 to stop sending.
   *
   * @return 1 to start sending, 0 to stop sending.
   */
  public int getStartStop() {
    return startStop;
  }

  /**
   * Set the field 1 to start sending, 0 to stop sending.
   *
   * @param startStop 1 to start sending, 0 to stop sending.
   * @return Return the message object has field set startStop.
   */
  public RequestDataStream setStartStop(int startStop) {
    // Any int is stored as given; nothing limits it to 0 or 1.
    this.startStop = startStop;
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
    if (!(o instanceof RequestDataStream)) {
      return false;
    }

    RequestDataStream m = (RequestDataStream) o;
    // All five fields are compared, so requests that differ only in target are unequal.
    return reqMessageRate == m.reqMessageRate
        && targetSystem == m.targetSystem
        && targetComponent == m.targetComponent
        && reqStreamId == m.reqStreamId
        && startStop == m.startStop;
  }

  /**
   * The hashcode implementation to determine if two instances of this message are meaningfully
   * equal.
   *
   * @return The hashcode.
   */
  @Override
  public int hashCode() {
    // Hashes the same five fields equals compares.
    return Objects.hash(reqMessageRate, targetSystem, targetComponent, reqStreamId, startStop);
  }

  /**
   * Returns a JavaScript Object Notation (JSON) string representation of this message.
   *
   * <p>This message is represented as an object named " RequestDataStream ", and it has fields:
   * {@link #reqMessageRate} - {@link #targetSystem} - {@link #targetComponent} - {@link #reqStreamId} -
   * {@link #startStop}.
   *
   * @return This message represented as a JSON string.
   */
  @Override
  public String toString() {
    return "{\"RequestDataStream\":{"
        + "\"reqMessageRate\":"
        + reqMessageRate
        + ",\"targetSystem\":"
        + targetSystem
        + ",\"targetComponent\":"
        + targetComponent
        + ",\"reqStreamId\":"
        + reqStreamId
        + ",\"startStop\":"
        + startStop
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
    // 2-byte rate + four single bytes = 6, matching payloadLength in the annotation.
    return 2 + 1 + 1 + 1 + 1;
  }
}
