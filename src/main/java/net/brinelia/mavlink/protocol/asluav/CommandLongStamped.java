/*
 * Holds a stamped long-form command with a vehicle timestamp, a 32-bit UTC time, seven float
 * parameters, a 16-bit command number and three one-byte fields, and converts it to and from a
 * 45-byte payload. decode and encode share one field order: the 8-byte timestamp, the 4-byte time
 * and floats, the 2-byte command, then the single bytes. A change to one method must be mirrored
 * in the other. Unsigned wire fields are widened when read and cut to their width when written,
 * and the setters return this for chaining without checking ranges.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 45 bytes = 8 + 4 + 7 × 4 (parameters) + 2 + 3 single bytes; estimatedLength returns the same
 * number.
 */
@MavlinkMsg(
  msgId = 79,
  crc = 102,
  payloadLength = 45
)
public final class CommandLongStamped implements PayloadCodec<CommandLongStamped> {
  private long vehicleTimestamp;

  private long utcTime;

  private float param1;

  private float param2;

  private float param3;

  private float param4;

  private float param5;

  private float param6;

  private float param7;

  private int command;

  private int targetSystem;

  private int targetComponent;

  private int confirmation;

  @Override
  public CommandLongStamped decode(ByteBuffer payload) throws Exception {
    // A signed long read; all 64 bits round-trip through encode unchanged.
    vehicleTimestamp = payload.getLong();
    // Masking keeps utcTime in 0..4294967295, so raw bits 0x80000000 decode to 2147483648 rather
    // than -2147483648.
    utcTime = payload.getInt() & 0xFFFFFFFFL;
    param1 = payload.getFloat();
    param2 = payload.getFloat();
    param3 = payload.getFloat();
    param4 = payload.getFloat();
    param5 = payload.getFloat();
    param6 = payload.getFloat();
    param7 = payload.getFloat();
    // The command number is masked to 0..65535, so a raw short of -2 becomes 65534.
    command = payload.getShort() & 0xFFFF;
    targetSystem = payload.get() & 0xFF;
    targetComponent = payload.get() & 0xFF;
    // confirmation is masked to 0..255 like the two target bytes before it.
    confirmation = payload.get() & 0xFF;
    return this;
  }

  @Override
  public CommandLongStamped encode(ByteBuffer payload) throws Exception {
    payload.putLong(vehicleTimestamp);
    // Only the low 32 bits are written, so a stored utcTime of -1 goes out as 0xFFFFFFFF and
    // decodes back as 4294967295.
    payload.putInt((int) (utcTime & 0xFFFFFFFFL));
    payload.putFloat(param1);
    payload.putFloat(param2);
    payload.putFloat(param3);
    payload.putFloat(param4);
    payload.putFloat(param5);
    payload.putFloat(param6);
    payload.putFloat(param7);
    // The cast keeps 16 bits, so a command of 65537 is sent as 1.
    payload.putShort((short) (command & 0xFFFF));
    payload.put((byte) targetSystem);
    payload.put((byte) targetComponent);
    // A confirmation of 256 is written as 0, since only the low byte survives the cast.
    payload.put((byte) confirmation);
    return this;
  }

  /**
   * Timestamp (microseconds since system boot or since UNIX epoch)
   * Units: us
   */
  public long getVehicleTimestamp() {
    return vehicleTimestamp;
  }

  public CommandLongStamped setVehicleTimestamp(long vehicleTimestamp) {
    this.vehicleTimestamp = vehicleTimestamp;
    return this;
  }

  /**
   * Time since UNIX epoch at the time of command dispatching.
   * Units: us
   */
  public long getUtcTime() {
    return utcTime;
  }

  public CommandLongStamped setUtcTime(long utcTime) {
    // Stored as is; a value wider than 32 bits is only truncated when encode runs.
    this.utcTime = utcTime;
    return this;
  }

  /**
   * Parameter 1, as defined by MAV_CMD enum.
   */
  public float getParam1() {
    return param1;
  }

  public CommandLongStamped setParam1(float param1) {
    this.param1 = param1;
    return this;
  }

  /**
   * Parameter 2, as defined by MAV_CMD enum.
   */
  public float getParam2() {
    return param2;
  }

  public CommandLongStamped setParam2(float param2) {
    this.param2 = param2;
    return this;
  }

  /**
   * Parameter 3, as defined by MAV_CMD enum.
   */
  public float getParam3() {
    return param3;
  }

  public CommandLongStamped setParam3(float param3) {
    this.param3 = param3;
    return this;
  }

  /**
   * Parameter 4, as defined by MAV_CMD enum.
   */
  public float getParam4() {
    return param4;
  }

  public CommandLongStamped setParam4(float param4) {
    this.param4 = param4;
    return this;
  }

  /**
   * Parameter 5, as defined by MAV_CMD enum.
   */
  public float getParam5() {
    return param5;
  }

  public CommandLongStamped setParam5(float param5) {
    this.param5 = param5;
    return this;
  }

  /**
   * Parameter 6, as defined by MAV_CMD enum.
   */
  public float getParam6() {
    return param6;
  }

  public CommandLongStamped setParam6(float param6) {
    this.param6 = param6;
    return this;
  }

  /**
   * Parameter 7, as defined by MAV_CMD enum.
   */
  public float getParam7() {
    return param7;
  }

  public CommandLongStamped setParam7(float param7) {
    this.param7 = param7;
    return this;
  }

  /**
   * Command ID (of command to send).
   */
  public int getCommand() {
    return command;
  }

  public CommandLongStamped setCommand(int command) {
    this.command = command;
    return this;
  }

  /**
   * System which should execute the command
   */
  public int getTargetSystem() {
    return targetSystem;
  }

  public CommandLongStamped setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
   * Component which should execute the command, 0 for all components
   */
  public int getTargetComponent() {
    return targetComponent;
  }

  public CommandLongStamped setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * 0: First transmission of this command. 1-255: Confirmation transmissions (e.g. for kill command)
   */
  public int getConfirmation() {
    return confirmation;
  }

  public CommandLongStamped setConfirmation(int confirmation) {
    this.confirmation = confirmation;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    
    if (!(obj instanceof CommandLongStamped)) {
      return false;
    }
    
    CommandLongStamped that = (CommandLongStamped) obj;
    
    // Each float goes through Float.compare, so two NaN parameters are equal and 0.0f differs from
    // -0.0f; this agrees with how hashCode hashes the boxed values.
    return this.vehicleTimestamp == that.vehicleTimestamp
      && this.utcTime == that.utcTime
      && Float.compare(this.param1, that.param1) == 0
      && Float.compare(this.param2, that.param2) == 0
      && Float.compare(this.param3, that.param3) == 0
      && Float.compare(this.param4, that.param4) == 0
      && Float.compare(this.param5, that.param5) == 0
      && Float.compare(this.param6, that.param6) == 0
      && Float.compare(this.param7, that.param7) == 0
      && this.command == that.command
      && this.targetSystem == that.targetSystem
      && this.targetComponent == that.targetComponent
      && this.confirmation == that.confirmation;
  }

  @Override
  public int hashCode() {
    // Hashes all thirteen fields in declaration order.
    return Objects.hash(vehicleTimestamp, utcTime, param1, param2, param3, param4, param5, param6, param7, command, targetSystem, targetComponent, confirmation);
  }

  @Override
  public String toString() {
    int maxLength = 13;
    // 13 × 10 gives a starting capacity of 130 characters, which the builder extends as needed.
    StringBuilder builder = new StringBuilder(maxLength * 10);
    builder.append("{");
    builder.append("\"CommandLongStamped\":{");
    builder.append("\"vehicleTimestamp\":");
    builder.append(vehicleTimestamp);
    builder.append("\"utcTime\":");
    builder.append(utcTime);
    builder.append("\"param1\":");
    builder.append(param1);
    builder.append("\"param2\":");
    builder.append(param2);
    builder.append("\"param3\":");
    builder.append(param3);
    builder.append("\"param4\":");
    builder.append(param4);
    builder.append("\"param5\":");
    builder.append(param5);
    builder.append("\"param6\":");
    builder.append(param6);
    builder.append("\"param7\":");
    builder.append(param7);
    builder.append("\"command\":");
    builder.append(command);
    builder.append("\"targetSystem\":");
    builder.append(targetSystem);
    builder.append("\"targetComponent\":");
    builder.append(targetComponent);
    builder.append("\"confirmation\":");
    builder.append(confirmation);
    builder.append("}}");
    
    return builder.toString();
  }

  @Override
  public final int estimatedLength() {
    // Matches the payloadLength in the annotation.
    return 45;
  }
}
