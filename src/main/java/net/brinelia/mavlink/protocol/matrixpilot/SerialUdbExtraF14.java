package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * SERIAL_UDB_EXTRA F14 Format
 */
@MavlinkMsg(msgId = 178, crc = 123, payloadLength = 17)
public final class SerialUdbExtraF14 implements PayloadCodec<SerialUdbExtraF14> {
	/**
	 * SUE:  Reason for restart of autopilot, from reset interrupt flags
	 */
	private long sueTrapSource;
	/**
	 * SUE:  Reason for restart of autopilot
	 */
	private int sueRcon;
	/**
	 * SUE:  Bitfield for trapped Interrupts
	 */
	private int sueTrapFlags;
	/**
	 * SUE:  Oscillator failure count
	 */
	private int sueOscFailCount;
	/**
	 * SUE:  Winds Estimation
	 */
	private int sueWindEstimation;
	/**
	 * SUE:  GPS Type
	 */
	private int sueGpsType;
	/**
	 * SUE:  DR Enabled
	 */
	private int sueDr;
	/**
	 * SUE:  Board type
	 */
	private int sueBoardType;
	/**
	 * SUE:  Model configuration
	 */
	private int sueAirframe;
	/**
	 * SUE:  Clock configuration
	 */
	private int sueClockConfig;
	/**
	 * SUE:  Flight plan type
	 */
	private int sueFlightPlanType;
	

	/**
	 * Must equal payloadLength in the annotation: one 4-byte field, three 2-byte fields and seven
	 * 1-byte fields give 4 + 6 + 7 = 17.
	 */
	@Override
	public final int estimatedLength() {
		return 17;
	}

	/**
	 * Fields are read in fixed wire order, widest first, so changing the order shifts every later
	 * offset. The byte order is whatever the caller set on the buffer. With fewer than 17 bytes
	 * left it throws partway through, and the earlier fields are already overwritten.
	 */
	@Override
	public SerialUdbExtraF14 decode(ByteBuffer buffer) throws Exception {
		// The mask keeps the 32-bit value unsigned, so bytes FF FF FF FF give 4294967295 instead
		// of -1.
		this.sueTrapSource = ((buffer.getInt()) & 0xffffffffL);
		// The 16-bit fields are sign-extended, not masked, so 0xFFFF reads back as -1.
		this.sueRcon = (buffer.getShort());
		this.sueTrapFlags = (buffer.getShort());
		this.sueOscFailCount = (buffer.getShort());
		// Each single byte is masked to 0..255, so 0xC8 gives 200 rather than -56.
		this.sueWindEstimation = (buffer.get() & 0xff);
		this.sueGpsType = (buffer.get() & 0xff);
		this.sueDr = (buffer.get() & 0xff);
		this.sueBoardType = (buffer.get() & 0xff);
		this.sueAirframe = (buffer.get() & 0xff);
		this.sueClockConfig = (buffer.get() & 0xff);
		this.sueFlightPlanType = (buffer.get() & 0xff);
		return this;
	}

	/**
	 * Writes the same order and widths that decode reads, 17 bytes in all.
	 */
	@Override
	public SerialUdbExtraF14 encode(ByteBuffer buffer) throws Exception {
		// Only the low 32 bits are written. A value of 4294967295 writes FF FF FF FF, which decode
		// turns back into 4294967295.
		buffer.putInt(((int)this.sueTrapSource));
		// 65535 and -1 write the same two bytes, and decode always returns the negative form.
		buffer.putShort(((short)this.sueRcon));
		buffer.putShort(((short)this.sueTrapFlags));
		buffer.putShort(((short)this.sueOscFailCount));
		// Values outside 0..255 wrap to their low byte, so 300 is written as 44.
		buffer.put((byte)this.sueWindEstimation);
		buffer.put((byte)this.sueGpsType);
		buffer.put((byte)this.sueDr);
		buffer.put((byte)this.sueBoardType);
		buffer.put((byte)this.sueAirframe);
		buffer.put((byte)this.sueClockConfig);
		buffer.put((byte)this.sueFlightPlanType);
		return this;
	}

	/**
	 * SUE:  Reason for restart of autopilot, from reset interrupt flags
	 */
	public long getSueTrapSource() {
		return this.sueTrapSource;
	}

	/**
	 * SUE:  Reason for restart of autopilot, from reset interrupt flags
	 */
	public SerialUdbExtraF14 setSueTrapSource(long sueTrapSource) {
		this.sueTrapSource = sueTrapSource;
		return this;
	}

	/**
	 * SUE:  Reason for restart of autopilot
	 */
	public int getSueRcon() {
		return this.sueRcon;
	}

	/**
	 * SUE:  Reason for restart of autopilot
	 */
	public SerialUdbExtraF14 setSueRcon(int sueRcon) {
		this.sueRcon = sueRcon;
		return this;
	}

	/**
	 * SUE:  Bitfield for trapped Interrupts
	 */
	public int getSueTrapFlags() {
		return this.sueTrapFlags;
	}

	/**
	 * SUE:  Bitfield for trapped Interrupts
	 */
	public SerialUdbExtraF14 setSueTrapFlags(int sueTrapFlags) {
		this.sueTrapFlags = sueTrapFlags;
		return this;
	}

	/**
	 * SUE:  Oscillator failure count
	 */
	public int getSueOscFailCount() {
		return this.sueOscFailCount;
	}

	/**
	 * SUE:  Oscillator failure count
	 */
	public SerialUdbExtraF14 setSueOscFailCount(int sueOscFailCount) {
		this.sueOscFailCount = sueOscFailCount;
		return this;
	}

	/**
	 * SUE:  Winds Estimation
	 */
	public int getSueWindEstimation() {
		return this.sueWindEstimation;
	}

	/**
	 * SUE:  Winds Estimation
	 */
	public SerialUdbExtraF14 setSueWindEstimation(int sueWindEstimation) {
		this.sueWindEstimation = sueWindEstimation;
		return this;
	}

	/**
	 * SUE:  GPS Type
	 */
	public int getSueGpsType() {
		return this.sueGpsType;
	}

	/**
	 * SUE:  GPS Type
	 */
	public SerialUdbExtraF14 setSueGpsType(int sueGpsType) {
		this.sueGpsType = sueGpsType;
		return this;
	}

	/**
	 * SUE:  DR Enabled
	 */
	public int getSueDr() {
		return this.sueDr;
	}

	/**
	 * SUE:  DR Enabled
	 */
	public SerialUdbExtraF14 setSueDr(int sueDr) {
		this.sueDr = sueDr;
		return this;
	}

	/**
	 * SUE:  Board type
	 */
	public int getSueBoardType() {
		return this.sueBoardType;
	}

	/**
	 * SUE:  Board type
	 */
	public SerialUdbExtraF14 setSueBoardType(int sueBoardType) {
		this.sueBoardType = sueBoardType;
		return this;
	}

	/**
	 * SUE:  Model configuration
	 */
	public int getSueAirframe() {
		return this.sueAirframe;
	}

	/**
	 * SUE:  Model configuration
	 */
	public SerialUdbExtraF14 setSueAirframe(int sueAirframe) {
		this.sueAirframe = sueAirframe;
		return this;
	}

	/**
	 * SUE:  Clock configuration
	 */
	public int getSueClockConfig() {
		return this.sueClockConfig;
	}

	/**
	 * SUE:  Clock configuration
	 */
	public SerialUdbExtraF14 setSueClockConfig(int sueClockConfig) {
		this.sueClockConfig = sueClockConfig;
		return this;
	}

	/**
	 * SUE:  Flight plan type
	 */
	public int getSueFlightPlanType() {
		return this.sueFlightPlanType;
	}

	/**
	 * SUE:  Flight plan type
	 */
	public SerialUdbExtraF14 setSueFlightPlanType(int sueFlightPlanType) {
		this.sueFlightPlanType = sueFlightPlanType;
		return this;
	}

	/**
	 * Compares all eleven fields by value. hashCode uses the same fields, so equal instances hash
	 * alike.
	 */
	@Override
	public boolean equals(Object o) {
		if(this == o)
		 return true;
		if(!(o instanceof SerialUdbExtraF14))
		 return false;
		SerialUdbExtraF14 other = (SerialUdbExtraF14)o;
		return this.sueTrapSource == other.sueTrapSource && this.sueRcon == other.sueRcon && this.sueTrapFlags == other.sueTrapFlags && this.sueOscFailCount == other.sueOscFailCount && this.sueWindEstimation == other.sueWindEstimation && this.sueGpsType == other.sueGpsType && this.sueDr == other.sueDr && this.sueBoardType == other.sueBoardType && this.sueAirframe == other.sueAirframe && this.sueClockConfig == other.sueClockConfig && this.sueFlightPlanType == other.sueFlightPlanType;
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.sueTrapSource, this.sueRcon, this.sueTrapFlags, this.sueOscFailCount, this.sueWindEstimation, this.sueGpsType, this.sueDr, this.sueBoardType, this.sueAirframe, this.sueClockConfig, this.sueFlightPlanType);
	}

	@Override
	public String toString() {
		    return new StringBuilder().append("{\"")
		.append("SerialUdbExtraF14")
		.append("\":{")
		.append("\"sueTrapSource\":").append(this.sueTrapSource)
		.append(",\"sueRcon\":").append(this.sueRcon)
		.append(",\"sueTrapFlags\":").append(this.sueTrapFlags)
		.append(",\"sueOscFailCount\":").append(this.sueOscFailCount)
		.append(",\"sueWindEstimation\":").append(this.sueWindEstimation)
		.append(",\"sueGpsType\":").append(this.sueGpsType)
		.append(",\"sueDr\":").append(this.sueDr)
		.append(",\"sueBoardType\":").append(this.sueBoardType)
		.append(",\"sueAirframe\":").append(this.sueAirframe)
		.append(",\"sueClockConfig\":").append(this.sueClockConfig)
		.append(",\"sueFlightPlanType\":").append(this.sueFlightPlanType)
		.append("}}")
		.toString();
	}

}
