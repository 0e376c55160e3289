package net.brinelia.mavlink.protocol.uavionix;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * 	Static data to configure the ADS-B transponder (send within 10 sec of a POR and every 10 sec thereafter)
 */
@MavlinkMsg(msgId = 10001, crc = 209, payloadLength = 20)
public final class UavionixAdsbOutCfg implements PayloadCodec<UavionixAdsbOutCfg> {

	/**
	 	 * Vehicle address (24 bit)
	 	 */
	private long icao;

	/**
	 	 * Aircraft stall speed in cm/s
	 	 */
	private int stallspeed;

	/**
	 	 * Aircraft short name
	 	 */
	private CharArray callsign;

	/**
	 	 * Transmitting vehicle type. See enum ADSB_EMITTER_TYPE
	 	 */
	private int emittertype;

	/**
	 	 * Aircraft length and width encoding (table 2-35 of DO-282B)
	 	 */
	private int aircraftsize;

	/**
	 	 * GPS antenna lateral offset (table 2-36 of DO-282B)
	 	 */
	private int gpsoffsetlat;

	/**
	 	 * GPS antenna longitudinal offset from nose  (table 2-37 DO-282B)
	 	 */
	private int gpsoffsetlon;

	/**
	 	 * ADS-B transponder RF capabilities
	 	 */
	private int rfselect;

	@Override
	public UavionixAdsbOutCfg decode(ByteBuffer buffer) throws Exception {
		// The unsigned 32-bit value is read as an int and masked into a long so it stays
		// non-negative; bytes FF FF FF FF give 4294967295, not -1.
		this.icao = buffer.getInt() & 0xffffffffL;
		// The mask keeps the unsigned 16-bit range 0..65535 instead of sign-extending.
		this.stallspeed = buffer.getShort() & 0xffff;
		// Field order and sizes here must mirror encode exactly. The callsign takes a fixed 9
		// characters, so the 9 must match the one in encode.
		this.callsign = DecoderUtils.decodeCharArray(buffer, 9);
		this.emittertype = buffer.get() & 0xff;
		this.aircraftsize = buffer.get() & 0xff;
		this.gpsoffsetlat = buffer.get() & 0xff;
		this.gpsoffsetlon = buffer.get() & 0xff;
		this.rfselect = buffer.get() & 0xff;
		return this;
	}

	@Override
	public UavionixAdsbOutCfg encode(ByteBuffer buffer) throws Exception {
		// The narrowing cast keeps only the low 32 bits. 4294967295 goes out as FF FF FF FF and
		// decodes back unchanged, but values above that wrap.
		buffer.putInt((int)this.icao);
		buffer.putShort((short)this.stallspeed);
		EncoderUtils.encodeArray(buffer, this.callsign, 9);
		// Each byte cast keeps the low 8 bits, so setter values above 255 do not survive a round
		// trip.
		buffer.put((byte)this.emittertype);
		buffer.put((byte)this.aircraftsize);
		buffer.put((byte)this.gpsoffsetlat);
		buffer.put((byte)this.gpsoffsetlon);
		buffer.put((byte)this.rfselect);
		return this;
}
	/**
	 * Vehicle address (24 bit)
	 */
	public long getIcao() {
		return icao;
	}

	/**
	 * Vehicle address (24 bit)
	 */
	public UavionixAdsbOutCfg setIcao(long icao) {
		this.icao = icao;
		return this;
	}

	/**
	 * Aircraft stall speed in cm/s
	 */
	public int getStallspeed() {
		return stallspeed;
	}

	/**
	 * Aircraft stall speed in cm/s
	 */
	public UavionixAdsbOutCfg setStallspeed(int stallspeed) {
		this.stallspeed = stallspeed;
		return this;
	}

	/**
	 * Aircraft short name
	 */
	public CharArray getCallsign() {
		// Replaces null with CharArray.EMPTY and stores it, so this getter never returns null.
		if(Objects.isNull(this.callsign))
			this.callsign = CharArray.EMPTY;
		return this.callsign;
	}

	/**
	 * Aircraft short name
	 */
	public UavionixAdsbOutCfg setCallsign(CharArray callsign) {
		this.callsign = callsign;
		return this;
	}

	/**
	 * Aircraft short name
	 */
	public UavionixAdsbOutCfg setCallsign(CharSequence callsign) {
		// A null sequence becomes CharArray.EMPTY rather than null; any other sequence is wrapped
		// in a new CharArray.
		if(Objects.isNull(callsign))
			this.callsign = CharArray.EMPTY;
		else
			return setCallsign(new CharArray(callsign));
		return this;
	}

	/**
	 * Transmitting vehicle type. See enum ADSB_EMITTER_TYPE
	 */
	public int getEmittertype() {
		return emittertype;
	}

	/**
	 * Transmitting vehicle type. See enum ADSB_EMITTER_TYPE
	 */
	public UavionixAdsbOutCfg setEmittertype(int emittertype) {
		this.emittertype = emittertype;
		return this;
	}

	/**
	 * Aircraft length and width encoding (table 2-35 of DO-282B)
	 */
	public int getAircraftsize() {
		return aircraftsize;
	}

	/**
	 * Aircraft length and width encoding (table 2-35 of DO-282B)
	 */
	public UavionixAdsbOutCfg setAircraftsize(int aircraftsize) {
		this.aircraftsize = aircraftsize;
		return this;
	}

	/**
	 * GPS antenna lateral offset (table 2-36 of DO-282B)
	 */
	public int getGpsoffsetlat() {
		return gpsoffsetlat;
	}

	/**
	 * GPS antenna lateral offset (table 2-36 of DO-282B)
	 */
	public UavionixAdsbOutCfg setGpsoffsetlat(int gpsoffsetlat) {
		this.gpsoffsetlat = gpsoffsetlat;
		return this;
	}

	/**
	 * GPS antenna longitudinal offset from nose  (table 2-37 DO-282B)
	 */
	public int getGpsoffsetlon() {
		return gpsoffsetlon;
	}

	/**
	 * GPS antenna longitudinal offset from nose  (table 2-37 DO-282B)
	 */
	public UavionixAdsbOutCfg setGpsoffsetlon(int gpsoffsetlon) {
		this.gpsoffsetlon = gpsoffsetlon;
		return this;
	}

	/**
	 * ADS-B transponder RF capabilities
	 */
	public int getRfselect() {
		return rfselect;
	}

	/**
	 * ADS-B transponder RF capabilities
	 */
	public UavionixAdsbOutCfg setRfselect(int rfselect) {
		this.rfselect = rfselect;
		return this;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o)
			return true;
		if(!(o instanceof UavionixAdsbOutCfg))
			return false;
		UavionixAdsbOutCfg rhs = (UavionixAdsbOutCfg)o;
		// Compares every encoded field. Callsign goes through Objects.equals because the field can
		// still be null before the getter runs.
		return this.icao == rhs.icao
			&& this.stallspeed == rhs.stallspeed
			&& Objects.equals(this.callsign, rhs.callsign)
			&& this.emittertype == rhs.emittertype
			&& this.aircraftsize == rhs.aircraftsize
			&& this.gpsoffsetlat == rhs.gpsoffsetlat
			&& this.gpsoffsetlon == rhs.gpsoffsetlon
			&& this.rfselect == rhs.rfselect;
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal instances hash alike.
		return Objects.hash(this.icao, this.stallspeed, this.callsign, this.emittertype, this.aircraftsize, this.gpsoffsetlat, this.gpsoffsetlon, this.rfselect);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("{\"UavionixAdsbOutCfg\":{");
		builder.append("\"icao\":").append(this.icao);
		builder.append("\"stallspeed\":").append(this.stallspeed);
		builder.append("\"callsign\":").append("\"").append(this.callsign).append("\"");
		builder.append("\"emittertype\":").append(this.emittertype);
		builder.append("\"aircraftsize\":").append(this.aircraftsize);
		builder.append("\"gpsoffsetlat\":").append(this.gpsoffsetlat);
		builder.append("\"gpsoffsetlon\":").append(this.gpsoffsetlon);
		builder.append("\"rfselect\":").append(this.rfselect);
		builder.append("}}");
		return builder.toString();
	}

	@Override
	public final int estimatedLength() {
		// This must match payloadLength 20 in the annotation: 4 (icao) + 2 (stallspeed) + 9
		// (callsign) + 5 single bytes.
		return 20;
	}
}
