package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Supported tune formats of a target component.
 */
@Deprecated
@MavlinkMsg(crc=183,msgId=401,payloadLength=6)
public final class SupportedTunes implements PayloadCodec<SupportedTunes> {
	/**
	 * Wire layout: a uint32 bitfield (4 bytes) then two unsigned bytes, 6 bytes in all, matching
	 * payloadLength and estimatedLength.
	 */
	private long format;
	private int targetSystem;
	private int targetComponent;

	@Override
	public SupportedTunes decode(ByteBuffer buffer) throws Exception {
		// Held in a long so bit 31 reads as positive: 0x80000000 is 2147483648, not negative.
		format = (buffer.getInt() & 0xffffffffL);
		targetSystem = (buffer.get() & 0xff);
		targetComponent = (buffer.get() & 0xff);
		
		return this;
	}

	@Override
	public SupportedTunes encode(ByteBuffer buffer) throws Exception {
		// Only the low 32 bits of format are sent; any higher bits set through setFormat are
		// dropped.
		buffer.putInt((int)format);
		// Targets are cut to 8 bits, so 256 is sent as 0.
		buffer.put((byte)targetSystem);
		buffer.put((byte)targetComponent);
		
		return this;
	}
	
	/**
	 * Get field format of message SupportedTunes
	 * Bitfield of supported tune formats.
	 */
	public long getFormat() {
		return format;
	}

	/**
	 * Set field format of message SupportedTunes
	 * Bitfield of supported tune formats.
	 */
	public SupportedTunes setFormat(long format) {
		this.format = format;
		
		return this;
	}
	
	/**
	 * Get field targetSystem of message SupportedTunes
	 * System ID.
	 */
	public int getTargetSystem() {
		return targetSystem;
	}

	/**
	 * Set field targetSystem of message SupportedTunes
	 * System ID.
	 */
	public SupportedTunes setTargetSystem(int targetSystem) {
		this.targetSystem = targetSystem;
		
		return this;
	}
	
	/**
	 * Get field targetComponent of message SupportedTunes
	 * Component ID.
	 */
	public int getTargetComponent() {
		return targetComponent;
	}

	/**
	 * Set field targetComponent of message SupportedTunes
	 * Component ID.
	 */
	public SupportedTunes setTargetComponent(int targetComponent) {
		this.targetComponent = targetComponent;
		
		return this;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		
		if(!(o instanceof SupportedTunes)) {
			return false;
		}
		
		SupportedTunes _o = (SupportedTunes)o;
		
		boolean result = true;
		result = result && this.format == _o.format;
		result = result && this.targetSystem == _o.targetSystem;
		result = result && this.targetComponent == _o.targetComponent;
	
		return result;
	}

	@Override
	public int hashCode() {
		return Objects.hash(format, targetSystem, targetComponent);
	}
	
	@Override
	public String toString() {
		return "{\"SupportedTunes\":{" + "\"format\":" + format + "\"targetSystem\":" + targetSystem + "\"targetComponent\":" + targetComponent + "}}";
	}
	
	@Override
	public final int estimatedLength() {
		return 6;
	}
}
