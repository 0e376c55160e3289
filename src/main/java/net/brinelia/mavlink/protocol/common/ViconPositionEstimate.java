package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 *
 * Global position/attitude estimate from a vision source.
 *
 * @param usec
 *            Timestamp (micros since boot or Unix epoch)
 * @param x
 *            Global X position
 * @param y
 *            Global Y position
 * @param z
 *            Global Z position
 * @param roll
 *            Roll angle
 * @param pitch
 *            Pitch angle
 * @param yaw
 *            Yaw angle
 * @param covariance
 *            Row-major representation of pose 6x6 cross-covariance matrix
 *            upper right triangle (states: x, y, z, roll, pitch, yaw; first six
 *            entries are the first ROW, next five entries are the second ROW,
 *            etc.). If unknown, assign NaN value to first element in the array.
 */
@MavlinkMsg(msgId = 104, crc = 56, payloadLength = 116)
public final class ViconPositionEstimate implements PayloadCodec<ViconPositionEstimate> {

	/**
	 * Timestamp (micros since boot or Unix epoch)
	 */
	private long usec;

	/**
	 * Global X position
	 */
	private float x;

	/**
	 * Global Y position
	 */
	private float y;

	/**
	 * Global Z position
	 */
	private float z;

	/**
	 * Roll angle
	 */
	private float roll;

	/**
	 * Pitch angle
	 */
	private float pitch;

	/**
	 * Yaw angle
	 */
	private float yaw;

	/**
	 * Row-major representation of pose 6x6 cross-covariance matrix upper
	 * right triangle (states: x, y, z, roll, pitch, yaw; first six entries are
	 * the first ROW, next five entries are the second ROW, etc.). If unknown,
	 * assign NaN value to first element in the array.
	 */
	private FloatArray covariance;

	/**
	 * Decode incoming ByteBuffer to message class
	 *
	 * @param buffer
	 *            - Buffer which contains message payload
	 * @return this
	 * @throws Exception
	 */
	@Override
	public ViconPositionEstimate decode(final ByteBuffer buffer) throws Exception {
		// Wire order is the 8-byte timestamp, six 4-byte floats, then 21 covariance floats: 8 + 24
		// + 84 = 116 bytes. The caller sets the byte order on the buffer.
		usec = buffer.getLong();
		x = buffer.getFloat();
		y = buffer.getFloat();
		z = buffer.getFloat();
		roll = buffer.getFloat();
		pitch = buffer.getFloat();
		yaw = buffer.getFloat();
		// A payload that ends after yaw (32 bytes) skips the covariance, and the field is set to
		// null, as on a fresh instance, also when an instance is decoded again.
		if (buffer.hasRemaining()) {
			// 21 entries are the upper triangle of the 6x6 matrix: 6 + 5 + 4 + 3 + 2 + 1.
			covariance = DecoderUtils.decodeFloatArray(buffer, 21);
		} else {
			covariance = null;
		}
		return this;
	}

	/**
	 * Encode message parameters to ByteBuffer
	 *
	 * @param buffer
	 *            - ByteBuffer
	 * @return this
	 * @throws Exception
	 */
	@Override
	public ViconPositionEstimate encode(final ByteBuffer buffer) throws Exception {
		buffer.putLong(usec);
		buffer.putFloat(x);
		buffer.putFloat(y);
		buffer.putFloat(z);
		buffer.putFloat(roll);
		buffer.putFloat(pitch);
		buffer.putFloat(yaw);
		// The covariance is written with the fixed count of 21 even when decode found no
		// covariance bytes, so a decoded short form is not kept short here.
		EncoderUtils.encodeArray(buffer, covariance, 21);
		return this;
	}

	/**
	 * Timestamp (micros since boot or Unix epoch)
	 *
	 * @return usec
	 */
	public long getUsec() {
		return usec;
	}

	/**
	 * Timestamp (micros since boot or Unix epoch)
	 *
	 * @param usec
	 * @return this
	 */
	public ViconPositionEstimate setUsec(final long usec) {
		this.usec = usec;
		return this;
	}

	/**
	 * Global X position
	 *
	 * @return x
	 */
	public float getX() {
		return x;
	}

	/**
	 * Global X position
	 *
	 * @param x
	 * @return this
	 */
	public ViconPositionEstimate setX(final float x) {
		this.x = x;
		return this;
	}

	/**
	 * Global Y position
	 *
	 * @return y
	 */
	public float getY() {
		return y;
	}

	/**
	 * Global Y position
	 *
	 * @param y
	 * @return this
	 */
	public ViconPositionEstimate setY(final float y) {
		this.y = y;
		return this;
	}

	/**
	 * Global Z position
	 *
	 * @return z
	 */
	public float getZ() {
		return z;
	}

	/**
	 * Global Z position
	 *
	 * @param z
	 * @return this
	 */
	public ViconPositionEstimate setZ(final float z) {
		this.z = z;
		return this;
	}

	/**
	 * Roll angle
	 *
	 * @return roll
	 */
	public float getRoll() {
		return roll;
	}

	/**
	 * Roll angle
	 *
	 * @param roll
	 * @return this
	 */
	public ViconPositionEstimate setRoll(final float roll) {
		this.roll = roll;
		return this;
	}

	/**
	 * Pitch angle
	 *
	 * @return pitch
	 */
	public float getPitch() {
		return pitch;
	}

	/**
	 * Pitch angle
	 *
	 * @param pitch
	 * @return this
	 */
	public ViconPositionEstimate setPitch(final float pitch) {
		this.pitch = pitch;
		return this;
	}

	/**
	 * Yaw angle
	 *
	 * @return yaw
	 */
	public float getYaw() {
		return yaw;
	}

	/**
	 * Yaw angle
	 *
	 * @param yaw
	 * @return this
	 */
	public ViconPositionEstimate setYaw(final float yaw) {
		this.yaw = yaw;
		return this;
	}

	/**
	 * Row-major representation of pose 6x6 cross-covariance matrix upper
	 * right triangle (states: x, y, z, roll, pitch, yaw; first six entries are
	 * the first ROW, next five entries are the second ROW, etc.). If unknown,
	 * assign NaN value to first element in the array.
	 *
	 * @return covariance
	 */
	public FloatArray getCovariance() {
		// Null is lazily replaced by 21 zeros, and this assignment changes state. Afterwards
		// equals and hashCode see a zero-filled array instead of null, so comparing the same
		// instance before and after this call can give different results.
		if (Objects.isNull(covariance)) {
			covariance = new FloatArray(new float[21]);
		}
		return covariance;
	}

	/**
	 * Row-major representation of pose 6x6 cross-covariance matrix upper
	 * right triangle (states: x, y, z, roll, pitch, yaw; first six entries are
	 * the first ROW, next five entries are the second ROW, etc.). If unknown,
	 * assign NaN value to first element in the array.
	 *
	 * @param covariance
	 * @return this
	 */
	public ViconPositionEstimate setCovariance(final FloatArray covariance) {
		this.covariance = covariance;
		return this;
	}

	/**
	 * Row-major representation of pose 6x6 cross-covariance matrix upper
	 * right triangle (states: x, y, z, roll, pitch, yaw; first six entries are
	 * the first ROW, next five entries are the second ROW, etc.). If unknown,
	 * assign NaN value to first element in the array.
	 *
	 * @param array
	 * @return this
	 */
	public ViconPositionEstimate setCovariance(final float[] array) {
		// A null array is stored as 21 zeros rather than null. A non-null array is passed to
		// FloatArray with no length check here, although encode writes a fixed count of 21.
		if (Objects.isNull(array)) {
			covariance = new FloatArray(new float[21]);
			return this;
		}
		setCovariance(new FloatArray(array));
		return this;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ViconPositionEstimate)) {
			return false;
		}
		ViconPositionEstimate that = (ViconPositionEstimate) o;
		return usec == that.usec
			&& Float.compare(x, that.x) == 0
			&& Float.compare(y, that.y) == 0
			&& Float.compare(z, that.z) == 0
			&& Float.compare(roll, that.roll) == 0
			&& Float.compare(pitch, that.pitch) == 0
			&& Float.compare(yaw, that.yaw) == 0
			&& Objects.equals(covariance, that.covariance);
	}

	@Override
	public int hashCode() {
		return Objects.hash(usec, x, y, z, roll, pitch, yaw, covariance);
	}

	@Override
	public String toString() {
		return "{\"ViconPositionEstimate\":{\"usec\":" + usec + "\"x\":" + x + "\"y\":" + y + "\"z\":" + z + "\"roll\":"
			+ roll + "\"pitch\":" + pitch + "\"yaw\":" + yaw + "\"covariance\":" + covariance + "}}";
	}

	@Override
	public final int estimatedLength() {
		// This is the full payload including the 84 covariance bytes, though decode also accepts
		// the 32-byte form.
		return 116;
	}
}
