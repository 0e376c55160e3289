/*
 * Adds a one-byte captcha type and a user bind info block after the timestamp fields of the parent
 * body. Decode and encode run the parent first, then the type byte, then the bind info, so this
 * order must stay the same on both sides. The bind info is created lazily on first access, so
 * encoding or printing a body that never had one set uses a freshly built default instance.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.type.captcha.CaptchaEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

public abstract class AbstractCaptchaOperatorBody<B extends AbstractCaptchaOperatorBody<B>> extends AbstractTimestampBody<B> {

	private int captchaType;

	private UserBindInfo userBindInfo;

	@Override
	public int estimatedLength() {
		// One byte for the captcha type plus a fixed 63 for the rest of this layer, added to
		// whatever the parent estimates.
		return super.estimatedLength()
		       + 1
		       + 63
		       ;
	}

	@Override
	public B decode(final ByteBuf buf) throws Exception {
		super.decode(buf);
		this.captchaType = buf.readUnsignedByte();
		// Each decode builds a new bind info instance and replaces any that was set before.
		this.userBindInfo = new UserBindInfo().decode(buf);
		return self();
	}

	@Override
	public B encode(final ByteBuf buf) throws Exception {
		super.encode(buf);
		buf.writeByte(this.captchaType);
		// Goes through the getter rather than the field, so a null bind info is replaced by a
		// stored default before encoding.
		getUserBindInfo().encode(buf);
		return self();
	}

	@Override
	public String getString() {
		return super.getString()
		       + ",\"captchaType\":0x" + HexDump.hexDumpByte(this.captchaType)
		       + "," + getUserBindInfo().getString()
		       ;
	}

	public final int getCaptchaType() {
		return this.captchaType;
	}

	public final CaptchaEnum getCaptchaTypeEnum() {
		return CaptchaEnum.valueOf(this.captchaType);
	}

	public final B setCaptchaType(final int captchaType) {
		this.captchaType = captchaType;
		return self();
	}

	public final B setCaptchaType(final CaptchaEnum captchaType) {
		return setCaptchaType(Objects.isNull(captchaType) ? Integer.valueOf(0) : captchaType.intValue());
	}

	public final B setCaptchaType(final Number captchaType) {
		return setCaptchaType(Objects.isNull(captchaType) ? Integer.valueOf(0) : captchaType.intValue());
	}

	/**
	 * Stores the default it creates, so later calls and any changes made to the returned instance
	 * all act on the same object.
	 */
	public final UserBindInfo getUserBindInfo() {
		return Optional.ofNullable(this.userBindInfo)
		               .orElseGet(() -> this.userBindInfo = new UserBindInfo());
	}

	public final B setUserBindInfo(final UserBindInfo userBindInfo) {
		this.userBindInfo = userBindInfo;
		return self();
	}

	@SuppressWarnings({"finally", "unchecked"})
	@Override
	public boolean equals(final Object obj) {
		boolean flag = true;
		if (this == obj) {
			return flag;
		}
		if (!(obj instanceof AbstractCaptchaOperatorBody)) {
			flag = false;
			return flag;
		}
		if (!super.equals(obj)) {
			flag = false;
			return flag;
		}
		final AbstractCaptchaOperatorBody<B> that = (AbstractCaptchaOperatorBody<B>)obj;
		// Compares the stored field, not the lazily created instance, so a body whose getter has
		// never run still holds null here.
		flag = this.captchaType == that.captchaType
		       && Objects.equals(this.userBindInfo, that.userBindInfo);
		return flag;
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(),
		                    this.captchaType,
		                    this.userBindInfo);
	}

}
