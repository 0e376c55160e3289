/*
 * Holds one landing-target report and converts it to and from a raw payload ByteBuffer. decode
 * reads and encode writes the fields in the same order, at the buffer's current position and in
 * its current byte order. The payload has two parts. A 30-byte fixed part holds one long, five
 * floats and two unsigned bytes. A 30-byte position part holds three floats, a four-float
 * quaternion and two unsigned bytes. Together they make the 60 bytes that estimatedLength reports.
 * decode fills this instance in place and returns it, so one object can be reused across messages,
 * and every setter also returns this for chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * Location of a landing target.
 */
@MavlinkMsg(crc = 200, msgId = 149, payloadLength = 60)
public final class LandingTarget implements PayloadCodec<LandingTarget> {
    /**
     * Timestamp (micros since boot or Unix epoch)
     */
    private long timeUsec;

    /**
     * X-axis angular offset of the target from the center of the image
     */
    private float angleX;

    /**
     * Y-axis angular offset of the target from the center of the image
     */
    private float angleY;

    /**
     * Distance to the target from the vehicle
     */
    private float distance;

    /**
     * Size in radians of target along x-axis
     */
    private float sizeX;

    /**
     * Size in radians of target along y-axis
     */
    private float sizeY;

    /**
     * The ID of the target if multiple targets are present
     */
    private int targetNum;

    /**
     * MAV_FRAME enum specifying whether the following fields are earth-frame, body-frame,
     * etc.
     */
    private int frame;

    /**
     * X Position of the landing target in MAV_FRAME
     */
    private float x;

    /**
     * Y Position of the landing target in MAV_FRAME
     */
    private float y;

    /**
     * Z Position of the landing target in MAV_FRAME
     */
    private float z;

    /**
     * Quaternion of landing target orientation (w, x, y, z order, zero-rotation is 1,
     * 0, 0, 0)
     */
    private FloatArray q;

    /**
     * Type of landing target
     */
    private int type;

    /**
     * Boolean indicating whether the position fields (x, y, z, q, type) contain valid target
     * position information (valid: 1, invalid: 0). Default is 0 (invalid).
     */
    private int positionValid;

    /**
     * Reads the fixed part every time, but reads the position part only when bytes remain after
     * it. A payload of exactly 30 bytes leaves x, y, z, q, type and positionValid untouched. A
     * reused instance then keeps the values from its previous decode, or 0 and null if it was
     * never decoded.
     */
    @Override
    public LandingTarget decode(final ByteBuffer payload) throws Exception {
        timeUsec = payload.getLong();
        angleX = payload.getFloat();
        angleY = payload.getFloat();
        distance = payload.getFloat();
        sizeX = payload.getFloat();
        sizeY = payload.getFloat();
        // Masking with 0xFF reads the byte as unsigned, so a wire byte 0xFF becomes 255 rather
        // than -1.
        targetNum = payload.get() & 0xFF;
        frame = payload.get() & 0xFF;

        // hasRemaining only checks for one more byte. If between 1 and 29 bytes remain, one of the
        // following gets throws BufferUnderflowException after the earlier fields have already
        // been overwritten.
        if (payload.hasRemaining()) {
            x = payload.getFloat();
            y = payload.getFloat();
            z = payload.getFloat();
            q = DecoderUtils.decodeFloatArray(payload, 4);
            type = payload.get() & 0xFF;
            positionValid = payload.get() & 0xFF;
        }

        return this;
    }

    /**
     * Writes every field, including the position part, so the output is always 60 bytes even when
     * decode saw only the fixed part. If fewer than 60 bytes remain in the buffer, a put throws
     * BufferOverflowException.
     */
    @Override
    public LandingTarget encode(final ByteBuffer payload) throws Exception {
        payload.putLong(timeUsec);
        payload.putFloat(angleX);
        payload.putFloat(angleY);
        payload.putFloat(distance);
        payload.putFloat(sizeX);
        payload.putFloat(sizeY);
        // The cast keeps only the low 8 bits: 255 is written as 0xFF, but 256 is written as 0.
        // Only values from 0 to 255 come back unchanged through decode.
        payload.put((byte) targetNum);
        payload.put((byte) frame);
        payload.putFloat(x);
        payload.putFloat(y);
        payload.putFloat(z);
        EncoderUtils.encodeArray(payload, q, 4);
        payload.put((byte) type);
        payload.put((byte) positionValid);
        return this;
    }

    public long getTimeUsec() {
        return timeUsec;
    }

    public LandingTarget setTimeUsec(final long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public float getAngleX() {
        return angleX;
    }

    public LandingTarget setAngleX(final float angleX) {
        this.angleX = angleX;
        return this;
    }

    public float getAngleY() {
        return angleY;
    }

    public LandingTarget setAngleY(final float angleY) {
        this.angleY = angleY;
        return this;
    }

    public float getDistance() {
        return distance;
    }

    public LandingTarget setDistance(final float distance) {
        this.distance = distance;
        return this;
    }

    public float getSizeX() {
        return sizeX;
    }

    public LandingTarget setSizeX(final float sizeX) {
        this.sizeX = sizeX;
        return this;
    }

    public float getSizeY() {
        return sizeY;
    }

    public LandingTarget setSizeY(final float sizeY) {
        this.sizeY = sizeY;
        return this;
    }

    public int getTargetNum() {
        return targetNum;
    }

    public LandingTarget setTargetNum(final int targetNum) {
        this.targetNum = targetNum;
        return this;
    }

    public int getFrame() {
        return frame;
    }

    public LandingTarget setFrame(final int frame) {
        this.frame = frame;
        return this;
    }

    public float getX() {
        return x;
    }

    public LandingTarget setX(final float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return y;
    }

    public LandingTarget setY(final float y) {
        this.y = y;
        return this;
    }

    public float getZ() {
        return z;
    }

    public LandingTarget setZ(final float z) {
        this.z = z;
        return this;
    }

    /**
     * Lazily creates a four-element zero array when q is null and stores it in the field. Later
     * calls return that same object, and encode writes it.
     */
    public FloatArray getQ() {
	if (Objects.isNull(q)) {
	    q = new FloatArray(new float[4]);
	}
        return q;
    }

    public LandingTarget setQ(final FloatArray q) {
        this.q = q;
        return this;
    }

    /**
     * A null array resets q to four zeros instead of storing null. A non-null array is wrapped as
     * given, with no length check here, while encode is still told to write 4 elements.
     */
    public LandingTarget setQ(final float[] q) {
	if (Objects.isNull(q)) {
	    this.q = new FloatArray(new float[4]);
	    return this;
	}

	return setQ(new FloatArray(q));
    }

    public int getType() {
        return type;
    }

    public LandingTarget setType(final int type) {
        this.type = type;
        return this;
    }

    public int getPositionValid() {
        return positionValid;
    }

    public LandingTarget setPositionValid(final int positionValid) {
        this.positionValid = positionValid;
        return this;
    }

    /**
     * Returns true only when all fourteen fields match. Floats are compared with Float.compare, so
     * NaN equals NaN, while 0.0f and -0.0f count as different.
     */
    @Override    
    public boolean equals(Object o) {
	if (this == o) return true;
	if (!(o instanceof LandingTarget)) return false;
	LandingTarget that = (LandingTarget) o;
	return 
	    (timeUsec != that.timeUsec) ||
	    (Float.compare(angleX, that.angleX) != 0) ||
	    (Float.compare(angleY, that.angleY) != 0) ||
	    (Float.compare(distance, that.distance) != 0) ||
	    (Float.compare(sizeX, that.sizeX) != 0) ||
	    (Float.compare(sizeY, that.sizeY) != 0) ||
	    (targetNum != that.targetNum) ||
	    (frame != that.frame) ||
	    (Float.compare(x, that.x) != 0) ||
	    (Float.compare(y, that.y) != 0) ||
	    (Float.compare(z, that.z) != 0) ||
	    (!Objects.equals(q, that.q)) ||
	    (type != that.type) ||
	    (positionValid != that.positionValid) ? false : true;
    }

    /**
     * Float.hashCode follows the same NaN and signed-zero rules as Float.compare, which keeps the
     * hash consistent with equals.
     */
    @Override
    public int hashCode() {
	return Objects.hash(
	    timeUsec,
	    angleX,
	    angleY,
	    distance,
	    sizeX,
	    sizeY,
	    targetNum,
	    frame,
	    x,
	    y,
	    z,
	    q,
	    type,
	    positionValid
	);
    }

    /**
     * The template has one %s per argument, fourteen of each, in declaration order. A new field
     * needs both a template entry and an argument at the matching position.
     */
    @Override
    public String toString() {
	return String.format(
	    "{\"LandingTarget\":{"
	    + "\"timeUsec\":%s"
	    + "\"angleX\":%s"
	    + "\"angleY\":%s"
	    + "\"distance\":%s"
	    + "\"sizeX\":%s"
	    + "\"sizeY\":%s"
	    + "\"targetNum\":%s"
	    + "\"frame\":%s"
	    + "\"x\":%s"
	    + "\"y\":%s"
	    + "\"z\":%s"
	    + "\"q\":%s"
	    + "\"type\":%s"
	    + "\"positionValid\":%s"
	    + "}}",
	    timeUsec,
	    angleX,
	    angleY,
	    distance,
	    sizeX,
	    sizeY,
	    targetNum,
	    frame,
	    x,
	    y,
	    z,
	    q,
	    type,
	    positionValid
	);
    }    

    /**
     * Returns the full size, fixed part plus position part, which matches payloadLength in the
     * annotation rather than the shorter 30 bytes decode accepts.
     */
    @Override
    public final int estimatedLength() {
	return 60;
    }
}
