package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Send a command with up to seven parameters to the MAV
 */
@MavlinkMsg(msgId=76, crc=152, payloadLength=33)
public final class CommandLong implements PayloadCodec<CommandLong>
{
	// Field declaration
	private int command;
	private int confirmation;
	private float param1;
	private float param2;
	private float param3;
	private float param4;
	private float param5;
	private float param6;
	private float param7;
	private int targetComponent;
	private int targetSystem;

	/**
	 * Wire order is seven 4-byte floats, then the 2-byte command, then three single bytes: 28 + 2
	 * + 3 = 33. Encode must write the same order. The buffer supplies the byte order, so it must
	 * already be little-endian to match MAVLink.
	 */
	@Override
	public CommandLong decode(final ByteBuffer buffer) throws Exception {
		// Parsing payload
		this.param1 = buffer.getFloat();
		this.param2 = buffer.getFloat();
		this.param3 = buffer.getFloat();
		this.param4 = buffer.getFloat();
		this.param5 = buffer.getFloat();
		this.param6 = buffer.getFloat();
		this.param7 = buffer.getFloat();
		// The 0xFFFF mask keeps the command unsigned, 0..65535, so raw 0xFFFF reads as 65535, not
		// -1.
		this.command = buffer.getShort() & 0xFFFF;
		this.targetSystem = buffer.get() & 0xFF;
		this.targetComponent = buffer.get() & 0xFF;
		// Masking keeps confirmation in 0..255, so a repeat count of 255 reads as 255 rather than
		// -1. No other range check applies to these bytes.
		this.confirmation = buffer.get() & 0xFF;

		// Returning object
		return this;
	}

	/**
	 * The casts keep only the low bits. A confirmation of 256 goes out as 0, which reads as a
	 * first transmission. A command of 65536 likewise goes out as 0.
	 */
	@Override
	public CommandLong encode(final ByteBuffer buffer) throws Exception {
		// Formatting payload
		buffer.putFloat(this.param1);
		buffer.putFloat(this.param2);
		buffer.putFloat(this.param3);
		buffer.putFloat(this.param4);
		buffer.putFloat(this.param5);
		buffer.putFloat(this.param6);
		buffer.putFloat(this.param7);
		// The short cast still round-trips the unsigned range: 65535 is written as 0xFFFF and
		// decodes back to 65535.
		buffer.putShort((short)this.command);
		buffer.put((byte)this.targetSystem);
		buffer.put((byte)this.targetComponent);
		buffer.put((byte)this.confirmation);

		// Returning object
		return this;
	}

	/** RW: Parameter 1, as defined by MAV_CMD enum. */
	public float getParam1() {
		return this.param1;
	}

	/** RW: Parameter 1, as defined by MAV_CMD enum. */
	public CommandLong setParam1(final float param1) {
		this.param1 = param1;
		return this;
	}

	/** RW: Parameter 2, as defined by MAV_CMD enum. */
	public float getParam2() {
		return this.param2;
	}

	/** RW: Parameter 2, as defined by MAV_CMD enum. */
	public CommandLong setParam2(final float param2) {
		this.param2 = param2;
		return this;
	}

	/** RW: Parameter 3, as defined by MAV_CMD enum. */
	public float getParam3() {
		return this.param3;
	}

	/** RW: Parameter 3, as defined by MAV_CMD enum. */
	public CommandLong setParam3(final float param3) {
		this.param3 = param3;
		return this;
	}

	/** RW: Parameter 4, as defined by MAV_CMD enum. */
	public float getParam4() {
		return this.param4;
	}

	/** RW: Parameter 4, as defined by MAV_CMD enum. */
	public CommandLong setParam4(final float param4) {
		this.param4 = param4;
		return this;
	}

	/** RW: Parameter 5, as defined by MAV_CMD enum. */
	public float getParam5() {
		return this.param5;
	}

	/** RW: Parameter 5, as defined by MAV_CMD enum. */
	public CommandLong setParam5(final float param5) {
		this.param5 = param5;
		return this;
	}

	/** RW: Parameter 6, as defined by MAV_CMD enum. */
	public float getParam6() {
		return this.param6;
	}

	/** RW: Parameter 6, as defined by MAV_CMD enum. */
	public CommandLong setParam6(final float param6) {
		this.param6 = param6;
		return this;
	}

	/** RW: Parameter 7, as defined by MAV_CMD enum. */
	public float getParam7() {
		return this.param7;
	}

	/** RW: Parameter 7, as defined by MAV_CMD enum. */
	public CommandLong setParam7(final float param7) {
		this.param7 = param7;
		return this;
	}

	/** RW: Command ID (of command to send). */
	public int getCommand() {
		return this.command;
	}

	/** RW: Command ID (of command to send). */
	public CommandLong setCommand(final int command) {
		this.command = command;
		return this;
	}

	/** RW: System which should execute the command */
	public int getTargetSystem() {
		return this.targetSystem;
	}

	/** RW: System which should execute the command */
	public CommandLong setTargetSystem(final int targetSystem) {
		this.targetSystem = targetSystem;
		return this;
	}

	/** RW: Component which should execute the command, 0 for all components */
	public int getTargetComponent() {
		return this.targetComponent;
	}

	/** RW: Component which should execute the command, 0 for all components */
	public CommandLong setTargetComponent(final int targetComponent) {
		this.targetComponent = targetComponent;
		return this;
	}

	/** RW: 0: First transmission of this command. 1-255: Confirmation transmissions (e.g. for kill command) */
	public int getConfirmation() {
		return this.confirmation;
	}

	/** RW: 0: First transmission of this command. 1-255: Confirmation transmissions (e.g. for kill command) */
	public CommandLong setConfirmation(final int confirmation) {
		this.confirmation = confirmation;
		return this;
	}

	/**
	 * Compares all payload fields.
	 *
	 * @return Whether the other object is a CommandLong with equal fields
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof CommandLong)) return false;
		final CommandLong commandLong = (CommandLong)o;
		// The seven params use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. With
		// ==, a message holding NaN would not equal itself.
		return !(
			(Float.compare(commandLong.param1, this.param1) != 0) ||
			(Float.compare(commandLong.param2, this.param2) != 0) ||
			(Float.compare(commandLong.param3, this.param3) != 0) ||
			(Float.compare(commandLong.param4, this.param4) != 0) ||
			(Float.compare(commandLong.param5, this.param5) != 0) ||
			(Float.compare(commandLong.param6, this.param6) != 0) ||
			(Float.compare(commandLong.param7, this.param7) != 0) ||
			(commandLong.command != this.command) ||
			(commandLong.targetSystem != this.targetSystem) ||
			(commandLong.targetComponent != this.targetComponent) ||
			(commandLong.confirmation != this.confirmation)
		);
	}

	/**
	 * This will be useful for hashing.
	 *
	 * @return A hash based on this entire object
	 */
	@Override
	public int hashCode() {
		// The boxed Float hash uses the same bit-based rule as Float.compare, so equal messages
		// hash alike.
		return Objects.hash(
			this.param1,
			this.param2,
			this.param3,
			this.param4,
			this.param5,
			this.param6,
			this.param7,
			this.command,
			this.targetSystem,
			this.targetComponent,
			this.confirmation
		);
	}

	/**
	 * This will be useful for debugging.
	 *
	 * @return A nice formatted string representing this
	 */
	@Override
	public String toString() {
		return "{\"CommandLong\":{" +
			"\"param1\":" + this.param1 +
			"\"param2\":" + this.param2 +
			"\"param3\":" + this.param3 +
			"\"param4\":" + this.param4 +
			"\"param5\":" + this.param5 +
			"\"param6\":" + this.param6 +
			"\"param7\":" + this.param7 +
			"\"command\":" + this.command +
			"\"targetSystem\":" + this.targetSystem +
			"\"targetComponent\":" + this.targetComponent +
			"\"confirmation\":" + this.confirmation +
		"}}";
	}

	/**
	 * Get the estimated length
	 *
	 * @return The estimated length
	 */
	@Override
	public final int estimatedLength() {
		// Must stay equal to payloadLength in the annotation and to the 33 bytes encode writes.
		return 33;
	}
}
