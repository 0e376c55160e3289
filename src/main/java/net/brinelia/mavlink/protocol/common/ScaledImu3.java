/*
 * Holds one payload for the third IMU: a boot timestamp, nine signed 16-bit axis readings and a
 * temperature. It converts that payload to and from a ByteBuffer. decode reads from the buffer's
 * position in field order into this instance and returns it. encode writes the same order,
 * temperature included, for 24 bytes. Since the temperature read depends on remaining bytes, a
 * shorter payload leaves that field at its previous value. Setters return this for chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Scaled IMU readings of the third 9DOF sensor.
 */
@MavlinkMsg(msgId = 129, crc = 46, payloadLength = 24)
public final class ScaledImu3 implements PayloadCodec<ScaledImu3> {
	/**
	 * Unsigned 32-bit timestamp widened to long, so decode never yields a negative value; its
	 * range is 0 to 4294967295.
	 */
	private long timeBootMs;
	/**
	 * Signed 16-bit on the wire; only values in -32768..32767 survive an encode and decode
	 * unchanged.
	 */
	private int xacc;
	private int yacc;
	private int zacc;
	private int xgyro;
	private int ygyro;
	private int zgyro;
	private int xmag;
	private int ymag;
	private int zmag;
	private int temperature;

	@Override
	public ScaledImu3 decode(ByteBuffer buffer) throws Exception {
		// getInt sign-extends, and the mask restores the unsigned value: bytes FF FF FF FF give
		// -1, then 4294967295.
		timeBootMs = buffer.getInt() & 0xFFFF_FFFFL;
		xacc = buffer.getShort();
		yacc = buffer.getShort();
		zacc = buffer.getShort();
		xgyro = buffer.getShort();
		ygyro = buffer.getShort();
		zgyro = buffer.getShort();
		xmag = buffer.getShort();
		ymag = buffer.getShort();
		zmag = buffer.getShort();
		// temperature is only present in extended payloads
		if (buffer.hasRemaining()) {
			// Not reached when the buffer holds only 22 bytes, so temperature then keeps its prior
			// value instead of being reset.
			temperature = buffer.getShort();
		}
		return this;
	}

	@Override
	public ScaledImu3 encode(ByteBuffer buffer) throws Exception {
		// The cast keeps the low 32 bits, so any decoded timestamp round-trips unchanged.
		buffer.putInt((int) timeBootMs);
		// Narrowing keeps the low 16 bits: 40000 would be written as -25536.
		buffer.putShort((short) xacc);
		buffer.putShort((short) yacc);
		buffer.putShort((short) zacc);
		buffer.putShort((short) xgyro);
		buffer.putShort((short) ygyro);
		buffer.putShort((short) zgyro);
		buffer.putShort((short) xmag);
		buffer.putShort((short) ymag);
		buffer.putShort((short) zmag);
		// Written unconditionally, so a message decoded from 22 bytes comes out as 24 bytes.
		buffer.putShort((short) temperature);
		return this;
	}

	public long getTimeBootMs() {
		return timeBootMs;
	}

	public ScaledImu3 setTimeBootMs(long timeBootMs) {
		this.timeBootMs = timeBootMs;
		return this;
	}

	public int getXacc() {
		return xacc;
	}

	public ScaledImu3 setXacc(int xacc) {
		this.xacc = xacc;
		return this;
	}

	public int getYacc() {
		return yacc;
	}

	public ScaledImu3 setYacc(int yacc) {
		this.yacc = yacc;
		return this;
	}

	public int getZacc() {
		return zacc;
	}

	public ScaledImu3 setZacc(int zacc) {
		this.zacc = zacc;
		return this;
	}

	public int getXgyro() {
		return xgyro;
	}

	public ScaledImu3 setXgyro(int xgyro) {
		this.xgyro = xgyro;
		return this;
	}

	public int getYgyro() {
		return ygyro;
	}

	public ScaledImu3 setYgyro(int ygyro) {
		this.ygyro = ygyro;
		return this;
	}

	public int getZgyro() {
		return zgyro;
	}

	public ScaledImu3 setZgyro(int zgyro) {
		this.zgyro = zgyro;
		return this;
	}

	public int getXmag() {
		return xmag;
	}

	public ScaledImu3 setXmag(int xmag) {
		this.xmag = xmag;
		return this;
	}

	public int getYmag() {
		return ymag;
	}

	public ScaledImu3 setYmag(int ymag) {
		this.ymag = ymag;
		return this;
	}

	public int getZmag() {
		return zmag;
	}

	public ScaledImu3 setZmag(int zmag) {
		this.zmag = zmag;
		return this;
	}

	public int getTemperature() {
		return temperature;
	}

	public ScaledImu3 setTemperature(int temperature) {
		this.temperature = temperature;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ScaledImu3))
			return false;
		ScaledImu3 that = (ScaledImu3) o;
		return (timeBootMs == that.timeBootMs) && (xacc == that.xacc) && (yacc == that.yacc) && (zacc == that.zacc) && (xgyro == that.xgyro) && (ygyro == that.ygyro) && (zgyro == that.zgyro) && (xmag == that.xmag) && (ymag == that.ymag) && (zmag == that.zmag) && (temperature == that.temperature);
	}

	@Override
	public int hashCode() {
		return Objects.hash(timeBootMs, xacc, yacc, zacc, xgyro, ygyro, zgyro, xmag, ymag, zmag, temperature);
	}

	@Override
	public String toString() {
		return "{\"ScaledImu3\":{\"timeBootMs\":" + this.timeBootMs + "\"xacc\":" + this.xacc + "\"yacc\":" + this.yacc + "\"zacc\":" + this.zacc + "\"xgyro\":" + this.xgyro + "\"ygyro\":" + this.ygyro + "\"zgyro\":" + this.zgyro + "\"xmag\":" + this.xmag + "\"ymag\":" + this.ymag + "\"zmag\":" + this.zmag + "\"temperature\":" + this.temperature + "}}";
	}

	/**
	 * Counts the full form with temperature: 4 + 9 × 2 + 2 = 24.
	 */
	@Override
	public final int estimatedLength() {
		return 24;
	}
}
