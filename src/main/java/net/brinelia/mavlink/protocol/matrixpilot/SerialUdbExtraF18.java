package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Angle of Attack and Trim F18 Format
 */
@MavlinkMsg(msgId = 184, crc = 41, payloadLength = 20)
public final class SerialUdbExtraF18 implements PayloadCodec<SerialUdbExtraF18> {
	/**
	 * SUE:  Angle of Attack Normal
	 */
	private float angleOfAttackNormal;
	/**
	 * SUE:  Angle of Attack Inverted
	 */
	private float angleOfAttackInverted;
	/**
	 * SUE:  Elevator Trim Normal
	 */
	private float elevatorTrimNormal;
	/**
	 * SUE:  Elevator Trim Inverted
	 */
	private float elevatorTrimInverted;
	/**
	 * SUE:  Reference speed used by AoA (O at airspeed sensor)
	 */
	private float referenceSpeed;
	

	/**
	 * Five 4-byte floats give 5 × 4 = 20, matching payloadLength.
	 */
	@Override
	public final int estimatedLength() {
		return 20;
	}

	/**
	 * Reads the normal and inverted angles, then the normal and inverted trims, then the reference
	 * speed. Encode must keep the same order. With fewer than 20 bytes left it throws after some
	 * fields are already replaced.
	 */
	@Override
	public SerialUdbExtraF18 decode(ByteBuffer buffer) throws Exception {
		this.angleOfAttackNormal = (buffer.getFloat());
		this.angleOfAttackInverted = (buffer.getFloat());
		this.elevatorTrimNormal = (buffer.getFloat());
		this.elevatorTrimInverted = (buffer.getFloat());
		this.referenceSpeed = (buffer.getFloat());
		return this;
	}

	/**
	 * Writes the raw float bits, so NaN and -0.0 survive a round trip unchanged.
	 */
	@Override
	public SerialUdbExtraF18 encode(ByteBuffer buffer) throws Exception {
		buffer.putFloat(this.angleOfAttackNormal);
		buffer.putFloat(this.angleOfAttackInverted);
		buffer.putFloat(this.elevatorTrimNormal);
		buffer.putFloat(this.elevatorTrimInverted);
		buffer.putFloat(this.referenceSpeed);
		return this;
	}

	/**
	 * SUE:  Angle of Attack Normal
	 */
	public float getAngleOfAttackNormal() {
		return this.angleOfAttackNormal;
	}

	/**
	 * SUE:  Angle of Attack Normal
	 */
	public SerialUdbExtraF18 setAngleOfAttackNormal(float angleOfAttackNormal) {
		this.angleOfAttackNormal = angleOfAttackNormal;
		return this;
	}

	/**
	 * SUE:  Angle of Attack Inverted
	 */
	public float getAngleOfAttackInverted() {
		return this.angleOfAttackInverted;
	}

	/**
	 * SUE:  Angle of Attack Inverted
	 */
	public SerialUdbExtraF18 setAngleOfAttackInverted(float angleOfAttackInverted) {
		this.angleOfAttackInverted = angleOfAttackInverted;
		return this;
	}

	/**
	 * SUE:  Elevator Trim Normal
	 */
	public float getElevatorTrimNormal() {
		return this.elevatorTrimNormal;
	}

	/**
	 * SUE:  Elevator Trim Normal
	 */
	public SerialUdbExtraF18 setElevatorTrimNormal(float elevatorTrimNormal) {
		this.elevatorTrimNormal = elevatorTrimNormal;
		return this;
	}

	/**
	 * SUE:  Elevator Trim Inverted
	 */
	public float getElevatorTrimInverted() {
		return this.elevatorTrimInverted;
	}

	/**
	 * SUE:  Elevator Trim Inverted
	 */
	public SerialUdbExtraF18 setElevatorTrimInverted(float elevatorTrimInverted) {
		this.elevatorTrimInverted = elevatorTrimInverted;
		return this;
	}

	/**
	 * SUE:  Reference speed used by AoA (O at airspeed sensor)
	 */
	public float getReferenceSpeed() {
		return this.referenceSpeed;
	}

	/**
	 * SUE:  Reference speed used by AoA (O at airspeed sensor)
	 */
	public SerialUdbExtraF18 setReferenceSpeed(float referenceSpeed) {
		this.referenceSpeed = referenceSpeed;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if(this == o)
		 return true;
		if(!(o instanceof SerialUdbExtraF18))
		 return false;
		SerialUdbExtraF18 other = (SerialUdbExtraF18)o;
		// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
		// how hashCode hashes the boxed floats, so equal instances share a hash.
		return Float.compare(this.angleOfAttackNormal, other.angleOfAttackNormal) == 0 && Float.compare(this.angleOfAttackInverted, other.angleOfAttackInverted) == 0 && Float.compare(this.elevatorTrimNormal, other.elevatorTrimNormal) == 0 && Float.compare(this.elevatorTrimInverted, other.elevatorTrimInverted) == 0 && Float.compare(this.referenceSpeed, other.referenceSpeed) == 0;
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.angleOfAttackNormal, this.angleOfAttackInverted, this.elevatorTrimNormal, this.elevatorTrimInverted, this.referenceSpeed);
	}

	@Override
	public String toString() {
		    return new StringBuilder().append("{\"")
		.append("SerialUdbExtraF18")
		.append("\":{")
		.append("\"angleOfAttackNormal\":").append(this.angleOfAttackNormal)
		.append("\"angleOfAttackInverted\":").append(this.angleOfAttackInverted)
		.append("\"elevatorTrimNormal\":").append(this.elevatorTrimNormal)
		.append("\"elevatorTrimInverted\":").append(this.elevatorTrimInverted)
		.append("\"referenceSpeed\":").append(this.referenceSpeed)
		.append("}}")
		.toString();
	}

}
