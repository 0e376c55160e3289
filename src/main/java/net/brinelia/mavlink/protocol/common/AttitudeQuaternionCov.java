package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * 8 + 4×4 + 3×4 + 9×4 = 72 bytes, matching estimatedLength.
 */
@MavlinkMsg(msgId = 61, payloadLength = 72, crc = 167)
public final class AttitudeQuaternionCov implements PayloadCodec<AttitudeQuaternionCov> {
	/**
	 * Timestamp (UNIX time or time since system boot) [us]
	 */
	private long timeUsec;
	/**
	 * Quaternion components, w, x, y, z (1 0 0 0 is the null-rotation)
	 */
	private FloatArray q;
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
	/**
	 * Attitude covariance (9 entries)
	 */
	private FloatArray covariance;

    public AttitudeQuaternionCov() {
    }

    /**
     * No hasRemaining check is made here. Covariance is always read, so the whole 72-byte payload
     * is expected and a short buffer fails during decode.
     */
    @Override
    public AttitudeQuaternionCov decode(ByteBuffer buffer) throws Exception {
		// getLong is signed. A timestamp above Long.MAX_VALUE on the wire shows up here as a
		// negative number.
		this.timeUsec = buffer.getLong();
		this.q = DecoderUtils.decodeFloatArray(buffer, 4);
		this.rollspeed = buffer.getFloat();
		this.pitchspeed = buffer.getFloat();
		this.yawspeed = buffer.getFloat();
		this.covariance = DecoderUtils.decodeFloatArray(buffer, 9);
        return this;
    }

    @Override
    public AttitudeQuaternionCov encode(ByteBuffer buffer) throws Exception {
		buffer.putLong(this.timeUsec);
		EncoderUtils.encodeArray(buffer, this.q, 4);
		buffer.putFloat(this.rollspeed);
		buffer.putFloat(this.pitchspeed);
		buffer.putFloat(this.yawspeed);
		EncoderUtils.encodeArray(buffer, this.covariance, 9);
        return this;
    }

	/**
	 * Timestamp (UNIX time or time since system boot) [us]
	 */
	public long getTimeUsec() {
		return this.timeUsec;
	}

	/**
	 * Timestamp (UNIX time or time since system boot) [us]
	 */
    public AttitudeQuaternionCov setTimeUsec(long timeUsec) {
		this.timeUsec = timeUsec;
        return this;
    }
	/**
	 * Quaternion components, w, x, y, z (1 0 0 0 is the null-rotation)
	 */
	public FloatArray getQ() {
        // Four zeros are stored and returned. That is not the null-rotation 1 0 0 0, and after
        // this call equals sees an array instead of null.
        if (Objects.isNull(this.q)) {
            this.q = new FloatArray(new float[4]);
        }
		return this.q;
	}

	/**
	 * Quaternion components, w, x, y, z (1 0 0 0 is the null-rotation)
	 */
    public AttitudeQuaternionCov setQ(FloatArray q) {
		this.q = q;
        return this;
    }

	/**
	 * Quaternion components, w, x, y, z (1 0 0 0 is the null-rotation)
	 */
    public AttitudeQuaternionCov setQ(float[] q) {
		// A null array resets q to four zeros. Otherwise the given array is wrapped without
		// checking that it holds 4 values.
		if (Objects.isNull(q)) {
		    this.q = new FloatArray(new float[4]);
            return this;
        }
        return this.setQ(new FloatArray(q));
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
    public AttitudeQuaternionCov setRollspeed(float rollspeed) {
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
    public AttitudeQuaternionCov setPitchspeed(float pitchspeed) {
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
    public AttitudeQuaternionCov setYawspeed(float yawspeed) {
		this.yawspeed = yawspeed;
        return this;
    }

	public FloatArray getCovariance() {
        // The 9-zero default is kept in the field, so reading it changes what equals and hashCode
        // compare.
        if (Objects.isNull(this.covariance)) {
            this.covariance = new FloatArray(new float[9]);
        }
		return this.covariance;
	}

    public AttitudeQuaternionCov setCovariance(FloatArray covariance) {
		this.covariance = covariance;
        return this;
    }

    public AttitudeQuaternionCov setCovariance(float[] covariance) {
		// A null array becomes 9 zeros. A non-null array is wrapped at any length.
		if (Objects.isNull(covariance)) {
		    this.covariance = new FloatArray(new float[9]);
            return this;
        }
        return this.setCovariance(new FloatArray(covariance));
    }

    /**
     * Arrays are compared with Objects.equals and floats with Float.compare. A null array and a
     * zero-filled one differ, and NaN matches NaN.
     */
    @Override
	public boolean equals(Object obj) {
	    if (this == obj) {
	        return true;
        }
	    if (!(obj instanceof AttitudeQuaternionCov)) {
	        return false;
        }
	    AttitudeQuaternionCov msg = (AttitudeQuaternionCov)obj;
		return true
            && timeUsec == msg.timeUsec
            && Objects.equals(q, msg.q)
            && Float.compare(rollspeed, msg.rollspeed) == 0
            && Float.compare(pitchspeed, msg.pitchspeed) == 0
            && Float.compare(yawspeed, msg.yawspeed) == 0
            && Objects.equals(covariance, msg.covariance);
	}

	@Override
	public int hashCode() {
		return Objects.hash(timeUsec,q,rollspeed,pitchspeed,yawspeed,covariance);
	}
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("{\"AttitudeQuaternionCov\":{");
	    builder.append("\"timeUsec\":").append(timeUsec);
	    builder.append("\"q\":").append(q);
	    builder.append("\"rollspeed\":").append(rollspeed);
	    builder.append("\"pitchspeed\":").append(pitchspeed);
	    builder.append("\"yawspeed\":").append(yawspeed);
	    builder.append("\"covariance\":").append(covariance);
	    builder.append("}}");
	    return builder.toString();
	}

    @Override
    public final int estimatedLength() {
		return 8 + 4*4 + 4 + 4 + 4 + 4*9;
    }
}
