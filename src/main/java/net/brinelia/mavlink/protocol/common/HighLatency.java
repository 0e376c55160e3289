package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Message appropriate for high latency connections like Iridium
 *
 */
// message ID and CRC extra
@MavlinkMsg(msgId=234, crc=150, payloadLength=40)
public final class HighLatency implements PayloadCodec<HighLatency> {

	/**
	 * A bitfield for use for autopilot-specific flags.
	 */
	private long customMode;
	/**
	 * Latitude
	 */
	private int latitude;
	/**
	 * Longitude
	 */
	private int longitude;
	/**
	 * roll
	 */
	private int roll;
	/**
	 * pitch
	 */
	private int pitch;
	/**
	 * heading
	 */
	private int heading;
	/**
	 * heading setpoint
	 */
	private int headingSp;
	/**
	 * Altitude above mean sea level
	 */
	private int altitudeAmsl;
	/**
	 * Altitude setpoint relative to the home position
	 */
	private int altitudeSp;
	/**
	 * distance to target
	 */
	private int wpDistance;
	/**
	 * System mode bitfield, see MAV_MODE_FLAGS ENUM in mavlink/include/mavlink_types.h
	 */
	private int baseMode;
	/**
	 * The landed state. Is set to MAV_LANDED_STATE_UNDEFINED if landed state is unknown.
	 */
	private int landedState;
	/**
	 * throttle (percentage)
	 */
	private int throttle;
	/**
	 * airspeed
	 */
	private int airspeed;
	/**
	 * airspeed setpoint
	 */
	private int airspeedSp;
	/**
	 * groundspeed
	 */
	private int groundspeed;
	/**
	 * climb rate
	 */
	private int climbRate;
	/**
	 * Number of satellites visible. If unknown, set to 255
	 */
	private int gpsNsat;
	/**
	 * GPS Fix type.
	 */
	private int gpsFixType;
	/**
	 * Remaining battery (percentage)
	 */
	private int batteryRemaining;
	/**
	 * Autopilot temperature (degrees C)
	 */
	private int temperature;
	/**
	 * Air temperature (degrees C) from airspeed sensor
	 */
	private int temperatureAir;
	/**
	 * failsafe (each bit represents a failsafe where 0=ok, 1=failsafe active (bit0:RC, bit1:batt, bit2:GPS, bit3:GCS, bit4:fence)
	 */
	private int failsafe;
	/**
	 * current waypoint number
	 */
	private int wpNum;

	/**
	 * All fields start at zero. decode overwrites them in place and returns this same instance, so
	 * a reused object holds only the last frame read.
	 */
	public HighLatency() {
	}

	/**
	 * Reads the 40-byte payload in wire order, using the buffer's byte order. Fields run from
	 * 4-byte to 2-byte to 1-byte, and reordering a read here or a write in encode shifts every
	 * later field. An underflow throws partway, and the earlier fields are already replaced.
	 */
	@Override
    public HighLatency decode(ByteBuffer buffer) throws Exception {
    	// Unsigned 32-bit, so it is held in a long. 0xffffffff reads as 4294967295.
    	customMode = buffer.getInt() & 0xffffffffL;
		// Degrees times 1e7, signed. 47.5 degrees is 475000000, and ±180 degrees still fits in an
		// int.
		latitude = buffer.getInt();
		longitude = buffer.getInt();
		// Signed hundredths of a degree, read without a mask so negatives survive. -12.34 degrees
		// arrives as -1234.
		roll = buffer.getShort();
		pitch = buffer.getShort();
		// heading is the only unsigned angle. 0xffff reads as 65535 here but as -1 for headingSp
		// below. Hundredths let 359.99 degrees fit as 35999.
		heading = buffer.getShort() & 0xffff;
		headingSp = buffer.getShort();
		altitudeAmsl = buffer.getShort();
		altitudeSp = buffer.getShort();
		// Unsigned 16-bit meters, so distances up to 65535 m stay positive.
		wpDistance = buffer.getShort() & 0xffff;
		baseMode = buffer.get() & 0xff;
		landedState = buffer.get() & 0xff;
		// throttle, climbRate and both temperatures are signed bytes and skip the mask, so 0xff
		// gives -1, not 255.
		throttle = buffer.get();
		airspeed = buffer.get() & 0xff;
		airspeedSp = buffer.get() & 0xff;
		groundspeed = buffer.get() & 0xff;
		climbRate = buffer.get();
		// Masked so the value 255 used for unknown stays 255 rather than becoming -1.
		gpsNsat = buffer.get() & 0xff;
		gpsFixType = buffer.get() & 0xff;
		batteryRemaining = buffer.get() & 0xff;
		temperature = buffer.get();
		temperatureAir = buffer.get();
		failsafe = buffer.get() & 0xff;
		wpNum = buffer.get() & 0xff;
		return this;
    }
    
    /**
     * Mirrors decode field for field. The short and byte casts drop high bits without any check,
     * so a roll of 40000 is sent as -25536.
     */
    @Override
    public HighLatency encode(ByteBuffer buffer) throws Exception {
    	// The cast keeps the low 32 bits, so any long from 0 to 4294967295 round-trips through
    	// decode unchanged.
    	buffer.putInt((int) customMode);
		buffer.putInt(latitude);
		buffer.putInt(longitude);
		buffer.putShort((short) roll);
		buffer.putShort((short) pitch);
		buffer.putShort((short) heading);
		buffer.putShort((short) headingSp);
		buffer.putShort((short) altitudeAmsl);
		buffer.putShort((short) altitudeSp);
		buffer.putShort((short) wpDistance);
		buffer.put((byte) baseMode);
		buffer.put((byte) landedState);
		buffer.put((byte) throttle);
		buffer.put((byte) airspeed);
		buffer.put((byte) airspeedSp);
		buffer.put((byte) groundspeed);
		buffer.put((byte) climbRate);
		buffer.put((byte) gpsNsat);
		buffer.put((byte) gpsFixType);
		buffer.put((byte) batteryRemaining);
		buffer.put((byte) temperature);
		buffer.put((byte) temperatureAir);
		buffer.put((byte) failsafe);
		buffer.put((byte) wpNum);
    	return this;
    }
   
	/**
	 * A bitfield for use for autopilot-specific flags.
	 *  Unsigned 32 bit value.
	 */
    public long getCustomMode() {
    	return customMode;
    }
    
    public HighLatency setCustomMode(final long customMode) {
    	this.customMode = customMode;
    	return this;
    }

	/**
	 * Latitude
	 *  Multiplied by 1e7.  Signed 32 bit value.
	 */
    public int getLatitude() {
    	return latitude;
    }
    
    public HighLatency setLatitude(final int latitude) {
    	this.latitude = latitude;
    	return this;
    }

	/**
	 * Longitude
	 *  Multiplied by 1e7.  Signed 32 bit value.
	 */
    public int getLongitude() {
    	return longitude;
    }
    
    public HighLatency setLongitude(final int longitude) {
    	this.longitude = longitude;
    	return this;
    }

	/**
	 * roll
	 *  Multiplied by 100.  Signed 16 bit value.
	 */
    public int getRoll() {
    	return roll;
    }
    
    public HighLatency setRoll(final int roll) {
    	this.roll = roll;
    	return this;
    }

	/**
	 * pitch
	 *  Multiplied by 100.  Signed 16 bit value.
	 */
    public int getPitch() {
    	return pitch;
    }
    
    public HighLatency setPitch(final int pitch) {
    	this.pitch = pitch;
    	return this;
    }

	/**
	 * heading
	 *  Multiplied by 100.  Unsigned 16 bit value.
	 */
    public int getHeading() {
    	return heading;
    }
    
    public HighLatency setHeading(final int heading) {
    	this.heading = heading;
    	return this;
    }

	/**
	 * heading setpoint
	 *  Multiplied by 100.  Signed 16 bit value.
	 */
    public int getHeadingSp() {
    	return headingSp;
    }
    
    public HighLatency setHeadingSp(final int headingSp) {
    	this.headingSp = headingSp;
    	return this;
    }

	/**
	 * Altitude above mean sea level
	 *  meters.  Signed 16 bit value.
	 */
    public int getAltitudeAmsl() {
    	return altitudeAmsl;
    }
    
    public HighLatency setAltitudeAmsl(final int altitudeAmsl) {
    	this.altitudeAmsl = altitudeAmsl;
    	return this;
    }

	/**
	 * Altitude setpoint relative to the home position
	 *  meters.  Signed 16 bit value.
	 */
    public int getAltitudeSp() {
    	return altitudeSp;
    }
    
    public HighLatency setAltitudeSp(final int altitudeSp) {
    	this.altitudeSp = altitudeSp;
    	return this;
    }

	/**
	 * distance to target
	 *  meters.  Unsigned 16 bit value.
	 */
    public int getWpDistance() {
    	return wpDistance;
    }
    
    public HighLatency setWpDistance(final int wpDistance) {
    	this.wpDistance = wpDistance;
    	return this;
    }

	/**
	 * System mode bitfield, see MAV_MODE_FLAGS ENUM in mavlink/include/mavlink_types.h
	 *  Unsigned 8 bit value.
	 */
    public int getBaseMode() {
    	return baseMode;
    }
    
    public HighLatency setBaseMode(final int baseMode) {
    	this.baseMode = baseMode;
    	return this;
    }

	/**
	 * The landed state. Is set to MAV_LANDED_STATE_UNDEFINED if landed state is unknown.
	 *  Unsigned 8 bit value.
	 */
    public int getLandedState() {
    	return landedState;
    }
    
    public HighLatency setLandedState(final int landedState) {
    	this.landedState = landedState;
    	return this;
    }

	/**
	 * throttle (percentage)
	 *  Signed 8 bit value.
	 */
    public int getThrottle() {
    	return throttle;
    }
    
    public HighLatency setThrottle(final int throttle) {
    	this.throttle = throttle;
    	return this;
    }

	/**
	 * airspeed
	 *  km/h.  Unsigned 8 bit value.
	 */
    public int getAirspeed() {
    	return airspeed;
    }
    
    public HighLatency setAirspeed(final int airspeed) {
    	this.airspeed = airspeed;
    	return this;
    }

	/**
	 * airspeed setpoint
	 *  km/h.  Unsigned 8 bit value.
	 */
    public int getAirspeedSp() {
    	return airspeedSp;
    }
    
    public HighLatency setAirspeedSp(final int airspeedSp) {
    	this.airspeedSp = airspeedSp;
    	return this;
    }

	/**
	 * groundspeed
	 *  km/h.  Unsigned 8 bit value.
	 */
    public int getGroundspeed() {
    	return groundspeed;
    }
    
    public HighLatency setGroundspeed(final int groundspeed) {
    	this.groundspeed = groundspeed;
    	return this;
    }

	/**
	 * climb rate
	 *  Signed 8 bit value.
	 */
    public int getClimbRate() {
    	return climbRate;
    }
    
    public HighLatency setClimbRate(final int climbRate) {
    	this.climbRate = climbRate;
    	return this;
    }

	/**
	 * Number of satellites visible. If unknown, set to 255
	 *  Unsigned 8 bit value.
	 */
    public int getGpsNsat() {
    	return gpsNsat;
    }
    
    public HighLatency setGpsNsat(final int gpsNsat) {
    	this.gpsNsat = gpsNsat;
    	return this;
    }

	/**
	 * GPS Fix type.
	 *  Unsigned 8 bit value.
	 */
    public int getGpsFixType() {
    	return gpsFixType;
    }
    
    public HighLatency setGpsFixType(final int gpsFixType) {
    	this.gpsFixType = gpsFixType;
    	return this;
    }

	/**
	 * Remaining battery (percentage)
	 *  Unsigned 8 bit value.
	 */
    public int getBatteryRemaining() {
    	return batteryRemaining;
    }
    
    public HighLatency setBatteryRemaining(final int batteryRemaining) {
    	this.batteryRemaining = batteryRemaining;
    	return this;
    }

	/**
	 * Autopilot temperature (degrees C)
	 *  celsius.  Signed 8 bit value.
	 */
    public int getTemperature() {
    	return temperature;
    }
    
    public HighLatency setTemperature(final int temperature) {
    	this.temperature = temperature;
    	return this;
    }

	/**
	 * Air temperature (degrees C) from airspeed sensor
	 *  celsius.  Signed 8 bit value.
	 */
    public int getTemperatureAir() {
    	return temperatureAir;
    }
    
    public HighLatency setTemperatureAir(final int temperatureAir) {
    	this.temperatureAir = temperatureAir;
    	return this;
    }

	/**
	 * failsafe (each bit represents a failsafe where 0=ok, 1=failsafe active (bit0:RC, bit1:batt, bit2:GPS, bit3:GCS, bit4:fence)
	 *  Unsigned 8 bit value.
	 */
    public int getFailsafe() {
    	return failsafe;
    }
    
    public HighLatency setFailsafe(final int failsafe) {
    	this.failsafe = failsafe;
    	return this;
    }

	/**
	 * current waypoint number
	 *  Unsigned 8 bit value.
	 */
    public int getWpNum() {
    	return wpNum;
    }
    
    public HighLatency setWpNum(final int wpNum) {
    	this.wpNum = wpNum;
    	return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighLatency)) {
            return false;
        }
        
        HighLatency o = (HighLatency) obj;

        // Compares all 24 fields, the same set that hashCode hashes, keeping the two consistent.
        return  this.customMode == o.customMode
				&&  this.latitude == o.latitude
				&&  this.longitude == o.longitude
				&&  this.roll == o.roll
				&&  this.pitch == o.pitch
				&&  this.heading == o.heading
				&&  this.headingSp == o.headingSp
				&&  this.altitudeAmsl == o.altitudeAmsl
				&&  this.altitudeSp == o.altitudeSp
				&&  this.wpDistance == o.wpDistance
				&&  this.baseMode == o.baseMode
				&&  this.landedState == o.landedState
				&&  this.throttle == o.throttle
				&&  this.airspeed == o.airspeed
				&&  this.airspeedSp == o.airspeedSp
				&&  this.groundspeed == o.groundspeed
				&&  this.climbRate == o.climbRate
				&&  this.gpsNsat == o.gpsNsat
				&&  this.gpsFixType == o.gpsFixType
				&&  this.batteryRemaining == o.batteryRemaining
				&&  this.temperature == o.temperature
				&&  this.temperatureAir == o.temperatureAir
				&&  this.failsafe == o.failsafe
				&&  this.wpNum == o.wpNum
;

    }
    
    @Override
    public int hashCode() {
        return Objects.hash(customMode, latitude, longitude, roll, pitch, heading, headingSp, altitudeAmsl, altitudeSp, wpDistance, baseMode, landedState, throttle, airspeed, airspeedSp, groundspeed, climbRate, gpsNsat, gpsFixType, batteryRemaining, temperature, temperatureAir, failsafe, wpNum);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("{");
        sb.append("\"HighLatency\":");
        sb.append("{");
        sb.append("\"customMode\":").append(customMode);
		sb.append(",\"latitude\":").append(latitude);
		sb.append(",\"longitude\":").append(longitude);
		sb.append(",\"roll\":").append(roll);
		sb.append(",\"pitch\":").append(pitch);
		sb.append(",\"heading\":").append(heading);
		sb.append(",\"headingSp\":").append(headingSp);
		sb.append(",\"altitudeAmsl\":").append(altitudeAmsl);
		sb.append(",\"altitudeSp\":").append(altitudeSp);
		sb.append(",\"wpDistance\":").append(wpDistance);
		sb.append(",\"baseMode\":").append(baseMode);
		sb.append(",\"landedState\":").append(landedState);
		sb.append(",\"throttle\":").append(throttle);
		sb.append(",\"airspeed\":").append(airspeed);
		sb.append(",\"airspeedSp\":").append(airspeedSp);
		sb.append(",\"groundspeed\":").append(groundspeed);
		sb.append(",\"climbRate\":").append(climbRate);
		sb.append(",\"gpsNsat\":").append(gpsNsat);
		sb.append(",\"gpsFixType\":").append(gpsFixType);
		sb.append(",\"batteryRemaining\":").append(batteryRemaining);
		sb.append(",\"temperature\":").append(temperature);
		sb.append(",\"temperatureAir\":").append(temperatureAir);
		sb.append(",\"failsafe\":").append(failsafe);
		sb.append(",\"wpNum\":").append(wpNum);
        sb.append("}");
        sb.append("}");

        return sb.toString();
    }

    /**
     * Must match payloadLength 40: three 4-byte fields, seven 2-byte fields and fourteen single
     * bytes.
     */
    @Override
    public final int estimatedLength() {
        return 40;
    }

}
