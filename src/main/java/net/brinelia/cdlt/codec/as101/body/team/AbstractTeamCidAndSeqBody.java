package net.brinelia.cdlt.codec.as101.body.team;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

/**
 * 抽象与团队CID与消息序列号相关的消息体
 *
 * @param <B>
 *            the type parameter
 */
public abstract class AbstractTeamCidAndSeqBody<B extends AbstractTeamCidAndSeqBody<B>>
		extends AbstractTeamCidBody<B> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int estimatedLength() {
		// The serial is a 2-byte field.
		return super.estimatedLength() + /* uint16 */2;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getString() {
		return super.getString() + ",\"serial\":" + serial;
	}

	private int serial;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		// Read unsigned, so the serial is always 0 to 65535.
		serial = buf.readUnsignedShort();
		return self();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		// writeShort keeps only the low 16 bits: setSerial(70000) is sent as 4464 and decodes back
		// as 4464.
		buf.writeShort(serial);
		return self();
	}

	/**
	 * 获取 序列号
	 *
	 * @return the serial
	 */
	public final int getSerial() {
		return serial;
	}

	/**
	 * 设置 序列号
	 *
	 * @param serial
	 *            序列号
	 * @return the b
	 */
	public final B setSerial(final int serial) {
		this.serial = serial;
		return self();
	}

	/**
	 * 设置 序列号，null 时为 0
	 *
	 * @param serial
	 *            序列号
	 * @return the b
	 */
	public final B setSerial(final Number serial) {
		// A null Number stores 0; a Long is narrowed by intValue() before the 16-bit cut.
		return setSerial(Objects.isNull(serial) ? 0 : serial.intValue());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof AbstractTeamCidAndSeqBody<?>)) {
			return false;
		} else if (!super.equals(obj)) {
			return false;
		}
		final AbstractTeamCidAndSeqBody<?> body = (AbstractTeamCidAndSeqBody<?>) obj;
		if (serial != body.serial) {
			return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), serial);
	}

}
