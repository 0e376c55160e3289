package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * A collision event occurred. In the event of a collision, this message
 * can be used to describe the event.
 */
@MavlinkMsg(msgId=247, crc=81, payloadLength=19)
public final class Collision implements PayloadCodec<Collision>
{
	// Field declaration
	private int action;
	private float altitudeMinimumDelta;
	private float horizontalMinimumDelta;
	private long id;
	private int src;
	private int threatLevel;
	private float timeToMinimumDelta;

	/**
	 * Reads in wire order, which sorts fields by size: the 4-byte id and three floats come first,
	 * then three single bytes, so 4 + 12 + 3 = 19 bytes. Byte order comes from the buffer. A
	 * ByteBuffer defaults to big-endian and MAVLink payloads are little-endian, so the caller must
	 * set the order before calling.
	 */
	@Override
	public Collision decode(final ByteBuffer buffer) throws Exception {
		// Parsing payload
		this.id = buffer.getInt() & 0xFFFFFFFFL;
		this.timeToMinimumDelta = buffer.getFloat();
		this.altitudeMinimumDelta = buffer.getFloat();
		this.horizontalMinimumDelta = buffer.getFloat();
		// The 0xFF mask reads each byte as unsigned, 0..255. Without it, a raw 0xC8 would read as
		// -56 instead of 200. The id gets the same treatment as a 32-bit value widened to long, so
		// raw 0xFFFFFFFF becomes 4294967295, not -1.
		this.src = buffer.get() & 0xFF;
		this.action = buffer.get() & 0xFF;
		this.threatLevel = buffer.get() & 0xFF;

		// Returning object
		return this;
	}

	/**
	 * Must write in exactly the order decode reads. The casts keep only the low bits, so an id
	 * above 4294967295 loses its high bits, and a byte field set to 256 is sent as 0.
	 */
	@Override
	public Collision encode(final ByteBuffer buffer) throws Exception {
		// Formatting payload
		buffer.putInt((int)this.id);
		buffer.putFloat(this.timeToMinimumDelta);
		buffer.putFloat(this.altitudeMinimumDelta);
		buffer.putFloat(this.horizontalMinimumDelta);
		buffer.put((byte)this.src);
		buffer.put((byte)this.action);
		buffer.put((byte)this.threatLevel);

		// Returning object
		return this;
	}

	/**
	 * RW: Unique identifier, domain based on src field
	 *
	 * @return Unique identifier, domain based on src field
	 */
	public long getId() {
		return this.id;
	}

	/**
	 * RW: Unique identifier, domain based on src field
	 *
	 * @param id Unique identifier, domain based on src field
	 * @return Payload, so that setters can be chained
	 */
	public Collision setId(final long id) {
		this.id = id;
		return this;
	}

	public float getTimeToMinimumDelta() {
		return this.timeToMinimumDelta;
	}

	public Collision setTimeToMinimumDelta(final float timeToMinimumDelta) {
		this.timeToMinimumDelta = timeToMinimumDelta;
		return this;
	}

	public float getAltitudeMinimumDelta() {
		return this.altitudeMinimumDelta;
	}

	public Collision setAltitudeMinimumDelta(final float altitudeMinimumDelta) {
		this.altitudeMinimumDelta = altitudeMinimumDelta;
		return this;
	}

	public float getHorizontalMinimumDelta() {
		return this.horizontalMinimumDelta;
	}

	public Collision setHorizontalMinimumDelta(final float horizontalMinimumDelta) {
		this.horizontalMinimumDelta = horizontalMinimumDelta;
		return this;
	}

	/** RW: Collision data source */
	public int getSrc() {
		return this.src;
	}

	/** RW: Collision data source */
	public Collision setSrc(final int src) {
		this.src = src;
		return this;
	}

	/** RW: Action that is being taken to avoid this collision */
	public int getAction() {
		return this.action;
	}

	/** RW: Action that is being taken to avoid this collision */
	public Collision setAction(final int action) {
		this.action = action;
		return this;
	}

	/** RW: How concerned the aircraft is about this collision */
	public int getThreatLevel() {
		return this.threatLevel;
	}

	/** RW: How concerned the aircraft is about this collision */
	public Collision setThreatLevel(final int threatLevel) {
		this.threatLevel = threatLevel;
		return this;
	}

	/**
	 * Compares all payload fields.
	 *
	 * @return Whether the other object is a Collision with equal fields
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof Collision)) return false;
		final Collision collision = (Collision)o;
		// Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
		// Without it, a message holding NaN would not equal itself.
		return !(
			(this.id != collision.id) ||
			(Float.compare(collision.timeToMinimumDelta, this.timeToMinimumDelta) != 0) ||
			(Float.compare(collision.altitudeMinimumDelta, this.altitudeMinimumDelta) != 0) ||
			(Float.compare(collision.horizontalMinimumDelta, this.horizontalMinimumDelta) != 0) ||
			(collision.src != this.src) ||
			(collision.action != this.action) ||
			(collision.threatLevel != this.threatLevel)
		);
	}

	/**
	 * This will be useful for hashing.
	 *
	 * @return A hash based on this entire object
	 */
	@Override
	public int hashCode() {
		// The boxed Float hash uses the same bit-based rule as Float.compare, which keeps hashCode
		// consistent with equals.
		return Objects.hash(
			this.id,
			this.timeToMinimumDelta,
			this.altitudeMinimumDelta,
			this.horizontalMinimumDelta,
			this.src,
			this.action,
			this.threatLevel
		);
	}

	/**
	 * This will be useful for debugging.
	 *
	 * @return A nice formatted string representing this
	 */
	@Override
	public String toString() {
		return "{\"Collision\":{" +
			"\"id\":" + this.id +
			"\"timeToMinimumDelta\":" + this.timeToMinimumDelta +
			"\"altitudeMinimumDelta\":" + this.altitudeMinimumDelta +
			"\"horizontalMinimumDelta\":" + this.horizontalMinimumDelta +
			"\"src\":" + this.src +
			"\"action\":" + this.action +
			"\"threatLevel\":" + this.threatLevel +
		"}}";
	}

	/**
	 * Get the estimated length
	 *
	 * @return The estimated length
	 */
	@Override
	public final int estimatedLength() {
		// Must stay equal to payloadLength in the annotation and to the bytes encode writes.
		return 19;
	}
}
