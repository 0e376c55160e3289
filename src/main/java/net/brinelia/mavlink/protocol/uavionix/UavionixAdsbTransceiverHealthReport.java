/*
 * Carries one unsigned byte of transceiver health as a MAVLink payload. Decode reads that byte
 * from the buffer's current position, encode writes it back, and both return this so calls can
 * chain. Equality, hashing and the JSON-like text all rest on that single field.
 */
package net.brinelia.mavlink.protocol.uavionix;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 	Transceiver heartbeat with health report (updated every 10s)
 */
@MavlinkMsg(msgId = 10003, crc = 4, payloadLength = 1)
public final class UavionixAdsbTransceiverHealthReport implements PayloadCodec<UavionixAdsbTransceiverHealthReport> {

	/**
	 	 * ADS-B transponder messages
	 	 */
	private int rfhealth;

	@Override
	public UavionixAdsbTransceiverHealthReport decode(ByteBuffer buffer) throws Exception {
		// Masking with 0xff turns the signed byte into 0 to 255, so a wire byte 0xFF reads as 255,
		// not -1.
		this.rfhealth = buffer.get() & 0xff;
		return this;
	}

	@Override
	public UavionixAdsbTransceiverHealthReport encode(ByteBuffer buffer) throws Exception {
		// The cast keeps only the low 8 bits, so a field set to 300 goes out as 44.
		buffer.put((byte)this.rfhealth);
		return this;
}
	/**
	 * ADS-B transponder messages
	 */
	public int getRfhealth() {
		return rfhealth;
	}

	/**
	 * ADS-B transponder messages
	 */
	public UavionixAdsbTransceiverHealthReport setRfhealth(int rfhealth) {
		this.rfhealth = rfhealth;
		return this;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o)
			return true;
		if(!(o instanceof UavionixAdsbTransceiverHealthReport))
			return false;
		UavionixAdsbTransceiverHealthReport rhs = (UavionixAdsbTransceiverHealthReport)o;
		return this.rfhealth == rhs.rfhealth;
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(this.rfhealth);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(32);
		builder.append("{\"UavionixAdsbTransceiverHealthReport\":{");
		builder.append("\"rfhealth\":").append(this.rfhealth);
		builder.append("}}");
		return builder.toString();
	}

	@Override
	public final int estimatedLength() {
		// Matches the payloadLength of 1 declared in the annotation.
		return 1;
	}
}
