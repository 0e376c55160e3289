/*
 * Holds one off-board control message and converts it to and from its 33-byte payload. decode
 * fills every field from a ByteBuffer and encode writes them back in the same order, both
 * returning this; the setters also return this, so an instance can be filled by chained calls
 * before encode.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Off-board controls/commands for ASLUAVs
 */
@MavlinkMsg(msgId = 207, crc = 234, payloadLength = 33)
public final class AslObctrl implements PayloadCodec<AslObctrl> {
	/**
	 * The only 8-byte field: 8 + six 4-byte floats + 1 byte = 33, the figure in the annotation and
	 * in estimatedLength.
	 */
	private long timestamp;
	private float uelev;
	private float uthrot;
	private float uthrot2;
	private float uaill;
	private float uailr;
	private float urud;
	private int obctrlStatus;

	@Override
	public AslObctrl decode(final ByteBuffer byteBuffer) throws Exception {
		timestamp = byteBuffer.getLong();
		uelev = byteBuffer.getFloat();
		uthrot = byteBuffer.getFloat();
		uthrot2 = byteBuffer.getFloat();
		uaill = byteBuffer.getFloat();
		uailr = byteBuffer.getFloat();
		urud = byteBuffer.getFloat();
		// Masking reads the byte as unsigned, so 0xFF gives 255 rather than -1.
		obctrlStatus = byteBuffer.get() & 0xFF;
		return this;
	}

	@Override
	public AslObctrl encode(final ByteBuffer byteBuffer) throws Exception {
		byteBuffer.putLong(timestamp);
		byteBuffer.putFloat(uelev);
		byteBuffer.putFloat(uthrot);
		byteBuffer.putFloat(uthrot2);
		byteBuffer.putFloat(uaill);
		byteBuffer.putFloat(uailr);
		byteBuffer.putFloat(urud);
		// The cast keeps only the low 8 bits, so 300 goes out as 44.
		byteBuffer.put((byte) obctrlStatus);
		return this;
	}

	@Override
	public final int estimatedLength() {
		return 33;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public AslObctrl setTimestamp(final long timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	public float getUelev() {
		return uelev;
	}

	public AslObctrl setUelev(final float uelev) {
		this.uelev = uelev;
		return this;
	}

	public float getUthrot() {
		return uthrot;
	}

	public AslObctrl setUthrot(final float uthrot) {
		this.uthrot = uthrot;
		return this;
	}

	public float getUthrot2() {
		return uthrot2;
	}

	public AslObctrl setUthrot2(final float uthrot2) {
		this.uthrot2 = uthrot2;
		return this;
	}

	public float getUaill() {
		return uaill;
	}

	public AslObctrl setUaill(final float uaill) {
		this.uaill = uaill;
		return this;
	}

	public float getUailr() {
		return uailr;
	}

	public AslObctrl setUailr(final float uailr) {
		this.uailr = uailr;
		return this;
	}

	public float getUrud() {
		return urud;
	}

	public AslObctrl setUrud(final float urud) {
		this.urud = urud;
		return this;
	}

	public int getObctrlStatus() {
		return obctrlStatus;
	}

	public AslObctrl setObctrlStatus(final int obctrlStatus) {
		this.obctrlStatus = obctrlStatus;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof AslObctrl)) {
			return false;
		}

		final AslObctrl that = (AslObctrl) obj;
		// Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which matches how boxed
		// Float values hash in hashCode.
		return timestamp == that.timestamp
			&& Float.compare(uelev, that.uelev) == 0
			&& Float.compare(uthrot, that.uthrot) == 0
			&& Float.compare(uthrot2, that.uthrot2) == 0
			&& Float.compare(uaill, that.uaill) == 0
			&& Float.compare(uailr, that.uailr) == 0
			&& Float.compare(urud, that.urud) == 0
			&& obctrlStatus == that.obctrlStatus;
	}

	@Override
	public int hashCode() {
		return Objects.hash(timestamp, uelev, uthrot, uthrot2, uaill, uailr, urud, obctrlStatus);
	}

	@Override
	public String toString() {
		return "{\"AslObctrl\":{"
			+ "\"timestamp\":" + timestamp
			+ "\"uelev\":" + uelev
			+ "\"uthrot\":" + uthrot
			+ "\"uthrot2\":" + uthrot2
			+ "\"uaill\":" + uaill
			+ "\"uailr\":" + uailr
			+ "\"urud\":" + urud
			+ "\"obctrlStatus\":" + obctrlStatus
			+ "}}";
	}
}
