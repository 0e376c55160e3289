/*
 * Holds a stamped command carrying a vehicle timestamp, a 32-bit UTC time, four float parameters,
 * integer x and y, a float z, a 16-bit command number and five one-byte fields, and converts it to
 * and from a 47-byte payload. decode and encode visit the fields in one fixed order: the 8-byte
 * long first, then the 4-byte values, then the 2-byte command, then the single bytes. The two
 * methods must be edited together, or a round trip shifts every later field. Unsigned wire fields
 * are widened on decode and cut back to their width on encode, and the chained setters store
 * values unchecked.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 47 bytes = 8 (timestamp) + 4 (utcTime) + 16 (four params) + 12 (x, y, z) + 2 (command) + 5
 * single bytes; estimatedLength repeats it.
 */
@MavlinkMsg(
  msgId = 78,
  crc = 119,
  payloadLength = 47
)
public final class CommandIntStamped implements PayloadCodec<CommandIntStamped> {
  private long vehicleTimestamp;

  private long utcTime;

  private float param1;

  private float param2;

  private float param3;

  private float param4;

  private int x;

  private int y;

  private float z;

  private int command;

  private int targetSystem;

  private int targetComponent;

  private int frame;

  private int current;

  private int autocontinue;

  @Override
  public CommandIntStamped decode(ByteBuffer payload) throws Exception {
    // Read as a signed long, so a wire value above Long.MAX_VALUE shows up negative; encode writes
    // the same 64 bits back.
    vehicleTimestamp = payload.getLong();
    // The unsigned 32-bit time is widened into a long with the mask, so raw bits 0xFFFFFFFF decode
    // to 4294967295 instead of -1.
    utcTime = payload.getInt() & 0xFFFFFFFFL;
    param1 = payload.getFloat();
    param2 = payload.getFloat();
    param3 = payload.getFloat();
    param4 = payload.getFloat();
    // x and y stay signed 32-bit integers, unlike the masked fields around them.
    x = payload.getInt();
    y = payload.getInt();
    z = payload.getFloat();
    // The short is masked to 0..65535, so a raw -1 becomes 65535.
    command = payload.getShort() & 0xFFFF;
    // Each one-byte field from here on is masked to 0..255.
    targetSystem = payload.get() & 0xFF;
    targetComponent = payload.get() & 0xFF;
    frame = payload.get() & 0xFF;
    current = payload.get() & 0xFF;
    autocontinue = payload.get() & 0xFF;
    return this;
  }

  @Override
  public CommandIntStamped encode(ByteBuffer payload) throws Exception {
    payload.putLong(vehicleTimestamp);
    // Only the low 32 bits of utcTime go out, so a stored value of 4294967296 is written as 0.
    payload.putInt((int) (utcTime & 0xFFFFFFFFL));
    payload.putFloat(param1);
    payload.putFloat(param2);
    payload.putFloat(param3);
    payload.putFloat(param4);
    payload.putInt(x);
    payload.putInt(y);
    payload.putFloat(z);
    // Casting to short keeps the low 16 bits, so 65536 is sent as 0 and 70000 as 4464.
    payload.putShort((short) (command & 0xFFFF));
    // These byte casts keep the low 8 bits of each field, so values above 255 wrap.
    payload.put((byte) targetSystem);
    payload.put((byte) targetComponent);
    payload.put((byte) frame);
    payload.put((byte) current);
    payload.put((byte) autocontinue);
    return this;
  }

  /**
   * Timestamp (microseconds since system boot or since UNIX epoch)
   * Units: us
   */
  public long getVehicleTimestamp() {
    return vehicleTimestamp;
  }

  public CommandIntStamped setVehicleTimestamp(long vehicleTimestamp) {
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

  public CommandIntStamped setUtcTime(long utcTime) {
    this.utcTime = utcTime;
    return this;
  }

  /**
   * PARAM1, see MAV_CMD enum
   */
  public float getParam1() {
    return param1;
  }

  public CommandIntStamped setParam1(float param1) {
    this.param1 = param1;
    return this;
  }

  /**
   * PARAM2, see MAV_CMD enum
   */
  public float getParam2() {
    return param2;
  }

  public CommandIntStamped setParam2(float param2) {
    this.param2 = param2;
    return this;
  }

  /**
   * PARAM3, see MAV_CMD enum
   */
  public float getParam3() {
    return param3;
  }

  public CommandIntStamped setParam3(float param3) {
    this.param3 = param3;
    return this;
  }

  /**
   * PARAM4, see MAV_CMD enum
   */
  public float getParam4() {
    return param4;
  }

  public CommandIntStamped setParam4(float param4) {
    this.param4 = param4;
    return this;
  }

  /**
   * PARAM5 / local: x position in meters * 1e4, global: latitude in degrees * 10^7
   */
  public int getX() {
    return x;
  }

  public CommandIntStamped setX(int x) {
    this.x = x;
    return this;
  }

  /**
   * PARAM6 / local: y position in meters * 1e4, global: longitude in degrees * 10^7
   */
  public int getY() {
    return y;
  }

  public CommandIntStamped setY(int y) {
    this.y = y;
    return this;
  }

  /**
   * PARAM7 / z position in meters
   */
  public float getZ() {
    return z;
  }

  public CommandIntStamped setZ(float z) {
    this.z = z;
    return this;
  }

  /**
   * The scheduled action for the mission item.
   */
  public int getCommand() {
    return command;
  }

  public CommandIntStamped setCommand(int command) {
    this.command = command;
    return this;
  }

  /**
   * System ID
   */
  public int getTargetSystem() {
    return targetSystem;
  }

  public CommandIntStamped setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
   * Component ID
   */
  public int getTargetComponent() {
    return targetComponent;
  }

  public CommandIntStamped setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * The coordinate system of the COMMAND.
   */
  public int getFrame() {
    return frame;
  }

  public CommandIntStamped setFrame(int frame) {
    this.frame = frame;
    return this;
  }

  /**
   * false:0, true:1
   */
  public int getCurrent() {
    return current;
  }

  public CommandIntStamped setCurrent(int current) {
    this.current = current;
    return this;
  }

  /**
   * autocontinue to next wp
   */
  public int getAutocontinue() {
    return autocontinue;
  }

  public CommandIntStamped setAutocontinue(int autocontinue) {
    this.autocontinue = autocontinue;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    
    if (!(obj instanceof CommandIntStamped)) {
      return false;
    }
    
    CommandIntStamped that = (CommandIntStamped) obj;
    
    // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f count as
    // different, matching the boxed Float hashing in hashCode.
    return this.vehicleTimestamp == that.vehicleTimestamp
      && this.utcTime == that.utcTime
      && Float.compare(this.param1, that.param1) == 0
      && Float.compare(this.param2, that.param2) == 0
      && Float.compare(this.param3, that.param3) == 0
      && Float.compare(this.param4, that.param4) == 0
      && this.x == that.x
      && this.y == that.y
      && Float.compare(this.z, that.z) == 0
      && this.command == that.command
      && this.targetSystem == that.targetSystem
      && this.targetComponent == that.targetComponent
      && this.frame == that.frame
      && this.current == that.current
      && this.autocontinue == that.autocontinue;
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes each field in order, so two instances equal under equals give the same
    // hash.
    return Objects.hash(vehicleTimestamp, utcTime, param1, param2, param3, param4, x, y, z, command, targetSystem, targetComponent, frame, current, autocontinue);
  }

  @Override
  public String toString() {
    int maxLength = 16;
    // The capacity of 160 characters is only a starting size; the builder grows if the text is
    // longer.
    StringBuilder builder = new StringBuilder(maxLength * 10);
    builder.append("{");
    builder.append("\"CommandIntStamped\":{");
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
    builder.append("\"x\":");
    builder.append(x);
    builder.append("\"y\":");
    builder.append(y);
    builder.append("\"z\":");
    builder.append(z);
    builder.append("\"command\":");
    builder.append(command);
    builder.append("\"targetSystem\":");
    builder.append(targetSystem);
    builder.append("\"targetComponent\":");
    builder.append(targetComponent);
    builder.append("\"frame\":");
    builder.append(frame);
    builder.append("\"current\":");
    builder.append(current);
    builder.append("\"autocontinue\":");
    builder.append(autocontinue);
    builder.append("}}");
    
    return builder.toString();
  }

  @Override
  public final int estimatedLength() {
    // Returns the fixed 47-byte payload size given in the annotation.
    return 47;
  }
}
