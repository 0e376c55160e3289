package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Report status of a command. Includes feedback whether the command
 * was executed.
 */
@MavlinkMsg(msgId=77, crc=143, payloadLength=10)
public final class CommandAck implements PayloadCodec<CommandAck>
{
	// Field declaration
	private int command;
	private int progress;
	private int result;
	private int resultParam2;
	private int targetComponent;
	private int targetSystem;

	/**
	 * The 0xFFFF mask makes the 2-byte command unsigned: raw 0xFFFF reads as 65535, not -1. The
	 * command and the result byte form the 3-byte base payload that is always present.
	 */
	@Override
	public CommandAck decode(final ByteBuffer buffer) throws Exception {
		// Parsing payload
		this.command = buffer.getShort() & 0xFFFF;
		this.result = buffer.get() & 0xFF;
		// The extension fields are only read when the payload carries them
		if (buffer.hasRemaining()) {
			// This block expects either all seven extension bytes or none. With one to six bytes
			// left, getInt or a later get throws BufferUnderflowException. When the block is
			// absent, these four fields keep whatever this object already held, so a reused
			// instance carries values over from an earlier decode.
			this.progress = buffer.get() & 0xFF;
			// resultParam2 is a signed 32-bit value, so unlike its neighbours it is not masked.
			this.resultParam2 = buffer.getInt();
			this.targetSystem = buffer.get() & 0xFF;
			this.targetComponent = buffer.get() & 0xFF;
		}

		// Returning object
		return this;
	}

	/**
	 * Always writes all 10 bytes, extension fields included. A message decoded from a 3-byte
	 * payload re-encodes to 10 bytes carrying its current extension values, which are 0 in a fresh
	 * instance.
	 */
	@Override
	public CommandAck encode(final ByteBuffer buffer) throws Exception {
		// Formatting payload
		buffer.putShort((short)this.command);
		buffer.put((byte)this.result);
		buffer.put((byte)this.progress);
		buffer.putInt(this.resultParam2);
		buffer.put((byte)this.targetSystem);
		buffer.put((byte)this.targetComponent);

		// Returning object
		return this;
	}

	/** RW: Command ID (of acknowledged command). */
	public int getCommand() {
		return this.command;
	}

	/** RW: Command ID (of acknowledged command). */
	public CommandAck setCommand(final int command) {
		this.command = command;
		return this;
	}

	/** RW: Result of command. */
	public int getResult() {
		return this.result;
	}

	/** RW: Result of command. */
	public CommandAck setResult(final int result) {
		this.result = result;
		return this;
	}

	/** RW: Also used as result_param1, it can be set with a enum containing the errors reasons of why the command was denied, or the progress percentage or 255 if unknown the progress when result is MAV_RESULT_IN_PROGRESS. */
	public int getProgress() {
		return this.progress;
	}

	/** RW: Also used as result_param1, it can be set with a enum containing the errors reasons of why the command was denied, or the progress percentage or 255 if unknown the progress when result is MAV_RESULT_IN_PROGRESS. */
	public CommandAck setProgress(final int progress) {
		this.progress = progress;
		return this;
	}

	/** RW: Additional parameter of the result, example: which parameter of MAV_CMD_NAV_WAYPOINT caused it to be denied. */
	public int getResultParam2() {
		return this.resultParam2;
	}

	/** RW: Additional parameter of the result, example: which parameter of MAV_CMD_NAV_WAYPOINT caused it to be denied. */
	public CommandAck setResultParam2(final int resultParam2) {
		this.resultParam2 = resultParam2;
		return this;
	}

	/** RW: System ID of the target recipient. This is the ID of the system that sent the command for which this COMMAND_ACK is an acknowledgement. */
	public int getTargetSystem() {
		return this.targetSystem;
	}

	/** RW: System ID of the target recipient. This is the ID of the system that sent the command for which this COMMAND_ACK is an acknowledgement. */
	public CommandAck setTargetSystem(final int targetSystem) {
		this.targetSystem = targetSystem;
		return this;
	}

	/** RW: Component ID of the target recipient. This is the ID of the system that sent the command for which this COMMAND_ACK is an acknowledgement. */
	public int getTargetComponent() {
		return this.targetComponent;
	}

	/** RW: Component ID of the target recipient. This is the ID of the system that sent the command for which this COMMAND_ACK is an acknowledgement. */
	public CommandAck setTargetComponent(final int targetComponent) {
		this.targetComponent = targetComponent;
		return this;
	}

	/**
	 * Compares all payload fields.
	 *
	 * @return Whether the other object is a CommandAck with equal fields
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof CommandAck)) return false;
		final CommandAck commandAck = (CommandAck)o;
		// The extension fields are compared too. A 3-byte decode equals a message with explicit
		// zero extensions only when the decoding object started with zeros.
		return !(
			(commandAck.command != this.command) ||
			(commandAck.result != this.result) ||
			(commandAck.progress != this.progress) ||
			(commandAck.resultParam2 != this.resultParam2) ||
			(commandAck.targetSystem != this.targetSystem) ||
			(commandAck.targetComponent != this.targetComponent)
		);
	}

	/**
	 * This will be useful for hashing.
	 *
	 * @return A hash based on this entire object
	 */
	@Override
	public int hashCode() {
		return Objects.hash(
			this.command,
			this.result,
			this.progress,
			this.resultParam2,
			this.targetSystem,
			this.targetComponent
		);
	}

	/**
	 * This will be useful for debugging.
	 *
	 * @return A nice formatted string representing this
	 */
	@Override
	public String toString() {
		return "{\"CommandAck\":{" +
			"\"command\":" + this.command +
			"\"result\":" + this.result +
			"\"progress\":" + this.progress +
			"\"resultParam2\":" + this.resultParam2 +
			"\"targetSystem\":" + this.targetSystem +
			"\"targetComponent\":" + this.targetComponent +
		"}}";
	}

	/**
	 * Get the estimated length
	 *
	 * @return The estimated length
	 */
	@Override
	public final int estimatedLength() {
		// The 10 includes the seven extension bytes; a payload without them is only 3 bytes long.
		return 10;
	}
}
