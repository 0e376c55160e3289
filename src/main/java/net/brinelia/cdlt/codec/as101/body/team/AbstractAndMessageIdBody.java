/*
 * Adds a 64-bit message id after the fields written by AbstractTimestampBody. decode and encode
 * call the parent first and then read or write 8 bytes, so the id always follows the parent's
 * fields on the wire. estimatedLength, getString, equals and hashCode each extend the parent
 * result with the same field.
 */
package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;

/**
 * 抽象与消息id相关的消息体
 *
 * @param <B>
 *            the type parameter
 */
public abstract class AbstractAndMessageIdBody<B extends AbstractAndMessageIdBody<B>>
		extends AbstractTimestampBody<B> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int estimatedLength() {
		return super.estimatedLength() + /* uint64 */8;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getString() {
		return super.getString() + ",\"messageId\":" + messageId;
	}

	private long messageId;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		// readLong takes 8 bytes in the buffer's byte order as a signed value, so a wire value
		// above Long.MAX_VALUE comes back negative.
		messageId = buf.readLong();
		return self();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		buf.writeLong(messageId);
		return self();
	}

	/**
	 * 获取 消息id
	 * 
	 * @return the message id
	 */
	public final long getMessageId() {
		return messageId;
	}

	/**
	 * 设置 消息id
	 * 
	 * @param messageId
	 *            消息id
	 * @return the b
	 */
	public final B setMessageId(final long messageId) {
		this.messageId = messageId;
		return self();
	}

	/**
	 * 设置 消息id，null 时为 0
	 * 
	 * @param messageId
	 *            消息id
	 * @return the b
	 */
	public final B setMessageId(final Number messageId) {
		// A null Number becomes 0. Fractional values are truncated by longValue, so 3.9 is stored
		// as 3.
		return setMessageId(Objects.isNull(messageId) ? 0 : messageId.longValue());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof AbstractAndMessageIdBody<?>)) {
			return false;
		} else if (!super.equals(obj)) {
			return false;
		}
		final AbstractAndMessageIdBody<?> body = (AbstractAndMessageIdBody<?>) obj;
		if (messageId != body.messageId) {
			return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), messageId);
	}

}
