/*
 * Fixed five-byte response body with no parent fields: a 16-bit message id, an 8-bit result and a
 * 16-bit error code, read and written in that order straight on a Netty ByteBuf. decode and encode
 * are final, so subclasses cannot change this layout. The constructors and setters only fill the
 * three ints. Setters taking an enum or a Number turn null into 0, and each setter returns the
 * concrete subtype through self() for chaining.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.type.ResponseResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

public abstract class AbstractGeneralResponseBody<B extends AbstractGeneralResponseBody<B>>
		implements MessageBody<B> {

	/** 消息ID */
	private int mid;
	/** 执行结果, 详情见: ResponseResultEnum */
	private int result;
	/** 结果码 */
	private int errorCode;

	public AbstractGeneralResponseBody() {
	}

	/**
	 * Leaves errorCode at its default of 0.
	 */
	public AbstractGeneralResponseBody(final int mid, final int result) {
		this.mid = mid;
		this.result = result;
	}

	public AbstractGeneralResponseBody(final int mid, final ResponseResultEnum result) {
		// Unlike setResult, this calls intValue directly, so a null enum here throws a
		// NullPointerException.
		this(mid, result.intValue());
	}

	public AbstractGeneralResponseBody(final int mid, final int result, final int errorCode) {
		this.mid = mid;
		this.result = result;
		this.errorCode = errorCode;
	}

	public AbstractGeneralResponseBody(final int mid, final ResponseResultEnum result, final int errorCode) {
		this(mid, result.intValue(), errorCode);
	}

	//@formatter:off
	@Override
	public String getString() {
		// Builds only the inner field list; toString wraps it with the class name.
		return "\"mid\":\"0x" + HexDump.hexDumpShort(mid) + "\""
				+ ",\"result\":0x" + HexDump.hexDumpByte(result) 
				+ ",\"errorCode\":0x" + HexDump.hexDumpShort(errorCode);
	}

	@Override
	public final B decode(final ByteBuf buf) {
		// Unsigned reads keep mid and errorCode in 0..65535 and result in 0..255, matching the
		// widths encode writes.
		mid = buf.readUnsignedShort();
		result = buf.readUnsignedByte();
		errorCode = buf.readUnsignedShort();

		return self();
	}

	@Override
	public final B encode(final ByteBuf buf) {
		// Only the low bits of each int reach the wire, so out-of-range values set through the
		// setters are cut off, not rejected.
		buf.writeShort(mid)
		.writeByte(result)
		.writeShort(errorCode);

		return self();
	}

	@Override
	public int estimatedLength() {
		// Exact size, not an estimate: 2 + 1 + 2 bytes.
		return 5;
	}

	public final int getMid() {
		return mid;
	}

	public final B setMid(final int mid) {
		this.mid = mid;
		return self();
	}

	public final B setMid(final Number mid) {
		return setMid(Objects.isNull(mid) ? 0 : mid.intValue());
	}

	/**
	 * The raw result has no getter of its own; it is always passed through
	 * ResponseResultEnum.valueOf.
	 */
	public final ResponseResultEnum getResult() {
		return ResponseResultEnum.valueOf(result);
	}

	public final B setResult(final int result) {
		this.result = result;
		return self();
	}

	public final B setResult(final ResponseResultEnum result) {
		return setResult(Objects.isNull(result) ? 0 : result.intValue());
	}

	public final B setResult(final Number result) {
		return setResult(Objects.isNull(result) ? 0 : result.intValue());
	}

	public final int getErrorCode() {
		return errorCode;
	}

	public final B setErrorCode(final int errorCode) {
		this.errorCode = errorCode;
		return self();
	}

	public final B setErrorCode(final Number errorCode) {
		return setErrorCode(Objects.isNull(errorCode) ? 0 : errorCode.intValue());
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses instanceof, so instances of different subclasses with the same three values compare
		// equal, and hashCode agrees because it hashes only those values.
		if (!(obj instanceof AbstractGeneralResponseBody)) {
			return false;
		}
		final AbstractGeneralResponseBody<?> that = (AbstractGeneralResponseBody<?>) obj;
		return this.mid == that.mid && this.errorCode == that.errorCode && this.result == that.result;
	}

	@Override
	public int hashCode() {
		return Objects.hash( //
				this.mid, //
				this.result, //
				this.errorCode //
		);
	}

	@Override
	public String toString() {
		// Produces {"SimpleName":{fields}} using the runtime subclass name.
		return "{\"" + getClass().getSimpleName() + "\":{" + getString() + "}}";
	}

	@SuppressWarnings("unchecked")
	protected final B self() {
		return (B) this;
	}

}
