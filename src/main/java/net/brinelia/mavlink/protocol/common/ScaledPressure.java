/*
 * Holds one pressure sample payload: a boot timestamp, two float pressures and a signed 16-bit
 * temperature. It converts that payload to and from a ByteBuffer. decode and encode walk the
 * fields in the same order over 14 bytes, and decode fills and returns this instance.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Absolute and differential pressure readings with temperature.
 */
@MavlinkMsg(msgId = 29, crc = 115, payloadLength = 14)
public final class ScaledPressure implements PayloadCodec<ScaledPressure> {
	private long timeBootMs;
	private float pressAbs;
	private float pressDiff;
	private int temperature;

	@Override
	public ScaledPressure decode(ByteBuffer buffer) throws Exception {
		// The mask turns getInt's signed result into the range 0..4294967295; for example, -1
		// becomes 4294967295.
		timeBootMs = buffer.getInt() & 0xFFFF_FFFFL;
		pressAbs = buffer.getFloat();
		pressDiff = buffer.getFloat();
		// Sign-extended from 16 bits; encode keeps only the low 16 bits, so the value must fit in
		// -32768..32767 to round-trip.
		temperature = buffer.getShort();
		return this;
	}

	@Override
	public ScaledPressure encode(ByteBuffer buffer) throws Exception {
		buffer.putInt((int) timeBootMs);
		buffer.putFloat(pressAbs);
		buffer.putFloat(pressDiff);
		buffer.putShort((short) temperature);
		return this;
	}

	public long getTimeBootMs() {
		return timeBootMs;
	}

	public ScaledPressure setTimeBootMs(long timeBootMs) {
		this.timeBootMs = timeBootMs;
		return this;
	}

	public float getPressAbs() {
		return pressAbs;
	}

	public ScaledPressure setPressAbs(float pressAbs) {
		this.pressAbs = pressAbs;
		return this;
	}

	public float getPressDiff() {
		return pressDiff;
	}

	public ScaledPressure setPressDiff(float pressDiff) {
		this.pressDiff = pressDiff;
		return this;
	}

	public int getTemperature() {
		return temperature;
	}

	public ScaledPressure setTemperature(int temperature) {
		this.temperature = temperature;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ScaledPressure))
			return false;
		ScaledPressure that = (ScaledPressure) o;
		// Float.compare makes NaN equal to itself and separates 0.0 from -0.0, consistent with
		// hashCode.
		return (timeBootMs == that.timeBootMs) && (Float.compare(that.pressAbs, pressAbs) == 0) && (Float.compare(that.pressDiff, pressDiff) == 0) && (temperature == that.temperature);
	}

	@Override
	public int hashCode() {
		return Objects.hash(timeBootMs, pressAbs, pressDiff, temperature);
	}

	@Override
	public String toString() {
		return "{\"ScaledPressure\":{\"timeBootMs\":" + this.timeBootMs + "\"pressAbs\":" + this.pressAbs + "\"pressDiff\":" + this.pressDiff + "\"temperature\":" + this.temperature + "}}";
	}

	/**
	 * 4 + 4 + 4 + 2 bytes, the amount that encode writes.
	 */
	@Override
	public final int estimatedLength() {
		return 14;
	}
}
