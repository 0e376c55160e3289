/*
 * Carries the two fixed-size byte-array fields of message 180, a 40-entry sueIdLeadPilot and a
 * 70-entry sueIdDiyDronesUrl, and moves them between the object and a payload buffer. decode reads
 * the two arrays in that order from the buffer's current position, and encode writes them back in
 * the same order, 110 entries in all. The getters and the int-array setters substitute a
 * zero-filled array of the field's size for null, while the Uint8Array setters store whatever they
 * are given.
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
 * ID F16 Format
 */
@MavlinkMsg(msgId = 180, crc = 222, payloadLength = 110)
public final class SerialUdbExtraF16 implements PayloadCodec<SerialUdbExtraF16> {
	/**
	 * SUE:  ID Lead Pilot
	 */
	private Uint8Array sueIdLeadPilot;
	/**
	 * SUE:  URL for Lead Pilots additional info
	 */
	private Uint8Array sueIdDiyDronesUrl;
	

	@Override
	public final int estimatedLength() {
		// 40 plus 70 entries; this must stay equal to the annotation's payloadLength.
		return 110;
	}

	@Override
	public SerialUdbExtraF16 decode(ByteBuffer buffer) throws Exception {
		// The 40-then-70 split is fixed by the message layout; decode and encode must use the same
		// sizes in the same order, or every later read from the buffer is misaligned.
		this.sueIdLeadPilot = DecoderUtils.decodeUint8Array(buffer, 40);
		this.sueIdDiyDronesUrl = DecoderUtils.decodeUint8Array(buffer, 70);
		return this;
	}

	@Override
	public SerialUdbExtraF16 encode(ByteBuffer buffer) throws Exception {
		EncoderUtils.encodeArray(buffer, this.sueIdLeadPilot, 40);
		EncoderUtils.encodeArray(buffer, this.sueIdDiyDronesUrl, 70);
		return this;
	}

	/**
	 * SUE:  ID Lead Pilot
	 */
	public Uint8Array getSueIdLeadPilot() {
		if(Objects.isNull(this.sueIdLeadPilot)){
		this.sueIdLeadPilot = new Uint8Array(new int[40]);
		}
		return this.sueIdLeadPilot;
	}

	/**
	 * SUE:  ID Lead Pilot
	 */
	public SerialUdbExtraF16 setSueIdLeadPilot(Uint8Array sueIdLeadPilot) {
		this.sueIdLeadPilot = sueIdLeadPilot;
		return this;
	}

	/**
	 * SUE:  ID Lead Pilot
	 */
	public SerialUdbExtraF16 setSueIdLeadPilot(int []sueIdLeadPilot) {
		if(Objects.isNull(sueIdLeadPilot)){
			this.sueIdLeadPilot = new Uint8Array(new int[40]);
		return this;
		}
		return setSueIdLeadPilot(new Uint8Array(sueIdLeadPilot));
	}

	/**
	 * SUE:  URL for Lead Pilots additional info
	 */
	public Uint8Array getSueIdDiyDronesUrl() {
		// Calling this getter on a null field stores a new 70-entry array, so it changes the
		// object's state and with it the result of equals against an instance still holding null.
		if(Objects.isNull(this.sueIdDiyDronesUrl)){
		this.sueIdDiyDronesUrl = new Uint8Array(new int[70]);
		}
		return this.sueIdDiyDronesUrl;
	}

	/**
	 * SUE:  URL for Lead Pilots additional info
	 */
	public SerialUdbExtraF16 setSueIdDiyDronesUrl(Uint8Array sueIdDiyDronesUrl) {
		this.sueIdDiyDronesUrl = sueIdDiyDronesUrl;
		return this;
	}

	/**
	 * SUE:  URL for Lead Pilots additional info
	 */
	public SerialUdbExtraF16 setSueIdDiyDronesUrl(int []sueIdDiyDronesUrl) {
		// null resets the field to a zero-filled 70-entry array rather than storing null.
		if(Objects.isNull(sueIdDiyDronesUrl)){
			this.sueIdDiyDronesUrl = new Uint8Array(new int[70]);
		return this;
		}
		return setSueIdDiyDronesUrl(new Uint8Array(sueIdDiyDronesUrl));
	}

	@Override
	public boolean equals(Object o) {
		if(this == o)
		 return true;
		if(!(o instanceof SerialUdbExtraF16))
		 return false;
		SerialUdbExtraF16 other = (SerialUdbExtraF16)o;
		return Objects.equals(this.sueIdLeadPilot, other.sueIdLeadPilot) && Objects.equals(this.sueIdDiyDronesUrl, other.sueIdDiyDronesUrl);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.sueIdLeadPilot, this.sueIdDiyDronesUrl);
	}

	@Override
	public String toString() {
		    return new StringBuilder().append("{\"")
		.append("SerialUdbExtraF16")
		.append("\":{")
		.append("\"sueIdLeadPilot\":").append(this.sueIdLeadPilot)
		.append("\"sueIdDiyDronesUrl\":").append(this.sueIdDiyDronesUrl)
		.append("}}")
		.toString();
	}

}
