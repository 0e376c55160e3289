/*
 * Carries one controller data message and converts it to and from a 98-byte payload. decode
 * overwrites every field from the ByteBuffer's current position and encode writes the same fields
 * in the same order, each returning this. The setters return this for chaining, and equals,
 * hashCode and toString cover all 25 fields.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * payloadLength 98 comes from 8 bytes for the long, 22 floats × 4 = 88, and 2 single bytes;
 * estimatedLength returns the same figure.
 */
@MavlinkMsg(msgId = 203, crc = 172, payloadLength = 98)
public final class AslctrlData implements PayloadCodec<AslctrlData> {
	private long timestamp;
	private float h;
	private float href;
	private float hrefT;
	private float pitchangle;
	private float pitchangleref;
	private float q;
	private float qref;
	private float uelev;
	private float uthrot;
	private float uthrot2;
	private float nz;
	private float airspeedref;
	private float yawangle;
	private float yawangleref;
	private float rollangle;
	private float rollangleref;
	private float p;
	private float pref;
	private float r;
	private float rref;
	private float uail;
	private float urud;
	/**
	 * aslctrlMode and spoilersengaged hold the two trailing unsigned bytes, 0..255 after decode.
	 */
	private int aslctrlMode;
	private int spoilersengaged;

	@Override
	public AslctrlData decode(final ByteBuffer byteBuffer) throws Exception {
		// The long is taken without masking, so any 64-bit value, negative ones included,
		// round-trips unchanged.
		timestamp = byteBuffer.getLong();
		h = byteBuffer.getFloat();
		href = byteBuffer.getFloat();
		hrefT = byteBuffer.getFloat();
		pitchangle = byteBuffer.getFloat();
		pitchangleref = byteBuffer.getFloat();
		q = byteBuffer.getFloat();
		qref = byteBuffer.getFloat();
		uelev = byteBuffer.getFloat();
		uthrot = byteBuffer.getFloat();
		uthrot2 = byteBuffer.getFloat();
		nz = byteBuffer.getFloat();
		airspeedref = byteBuffer.getFloat();
		yawangle = byteBuffer.getFloat();
		yawangleref = byteBuffer.getFloat();
		rollangle = byteBuffer.getFloat();
		rollangleref = byteBuffer.getFloat();
		p = byteBuffer.getFloat();
		pref = byteBuffer.getFloat();
		r = byteBuffer.getFloat();
		rref = byteBuffer.getFloat();
		uail = byteBuffer.getFloat();
		urud = byteBuffer.getFloat();
		// & 0xFF widens without sign extension, so byte 0x80 decodes to 128, not -128.
		aslctrlMode = byteBuffer.get() & 0xFF;
		spoilersengaged = byteBuffer.get() & 0xFF;
		return this;
	}

	@Override
	public AslctrlData encode(final ByteBuffer byteBuffer) throws Exception {
		byteBuffer.putLong(timestamp);
		byteBuffer.putFloat(h);
		byteBuffer.putFloat(href);
		byteBuffer.putFloat(hrefT);
		byteBuffer.putFloat(pitchangle);
		byteBuffer.putFloat(pitchangleref);
		byteBuffer.putFloat(q);
		byteBuffer.putFloat(qref);
		byteBuffer.putFloat(uelev);
		byteBuffer.putFloat(uthrot);
		byteBuffer.putFloat(uthrot2);
		byteBuffer.putFloat(nz);
		byteBuffer.putFloat(airspeedref);
		byteBuffer.putFloat(yawangle);
		byteBuffer.putFloat(yawangleref);
		byteBuffer.putFloat(rollangle);
		byteBuffer.putFloat(rollangleref);
		byteBuffer.putFloat(p);
		byteBuffer.putFloat(pref);
		byteBuffer.putFloat(r);
		byteBuffer.putFloat(rref);
		byteBuffer.putFloat(uail);
		byteBuffer.putFloat(urud);
		// The narrowing cast drops all but the low 8 bits, so setAslctrlMode(256) encodes as 0 and
		// decodes back as 0.
		byteBuffer.put((byte) aslctrlMode);
		byteBuffer.put((byte) spoilersengaged);
		return this;
	}

	@Override
	public final int estimatedLength() {
		return 98;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public AslctrlData setTimestamp(final long timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	public float getH() {
		return h;
	}

	public AslctrlData setH(final float h) {
		this.h = h;
		return this;
	}

	public float getHref() {
		return href;
	}

	public AslctrlData setHref(final float href) {
		this.href = href;
		return this;
	}

	public float getHrefT() {
		return hrefT;
	}

	public AslctrlData setHrefT(final float hrefT) {
		this.hrefT = hrefT;
		return this;
	}

	public float getPitchangle() {
		return pitchangle;
	}

	public AslctrlData setPitchangle(final float pitchangle) {
		this.pitchangle = pitchangle;
		return this;
	}

	public float getPitchangleref() {
		return pitchangleref;
	}

	public AslctrlData setPitchangleref(final float pitchangleref) {
		this.pitchangleref = pitchangleref;
		return this;
	}

	public float getQ() {
		return q;
	}

	public AslctrlData setQ(final float q) {
		this.q = q;
		return this;
	}

	public float getQref() {
		return qref;
	}

	public AslctrlData setQref(final float qref) {
		this.qref = qref;
		return this;
	}

	public float getUelev() {
		return uelev;
	}

	public AslctrlData setUelev(final float uelev) {
		this.uelev = uelev;
		return this;
	}

	public float getUthrot() {
		return uthrot;
	}

	public AslctrlData setUthrot(final float uthrot) {
		this.uthrot = uthrot;
		return this;
	}

	public float getUthrot2() {
		return uthrot2;
	}

	public AslctrlData setUthrot2(final float uthrot2) {
		this.uthrot2 = uthrot2;
		return this;
	}

	public float getNz() {
		return nz;
	}

	public AslctrlData setNz(final float nz) {
		this.nz = nz;
		return this;
	}

	public float getAirspeedref() {
		return airspeedref;
	}

	public AslctrlData setAirspeedref(final float airspeedref) {
		this.airspeedref = airspeedref;
		return this;
	}

	public float getYawangle() {
		return yawangle;
	}

	public AslctrlData setYawangle(final float yawangle) {
		this.yawangle = yawangle;
		return this;
	}

	public float getYawangleref() {
		return yawangleref;
	}

	public AslctrlData setYawangleref(final float yawangleref) {
		this.yawangleref = yawangleref;
		return this;
	}

	public float getRollangle() {
		return rollangle;
	}

	public AslctrlData setRollangle(final float rollangle) {
		this.rollangle = rollangle;
		return this;
	}

	public float getRollangleref() {
		return rollangleref;
	}

	public AslctrlData setRollangleref(final float rollangleref) {
		this.rollangleref = rollangleref;
		return this;
	}

	public float getP() {
		return p;
	}

	public AslctrlData setP(final float p) {
		this.p = p;
		return this;
	}

	public float getPref() {
		return pref;
	}

	public AslctrlData setPref(final float pref) {
		this.pref = pref;
		return this;
	}

	public float getR() {
		return r;
	}

	public AslctrlData setR(final float r) {
		this.r = r;
		return this;
	}

	public float getRref() {
		return rref;
	}

	public AslctrlData setRref(final float rref) {
		this.rref = rref;
		return this;
	}

	public float getUail() {
		return uail;
	}

	public AslctrlData setUail(final float uail) {
		this.uail = uail;
		return this;
	}

	public float getUrud() {
		return urud;
	}

	public AslctrlData setUrud(final float urud) {
		this.urud = urud;
		return this;
	}

	public int getAslctrlMode() {
		return aslctrlMode;
	}

	/**
	 * Accepts any int without a range check; values outside 0..255 are cut down only when encode
	 * runs.
	 */
	public AslctrlData setAslctrlMode(final int aslctrlMode) {
		this.aslctrlMode = aslctrlMode;
		return this;
	}

	public int getSpoilersengaged() {
		return spoilersengaged;
	}

	/**
	 * Same as the mode setter: no range check, and only the low 8 bits reach the wire.
	 */
	public AslctrlData setSpoilersengaged(final int spoilersengaged) {
		this.spoilersengaged = spoilersengaged;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof AslctrlData)) {
			return false;
		}

		final AslctrlData that = (AslctrlData) obj;
		// Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, matching how
		// Float hashes inside Objects.hash, so equal instances get equal hash codes.
		return timestamp == that.timestamp
			&& Float.compare(h, that.h) == 0
			&& Float.compare(href, that.href) == 0
			&& Float.compare(hrefT, that.hrefT) == 0
			&& Float.compare(pitchangle, that.pitchangle) == 0
			&& Float.compare(pitchangleref, that.pitchangleref) == 0
			&& Float.compare(q, that.q) == 0
			&& Float.compare(qref, that.qref) == 0
			&& Float.compare(uelev, that.uelev) == 0
			&& Float.compare(uthrot, that.uthrot) == 0
			&& Float.compare(uthrot2, that.uthrot2) == 0
			&& Float.compare(nz, that.nz) == 0
			&& Float.compare(airspeedref, that.airspeedref) == 0
			&& Float.compare(yawangle, that.yawangle) == 0
			&& Float.compare(yawangleref, that.yawangleref) == 0
			&& Float.compare(rollangle, that.rollangle) == 0
			&& Float.compare(rollangleref, that.rollangleref) == 0
			&& Float.compare(p, that.p) == 0
			&& Float.compare(pref, that.pref) == 0
			&& Float.compare(r, that.r) == 0
			&& Float.compare(rref, that.rref) == 0
			&& Float.compare(uail, that.uail) == 0
			&& Float.compare(urud, that.urud) == 0
			&& aslctrlMode == that.aslctrlMode
			&& spoilersengaged == that.spoilersengaged;
	}

	@Override
	public int hashCode() {
		// Objects.hash boxes all 25 values into a new varargs array on every call.
		return Objects.hash(timestamp, h, href, hrefT, pitchangle, pitchangleref, q, qref, uelev, uthrot, uthrot2, nz, airspeedref, yawangle, yawangleref, rollangle, rollangleref, p, pref, r, rref, uail, urud, aslctrlMode, spoilersengaged);
	}

	@Override
	public String toString() {
		// Concatenates the fields in declaration order; floats go through Float.toString, so NaN
		// prints as NaN.
		return "{\"AslctrlData\":{"
			+ "\"timestamp\":" + timestamp
			+ "\"h\":" + h
			+ "\"href\":" + href
			+ "\"hrefT\":" + hrefT
			+ "\"pitchangle\":" + pitchangle
			+ "\"pitchangleref\":" + pitchangleref
			+ "\"q\":" + q
			+ "\"qref\":" + qref
			+ "\"uelev\":" + uelev
			+ "\"uthrot\":" + uthrot
			+ "\"uthrot2\":" + uthrot2
			+ "\"nz\":" + nz
			+ "\"airspeedref\":" + airspeedref
			+ "\"yawangle\":" + yawangle
			+ "\"yawangleref\":" + yawangleref
			+ "\"rollangle\":" + rollangle
			+ "\"rollangleref\":" + rollangleref
			+ "\"p\":" + p
			+ "\"pref\":" + pref
			+ "\"r\":" + r
			+ "\"rref\":" + rref
			+ "\"uail\":" + uail
			+ "\"urud\":" + urud
			+ "\"aslctrlMode\":" + aslctrlMode
			+ "\"spoilersengaged\":" + spoilersengaged
			+ "}}";
	}
}
