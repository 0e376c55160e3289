package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Information about a storage medium.
 */
@MavlinkMsg(crc=179,msgId=261,payloadLength=27)
public final class StorageInformation implements PayloadCodec<StorageInformation> {
	/**
	 * Wire layout: timeBootMs as uint32 (4 bytes), five floats (20) and three unsigned bytes (3),
	 * 27 bytes. This matches payloadLength and estimatedLength, and decode and encode must keep
	 * this order.
	 */
	private long timeBootMs;
	private float totalCapacity;
	private float usedCapacity;
	private float availableCapacity;
	private float readSpeed;
	private float writeSpeed;
	private int storageId;
	private int storageCount;
	private int status;

	@Override
	public StorageInformation decode(ByteBuffer buffer) throws Exception {
		// Masking into a long keeps the uint32 unsigned, so a wire value of 0xFFFFFFFF is
		// 4294967295 ms, not -1.
		timeBootMs = (buffer.getInt() & 0xffffffffL);
		totalCapacity = buffer.getFloat();
		usedCapacity = buffer.getFloat();
		availableCapacity = buffer.getFloat();
		readSpeed = buffer.getFloat();
		writeSpeed = buffer.getFloat();
		// Each of the last three fields is read unsigned, 0 to 255.
		storageId = (buffer.get() & 0xff);
		storageCount = (buffer.get() & 0xff);
		status = (buffer.get() & 0xff);
		
		return this;
	}

	@Override
	public StorageInformation encode(ByteBuffer buffer) throws Exception {
		// The cast keeps only the low 32 bits, so values of 2^32 or more wrap: 4294967296 is sent
		// as 0.
		buffer.putInt((int)timeBootMs);
		buffer.putFloat(totalCapacity);
		buffer.putFloat(usedCapacity);
		buffer.putFloat(availableCapacity);
		buffer.putFloat(readSpeed);
		buffer.putFloat(writeSpeed);
		// Only the low 8 bits are sent, so 256 becomes 0.
		buffer.put((byte)storageId);
		buffer.put((byte)storageCount);
		buffer.put((byte)status);
		
		return this;
	}
	
	/**
	 * Get field timeBootMs of message StorageInformation
	 * Timestamp (time since system boot).
	 * Unit: ms
	 */
	public long getTimeBootMs() {
		return timeBootMs;
	}

	/**
	 * Set field timeBootMs of message StorageInformation
	 * Timestamp (time since system boot).
	 * Unit: ms
	 */
	public StorageInformation setTimeBootMs(long timeBootMs) {
		this.timeBootMs = timeBootMs;
		
		return this;
	}
	
	/**
	 * Get field totalCapacity of message StorageInformation
	 * Total capacity.
	 * Unit: MiB
	 */
	public float getTotalCapacity() {
		return totalCapacity;
	}

	/**
	 * Set field totalCapacity of message StorageInformation
	 * Total capacity.
	 * Unit: MiB
	 */
	public StorageInformation setTotalCapacity(float totalCapacity) {
		this.totalCapacity = totalCapacity;
		
		return this;
	}
	
	/**
	 * Get field usedCapacity of message StorageInformation
	 * Used capacity.
	 * Unit: MiB
	 */
	public float getUsedCapacity() {
		return usedCapacity;
	}

	/**
	 * Set field usedCapacity of message StorageInformation
	 * Used capacity.
	 * Unit: MiB
	 */
	public StorageInformation setUsedCapacity(float usedCapacity) {
		this.usedCapacity = usedCapacity;
		
		return this;
	}
	
	/**
	 * Get field availableCapacity of message StorageInformation
	 * Available capacity.
	 * Unit: MiB
	 */
	public float getAvailableCapacity() {
		return availableCapacity;
	}

	/**
	 * Set field availableCapacity of message StorageInformation
	 * Available capacity.
	 * Unit: MiB
	 */
	public StorageInformation setAvailableCapacity(float availableCapacity) {
		this.availableCapacity = availableCapacity;
		
		return this;
	}
	
	/**
	 * Get field readSpeed of message StorageInformation
	 * Read speed.
	 * Unit: MiB/s
	 */
	public float getReadSpeed() {
		return readSpeed;
	}

	/**
	 * Set field readSpeed of message StorageInformation
	 * Read speed.
	 * Unit: MiB/s
	 */
	public StorageInformation setReadSpeed(float readSpeed) {
		this.readSpeed = readSpeed;
		
		return this;
	}
	
	/**
	 * Get field writeSpeed of message StorageInformation
	 * Write speed.
	 * Unit: MiB/s
	 */
	public float getWriteSpeed() {
		return writeSpeed;
	}

	/**
	 * Set field writeSpeed of message StorageInformation
	 * Write speed.
	 * Unit: MiB/s
	 */
	public StorageInformation setWriteSpeed(float writeSpeed) {
		this.writeSpeed = writeSpeed;
		
		return this;
	}
	
	/**
	 * Get field storageId of message StorageInformation
	 * Storage ID (1 for first, 2 for second, etc.)
	 */
	public int getStorageId() {
		return storageId;
	}

	/**
	 * Set field storageId of message StorageInformation
	 * Storage ID (1 for first, 2 for second, etc.)
	 */
	public StorageInformation setStorageId(int storageId) {
		this.storageId = storageId;
		
		return this;
	}
	
	/**
	 * Get field storageCount of message StorageInformation
	 * Number of storage devices.
	 */
	public int getStorageCount() {
		return storageCount;
	}

	/**
	 * Set field storageCount of message StorageInformation
	 * Number of storage devices.
	 */
	public StorageInformation setStorageCount(int storageCount) {
		this.storageCount = storageCount;
		
		return this;
	}
	
	/**
	 * Get field status of message StorageInformation
	 * Status of storage.
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Set field status of message StorageInformation
	 * Status of storage.
	 */
	public StorageInformation setStatus(int status) {
		this.status = status;
		
		return this;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		
		if(!(o instanceof StorageInformation)) {
			return false;
		}
		
		StorageInformation _o = (StorageInformation)o;
		
		boolean result = true;
		result = result && this.timeBootMs == _o.timeBootMs;
		// Float.compare instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This agrees
		// with Objects.hash, which boxes the floats and uses Float.hashCode.
		result = result && Float.compare(this.totalCapacity, _o.totalCapacity) == 0;
		result = result && Float.compare(this.usedCapacity, _o.usedCapacity) == 0;
		result = result && Float.compare(this.availableCapacity, _o.availableCapacity) == 0;
		result = result && Float.compare(this.readSpeed, _o.readSpeed) == 0;
		result = result && Float.compare(this.writeSpeed, _o.writeSpeed) == 0;
		result = result && this.storageId == _o.storageId;
		result = result && this.storageCount == _o.storageCount;
		result = result && this.status == _o.status;
	
		return result;
	}

	@Override
	public int hashCode() {
		// Any field added to equals must also be added here to keep equal objects hashing alike.
		return Objects.hash(timeBootMs, totalCapacity, usedCapacity, availableCapacity, readSpeed, writeSpeed, storageId, storageCount, status);
	}
	
	@Override
	public String toString() {
		return "{\"StorageInformation\":{" + "\"timeBootMs\":" + timeBootMs + "\"totalCapacity\":" + totalCapacity + "\"usedCapacity\":" + usedCapacity + "\"availableCapacity\":" + availableCapacity + "\"readSpeed\":" + readSpeed + "\"writeSpeed\":" + writeSpeed + "\"storageId\":" + storageId + "\"storageCount\":" + storageCount + "\"status\":" + status + "}}";
	}
	
	@Override
	public final int estimatedLength() {
		return 27;
	}
}
