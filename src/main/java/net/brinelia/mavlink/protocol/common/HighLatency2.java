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
@MavlinkMsg(msgId=235, crc=179, payloadLength=42)
@Deprecated
public final class HighLatency2 implements PayloadCodec<HighLatency2> {

	/**
	 * Timestamp (milliseconds since boot or Unix epoch)
	 */
	private long timestamp;
	/**
	 * Latitude
	 */
	private int latitude;
	/**
	 * Longitude
	 */
	private int longitude;
	/**
	 * A bitfield for use for autopilot-specific flags.
	 */
	private int customMode;
	/**
	 * Altitude above mean sea level
	 */
	private int altitude;
	/**
	 * Altitude setpoint
	 */
	private int targetAltitude;
	/**
	 * Distance to target waypoint or position
	 */
	private int targetDistance;
	/**
	 * Current waypoint number
	 */
	private int wpNum;
	/**
	 * Bitmap of failure flags.
	 */
	private int failureFlags;
	/**
	 * Type of the MAV (quadrotor, helicopter, etc.)
	 */
	private int type;
	/**
	 * Autopilot type / class. Use MAV_AUTOPILOT_INVALID for components that are not flight controllers.
	 */
	private int autopilot;
	/**
	 * Heading
	 */
	private int heading;
	/**
	 * Heading setpoint
	 */
	private int targetHeading;
	/**
	 * Throttle
	 */
	private int throttle;
	/**
	 * Airspeed
	 */
	private int airspeed;
	/**
	 * Airspeed setpoint
	 */
	private int airspeedSp;
	/**
	 * Groundspeed
	 */
	private int groundspeed;
	/**
	 * Windspeed
	 */
	private int windspeed;
	/**
	 * Wind heading
	 */
	private int windHeading;
	/**
	 * Maximum error horizontal position since last message
	 */
	private int eph;
	/**
	 * Maximum error vertical position since last message
	 */
	private int epv;
	/**
	 * Air temperature from airspeed sensor
	 */
	private int temperatureAir;
	/**
	 * Maximum climb rate magnitude since last message
	 */
	private int climbRate;
	/**
	 * Battery level (-1 if field not provided).
	 */
	private int battery;
	/**
	 * Field for custom payload.
	 */
	private int custom0;
	/**
	 * Field for custom payload.
	 */
	private int custom1;
	/**
	 * Field for custom payload.
	 */
	private int custom2;

	/**
	 * All fields start at zero. decode overwrites them in place and returns this same instance, so
	 * a reused object holds only the last frame read.
	 */
	public HighLatency2() {
	}

	/**
	 * Reads the 42-byte payload in wire order, using the buffer's byte order. Fields run from
	 * 4-byte to 2-byte to 1-byte, and moving any read here or write in encode shifts every later
	 * field. An underflow throws partway, and the earlier fields are already replaced.
	 */
	@Override
    public HighLatency2 decode(ByteBuffer buffer) throws Exception {
    	// Unsigned 32-bit milliseconds, so it is held in a long. encode keeps only the low 32
    	// bits, so values past 4294967295 ms, about 49.7 days, wrap.
    	timestamp = buffer.getInt() & 0xffffffffL;
		latitude = buffer.getInt();
		longitude = buffer.getInt();
		// Unlike customMode in HighLatency, this one is only 16 bits wide, so an int holds it.
		// 0xffff reads as 65535.
		customMode = buffer.getShort() & 0xffff;
		// Altitudes are signed meters read without a mask, so -5 m below sea level arrives as -5.
		altitude = buffer.getShort();
		targetAltitude = buffer.getShort();
		// Decameters: 1500 m is stored as 150, and the unsigned range reaches 655350 m.
		targetDistance = buffer.getShort() & 0xffff;
		wpNum = buffer.getShort() & 0xffff;
		failureFlags = buffer.getShort() & 0xffff;
		type = buffer.get() & 0xff;
		autopilot = buffer.get() & 0xff;
		// Headings and wind heading are half-degrees in one unsigned byte. 270 degrees is 135, so
		// a full turn fits below 256.
		heading = buffer.get() & 0xff;
		targetHeading = buffer.get() & 0xff;
		// Throttle is unsigned here, unlike the signed throttle in HighLatency. 0xff reads as 255.
		throttle = buffer.get() & 0xff;
		// Speeds are m/s times 5. 12 m/s is 60, and one byte caps them at 51 m/s.
		airspeed = buffer.get() & 0xff;
		airspeedSp = buffer.get() & 0xff;
		groundspeed = buffer.get() & 0xff;
		windspeed = buffer.get() & 0xff;
		windHeading = buffer.get() & 0xff;
		// eph and epv are decimeters. 2.5 m is 25, with a cap of 25.5 m.
		eph = buffer.get() & 0xff;
		epv = buffer.get() & 0xff;
		// From here on, every byte is signed and unmasked, so battery's -1 for not provided
		// decodes as -1 rather than 255.
		temperatureAir = buffer.get();
		climbRate = buffer.get();
		battery = buffer.get();
		custom0 = buffer.get();
		custom1 = buffer.get();
		custom2 = buffer.get();
		return this;
    }
    
    /**
     * Mirrors decode field for field. The casts drop high bits without any check, so
     * setHeading(300) is sent as 44, and a negative altitude keeps its sign only within the 16-bit
     * range.
     */
    @Override
    public HighLatency2 encode(ByteBuffer buffer) throws Exception {
    	buffer.putInt((int) timestamp);
		buffer.putInt(latitude);
		buffer.putInt(longitude);
		buffer.putShort((short) customMode);
		buffer.putShort((short) altitude);
		buffer.putShort((short) targetAltitude);
		buffer.putShort((short) targetDistance);
		buffer.putShort((short) wpNum);
		buffer.putShort((short) failureFlags);
		buffer.put((byte) type);
		buffer.put((byte) autopilot);
		buffer.put((byte) heading);
		buffer.put((byte) targetHeading);
		buffer.put((byte) throttle);
		buffer.put((byte) airspeed);
		buffer.put((byte) airspeedSp);
		buffer.put((byte) groundspeed);
		buffer.put((byte) windspeed);
		buffer.put((byte) windHeading);
		buffer.put((byte) eph);
		buffer.put((byte) epv);
		buffer.put((byte) temperatureAir);
		buffer.put((byte) climbRate);
		buffer.put((byte) battery);
		buffer.put((byte) custom0);
		buffer.put((byte) custom1);
		buffer.put((byte) custom2);
    	return this;
    }
   
	/**
	 * Timestamp (milliseconds since boot or Unix epoch)
	 *  Unsigned 32 bit value.
	 */
    public long getTimestamp() {
    	return timestamp;
    }
    
    public HighLatency2 setTimestamp(final long timestamp) {
    	this.timestamp = timestamp;
    	return this;
    }

	/**
	 * Latitude
	 *  Multiplied by 10^7. Signed 32 bit value.
	 */
    public int getLatitude() {
    	return latitude;
    }
    
    public HighLatency2 setLatitude(final int latitude) {
    	this.latitude = latitude;
    	return this;
    }

	/**
	 * Longitude
	 *  Multiplied by 10^7.  Signed 32 bit value.
	 */
    public int getLongitude() {
    	return longitude;
    }
    
    public HighLatency2 setLongitude(final int longitude) {
    	this.longitude = longitude;
    	return this;
    }

	/**
	 * A bitfield for use for autopilot-specific flags.
	 *  Unsigned 16 bit value.
	 */
    public int getCustomMode() {
    	return customMode;
    }
    
    public HighLatency2 setCustomMode(final int customMode) {
    	this.customMode = customMode;
    	return this;
    }

	/**
	 * Altitude above mean sea level
	 *  m.  Signed 16 bit value.
	 */
    public int getAltitude() {
    	return altitude;
    }
    
    public HighLatency2 setAltitude(final int altitude) {
    	this.altitude = altitude;
    	return this;
    }

	/**
	 * Altitude setpoint
	 *  m.  Signed 16 bit value.
	 */
    public int getTargetAltitude() {
    	return targetAltitude;
    }
    
    public HighLatency2 setTargetAltitude(final int targetAltitude) {
    	this.targetAltitude = targetAltitude;
    	return this;
    }

	/**
	 * Distance to target waypoint or position
	 *  dam.  Unsigned 16 bit value.
	 */
    public int getTargetDistance() {
    	return targetDistance;
    }
    
    public HighLatency2 setTargetDistance(final int targetDistance) {
    	this.targetDistance = targetDistance;
    	return this;
    }

	/**
	 * Current waypoint number
	 *  Unsigned 16 bit value.
	 */
    public int getWpNum() {
    	return wpNum;
    }
    
    public HighLatency2 setWpNum(final int wpNum) {
    	this.wpNum = wpNum;
    	return this;
    }

	/**
	 * Bitmap of failure flags.
	 *  Unsigned 16 bit value.
	 */
    public int getFailureFlags() {
    	return failureFlags;
    }
    
    public HighLatency2 setFailureFlags(final int failureFlags) {
    	this.failureFlags = failureFlags;
    	return this;
    }

	/**
	 * Type of the MAV (quadrotor, helicopter, etc.)
	 *  Unsigned 8 bit value.
	 */
    public int getType() {
    	return type;
    }
    
    public HighLatency2 setType(final int type) {
    	this.type = type;
    	return this;
    }

	/**
	 * Autopilot type / class. Use MAV_AUTOPILOT_INVALID for components that are not flight controllers.
	 *  Unsigned 8 bit value.
	 */
    public int getAutopilot() {
    	return autopilot;
    }
    
    public HighLatency2 setAutopilot(final int autopilot) {
    	this.autopilot = autopilot;
    	return this;
    }

	/**
	 * Heading
	 *  deg/2.  Unsigned 8 bit value.
	 */
    public int getHeading() {
    	return heading;
    }
    
    public HighLatency2 setHeading(final int heading) {
    	this.heading = heading;
    	return this;
    }

	/**
	 * Heading setpoint
	 *  deg/2.  Unsigned 8 bit value.
	 */
    public int getTargetHeading() {
    	return targetHeading;
    }
    
    public HighLatency2 setTargetHeading(final int targetHeading) {
    	this.targetHeading = targetHeading;
    	return this;
    }

	/**
	 * Throttle
	 *  %.  Unsigned 8 bit value.
	 */
    public int getThrottle() {
    	return throttle;
    }
    
    public HighLatency2 setThrottle(final int throttle) {
    	this.throttle = throttle;
    	return this;
    }

	/**
	 * Airspeed
	 *  m/s*5.  Unsigned 8 bit value.
	 */
    public int getAirspeed() {
    	return airspeed;
    }
    
    public HighLatency2 setAirspeed(final int airspeed) {
    	this.airspeed = airspeed;
    	return this;
    }

	/**
	 * Airspeed setpoint
	 *  m/s*5.  Unsigned 8 bit value.
	 */
    public int getAirspeedSp() {
    	return airspeedSp;
    }
    
    public HighLatency2 setAirspeedSp(final int airspeedSp) {
    	this.airspeedSp = airspeedSp;
    	return this;
    }

	/**
	 * Groundspeed
	 *  m/s*5.  Unsigned 8 bit value.
	 */
    public int getGroundspeed() {
    	return groundspeed;
    }
    
    public HighLatency2 setGroundspeed(final int groundspeed) {
    	this.groundspeed = groundspeed;
    	return this;
    }

	/**
	 * Windspeed
	 *  m/s*5.  Unsigned 8 bit value.
	 */
    public int getWindspeed() {
    	return windspeed;
    }
    
    public HighLatency2 setWindspeed(final int windspeed) {
    	this.windspeed = windspeed;
    	return this;
    }

	/**
	 * Wind heading
	 *  deg/2.  Unsigned 8 bit value.
	 */
    public int getWindHeading() {
    	return windHeading;
    }
    
    public HighLatency2 setWindHeading(final int windHeading) {
    	this.windHeading = windHeading;
    	return this;
    }

	/**
	 * Maximum error horizontal position since last message
	 *  dm.  Unsigned 8 bit value.
	 */
    public int getEph() {
    	return eph;
    }
    
    public HighLatency2 setEph(final int eph) {
    	this.eph = eph;
    	return this;
    }

	/**
	 * Maximum error vertical position since last message
	 *  dm.  Unsigned 8 bit value.
	 */
    public int getEpv() {
    	return epv;
    }
    
    public HighLatency2 setEpv(final int epv) {
    	this.epv = epv;
    	return this;
    }

	/**
	 * Air temperature from airspeed sensor
	 *  degC.  Signed 8 bit value.
	 */
    public int getTemperatureAir() {
    	return temperatureAir;
    }
    
    public HighLatency2 setTemperatureAir(final int temperatureAir) {
    	this.temperatureAir = temperatureAir;
    	return this;
    }

	/**
	 * Maximum climb rate magnitude since last message
	 *  m/s*5.  Signed 8 bit value.
	 */
    public int getClimbRate() {
    	return climbRate;
    }
    
    public HighLatency2 setClimbRate(final int climbRate) {
    	this.climbRate = climbRate;
    	return this;
    }

	/**
	 * Battery level (-1 if field not provided).
	 *  Signed 8 bit value.
	 */
    public int getBattery() {
    	return battery;
    }
    
    public HighLatency2 setBattery(final int battery) {
    	this.battery = battery;
    	return this;
    }

	/**
	 * Field for custom payload.
	 *  Signed 8 bit value.
	 */
    public int getCustom0() {
    	return custom0;
    }
    
    public HighLatency2 setCustom0(final int custom0) {
    	this.custom0 = custom0;
    	return this;
    }

	/**
	 * Field for custom payload.
	 *  Signed 8 bit value.
	 */
    public int getCustom1() {
    	return custom1;
    }
    
    public HighLatency2 setCustom1(final int custom1) {
    	this.custom1 = custom1;
    	return this;
    }

	/**
	 * Field for custom payload.
	 *  Signed 8 bit value.
	 */
    public int getCustom2() {
    	return custom2;
    }
    
    public HighLatency2 setCustom2(final int custom2) {
    	this.custom2 = custom2;
    	return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighLatency2)) {
            return false;
        }
        
        HighLatency2 o = (HighLatency2) obj;

        // Compares all 27 fields, the same set that hashCode hashes, keeping the two consistent.
        return  this.timestamp == o.timestamp
				&&  this.latitude == o.latitude
				&&  this.longitude == o.longitude
				&&  this.customMode == o.customMode
				&&  this.altitude == o.altitude
				&&  this.targetAltitude == o.targetAltitude
				&&  this.targetDistance == o.targetDistance
				&&  this.wpNum == o.wpNum
				&&  this.failureFlags == o.failureFlags
				&&  this.type == o.type
				&&  this.autopilot == o.autopilot
				&&  this.heading == o.heading
				&&  this.targetHeading == o.targetHeading
				&&  this.throttle == o.throttle
				&&  this.airspeed == o.airspeed
				&&  this.airspeedSp == o.airspeedSp
				&&  this.groundspeed == o.groundspeed
				&&  this.windspeed == o.windspeed
				&&  this.windHeading == o.windHeading
				&&  this.eph == o.eph
				&&  this.epv == o.epv
				&&  this.temperatureAir == o.temperatureAir
				&&  this.climbRate == o.climbRate
				&&  this.battery == o.battery
				&&  this.custom0 == o.custom0
				&&  this.custom1 == o.custom1
				&&  this.custom2 == o.custom2
;

    }
    
    @Override
    public int hashCode() {
        return Objects.hash(timestamp, latitude, longitude, customMode, altitude, targetAltitude, targetDistance, wpNum, failureFlags, type, autopilot, heading, targetHeading, throttle, airspeed, airspeedSp, groundspeed, windspeed, windHeading, eph, epv, temperatureAir, climbRate, battery, custom0, custom1, custom2);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("{");
        sb.append("\"HighLatency2\":");
        sb.append("{");
        sb.append("\"timestamp\":").append(timestamp);
		sb.append(",\"latitude\":").append(latitude);
		sb.append(",\"longitude\":").append(longitude);
		sb.append(",\"customMode\":").append(customMode);
		sb.append(",\"altitude\":").append(altitude);
		sb.append(",\"targetAltitude\":").append(targetAltitude);
		sb.append(",\"targetDistance\":").append(targetDistance);
		sb.append(",\"wpNum\":").append(wpNum);
		sb.append(",\"failureFlags\":").append(failureFlags);
		sb.append(",\"type\":").append(type);
		sb.append(",\"autopilot\":").append(autopilot);
		sb.append(",\"heading\":").append(heading);
		sb.append(",\"targetHeading\":").append(targetHeading);
		sb.append(",\"throttle\":").append(throttle);
		sb.append(",\"airspeed\":").append(airspeed);
		sb.append(",\"airspeedSp\":").append(airspeedSp);
		sb.append(",\"groundspeed\":").append(groundspeed);
		sb.append(",\"windspeed\":").append(windspeed);
		sb.append(",\"windHeading\":").append(windHeading);
		sb.append(",\"eph\":").append(eph);
		sb.append(",\"epv\":").append(epv);
		sb.append(",\"temperatureAir\":").append(temperatureAir);
		sb.append(",\"climbRate\":").append(climbRate);
		sb.append(",\"battery\":").append(battery);
		sb.append(",\"custom0\":").append(custom0);
		sb.append(",\"custom1\":").append(custom1);
		sb.append(",\"custom2\":").append(custom2);
        sb.append("}");
        sb.append("}");

        return sb.toString();
    }

    /**
     * Must match payloadLength 42: three 4-byte fields, six 2-byte fields and eighteen single
     * bytes.
     */
    @Override
    public final int estimatedLength() {
        return 42;
    }

}
