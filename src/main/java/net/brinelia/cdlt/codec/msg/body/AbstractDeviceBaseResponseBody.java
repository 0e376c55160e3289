/*
 * Adds a one-byte boolean result after the cid fields of the parent body. Decode and encode run
 * the parent first and then the result byte, so the byte always comes last in this layer.
 * getString appends the result to the parent's JSON fields, and equals checks the parent's fields
 * before comparing the result.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

public abstract class AbstractDeviceBaseResponseBody<B extends AbstractDeviceBaseResponseBody<B>> extends AbstractCidBody<B> {

	private boolean result;

	@Override
	public int estimatedLength() {
		return super.estimatedLength()
		       + 1;
	}

	@Override
	public String getString() {
		return super.getString()
		       + ",\"result\":" + this.result
		       ;
	}

	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		// Netty reads any nonzero byte as true, so values such as 0x02 also decode as true.
		this.result = buf.readBoolean();
		return self();
	}

	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		// Always written as a single byte, 1 or 0.
		buf.writeBoolean(this.result);
		return self();
	}

	public final boolean getResult() {
		return this.result;
	}

	public final B setResult(final boolean result) {
		this.result = result;
		return self();
	}

	public final B setResult(final Boolean result) {
		// A null Boolean is stored as false.
		return setResult(Objects.isNull(result) ? false : result.booleanValue());
	}

	@SuppressWarnings({"finally", "unchecked"})
	@Override
	public boolean equals(final Object obj) {
		boolean flag = true;
		if (this == obj) {
			return flag;
		}
		if (!(obj instanceof AbstractDeviceBaseResponseBody)) {
			flag = false;
			return flag;
		}
		if (!super.equals(obj)) {
			flag = false;
			return flag;
		}
		final AbstractDeviceBaseResponseBody<B> that = (AbstractDeviceBaseResponseBody<B>)obj;
		flag = this.result == that.result;
		return flag;
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(),
		                    this.result);
	}

}
