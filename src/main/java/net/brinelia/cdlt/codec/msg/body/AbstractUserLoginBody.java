/*
 * Models a user login body that, after AbstractUserLoginExtensionBody's fields, carries a 20-byte
 * authorization code, a version string, an 8-byte device id, a 1-byte binding type, a nested
 * UserBindInfo, a 16-byte password and a length-framed extension block. decode rebuilds each field
 * in wire order, constructing a fresh UserBindInfo from the buffer. encode writes the same order
 * and back-fills the extension length once the inherited encodeExtensions has run. The
 * UserBindInfo getter lazily creates an empty instance, so encode and getString can run on an
 * object that never had binding info set.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.user.info.UserBindingEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

public abstract class AbstractUserLoginBody<B extends AbstractUserLoginBody<B>>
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
     * 绑定类型 1Byte
     */
    private int           bindingType;

    /**
     * 绑定信息
     */
    private UserBindInfo  userBindInfo;

    /**
     * 登录密码 16Byte
     */
    private AsciiString  password;

    @Override
    public final int estimatedLength()
    {
        // 20 + 1 + 32 + 8 + 1 + 63 + 1 + 16 = 142 bytes on top of super's estimate.
        final int length = super.estimatedLength() + 20 + 1 + 32 + 8 + 1 + 63 + 1 + 16;
        return length;
    }

    @Override
    public String getString() {
        // The binding type is printed through HexDump.hexDumpByte after a 0x prefix. Bind info
        // contributes its own fragment through the lazy getter, so no null check is needed. The
        // password is omitted.
        var builder = super.getString()
            + ",\"authorizationCode\":\"" + getAuthorizationCodeString()
            + "\",\"versionCode\":\"" + getVersionString()
            + "\",\"deviceId\":" + deviceId
            + ",\"bindType\":0x" + HexDump.hexDumpByte(bindingType)
            + "," + getUserBindInfo().getString()
            + "," + getExtensionStringBuilder();
        return builder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public final B decode(final ByteBuf buf) throws Exception
    {
        // The parent's fields are consumed first. The binding type is read as an unsigned byte (0
        // to 255). UserBindInfo then consumes its own bytes, and the password and extension length
        // are read from wherever it stops, so any change to UserBindInfo's layout shifts
        // everything after it.
        super.decode(buf);
        // 解码认证码
        this.authorizationCode = DecoderUtil.decodeAscii(buf, 20, "authorizationCode");
        // 解码版本
        this.version = DecoderUtil.decodeUint8AsciiNoSkip(buf, 32, "version");
        // 解码设备id
        this.deviceId = buf.readLong();
        // 解码绑定类型
        this.bindingType = buf.readUnsignedByte();
        // 绑定信息
        this.userBindInfo = new UserBindInfo().decode(buf);
        // 解码密码
        this.password = DecoderUtil.decodeUint8AsciiSkip(buf, 16, "password");
        // 可选扩展内容
        final int lengthExtension = buf.readUnsignedShort();
        // A zero length skips extension parsing. Otherwise the inherited decodeExtensions gets a
        // slice of exactly that many bytes, and buf moves past the whole block.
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
        // The order mirrors decode. bindingType goes through writeByte, which keeps only the low 8
        // bits, so 0x1FF is written as 0xFF and reads back as 255. getUserBindInfo is used instead
        // of the field so that a missing bind info encodes as a default instance.
        super.encode(buf);
        // 编码认证码
        EncoderUtil.encodeAscii(buf, this.authorizationCode, 20, "authorizationCode");
        // 编码版本号
        EncoderUtil.encodeUint8AsciiNoPadding(buf, this.version, 32, "version");
        // 编码设备id
        buf.writeLong(this.deviceId);
        // 绑定类型编码
        buf.writeByte(this.bindingType);
        // 绑定信息编码
        getUserBindInfo().encode(buf);
        // 编码密码
        EncoderUtil.encodeUint8AsciiPadding(buf, this.password, 16, "password");
        // 编码扩展，只用于对其占位符，初始数据全为0，后续应使用ByteBuf#setShort()或ByteBuf#setShortLE()方法更新
        final int indexExtensionLength = buf.writerIndex();
        // This is a placeholder for the extension length. After encodeExtensions, it is patched
        // with the count of bytes written after it, excluding the 2-byte field itself.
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
        // Getters wrap the raw field with AsciiString.safe, while setters store the value exactly
        // as given.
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
     * @return the bindingType <b>int</b>
     */
    public final int getBindingType()
    {
        return bindingType;
    }

    /**
     * @return the bindingType {@link UserBindingEnum}
     */
    public final UserBindingEnum getBindingTypeEnum()
    {
        // Converts the stored int through UserBindingEnum.valueOf. The raw int, not the enum, is
        // what gets encoded.
        return UserBindingEnum.valueOf(bindingType);
    }

    /**
     * @param bindingType <b>int</b>
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final B setBindingType(final int bindingType)
    {
        this.bindingType = bindingType;
        return (B) self();
    }

    /**
     * @param bindingType {@link UserBindingEnum}
     * @return this
     */
    public final B setBindingType(final UserBindingEnum bindingType)
    {
        // A null enum stores 0; otherwise its intValue() is stored.
        return setBindingType(Objects.isNull(bindingType) ? 0 : bindingType.intValue());
    }

    /**
     * @param bindingType {@link Number}
     * @return this
     */
    public final B setBindingType(final Number bindingType)
    {
        // A null Number stores 0. Larger values are stored as given, but only their low byte is
        // encoded.
        return setBindingType(Objects.isNull(bindingType) ? 0 : bindingType.intValue());
    }

    /**
     * @return the userBindInfo
     */
    public final UserBindInfo getUserBindInfo()
    {
        // Lazy creation mutates this object on its first read. Even getString and encode can
        // therefore install a default UserBindInfo.
        if (Objects.isNull(this.userBindInfo))
        {
            this.userBindInfo = new UserBindInfo();
        }
        return userBindInfo;
    }

    /**
     * @param userBindInfo the userBindInfo to set
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final B setUserBindInfo(final UserBindInfo userBindInfo)
    {
        // Passing null is allowed. The next getUserBindInfo call replaces it with a new empty
        // instance.
        this.userBindInfo = userBindInfo;
        return (B) self();
    }

    /**
     * @return the password
     */
    public final AsciiString getPassword()
    {
        return AsciiString.safe(this.password);
    }

    /**
     * @param password the password to set
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final B setPassword(final AsciiString password)
    {
        this.password = password;
        return (B) self();
    }

    /**
     * @param password the {@link CharSequence}
     * @return this
     */
    public final B setPassword(final CharSequence password)
    {
        // Converts with AsciiString.copyFrom and stores the result. Unlike the other string
        // fields, the password has no String getter.
        return setPassword(AsciiString.copyFrom(password));
    }

    @Override
    public final boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof AbstractUserLoginBody<?>))
        {
            return false;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        final AbstractUserLoginBody<?> other = (AbstractUserLoginBody<?>) obj;
        // Compares the raw userBindInfo field rather than the lazily created value that the getter
        // returns.
        return Objects.equals(authorizationCode, other.authorizationCode)
            && Objects.equals(version, other.version)
            && deviceId == other.deviceId && bindingType == other.bindingType
            && Objects.equals(userBindInfo, other.userBindInfo) && Objects.equals(password, other.password);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same fields that equals compares, plus super's hash.
        return Objects.hash(super.hashCode(), authorizationCode, version, deviceId, bindingType, userBindInfo,
            password);
    }
}
