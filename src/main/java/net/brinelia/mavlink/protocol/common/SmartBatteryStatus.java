package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint16Array;

/**
 * Wire layout: two ints (8 bytes), five shorts (10) and 16 unsigned shorts of cell voltages (32),
 * 50 bytes in all. This matches payloadLength and estimatedLength. decode and encode must keep
 * this order.
 */
@Deprecated
@MavlinkMsg(crc=161,msgId=371,payloadLength=50)
public final class SmartBatteryStatus implements PayloadCodec<SmartBatteryStatus> {
	private int faultBitmask;
	private int timeRemaining;
	private int id;
	private int capacityRemaining;
	private int current;
	private int temperature;
	private int cellOffset;
	private Uint16Array voltages;

	@Override
	public SmartBatteryStatus decode(ByteBuffer buffer) throws Exception {
		faultBitmask = buffer.getInt();
		timeRemaining = buffer.getInt();
		// id is unsigned 16-bit, 0 to 65535 after decode.
		id = (buffer.getShort() & 0xffff);
		// No mask on these three: capacityRemaining, current and temperature are signed and
		// sign-extended, so values outside -32768..32767 cannot round-trip.
		capacityRemaining = buffer.getShort();
		current = buffer.getShort();
		temperature = buffer.getShort();
		// cellOffset is unsigned like id.
		cellOffset = (buffer.getShort() & 0xffff);
		// Always consumes exactly 16 elements, 32 bytes.
		voltages = DecoderUtils.decodeUint16Array(buffer, 16);
		
		return this;
	}

	@Override
	public SmartBatteryStatus encode(ByteBuffer buffer) throws Exception {
		buffer.putInt(faultBitmask);
		buffer.putInt(timeRemaining);
		buffer.putShort((short)id);
		buffer.putShort((short)capacityRemaining);
		// The cast keeps the low 16 bits, so a current of -500 mA goes out as 0xFE0C and decodes
		// back to -500.
		buffer.putShort((short)current);
		buffer.putShort((short)temperature);
		buffer.putShort((short)cellOffset);
		// The count 16 here must match decode and the 16-slot default in the getter.
		EncoderUtils.encodeArray(buffer, voltages, 16);
		
		return this;
	}
	
	/**
	 * Get field faultBitmask of message SmartBatteryStatus
	 * Fault Bitmask.
	 */
	public int getFaultBitmask() {
		return faultBitmask;
	}

	/**
	 * Set field faultBitmask of message SmartBatteryStatus
	 * Fault Bitmask.
	 */
	public SmartBatteryStatus setFaultBitmask(int faultBitmask) {
		this.faultBitmask = faultBitmask;
		
		return this;
	}
	
	/**
	 * Get field timeRemaining of message SmartBatteryStatus
	 * Remaining battery time.
	 * Unit: s
	 */
	public int getTimeRemaining() {
		return timeRemaining;
	}

	/**
	 * Set field timeRemaining of message SmartBatteryStatus
	 * Remaining battery time.
	 * Unit: s
	 */
	public SmartBatteryStatus setTimeRemaining(int timeRemaining) {
		this.timeRemaining = timeRemaining;
		
		return this;
	}
	
	/**
	 * Get field id of message SmartBatteryStatus
	 * Battery ID
	 */
	public int getId() {
		return id;
	}

	/**
	 * Set field id of message SmartBatteryStatus
	 * Battery ID
	 */
	public SmartBatteryStatus setId(int id) {
		this.id = id;
		
		return this;
	}
	
	/**
	 * Get field capacityRemaining of message SmartBatteryStatus
	 * Remaining battery capacity.
	 */
	public int getCapacityRemaining() {
		return capacityRemaining;
	}

	/**
	 * Set field capacityRemaining of message SmartBatteryStatus
	 * Remaining battery capacity.
	 */
	public SmartBatteryStatus setCapacityRemaining(int capacityRemaining) {
		this.capacityRemaining = capacityRemaining;
		
		return this;
	}
	
	/**
	 * Get field current of message SmartBatteryStatus
	 * Battery discharge current i.e. a positive value indicates power flows from battery, negative value indicates charging.
	 * Unit: mA
	 */
	public int getCurrent() {
		return current;
	}

	/**
	 * Set field current of message SmartBatteryStatus
	 * Battery discharge current i.e. a positive value indicates power flows from battery, negative value indicates charging.
	 * Unit: mA
	 */
	public SmartBatteryStatus setCurrent(int current) {
		this.current = current;
		
		return this;
	}
	
	/**
	 * Get field temperature of message SmartBatteryStatus
	 * Average Cell Temperature.
	 */
	public int getTemperature() {
		return temperature;
	}

	/**
	 * Set field temperature of message SmartBatteryStatus
	 * Average Cell Temperature.
	 */
	public SmartBatteryStatus setTemperature(int temperature) {
		this.temperature = temperature;
		
		return this;
	}
	
	/**
	 * Get field cellOffset of message SmartBatteryStatus
	 * Offset of the first cell in the array of cell voltages.
	 */
	public int getCellOffset() {
		return cellOffset;
	}

	/**
	 * Set field cellOffset of message SmartBatteryStatus
	 * Offset of the first cell in the array of cell voltages.
	 */
	public SmartBatteryStatus setCellOffset(int cellOffset) {
		this.cellOffset = cellOffset;
		
		return this;
	}
	
	/**
	 * Get field voltages of message SmartBatteryStatus
	 * Battery individual cell voltages.
	 * Unit: mV
	 */
	public Uint16Array getVoltages() {
		// A null array is replaced by 16 zeros and stored, so callers see 16 slots. equals and
		// hashCode read the stored field, so null and the zero array differ until this runs.
		if(Objects.isNull(voltages)) {
			voltages = new Uint16Array(new int[16]);
		}
		
		return voltages;
	}

	/**
	 * Set field voltages of message SmartBatteryStatus
	 * Battery individual cell voltages.
	 * Unit: mV
	 */
	public SmartBatteryStatus setVoltages(Uint16Array voltages) {
		this.voltages = voltages;
		
		return this;
	}

	/**
	 * Null gives 16 zeros. A non-null array is wrapped with no length check here.
	 */
	public SmartBatteryStatus setVoltages(int[] voltages) {
		if(Objects.isNull(voltages)) {
			this.voltages = new Uint16Array(new int[16]);
			
			return this;
		}
		
		return setVoltages(new Uint16Array(voltages));
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		
		if(!(o instanceof SmartBatteryStatus)) {
			return false;
		}
		
		SmartBatteryStatus _o = (SmartBatteryStatus)o;
		
		boolean result = true;
		result = result && this.faultBitmask == _o.faultBitmask;
		result = result && this.timeRemaining == _o.timeRemaining;
		result = result && this.id == _o.id;
		result = result && this.capacityRemaining == _o.capacityRemaining;
		result = result && this.current == _o.current;
		result = result && this.temperature == _o.temperature;
		result = result && this.cellOffset == _o.cellOffset;
		result = result && Objects.equals(this.voltages, _o.voltages);
	
		return result;
	}

	@Override
	public int hashCode() {
		return Objects.hash(faultBitmask, timeRemaining, id, capacityRemaining, current, temperature, cellOffset, voltages);
	}
	
	@Override
	public String toString() {
		return "{\"SmartBatteryStatus\":{" + "\"faultBitmask\":" + faultBitmask + "\"timeRemaining\":" + timeRemaining + "\"id\":" + id + "\"capacityRemaining\":" + capacityRemaining + "\"current\":" + current + "\"temperature\":" + temperature + "\"cellOffset\":" + cellOffset + "\"voltages\":" + voltages + "}}";
	}
	
	@Override
	public final int estimatedLength() {
		return 50;
	}
}
