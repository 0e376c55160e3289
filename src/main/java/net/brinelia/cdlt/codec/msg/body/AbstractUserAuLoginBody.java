/*
 * Models a user login body authenticated by an AU token, layered on
 * AbstractUserLoginExtensionBody. That superclass supplies the decodeExtensions, encodeExtensions
 * and getExtensionStringBuilder used for the trailing optional block. After the parent's fields
 * come a 20-byte authorization code, a version string, an 8-byte device id and a fixed 20-byte AU
 * token, followed by a 2-byte extension length and the extensions themselves. decode and encode
 * follow that same order and are final, as are estimatedLength, equals and hashCode, so subclasses
 * cannot alter the wire layout.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

public abstract class AbstractUserAuLoginBody<B extends AbstractUserAuLoginBody<B>>
    extends AbstractUserLoginExtensionBody<B>
{
    /**
     * 用户认证码 20Byte
     */
    private AsciiString authorizationCode;

    /**
     * 客户端版本 32Byte
     */
    private AsciiString version;

    /**
     * 本地设备id
     */
    private long          deviceId;

    /**
     * AU登录token 20Byte
     */
    private AsciiString  auToken;

    /**
     * {@inheritDoc}
     */
    @Override
    public final int estimatedLength()
    {
        // 20 + 1 + 32 + 8 + 20 = 81 bytes on top of super's estimate. Unlike the terminal login
        // body, the AU token here is a fixed field rather than an extension.
        final int length = super.estimatedLength() + 20 + 1 + 32 + 8 + 20;
        return length;
    }

    @Override
    public String getString() {
        // getExtensionStringBuilder, inherited from the superclass, appends the extension
        // description. The AU token itself is not printed.
        var builder = super.getString()
            + ",\"authorizationCode\":\"" + getAuthorizationCodeString()
            + "\",\"versionCode\":\"" + getVersionString()
            + "\",\"deviceId\":" + deviceId
            + getExtensionStringBuilder();
        return builder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public final B decode(final ByteBuf buf) throws Exception
    {
        // The parent's fields are read first, so every read below starts where super.decode left
        // the reader index.
        super.decode(buf);
        // 解码认证码
        this.authorizationCode = DecoderUtil.decodeAscii(buf, 20, "authorizationCode");
        // 解码版本
        this.version = DecoderUtil.decodeUint8AsciiNoSkip(buf, 32, "version");
        // 解码设备id
        this.deviceId = buf.readLong();
        // 解码AU token
        this.auToken = DecoderUtil.decodeAscii(buf, 20, "auToken");
        // 可选扩展内容
        final int lengthExtension = buf.readUnsignedShort();
        // A zero length skips extension parsing. Otherwise the inherited decodeExtensions sees
        // only a slice of exactly lengthExtension bytes (at most 65535), and buf advances past the
        // whole block.
        if (lengthExtension > 0)
        {
            decodeExtensions(buf.readSlice(lengthExtension));
        }

        return (B) self();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public final B encode(final ByteBuf buf) throws Exception
    {
        // The field order mirrors decode, because nothing outside the extension block is tagged.
        // The AU token always occupies its 20-byte slot before the extension length.
        super.encode(buf);
        // 编码认证码
        EncoderUtil.encodeAscii(buf, this.authorizationCode, 20, "authorizationCode");
        // 编码版本号
        EncoderUtil.encodeUint8AsciiNoPadding(buf, this.version, 32, "version");
        // 编码设备id
        buf.writeLong(this.deviceId);
        // 编码AU token
        EncoderUtil.encodeAscii(buf, this.auToken, 20, "auToken");
        // 编码扩展，只用于对其占位符，初始数据全为0，后续应使用ByteBuf#setShort()或ByteBuf#setShortLE()方法更新
        final int indexExtensionLength = buf.writerIndex();
        // This is a placeholder for the extension length. After the inherited encodeExtensions
        // runs, the field is patched to writerIndex minus its own position minus 2, which counts
        // only the extension bytes. For example, if the extensions wrote 22 bytes, the field holds
        // 22.
        buf.writeShort(0);
        encodeExtensions(buf);
        // 写入实际的扩展内容长度
        buf.setShort(indexExtensionLength, buf.writerIndex() - indexExtensionLength - 2);

        return (B) self();
    }

    /**
     * @return the authorizationCode
     */
    public final AsciiString getAuthorizationCode()
    {
        // Getters wrap the raw field with AsciiString.safe, while setters store the value as
        // given. equals and hashCode work on the raw fields.
        return AsciiString.safe(authorizationCode);
    }

    /**
     * 
     * @return the authorizationCode
     */
    public final String getAuthorizationCodeString()
    {
        return getAuthorizationCode().getString();
    }

    /**
     * @param authorizationCode {@link AsciiString}
     * @return self
     */
    @SuppressWarnings("unchecked")
    public final B setAuthorizationCode(final AsciiString authorizationCode)
    {
        this.authorizationCode = authorizationCode;
        return (B) self();
    }

    /**
     * @param authorizationCode {@link CharSequence}
     * @return self
     */
    public final B setAuthorizationCode(final CharSequence authorizationCode)
    {
        // Converts through AsciiString.copyFrom and then delegates to the AsciiString setter; the
        // other CharSequence setters below follow the same pattern.
        return setAuthorizationCode(AsciiString.copyFrom(authorizationCode));
    }

    /**
     * @return the version
     */
    public final AsciiString getVersion()
    {
        return AsciiString.safe(this.version);
    }

    /**
     * @return the version
     */
    public final String getVersionString()
    {
        return getVersion().getString();
    }

    /**
     * @param version {@link AsciiString}
     * @return self
     */
    @SuppressWarnings("unchecked")
    public final B setVersion(final AsciiString version)
    {
        this.version = version;
        return (B) self();
    }

    /**
     * @param version {@link CharSequence}
     * @return self
     */
    public final B setVersion(final CharSequence version)
    {
        return setVersion(AsciiString.copyFrom(version));
    }

    /**
     * @return the deviceId
     */
    public final long getDeviceId()
    {
        return this.deviceId;
    }

    /**
     * @param deviceId <b>long</b>
     * @return self
     */
    @SuppressWarnings("unchecked")
    public final B setDeviceId(final long deviceId)
    {
        this.deviceId = deviceId;
        return (B) self();
    }

    /**
     * @param deviceId {@link Number}
     * @return self
     */
    public final B setDeviceId(final Number deviceId)
    {
        // A null Number gives device id 0; any other Number is narrowed with longValue().
        return setDeviceId(Objects.isNull(deviceId) ? 0 : deviceId.longValue());
    }

    /**
     * @return the auToken
     */
    public final AsciiString getAuToken()
    {
        return AsciiString.safe(this.auToken);
    }

    /**
     * @return the auToken
     */
    public final String getAuTokenString()
    {
        return getAuToken().getString();
    }

    /**
     * @param auToken {@link AsciiString}
     * @return self
     */
    @SuppressWarnings("unchecked")
    public final B setAuToken(final AsciiString auToken)
    {
        this.auToken = auToken;
        return (B) self();
    }

    /**
     * @param auToken {@link CharSequence}
     * @return self
     */
    public final B setAuToken(final CharSequence auToken)
    {
        return setAuToken(AsciiString.copyFrom(auToken));
    }

    @Override
    public final boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // instanceof lets subclass instances compare equal. Because equals is final, subclasses
        // cannot add their own fields to the comparison.
        if (!(obj instanceof AbstractUserAuLoginBody<?>))
        {
            return false;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        final AbstractUserAuLoginBody<?> other = (AbstractUserAuLoginBody<?>) obj;
        return Objects.equals(authorizationCode, other.authorizationCode)
            && Objects.equals(version, other.version)
            && deviceId == other.deviceId
            && Objects.equals(auToken, other.auToken);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same fields that equals compares, plus super's hash, which keeps the two
        // consistent.
        return Objects.hash(super.hashCode(), authorizationCode, version, deviceId, auToken);
    }
}
