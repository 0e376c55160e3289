/*
 * Carries one debug message of eleven fields and converts it to and from a 38-byte payload,
 * reading and writing them in one fixed order. Setters return this for chaining, and equals and
 * hashCode compare all eleven fields.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * ASLCTRL debug data
 */
@MavlinkMsg(msgId = 204, crc = 251, payloadLength = 38)
public final class AslctrlDebug implements PayloadCodec<AslctrlDebug> {
	/**
	 * Holds an unsigned 32-bit value in a long so it stays non-negative, 0..4294967295.
	 */
	private long i321;
	private float f1;
	private float f2;
	private float f3;
	private float f4;
	private float f5;
	private float f6;
	private float f7;
	private float f8;
	private int i81;
	private int i82;

	@Override
	public AslctrlDebug decode(final ByteBuffer byteBuffer) throws Exception {
		// Masking with 0xFFFFFFFFL removes sign extension: four 0xFF bytes give getInt -1, which
		// becomes 4294967295.
		i321 = byteBuffer.getInt() & 0xFFFFFFFFL;
		f1 = byteBuffer.getFloat();
		f2 = byteBuffer.getFloat();
		f3 = byteBuffer.getFloat();
		f4 = byteBuffer.getFloat();
		f5 = byteBuffer.getFloat();
		f6 = byteBuffer.getFloat();
		f7 = byteBuffer.getFloat();
		f8 = byteBuffer.getFloat();
		// Both trailing bytes are read unsigned, 0..255.
		i81 = byteBuffer.get() & 0xFF;
		i82 = byteBuffer.get() & 0xFF;
		return this;
	}

	@Override
	public AslctrlDebug encode(final ByteBuffer byteBuffer) throws Exception {
		// The cast keeps the low 32 bits, so 4294967295 goes out as the same four 0xFF bytes,
		// while 4294967296 wraps to 0.
		byteBuffer.putInt((int) i321);
		byteBuffer.putFloat(f1);
		byteBuffer.putFloat(f2);
		byteBuffer.putFloat(f3);
		byteBuffer.putFloat(f4);
		byteBuffer.putFloat(f5);
		byteBuffer.putFloat(f6);
		byteBuffer.putFloat(f7);
		byteBuffer.putFloat(f8);
		byteBuffer.put((byte) i81);
		byteBuffer.put((byte) i82);
		return this;
	}

	@Override
	public final int estimatedLength() {
		// 4 for the unsigned int, 8 floats × 4 = 32, and 2 bytes, giving 38.
		return 38;
	}

	public long getI321() {
		return i321;
	}

	public AslctrlDebug setI321(final long i321) {
		this.i321 = i321;
		return this;
	}

	public float getF1() {
		return f1;
	}

	public AslctrlDebug setF1(final float f1) {
		this.f1 = f1;
		return this;
	}

	public float getF2() {
		return f2;
	}

	public AslctrlDebug setF2(final float f2) {
		this.f2 = f2;
		return this;
	}

	public float getF3() {
		return f3;
	}

	public AslctrlDebug setF3(final float f3) {
		this.f3 = f3;
		return this;
	}

	public float getF4() {
		return f4;
	}

	public AslctrlDebug setF4(final float f4) {
		this.f4 = f4;
		return this;
	}

	public float getF5() {
		return f5;
	}

	public AslctrlDebug setF5(final float f5) {
		this.f5 = f5;
		return this;
	}

	public float getF6() {
		return f6;
	}

	public AslctrlDebug setF6(final float f6) {
		this.f6 = f6;
		return this;
	}

	public float getF7() {
		return f7;
	}

	public AslctrlDebug setF7(final float f7) {
		this.f7 = f7;
		return this;
	}

	public float getF8() {
		return f8;
	}

	public AslctrlDebug setF8(final float f8) {
		this.f8 = f8;
		return this;
	}

	public int getI81() {
		return i81;
	}

	public AslctrlDebug setI81(final int i81) {
		this.i81 = i81;
		return this;
	}

	public int getI82() {
		return i82;
	}

	public AslctrlDebug setI82(final int i82) {
		this.i82 = i82;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof AslctrlDebug)) {
			return false;
		}

		final AslctrlDebug that = (AslctrlDebug) obj;
		// Fields are compared in wire order; floats go through Float.compare, so NaN equals NaN.
		return i321 == that.i321
			&& Float.compare(f1, that.f1) == 0
			&& Float.compare(f2, that.f2) == 0
			&& Float.compare(f3, that.f3) == 0
			&& Float.compare(f4, that.f4) == 0
			&& Float.compare(f5, that.f5) == 0
			&& Float.compare(f6, that.f6) == 0
			&& Float.compare(f7, that.f7) == 0
			&& Float.compare(f8, that.f8) == 0
			&& i81 == that.i81
			&& i82 == that.i82;
	}

	@Override
	public int hashCode() {
		return Objects.hash(i321, f1, f2, f3, f4, f5, f6, f7, f8, i81, i82);
	}

	@Override
	public String toString() {
		return "{\"AslctrlDebug\":{"
			+ "\"i321\":" + i321
			+ ",\"f1\":" + f1
			+ ",\"f2\":" + f2
			+ ",\"f3\":" + f3
			+ ",\"f4\":" + f4
			+ ",\"f5\":" + f5
			+ ",\"f6\":" + f6
			+ ",\"f7\":" + f7
			+ ",\"f8\":" + f8
			+ ",\"i81\":" + i81
			+ ",\"i82\":" + i82
			+ "}}";
	}
}
