package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>
 * <i>
 * Control on-board Camera Control System to take shots..<br>
 * </i>
 * Message ID: <i>155</i> (DIGICAM_CONTROL)<br>
 * CRC extra: <i>22</i><br>
 * Payload length: <i>13</i>.<br>
 * </p>
 * <p>
 * For more details see {@link PayloadCodec}, {@link MavlinkMsg}.<br>
 * This class implements the interface {@link PayloadCodec} to provide
 * serialization and deserialization capabilities for the following payload:<br>
 * </p>
 * 
 * <pre>
Payload Layout:
============================================================================================================
Data    | Type      | C                           | rel offset| abs offset| Comment
------------------------------------------------------------------------------------------------------------
float   | float     | extra_value                 | 4         | 0         | Correspondent value to given extra_param
byte    | uint8_t   | target_system               | 1         | 4         | System ID
byte    | uint8_t   | target_component            | 1         | 5         | Component ID
byte    | uint8_t   | session                     | 1         | 6         | 0: stop, 1: start or keep it up Session control e.g. show/hide lens
byte    | uint8_t   | zoom_pos                    | 1         | 7         | 1 to N //Zoom's absolute position (0 means ignore)
byte    | int8_t    | zoom_step                   | 1         | 8         | -100 to 100 //Zooming step value to offset zoom from the current position
byte    | uint8_t   | focus_lock                  | 1         | 9         | 0: unlock focus or keep unlocked, 1: lock focus or keep locked, 3: re-lock focus
byte    | uint8_t   | shot                        | 1         | 10        | 0: ignore, 1: shot or start filming
byte    | uint8_t   | command_id                  | 1         | 11        | Command Identity (incremental loop: 0 to 255)//A command sent to the camera will be ignored if it has the same id as the last processed command (i.e. if the Camera has already done the requested action).
byte    | uint8_t   | extra_param                 | 1         | 12        | Extra parameters enumeration (0 means auto)
 * </pre>
 *
 */
@MavlinkMsg(crc = 22, msgId = 155, payloadLength = 13)
public final class DigicamControl implements PayloadCodec<DigicamControl> {

	/**
	 * Every uint8 field holds 0 to 255 after decode. zoomStep is the exception because it is
	 * signed. Setters store any int unchecked; narrowing happens only in encode.
	 */
	private float extraValue;

	private int targetSystem;

	private int targetComponent;

	private int session;

	private int zoomPos;

	/**
	 * Holds -128 to 127 after decode. The description narrows it to -100 to 100, but nothing here
	 * enforces that.
	 */
	private int zoomStep;

	private int focusLock;

	private int shot;

	private int commandId;

	private int extraParam;

	@Override
	public DigicamControl decode(ByteBuffer buffer) throws Exception {
		// Reads begin at the buffer's position in the layout table's order, with the float first,
		// in the buffer's own byte order. With fewer than 13 bytes left, BufferUnderflowException
		// is thrown partway through, leaving earlier fields already replaced.
		this.extraValue = buffer.getFloat();
		this.targetSystem = buffer.get() & 0xFF;
		this.targetComponent = buffer.get() & 0xFF;
		this.session = buffer.get() & 0xFF;
		this.zoomPos = buffer.get() & 0xFF;
		// No mask here because zoom_step is int8_t: byte 0x9C stays -100 instead of becoming 156.
		// Adding & 0xFF would turn every negative step positive.
		this.zoomStep = buffer.get();
		this.focusLock = buffer.get() & 0xFF;
		this.shot = buffer.get() & 0xFF;
		this.commandId = buffer.get() & 0xFF;
		this.extraParam = buffer.get() & 0xFF;
		// Returns this same instance with its fields replaced.
		return this;
	}

	@Override
	public DigicamControl encode(ByteBuffer buffer) throws Exception {
		// Writes exactly 13 bytes in decode's order. Less room than that throws
		// BufferOverflowException.
		buffer.putFloat(this.extraValue);
		buffer.put((byte) this.targetSystem);
		buffer.put((byte) this.targetComponent);
		buffer.put((byte) this.session);
		buffer.put((byte) this.zoomPos);
		// The cast keeps the low 8 bits, so -100 goes out as 0x9C and decodes back to -100. Values
		// outside -128 to 127 wrap; for example, 200 returns as -56.
		buffer.put((byte) this.zoomStep);
		buffer.put((byte) this.focusLock);
		buffer.put((byte) this.shot);
		// The 8-bit cast makes an ever-incrementing int loop 255 to 0 on the wire, as the id
		// expects.
		buffer.put((byte) this.commandId);
		buffer.put((byte) this.extraParam);
		return this;
	}

	/**
	 * Correspondent value to given extra_param
	 */
	public float getExtraValue() {
		return this.extraValue;
	}

	/**
	 * Correspondent value to given extra_param
	 */
	public DigicamControl setExtraValue(float extraValue) {
		this.extraValue = extraValue;
		return this;
	}

	/**
	 * System ID
	 */
	public int getTargetSystem() {
		return this.targetSystem;
	}

	/**
	 * System ID
	 */
	public DigicamControl setTargetSystem(int targetSystem) {
		this.targetSystem = targetSystem;
		return this;
	}

	/**
	 * Component ID
	 */
	public int getTargetComponent() {
		return this.targetComponent;
	}

	/**
	 * Component ID
	 */
	public DigicamControl setTargetComponent(int targetComponent) {
		this.targetComponent = targetComponent;
		return this;
	}

	/**
	 * 0: stop, 1: start or keep it up Session control e.g. show/hide lens
	 */
	public int getSession() {
		return this.session;
	}

	/**
	 * 0: stop, 1: start or keep it up Session control e.g. show/hide lens
	 */
	public DigicamControl setSession(int session) {
		this.session = session;
		return this;
	}

	/**
	 * 1 to N //Zoom's absolute position (0 means ignore)
	 */
	public int getZoomPos() {
		return this.zoomPos;
	}

	/**
	 * 1 to N //Zoom's absolute position (0 means ignore)
	 */
	public DigicamControl setZoomPos(int zoomPos) {
		this.zoomPos = zoomPos;
		return this;
	}

	/**
	 * -100 to 100 //Zooming step value to offset zoom from the current position
	 */
	public int getZoomStep() {
		return this.zoomStep;
	}

	/**
	 * -100 to 100 //Zooming step value to offset zoom from the current position
	 */
	public DigicamControl setZoomStep(int zoomStep) {
		this.zoomStep = zoomStep;
		return this;
	}

	/**
	 * 0: unlock focus or keep unlocked, 1: lock focus or keep locked, 3: re-lock
	 * focus
	 */
	public int getFocusLock() {
		return this.focusLock;
	}

	/**
	 * 0: unlock focus or keep unlocked, 1: lock focus or keep locked, 3: re-lock
	 * focus
	 */
	public DigicamControl setFocusLock(int focusLock) {
		this.focusLock = focusLock;
		return this;
	}

	/**
	 * 0: ignore, 1: shot or start filming
	 */
	public int getShot() {
		return this.shot;
	}

	/**
	 * 0: ignore, 1: shot or start filming
	 */
	public DigicamControl setShot(int shot) {
		this.shot = shot;
		return this;
	}

	/**
	 * Command Identity (incremental loop: 0 to 255)//A command sent to the camera
	 * will be ignored if it has the same id as the last processed command (i.e. if
	 * the Camera has already done the requested action).
	 */
	public int getCommandId() {
		return this.commandId;
	}

	/**
	 * Command Identity (incremental loop: 0 to 255)//A command sent to the camera
	 * will be ignored if it has the same id as the last processed command (i.e. if
	 * the Camera has already done the requested action).
	 */
	public DigicamControl setCommandId(int commandId) {
		this.commandId = commandId;
		return this;
	}

	/**
	 * Extra parameters enumeration (0 means auto)
	 */
	public int getExtraParam() {
		return this.extraParam;
	}

	/**
	 * Extra parameters enumeration (0 means auto)
	 */
	public DigicamControl setExtraParam(int extraParam) {
		this.extraParam = extraParam;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DigicamControl)) return false;
		DigicamControl that = (DigicamControl) o;
		// Float.compare makes NaN equal to NaN and separates 0.0f from -0.0f, in line with the
		// hash below.
		return Float.compare(this.extraValue, that.extraValue) == 0 &&
				this.targetSystem == that.targetSystem &&
				this.targetComponent == that.targetComponent &&
				this.session == that.session &&
				this.zoomPos == that.zoomPos &&
				this.zoomStep == that.zoomStep &&
				this.focusLock == that.focusLock &&
				this.shot == that.shot &&
				this.commandId == that.commandId &&
				this.extraParam == that.extraParam;
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.extraValue, this.targetSystem, this.targetComponent, this.session, this.zoomPos, this.zoomStep, this.focusLock, this.shot, this.commandId, this.extraParam);
	}

	@Override
	public String toString() {
		return "{\"DigicamControl\":{" +
				"\"extraValue\":" + this.extraValue +
				",\"targetSystem\":" + this.targetSystem +
				",\"targetComponent\":" + this.targetComponent +
				",\"session\":" + this.session +
				",\"zoomPos\":" + this.zoomPos +
				",\"zoomStep\":" + this.zoomStep +
				",\"focusLock\":" + this.focusLock +
				",\"shot\":" + this.shot +
				",\"commandId\":" + this.commandId +
				",\"extraParam\":" + this.extraParam +
				"}}";
	}

	@Override
	public final int estimatedLength() {
		// Must match payloadLength and encode's output: 4 + 9 × 1 = 13.
		return 13;
	}

}
