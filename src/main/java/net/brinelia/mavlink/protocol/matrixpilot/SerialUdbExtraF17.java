/*
 * Holds the three float values of message 183 and copies them to and from a payload buffer. Each
 * value takes four bytes, 12 in all, in the fixed order sueFeedForward, sueTurnRateNav,
 * sueTurnRateFbw. The byte order follows whatever order the caller set on the buffer.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * PID Extras F17 Format
 */
@MavlinkMsg(msgId = 183, crc = 175, payloadLength = 12)
public final class SerialUdbExtraF17 implements PayloadCodec<SerialUdbExtraF17> {
	/**
	 * SUE:  PID Feed Forward
	 */
	private float sueFeedForward;
	/**
	 * SUE:  PID Turn Rate Nav
	 */
	private float sueTurnRateNav;
	/**
	 * SUE:  PID Turn Rate Fbw
	 */
	private float sueTurnRateFbw;
	

	@Override
	public final int estimatedLength() {
		// Three 4-byte floats: 3 × 4 = 12, which matches payloadLength.
		return 12;
	}

	@Override
	public SerialUdbExtraF17 decode(ByteBuffer buffer) throws Exception {
		// Each getFloat reads four bytes and advances the position, so these three reads must stay
		// in the same order as the writes in encode.
		this.sueFeedForward = (buffer.getFloat());
		this.sueTurnRateNav = (buffer.getFloat());
		this.sueTurnRateFbw = (buffer.getFloat());
		return this;
	}

	@Override
	public SerialUdbExtraF17 encode(ByteBuffer buffer) throws Exception {
		buffer.putFloat(this.sueFeedForward);
		buffer.putFloat(this.sueTurnRateNav);
		buffer.putFloat(this.sueTurnRateFbw);
		return this;
	}

	/**
	 * SUE:  PID Feed Forward
	 */
	public float getSueFeedForward() {
		return this.sueFeedForward;
	}

	/**
	 * SUE:  PID Feed Forward
	 */
	public SerialUdbExtraF17 setSueFeedForward(float sueFeedForward) {
		this.sueFeedForward = sueFeedForward;
		return this;
	}

	/**
	 * SUE:  PID Turn Rate Nav
	 */
	public float getSueTurnRateNav() {
		return this.sueTurnRateNav;
	}

	/**
	 * SUE:  PID Turn Rate Nav
	 */
	public SerialUdbExtraF17 setSueTurnRateNav(float sueTurnRateNav) {
		this.sueTurnRateNav = sueTurnRateNav;
		return this;
	}

	/**
	 * SUE:  PID Turn Rate Fbw
	 */
	public float getSueTurnRateFbw() {
		return this.sueTurnRateFbw;
	}

	/**
	 * SUE:  PID Turn Rate Fbw
	 */
	public SerialUdbExtraF17 setSueTurnRateFbw(float sueTurnRateFbw) {
		this.sueTurnRateFbw = sueTurnRateFbw;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if(this == o)
		 return true;
		if(!(o instanceof SerialUdbExtraF17))
		 return false;
		SerialUdbExtraF17 other = (SerialUdbExtraF17)o;
		// Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f; for
		// example, two decoded NaN feed-forward values still compare equal.
		return Float.compare(this.sueFeedForward, other.sueFeedForward) == 0 && Float.compare(this.sueTurnRateNav, other.sueTurnRateNav) == 0 && Float.compare(this.sueTurnRateFbw, other.sueTurnRateFbw) == 0;
	}

	@Override
	public int hashCode() {
		// Objects.hash boxes each float and uses Float.hashCode, which agrees with the
		// Float.compare equality above.
		return Objects.hash(this.sueFeedForward, this.sueTurnRateNav, this.sueTurnRateFbw);
	}

	@Override
	public String toString() {
		    return new StringBuilder().append("{\"")
		.append("SerialUdbExtraF17")
		.append("\":{")
		.append("\"sueFeedForward\":").append(this.sueFeedForward)
		.append("\"sueTurnRateNav\":").append(this.sueTurnRateNav)
		.append("\"sueTurnRateFbw\":").append(this.sueTurnRateFbw)
		.append("}}")
		.toString();
	}

}
