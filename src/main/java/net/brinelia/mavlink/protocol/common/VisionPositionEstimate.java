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
 *            Row-major representation of a pose 6x6 cross-covariance matrix
 *            upper right triangle (states: x, y, z, roll, pitch, yaw; first six
 *            entries are the first ROW, next five entries are the second ROW,
 *            etc.). If unknown, assign NaN value to first element in the array.
 * @param resetCounter
 *            Estimate reset counter. Increment every time pose estimate jumps.
 */
@MavlinkMsg(msgId = 102, crc = 158, payloadLength = 117)
public final class VisionPositionEstimate implements PayloadCodec<VisionPositionEstimate> {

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
	 * Row-major representation of a pose 6x6 cross-covariance matrix upper
	 * right triangle (states: x, y, z, roll, pitch, yaw; first six entries are
	 * the first ROW, next five entries are the second ROW, etc.). If unknown,
	 * assign NaN value to first element in the array.
	 */
	private FloatArray covariance;

	/**
	 * Estimate reset counter. Increment every time pose estimate jumps.
	 */
	private int resetCounter;

	/**
	 * Decode incoming ByteBuffer to message class
	 *
	 * @param buffer
	 *            - Buffer which contains message payload
	 * @return this
	 * @throws Exception
	 */
	@Override
	public VisionPositionEstimate decode(final ByteBuffer buffer) throws Exception {
		// Wire order is the 8-byte timestamp, six floats, 21 covariance floats, then the 1-byte
		// reset counter: 8 + 24 + 84 + 1 = 117 bytes.
		usec = buffer.getLong();
		x = buffer.getFloat();
		y = buffer.getFloat();
		z = buffer.getFloat();
		roll = buffer.getFloat();
		pitch = buffer.getFloat();
		yaw = buffer.getFloat();
		// The covariance and the reset counter are read only when bytes follow yaw. A 32-byte
		// payload leaves both at their prior values, which are null and 0 on a fresh instance, or
		// the last decoded values on a reused one.
		if (buffer.hasRemaining()) {
			covariance = DecoderUtils.decodeFloatArray(buffer, 21);
			// The counter byte is read right after the covariance with no further check, so once
			// any tail is present the buffer must hold it. It is unsigned, with a range of 0..255.
			resetCounter = buffer.get() & 0xff;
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
	public VisionPositionEstimate encode(final ByteBuffer buffer) throws Exception {
		buffer.putLong(usec);
		buffer.putFloat(x);
		buffer.putFloat(y);
		buffer.putFloat(z);
		buffer.putFloat(roll);
		buffer.putFloat(pitch);
		buffer.putFloat(yaw);
		// No check is made for the short form here, so the covariance and counter are written even
		// for an instance decoded from 32 bytes.
		EncoderUtils.encodeArray(buffer, covariance, 21);
		// Only the low 8 bits go out, so a counter of 256 is sent as 0. Incrementing past 255
		// wraps to 0 on the wire.
		buffer.put((byte) resetCounter);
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
	public VisionPositionEstimate setUsec(final long usec) {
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
	public VisionPositionEstimate setX(final float x) {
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
	public VisionPositionEstimate setY(final float y) {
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
	public VisionPositionEstimate setZ(final float z) {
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
	public VisionPositionEstimate setRoll(final float roll) {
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
	public VisionPositionEstimate setPitch(final float pitch) {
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
	public VisionPositionEstimate setYaw(final float yaw) {
		this.yaw = yaw;
		return this;
	}

	/**
	 * Row-major representation of a pose 6x6 cross-covariance matrix upper
	 * right triangle (states: x, y, z, roll, pitch, yaw; first six entries are
	 * the first ROW, next five entries are the second ROW, etc.). If unknown,
	 * assign NaN value to first element in the array.
	 *
	 * @return covariance
	 */
	public FloatArray getCovariance() {
		// Null is lazily replaced by 21 zeros. This assignment changes state, so equals and
		// hashCode afterwards see a zero-filled array where they saw null before.
		if (Objects.isNull(covariance)) {
			covariance = new FloatArray(new float[21]);
		}
		return covariance;
	}

	/**
	 * Row-major representation of a pose 6x6 cross-covariance matrix upper
	 * right triangle (states: x, y, z, roll, pitch, yaw; first six entries are
	 * the first ROW, next five entries are the second ROW, etc.). If unknown,
	 * assign NaN value to first element in the array.
	 *
	 * @param covariance
	 * @return this
	 */
	public VisionPositionEstimate setCovariance(final FloatArray covariance) {
		this.covariance = covariance;
		return this;
	}

	/**
	 * Row-major representation of a pose 6x6 cross-covariance matrix upper
	 * right triangle (states: x, y, z, roll, pitch, yaw; first six entries are
	 * the first ROW, next five entries are the second ROW, etc.). If unknown,
	 * assign NaN value to first element in the array.
	 *
	 * @param array
	 * @return this
	 */
	public VisionPositionEstimate setCovariance(final float[] array) {
		// A null array is stored as 21 zeros rather than null. A non-null array reaches FloatArray
		// with no length check here, while encode always passes a count of 21.
		if (Objects.isNull(array)) {
			covariance = new FloatArray(new float[21]);
			return this;
		}
		setCovariance(new FloatArray(array));
		return this;
	}

	/**
	 * Estimate reset counter. Increment every time pose estimate jumps.
	 *
	 * @return resetCounter
	 */
	public int getResetCounter() {
		return resetCounter;
	}

	/**
	 * Estimate reset counter. Increment every time pose estimate jumps.
	 *
	 * @param resetCounter
	 * @return this
	 */
	public VisionPositionEstimate setResetCounter(final int resetCounter) {
		this.resetCounter = resetCounter;
		return this;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof VisionPositionEstimate)) {
			return false;
		}
		VisionPositionEstimate that = (VisionPositionEstimate) o;
		// Covariance is compared with Objects.equals, so null and a zero-filled array are not
		// equal. NaN floats count as equal through Float.compare.
		return usec == that.usec
			&& Float.compare(x, that.x) == 0
			&& Float.compare(y, that.y) == 0
			&& Float.compare(z, that.z) == 0
			&& Float.compare(roll, that.roll) == 0
			&& Float.compare(pitch, that.pitch) == 0
			&& Float.compare(yaw, that.yaw) == 0
			&& Objects.equals(covariance, that.covariance)
			&& resetCounter == that.resetCounter;
	}

	@Override
	public int hashCode() {
		return Objects.hash(usec, x, y, z, roll, pitch, yaw, covariance, resetCounter);
	}

	@Override
	public String toString() {
		return "{\"VisionPositionEstimate\":{\"usec\":" + usec + "\"x\":" + x + "\"y\":" + y + "\"z\":" + z
			+ "\"roll\":" + roll + "\"pitch\":" + pitch + "\"yaw\":" + yaw + "\"covariance\":" + covariance
			+ "\"resetCounter\":" + resetCounter + "}}";
	}

	@Override
	public final int estimatedLength() {
		// This is the full length including covariance and counter, 117 bytes, though decode also
		// accepts the 32-byte form.
		return 117;
	}
}
