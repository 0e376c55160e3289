package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>
 * <i>
 * Configure on-board Camera Control System..<br>
 * </i>
 * Message ID: <i>154</i> (DIGICAM_CONFIGURE)<br>
 * CRC extra: <i>84</i><br>
 * Payload length: <i>15</i>.<br>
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
ushort  | uint16_t  | shutter_speed               | 2         | 4         | Divisor number for one second.
byte    | uint8_t   | target_system               | 1         | 6         | System ID
byte    | uint8_t   | target_component            | 1         | 7         | Component ID
byte    | uint8_t   | mode                        | 1         | 8         | Mode enumeration from 1 to N //P, Av, Tv, Program, Manual, Auto, Action, Portrait, Landscape, See MAV_ENUM_CAMERA
byte    | uint8_t   | aperture                    | 1         | 9         | F stop number x 10
byte    | uint8_t   | iso                         | 1         | 10        | ISO enumeration from 1 to N //Auto, 80, 100, 200, 400, 800, 1600, See MAV_ENUM_CAMERA
byte    | uint8_t   | exposure_type               | 1         | 11        | Exposure type enumeration from 1 to N (0 means auto) //Auto, 1/1000 sec, 1/500 sec, 1/250 sec, 1/125 sec, 1/60 sec, 1/30 sec, See CAMERA enum
byte    | uint8_t   | command_id                  | 1         | 12        | Command Identity (incremental loop: 0 to 255)//A command sent to the camera will be ignored if it has the same id as the last processed command (i.e. if the Camera has already done the requested action).
byte    | uint8_t   | engine_cut_off              | 1         | 13        | En_engine_cut_offable=1, Disable_engine_cut_off=0
byte    | uint8_t   | extra_param                 | 1         | 14        | Extra parameters enumeration (0 means auto)
 * </pre>
 *
 */
@MavlinkMsg(crc = 84, msgId = 154, payloadLength = 15)
public final class DigicamConfigure implements PayloadCodec<DigicamConfigure> {

	/**
	 * Fields hold the payload unpacked into wider Java types. Unsigned wire values are kept in int
	 * so that 0 to 255 and 0 to 65535 fit without a sign. Setters store any int unchecked; range
	 * limits only take effect when encode narrows the value.
	 */
	private float extraValue;

	/**
	 * Holds 0 to 65535 after decode, from the uint16 at offset 4.
	 */
	private int shutterSpeed;

	private int targetSystem;

	private int targetComponent;

	private int mode;

	private int aperture;

	private int iso;

	private int exposureType;

	private int commandId;

	private int engineCutOff;

	private int extraParam;

	@Override
	public DigicamConfigure decode(ByteBuffer buffer) throws Exception {
		// Reads start at the buffer's current position and follow the layout table exactly,
		// largest types first. Reordering any line shifts every later offset. Multi-byte values
		// use whatever byte order the caller set on the buffer. With fewer than 15 bytes left,
		// BufferUnderflowException is thrown after the earlier fields have already been
		// overwritten.
		this.extraValue = buffer.getFloat();
		// The mask undoes sign extension: wire bytes 0xFF 0xFF read as short -1 and become 65535.
		this.shutterSpeed = buffer.getShort() & 0xFFFF;
		// Single bytes work the same way: 0xC8 reads as -56 and masks to 200.
		this.targetSystem = buffer.get() & 0xFF;
		this.targetComponent = buffer.get() & 0xFF;
		this.mode = buffer.get() & 0xFF;
		this.aperture = buffer.get() & 0xFF;
		this.iso = buffer.get() & 0xFF;
		this.exposureType = buffer.get() & 0xFF;
		this.commandId = buffer.get() & 0xFF;
		this.engineCutOff = buffer.get() & 0xFF;
		this.extraParam = buffer.get() & 0xFF;
		// Returns this instance, not a new one, so decoded values replace anything set before.
		return this;
	}

	@Override
	public DigicamConfigure encode(ByteBuffer buffer) throws Exception {
		// Writes exactly 15 bytes in decode's order and advances the position. A buffer with less
		// room throws BufferOverflowException.
		buffer.putFloat(this.extraValue);
		// The cast keeps only the low 16 bits, so 70000 is sent as 4464 and -1 as 65535.
		buffer.putShort((short) this.shutterSpeed);
		// Each byte cast keeps the low 8 bits: 256 goes out as 0 and 300 as 44.
		buffer.put((byte) this.targetSystem);
		buffer.put((byte) this.targetComponent);
		buffer.put((byte) this.mode);
		buffer.put((byte) this.aperture);
		buffer.put((byte) this.iso);
		buffer.put((byte) this.exposureType);
		// Because of the 8-bit cast, the caller can keep incrementing the int and the wire value
		// loops from 255 to 0. The getter shows the unwrapped int until the next decode.
		buffer.put((byte) this.commandId);
		buffer.put((byte) this.engineCutOff);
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
	public DigicamConfigure setExtraValue(float extraValue) {
		this.extraValue = extraValue;
		return this;
	}

	/**
	 * Divisor number for one second.
	 */
	public int getShutterSpeed() {
		return this.shutterSpeed;
	}

	/**
	 * Divisor number for one second.
	 */
	public DigicamConfigure setShutterSpeed(int shutterSpeed) {
		this.shutterSpeed = shutterSpeed;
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
	public DigicamConfigure setTargetSystem(int targetSystem) {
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
	public DigicamConfigure setTargetComponent(int targetComponent) {
		this.targetComponent = targetComponent;
		return this;
	}

	/**
	 * Mode enumeration from 1 to N //P, Av, Tv, Program, Manual, Auto, Action,
	 * Portrait, Landscape, See MAV_ENUM_CAMERA
	 */
	public int getMode() {
		return this.mode;
	}

	/**
	 * Mode enumeration from 1 to N //P, Av, Tv, Program, Manual, Auto, Action,
	 * Portrait, Landscape, See MAV_ENUM_CAMERA
	 */
	public DigicamConfigure setMode(int mode) {
		this.mode = mode;
		return this;
	}

	/**
	 * F stop number x 10
	 */
	public int getAperture() {
		return this.aperture;
	}

	/**
	 * F stop number x 10
	 */
	public DigicamConfigure setAperture(int aperture) {
		// Per the field description, f/2.8 is stored as 28.
		this.aperture = aperture;
		return this;
	}

	/**
	 * ISO enumeration from 1 to N //Auto, 80, 100, 200, 400, 800, 1600, See
	 * MAV_ENUM_CAMERA
	 */
	public int getIso() {
		return this.iso;
	}

	/**
	 * ISO enumeration from 1 to N //Auto, 80, 100, 200, 400, 800, 1600, See
	 * MAV_ENUM_CAMERA
	 */
	public DigicamConfigure setIso(int iso) {
		this.iso = iso;
		return this;
	}

	/**
	 * Exposure type enumeration from 1 to N (0 means auto) //Auto, 1/1000 sec,
	 * 1/500 sec, 1/250 sec, 1/125 sec, 1/60 sec, 1/30 sec, See CAMERA enum
	 */
	public int getExposureType() {
		return this.exposureType;
	}

	/**
	 * Exposure type enumeration from 1 to N (0 means auto) //Auto, 1/1000 sec,
	 * 1/500 sec, 1/250 sec, 1/125 sec, 1/60 sec, 1/30 sec, See CAMERA enum
	 */
	public DigicamConfigure setExposureType(int exposureType) {
		this.exposureType = exposureType;
		return this;
	}

	/**
	 * Command Identity (incremental loop: 0 to 255)//A command sent to the
	 * camera will be ignored if it has the same id as the last processed
	 * command (i.e. if the Camera has already done the requested action).
	 */
	public int getCommandId() {
		return this.commandId;
	}

	/**
	 * Command Identity (incremental loop: 0 to 255)//A command sent to the
	 * camera will be ignored if it has the same id as the last processed
	 * command (i.e. if the Camera has already done the requested action).
	 */
	public DigicamConfigure setCommandId(int commandId) {
		this.commandId = commandId;
		return this;
	}

	/**
	 * En_engine_cut_offable=1, Disable_engine_cut_off=0
	 */
	public int getEngineCutOff() {
		return this.engineCutOff;
	}

	/**
	 * En_engine_cut_offable=1, Disable_engine_cut_off=0
	 */
	public DigicamConfigure setEngineCutOff(int engineCutOff) {
		this.engineCutOff = engineCutOff;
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
	public DigicamConfigure setExtraParam(int extraParam) {
		this.extraParam = extraParam;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DigicamConfigure)) return false;
		DigicamConfigure that = (DigicamConfigure) o;
		// Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This keeps
		// equals consistent with the Float-based hash.
		return Float.compare(this.extraValue, that.extraValue) == 0 &&
				this.shutterSpeed == that.shutterSpeed &&
				this.targetSystem == that.targetSystem &&
				this.targetComponent == that.targetComponent &&
				this.mode == that.mode &&
				this.aperture == that.aperture &&
				this.iso == that.iso &&
				this.exposureType == that.exposureType &&
				this.commandId == that.commandId &&
				this.engineCutOff == that.engineCutOff &&
				this.extraParam == that.extraParam;
	}

	@Override
	public int hashCode() {
		// Objects.hash boxes each field, so extraValue hashes by its bit pattern, matching the
		// Float.compare test in equals.
		return Objects.hash(this.extraValue, this.shutterSpeed, this.targetSystem, this.targetComponent, this.mode, this.aperture, this.iso, this.exposureType, this.commandId, this.engineCutOff, this.extraParam);
	}

	@Override
	public String toString() {
		return "{\"DigicamConfigure\":{" +
				"\"extraValue\":" + this.extraValue +
				",\"shutterSpeed\":" + this.shutterSpeed +
				",\"targetSystem\":" + this.targetSystem +
				",\"targetComponent\":" + this.targetComponent +
				",\"mode\":" + this.mode +
				",\"aperture\":" + this.aperture +
				",\"iso\":" + this.iso +
				",\"exposureType\":" + this.exposureType +
				",\"commandId\":" + this.commandId +
				",\"engineCutOff\":" + this.engineCutOff +
				",\"extraParam\":" + this.extraParam +
				"}}";
	}

	@Override
	public final int estimatedLength() {
		// Must agree with the annotation's payloadLength and with the bytes encode writes: 4 + 2 +
		// 9 × 1 = 15.
		return 15;
	}

}
