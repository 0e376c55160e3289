/*
 * Models the body of a terminal login message. After the timestamp body of the superclass it
 * carries a 20-byte authorization code, a version string, a terminal CID, an 8-byte start flag and
 * a length-framed extension block, whose only recognised entry is the AU token. decode and encode
 * walk these fields in the same order, and each first delegates to super so the parent's bytes
 * come first on the wire. encode back-fills the 2-byte extension length after writing the entries.
 * decode cuts exactly that many bytes into a slice before parsing its type-length-value entries.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.trml.TrmlLoginExtensionType;

/**
 * B is the concrete subclass type. Every unchecked (B) cast of self() relies on each subclass
 * declaring itself as B, which lets setters and codec calls chain on the concrete type.
 */
public abstract class AbstractTrmlLoginBody<B extends AbstractTrmlLoginBody<B>> extends AbstractTimestampBody<B>
{
    /**
     * 固定长度(20字节)<br>
     * 认证码
     */
    private AsciiString  authorizationCode;

    /**
     * 定长(32字节)<br>
     * 终端版本
     */
    private AsciiString  version;

    /**
     * 固定长度(20字节)<br>
     * 终端cid
     */
    private AsciiString trmlCid;

    /**
     * 起飞标志位<br>
     * = 0：1.表示无，2.本次上电后未曾飞行，3.本次上电后未曾解锁<br>
     * != 0: 本次飞行的起飞标志位
     */
    private long           startFlag;

    /**
     * AU 登录token<br>
     * 可选扩展内容type = 0x01(需要)
     */
    private AsciiString            auToken;

    @Override
    public int estimatedLength()
    {
        // The fixed part is 20 + 1 + 32 + 20 + 8 + 2 = 83 bytes on top of super's estimate. The
        // trailing 2 is the extension length field, which is written even when no extension
        // follows.
        int length = super.estimatedLength() + 20 + 1 + 32 + 20 + 8 + 2;
        final var auToken = getAuToken();
        // An AU token adds its own length plus 2 header bytes for type and length, so a
        // 20-character token adds 22.
        if (!auToken.isEmpty())
        {
            // 该扩展有数据
            length += auToken.length() + 2;
        }
        return length;
    }

    @Override
    public String getString() {
        // Appends the login fields to the parent's JSON-like fragment. The AU token is not
        // included.
        var builder = super.getString()
            + ",\"authorizationCode\":\"" + getAuthorizationCodeString()
            + "\",\"versionCode\":\"" + getVersionString()
            + "\",\"trmlCid\":" + getTrmlCidString() 
            + ",\"startFlag\":" + startFlag;
        return builder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public B decode(final ByteBuf buf) throws Exception
    {
        // super.decode must run first so that the reader index sits past the parent's fields
        // before the authorization code is read.
        super.decode(buf);
        // 解码认证码
        this.authorizationCode = DecoderUtil.decodeAscii(buf, 20, "authorizationCode");
        // 解码版本号
        this.version = DecoderUtil.decodeUint8AsciiNoSkip(buf, 32, "version");
        // 解码 CID
        this.trmlCid = DecoderUtil.decodeCid(buf, "trmlCid");
        // 解码起飞标志位
        this.startFlag = buf.readLong();
        // 可选扩展内容
        final int lengthExtension = buf.readUnsignedShort();
        // A zero length skips extension parsing entirely, so auToken keeps whatever value the
        // object already held.
        if (lengthExtension > 0)
        {
            // readSlice advances buf by the full declared length. Bytes inside the block that
            // decodeExtensions does not recognise therefore never spill into whatever is read
            // after this body.
            decodeExtensions(buf.readSlice(lengthExtension));
        }

        return (B) self();
    }

    /**
     * Parses the slice as a run of entries until it is exhausted. Each entry is a 1-byte type, a
     * 1-byte length (0 to 255) and that many value bytes.
     */
    private void decodeExtensions(final ByteBuf buf)
    {
        while (buf.isReadable())
        {
            short type = buf.readUnsignedByte();
            short length = buf.readUnsignedByte();
            // The value is sliced off before the type is checked, so entries of unknown type are
            // skipped rather than misread. A length that runs past the end of the slice makes
            // readSlice throw.
            final ByteBuf valueBuf = buf.readSlice(length);

            // 认证扩展
            if (type == TrmlLoginExtensionType.TRML_LOGIN_EXTENSION_TYPE_AU_TOKEN)
            {
                // If several AU token entries appear, each overwrites the previous one, so the
                // last one wins.
                this.auToken = DecoderUtil.decodeAscii(valueBuf, length, "auToken");
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public B encode(final ByteBuf buf) throws Exception
    {
        // The field order here must mirror decode exactly, because decode reads positionally and
        // there are no tags outside the extension block.
        super.encode(buf);
        // 编码认证
        EncoderUtil.encodeAscii(buf, this.authorizationCode, 20, "authorizationCode");
        // 编码版本
        EncoderUtil.encodeUint8AsciiNoPadding(buf, this.version, 32, "version");
        // 编码CID
        EncoderUtil.encodeCid(buf, this.trmlCid, "trmlCid");
        // 编码起飞标志
        buf.writeLong(this.startFlag);
        // 编码扩展，只用于对其占位符，初始数据全为0，后续应使用ByteBuf#setShort()或ByteBuf#setShortLE()方法更新
        final int indexExtensionLength = buf.writerIndex();
        // This is a placeholder for the extension length. Its position was captured just above so
        // it can be overwritten once the entries are written.
        buf.writeShort(0);
        // Afterwards the placeholder is patched with the number of bytes written after it,
        // excluding the 2-byte field itself. With an AU token that is 1 + 1 + 20 = 22; without one
        // it stays 0.
        encodeExtension(buf);
        // 写入实际的扩展内容长度
        buf.setShort(indexExtensionLength, buf.writerIndex() - indexExtensionLength - 2);

        return (B) self();
    }

    /**
     * Writes the AU token entry only when the field is non-null. An empty but non-null token still
     * produces a full 22-byte entry, because the header declares a fixed length of 20 and
     * encodeAscii is given a width of 20.
     */
    private void encodeExtension(final ByteBuf buf)
    {
        Optional.ofNullable(this.auToken).ifPresent(auToken -> {
            // 写入扩展头
            // type and length, 2*Byte
            buf.writeByte(TrmlLoginExtensionType.TRML_LOGIN_EXTENSION_TYPE_AU_TOKEN).writeByte(20);
            // 写入扩展内容
            EncoderUtil.encodeAscii(buf, auToken, 20, "auToken");
        });
    }

    /**
     * @return the authorizationCode
     */
    public final AsciiString getAuthorizationCode()
    {
        // Getters pass the raw field through AsciiString.safe, while setters store exactly what
        // they receive. equals and hashCode therefore work on the raw, possibly null, fields.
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
        // The CharSequence overloads convert through AsciiString.copyFrom and then reuse the
        // AsciiString setter.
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
     * @return the trmlCid
     */
    public final AsciiString getTrmlCid()
    {
        return AsciiString.safe(trmlCid);
    }

    /**
     * @return the trmlCid
     */
    public final String getTrmlCidString()
    {
        return getTrmlCid().getString();
    }

    /**
     * @param trmlCid {@link AsciiString}
     * @return self
     */
    @SuppressWarnings("unchecked")
    public final B setTrmlCid(final AsciiString trmlCid)
    {
        this.trmlCid = trmlCid;
        return (B) self();
    }

    /**
     * @param trmlCid {@link CharSequence}
     * @return self
     */
    public final B setTrmlCid(final CharSequence trmlCid)
    {
        return setTrmlCid(AsciiString.copyFrom(trmlCid));
    }

    /**
     * @return the startFlag
     */
    public final long getStartFlag()
    {
        return startFlag;
    }

    /**
     * @param startFlag <b>long</b>
     * @return self
     */
    @SuppressWarnings("unchecked")
    public final B setStartFlag(final long startFlag)
    {
        this.startFlag = startFlag;
        return (B) self();
    }

    /**
     * @param startFlag {@link Number}
     * @return self
     */
    public final B setFlightId(final Number startFlag)
    {
        // Sets startFlag from a Number. A null Number becomes 0, and any other Number is narrowed
        // with longValue().
        return setStartFlag(Objects.isNull(startFlag) ? 0 : startFlag.longValue());
    }

    /**
     * @return the auToken
     */
    public final AsciiString getAuToken()
    {
        return AsciiString.safe(auToken);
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
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Using instanceof rather than getClass() lets instances of different subclasses compare
        // equal when all shared fields and super's fields match.
        if (!(obj instanceof AbstractTrmlLoginBody<?>))
        {
            return false;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        final AbstractTrmlLoginBody<?> other = (AbstractTrmlLoginBody<?>) obj;
        return startFlag == other.startFlag
            && Objects.equals(authorizationCode, other.authorizationCode)
            && Objects.equals(version, other.version)
            && Objects.equals(trmlCid, other.trmlCid)
            && Objects.equals(auToken, other.auToken);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same fields that equals compares, together with super's hash, so the two stay
        // consistent.
        return Objects.hash(super.hashCode(), authorizationCode, version, trmlCid, startFlag, auToken);
    }
}
