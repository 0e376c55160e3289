package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 *
 * Vibration levels and accelerometer clipping
 *
 * @param timeUsec
 *            Timestamp (micros since boot or Unix epoch)
 * @param vibrationX
 *            Vibration levels on X-axis
 * @param vibrationY
 *            Vibration levels on Y-axis
 * @param vibrationZ
 *            Vibration levels on Z-axis
 * @param clipping0
 *            first accelerometer clipping count
 * @param clipping1
 *            second accelerometer clipping count
 * @param clipping2
 *            third accelerometer clipping count
 */
@MavlinkMsg(msgId = 241, crc = 90, payloadLength = 32)
public final class Vibration implements PayloadCodec<Vibration> {

	/**
	 * Timestamp (micros since boot or Unix epoch)
	 */
	private long timeUsec;

	/**
	 * Vibration levels on X-axis
	 */
	private float vibrationX;

	/**
	 * Vibration levels on Y-axis
	 */
	private float vibrationY;

	/**
	 * Vibration levels on Z-axis
	 */
	private float vibrationZ;

	/**
	 * first accelerometer clipping count
	 */
	private long clipping0;

	/**
	 * second accelerometer clipping count
	 */
	private long clipping1;

	/**
	 * third accelerometer clipping count
	 */
	private long clipping2;

	/**
	 * Decode incoming ByteBuffer to message class
	 *
	 * @param buffer
	 *            - Buffer which contains message payload
	 * @return this
	 * @throws Exception
	 */
	@Override
	public Vibration decode(final ByteBuffer buffer) throws Exception {
		// Fields are read in wire order: the 8-byte timestamp, three 4-byte floats, then three
		// 4-byte counts, 32 bytes in all. Byte order is whatever the caller set on the buffer,
		// since this method does not change it.
		timeUsec = buffer.getLong();
		vibrationX = buffer.getFloat();
		vibrationY = buffer.getFloat();
		vibrationZ = buffer.getFloat();
		// The counts are unsigned 32-bit on the wire, so the int is widened with a mask. Bytes FF
		// FF FF FF give 4294967295 rather than -1.
		clipping0 = buffer.getInt() & 0xffffffffL;
		clipping1 = buffer.getInt() & 0xffffffffL;
		clipping2 = buffer.getInt() & 0xffffffffL;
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
	public Vibration encode(final ByteBuffer buffer) throws Exception {
		buffer.putLong(timeUsec);
		buffer.putFloat(vibrationX);
		buffer.putFloat(vibrationY);
		buffer.putFloat(vibrationZ);
		// Only the low 32 bits are written, so 4294967296 goes out as 0. A negative value such as
		// -1 reads back as 4294967295 on the next decode.
		buffer.putInt((int) clipping0);
		buffer.putInt((int) clipping1);
		buffer.putInt((int) clipping2);
		return this;
	}

	/**
	 * Timestamp (micros since boot or Unix epoch)
	 *
	 * @return timeUsec
	 */
	public long getTimeUsec() {
		return timeUsec;
	}

	/**
	 * Timestamp (micros since boot or Unix epoch)
	 *
	 * @param timeUsec
	 * @return this
	 */
	public Vibration setTimeUsec(final long timeUsec) {
		this.timeUsec = timeUsec;
		return this;
	}

	/**
	 * Vibration levels on X-axis
	 *
	 * @return vibrationX
	 */
	public float getVibrationX() {
		return vibrationX;
	}

	/**
	 * Vibration levels on X-axis
	 *
	 * @param vibrationX
	 * @return this
	 */
	public Vibration setVibrationX(final float vibrationX) {
		this.vibrationX = vibrationX;
		return this;
	}

	/**
	 * Vibration levels on Y-axis
	 *
	 * @return vibrationY
	 */
	public float getVibrationY() {
		return vibrationY;
	}

	/**
	 * Vibration levels on Y-axis
	 *
	 * @param vibrationY
	 * @return this
	 */
	public Vibration setVibrationY(final float vibrationY) {
		this.vibrationY = vibrationY;
		return this;
	}

	/**
	 * Vibration levels on Z-axis
	 *
	 * @return vibrationZ
	 */
	public float getVibrationZ() {
		return vibrationZ;
	}

	/**
	 * Vibration levels on Z-axis
	 *
	 * @param vibrationZ
	 * @return this
	 */
	public Vibration setVibrationZ(final float vibrationZ) {
		this.vibrationZ = vibrationZ;
		return this;
	}

	/**
	 * first accelerometer clipping count
	 *
	 * @return clipping0
	 */
	public long getClipping0() {
		return clipping0;
	}

	/**
	 * first accelerometer clipping count
	 *
	 * @param clipping0
	 * @return this
	 */
	public Vibration setClipping0(final long clipping0) {
		this.clipping0 = clipping0;
		return this;
	}

	/**
	 * second accelerometer clipping count
	 *
	 * @return clipping1
	 */
	public long getClipping1() {
		return clipping1;
	}

	/**
	 * second accelerometer clipping count
	 *
	 * @param clipping1
	 * @return this
	 */
	public Vibration setClipping1(final long clipping1) {
		this.clipping1 = clipping1;
		return this;
	}

	/**
	 * third accelerometer clipping count
	 *
	 * @return clipping2
	 */
	public long getClipping2() {
		return clipping2;
	}

	/**
	 * third accelerometer clipping count
	 *
	 * @param clipping2
	 * @return this
	 */
	public Vibration setClipping2(final long clipping2) {
		this.clipping2 = clipping2;
		return this;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Vibration)) {
			return false;
		}
		Vibration that = (Vibration) o;
		// Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
		// This keeps equals in step with the boxed Float hashes in hashCode.
		return timeUsec == that.timeUsec
			&& Float.compare(vibrationX, that.vibrationX) == 0
			&& Float.compare(vibrationY, that.vibrationY) == 0
			&& Float.compare(vibrationZ, that.vibrationZ) == 0
			&& clipping0 == that.clipping0
			&& clipping1 == that.clipping1
			&& clipping2 == that.clipping2;
	}

	@Override
	public int hashCode() {
		return Objects.hash(timeUsec, vibrationX, vibrationY, vibrationZ, clipping0, clipping1, clipping2);
	}

	@Override
	public String toString() {
		return "{\"Vibration\":{\"timeUsec\":" + timeUsec + "\"vibrationX\":" + vibrationX + "\"vibrationY\":"
			+ vibrationY + "\"vibrationZ\":" + vibrationZ + "\"clipping0\":" + clipping0 + "\"clipping1\":" + clipping1
			+ "\"clipping2\":" + clipping2 + "}}";
	}

	@Override
	public final int estimatedLength() {
		// Matches payloadLength in the annotation and the bytes written by encode: 8 + 3*4 + 3*4 =
		// 32.
		return 32;
	}
}
