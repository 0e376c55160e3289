package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * Smart Battery information (static).
 */
@Deprecated
@MavlinkMsg(crc=98,msgId=370,payloadLength=73)
public final class SmartBatteryInfo implements PayloadCodec<SmartBatteryInfo> {
	/**
	 * Wire layout: three ints (12 bytes), five unsigned shorts (10), one unsigned byte (1) and a
	 * 50-char name (50), 73 bytes in all. This matches payloadLength and estimatedLength. Fields
	 * go largest type first, so any added or moved field must keep decode and encode in the same
	 * order and update all three sizes.
	 */
	private int capacityFullSpecification;
	private int capacityFull;
	private int serialNumber;
	private int cycleCount;
	private int weight;
	private int dischargeMinimumVoltage;
	private int chargingMinimumVoltage;
	private int restingMinimumVoltage;
	private int id;
	private CharArray deviceName;

	@Override
	public SmartBatteryInfo decode(ByteBuffer buffer) throws Exception {
		capacityFullSpecification = buffer.getInt();
		capacityFull = buffer.getInt();
		serialNumber = buffer.getInt();
		
		// The mask reads the 16 bits as unsigned, so a wire value of 0xFFFF gives 65535 rather
		// than -1.
		cycleCount = (buffer.getShort() & 0xffff);
		
		weight = (buffer.getShort() & 0xffff);
		
		dischargeMinimumVoltage = (buffer.getShort() & 0xffff);
		
		chargingMinimumVoltage = (buffer.getShort() & 0xffff);
		
		restingMinimumVoltage = (buffer.getShort() & 0xffff);
		
		// Read unsigned, so id is always 0 to 255 after decode.
		id = (buffer.get() & 0xff);
		
		// The name always takes a fixed 50 bytes whatever its length. It comes last because its
		// element type is the smallest.
		deviceName = DecoderUtils.decodeCharArray(buffer, 50);
		
		return this;
	}

	@Override
	public SmartBatteryInfo encode(ByteBuffer buffer) throws Exception {
		buffer.putInt(capacityFullSpecification);
		buffer.putInt(capacityFull);
		buffer.putInt(serialNumber);
		// These casts keep only the low 16 bits, so values outside 0..65535 wrap. For example,
		// 70000 goes out as 4464 and decodes back as 4464.
		buffer.putShort((short)cycleCount);
		buffer.putShort((short)weight);
		buffer.putShort((short)dischargeMinimumVoltage);
		buffer.putShort((short)chargingMinimumVoltage);
		buffer.putShort((short)restingMinimumVoltage);
		// Only the low 8 bits are sent, so an id of 256 is encoded as 0.
		buffer.put((byte)id);
		EncoderUtils.encodeArray(buffer, deviceName, 50);
		
		return this;
	}
	
	/**
	 * Get field capacityFullSpecification of message SmartBatteryInfo
	 *
	 */
	public int getCapacityFullSpecification() {
		return capacityFullSpecification;
	}

	/**
	 * Set field capacityFullSpecification of message SmartBatteryInfo
	 *
	 */
	public SmartBatteryInfo setCapacityFullSpecification(int capacityFullSpecification) {
		this.capacityFullSpecification = capacityFullSpecification;
		
		return this;
	}
	
	/**
	 * Get field capacityFull of message SmartBatteryInfo
	 *
	 */
	public int getCapacityFull() {
		return capacityFull;
	}

	/**
	 * Set field capacityFull of message SmartBatteryInfo
	 *
	 */
	public SmartBatteryInfo setCapacityFull(int capacityFull) {
		this.capacityFull = capacityFull;
		
		return this;
	}
	
	/**
	 * Get field serialNumber of message SmartBatteryInfo
	 *
	 */
	public int getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Set field serialNumber of message SmartBatteryInfo
	 *
	 */
	public SmartBatteryInfo setSerialNumber(int serialNumber) {
		this.serialNumber = serialNumber;
		
		return this;
	}
	
	/**
	 * Get field cycleCount of message SmartBatteryInfo
	 * Unit: cycles
	 */
	public int getCycleCount() {
		return cycleCount;
	}

	/**
	 * Set field cycleCount of message SmartBatteryInfo
	 * Unit: cycles
	 */
	public SmartBatteryInfo setCycleCount(int cycleCount) {
		this.cycleCount = cycleCount;
		
		return this;
	}
	
	/**
	 * Get field weight of message SmartBatteryInfo
	 * Unit: g
	 */
	public int getWeight() {
		return weight;
	}

	/**
	 * Set field weight of message SmartBatteryInfo
	 * Unit: g
	 */
	public SmartBatteryInfo setWeight(int weight) {
		this.weight = weight;
		
		return this;
	}
	
	/**
	 * Get field dischargeMinimumVoltage of message SmartBatteryInfo
	 * Unit: mV
	 */
	public int getDischargeMinimumVoltage() {
		return dischargeMinimumVoltage;
	}

	/**
	 * Set field dischargeMinimumVoltage of message SmartBatteryInfo
	 * Unit: mV
	 */
	public SmartBatteryInfo setDischargeMinimumVoltage(int dischargeMinimumVoltage) {
		this.dischargeMinimumVoltage = dischargeMinimumVoltage;
		
		return this;
	}
	
	/**
	 * Get field chargingMinimumVoltage of message SmartBatteryInfo
	 * Minimum per-cell voltage to charge the battery.
	 * Unit: mV
	 */
	public int getChargingMinimumVoltage() {
		return chargingMinimumVoltage;
	}

	/**
	 * Set field chargingMinimumVoltage of message SmartBatteryInfo
	 * Minimum per-cell voltage to charge the battery.
	 * Unit: mV
	 */
	public SmartBatteryInfo setChargingMinimumVoltage(int chargingMinimumVoltage) {
		this.chargingMinimumVoltage = chargingMinimumVoltage;
		
		return this;
	}
	
	/**
	 * Get field restingMinimumVoltage of message SmartBatteryInfo
	 * Minimum per-cell voltage when resting.
	 * Unit: mV
	 */
	public int getRestingMinimumVoltage() {
		return restingMinimumVoltage;
	}

	/**
	 * Set field restingMinimumVoltage of message SmartBatteryInfo
	 * Minimum per-cell voltage when resting.
	 * Unit: mV
	 */
	public SmartBatteryInfo setRestingMinimumVoltage(int restingMinimumVoltage) {
		this.restingMinimumVoltage = restingMinimumVoltage;
		
		return this;
	}
	
	/**
	 * Get field id of message SmartBatteryInfo
	 * Battery ID
	 */
	public int getId() {
		return id;
	}

	/**
	 * Set field id of message SmartBatteryInfo
	 * Battery ID
	 */
	public SmartBatteryInfo setId(int id) {
		this.id = id;
		
		return this;
	}
	
	/**
	 * Get field deviceName of message SmartBatteryInfo
	 * Static device name.
	 */
	public CharArray getDeviceName() {
		// A null name is replaced with CharArray.EMPTY and stored, so this getter never returns
		// null. It can change what equals and hashCode see, as they read the field itself.
		if(Objects.isNull(deviceName)) {
			deviceName = CharArray.EMPTY;
		}
		
		return deviceName;
	}

	/**
	 * Set field deviceName of message SmartBatteryInfo
	 * Static device name.
	 */
	public SmartBatteryInfo setDeviceName(CharArray deviceName) {
		// Unlike the CharSequence overload, a null here is stored as null.
		this.deviceName = deviceName;
		
		return this;
	}

	public SmartBatteryInfo setDeviceName(CharSequence deviceName) {
		// Null becomes CharArray.EMPTY instead of being passed to the CharArray constructor.
		if(Objects.isNull(deviceName)) {
			this.deviceName = CharArray.EMPTY;
			
			return this;
		}
		
		return setDeviceName(new CharArray(deviceName));
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		
		if(!(o instanceof SmartBatteryInfo)) {
			return false;
		}
		
		SmartBatteryInfo _o = (SmartBatteryInfo)o;
		
		boolean result = true;
		result = result && this.capacityFullSpecification == _o.capacityFullSpecification;
		result = result && this.capacityFull == _o.capacityFull;
		result = result && this.serialNumber == _o.serialNumber;
		result = result && this.cycleCount == _o.cycleCount;
		result = result && this.weight == _o.weight;
		result = result && this.dischargeMinimumVoltage == _o.dischargeMinimumVoltage;
		result = result && this.chargingMinimumVoltage == _o.chargingMinimumVoltage;
		result = result && this.restingMinimumVoltage == _o.restingMinimumVoltage;
		result = result && this.id == _o.id;
		// deviceName may be null here. Objects.equals treats two nulls as equal and null as
		// unequal to EMPTY.
		result = result && Objects.equals(this.deviceName, _o.deviceName);
	
		return result;
	}

	@Override
	public int hashCode() {
		return Objects.hash(capacityFullSpecification, capacityFull, serialNumber, cycleCount, weight, dischargeMinimumVoltage, chargingMinimumVoltage, restingMinimumVoltage, id, deviceName);
	}
	
	@Override
	public String toString() {
		return "{\"SmartBatteryInfo\":{" + "\"capacityFullSpecification\":" + capacityFullSpecification + "\"capacityFull\":" + capacityFull + "\"serialNumber\":" + serialNumber + "\"cycleCount\":" + cycleCount + "\"weight\":" + weight + "\"dischargeMinimumVoltage\":" + dischargeMinimumVoltage + "\"chargingMinimumVoltage\":" + chargingMinimumVoltage + "\"restingMinimumVoltage\":" + restingMinimumVoltage + "\"id\":" + id + "\"deviceName\":" + "\"" + deviceName + "\"" + "}}";
	}
	
	@Override
	public final int estimatedLength() {
		return 73;
	}
}
