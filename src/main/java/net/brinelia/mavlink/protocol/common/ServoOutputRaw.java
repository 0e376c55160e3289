package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The RAW values of the servo outputs (for RC input from the remote, use the RC_CHANNELS messages). The standard PPM modulation is as follows: 1000 microseconds: 0%, 2000 microseconds: 100%.
 */
@MavlinkMsg(crc=222, msgId=36, payloadLength= 37)
public final class ServoOutputRaw implements PayloadCodec<ServoOutputRaw>{
	/**
	 * Timestamp (microseconds since system boot)
	 */
	private long timeUsec;

	/**
	 * Servo output 1 value
	 */
	private int servo1Raw;

	/**
	 * Servo output 2 value
	 */
	private int servo2Raw;

	/**
	 * Servo output 3 value
	 */
	private int servo3Raw;

	/**
	 * Servo output 4 value
	 */
	private int servo4Raw;

	/**
	 * Servo output 5 value
	 */
	private int servo5Raw;

	/**
	 * Servo output 6 value
	 */
	private int servo6Raw;

	/**
	 * Servo output 7 value
	 */
	private int servo7Raw;

	/**
	 * Servo output 8 value
	 */
	private int servo8Raw;

	/**
	 * Servo output port (set of 8 outputs = 1 port). Flight stacks running on Pixhawk should use: 0 = MAIN, 1 = AUX.
	 */
	private int port;

	/**
	 * Servo output 9 value
	 */
	private int servo9Raw;

	/**
	 * Servo output 10 value
	 */
	private int servo10Raw;

	/**
	 * Servo output 11 value
	 */
	private int servo11Raw;

	/**
	 * Servo output 12 value
	 */
	private int servo12Raw;

	/**
	 * Servo output 13 value
	 */
	private int servo13Raw;

	/**
	 * Servo output 14 value
	 */
	private int servo14Raw;

	/**
	 * Servo output 15 value
	 */
	private int servo15Raw;

	/**
	 * Servo output 16 value
	 */
	private int servo16Raw;


	/**
	 * The base layout is a uint32 time, eight uint16 servos and a uint8 port, 21 bytes. Servos
	 * 9..16 follow as an optional 16-byte extension, making 37 bytes in all.
	 */
	@Override
	public ServoOutputRaw decode(ByteBuffer buffer) throws Exception {
		// Only 4 bytes are read for the microsecond timestamp. It is masked to unsigned, so it
		// spans 0..4294967295.
		this.timeUsec = (buffer.getInt() & 0xffffffffL);
		// The mask keeps each uint16 unsigned, so a raw 0xFFFF reads as 65535, not -1.
		this.servo1Raw = (buffer.getShort() & 0xffff);
		this.servo2Raw = (buffer.getShort() & 0xffff);
		this.servo3Raw = (buffer.getShort() & 0xffff);
		this.servo4Raw = (buffer.getShort() & 0xffff);
		this.servo5Raw = (buffer.getShort() & 0xffff);
		this.servo6Raw = (buffer.getShort() & 0xffff);
		this.servo7Raw = (buffer.getShort() & 0xffff);
		this.servo8Raw = (buffer.getShort() & 0xffff);
		// Port is an unsigned byte, 0..255.
		this.port = (buffer.get() & 0xff);
		// A 21-byte payload ends here, so the extension is read only if bytes remain. When it is
		// skipped, servo9..16 keep whatever this instance held before, which is 0 on a fresh one.
		// If only part of the extension is present, getShort throws BufferUnderflowException
		// partway through.
		if(buffer.hasRemaining()) {
			this.servo9Raw = (buffer.getShort() & 0xffff);
			this.servo10Raw = (buffer.getShort() & 0xffff);
			this.servo11Raw = (buffer.getShort() & 0xffff);
			this.servo12Raw = (buffer.getShort() & 0xffff);
			this.servo13Raw = (buffer.getShort() & 0xffff);
			this.servo14Raw = (buffer.getShort() & 0xffff);
			this.servo15Raw = (buffer.getShort() & 0xffff);
			this.servo16Raw = (buffer.getShort() & 0xffff);
		}
		return this;
	}

	/**
	 * Always writes all 37 bytes, extension included, even if decode found no extension. The field
	 * order must match decode exactly.
	 */
	@Override
	public ServoOutputRaw encode(ByteBuffer buffer) throws Exception {
		// The long is cut to its low 32 bits, so timestamps above 4294967295 wrap.
		buffer.putInt((int)this.timeUsec);
		// Each cast keeps the low 16 bits, so a setter value of 70000 is sent as 4464 (70000 -
		// 65536).
		buffer.putShort((short)this.servo1Raw);
		buffer.putShort((short)this.servo2Raw);
		buffer.putShort((short)this.servo3Raw);
		buffer.putShort((short)this.servo4Raw);
		buffer.putShort((short)this.servo5Raw);
		buffer.putShort((short)this.servo6Raw);
		buffer.putShort((short)this.servo7Raw);
		buffer.putShort((short)this.servo8Raw);
		// Port is cut to one byte, so 256 goes out as 0.
		buffer.put((byte)this.port);
		// The extension starts right after the port byte, at offset 21.
		buffer.putShort((short)this.servo9Raw);
		buffer.putShort((short)this.servo10Raw);
		buffer.putShort((short)this.servo11Raw);
		buffer.putShort((short)this.servo12Raw);
		buffer.putShort((short)this.servo13Raw);
		buffer.putShort((short)this.servo14Raw);
		buffer.putShort((short)this.servo15Raw);
		buffer.putShort((short)this.servo16Raw);
		return this;
	}

	/**
	 * Timestamp (microseconds since system boot), get the field value
	 * @return timeUsec value
	 */
	public long getTimeUsec() {
		return this.timeUsec;
	}
	
	/**
	 * Timestamp (microseconds since system boot), set the field value
	 * @param timeUsec value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setTimeUsec(long timeUsec) {
		this.timeUsec = timeUsec;
		return this;
	}
	/**
	 * Servo output 1 value, get the field value
	 * @return servo1Raw value
	 */
	public int getServo1Raw() {
		return this.servo1Raw;
	}
	
	/**
	 * Servo output 1 value, set the field value
	 * @param servo1Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo1Raw(int servo1Raw) {
		this.servo1Raw = servo1Raw;
		return this;
	}
	/**
	 * Servo output 2 value, get the field value
	 * @return servo2Raw value
	 */
	public int getServo2Raw() {
		return this.servo2Raw;
	}
	
	/**
	 * Servo output 2 value, set the field value
	 * @param servo2Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo2Raw(int servo2Raw) {
		this.servo2Raw = servo2Raw;
		return this;
	}
	/**
	 * Servo output 3 value, get the field value
	 * @return servo3Raw value
	 */
	public int getServo3Raw() {
		return this.servo3Raw;
	}
	
	/**
	 * Servo output 3 value, set the field value
	 * @param servo3Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo3Raw(int servo3Raw) {
		this.servo3Raw = servo3Raw;
		return this;
	}
	/**
	 * Servo output 4 value, get the field value
	 * @return servo4Raw value
	 */
	public int getServo4Raw() {
		return this.servo4Raw;
	}
	
	/**
	 * Servo output 4 value, set the field value
	 * @param servo4Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo4Raw(int servo4Raw) {
		this.servo4Raw = servo4Raw;
		return this;
	}
	/**
	 * Servo output 5 value, get the field value
	 * @return servo5Raw value
	 */
	public int getServo5Raw() {
		return this.servo5Raw;
	}
	
	/**
	 * Servo output 5 value, set the field value
	 * @param servo5Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo5Raw(int servo5Raw) {
		this.servo5Raw = servo5Raw;
		return this;
	}
	/**
	 * Servo output 6 value, get the field value
	 * @return servo6Raw value
	 */
	public int getServo6Raw() {
		return this.servo6Raw;
	}
	
	/**
	 * Servo output 6 value, set the field value
	 * @param servo6Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo6Raw(int servo6Raw) {
		this.servo6Raw = servo6Raw;
		return this;
	}
	/**
	 * Servo output 7 value, get the field value
	 * @return servo7Raw value
	 */
	public int getServo7Raw() {
		return this.servo7Raw;
	}
	
	/**
	 * Servo output 7 value, set the field value
	 * @param servo7Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo7Raw(int servo7Raw) {
		this.servo7Raw = servo7Raw;
		return this;
	}
	/**
	 * Servo output 8 value, get the field value
	 * @return servo8Raw value
	 */
	public int getServo8Raw() {
		return this.servo8Raw;
	}
	
	/**
	 * Servo output 8 value, set the field value
	 * @param servo8Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo8Raw(int servo8Raw) {
		this.servo8Raw = servo8Raw;
		return this;
	}
	/**
	 * Servo output port (set of 8 outputs = 1 port). Flight stacks running on Pixhawk should use: 0 = MAIN, 1 = AUX., get the field value
	 * @return port value
	 */
	public int getPort() {
		return this.port;
	}
	
	/**
	 * Servo output port (set of 8 outputs = 1 port). Flight stacks running on Pixhawk should use: 0 = MAIN, 1 = AUX., set the field value
	 * @param port value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setPort(int port) {
		this.port = port;
		return this;
	}
	/**
	 * Servo output 9 value, get the field value
	 * @return servo9Raw value
	 */
	public int getServo9Raw() {
		return this.servo9Raw;
	}
	
	/**
	 * Servo output 9 value, set the field value
	 * @param servo9Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo9Raw(int servo9Raw) {
		this.servo9Raw = servo9Raw;
		return this;
	}
	/**
	 * Servo output 10 value, get the field value
	 * @return servo10Raw value
	 */
	public int getServo10Raw() {
		return this.servo10Raw;
	}
	
	/**
	 * Servo output 10 value, set the field value
	 * @param servo10Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo10Raw(int servo10Raw) {
		this.servo10Raw = servo10Raw;
		return this;
	}
	/**
	 * Servo output 11 value, get the field value
	 * @return servo11Raw value
	 */
	public int getServo11Raw() {
		return this.servo11Raw;
	}
	
	/**
	 * Servo output 11 value, set the field value
	 * @param servo11Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo11Raw(int servo11Raw) {
		this.servo11Raw = servo11Raw;
		return this;
	}
	/**
	 * Servo output 12 value, get the field value
	 * @return servo12Raw value
	 */
	public int getServo12Raw() {
		return this.servo12Raw;
	}
	
	/**
	 * Servo output 12 value, set the field value
	 * @param servo12Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo12Raw(int servo12Raw) {
		this.servo12Raw = servo12Raw;
		return this;
	}
	/**
	 * Servo output 13 value, get the field value
	 * @return servo13Raw value
	 */
	public int getServo13Raw() {
		return this.servo13Raw;
	}
	
	/**
	 * Servo output 13 value, set the field value
	 * @param servo13Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo13Raw(int servo13Raw) {
		this.servo13Raw = servo13Raw;
		return this;
	}
	/**
	 * Servo output 14 value, get the field value
	 * @return servo14Raw value
	 */
	public int getServo14Raw() {
		return this.servo14Raw;
	}
	
	/**
	 * Servo output 14 value, set the field value
	 * @param servo14Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo14Raw(int servo14Raw) {
		this.servo14Raw = servo14Raw;
		return this;
	}
	/**
	 * Servo output 15 value, get the field value
	 * @return servo15Raw value
	 */
	public int getServo15Raw() {
		return this.servo15Raw;
	}
	
	/**
	 * Servo output 15 value, set the field value
	 * @param servo15Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo15Raw(int servo15Raw) {
		this.servo15Raw = servo15Raw;
		return this;
	}
	/**
	 * Servo output 16 value, get the field value
	 * @return servo16Raw value
	 */
	public int getServo16Raw() {
		return this.servo16Raw;
	}
	
	/**
	 * Servo output 16 value, set the field value
	 * @param servo16Raw value to be set
	 * @return this instance
	 */
	public ServoOutputRaw setServo16Raw(int servo16Raw) {
		this.servo16Raw = servo16Raw;
		return this;
	}

	@Override
	public final int estimatedLength() {
		// 4 + 8*2 + 1 + 8*2 = 37, the full length including the extension.
		return 37;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(!(obj instanceof ServoOutputRaw)) {
			return false;
		}
		ServoOutputRaw other = (ServoOutputRaw)obj;
		// Compares all eighteen fields, extension servos included. A decoded short message equals
		// another only if their leftover extension values also agree.
		return 
		this.timeUsec == other.timeUsec
		&& this.servo1Raw == other.servo1Raw
		&& this.servo2Raw == other.servo2Raw
		&& this.servo3Raw == other.servo3Raw
		&& this.servo4Raw == other.servo4Raw
		&& this.servo5Raw == other.servo5Raw
		&& this.servo6Raw == other.servo6Raw
		&& this.servo7Raw == other.servo7Raw
		&& this.servo8Raw == other.servo8Raw
		&& this.port == other.port
		&& this.servo9Raw == other.servo9Raw
		&& this.servo10Raw == other.servo10Raw
		&& this.servo11Raw == other.servo11Raw
		&& this.servo12Raw == other.servo12Raw
		&& this.servo13Raw == other.servo13Raw
		&& this.servo14Raw == other.servo14Raw
		&& this.servo15Raw == other.servo15Raw
		&& this.servo16Raw == other.servo16Raw;
	}
	
	@Override
	public int hashCode() {
		// Must hash the same fields that equals compares, or equal objects could hash differently.
		return Objects.hash(
		this.timeUsec,
		this.servo1Raw,
		this.servo2Raw,
		this.servo3Raw,
		this.servo4Raw,
		this.servo5Raw,
		this.servo6Raw,
		this.servo7Raw,
		this.servo8Raw,
		this.port,
		this.servo9Raw,
		this.servo10Raw,
		this.servo11Raw,
		this.servo12Raw,
		this.servo13Raw,
		this.servo14Raw,
		this.servo15Raw,
		this.servo16Raw
		);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{\"ServoOutputRaw\":{");
		sb.append("\"timeUsec\":").append(this.timeUsec);
		sb.append(",\"servo1Raw\":").append(this.servo1Raw);
		sb.append(",\"servo2Raw\":").append(this.servo2Raw);
		sb.append(",\"servo3Raw\":").append(this.servo3Raw);
		sb.append(",\"servo4Raw\":").append(this.servo4Raw);
		sb.append(",\"servo5Raw\":").append(this.servo5Raw);
		sb.append(",\"servo6Raw\":").append(this.servo6Raw);
		sb.append(",\"servo7Raw\":").append(this.servo7Raw);
		sb.append(",\"servo8Raw\":").append(this.servo8Raw);
		sb.append(",\"port\":").append(this.port);
		sb.append(",\"servo9Raw\":").append(this.servo9Raw);
		sb.append(",\"servo10Raw\":").append(this.servo10Raw);
		sb.append(",\"servo11Raw\":").append(this.servo11Raw);
		sb.append(",\"servo12Raw\":").append(this.servo12Raw);
		sb.append(",\"servo13Raw\":").append(this.servo13Raw);
		sb.append(",\"servo14Raw\":").append(this.servo14Raw);
		sb.append(",\"servo15Raw\":").append(this.servo15Raw);
		sb.append(",\"servo16Raw\":").append(this.servo16Raw);
		sb.append("}}");
		return sb.toString();
	}
}
