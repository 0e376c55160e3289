package net.brinelia.mavlink.protocol.uavionix;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 	Dynamic data used to generate ADS-B out transponder data (send at 5Hz)
 */
@MavlinkMsg(msgId = 10002, crc = 186, payloadLength = 41)
public final class UavionixAdsbOutDynamic implements PayloadCodec<UavionixAdsbOutDynamic> {

	/**
	 	 * UTC time in seconds since GPS epoch (Jan 6, 1980). If unknown set to UINT32_MAX
	 	 */
	private long utctime;

	/**
	 	 * Latitude WGS84 (DEG * 1E7). If unknown set to INT32_MAX
	 	 */
	private int gpslat;

	/**
	 	 * Longitude WGS84 (DEG * 1E7). If unknown set to INT32_MAX
	 	 */
	private int gpslon;

	/**
	 	 * Altitude (WGS84, MSL) in meters * 1E-3. If unknown set to INT32_MAX
	 	 */
	private int gpsalt;

	/**
	 	 * Barometric pressure altitude (MSL) relative to a standard atmosphere of 1013.2 mBar and NOT bar corrected altitude (m * 1E-3). (up +ve). If unknown set to INT32_MAX
	 	 */
	private int baroaltmsl;

	/**
	 	 * Horizontal accuracy in mm (m * 1E-3). If unknown set to UINT32_MAX
	 	 */
	private long accuracyhor;

	/**
	 	 * Vertical accuracy in cm. If unknown set to UINT16_MAX
	 	 */
	private int accuracyvert;

	/**
	 	 * Velocity accuracy in mm/s (m * 1E-3). If unknown set to UINT16_MAX
	 	 */
	private int accuracyvel;

	/**
	 	 * GPS vertical speed in cm/s. If unknown set to INT16_MAX
	 	 */
	private int velvert;

	/**
	 	 * North-South velocity over ground in cm/s North +ve. If unknown set to INT16_MAX
	 	 */
	private int velns;

	/**
	 	 * East-West velocity over ground in cm/s East +ve. If unknown set to INT16_MAX
	 	 */
	private int velew;

	/**
	 	 * ADS-B transponder dynamic input state flags
	 	 */
	private int state;

	/**
	 	 * Mode A code (typically 1200 [0x04B0] for VFR)
	 	 */
	private int squawk;

	/**
	 	 * Type of position fix
	 	 */
	private int gpsfix;

	/**
	 	 * Number of satellites visible. If unknown set to UINT8_MAX
	 	 */
	private int numsats;

	/**
	 	 * Emergency status
	 	 */
	private int emergencystatus;

	@Override
	public UavionixAdsbOutDynamic decode(ByteBuffer buffer) throws Exception {
		// The unsigned 32-bit field is masked into a long; the unknown marker UINT32_MAX decodes
		// to 4294967295 rather than -1.
		this.utctime = buffer.getInt() & 0xffffffffL;
		// Signed fields are read without a mask so negative values keep their sign. A latitude of
		// -33.8 degrees travels as -338000000 (DEG * 1E7).
		this.gpslat = buffer.getInt();
		this.gpslon = buffer.getInt();
		this.gpsalt = buffer.getInt();
		this.baroaltmsl = buffer.getInt();
		// Unsigned like utctime, so the long holds 0..4294967295, with UINT32_MAX meaning unknown.
		this.accuracyhor = buffer.getInt() & 0xffffffffL;
		// The accuracy fields are unsigned 16-bit, masked to 0..65535, so UINT16_MAX reads as
		// 65535.
		this.accuracyvert = buffer.getShort() & 0xffff;
		this.accuracyvel = buffer.getShort() & 0xffff;
		// Velocities are signed 16-bit and left unmasked, so their range is -32768..32767 and
		// INT16_MAX is 32767.
		this.velvert = buffer.getShort();
		this.velns = buffer.getShort();
		this.velew = buffer.getShort();
		// The state flags and squawk are unsigned, and masking stops a set high bit from turning
		// the int negative.
		this.state = buffer.getShort() & 0xffff;
		this.squawk = buffer.getShort() & 0xffff;
		// The last three fields are single unsigned bytes, 0..255; numsats 255 is the unknown
		// marker.
		this.gpsfix = buffer.get() & 0xff;
		this.numsats = buffer.get() & 0xff;
		this.emergencystatus = buffer.get() & 0xff;
		return this;
	}

	@Override
	public UavionixAdsbOutDynamic encode(ByteBuffer buffer) throws Exception {
		// Wire order puts all 4-byte fields first, then 2-byte, then 1-byte, as MAVLink packs by
		// size. Decode must follow the same order. The cast sends 4294967295 as FF FF FF FF.
		buffer.putInt((int)this.utctime);
		buffer.putInt(this.gpslat);
		buffer.putInt(this.gpslon);
		buffer.putInt(this.gpsalt);
		buffer.putInt(this.baroaltmsl);
		buffer.putInt((int)this.accuracyhor);
		// Short casts keep only the low 16 bits, so ints outside the 16-bit range wrap on the
		// wire.
		buffer.putShort((short)this.accuracyvert);
		buffer.putShort((short)this.accuracyvel);
		buffer.putShort((short)this.velvert);
		buffer.putShort((short)this.velns);
		buffer.putShort((short)this.velew);
		buffer.putShort((short)this.state);
		buffer.putShort((short)this.squawk);
		// Byte casts keep only the low 8 bits, so values above 255 wrap.
		buffer.put((byte)this.gpsfix);
		buffer.put((byte)this.numsats);
		buffer.put((byte)this.emergencystatus);
		return this;
}
	/**
	 * UTC time in seconds since GPS epoch (Jan 6, 1980). If unknown set to UINT32_MAX
	 */
	public long getUtctime() {
		return utctime;
	}

	/**
	 * UTC time in seconds since GPS epoch (Jan 6, 1980). If unknown set to UINT32_MAX
	 */
	public UavionixAdsbOutDynamic setUtctime(long utctime) {
		this.utctime = utctime;
		return this;
	}

	/**
	 * Latitude WGS84 (DEG * 1E7). If unknown set to INT32_MAX
	 */
	public int getGpslat() {
		return gpslat;
	}

	/**
	 * Latitude WGS84 (DEG * 1E7). If unknown set to INT32_MAX
	 */
	public UavionixAdsbOutDynamic setGpslat(int gpslat) {
		this.gpslat = gpslat;
		return this;
	}

	/**
	 * Longitude WGS84 (DEG * 1E7). If unknown set to INT32_MAX
	 */
	public int getGpslon() {
		return gpslon;
	}

	/**
	 * Longitude WGS84 (DEG * 1E7). If unknown set to INT32_MAX
	 */
	public UavionixAdsbOutDynamic setGpslon(int gpslon) {
		this.gpslon = gpslon;
		return this;
	}

	/**
	 * Altitude (WGS84, MSL) in meters * 1E-3. If unknown set to INT32_MAX
	 */
	public int getGpsalt() {
		return gpsalt;
	}

	/**
	 * Altitude (WGS84, MSL) in meters * 1E-3. If unknown set to INT32_MAX
	 */
	public UavionixAdsbOutDynamic setGpsalt(int gpsalt) {
		this.gpsalt = gpsalt;
		return this;
	}

	/**
	 * Barometric pressure altitude (MSL) relative to a standard atmosphere of 1013.2 mBar and NOT bar corrected altitude (m * 1E-3). (up +ve). If unknown set to INT32_MAX
	 */
	public int getBaroaltmsl() {
		return baroaltmsl;
	}

	/**
	 * Barometric pressure altitude (MSL) relative to a standard atmosphere of 1013.2 mBar and NOT bar corrected altitude (m * 1E-3). (up +ve). If unknown set to INT32_MAX
	 */
	public UavionixAdsbOutDynamic setBaroaltmsl(int baroaltmsl) {
		this.baroaltmsl = baroaltmsl;
		return this;
	}

	/**
	 * Horizontal accuracy in mm (m * 1E-3). If unknown set to UINT32_MAX
	 */
	public long getAccuracyhor() {
		return accuracyhor;
	}

	/**
	 * Horizontal accuracy in mm (m * 1E-3). If unknown set to UINT32_MAX
	 */
	public UavionixAdsbOutDynamic setAccuracyhor(long accuracyhor) {
		this.accuracyhor = accuracyhor;
		return this;
	}

	/**
	 * Vertical accuracy in cm. If unknown set to UINT16_MAX
	 */
	public int getAccuracyvert() {
		return accuracyvert;
	}

	/**
	 * Vertical accuracy in cm. If unknown set to UINT16_MAX
	 */
	public UavionixAdsbOutDynamic setAccuracyvert(int accuracyvert) {
		this.accuracyvert = accuracyvert;
		return this;
	}

	/**
	 * Velocity accuracy in mm/s (m * 1E-3). If unknown set to UINT16_MAX
	 */
	public int getAccuracyvel() {
		return accuracyvel;
	}

	/**
	 * Velocity accuracy in mm/s (m * 1E-3). If unknown set to UINT16_MAX
	 */
	public UavionixAdsbOutDynamic setAccuracyvel(int accuracyvel) {
		this.accuracyvel = accuracyvel;
		return this;
	}

	/**
	 * GPS vertical speed in cm/s. If unknown set to INT16_MAX
	 */
	public int getVelvert() {
		return velvert;
	}

	/**
	 * GPS vertical speed in cm/s. If unknown set to INT16_MAX
	 */
	public UavionixAdsbOutDynamic setVelvert(int velvert) {
		this.velvert = velvert;
		return this;
	}

	/**
	 * North-South velocity over ground in cm/s North +ve. If unknown set to INT16_MAX
	 */
	public int getVelns() {
		return velns;
	}

	/**
	 * North-South velocity over ground in cm/s North +ve. If unknown set to INT16_MAX
	 */
	public UavionixAdsbOutDynamic setVelns(int velns) {
		this.velns = velns;
		return this;
	}

	/**
	 * East-West velocity over ground in cm/s East +ve. If unknown set to INT16_MAX
	 */
	public int getVelew() {
		return velew;
	}

	/**
	 * East-West velocity over ground in cm/s East +ve. If unknown set to INT16_MAX
	 */
	public UavionixAdsbOutDynamic setVelew(int velew) {
		this.velew = velew;
		return this;
	}

	/**
	 * ADS-B transponder dynamic input state flags
	 */
	public int getState() {
		return state;
	}

	/**
	 * ADS-B transponder dynamic input state flags
	 */
	public UavionixAdsbOutDynamic setState(int state) {
		this.state = state;
		return this;
	}

	/**
	 * Mode A code (typically 1200 [0x04B0] for VFR)
	 */
	public int getSquawk() {
		return squawk;
	}

	/**
	 * Mode A code (typically 1200 [0x04B0] for VFR)
	 */
	public UavionixAdsbOutDynamic setSquawk(int squawk) {
		this.squawk = squawk;
		return this;
	}

	/**
	 * Type of position fix
	 */
	public int getGpsfix() {
		return gpsfix;
	}

	/**
	 * Type of position fix
	 */
	public UavionixAdsbOutDynamic setGpsfix(int gpsfix) {
		this.gpsfix = gpsfix;
		return this;
	}

	/**
	 * Number of satellites visible. If unknown set to UINT8_MAX
	 */
	public int getNumsats() {
		return numsats;
	}

	/**
	 * Number of satellites visible. If unknown set to UINT8_MAX
	 */
	public UavionixAdsbOutDynamic setNumsats(int numsats) {
		this.numsats = numsats;
		return this;
	}

	/**
	 * Emergency status
	 */
	public int getEmergencystatus() {
		return emergencystatus;
	}

	/**
	 * Emergency status
	 */
	public UavionixAdsbOutDynamic setEmergencystatus(int emergencystatus) {
		this.emergencystatus = emergencystatus;
		return this;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o)
			return true;
		if(!(o instanceof UavionixAdsbOutDynamic))
			return false;
		UavionixAdsbOutDynamic rhs = (UavionixAdsbOutDynamic)o;
		// Every encoded field takes part, so instances that encode to the same bytes compare
		// equal.
		return this.utctime == rhs.utctime
			&& this.gpslat == rhs.gpslat
			&& this.gpslon == rhs.gpslon
			&& this.gpsalt == rhs.gpsalt
			&& this.baroaltmsl == rhs.baroaltmsl
			&& this.accuracyhor == rhs.accuracyhor
			&& this.accuracyvert == rhs.accuracyvert
			&& this.accuracyvel == rhs.accuracyvel
			&& this.velvert == rhs.velvert
			&& this.velns == rhs.velns
			&& this.velew == rhs.velew
			&& this.state == rhs.state
			&& this.squawk == rhs.squawk
			&& this.gpsfix == rhs.gpsfix
			&& this.numsats == rhs.numsats
			&& this.emergencystatus == rhs.emergencystatus;
	}
	
	@Override
	public int hashCode() {
		// Hashes exactly the fields used by equals, so equal instances hash alike.
		return Objects.hash(this.utctime, this.gpslat, this.gpslon, this.gpsalt, this.baroaltmsl, this.accuracyhor, this.accuracyvert, this.accuracyvel, this.velvert, this.velns, this.velew, this.state, this.squawk, this.gpsfix, this.numsats, this.emergencystatus);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(158);
		builder.append("{\"UavionixAdsbOutDynamic\":{");
		builder.append("\"utctime\":").append(this.utctime);
		builder.append("\"gpslat\":").append(this.gpslat);
		builder.append("\"gpslon\":").append(this.gpslon);
		builder.append("\"gpsalt\":").append(this.gpsalt);
		builder.append("\"baroaltmsl\":").append(this.baroaltmsl);
		builder.append("\"accuracyhor\":").append(this.accuracyhor);
		builder.append("\"accuracyvert\":").append(this.accuracyvert);
		builder.append("\"accuracyvel\":").append(this.accuracyvel);
		builder.append("\"velvert\":").append(this.velvert);
		builder.append("\"velns\":").append(this.velns);
		builder.append("\"velew\":").append(this.velew);
		builder.append("\"state\":").append(this.state);
		builder.append("\"squawk\":").append(this.squawk);
		builder.append("\"gpsfix\":").append(this.gpsfix);
		builder.append("\"numsats\":").append(this.numsats);
		builder.append("\"emergencystatus\":").append(this.emergencystatus);
		builder.append("}}");
		return builder.toString();
	}

	@Override
	public final int estimatedLength() {
		// This must match payloadLength 41 in the annotation: six 4-byte fields (24) plus seven
		// 2-byte fields (14) plus three bytes (3).
		return 41;
	}
}
