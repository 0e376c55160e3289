/*
 * Holds one altitude message payload as a fixed 32-byte record of an 8-byte timestamp followed by
 * six 4-byte floats. decode fills this instance from a ByteBuffer and encode writes it back, both
 * in the same field order, so the two methods must stay in step with each other and with the
 * annotation. Setters return this so calls can be chained. equals, hashCode and toString all cover
 * the same seven fields. Byte order is whatever the caller's buffer is set to.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payloadLength of 32 must agree with estimatedLength and with the read and write sequence: 8
 * + 6 × 4 = 32 bytes.
 */
@MavlinkMsg(msgId = 141, payloadLength = 32, crc = 47)
public final class Altitude implements PayloadCodec<Altitude> {
	/**
	 * Timestamp (micros since boot or Unix epoch)
	 */
	private long timeUsec;
	private float altitudeMonotonic;
	/**
	 * This is the altitude above MSL. [m]
	 */
	private float altitudeAmsl;
	private float altitudeLocal;
	private float altitudeRelative;
	private float altitudeTerrain;
	private float bottomClearance;

    public Altitude() {
    }

    @Override
    public Altitude decode(ByteBuffer buffer) throws Exception {
		// Reads advance the buffer position in declaration order and overwrite this instance,
		// which is then returned. If fewer bytes remain than a read needs, ByteBuffer throws
		// BufferUnderflowException. Fields read before that point keep their new values.
		this.timeUsec = buffer.getLong();
		this.altitudeMonotonic = buffer.getFloat();
		this.altitudeAmsl = buffer.getFloat();
		this.altitudeLocal = buffer.getFloat();
		this.altitudeRelative = buffer.getFloat();
		this.altitudeTerrain = buffer.getFloat();
		this.bottomClearance = buffer.getFloat();
        return this;
    }

    @Override
    public Altitude encode(ByteBuffer buffer) throws Exception {
		// Writes follow exactly the order decode reads them in, so an encode-then-decode round
		// trip restores every field. The buffer needs 32 bytes remaining; otherwise ByteBuffer
		// throws BufferOverflowException partway through.
		buffer.putLong(this.timeUsec);
		buffer.putFloat(this.altitudeMonotonic);
		buffer.putFloat(this.altitudeAmsl);
		buffer.putFloat(this.altitudeLocal);
		buffer.putFloat(this.altitudeRelative);
		buffer.putFloat(this.altitudeTerrain);
		buffer.putFloat(this.bottomClearance);
        return this;
    }

	/**
	 * Timestamp (micros since boot or Unix epoch)
	 */
	public long getTimeUsec() {
		return this.timeUsec;
	}

	/**
	 * Timestamp (micros since boot or Unix epoch)
	 */
    public Altitude setTimeUsec(long timeUsec) {
		this.timeUsec = timeUsec;
        return this;
    }

	public float getAltitudeMonotonic() {
		return this.altitudeMonotonic;
	}

    public Altitude setAltitudeMonotonic(float altitudeMonotonic) {
		this.altitudeMonotonic = altitudeMonotonic;
        return this;
    }
	/**
	 * This is the altitude above MSL. [m]
	 */
	public float getAltitudeAmsl() {
		return this.altitudeAmsl;
	}

	/**
	 * This is the altitude above MSL. [m]
	 */
    public Altitude setAltitudeAmsl(float altitudeAmsl) {
		this.altitudeAmsl = altitudeAmsl;
        return this;
    }

	public float getAltitudeLocal() {
		return this.altitudeLocal;
	}

    public Altitude setAltitudeLocal(float altitudeLocal) {
		this.altitudeLocal = altitudeLocal;
        return this;
    }

	public float getAltitudeRelative() {
		return this.altitudeRelative;
	}

    public Altitude setAltitudeRelative(float altitudeRelative) {
		this.altitudeRelative = altitudeRelative;
        return this;
    }

	public float getAltitudeTerrain() {
		return this.altitudeTerrain;
	}

    public Altitude setAltitudeTerrain(float altitudeTerrain) {
		this.altitudeTerrain = altitudeTerrain;
        return this;
    }

	public float getBottomClearance() {
		return this.bottomClearance;
	}

    public Altitude setBottomClearance(float bottomClearance) {
		this.bottomClearance = bottomClearance;
        return this;
    }

    @Override
	public boolean equals(Object obj) {
	    if (this == obj) {
	        return true;
        }
	    if (!(obj instanceof Altitude)) {
	        return false;
        }
	    Altitude msg = (Altitude)obj;
		// Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which == does
		// not. This matches how the boxed Float values behave in Objects.hash, so equal objects
		// hash alike.
		return true
            && timeUsec == msg.timeUsec
            && Float.compare(altitudeMonotonic, msg.altitudeMonotonic) == 0
            && Float.compare(altitudeAmsl, msg.altitudeAmsl) == 0
            && Float.compare(altitudeLocal, msg.altitudeLocal) == 0
            && Float.compare(altitudeRelative, msg.altitudeRelative) == 0
            && Float.compare(altitudeTerrain, msg.altitudeTerrain) == 0
            && Float.compare(bottomClearance, msg.bottomClearance) == 0;
	}

	@Override
	public int hashCode() {
		return Objects.hash(timeUsec,altitudeMonotonic,altitudeAmsl,altitudeLocal,altitudeRelative,altitudeTerrain,bottomClearance);
	}
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("{\"Altitude\":{");
	    builder.append("\"timeUsec\":").append(timeUsec);
	    builder.append("\"altitudeMonotonic\":").append(altitudeMonotonic);
	    builder.append("\"altitudeAmsl\":").append(altitudeAmsl);
	    builder.append("\"altitudeLocal\":").append(altitudeLocal);
	    builder.append("\"altitudeRelative\":").append(altitudeRelative);
	    builder.append("\"altitudeTerrain\":").append(altitudeTerrain);
	    builder.append("\"bottomClearance\":").append(bottomClearance);
	    builder.append("}}");
	    return builder.toString();
	}

    @Override
    public final int estimatedLength() {
		// The sum is one 8-byte long plus six 4-byte floats, giving 32. It matches the annotated
		// payloadLength.
		return 8 + 4 + 4 + 4 + 4 + 4 + 4;
    }
}
