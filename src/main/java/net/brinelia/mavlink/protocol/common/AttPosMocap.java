package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * 8 + 4×4 + 3×4 + 21×4 = 120 bytes, matching estimatedLength. The fields before covariance take 36
 * bytes.
 */
@MavlinkMsg(msgId = 138, payloadLength = 120, crc = 109)
public final class AttPosMocap implements PayloadCodec<AttPosMocap> {
	/**
	 * Timestamp (UNIX time or time since system boot) [us]
	 */
	private long timeUsec;
	/**
	 * Attitude quaternion (w, x, y, z order, zero-rotation is 1, 0, 0, 0)
	 */
	private FloatArray q;
	/**
	 * X position (NED) [m]
	 */
	private float x;
	/**
	 * Y position (NED) [m]
	 */
	private float y;
	/**
	 * Z position (NED) [m]
	 */
	private float z;
	/**
	 * Covariance values (21 entries)
	 */
	private FloatArray covariance;

    public AttPosMocap() {
    }

    /**
     * The fixed fields are always read. Covariance is read only if bytes remain after z, so a
     * payload that ends at 36 bytes leaves it null.
     */
    @Override
    public AttPosMocap decode(ByteBuffer buffer) throws Exception {
		this.timeUsec = buffer.getLong();
		this.q = DecoderUtils.decodeFloatArray(buffer, 4);
		this.x = buffer.getFloat();
		this.y = buffer.getFloat();
		this.z = buffer.getFloat();
        if (buffer.hasRemaining()) {
            this.covariance = DecoderUtils.decodeFloatArray(buffer, 21);
        }
        return this;
    }

    /**
     * No check guards covariance here, unlike decode. It is passed to encodeArray even when decode
     * left it null.
     */
    @Override
    public AttPosMocap encode(ByteBuffer buffer) throws Exception {
		buffer.putLong(this.timeUsec);
		EncoderUtils.encodeArray(buffer, this.q, 4);
		buffer.putFloat(this.x);
		buffer.putFloat(this.y);
		buffer.putFloat(this.z);
		EncoderUtils.encodeArray(buffer, this.covariance, 21);
        return this;
    }

	/**
	 * Timestamp (UNIX time or time since system boot) [us]
	 */
	public long getTimeUsec() {
		return this.timeUsec;
	}

	/**
	 * Timestamp (UNIX time or time since system boot) [us]
	 */
    public AttPosMocap setTimeUsec(long timeUsec) {
		this.timeUsec = timeUsec;
        return this;
    }
	/**
	 * Attitude quaternion (w, x, y, z order, zero-rotation is 1, 0, 0, 0)
	 */
	public FloatArray getQ() {
        // The zero-filled array is stored, not just returned. After this call, equals and hashCode
        // see four zeros instead of null.
        if (Objects.isNull(this.q)) {
            this.q = new FloatArray(new float[4]);
        }
		return this.q;
	}

	/**
	 * Attitude quaternion (w, x, y, z order, zero-rotation is 1, 0, 0, 0)
	 */
    public AttPosMocap setQ(FloatArray q) {
		this.q = q;
        return this;
    }

	/**
	 * Attitude quaternion (w, x, y, z order, zero-rotation is 1, 0, 0, 0)
	 */
    public AttPosMocap setQ(float[] q) {
		// A null array resets q to four zeros. A non-null array is wrapped at whatever length it
		// has, with no check against 4.
		if (Objects.isNull(q)) {
		    this.q = new FloatArray(new float[4]);
            return this;
        }
        return this.setQ(new FloatArray(q));
    }
	/**
	 * X position (NED) [m]
	 */
	public float getX() {
		return this.x;
	}

	/**
	 * X position (NED) [m]
	 */
    public AttPosMocap setX(float x) {
		this.x = x;
        return this;
    }
	/**
	 * Y position (NED) [m]
	 */
	public float getY() {
		return this.y;
	}

	/**
	 * Y position (NED) [m]
	 */
    public AttPosMocap setY(float y) {
		this.y = y;
        return this;
    }
	/**
	 * Z position (NED) [m]
	 */
	public float getZ() {
		return this.z;
	}

	/**
	 * Z position (NED) [m]
	 */
    public AttPosMocap setZ(float z) {
		this.z = z;
        return this;
    }

	public FloatArray getCovariance() {
        // This also stores its default, here 21 zeros, so reading changes what equals compares.
        if (Objects.isNull(this.covariance)) {
            this.covariance = new FloatArray(new float[21]);
        }
		return this.covariance;
	}

    public AttPosMocap setCovariance(FloatArray covariance) {
		this.covariance = covariance;
        return this;
    }

    public AttPosMocap setCovariance(float[] covariance) {
		if (Objects.isNull(covariance)) {
		    this.covariance = new FloatArray(new float[21]);
            return this;
        }
        return this.setCovariance(new FloatArray(covariance));
    }

    /**
     * Arrays are compared with Objects.equals, so a null array and a zero-filled one count as
     * different.
     */
    @Override
	public boolean equals(Object obj) {
	    if (this == obj) {
	        return true;
        }
	    if (!(obj instanceof AttPosMocap)) {
	        return false;
        }
	    AttPosMocap msg = (AttPosMocap)obj;
		return true
            && timeUsec == msg.timeUsec
            && Objects.equals(q, msg.q)
            && Float.compare(x, msg.x) == 0
            && Float.compare(y, msg.y) == 0
            && Float.compare(z, msg.z) == 0
            && Objects.equals(covariance, msg.covariance);
	}

	@Override
	public int hashCode() {
		return Objects.hash(timeUsec,q,x,y,z,covariance);
	}
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("{\"AttPosMocap\":{");
	    builder.append("\"timeUsec\":").append(timeUsec);
	    builder.append("\"q\":").append(q);
	    builder.append("\"x\":").append(x);
	    builder.append("\"y\":").append(y);
	    builder.append("\"z\":").append(z);
	    builder.append("\"covariance\":").append(covariance);
	    builder.append("}}");
	    return builder.toString();
	}

    @Override
    public final int estimatedLength() {
		return 8 + 4*4 + 4 + 4 + 4 + 4*21;
    }
}
