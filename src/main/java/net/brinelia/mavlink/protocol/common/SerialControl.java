package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * Control a serial port. This can be used for raw access to an onboard serial peripheral such as a GPS or telemetry radio. It is designed to make it possible to update the devices firmware via MAVLink messages or change the devices settings. A message with zero bytes can be used to change just the baudrate.
 */
@MavlinkMsg(crc=220, msgId=126, payloadLength= 79)
public final class SerialControl implements PayloadCodec<SerialControl>{
	/**
	 * Baudrate of transfer. Zero means no change.
	 */
	private long baudrate;

	/**
	 * Timeout for reply data
	 */
	private int timeout;

	/**
	 * Serial control device type.
	 */
	private int device;

	/**
	 * Bitmap of serial control flags.
	 */
	private int flags;

	/**
	 * how many bytes in this transfer
	 */
	private int count;

	/**
	 * serial data
	 */
	private Uint8Array data;


	/**
	 * Payload order is uint32 baudrate, uint16 timeout, three uint8 fields, then 70 data bytes: 4
	 * + 2 + 3 + 70 = 79.
	 */
	@Override
	public SerialControl decode(ByteBuffer buffer) throws Exception {
		// Masked to keep the uint32 unsigned in a long. A value of 0 means no baudrate change.
		this.baudrate = (buffer.getInt() & 0xffffffffL);
		// The mask gives 0..65535 instead of a negative short.
		this.timeout = (buffer.getShort() & 0xffff);
		this.device = (buffer.get() & 0xff);
		this.flags = (buffer.get() & 0xff);
		this.count = (buffer.get() & 0xff);
		// Always consumes 70 bytes, whatever count says. Count is not checked against the data
		// here.
		this.data = DecoderUtils.decodeUint8Array(buffer, 70);
		return this;
	}

	@Override
	public SerialControl encode(ByteBuffer buffer) throws Exception {
		// The casts keep only the low 32, 16 and 8 bits, so out-of-range setter values wrap. For
		// example, a device of 256 goes out as 0.
		buffer.putInt((int)this.baudrate);
		buffer.putShort((short)this.timeout);
		buffer.put((byte)this.device);
		buffer.put((byte)this.flags);
		buffer.put((byte)this.count);
		// The data slot is 70 elements wide regardless of count, which keeps the payload at 79
		// bytes.
		EncoderUtils.encodeArray(buffer, this.data, 70);
		return this;
	}

	/**
	 * Baudrate of transfer. Zero means no change., get the field value
	 * @return baudrate value
	 */
	public long getBaudrate() {
		return this.baudrate;
	}
	
	/**
	 * Baudrate of transfer. Zero means no change., set the field value
	 * @param baudrate value to be set
	 * @return this instance
	 */
	public SerialControl setBaudrate(long baudrate) {
		this.baudrate = baudrate;
		return this;
	}
	/**
	 * Timeout for reply data, get the field value
	 * @return timeout value
	 */
	public int getTimeout() {
		return this.timeout;
	}
	
	/**
	 * Timeout for reply data, set the field value
	 * @param timeout value to be set
	 * @return this instance
	 */
	public SerialControl setTimeout(int timeout) {
		this.timeout = timeout;
		return this;
	}
	/**
	 * Serial control device type., get the field value
	 * @return device value
	 */
	public int getDevice() {
		return this.device;
	}
	
	/**
	 * Serial control device type., set the field value
	 * @param device value to be set
	 * @return this instance
	 */
	public SerialControl setDevice(int device) {
		this.device = device;
		return this;
	}
	/**
	 * Bitmap of serial control flags., get the field value
	 * @return flags value
	 */
	public int getFlags() {
		return this.flags;
	}
	
	/**
	 * Bitmap of serial control flags., set the field value
	 * @param flags value to be set
	 * @return this instance
	 */
	public SerialControl setFlags(int flags) {
		this.flags = flags;
		return this;
	}
	/**
	 * how many bytes in this transfer, get the field value
	 * @return count value
	 */
	public int getCount() {
		return this.count;
	}
	
	/**
	 * how many bytes in this transfer, set the field value
	 * @param count value to be set
	 * @return this instance
	 */
	public SerialControl setCount(int count) {
		this.count = count;
		return this;
	}
	/**
	 * serial data, get the field value
	 * @return data value
	 */
	public Uint8Array getData() {
		// Lazily creates 70 zeros and stores them, so this getter never returns null. Later encode
		// and equals calls see that zero array.
		if(Objects.isNull(this.data)) {
			this.data = new Uint8Array(new int[70]);
		}
		return this.data;
	}
	
	/**
	 * serial data, set the field value
	 * @param data value to be set
	 * @return this instance
	 */
	public SerialControl setData(Uint8Array data) {
		this.data = data;
		return this;
	}
	
	public SerialControl setData(int[] data) {
		// A null array is replaced by 70 zeros. A non-null one is wrapped with no length check
		// here.
		if(Objects.isNull(data)) {
			this.data = new Uint8Array(new int[70]);
		} else {
			setData(new Uint8Array(data));
		}
		return this;
	}

	@Override
	public final int estimatedLength() {
		return 79;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(!(obj instanceof SerialControl)) {
			return false;
		}
		SerialControl other = (SerialControl)obj;
		// A null data and a zero-filled one compare unequal. Calling getData() first replaces null
		// and can change the result.
		return 
		this.baudrate == other.baudrate
		&& this.timeout == other.timeout
		&& this.device == other.device
		&& this.flags == other.flags
		&& this.count == other.count
		&& Objects.equals(this.data, other.data);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(
		this.baudrate,
		this.timeout,
		this.device,
		this.flags,
		this.count,
		this.data
		);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{\"SerialControl\":{");
		sb.append("\"baudrate\":").append(this.baudrate);
		sb.append("\"timeout\":").append(this.timeout);
		sb.append("\"device\":").append(this.device);
		sb.append("\"flags\":").append(this.flags);
		sb.append("\"count\":").append(this.count);
		sb.append("\"data\":").append(this.data);
		sb.append("}}");
		return sb.toString();
	}
}
