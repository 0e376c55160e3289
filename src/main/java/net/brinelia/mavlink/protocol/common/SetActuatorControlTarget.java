package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * Set the vehicle actuator control targets.
 */
@MavlinkMsg(crc=168, msgId=139, payloadLength= 43)
public final class SetActuatorControlTarget implements PayloadCodec<SetActuatorControlTarget>{
	/**
	 * Timestamp (micros since boot or Unix epoch)
	 */
	private long timeUsec;

	/**
	 * Actuator controls. Normed to -1..+1 where 0 is neutral position. Throttle for single rotation direction motors is 0..1, negative range for reverse direction. Standard mapping for attitude controls (group 0): (index 0-7): roll, pitch, yaw, throttle, flaps, spoilers, airbrakes, landing gear. Load a pass-through mixer to repurpose them as generic outputs.
	 */
	private FloatArray controls;

	/**
	 * Actuator group. The "_mlx" indicates this is a multi-instance message and a MAVLink parser should use this field to difference between instances.
	 */
	private int groupMlx;

	/**
	 * System ID
	 */
	private int targetSystem;

	/**
	 * Component ID
	 */
	private int targetComponent;


	/**
	 * Layout is an int64 time, 8 floats, then three uint8 fields: 8 + 32 + 3 = 43 bytes.
	 */
	@Override
	public SetActuatorControlTarget decode(ByteBuffer buffer) throws Exception {
		// All 64 bits are kept with no mask, so a raw value above Long.MAX_VALUE shows up
		// negative.
		this.timeUsec = buffer.getLong();
		// Always exactly 8 floats, one per control index 0..7.
		this.controls = DecoderUtils.decodeFloatArray(buffer, 8);
		// Masked to 0..255 so the group and target IDs never go negative.
		this.groupMlx = (buffer.get() & 0xff);
		this.targetSystem = (buffer.get() & 0xff);
		this.targetComponent = (buffer.get() & 0xff);
		return this;
	}

	@Override
	public SetActuatorControlTarget encode(ByteBuffer buffer) throws Exception {
		buffer.putLong(this.timeUsec);
		// The payload fixes this block at 8 floats, so the three bytes that follow sit at offsets
		// 40, 41 and 42.
		EncoderUtils.encodeArray(buffer, this.controls, 8);
		// The casts keep the low 8 bits, so a target ID of 256 goes out as 0.
		buffer.put((byte)this.groupMlx);
		buffer.put((byte)this.targetSystem);
		buffer.put((byte)this.targetComponent);
		return this;
	}

	/**
	 * Timestamp (micros since boot or Unix epoch), get the field value
	 * @return timeUsec value
	 */
	public long getTimeUsec() {
		return this.timeUsec;
	}
	
	/**
	 * Timestamp (micros since boot or Unix epoch), set the field value
	 * @param timeUsec value to be set
	 * @return this instance
	 */
	public SetActuatorControlTarget setTimeUsec(long timeUsec) {
		this.timeUsec = timeUsec;
		return this;
	}
	/**
	 * Actuator controls. Normed to -1..+1 where 0 is neutral position. Throttle for single rotation direction motors is 0..1, negative range for reverse direction. Standard mapping for attitude controls (group 0): (index 0-7): roll, pitch, yaw, throttle, flaps, spoilers, airbrakes, landing gear. Load a pass-through mixer to repurpose them as generic outputs., get the field value
	 * @return controls value
	 */
	public FloatArray getControls() {
		// Lazily stores 8 zeros so the getter never returns null. Encode and equals then see that
		// array.
		if(Objects.isNull(this.controls)) {
			this.controls = new FloatArray(new float[8]);
		}
		return this.controls;
	}
	
	/**
	 * Actuator controls. Normed to -1..+1 where 0 is neutral position. Throttle for single rotation direction motors is 0..1, negative range for reverse direction. Standard mapping for attitude controls (group 0): (index 0-7): roll, pitch, yaw, throttle, flaps, spoilers, airbrakes, landing gear. Load a pass-through mixer to repurpose them as generic outputs., set the field value
	 * @param controls value to be set
	 * @return this instance
	 */
	public SetActuatorControlTarget setControls(FloatArray controls) {
		this.controls = controls;
		return this;
	}
	
	public SetActuatorControlTarget setControls(float[] controls) {
		// A null array becomes 8 zeros, the neutral value for every control. A non-null one is
		// wrapped with no length check here.
		if(Objects.isNull(controls)) {
			this.controls = new FloatArray(new float[8]);
		} else {
			setControls(new FloatArray(controls));
		}
		return this;
	}
	/**
	 * Actuator group. The &quot;_mlx&quot; indicates this is a multi-instance message and a MAVLink parser should use this field to difference between instances., get the field value
	 * @return groupMlx value
	 */
	public int getGroupMlx() {
		return this.groupMlx;
	}
	
	/**
	 * Actuator group. The &quot;_mlx&quot; indicates this is a multi-instance message and a MAVLink parser should use this field to difference between instances., set the field value
	 * @param groupMlx value to be set
	 * @return this instance
	 */
	public SetActuatorControlTarget setGroupMlx(int groupMlx) {
		this.groupMlx = groupMlx;
		return this;
	}
	/**
	 * System ID, get the field value
	 * @return targetSystem value
	 */
	public int getTargetSystem() {
		return this.targetSystem;
	}
	
	/**
	 * System ID, set the field value
	 * @param targetSystem value to be set
	 * @return this instance
	 */
	public SetActuatorControlTarget setTargetSystem(int targetSystem) {
		this.targetSystem = targetSystem;
		return this;
	}
	/**
	 * Component ID, get the field value
	 * @return targetComponent value
	 */
	public int getTargetComponent() {
		return this.targetComponent;
	}
	
	/**
	 * Component ID, set the field value
	 * @param targetComponent value to be set
	 * @return this instance
	 */
	public SetActuatorControlTarget setTargetComponent(int targetComponent) {
		this.targetComponent = targetComponent;
		return this;
	}

	@Override
	public final int estimatedLength() {
		// 8 + 8*4 + 3 = 43.
		return 43;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(!(obj instanceof SetActuatorControlTarget)) {
			return false;
		}
		SetActuatorControlTarget other = (SetActuatorControlTarget)obj;
		// A null controls and a zero-filled one compare unequal. Calling getControls() first
		// replaces null and can change the result.
		return 
		this.timeUsec == other.timeUsec
		&& Objects.equals(this.controls, other.controls)
		&& this.groupMlx == other.groupMlx
		&& this.targetSystem == other.targetSystem
		&& this.targetComponent == other.targetComponent;
	}
	
	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares; keep the two lists in step.
		return Objects.hash(
		this.timeUsec,
		this.controls,
		this.groupMlx,
		this.targetSystem,
		this.targetComponent
		);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{\"SetActuatorControlTarget\":{");
		sb.append("\"timeUsec\":").append(this.timeUsec);
		sb.append("\"controls\":").append(this.controls);
		sb.append("\"groupMlx\":").append(this.groupMlx);
		sb.append("\"targetSystem\":").append(this.targetSystem);
		sb.append("\"targetComponent\":").append(this.targetComponent);
		sb.append("}}");
		return sb.toString();
	}
}
