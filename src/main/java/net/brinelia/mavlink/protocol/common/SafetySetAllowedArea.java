/*
 * Holds one payload of two 3D corner points plus target and frame bytes, and converts it to and
 * from a ByteBuffer. decode reads 27 bytes from the buffer's position, in field order, into this
 * same instance and returns it. encode writes the fields back in exactly that order, so the two
 * methods must change together if a field is added or moved. Setters return this for chaining, and
 * equals, hashCode and toString cover all nine fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Safety zone defined by two corner points.
 */
@MavlinkMsg(msgId = 54, crc = 15, payloadLength = 27)
public final class SafetySetAllowedArea implements PayloadCodec<SafetySetAllowedArea> {
	/**
	 * The first corner's coordinates come first in the payload; the six floats take 24 bytes, in
	 * the buffer's current byte order.
	 */
	private float p1x;
	private float p1y;
	private float p1z;
	private float p2x;
	private float p2y;
	private float p2z;
	/**
	 * Held as int but carried as one unsigned byte, so decode yields 0 to 255 and encode keeps
	 * only the low 8 bits.
	 */
	private int targetSystem;
	private int targetComponent;
	private int frame;

	@Override
	public SafetySetAllowedArea decode(ByteBuffer buffer) throws Exception {
		p1x = buffer.getFloat();
		p1y = buffer.getFloat();
		p1z = buffer.getFloat();
		p2x = buffer.getFloat();
		p2y = buffer.getFloat();
		p2z = buffer.getFloat();
		// Masking with 0xFF undoes sign extension: a byte 0xC8 comes back from get() as -56 and
		// becomes 200.
		targetSystem = (buffer.get() & 0xFF);
		targetComponent = (buffer.get() & 0xFF);
		frame = (buffer.get() & 0xFF);
		return this;
	}

	@Override
	public SafetySetAllowedArea encode(ByteBuffer buffer) throws Exception {
		buffer.putFloat(p1x);
		buffer.putFloat(p1y);
		buffer.putFloat(p1z);
		buffer.putFloat(p2x);
		buffer.putFloat(p2y);
		buffer.putFloat(p2z);
		// The cast drops the higher bits, so 300 is written as 44 and decodes back as 44.
		buffer.put((byte) targetSystem);
		buffer.put((byte) targetComponent);
		buffer.put((byte) frame);
		return this;
	}

	public float getP1x() {
		return p1x;
	}

	public SafetySetAllowedArea setP1x(float p1x) {
		this.p1x = p1x;
		return this;
	}

	public float getP1y() {
		return p1y;
	}

	public SafetySetAllowedArea setP1y(float p1y) {
		this.p1y = p1y;
		return this;
	}

	public float getP1z() {
		return p1z;
	}

	public SafetySetAllowedArea setP1z(float p1z) {
		this.p1z = p1z;
		return this;
	}

	public float getP2x() {
		return p2x;
	}

	public SafetySetAllowedArea setP2x(float p2x) {
		this.p2x = p2x;
		return this;
	}

	public float getP2y() {
		return p2y;
	}

	public SafetySetAllowedArea setP2y(float p2y) {
		this.p2y = p2y;
		return this;
	}

	public float getP2z() {
		return p2z;
	}

	public SafetySetAllowedArea setP2z(float p2z) {
		this.p2z = p2z;
		return this;
	}

	public int getTargetSystem() {
		return targetSystem;
	}

	public SafetySetAllowedArea setTargetSystem(int targetSystem) {
		this.targetSystem = targetSystem;
		return this;
	}

	public int getTargetComponent() {
		return targetComponent;
	}

	public SafetySetAllowedArea setTargetComponent(int targetComponent) {
		this.targetComponent = targetComponent;
		return this;
	}

	public int getFrame() {
		return frame;
	}

	public SafetySetAllowedArea setFrame(int frame) {
		this.frame = frame;
		return this;
	}

	/**
	 * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
	 * how Objects.hash hashes the boxed floats.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof SafetySetAllowedArea))
			return false;
		SafetySetAllowedArea that = (SafetySetAllowedArea) o;
		return (Float.compare(that.p1x, p1x) == 0) && (Float.compare(that.p1y, p1y) == 0) && (Float.compare(that.p1z, p1z) == 0) && (Float.compare(that.p2x, p2x) == 0) && (Float.compare(that.p2y, p2y) == 0) && (Float.compare(that.p2z, p2z) == 0) && (targetSystem == that.targetSystem) && (targetComponent == that.targetComponent) && (frame == that.frame);
	}

	@Override
	public int hashCode() {
		return Objects.hash(p1x, p1y, p1z, p2x, p2y, p2z, targetSystem, targetComponent, frame);
	}

	@Override
	public String toString() {
		return "{\"SafetySetAllowedArea\":{\"p1x\":" + this.p1x + "\"p1y\":" + this.p1y + "\"p1z\":" + this.p1z + "\"p2x\":" + this.p2x + "\"p2y\":" + this.p2y + "\"p2z\":" + this.p2z + "\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"frame\":" + this.frame + "}}";
	}

	/**
	 * Matches the 27 bytes that encode writes and the payloadLength in the annotation.
	 */
	@Override
	public final int estimatedLength() {
		return 27;
	}
}
