/*
 * Holds the two fixed-size byte-array fields of message 179 and moves them between the object and
 * a payload buffer. decode reads a 40-entry array and then a 20-entry array from the buffer's
 * current position, and encode writes them back in the same order, 60 entries in all. The getters
 * replace a null field with a zero-filled array of the field's size, and the int-array setters do
 * the same when given null, so callers using those methods get a non-null array.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * Models and Mixing F15 Format
 */
@MavlinkMsg(msgId = 179, crc = 7, payloadLength = 60)
public final class SerialUdbExtraF15 implements PayloadCodec<SerialUdbExtraF15> {
	/**
	 * SUE:  Model Name of Vehicle
	 */
	private Uint8Array sueIdVehicleModelName;
	/**
	 * SUE:  Registraton Number of Vehicle
	 */
	private Uint8Array sueIdVehicleRegistration;
	

	@Override
	public final int estimatedLength() {
		// Equals the annotation's payloadLength: 40 entries for the model name plus 20 for the
		// registration.
		return 60;
	}

	@Override
	public SerialUdbExtraF15 decode(ByteBuffer buffer) throws Exception {
		// The field order must match encode; swapping the two calls would put the first 40 entries
		// into the 20-entry field and shift every later read.
		this.sueIdVehicleModelName = DecoderUtils.decodeUint8Array(buffer, 40);
		this.sueIdVehicleRegistration = DecoderUtils.decodeUint8Array(buffer, 20);
		return this;
	}

	@Override
	public SerialUdbExtraF15 encode(ByteBuffer buffer) throws Exception {
		EncoderUtils.encodeArray(buffer, this.sueIdVehicleModelName, 40);
		EncoderUtils.encodeArray(buffer, this.sueIdVehicleRegistration, 20);
		return this;
	}

	/**
	 * SUE:  Model Name of Vehicle
	 */
	public Uint8Array getSueIdVehicleModelName() {
		// Because the getter stores a new array here, calling it changes what equals and hashCode
		// report: a null field and a zero-filled array never compare equal under Objects.equals.
		if(Objects.isNull(this.sueIdVehicleModelName)){
		this.sueIdVehicleModelName = new Uint8Array(new int[40]);
		}
		return this.sueIdVehicleModelName;
	}

	/**
	 * SUE:  Model Name of Vehicle
	 */
	public SerialUdbExtraF15 setSueIdVehicleModelName(Uint8Array sueIdVehicleModelName) {
		this.sueIdVehicleModelName = sueIdVehicleModelName;
		return this;
	}

	/**
	 * SUE:  Model Name of Vehicle
	 */
	public SerialUdbExtraF15 setSueIdVehicleModelName(int []sueIdVehicleModelName) {
		// A null int array becomes a zero-filled 40-entry array, whereas the Uint8Array overload
		// stores null as given.
		if(Objects.isNull(sueIdVehicleModelName)){
			this.sueIdVehicleModelName = new Uint8Array(new int[40]);
		return this;
		}
		return setSueIdVehicleModelName(new Uint8Array(sueIdVehicleModelName));
	}

	/**
	 * SUE:  Registraton Number of Vehicle
	 */
	public Uint8Array getSueIdVehicleRegistration() {
		if(Objects.isNull(this.sueIdVehicleRegistration)){
		this.sueIdVehicleRegistration = new Uint8Array(new int[20]);
		}
		return this.sueIdVehicleRegistration;
	}

	/**
	 * SUE:  Registraton Number of Vehicle
	 */
	public SerialUdbExtraF15 setSueIdVehicleRegistration(Uint8Array sueIdVehicleRegistration) {
		this.sueIdVehicleRegistration = sueIdVehicleRegistration;
		return this;
	}

	/**
	 * SUE:  Registraton Number of Vehicle
	 */
	public SerialUdbExtraF15 setSueIdVehicleRegistration(int []sueIdVehicleRegistration) {
		if(Objects.isNull(sueIdVehicleRegistration)){
			this.sueIdVehicleRegistration = new Uint8Array(new int[20]);
		return this;
		}
		return setSueIdVehicleRegistration(new Uint8Array(sueIdVehicleRegistration));
	}

	@Override
	public boolean equals(Object o) {
		if(this == o)
		 return true;
		if(!(o instanceof SerialUdbExtraF15))
		 return false;
		SerialUdbExtraF15 other = (SerialUdbExtraF15)o;
		// Objects.equals lets either field be null; equality of two non-null arrays rests on
		// Uint8Array's own equals.
		return Objects.equals(this.sueIdVehicleModelName, other.sueIdVehicleModelName) && Objects.equals(this.sueIdVehicleRegistration, other.sueIdVehicleRegistration);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.sueIdVehicleModelName, this.sueIdVehicleRegistration);
	}

	@Override
	public String toString() {
		    return new StringBuilder().append("{\"")
		.append("SerialUdbExtraF15")
		.append("\":{")
		.append("\"sueIdVehicleModelName\":").append(this.sueIdVehicleModelName)
		.append("\"sueIdVehicleRegistration\":").append(this.sueIdVehicleRegistration)
		.append("}}")
		.toString();
	}

}
