package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payload is a 4-byte unsigned boot time plus six floats: 4 + 6×4 = 28 bytes.
 */
@MavlinkMsg(msgId = 30, payloadLength = 28, crc = 39)
public final class Attitude implements PayloadCodec<Attitude> {
	/**
	 * Timestamp (time since system boot). [ms]
	 */
	private long timeBootMs;
	/**
	 * Roll angle (-pi..+pi) [rad]
	 */
	private float roll;
	/**
	 * Pitch angle (-pi..+pi) [rad]
	 */
	private float pitch;
	/**
	 * Yaw angle (-pi..+pi) [rad]
	 */
	private float yaw;
	/**
	 * Roll angular speed [rad/s]
	 */
	private float rollspeed;
	/**
	 * Pitch angular speed [rad/s]
	 */
	private float pitchspeed;
	/**
	 * Yaw angular speed [rad/s]
	 */
	private float yawspeed;

    public Attitude() {
    }

    /**
     * Fields are read in wire order and must mirror encode. A buffer with fewer than 28 bytes left
     * throws partway, keeping the fields already read.
     */
    @Override
    public Attitude decode(ByteBuffer buffer) throws Exception {
		// The mask widens the unsigned 32-bit value without sign extension. Bytes that read as int
		// -1 become 4294967295 rather than -1.
		this.timeBootMs = buffer.getInt() & 0xFFFFFFFFL;
		this.roll = buffer.getFloat();
		this.pitch = buffer.getFloat();
		this.yaw = buffer.getFloat();
		this.rollspeed = buffer.getFloat();
		this.pitchspeed = buffer.getFloat();
		this.yawspeed = buffer.getFloat();
        return this;
    }

    @Override
    public Attitude encode(ByteBuffer buffer) throws Exception {
		// Only the low 32 bits are written. For example, 4294967296 ms goes out as 0, so decode
		// returns the value modulo 2^32.
		buffer.putInt((int)this.timeBootMs);
		buffer.putFloat(this.roll);
		buffer.putFloat(this.pitch);
		buffer.putFloat(this.yaw);
		buffer.putFloat(this.rollspeed);
		buffer.putFloat(this.pitchspeed);
		buffer.putFloat(this.yawspeed);
        return this;
    }

	/**
	 * Timestamp (time since system boot). [ms]
	 */
	public long getTimeBootMs() {
		return this.timeBootMs;
	}

	/**
	 * Timestamp (time since system boot). [ms]
	 */
    public Attitude setTimeBootMs(long timeBootMs) {
		// There is no range check. Values outside 0..4294967295 are kept here but do not survive
		// an encode and decode round trip.
		this.timeBootMs = timeBootMs;
        return this;
    }
	/**
	 * Roll angle (-pi..+pi) [rad]
	 */
	public float getRoll() {
		return this.roll;
	}

	/**
	 * Roll angle (-pi..+pi) [rad]
	 */
    public Attitude setRoll(float roll) {
		this.roll = roll;
        return this;
    }
	/**
	 * Pitch angle (-pi..+pi) [rad]
	 */
	public float getPitch() {
		return this.pitch;
	}

	/**
	 * Pitch angle (-pi..+pi) [rad]
	 */
    public Attitude setPitch(float pitch) {
		this.pitch = pitch;
        return this;
    }
	/**
	 * Yaw angle (-pi..+pi) [rad]
	 */
	public float getYaw() {
		return this.yaw;
	}

	/**
	 * Yaw angle (-pi..+pi) [rad]
	 */
    public Attitude setYaw(float yaw) {
		this.yaw = yaw;
        return this;
    }
	/**
	 * Roll angular speed [rad/s]
	 */
	public float getRollspeed() {
		return this.rollspeed;
	}

	/**
	 * Roll angular speed [rad/s]
	 */
    public Attitude setRollspeed(float rollspeed) {
		this.rollspeed = rollspeed;
        return this;
    }
	/**
	 * Pitch angular speed [rad/s]
	 */
	public float getPitchspeed() {
		return this.pitchspeed;
	}

	/**
	 * Pitch angular speed [rad/s]
	 */
    public Attitude setPitchspeed(float pitchspeed) {
		this.pitchspeed = pitchspeed;
        return this;
    }
	/**
	 * Yaw angular speed [rad/s]
	 */
	public float getYawspeed() {
		return this.yawspeed;
	}

	/**
	 * Yaw angular speed [rad/s]
	 */
    public Attitude setYawspeed(float yawspeed) {
		this.yawspeed = yawspeed;
        return this;
    }

    /**
     * Float.compare makes NaN equal to NaN and keeps 0.0f distinct from -0.0f, consistent with
     * hashCode.
     */
    @Override
	public boolean equals(Object obj) {
	    if (this == obj) {
	        return true;
        }
	    if (!(obj instanceof Attitude)) {
	        return false;
        }
	    Attitude msg = (Attitude)obj;
		return true
            && timeBootMs == msg.timeBootMs
            && Float.compare(roll, msg.roll) == 0
            && Float.compare(pitch, msg.pitch) == 0
            && Float.compare(yaw, msg.yaw) == 0
            && Float.compare(rollspeed, msg.rollspeed) == 0
            && Float.compare(pitchspeed, msg.pitchspeed) == 0
            && Float.compare(yawspeed, msg.yawspeed) == 0;
	}

	@Override
	public int hashCode() {
		return Objects.hash(timeBootMs,roll,pitch,yaw,rollspeed,pitchspeed,yawspeed);
	}
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("{\"Attitude\":{");
	    builder.append("\"timeBootMs\":").append(timeBootMs);
	    builder.append("\"roll\":").append(roll);
	    builder.append("\"pitch\":").append(pitch);
	    builder.append("\"yaw\":").append(yaw);
	    builder.append("\"rollspeed\":").append(rollspeed);
	    builder.append("\"pitchspeed\":").append(pitchspeed);
	    builder.append("\"yawspeed\":").append(yawspeed);
	    builder.append("}}");
	    return builder.toString();
	}

    @Override
    public final int estimatedLength() {
		// Seven 4-byte fields, 28 bytes, equal to payloadLength.
		return 4 + 4 + 4 + 4 + 4 + 4 + 4;
    }
}
