package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * The payload holds a 4-byte boot time, seven floats and a 4-float array: 4 + 7×4 + 4×4 = 48
 * bytes. The part before reprOffsetQ is 32 bytes.
 */
@MavlinkMsg(msgId = 31, payloadLength = 48, crc = 246)
public final class AttitudeQuaternion implements PayloadCodec<AttitudeQuaternion> {
	/**
	 * Timestamp (time since system boot). [ms]
	 */
	private long timeBootMs;
	/**
	 * Quaternion component 1, w (1 in null-rotation)
	 */
	private float q1;
	/**
	 * Quaternion component 2, x (0 in null-rotation)
	 */
	private float q2;
	/**
	 * Quaternion component 3, y (0 in null-rotation)
	 */
	private float q3;
	/**
	 * Quaternion component 4, z (0 in null-rotation)
	 */
	private float q4;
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
	 * Rotation offset by which the attitude quaternion and angular speed vector should be rotated for user display (quaternion with [w, x, y, z] order, zero-rotation is [1, 0, 0, 0], send [0, 0, 0, 0] if field not supported). This field is intended for systems in which the reference attitude may change during flight. For example, tailsitters VTOLs rotate their reference attitude by 90 degrees between hover mode and fixed wing mode, thus repr_offset_q is equal to [1, 0, 0, 0] in hover mode and equal to [0.7071, 0, 0.7071, 0] in fixed wing mode.
	 */
	private FloatArray reprOffsetQ;

    public AttitudeQuaternion() {
    }

    /**
     * Fields are read in wire order, matching encode. A buffer shorter than 32 bytes throws
     * BufferUnderflowException midway, and the fields read so far are kept.
     */
    @Override
    public AttitudeQuaternion decode(ByteBuffer buffer) throws Exception {
		// The mask reads the unsigned 32-bit time into a long without sign extension. Bytes that
		// read as int -1 give 4294967295.
		this.timeBootMs = buffer.getInt() & 0xFFFFFFFFL;
		this.q1 = buffer.getFloat();
		this.q2 = buffer.getFloat();
		this.q3 = buffer.getFloat();
		this.q4 = buffer.getFloat();
		this.rollspeed = buffer.getFloat();
		this.pitchspeed = buffer.getFloat();
		this.yawspeed = buffer.getFloat();
        // reprOffsetQ is read only when bytes remain after yawspeed. A 32-byte payload therefore
        // leaves it null.
        if (buffer.hasRemaining()) {
            this.reprOffsetQ = DecoderUtils.decodeFloatArray(buffer, 4);
        }
        return this;
    }

    @Override
    public AttitudeQuaternion encode(ByteBuffer buffer) throws Exception {
		// The cast keeps only the low 32 bits. A time of 4294967296 ms is written as 0.
		buffer.putInt((int)this.timeBootMs);
		buffer.putFloat(this.q1);
		buffer.putFloat(this.q2);
		buffer.putFloat(this.q3);
		buffer.putFloat(this.q4);
		buffer.putFloat(this.rollspeed);
		buffer.putFloat(this.pitchspeed);
		buffer.putFloat(this.yawspeed);
		// reprOffsetQ is written without the hasRemaining-style guard used in decode. It reaches
		// encodeArray even when it is null.
		EncoderUtils.encodeArray(buffer, this.reprOffsetQ, 4);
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
    public AttitudeQuaternion setTimeBootMs(long timeBootMs) {
		// There is no range check here. Only values in 0..4294967295 come back unchanged after
		// encode and decode.
		this.timeBootMs = timeBootMs;
        return this;
    }
	/**
	 * Quaternion component 1, w (1 in null-rotation)
	 */
	public float getQ1() {
		return this.q1;
	}

	/**
	 * Quaternion component 1, w (1 in null-rotation)
	 */
    public AttitudeQuaternion setQ1(float q1) {
		this.q1 = q1;
        return this;
    }
	/**
	 * Quaternion component 2, x (0 in null-rotation)
	 */
	public float getQ2() {
		return this.q2;
	}

	/**
	 * Quaternion component 2, x (0 in null-rotation)
	 */
    public AttitudeQuaternion setQ2(float q2) {
		this.q2 = q2;
        return this;
    }
	/**
	 * Quaternion component 3, y (0 in null-rotation)
	 */
	public float getQ3() {
		return this.q3;
	}

	/**
	 * Quaternion component 3, y (0 in null-rotation)
	 */
    public AttitudeQuaternion setQ3(float q3) {
		this.q3 = q3;
        return this;
    }
	/**
	 * Quaternion component 4, z (0 in null-rotation)
	 */
	public float getQ4() {
		return this.q4;
	}

	/**
	 * Quaternion component 4, z (0 in null-rotation)
	 */
    public AttitudeQuaternion setQ4(float q4) {
		this.q4 = q4;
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
    public AttitudeQuaternion setRollspeed(float rollspeed) {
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
    public AttitudeQuaternion setPitchspeed(float pitchspeed) {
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
    public AttitudeQuaternion setYawspeed(float yawspeed) {
		this.yawspeed = yawspeed;
        return this;
    }
	/**
	 * Rotation offset by which the attitude quaternion and angular speed vector should be rotated for user display (quaternion with [w, x, y, z] order, zero-rotation is [1, 0, 0, 0], send [0, 0, 0, 0] if field not supported). This field is intended for systems in which the reference attitude may change during flight. For example, tailsitters VTOLs rotate their reference attitude by 90 degrees between hover mode and fixed wing mode, thus repr_offset_q is equal to [1, 0, 0, 0] in hover mode and equal to [0.7071, 0, 0.7071, 0] in fixed wing mode.
	 */
	public FloatArray getReprOffsetQ() {
        // The default is stored, so equals and hashCode change after this call. Four zeros is the
        // "not supported" value from the field's own doc, not the zero-rotation [1, 0, 0, 0].
        if (Objects.isNull(this.reprOffsetQ)) {
            this.reprOffsetQ = new FloatArray(new float[4]);
        }
		return this.reprOffsetQ;
	}

	/**
	 * Rotation offset by which the attitude quaternion and angular speed vector should be rotated for user display (quaternion with [w, x, y, z] order, zero-rotation is [1, 0, 0, 0], send [0, 0, 0, 0] if field not supported). This field is intended for systems in which the reference attitude may change during flight. For example, tailsitters VTOLs rotate their reference attitude by 90 degrees between hover mode and fixed wing mode, thus repr_offset_q is equal to [1, 0, 0, 0] in hover mode and equal to [0.7071, 0, 0.7071, 0] in fixed wing mode.
	 */
    public AttitudeQuaternion setReprOffsetQ(FloatArray reprOffsetQ) {
		this.reprOffsetQ = reprOffsetQ;
        return this;
    }

	/**
	 * Rotation offset by which the attitude quaternion and angular speed vector should be rotated for user display (quaternion with [w, x, y, z] order, zero-rotation is [1, 0, 0, 0], send [0, 0, 0, 0] if field not supported). This field is intended for systems in which the reference attitude may change during flight. For example, tailsitters VTOLs rotate their reference attitude by 90 degrees between hover mode and fixed wing mode, thus repr_offset_q is equal to [1, 0, 0, 0] in hover mode and equal to [0.7071, 0, 0.7071, 0] in fixed wing mode.
	 */
    public AttitudeQuaternion setReprOffsetQ(float[] reprOffsetQ) {
		// A null array gives [0, 0, 0, 0], meaning "not supported", not identity. A non-null array
		// is wrapped at its given length without a check against 4.
		if (Objects.isNull(reprOffsetQ)) {
		    this.reprOffsetQ = new FloatArray(new float[4]);
            return this;
        }
        return this.setReprOffsetQ(new FloatArray(reprOffsetQ));
    }

    /**
     * Scalars use Float.compare, so NaN equals NaN. reprOffsetQ uses Objects.equals, so a null
     * array and four zeros are unequal.
     */
    @Override
	public boolean equals(Object obj) {
	    if (this == obj) {
	        return true;
        }
	    if (!(obj instanceof AttitudeQuaternion)) {
	        return false;
        }
	    AttitudeQuaternion msg = (AttitudeQuaternion)obj;
		return true
            && timeBootMs == msg.timeBootMs
            && Float.compare(q1, msg.q1) == 0
            && Float.compare(q2, msg.q2) == 0
            && Float.compare(q3, msg.q3) == 0
            && Float.compare(q4, msg.q4) == 0
            && Float.compare(rollspeed, msg.rollspeed) == 0
            && Float.compare(pitchspeed, msg.pitchspeed) == 0
            && Float.compare(yawspeed, msg.yawspeed) == 0
            && Objects.equals(reprOffsetQ, msg.reprOffsetQ);
	}

	@Override
	public int hashCode() {
		return Objects.hash(timeBootMs,q1,q2,q3,q4,rollspeed,pitchspeed,yawspeed,reprOffsetQ);
	}
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("{\"AttitudeQuaternion\":{");
	    builder.append("\"timeBootMs\":").append(timeBootMs);
	    builder.append("\"q1\":").append(q1);
	    builder.append("\"q2\":").append(q2);
	    builder.append("\"q3\":").append(q3);
	    builder.append("\"q4\":").append(q4);
	    builder.append("\"rollspeed\":").append(rollspeed);
	    builder.append("\"pitchspeed\":").append(pitchspeed);
	    builder.append("\"yawspeed\":").append(yawspeed);
	    builder.append("\"reprOffsetQ\":").append(reprOffsetQ);
	    builder.append("}}");
	    return builder.toString();
	}

    @Override
    public final int estimatedLength() {
		// 4 + 7 × 4 + 4 × 4 = 48, equal to payloadLength.
		return 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4*4;
    }
}
