package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/*
* Class SensMppt.
*
* MPPT sensor data for solar module monitoring
* 
*   mpptTimestamp                             : mppt1 timestamp
* uint64_t
*   mppt1Volt                                 : mppt1 voltage
* float
*   mppt1Amp                                  : mppt1 current
* float
*   mppt2Volt                                 : mppt2 voltage
* float
*   mppt2Amp                                  : mppt2 current
* float
*   mppt3Volt                                 : mppt3 voltage
* float
*   mppt3Amp                                  : mppt3 current
* float
*   mppt1Pwm                                  : mppt1 pwm
* uint16_t
*   mppt2Pwm                                  : mppt2 pwm
* uint16_t
*   mppt3Pwm                                  : mppt3 pwm
* uint16_t
*   mppt1Status                               : mppt1 status
* uint8_t
*   mppt2Status                               : mppt2 status
* uint8_t
*   mppt3Status                               : mppt3 status
* uint8_t
*
*/
@MavlinkMsg(crc = 231, msgId = 202, payloadLength = 41)
public final class SensMppt implements PayloadCodec<SensMppt> {
	/**
	 * Fields are kept in wire order: 8 + six 4-byte floats + three 2-byte fields + three 1-byte
	 * fields = 41 bytes. That total must match payloadLength and estimatedLength.
	 */
	private long mpptTimestamp;
	private float mppt1Volt;
	private float mppt1Amp;
	private float mppt2Volt;
	private float mppt2Amp;
	private float mppt3Volt;
	private float mppt3Amp;
	/**
	 * uint16 fields are held in int and are in 0..65535 after decode.
	 */
	private int mppt1Pwm;
	private int mppt2Pwm;
	private int mppt3Pwm;
	/**
	 * uint8 fields are held in int and are in 0..255 after decode.
	 */
	private int mppt1Status;
	private int mppt2Status;
	private int mppt3Status;

	/**
	 * Reads 41 bytes in field order, using the buffer's current byte order, which this class never
	 * sets. Masks widen unsigned values: a status byte 0xC8 is -56 as a Java byte and becomes 200
	 * after & 0xFF. If fewer than 41 bytes remain, a BufferUnderflowException is thrown after the
	 * earlier fields have been overwritten, leaving this instance partly updated. Fills this
	 * instance in place and returns it.
	 */
	@Override
	public SensMppt decode(ByteBuffer buf) throws Exception {
		//   mpptTimestamp                             : mppt1 timestamp
		this.mpptTimestamp = buf.getLong();
		//   mppt1Volt                                 : mppt1 voltage
		this.mppt1Volt = buf.getFloat();
		//   mppt1Amp                                  : mppt1 current
		this.mppt1Amp = buf.getFloat();
		//   mppt2Volt                                 : mppt2 voltage
		this.mppt2Volt = buf.getFloat();
		//   mppt2Amp                                  : mppt2 current
		this.mppt2Amp = buf.getFloat();
		//   mppt3Volt                                 : mppt3 voltage
		this.mppt3Volt = buf.getFloat();
		//   mppt3Amp                                  : mppt3 current
		this.mppt3Amp = buf.getFloat();
		//   mppt1Pwm                                  : mppt1 pwm
		this.mppt1Pwm = buf.getShort() & 0xFFFF;
		//   mppt2Pwm                                  : mppt2 pwm
		this.mppt2Pwm = buf.getShort() & 0xFFFF;
		//   mppt3Pwm                                  : mppt3 pwm
		this.mppt3Pwm = buf.getShort() & 0xFFFF;
		//   mppt1Status                               : mppt1 status
		this.mppt1Status = buf.get() & 0xFF;
		//   mppt2Status                               : mppt2 status
		this.mppt2Status = buf.get() & 0xFF;
		//   mppt3Status                               : mppt3 status
		this.mppt3Status = buf.get() & 0xFF;
		return this;
	}

	/**
	 * Writes exactly 41 bytes in decode's order. Casts keep only the low bits and the setters do
	 * not range-check. A pwm of 65536 is written as 0, and a status of 300 as 300 & 0xFF = 44. If
	 * fewer than 41 bytes of room remain, a BufferOverflowException is thrown partway through.
	 */
	@Override
	public SensMppt encode(ByteBuffer buf) throws Exception {
		buf.putLong(mpptTimestamp);//   mpptTimestamp                             : mppt1 timestamp
		buf.putFloat(mppt1Volt);//   mppt1Volt                                 : mppt1 voltage
		buf.putFloat(mppt1Amp);//   mppt1Amp                                  : mppt1 current
		buf.putFloat(mppt2Volt);//   mppt2Volt                                 : mppt2 voltage
		buf.putFloat(mppt2Amp);//   mppt2Amp                                  : mppt2 current
		buf.putFloat(mppt3Volt);//   mppt3Volt                                 : mppt3 voltage
		buf.putFloat(mppt3Amp);//   mppt3Amp                                  : mppt3 current
		buf.putShort((short) mppt1Pwm);//   mppt1Pwm                                  : mppt1 pwm
		buf.putShort((short) mppt2Pwm);//   mppt2Pwm                                  : mppt2 pwm
		buf.putShort((short) mppt3Pwm);//   mppt3Pwm                                  : mppt3 pwm
		buf.put((byte) mppt1Status);//   mppt1Status                               : mppt1 status
		buf.put((byte) mppt2Status);//   mppt2Status                               : mppt2 status
		buf.put((byte) mppt3Status);//   mppt3Status                               : mppt3 status
		return this;
	}

	/**
	 * Get field mpptTimestamp : mppt1 timestamp
	 *
	 * @return mpptTimestamp : uint64_t
	 */
	public long getMpptTimestamp() {
		return this.mpptTimestamp;
	}

	/**
	 * Set field mpptTimestamp : mppt1 timestamp
	 */
	public SensMppt setMpptTimestamp(long mpptTimestamp) {
		this.mpptTimestamp = mpptTimestamp;
		return this;
	}

	/**
	 * Get field mppt1Volt : mppt1 voltage
	 *
	 * @return mppt1Volt : float
	 */
	public float getMppt1Volt() {
		return this.mppt1Volt;
	}

	/**
	 * Set field mppt1Volt : mppt1 voltage
	 */
	public SensMppt setMppt1Volt(float mppt1Volt) {
		this.mppt1Volt = mppt1Volt;
		return this;
	}

	/**
	 * Get field mppt1Amp : mppt1 current
	 *
	 * @return mppt1Amp : float
	 */
	public float getMppt1Amp() {
		return this.mppt1Amp;
	}

	/**
	 * Set field mppt1Amp : mppt1 current
	 */
	public SensMppt setMppt1Amp(float mppt1Amp) {
		this.mppt1Amp = mppt1Amp;
		return this;
	}

	/**
	 * Get field mppt2Volt : mppt2 voltage
	 *
	 * @return mppt2Volt : float
	 */
	public float getMppt2Volt() {
		return this.mppt2Volt;
	}

	/**
	 * Set field mppt2Volt : mppt2 voltage
	 */
	public SensMppt setMppt2Volt(float mppt2Volt) {
		this.mppt2Volt = mppt2Volt;
		return this;
	}

	/**
	 * Get field mppt2Amp : mppt2 current
	 *
	 * @return mppt2Amp : float
	 */
	public float getMppt2Amp() {
		return this.mppt2Amp;
	}

	/**
	 * Set field mppt2Amp : mppt2 current
	 */
	public SensMppt setMppt2Amp(float mppt2Amp) {
		this.mppt2Amp = mppt2Amp;
		return this;
	}

	/**
	 * Get field mppt3Volt : mppt3 voltage
	 *
	 * @return mppt3Volt : float
	 */
	public float getMppt3Volt() {
		return this.mppt3Volt;
	}

	/**
	 * Set field mppt3Volt : mppt3 voltage
	 */
	public SensMppt setMppt3Volt(float mppt3Volt) {
		this.mppt3Volt = mppt3Volt;
		return this;
	}

	/**
	 * Get field mppt3Amp : mppt3 current
	 *
	 * @return mppt3Amp : float
	 */
	public float getMppt3Amp() {
		return this.mppt3Amp;
	}

	/**
	 * Set field mppt3Amp : mppt3 current
	 */
	public SensMppt setMppt3Amp(float mppt3Amp) {
		this.mppt3Amp = mppt3Amp;
		return this;
	}

	/**
	 * Get field mppt1Pwm : mppt1 pwm
	 *
	 * @return mppt1Pwm : uint16_t
	 */
	public int getMppt1Pwm() {
		return this.mppt1Pwm;
	}

	/**
	 * Set field mppt1Pwm : mppt1 pwm
	 */
	public SensMppt setMppt1Pwm(int mppt1Pwm) {
		this.mppt1Pwm = mppt1Pwm;
		return this;
	}

	/**
	 * Get field mppt2Pwm : mppt2 pwm
	 *
	 * @return mppt2Pwm : uint16_t
	 */
	public int getMppt2Pwm() {
		return this.mppt2Pwm;
	}

	/**
	 * Set field mppt2Pwm : mppt2 pwm
	 */
	public SensMppt setMppt2Pwm(int mppt2Pwm) {
		this.mppt2Pwm = mppt2Pwm;
		return this;
	}

	/**
	 * Get field mppt3Pwm : mppt3 pwm
	 *
	 * @return mppt3Pwm : uint16_t
	 */
	public int getMppt3Pwm() {
		return this.mppt3Pwm;
	}

	/**
	 * Set field mppt3Pwm : mppt3 pwm
	 */
	public SensMppt setMppt3Pwm(int mppt3Pwm) {
		this.mppt3Pwm = mppt3Pwm;
		return this;
	}

	/**
	 * Get field mppt1Status : mppt1 status
	 *
	 * @return mppt1Status : uint8_t
	 */
	public int getMppt1Status() {
		return this.mppt1Status;
	}

	/**
	 * Set field mppt1Status : mppt1 status
	 */
	public SensMppt setMppt1Status(int mppt1Status) {
		this.mppt1Status = mppt1Status;
		return this;
	}

	/**
	 * Get field mppt2Status : mppt2 status
	 *
	 * @return mppt2Status : uint8_t
	 */
	public int getMppt2Status() {
		return this.mppt2Status;
	}

	/**
	 * Set field mppt2Status : mppt2 status
	 */
	public SensMppt setMppt2Status(int mppt2Status) {
		this.mppt2Status = mppt2Status;
		return this;
	}

	/**
	 * Get field mppt3Status : mppt3 status
	 *
	 * @return mppt3Status : uint8_t
	 */
	public int getMppt3Status() {
		return this.mppt3Status;
	}

	/**
	 * Set field mppt3Status : mppt3 status
	 */
	public SensMppt setMppt3Status(int mppt3Status) {
		this.mppt3Status = mppt3Status;
		return this;
	}

	/**
	 * Fixed at the payload size. Change it together with the annotation's payloadLength and the
	 * field list.
	 */
	@Override
	public final int estimatedLength() {
		return 41;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SensMppt)) {
			return false;
		}
		SensMppt other = (SensMppt) o;
		// Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f. This keeps equals
		// consistent with the Float boxing in hashCode.
		return !(mpptTimestamp != other.mpptTimestamp ||
				Float.compare(mppt1Volt, other.mppt1Volt) != 0 ||
				Float.compare(mppt1Amp, other.mppt1Amp) != 0 ||
				Float.compare(mppt2Volt, other.mppt2Volt) != 0 ||
				Float.compare(mppt2Amp, other.mppt2Amp) != 0 ||
				Float.compare(mppt3Volt, other.mppt3Volt) != 0 ||
				Float.compare(mppt3Amp, other.mppt3Amp) != 0 ||
				mppt1Pwm != other.mppt1Pwm ||
				mppt2Pwm != other.mppt2Pwm ||
				mppt3Pwm != other.mppt3Pwm ||
				mppt1Status != other.mppt1Status ||
				mppt2Status != other.mppt2Status ||
				mppt3Status != other.mppt3Status);
	}

	@Override
	public int hashCode() {
		// The hash follows every setter, so an instance held as a hash key must not be mutated.
		return Objects.hash(mpptTimestamp, mppt1Volt, mppt1Amp, mppt2Volt, mppt2Amp, mppt3Volt, mppt3Amp, mppt1Pwm, mppt2Pwm, mppt3Pwm, mppt1Status, mppt2Status, mppt3Status);
	}

	@Override
	public String toString() {
		return "{" +
				"\"SensMppt\":{" +
				"\"mpptTimestamp\":" + mpptTimestamp +
				"\"mppt1Volt\":" + mppt1Volt +
				"\"mppt1Amp\":" + mppt1Amp +
				"\"mppt2Volt\":" + mppt2Volt +
				"\"mppt2Amp\":" + mppt2Amp +
				"\"mppt3Volt\":" + mppt3Volt +
				"\"mppt3Amp\":" + mppt3Amp +
				"\"mppt1Pwm\":" + mppt1Pwm +
				"\"mppt2Pwm\":" + mppt2Pwm +
				"\"mppt3Pwm\":" + mppt3Pwm +
				"\"mppt1Status\":" + mppt1Status +
				"\"mppt2Status\":" + mppt2Status +
				"\"mppt3Status\":" + mppt3Status +
				"}}";
	}
}
