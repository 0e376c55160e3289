package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Pressure readings for the 2nd pressure sensor
 */
@MavlinkMsg(crc=195, msgId=137, payloadLength= 14)
public final class ScaledPressure2 implements PayloadCodec<ScaledPressure2>{
	/**
	 * Timestamp (time since system boot)
	 */
	private long timeBootMs;

	/**
	 * Absolute pressure (hectopascal)
	 */
	private float pressAbs;

	/**
	 * Differential pressure 1 (hectopascal)
	 */
	private float pressDiff;

	/**
	 * Temperature measurement (0.01 degrees celsius)
	 */
	private int temperature;


	/**
	 * Reads the 14-byte payload in wire order: uint32 time, two floats, then an int16 temperature.
	 * Multi-byte reads follow the buffer's current byte order, so the caller must set it to match
	 * the sender.
	 */
	@Override
	public ScaledPressure2 decode(ByteBuffer buffer) throws Exception {
		// The mask keeps the uint32 unsigned. A raw 0xFFFFFFFF, which getInt() returns as -1,
		// becomes 4294967295.
		this.timeBootMs = (buffer.getInt() & 0xffffffffL);
		this.pressAbs = buffer.getFloat();
		this.pressDiff = buffer.getFloat();
		// No mask here because temperature is signed. A raw -500 stays -500, which is -5.00
		// degrees.
		this.temperature = buffer.getShort();
		return this;
	}

	@Override
	public ScaledPressure2 encode(ByteBuffer buffer) throws Exception {
		// Only the low 32 bits are written, so a value above 4294967295 wraps.
		buffer.putInt((int)this.timeBootMs);
		buffer.putFloat(this.pressAbs);
		buffer.putFloat(this.pressDiff);
		// Only the low 16 bits are written, so a value outside -32768..32767 wraps.
		buffer.putShort((short)this.temperature);
		return this;
	}

	/**
	 * Timestamp (time since system boot), get the field value
	 * @return timeBootMs value
	 */
	public long getTimeBootMs() {
		return this.timeBootMs;
	}
	
	/**
	 * Timestamp (time since system boot), set the field value
	 * @param timeBootMs value to be set
	 * @return this instance
	 */
	public ScaledPressure2 setTimeBootMs(long timeBootMs) {
		this.timeBootMs = timeBootMs;
		return this;
	}
	/**
	 * Absolute pressure (hectopascal), get the field value
	 * @return pressAbs value
	 */
	public float getPressAbs() {
		return this.pressAbs;
	}
	
	/**
	 * Absolute pressure (hectopascal), set the field value
	 * @param pressAbs value to be set
	 * @return this instance
	 */
	public ScaledPressure2 setPressAbs(float pressAbs) {
		this.pressAbs = pressAbs;
		return this;
	}
	/**
	 * Differential pressure 1 (hectopascal), get the field value
	 * @return pressDiff value
	 */
	public float getPressDiff() {
		return this.pressDiff;
	}
	
	/**
	 * Differential pressure 1 (hectopascal), set the field value
	 * @param pressDiff value to be set
	 * @return this instance
	 */
	public ScaledPressure2 setPressDiff(float pressDiff) {
		this.pressDiff = pressDiff;
		return this;
	}
	/**
	 * Temperature measurement (0.01 degrees celsius), get the field value
	 * @return temperature value
	 */
	public int getTemperature() {
		return this.temperature;
	}
	
	/**
	 * Temperature measurement (0.01 degrees celsius), set the field value
	 * @param temperature value to be set
	 * @return this instance
	 */
	public ScaledPressure2 setTemperature(int temperature) {
		this.temperature = temperature;
		return this;
	}

	@Override
	public final int estimatedLength() {
		// 4 + 4 + 4 + 2 bytes.
		return 14;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(!(obj instanceof ScaledPressure2)) {
			return false;
		}
		ScaledPressure2 other = (ScaledPressure2)obj;
		// Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This matches the
		// boxed Float hashing in hashCode.
		return 
		this.timeBootMs == other.timeBootMs
		&& Float.compare(this.pressAbs, other.pressAbs) == 0
		&& Float.compare(this.pressDiff, other.pressDiff) == 0
		&& this.temperature == other.temperature;
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(
		this.timeBootMs,
		this.pressAbs,
		this.pressDiff,
		this.temperature
		);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{\"ScaledPressure2\":{");
		sb.append("\"timeBootMs\":").append(this.timeBootMs);
		sb.append("\"pressAbs\":").append(this.pressAbs);
		sb.append("\"pressDiff\":").append(this.pressDiff);
		sb.append("\"temperature\":").append(this.temperature);
		sb.append("}}");
		return sb.toString();
	}
}
