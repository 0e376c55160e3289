package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
* This message provides an API for manually controlling the vehicle using standard joystick axes nomenclature, along with a joystick-like input device. Unused axes can be disabled an buttons are also transmit as boolean values of their 
*/
@MavlinkMsg(
  crc = 243,
  msgId = 69,
  payloadLength = 11
)
public final class ManualControl implements PayloadCodec<ManualControl> {
  /**
  * X-axis, normalized to the range [-1000,1000]. A value of INT16_MAX indicates that the axis is invalid. Generally corresponds to forward(1000)-backward(-1000) movement on a joystick and the pitch of a vehicle.
  */
  private int x;

  /**
  * Y-axis, normalized to the range [-1000,1000]. A value of INT16_MAX indicates that the axis is invalid. Generally corresponds to left(-1000)-right(1000) movement on a joystick and the roll of a vehicle.
  */
  private int y;

  /**
  * Z-axis, normalized to the range [-1000,1000]. A value of INT16_MAX indicates that the axis is invalid. Generally corresponds to a separate slider movement with maximum being 1000 and minimum being -1000 on a joystick and the thrust of a vehicle.
  */
  private int z;

  /**
  * R-axis, normalized to the range [-1000,1000]. A value of INT16_MAX indicates that the axis is invalid. Generally corresponds to a twisting of the joystick, with counter-clockwise being 1000 and clockwise being -1000, and the yaw of a vehicle.
  */
  private int r;

  /**
  * A bitfield corresponding to the joystick buttons' current state, 1 for pressed, 0 for released. The lowest bit corresponds to Button 1.
  */
  private int buttons;

  /**
  * The system to be controlled.
  */
  private int target;

  /**
   * Payload is 11 bytes: five 16-bit fields, then one byte (5 × 2 + 1). Reordering any read shifts
   * every later field.
   */
  @Override
  public ManualControl decode(ByteBuffer buffer) throws Exception {
    // No mask on the four axes, so the sign is kept: 0xFC18 reads as -1000. INT16_MAX, 32767, is
    // the documented invalid-axis marker and round-trips unchanged.
    this.x = buffer.getShort();
    this.y = buffer.getShort();
    this.z = buffer.getShort();
    this.r = buffer.getShort();
    // Buttons are unsigned, so with Button 16 (bit 15) pressed the value reads as 32768, not
    // -32768.
    this.buttons = buffer.getShort() & 0xffff;
    this.target = buffer.get() & 0xff;
    return this;
  }

  @Override
  public ManualControl encode(ByteBuffer buffer) throws Exception {
    // Out-of-range axis values wrap rather than clamp, so 40000 is sent as -25536. Nothing here
    // enforces the [-1000,1000] range.
    buffer.putShort((short) this.x);
    buffer.putShort((short) this.y);
    buffer.putShort((short) this.z);
    buffer.putShort((short) this.r);
    // Only the low 16 bits of buttons go out, so bits 16 and up are lost.
    buffer.putShort((short) this.buttons);
    // The target keeps only its low 8 bits.
    buffer.put((byte) this.target);
    return this;
  }

  /**
  * X-axis, normalized to the range [-1000,1000]. A value of INT16_MAX indicates that the axis is invalid. Generally corresponds to forward(1000)-backward(-1000) movement on a joystick and the pitch of a vehicle.
  */
  public int getX() {
    return this.x;
  }

  /**
  * X-axis, normalized to the range [-1000,1000]. A value of INT16_MAX indicates that the axis is invalid. Generally corresponds to forward(1000)-backward(-1000) movement on a joystick and the pitch of a vehicle.
  */
  public ManualControl setX(int x) {
    this.x = x;
    return this;
  }

  /**
  * Y-axis, normalized to the range [-1000,1000]. A value of INT16_MAX indicates that the axis is invalid. Generally corresponds to left(-1000)-right(1000) movement on a joystick and the roll of a vehicle.
  */
  public int getY() {
    return this.y;
  }

  /**
  * Y-axis, normalized to the range [-1000,1000]. A value of INT16_MAX indicates that the axis is invalid. Generally corresponds to left(-1000)-right(1000) movement on a joystick and the roll of a vehicle.
  */
  public ManualControl setY(int y) {
    this.y = y;
    return this;
  }

  /**
  * Z-axis, normalized to the range [-1000,1000]. A value of INT16_MAX indicates that the axis is invalid. Generally corresponds to a separate slider movement with maximum being 1000 and minimum being -1000 on a joystick and the thrust of a vehicle.
  */
  public int getZ() {
    return this.z;
  }

  /**
  * Z-axis, normalized to the range [-1000,1000]. A value of INT16_MAX indicates that the axis is invalid. Generally corresponds to a separate slider movement with maximum being 1000 and minimum being -1000 on a joystick and the thrust of a vehicle.
  */
  public ManualControl setZ(int z) {
    this.z = z;
    return this;
  }

  /**
  * R-axis, normalized to the range [-1000,1000]. A value of INT16_MAX indicates that the axis is invalid. Generally corresponds to a twisting of the joystick, with counter-clockwise being 1000 and clockwise being -1000, and the yaw of a vehicle.
  */
  public int getR() {
    return this.r;
  }

  /**
  * R-axis, normalized to the range [-1000,1000]. A value of INT16_MAX indicates that the axis is invalid. Generally corresponds to a twisting of the joystick, with counter-clockwise being 1000 and clockwise being -1000, and the yaw of a vehicle.
  */
  public ManualControl setR(int r) {
    this.r = r;
    return this;
  }

  /**
  * A bitfield corresponding to the joystick buttons' current state, 1 for pressed, 0 for released. The lowest bit corresponds to Button 1.
  */
  public int getButtons() {
    return this.buttons;
  }

  /**
  * A bitfield corresponding to the joystick buttons' current state, 1 for pressed, 0 for released. The lowest bit corresponds to Button 1.
  */
  public ManualControl setButtons(int buttons) {
    this.buttons = buttons;
    return this;
  }

  /**
  * The system to be controlled.
  */
  public int getTarget() {
    return this.target;
  }

  /**
  * The system to be controlled.
  */
  public ManualControl setTarget(int target) {
    this.target = target;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ManualControl)) return false;
    ManualControl other = (ManualControl) o;
    // All six fields take part, including target, so the same stick input aimed at different
    // systems is not equal.
    return x == other.x && y == other.y && z == other.z && r == other.r && buttons == other.buttons && target == other.target;
  }

  @Override
  public int hashCode() {
    return Objects.hash(x, y, z, r, buttons, target);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"ManualControl\":{\"x\":").append(this.x).append("\"y\":").append(this.y).append("\"z\":").append(this.z).append("\"r\":").append(this.r).append("\"buttons\":").append(this.buttons).append("\"target\":").append(this.target).append("}}").toString();
  }

  @Override
  public final int estimatedLength() {
    // Must equal the annotated payloadLength of 11.
    return 11;
  }
}
