package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The heartbeat message shows that a system is present and responding.
 *
 * The type of the MAV and Autopilot hardware allow the
 * receiving system to treat further messages from this
 * system appropriate (e.g. by laying out the user
 * interface based on the autopilot).
 *
 */
// message ID and CRC extra
@MavlinkMsg(msgId=0, crc=50, payloadLength=9)
public final class Heartbeat implements PayloadCodec<Heartbeat> {

	/**
	 * A bitfield for use for autopilot-specific flags	
	 */
	private long customMode;
	/**
	 * Vehicle or component type. For a flight controller component the vehicle type as defined in enum MAV_TYPE. For communication component the type as defined in enum MAV_COMPONENT, expect MAV_COMPONENT_LOG.
	 */
	private int type;
	/**
	 * Autopilot type. Value as defined in enum MAV_AUTOPILOT.
	 */
	private int autopilot;
	/**
	 * System mode bitmap. Flags as defined in enum MAV_MODE_FLAG.
	 */
	private int baseMode;
	/**
	 * System status flag. Flags as defined in enum MAV_STATE.
	 */
	private int systemStatus;
	/**
	 * MAVLink version, not writable by user, gets added by protocol because of magic data type: uint8_t_mavlink_version.
	 */
	private int mavlinkVersion;

	/**
	 * All fields start at zero. decode overwrites them in place and returns this same instance, so
	 * a reused object holds only the last frame read.
	 */
	public Heartbeat() {
	}

	/**
	 * Reads the 9-byte payload in wire order, using whatever byte order the caller set on the
	 * buffer. With fewer than 9 bytes remaining, ByteBuffer throws partway, and the fields read
	 * before that point are already overwritten.
	 */
	@Override
    public Heartbeat decode(ByteBuffer buffer) throws Exception {
    	// The mask keeps the unsigned 32-bit value. Four 0xff bytes read as 4294967295, not -1.
    	customMode = buffer.getInt() & 0xffffffffL;
		// Each uint8 is masked, so 0xC8 reads as 200 rather than -56.
		type = buffer.get() & 0xff;
		autopilot = buffer.get() & 0xff;
		baseMode = buffer.get() & 0xff;
		systemStatus = buffer.get() & 0xff;
		mavlinkVersion = buffer.get() & 0xff;
		return this;
    }
    
    /**
     * Writes the fields in exactly the order decode reads them. Reordering either side shifts
     * every later field.
     */
    @Override
    public Heartbeat encode(ByteBuffer buffer) throws Exception {
    	buffer.putInt((int) customMode);
		// Setters do not range-check, and the casts keep only the low bits. setType(300) is sent
		// as 44, and a customMode of 4294967296 is sent as 0.
		buffer.put((byte) type);
		buffer.put((byte) autopilot);
		buffer.put((byte) baseMode);
		buffer.put((byte) systemStatus);
		buffer.put((byte) mavlinkVersion);
    	return this;
    }
   
	/**
	 * A bitfield for use for autopilot-specific flags
	 *  Unsigned 32 bit value.
	 */
    public long getCustomMode() {
    	return customMode;
    }
    
    public Heartbeat setCustomMode(final long customMode) {
    	this.customMode = customMode;
    	return this;
    }

	/**
	 * Vehicle or component type. For a flight controller component the vehicle type as defined in enum MAV_TYPE. For communication component the type as defined in enum MAV_COMPONENT, expect MAV_COMPONENT_LOG.
	 *  Unsigned 8 bit value.
	 */
    public int getType() {
    	return type;
    }
    
    public Heartbeat setType(final int type) {
    	this.type = type;
    	return this;
    }

	/**
	 * Autopilot type. Value as defined in enum MAV_AUTOPILOT.
	 *  Unsigned 8 bit value.
	 */
    public int getAutopilot() {
    	return autopilot;
    }
    
    public Heartbeat setAutopilot(final int autopilot) {
    	this.autopilot = autopilot;
    	return this;
    }

	/**
	 * System mode bitmap. Flags as defined in enum MAV_MODE_FLAG.
	 *  Unsigned 8 bit value.
	 */
    public int getBaseMode() {
    	return baseMode;
    }
    
    public Heartbeat setBaseMode(final int baseMode) {
    	this.baseMode = baseMode;
    	return this;
    }

	/**
	 * System status flag. Flags as defined in enum MAV_STATE.
	 *  Unsigned 8 bit value.
	 */
    public int getSystemStatus() {
    	return systemStatus;
    }
    
    public Heartbeat setSystemStatus(final int systemStatus) {
    	this.systemStatus = systemStatus;
    	return this;
    }

	/**
	 * MAVLink version, not writable by user, gets added by protocol because of magic data type: uint8_t_mavlink_version.
	 *  Unsigned 8 bit value.
	 */
    public int getMavlinkVersion() {
    	return mavlinkVersion;
    }
    
    public Heartbeat setMavlinkVersion(final int mavlinkVersion) {
    	this.mavlinkVersion = mavlinkVersion;
    	return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heartbeat)) {
            return false;
        }
        
        Heartbeat o = (Heartbeat) obj;

        // Compares every payload field, the same set that hashCode hashes, so equal objects hash
        // alike.
        return  this.customMode == o.customMode
				&&  this.type == o.type
				&&  this.autopilot == o.autopilot
				&&  this.baseMode == o.baseMode
				&&  this.systemStatus == o.systemStatus
				&&  this.mavlinkVersion == o.mavlinkVersion
;

    }
    
    @Override
    public int hashCode() {
        return Objects.hash(customMode, type, autopilot, baseMode, systemStatus, mavlinkVersion);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("{");
        sb.append("\"Heartbeat\":");
        sb.append("{");
        sb.append("\"customMode\":").append(customMode);
		sb.append("\"type\":").append(type);
		sb.append("\"autopilot\":").append(autopilot);
		sb.append("\"baseMode\":").append(baseMode);
		sb.append("\"systemStatus\":").append(systemStatus);
		sb.append("\"mavlinkVersion\":").append(mavlinkVersion);
        sb.append("}");
        sb.append("}");

        return sb.toString();
    }

    /**
     * Must stay equal to payloadLength in the annotation: 4 bytes for customMode plus five single
     * bytes is 9.
     */
    @Override
    public final int estimatedLength() {
        return 9;
    }

}
