package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/*
* Class SensBatmon.
*
* sensor messages
* 
*   batmonTimestamp                           : Time since system boot
* uint64_t
*   temperature                               : battery temperature
* float
*   safetystatus                              : battery safety status
* uint32_t
*   operationstatus                           : battery operation status
* uint32_t
*   voltage                                   : voltage
* uint16_t
*   current                                   : battery current, if negative: discharging, if positive: charging
* int16_t
*   batterystatus                             : battery status
* uint16_t
*   serialnumber                              : battery serial number
* uint16_t
*   cellvoltage1                              : battery cell 1 voltage
* uint16_t
*   cellvoltage2                              : battery cell 2 voltage
* uint16_t
*   cellvoltage3                              : battery cell 3 voltage
* uint16_t
*   cellvoltage4                              : battery cell 4 voltage
* uint16_t
*   cellvoltage5                              : battery cell 5 voltage
* uint16_t
*   cellvoltage6                              : battery cell 6 voltage
* uint16_t
*   SOC                                       : state-of-charge
* uint8_t
*
*/
@MavlinkMsg(crc = 155, msgId = 209, payloadLength = 41)
public final class SensBatmon implements PayloadCodec<SensBatmon> {
	/**
	 * Fields are kept in wire order, widest type first: 8 + 4 + 4 + 4 + ten 2-byte fields + 1 = 41
	 * bytes. That total must match payloadLength and estimatedLength. Each unsigned wire type is
	 * held in the next wider Java type so its full range fits.
	 */
	private long batmonTimestamp;
	private float temperature;
	/**
	 * Holds a uint32 in a long. After decode the value is in 0..4294967295.
	 */
	private long safetystatus;
	private long operationstatus;
	/**
	 * uint16 fields are held in int and are in 0..65535 after decode.
	 */
	private int voltage;
	/**
	 * This is the only signed 16-bit field, so it is not masked and keeps the range -32768..32767.
	 * The sign gives the charge or discharge direction.
	 */
	private int current;
	private int batterystatus;
	private int serialnumber;
	private int cellvoltage1;
	private int cellvoltage2;
	private int cellvoltage3;
	private int cellvoltage4;
	private int cellvoltage5;
	private int cellvoltage6;
	/**
	 * Holds a uint8 in an int. After decode the value is in 0..255.
	 */
	private int soc;

	/**
	 * Reads 41 bytes in field order from the buffer's position, using whatever byte order the
	 * buffer already has; this class never sets it. Masking widens the unsigned fields: bytes FF
	 * FF read by getShort() give -1, and & 0xFFFF turns that into 65535. The same bytes in current
	 * stay -1. If fewer than 41 bytes remain, a BufferUnderflowException is thrown after the
	 * earlier fields have already been overwritten. Fills this instance in place and returns it.
	 */
	@Override
	public SensBatmon decode(ByteBuffer buf) throws Exception {
		//   batmonTimestamp                           : Time since system boot
		this.batmonTimestamp = buf.getLong();
		//   temperature                               : battery temperature
		this.temperature = buf.getFloat();
		//   safetystatus                              : battery safety status
		this.safetystatus = buf.getInt() & 0xFFFFFFFFL;
		//   operationstatus                           : battery operation status
		this.operationstatus = buf.getInt() & 0xFFFFFFFFL;
		//   voltage                                   : voltage
		this.voltage = buf.getShort() & 0xFFFF;
		//   current                                   : battery current, if negative: discharging, if positive: charging
		this.current = buf.getShort();
		//   batterystatus                             : battery status
		this.batterystatus = buf.getShort() & 0xFFFF;
		//   serialnumber                              : battery serial number
		this.serialnumber = buf.getShort() & 0xFFFF;
		//   cellvoltage1                              : battery cell 1 voltage
		this.cellvoltage1 = buf.getShort() & 0xFFFF;
		//   cellvoltage2                              : battery cell 2 voltage
		this.cellvoltage2 = buf.getShort() & 0xFFFF;
		//   cellvoltage3                              : battery cell 3 voltage
		this.cellvoltage3 = buf.getShort() & 0xFFFF;
		//   cellvoltage4                              : battery cell 4 voltage
		this.cellvoltage4 = buf.getShort() & 0xFFFF;
		//   cellvoltage5                              : battery cell 5 voltage
		this.cellvoltage5 = buf.getShort() & 0xFFFF;
		//   cellvoltage6                              : battery cell 6 voltage
		this.cellvoltage6 = buf.getShort() & 0xFFFF;
		//   SOC                                       : state-of-charge
		this.soc = buf.get() & 0xFF;
		return this;
	}

	/**
	 * Writes exactly 41 bytes in the same order decode reads them. Narrowing casts keep only the
	 * low bits. A voltage of 70000 goes out as 70000 & 0xFFFF = 4464. A safetystatus of 4294967295
	 * goes out as int -1, and decode reads those same four bytes back as 4294967295. Setters do no
	 * range check, so an out-of-range value silently changes on a round trip. If fewer than 41
	 * bytes of room remain, a BufferOverflowException is thrown partway through the write.
	 */
	@Override
	public SensBatmon encode(ByteBuffer buf) throws Exception {
		buf.putLong(batmonTimestamp);//   batmonTimestamp                           : Time since system boot
		buf.putFloat(temperature);//   temperature                               : battery temperature
		buf.putInt((int) safetystatus);//   safetystatus                              : battery safety status
		buf.putInt((int) operationstatus);//   operationstatus                           : battery operation status
		buf.putShort((short) voltage);//   voltage                                   : voltage
		// current is signed on both sides, so -5 is written as 0xFFFB and decodes back to -5.
		buf.putShort((short) current);//   current                                   : battery current, if negative: discharging, if positive: charging
		buf.putShort((short) batterystatus);//   batterystatus                             : battery status
		buf.putShort((short) serialnumber);//   serialnumber                              : battery serial number
		buf.putShort((short) cellvoltage1);//   cellvoltage1                              : battery cell 1 voltage
		buf.putShort((short) cellvoltage2);//   cellvoltage2                              : battery cell 2 voltage
		buf.putShort((short) cellvoltage3);//   cellvoltage3                              : battery cell 3 voltage
		buf.putShort((short) cellvoltage4);//   cellvoltage4                              : battery cell 4 voltage
		buf.putShort((short) cellvoltage5);//   cellvoltage5                              : battery cell 5 voltage
		buf.putShort((short) cellvoltage6);//   cellvoltage6                              : battery cell 6 voltage
		// Only the low 8 bits are written, so a soc of 256 decodes as 0.
		buf.put((byte) soc);//   SOC                                       : state-of-charge
		return this;
	}

	/**
	 * Get field batmonTimestamp : Time since system boot
	 *
	 * @return batmonTimestamp : uint64_t
	 */
	public long getBatmonTimestamp() {
		return this.batmonTimestamp;
	}

	/**
	 * Set field batmonTimestamp : Time since system boot
	 */
	public SensBatmon setBatmonTimestamp(long batmonTimestamp) {
		this.batmonTimestamp = batmonTimestamp;
		return this;
	}

	/**
	 * Get field temperature : battery temperature
	 *
	 * @return temperature : float
	 */
	public float getTemperature() {
		return this.temperature;
	}

	/**
	 * Set field temperature : battery temperature
	 */
	public SensBatmon setTemperature(float temperature) {
		this.temperature = temperature;
		return this;
	}

	/**
	 * Get field safetystatus : battery safety status
	 *
	 * @return safetystatus : uint32_t
	 */
	public long getSafetystatus() {
		return this.safetystatus;
	}

	/**
	 * Set field safetystatus : battery safety status
	 */
	public SensBatmon setSafetystatus(long safetystatus) {
		this.safetystatus = safetystatus;
		return this;
	}

	/**
	 * Get field operationstatus : battery operation status
	 *
	 * @return operationstatus : uint32_t
	 */
	public long getOperationstatus() {
		return this.operationstatus;
	}

	/**
	 * Set field operationstatus : battery operation status
	 */
	public SensBatmon setOperationstatus(long operationstatus) {
		this.operationstatus = operationstatus;
		return this;
	}

	/**
	 * Get field voltage : voltage
	 *
	 * @return voltage : uint16_t
	 */
	public int getVoltage() {
		return this.voltage;
	}

	/**
	 * Set field voltage : voltage
	 */
	public SensBatmon setVoltage(int voltage) {
		this.voltage = voltage;
		return this;
	}

	/**
	 * Get field current : battery current, if negative: discharging, if positive: charging
	 *
	 * @return current : int16_t
	 */
	public int getCurrent() {
		return this.current;
	}

	/**
	 * Set field current : battery current, if negative: discharging, if positive: charging
	 */
	public SensBatmon setCurrent(int current) {
		this.current = current;
		return this;
	}

	/**
	 * Get field batterystatus : battery status
	 *
	 * @return batterystatus : uint16_t
	 */
	public int getBatterystatus() {
		return this.batterystatus;
	}

	/**
	 * Set field batterystatus : battery status
	 */
	public SensBatmon setBatterystatus(int batterystatus) {
		this.batterystatus = batterystatus;
		return this;
	}

	/**
	 * Get field serialnumber : battery serial number
	 *
	 * @return serialnumber : uint16_t
	 */
	public int getSerialnumber() {
		return this.serialnumber;
	}

	/**
	 * Set field serialnumber : battery serial number
	 */
	public SensBatmon setSerialnumber(int serialnumber) {
		this.serialnumber = serialnumber;
		return this;
	}

	/**
	 * Get field cellvoltage1 : battery cell 1 voltage
	 *
	 * @return cellvoltage1 : uint16_t
	 */
	public int getCellvoltage1() {
		return this.cellvoltage1;
	}

	/**
	 * Set field cellvoltage1 : battery cell 1 voltage
	 */
	public SensBatmon setCellvoltage1(int cellvoltage1) {
		this.cellvoltage1 = cellvoltage1;
		return this;
	}

	/**
	 * Get field cellvoltage2 : battery cell 2 voltage
	 *
	 * @return cellvoltage2 : uint16_t
	 */
	public int getCellvoltage2() {
		return this.cellvoltage2;
	}

	/**
	 * Set field cellvoltage2 : battery cell 2 voltage
	 */
	public SensBatmon setCellvoltage2(int cellvoltage2) {
		this.cellvoltage2 = cellvoltage2;
		return this;
	}

	/**
	 * Get field cellvoltage3 : battery cell 3 voltage
	 *
	 * @return cellvoltage3 : uint16_t
	 */
	public int getCellvoltage3() {
		return this.cellvoltage3;
	}

	/**
	 * Set field cellvoltage3 : battery cell 3 voltage
	 */
	public SensBatmon setCellvoltage3(int cellvoltage3) {
		this.cellvoltage3 = cellvoltage3;
		return this;
	}

	/**
	 * Get field cellvoltage4 : battery cell 4 voltage
	 *
	 * @return cellvoltage4 : uint16_t
	 */
	public int getCellvoltage4() {
		return this.cellvoltage4;
	}

	/**
	 * Set field cellvoltage4 : battery cell 4 voltage
	 */
	public SensBatmon setCellvoltage4(int cellvoltage4) {
		this.cellvoltage4 = cellvoltage4;
		return this;
	}

	/**
	 * Get field cellvoltage5 : battery cell 5 voltage
	 *
	 * @return cellvoltage5 : uint16_t
	 */
	public int getCellvoltage5() {
		return this.cellvoltage5;
	}

	/**
	 * Set field cellvoltage5 : battery cell 5 voltage
	 */
	public SensBatmon setCellvoltage5(int cellvoltage5) {
		this.cellvoltage5 = cellvoltage5;
		return this;
	}

	/**
	 * Get field cellvoltage6 : battery cell 6 voltage
	 *
	 * @return cellvoltage6 : uint16_t
	 */
	public int getCellvoltage6() {
		return this.cellvoltage6;
	}

	/**
	 * Set field cellvoltage6 : battery cell 6 voltage
	 */
	public SensBatmon setCellvoltage6(int cellvoltage6) {
		this.cellvoltage6 = cellvoltage6;
		return this;
	}

	/**
	 * Get field soc : state-of-charge
	 *
	 * @return soc : uint8_t
	 */
	public int getSoc() {
		return this.soc;
	}

	/**
	 * Set field soc : state-of-charge
	 */
	public SensBatmon setSoc(int soc) {
		this.soc = soc;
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
		if (!(o instanceof SensBatmon)) {
			return false;
		}
		SensBatmon other = (SensBatmon) o;
		// Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
		// the boxed Float hashing in hashCode, so equal instances hash alike.
		return !(batmonTimestamp != other.batmonTimestamp ||
				Float.compare(temperature, other.temperature) != 0 ||
				safetystatus != other.safetystatus ||
				operationstatus != other.operationstatus ||
				voltage != other.voltage ||
				current != other.current ||
				batterystatus != other.batterystatus ||
				serialnumber != other.serialnumber ||
				cellvoltage1 != other.cellvoltage1 ||
				cellvoltage2 != other.cellvoltage2 ||
				cellvoltage3 != other.cellvoltage3 ||
				cellvoltage4 != other.cellvoltage4 ||
				cellvoltage5 != other.cellvoltage5 ||
				cellvoltage6 != other.cellvoltage6 ||
				soc != other.soc);
	}

	@Override
	public int hashCode() {
		// Every setter changes this hash. An instance used as a key in a hash collection must not
		// be mutated.
		return Objects.hash(batmonTimestamp, temperature, safetystatus, operationstatus, voltage, current, batterystatus, serialnumber, cellvoltage1, cellvoltage2, cellvoltage3, cellvoltage4, cellvoltage5, cellvoltage6, soc);
	}

	@Override
	public String toString() {
		return "{" +
				"\"SensBatmon\":{" +
				"\"batmonTimestamp\":" + batmonTimestamp +
				",\"temperature\":" + temperature +
				",\"safetystatus\":" + safetystatus +
				",\"operationstatus\":" + operationstatus +
				",\"voltage\":" + voltage +
				",\"current\":" + current +
				",\"batterystatus\":" + batterystatus +
				",\"serialnumber\":" + serialnumber +
				",\"cellvoltage1\":" + cellvoltage1 +
				",\"cellvoltage2\":" + cellvoltage2 +
				",\"cellvoltage3\":" + cellvoltage3 +
				",\"cellvoltage4\":" + cellvoltage4 +
				",\"cellvoltage5\":" + cellvoltage5 +
				",\"cellvoltage6\":" + cellvoltage6 +
				",\"soc\":" + soc +
				"}}";
	}
}
