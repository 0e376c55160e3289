package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/** Read out the safety zone the MAV currently assumes. */
@MavlinkMsg(msgId = 55, crc = 3, payloadLength = 25)
public final class SafetyAllowedArea implements PayloadCodec<SafetyAllowedArea> {
  /** x position 1 / Latitude 1. [m] */
  private float p1x;
  /** y position 1 / Longitude 1. [m] */
  private float p1y;
  /** z position 1 / Altitude 1. [m] */
  private float p1z;
  /** x position 2 / Latitude 2. [m] */
  private float p2x;
  /** y position 2 / Longitude 2. [m] */
  private float p2y;
  /** z position 2 / Altitude 2. [m] */
  private float p2z;
  /** Coordinate frame. Can be either global, GPS, right-handed with Z axis up or local, right handed,
             Z axis down. */
  private int frame;

  /**
   * Decode payload to the message.
   *
   * @param buffer Buffer for decoding.
   * @return Return a new object type of the message.
   * @throws Exception Catch the possible exception when the buffer decoding.
   */
  @Override
  public SafetyAllowedArea decode(ByteBuffer buffer) throws Exception {
    // Six 4-byte floats, then a one-byte frame, read in wire order that encode mirrors. This
    // instance is filled in place, and fewer than 25 remaining bytes throw
    // BufferUnderflowException.
    p1x = buffer.getFloat();
    p1y = buffer.getFloat();
    p1z = buffer.getFloat();
    p2x = buffer.getFloat();
    p2y = buffer.getFloat();
    p2z = buffer.getFloat();
    // frame is one unsigned byte, 0..255.
    frame = buffer.get() & 0xFF;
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
  public SafetyAllowedArea encode(ByteBuffer buffer) throws Exception {
    // Floats are written as raw 4-byte IEEE 754 values with no range check, so NaN and infinities
    // pass through unchanged.
    buffer.putFloat(p1x);
    buffer.putFloat(p1y);
    buffer.putFloat(p1z);
    buffer.putFloat(p2x);
    buffer.putFloat(p2y);
    buffer.putFloat(p2z);
    // Only the low byte is written, so 256 becomes 0.
    buffer.put((byte) frame);
    return this;
  }

  /**
   * Get the field x position 1 / Latitude 1.
   *
   * @return x position 1 / Latitude 1. [m]
   */
  public float getP1x() {
    return p1x;
  }

  /**
   * Set the field x position 1 / Latitude 1.
   *
   * @param p1x x position 1 / Latitude 1. [m]
   * @return Return the message object has field set p1x.
   */
  public SafetyAllowedArea setP1x(float p1x) {
    this.p1x = p1x;
    return this;
  }

  /**
   * Get the field y position 1 / Longitude 1.
   *
   * @return y position 1 / Longitude 1. [m]
   */
  public float getP1y() {
    return p1y;
  }

  /**
   * Set the field y position 1 / Longitude 1.
   *
   * @param p1y y position 1 / Longitude 1. [m]
   * @return Return the message object has field set p1y.
   */
  public SafetyAllowedArea setP1y(float p1y) {
    this.p1y = p1y;
    return this;
  }

  /**
   * Get the field z position 1 / Altitude 1.
   *
   * @return z position 1 / Altitude 1. [m]
   */
  public float getP1z() {
    return p1z;
  }

  /**
   * Set the field z position 1 / Altitude 1.
   *
   * @param p1z z position 1 / Altitude 1. [m]
   * @return Return the message object has field set p1z.
   */
  public SafetyAllowedArea setP1z(float p1z) {
    this.p1z = p1z;
    return this;
  }

  /**
   * Get the field x position 2 / Latitude 2.
   *
   * @return x position 2 / Latitude 2. [m]
   */
  public float getP2x() {
    return p2x;
  }

  /**
   * Set the field x position 2 / Latitude 2.
   *
   * @param p2x x position 2 / Latitude 2. [m]
   * @return Return the message object has field set p2x.
   */
  public SafetyAllowedArea setP2x(float p2x) {
    this.p2x = p2x;
    return this;
  }

  /**
   * Get the field y position 2 / Longitude 2.
   *
   * @return y position 2 / Longitude 2. [m]
   */
  public float getP2y() {
    return p2y;
  }

  /**
   * Set the field y position 2 / Longitude 2.
   *
   * @param p2y y position 2 / Longitude 2. [m]
   * @return Return the message object has field set p2y.
   */
  public SafetyAllowedArea setP2y(float p2y) {
    this.p2y = p2y;
    return this;
  }

  /**
   * Get the field z position 2 / Altitude 2.
   *
   * @return z position 2 / Altitude 2. [m]
   */
  public float getP2z() {
    return p2z;
  }

  /**
   * Set the field z position 2 / Altitude 2.
   *
   * @param p2z z position 2 / Altitude 2. [m]
   * @return Return the message object has field set p2z.
   */
  public SafetyAllowedArea setP2z(float p2z) {
    this.p2z = p2z;
    return this;
  }

  /**
   * Get the field Coordinate frame. Can be either global, GPS, right-handed with Z axis up or
   * local, right handed, Z axis down.
   *
   * @return Coordinate frame. Can be either global, GPS, right-handed with Z axis up or local, right
   *     handed, Z axis down.
   */
  public int getFrame() {
    return frame;
  }

  /**
   * Set the field Coordinate frame. Can be either global, GPS, right-handed with Z axis up or
   * local, right handed, Z axis down.
   *
   * @param frame Coordinate frame. Can be either global, GPS, right-handed with Z axis up or local,
   *     right handed, Z axis down.
   * @return Return the message object has field set frame.
   */
  public SafetyAllowedArea setFrame(int frame) {
    this.frame = frame;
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
    if (!(o instanceof SafetyAllowedArea)) {
      return false;
    }

    SafetyAllowedArea m = (SafetyAllowedArea) o;
    // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f differ. This
    // matches how hashCode treats boxed floats.
    return Float.compare(p1x, m.p1x) == 0
        && Float.compare(p1y, m.p1y) == 0
        && Float.compare(p1z, m.p1z) == 0
        && Float.compare(p2x, m.p2x) == 0
        && Float.compare(p2y, m.p2y) == 0
        && Float.compare(p2z, m.p2z) == 0
        && frame == m.frame;
  }

  /**
   * The hashcode implementation to determine if two instances of this message are meaningfully
   * equal.
   *
   * @return The hashcode.
   */
  @Override
  public int hashCode() {
    // Objects.hash boxes each float, and Float.hashCode uses floatToIntBits, which agrees with
    // Float.compare in equals.
    return Objects.hash(p1x, p1y, p1z, p2x, p2y, p2z, frame);
  }

  /**
   * Returns a JavaScript Object Notation (JSON) string representation of this message.
   *
   * <p>This message is represented as an object named " SafetyAllowedArea ", and it has fields:
   * {@link #p1x} - {@link #p1y} - {@link #p1z} - {@link #p2x} - {@link #p2y} - {@link #p2z} - {@link
   * #frame}.
   *
   * @return This message represented as a JSON string.
   */
  @Override
  public String toString() {
    return "{\"SafetyAllowedArea\":{"
        + "\"p1x\":"
        + p1x
        + "\"p1y\":"
        + p1y
        + "\"p1z\":"
        + p1z
        + "\"p2x\":"
        + p2x
        + "\"p2y\":"
        + p2y
        + "\"p2z\":"
        + p2z
        + "\"frame\":"
        + frame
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
    // Six 4-byte floats + one frame byte = 25, matching payloadLength in the annotation.
    return 4 + 4 + 4 + 4 + 4 + 4 + 1;
  }
}
