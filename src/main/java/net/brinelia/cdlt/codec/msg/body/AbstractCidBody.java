/*
 * Adds a cid string after the timestamp fields of the parent body. The subclass supplies the
 * field's name through getCidName. That name is passed to the shared cid encoder and decoder, and
 * it is also used as the JSON key in getString. Decode and encode run the parent first and then
 * the cid, so the cid always follows the parent's bytes.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

public abstract class AbstractCidBody<B extends AbstractCidBody<B>> extends AbstractTimestampBody<B> {

	private AsciiString cid;

	@Override
	public int estimatedLength() {
		// Adds 20 bytes for the cid to the parent's estimate.
		return super.estimatedLength()
		       + 20;
	}

	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		this.cid = DecoderUtil.decodeCid(buf, getCidName());
		return self();
	}

	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		EncoderUtil.encodeCid(buf, this.cid, getCidName());
		return self();
	}

	@Override
	public String getString() {
		return super.getString()
		       + ',' + '"' + getCidName() + "\":\"" + getCidString() + '"'
		       ;
	}

	/**
	 * Name of the cid field for the concrete body. It is handed to DecoderUtil and EncoderUtil and
	 * becomes the JSON key.
	 */
	protected abstract String getCidName();

	protected final AsciiString getCid() {
		return AsciiString.safe(this.cid);
	}

	protected final String getCidString() {
		return getCid().getString();
	}

	protected final B setCid(final AsciiString cid) {
		this.cid = cid;
		return self();
	}

	protected final B setCid(final CharSequence cid) {
		// Converts any CharSequence with AsciiString.copyFrom, then stores the result through the
		// AsciiString setter.
		return setCid(AsciiString.copyFrom(cid));
	}

	@SuppressWarnings({"finally", "unchecked"})
	@Override
	public boolean equals(final Object obj) {
		boolean flag = true;
		if (this == obj) {
			return flag;
		}
		if (!(obj instanceof AbstractCidBody)) {
			flag = false;
			return flag;
		}
		if (!super.equals(obj)) {
			flag = false;
			return flag;
		}
		final AbstractCidBody<B> that = (AbstractCidBody<B>)obj;
		// Compares the raw field, so an unset cid and a set one compare by the stored references
		// as they are.
		flag = Objects.equals(this.cid, that.cid);
		return flag;
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(),
		                    this.cid);
	}

}
