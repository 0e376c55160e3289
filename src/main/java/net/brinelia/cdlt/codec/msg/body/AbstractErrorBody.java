/*
 * Error-response body whose bytes follow whatever AbstractTimestampBody writes: a 16-bit message
 * id, an 8-bit error code, then a UTF-8 message handled by the one-byte-length string helpers with
 * a limit argument of 256. Both decode and encode call super first and then handle these three
 * fields in the same order, so the two methods must change together. Setters return the concrete
 * subtype through self() so calls can be chained. Readers go through getErrorMessage, which passes
 * the stored message through Utf8String.safe, so a null message does not reach callers.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.ErrorCodeEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/** 通用错误响应消息 */
public abstract class AbstractErrorBody<B extends AbstractErrorBody<B>> extends AbstractTimestampBody<B> {

    private int mid;
    private int errorCode;
    private Utf8String errorMessage;


    @Override
    public int estimatedLength() {
        // Reserves a worst case rather than the real size: 2 bytes for mid, 1 for the error code,
        // 1 length byte and 256 message bytes, so the parent estimate plus 260 whatever the
        // message holds.
        return super.estimatedLength() + 2 + 1
                + (1 + 256);
    }

    //@formatter:off
	@Override
	public String getString() {
		// Goes through getErrorMessage rather than the field, so a body with no message still
		// prints a length and a text instead of failing on null.
		return super.getString()
				+ ",\"mid\":\"" + HexDump.hexDumpShort(mid) + "\""
				+ ",\"errorCode\":\"" + HexDump.hexDumpByte(errorCode) + "\""
				+ ",\"errorMessageBytes\":" + getErrorMessage().length()
				+ ",\"errorMessage\":\"" + getErrorMessage()+ "\"";
	}

	@SuppressWarnings("unchecked")
	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		// Unsigned reads keep mid in 0..65535 and errorCode in 0..255 after decoding, even though
		// the setters accept any int.
		mid = buf.readUnsignedShort();
		errorCode = buf.readUnsignedByte();
		errorMessage = DecoderUtil.decodeUint8Utf8NoSkip(buf, 256, "errorMessage");

		return (B) self();
	}

	@SuppressWarnings("unchecked")
	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		// writeShort and writeByte keep only the low 16 and 8 bits, so a value set outside those
		// ranges does not survive encoding; for example an error code of 300 is written as 44.
		buf.writeShort(mid)
		.writeByte(errorCode);
		EncoderUtil.encodeUint8Utf8NoPadding(buf, errorMessage, 256, "errorMessage");

		return (B) self();
	}

	public int getMid() {
		return mid;
	}

	@SuppressWarnings("unchecked")
	public B setMid(final int mid) {
		this.mid = mid;
		return (B) self();
	}

	/**
	 * A null Number becomes 0 rather than throwing; the same rule applies to both setErrorCode
	 * overloads below.
	 */
	public B setMid(final Number mid) {
		return setMid(Objects.isNull(mid) ? 0 : mid.intValue());
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Converts the raw stored code through ErrorCodeEnum.valueOf on every call; what comes back
	 * for a code the enum does not know is up to that enum.
	 */
	public ErrorCodeEnum getErrorCodeEnum() {
		return ErrorCodeEnum.valueOf(errorCode);
	}

	@SuppressWarnings("unchecked")
	public B setErrorCode(final int errorCode) {
		this.errorCode = errorCode;
		return (B) self();
	}

	public B setErrorCode(final Number errorCode) {
		return setErrorCode(Objects.isNull(errorCode) ? 0 : errorCode.intValue());
	}

	public B setErrorCode(final ErrorCodeEnum errorCode) {
		return setErrorCode(Objects.isNull(errorCode) ? 0 : errorCode.intValue());
	}

	public Utf8String getErrorMessage() {
		return Utf8String.safe(errorMessage);
	}

	public String getErrorMessageString() {
		return getErrorMessage().getString();
	}

	@SuppressWarnings("unchecked")
	public B setErrorMessage(final Utf8String errorMessage) {
		this.errorMessage = errorMessage;
		return (B) self();
	}

	public B setErrorMessage(final CharSequence errorMessage) {
		return setErrorMessage(Utf8String.copyFrom(errorMessage));
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Requires the exact same runtime class, so two different subclasses with identical fields
		// are never equal; the parent's fields are compared first through super.equals.
		if (Objects.nonNull(obj) && getClass() == obj.getClass()) {
			if (!super.equals(obj)) {
				return false;
			}
			final AbstractErrorBody<?> that = (AbstractErrorBody<?>) obj;
			return this.mid == that.mid && this.errorCode == that.errorCode
					&& Objects.equals(this.errorMessage, that.errorMessage);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), this.mid, this.errorCode, this.errorMessage);
	}
}
