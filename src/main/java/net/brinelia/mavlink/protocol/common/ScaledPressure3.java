package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Pressure readings for the 3rd pressure sensor
 */
@MavlinkMsg(crc=131, msgId=143, payloadLength= 14)
public final class ScaledPressure3 implements PayloadCodec<ScaledPressure3>{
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
	 * Payload order is uint32 time, absolute pressure, differential pressure, then int16
	 * temperature, 14 bytes in all. Multi-byte reads use the buffer's current byte order.
	 */
	@Override
	public ScaledPressure3 decode(ByteBuffer buffer) throws Exception {
		// The mask keeps the uint32 unsigned in a long. A raw -1 from getInt() becomes 4294967295.
		this.timeBootMs = (buffer.getInt() & 0xffffffffL);
		this.pressAbs = buffer.getFloat();
		this.pressDiff = buffer.getFloat();
		// Read signed and unmasked so sub-zero temperatures survive. A raw -250 is -2.50 degrees.
		this.temperature = buffer.getShort();
		return this;
	}

	@Override
	public ScaledPressure3 encode(ByteBuffer buffer) throws Exception {
		// The cast drops all but the low 32 bits, so values above 4294967295 wrap.
		buffer.putInt((int)this.timeBootMs);
		buffer.putFloat(this.pressAbs);
		buffer.putFloat(this.pressDiff);
		// The cast drops all but the low 16 bits, so values outside -32768..32767 wrap.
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
	public ScaledPressure3 setTimeBootMs(long timeBootMs) {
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
	public ScaledPressure3 setPressAbs(float pressAbs) {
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
	public ScaledPressure3 setPressDiff(float pressDiff) {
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
	public ScaledPressure3 setTemperature(int temperature) {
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
		if(!(obj instanceof ScaledPressure3)) {
			return false;
		}
		ScaledPressure3 other = (ScaledPressure3)obj;
		// Float.compare makes NaN equal to NaN and separates 0.0 from -0.0, in step with the Float
		// boxing in hashCode.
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
		sb.append("{\"ScaledPressure3\":{");
		sb.append("\"timeBootMs\":").append(this.timeBootMs);
		sb.append("\"pressAbs\":").append(this.pressAbs);
		sb.append("\"pressDiff\":").append(this.pressDiff);
		sb.append("\"temperature\":").append(this.temperature);
		sb.append("}}");
		return sb.toString();
	}
}
