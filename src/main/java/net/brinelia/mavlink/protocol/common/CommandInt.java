package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Message encoding a command.  This message is similar to
 * COMMAND_LONG, with the position fields x and y being scaled
 * integers instead of floats.
 */
@MavlinkMsg(msgId=75, crc=158, payloadLength=35)
public final class CommandInt implements PayloadCodec<CommandInt>
{
	// Field declaration
	private int autocontinue;
	private int command;
	private int current;
	private int frame;
	private float param1;
	private float param2;
	private float param3;
	private float param4;
	private int targetComponent;
	private int targetSystem;
	private int x;
	private int y;
	private float z;

	/**
	 * The wire order puts every 4-byte field first (four params, x, y, z), then the 2-byte
	 * command, then five single bytes: 16 + 12 + 2 + 5 = 35. Encode must use the same order.
	 */
	@Override
	public CommandInt decode(final ByteBuffer buffer) throws Exception {
		// Parsing payload
		this.param1 = buffer.getFloat();
		this.param2 = buffer.getFloat();
		this.param3 = buffer.getFloat();
		this.param4 = buffer.getFloat();
		// x and y are signed scaled integers, so they are read unmasked. In a global frame,
		// latitude 47.3977419 degrees arrives as 473977419. Plus or minus 180 degrees times 10^7
		// is 1.8e9, which still fits in an int. A local x of 12.5 m arrives as 125000.
		this.x = buffer.getInt();
		this.y = buffer.getInt();
		this.z = buffer.getFloat();
		// The mask makes the command unsigned, so raw 0xFFFF reads as 65535, not -1.
		this.command = buffer.getShort() & 0xFFFF;
		this.targetSystem = buffer.get() & 0xFF;
		this.targetComponent = buffer.get() & 0xFF;
		// frame, current and autocontinue are unsigned bytes, 0..255. No range check is made, so a
		// current of 2 is kept as read even though the field is documented as 0 or 1.
		this.frame = buffer.get() & 0xFF;
		this.current = buffer.get() & 0xFF;
		this.autocontinue = buffer.get() & 0xFF;

		// Returning object
		return this;
	}

	/**
	 * Mirrors the order of decode. The casts drop high bits rather than clamping, so a command of
	 * 65536 goes out as 0 and a byte field of 300 goes out as 44.
	 */
	@Override
	public CommandInt encode(final ByteBuffer buffer) throws Exception {
		// Formatting payload
		buffer.putFloat(this.param1);
		buffer.putFloat(this.param2);
		buffer.putFloat(this.param3);
		buffer.putFloat(this.param4);
		buffer.putInt(this.x);
		buffer.putInt(this.y);
		buffer.putFloat(this.z);
		// The short cast still round-trips the full unsigned range: 65535 is written as 0xFFFF and
		// decodes back to 65535.
		buffer.putShort((short)this.command);
		buffer.put((byte)this.targetSystem);
		buffer.put((byte)this.targetComponent);
		buffer.put((byte)this.frame);
		buffer.put((byte)this.current);
		buffer.put((byte)this.autocontinue);

		// Returning object
		return this;
	}

	/** RW: PARAM1, see MAV_CMD enum */
	public float getParam1() {
		return this.param1;
	}

	/** RW: PARAM1, see MAV_CMD enum */
	public CommandInt setParam1(final float param1) {
		this.param1 = param1;
		return this;
	}

	/** RW: PARAM2, see MAV_CMD enum */
	public float getParam2() {
		return this.param2;
	}

	/** RW: PARAM2, see MAV_CMD enum */
	public CommandInt setParam2(final float param2) {
		this.param2 = param2;
		return this;
	}

	/** RW: PARAM3, see MAV_CMD enum */
	public float getParam3() {
		return this.param3;
	}

	/** RW: PARAM3, see MAV_CMD enum */
	public CommandInt setParam3(final float param3) {
		this.param3 = param3;
		return this;
	}

	/** RW: PARAM4, see MAV_CMD enum */
	public float getParam4() {
		return this.param4;
	}

	/** RW: PARAM4, see MAV_CMD enum */
	public CommandInt setParam4(final float param4) {
		this.param4 = param4;
		return this;
	}

	/** RW: PARAM5 / local: x position in meters * 1e4, global: latitude in degrees * 10^7 */
	public int getX() {
		return this.x;
	}

	/** RW: PARAM5 / local: x position in meters * 1e4, global: latitude in degrees * 10^7 */
	public CommandInt setX(final int x) {
		this.x = x;
		return this;
	}

	/** RW: PARAM6 / y position in meters * 1e4, global: longitude in degrees * 10^7 */
	public int getY() {
		return this.y;
	}

	/** RW: PARAM6 / y position in meters * 1e4, global: longitude in degrees * 10^7 */
	public CommandInt setY(final int y) {
		this.y = y;
		return this;
	}

	/** RW: PARAM7 / z position: global: altitude in meters (MSL, WGS84, AGL or relative to home - depending on frame). */
	public float getZ() {
		return this.z;
	}

	/** RW: PARAM7 / z position: global: altitude in meters (MSL, WGS84, AGL or relative to home - depending on frame). */
	public CommandInt setZ(final float z) {
		this.z = z;
		return this;
	}

	/** RW: The scheduled action for the waypoint. */
	public int getCommand() {
		return this.command;
	}

	/** RW: The scheduled action for the waypoint. */
	public CommandInt setCommand(final int command) {
		this.command = command;
		return this;
	}

	/** RW: System ID */
	public int getTargetSystem() {
		return this.targetSystem;
	}

	/** RW: System ID */
	public CommandInt setTargetSystem(final int targetSystem) {
		this.targetSystem = targetSystem;
		return this;
	}

	/** RW: Component ID */
	public int getTargetComponent() {
		return this.targetComponent;
	}

	/** RW: Component ID */
	public CommandInt setTargetComponent(final int targetComponent) {
		this.targetComponent = targetComponent;
		return this;
	}

	/** RW: The coordinate system of the waypoint. */
	public int getFrame() {
		return this.frame;
	}

	/** RW: The coordinate system of the waypoint. */
	public CommandInt setFrame(final int frame) {
		this.frame = frame;
		return this;
	}

	/** RW: false:0, true:1 */
	public int getCurrent() {
		return this.current;
	}

	/** RW: false:0, true:1 */
	public CommandInt setCurrent(final int current) {
		this.current = current;
		return this;
	}

	/** RW: autocontinue to next wp */
	public int getAutocontinue() {
		return this.autocontinue;
	}

	/** RW: autocontinue to next wp */
	public CommandInt setAutocontinue(final int autocontinue) {
		this.autocontinue = autocontinue;
		return this;
	}

	/**
	 * Compares all payload fields.
	 *
	 * @return Whether the other object is a CommandInt with equal fields
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof CommandInt)) return false;
		final CommandInt commandInt = (CommandInt)o;
		// The floats use Float.compare so that NaN params compare equal and the method stays
		// reflexive. The same applies to z.
		return !(
			(Float.compare(commandInt.param1, this.param1) != 0) ||
			(Float.compare(commandInt.param2, this.param2) != 0) ||
			(Float.compare(commandInt.param3, this.param3) != 0) ||
			(Float.compare(commandInt.param4, this.param4) != 0) ||
			(commandInt.x != this.x) ||
			(commandInt.y != this.y) ||
			(Float.compare(commandInt.z, this.z) != 0) ||
			(commandInt.command != this.command) ||
			(commandInt.targetSystem != this.targetSystem) ||
			(commandInt.targetComponent != this.targetComponent) ||
			(commandInt.frame != this.frame) ||
			(commandInt.current != this.current) ||
			(commandInt.autocontinue != this.autocontinue)
		);
	}

	/**
	 * This will be useful for hashing.
	 *
	 * @return A hash based on this entire object
	 */
	@Override
	public int hashCode() {
		// The boxed Float hash follows the same bit-based equality as Float.compare, keeping
		// hashCode consistent with equals.
		return Objects.hash(
			this.param1,
			this.param2,
			this.param3,
			this.param4,
			this.x,
			this.y,
			this.z,
			this.command,
			this.targetSystem,
			this.targetComponent,
			this.frame,
			this.current,
			this.autocontinue
		);
	}

	/**
	 * This will be useful for debugging.
	 *
	 * @return A nice formatted string representing this
	 */
	@Override
	public String toString() {
		return "{\"CommandInt\":{" +
			"\"param1\":" + this.param1 +
			"\"param2\":" + this.param2 +
			"\"param3\":" + this.param3 +
			"\"param4\":" + this.param4 +
			"\"x\":" + this.x +
			"\"y\":" + this.y +
			"\"z\":" + this.z +
			"\"command\":" + this.command +
			"\"targetSystem\":" + this.targetSystem +
			"\"targetComponent\":" + this.targetComponent +
			"\"frame\":" + this.frame +
			"\"current\":" + this.current +
			"\"autocontinue\":" + this.autocontinue +
		"}}";
	}

	/**
	 * Get the estimated length
	 *
	 * @return The estimated length
	 */
	@Override
	public final int estimatedLength() {
		// Must match payloadLength in the annotation and the 35 bytes encode writes.
		return 35;
	}
}
