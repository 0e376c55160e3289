package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/*
* Class SensPower.
*
* sensor messages
* 
*   adc121VspbVolt                            : power board voltage sensor reading in volts
* float
*   adc121CspbAmp                             : power board current sensor reading in amps
* float
*   adc121Cs1Amp                              : board current sensor 1 reading in amps
* float
*   adc121Cs2Amp                              : board current sensor 2 reading in amps
* float
*
*/
@MavlinkMsg(crc = 218, msgId = 201, payloadLength = 16)
public final class SensPower implements PayloadCodec<SensPower> {
	/**
	 * Four 4-byte floats give 4 × 4 = 16 bytes, which must match payloadLength and
	 * estimatedLength. There are no unsigned wire types here, so no masking or widening is needed.
	 */
	private float adc121VspbVolt;
	private float adc121CspbAmp;
	private float adc121Cs1Amp;
	private float adc121Cs2Amp;

	/**
	 * Reads 16 bytes in field order, using the buffer's current byte order, which this class never
	 * sets. If fewer than 16 bytes remain, a BufferUnderflowException leaves the earlier fields
	 * already overwritten. Fills this instance in place and returns it.
	 */
	@Override
	public SensPower decode(ByteBuffer buf) throws Exception {
		//   adc121VspbVolt                            : power board voltage sensor reading in volts
		this.adc121VspbVolt = buf.getFloat();
		//   adc121CspbAmp                             : power board current sensor reading in amps
		this.adc121CspbAmp = buf.getFloat();
		//   adc121Cs1Amp                              : board current sensor 1 reading in amps
		this.adc121Cs1Amp = buf.getFloat();
		//   adc121Cs2Amp                              : board current sensor 2 reading in amps
		this.adc121Cs2Amp = buf.getFloat();
		return this;
	}

	/**
	 * Writes exactly 16 bytes in the same order decode reads them. If fewer than 16 bytes of room
	 * remain, a BufferOverflowException is thrown partway through.
	 */
	@Override
	public SensPower encode(ByteBuffer buf) throws Exception {
		buf.putFloat(adc121VspbVolt);//   adc121VspbVolt                            : power board voltage sensor reading in volts
		buf.putFloat(adc121CspbAmp);//   adc121CspbAmp                             : power board current sensor reading in amps
		buf.putFloat(adc121Cs1Amp);//   adc121Cs1Amp                              : board current sensor 1 reading in amps
		buf.putFloat(adc121Cs2Amp);//   adc121Cs2Amp                              : board current sensor 2 reading in amps
		return this;
	}

	/**
	 * Get field adc121VspbVolt : power board voltage sensor reading in volts
	 *
	 * @return adc121VspbVolt : float
	 */
	public float getAdc121VspbVolt() {
		return this.adc121VspbVolt;
	}

	/**
	 * Set field adc121VspbVolt : power board voltage sensor reading in volts
	 */
	public SensPower setAdc121VspbVolt(float adc121VspbVolt) {
		this.adc121VspbVolt = adc121VspbVolt;
		return this;
	}

	/**
	 * Get field adc121CspbAmp : power board current sensor reading in amps
	 *
	 * @return adc121CspbAmp : float
	 */
	public float getAdc121CspbAmp() {
		return this.adc121CspbAmp;
	}

	/**
	 * Set field adc121CspbAmp : power board current sensor reading in amps
	 */
	public SensPower setAdc121CspbAmp(float adc121CspbAmp) {
		this.adc121CspbAmp = adc121CspbAmp;
		return this;
	}

	/**
	 * Get field adc121Cs1Amp : board current sensor 1 reading in amps
	 *
	 * @return adc121Cs1Amp : float
	 */
	public float getAdc121Cs1Amp() {
		return this.adc121Cs1Amp;
	}

	/**
	 * Set field adc121Cs1Amp : board current sensor 1 reading in amps
	 */
	public SensPower setAdc121Cs1Amp(float adc121Cs1Amp) {
		this.adc121Cs1Amp = adc121Cs1Amp;
		return this;
	}

	/**
	 * Get field adc121Cs2Amp : board current sensor 2 reading in amps
	 *
	 * @return adc121Cs2Amp : float
	 */
	public float getAdc121Cs2Amp() {
		return this.adc121Cs2Amp;
	}

	/**
	 * Set field adc121Cs2Amp : board current sensor 2 reading in amps
	 */
	public SensPower setAdc121Cs2Amp(float adc121Cs2Amp) {
		this.adc121Cs2Amp = adc121Cs2Amp;
		return this;
	}

	/**
	 * Fixed at the payload size. Change it together with the annotation and the field list.
	 */
	@Override
	public final int estimatedLength() {
		return 16;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SensPower)) {
			return false;
		}
		SensPower other = (SensPower) o;
		// Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, consistent with the
		// boxed Float hashing in hashCode.
		return !(Float.compare(adc121VspbVolt, other.adc121VspbVolt) != 0 ||
				Float.compare(adc121CspbAmp, other.adc121CspbAmp) != 0 ||
				Float.compare(adc121Cs1Amp, other.adc121Cs1Amp) != 0 ||
				Float.compare(adc121Cs2Amp, other.adc121Cs2Amp) != 0);
	}

	@Override
	public int hashCode() {
		// The hash follows every setter, so an instance held as a hash key must not be mutated.
		return Objects.hash(adc121VspbVolt, adc121CspbAmp, adc121Cs1Amp, adc121Cs2Amp);
	}

	@Override
	public String toString() {
		return "{" +
				"\"SensPower\":{" +
				"\"adc121VspbVolt\":" + adc121VspbVolt +
				"\"adc121CspbAmp\":" + adc121CspbAmp +
				"\"adc121Cs1Amp\":" + adc121Cs1Amp +
				"\"adc121Cs2Amp\":" + adc121Cs2Amp +
				"}}";
	}
}
