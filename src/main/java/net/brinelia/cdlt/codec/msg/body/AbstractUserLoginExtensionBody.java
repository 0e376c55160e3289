/*
 * Holds six optional login extension values that follow the timestamp body as a run of entries,
 * each a one-byte type, a one-byte length and the value. decodeExtensions reads entries until the
 * buffer runs out, so it must come after every fixed field. This class overrides neither decode
 * nor encode, so a subclass has to invoke decodeExtensions and encodeExtensions itself. Fields
 * start null; the encoder and estimatedLength both skip a number that is null or zero and a string
 * that is empty, so the estimate tracks the entries actually written. getExtensionStringBuilder
 * gives subclasses a comma-led text fragment for their own string form.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.user.login.PlatformEnum;
import net.brinelia.cdlt.codec.type.user.login.UserLoginEnum;
import net.brinelia.cdlt.codec.type.user.login.UserLoginExtensionType;
import net.brinelia.cdlt.codec.type.util.HexDump;

public abstract class AbstractUserLoginExtensionBody<B extends AbstractUserLoginExtensionBody<B>>
    extends AbstractTimestampBody<B> {

    /**
     * Null until set or decoded; encoded as a single byte, so only the low 8 bits reach the wire.
     */
    private Integer platform;

    private Utf8String brand;

    private Utf8String model;

    private Integer loginType;

    /**
     * Null until set or decoded; carried as a 4-byte signed int, and zero counts as absent.
     */
    private Integer captcha;

    private AsciiString userAgent;

    @Override
    public int estimatedLength() {
        int length = super.estimatedLength();
        // Adds two bytes whether or not any extension is present.
        length += 1 + 1;
        // Each numeric entry costs a type byte, a length byte and one value byte.
        if (Objects.nonNull(platform) && platform != 0) {
            length += 1 + 1 + 1;
        }
        Utf8String b = getBrand(), m = getModel();
        if (!b.isEmpty()) {
            // A 5-byte brand adds 1 + 1 + 5 = 7; the full length is counted here, not the 24-byte
            // limit the encoder is given.
            length += 1 + 1 + b.length();
        }
        if (!m.isEmpty()) {
            length += 1 + 1 + m.length();
        }
        if (Objects.nonNull(loginType) && loginType != 0) {
            length += 1 + 1 + 1;
        }
        if (Objects.nonNull(captcha) && captcha != 0) {
            // Captcha carries a 4-byte value, so a non-zero captcha adds 6.
            length += 1 + 1 + 4;
        }
        AsciiString ua = getUserAgent();
        if (!ua.isEmpty()) {
            // Counted at full length; the encoder is given a limit of 255 for this field.
            length += 1 + 1 + ua.length();
        }
        return length;
    }

    // Extensions are type(1) + length(1) + value entries; unknown types are skipped.
    protected final void decodeExtensions(final ByteBuf buf) {
        // The loop ends only when no bytes remain, so every byte after the caller's fixed fields
        // is parsed as extension entries.
        while (buf.isReadable()) {
            final int type = buf.readUnsignedByte();
            final int length = buf.readUnsignedByte();
            // readSlice moves the reader index past the whole value even when a case reads less or
            // nothing, which is how unknown types and longer values are skipped; a length beyond
            // the remaining bytes makes Netty throw IndexOutOfBoundsException.
            final ByteBuf valueBuf = buf.readSlice(length);
            switch (type) {
                case UserLoginExtensionType.USER_LOGIN_EXTENSION_TYPE_PLATFORM:
                    // Only the first value byte is used, giving 0 to 255; a repeated type
                    // overwrites the earlier value.
                    platform = (int) valueBuf.readUnsignedByte();
                    break;
                case UserLoginExtensionType.USER_LOGIN_EXTENSION_TYPE_BRAND:
                    brand = DecoderUtil.decodeUtf8(valueBuf, length, "brand");
                    break;
                case UserLoginExtensionType.USER_LOGIN_EXTENSION_TYPE_MODEL:
                    model = DecoderUtil.decodeUtf8(valueBuf, length, "model");
                    break;
                case UserLoginExtensionType.USER_LOGIN_EXTENSION_TYPE_LOGIN_TYPE:
                    loginType = (int) valueBuf.readUnsignedByte();
                    break;
                case UserLoginExtensionType.USER_LOGIN_EXTENSION_TYPE_CAPTCHA:
                    // Reads 4 bytes as a signed int; a declared length under 4 makes the slice
                    // throw.
                    captcha = valueBuf.readInt();
                    break;
                case UserLoginExtensionType.USER_LOGIN_EXTENSION_TYPE_USER_AGENT:
                    userAgent = DecoderUtil.decodeAscii(valueBuf, length, "userAgent");
                    break;
                default:
                    break;
            }
        }
    }

    protected final void encodeExtensions(final ByteBuf buf) {
        // Entries go out in a fixed order (platform, brand, model, login type, captcha, user
        // agent), though decodeExtensions accepts any order. writeByte keeps only the low 8 bits,
        // so a platform of 257 goes out as 1.
        Optional.ofNullable(platform).filter(t -> t != 0).ifPresent(p -> buf.writeByte(UserLoginExtensionType.USER_LOGIN_EXTENSION_TYPE_PLATFORM).writeByte(1).writeByte(p));
        Optional.ofNullable(brand).filter(b -> !b.isEmpty()).ifPresent(b -> {
            buf.writeByte(UserLoginExtensionType.USER_LOGIN_EXTENSION_TYPE_BRAND);
            // Only the type byte is written here; the rest of the entry comes from the helper,
            // which is given a 24-byte limit.
            EncoderUtil.encodeUint8Utf8NoPadding(buf, b, 24, "brand");
        });
        Optional.ofNullable(model).filter(m -> !m.isEmpty()).ifPresent(m -> {
            buf.writeByte(UserLoginExtensionType.USER_LOGIN_EXTENSION_TYPE_MODEL);
            // Same as brand, with a 32-byte limit.
            EncoderUtil.encodeUint8Utf8NoPadding(buf, m, 32, "model");
        });
        Optional.ofNullable(loginType).filter(t -> t != 0).ifPresent(l -> buf.writeByte(UserLoginExtensionType.USER_LOGIN_EXTENSION_TYPE_LOGIN_TYPE).writeByte(1).writeByte(l));
        // The length byte 4 matches the writeInt that follows, the same 4 bytes decodeExtensions
        // reads back.
        Optional.ofNullable(captcha).filter(t -> t != 0).ifPresent(c -> buf.writeByte(UserLoginExtensionType.USER_LOGIN_EXTENSION_TYPE_CAPTCHA).writeByte(4).writeInt(c));
        Optional.ofNullable(userAgent).filter(ua -> !ua.isEmpty()).ifPresent(ua -> {
            buf.writeByte(UserLoginExtensionType.USER_LOGIN_EXTENSION_TYPE_USER_AGENT);
            // 255 is the largest length a one-byte length field can state.
            EncoderUtil.encodeUint8AsciiNoPadding(buf, ua, 255, "userAgent");
        });
    }

    public final Integer getPlatform() {
        return platform;
    }

    public final PlatformEnum getPlatformEnum() {
        // A null platform maps to PLATFORM_ERROR without calling valueOf; a set value goes through
        // PlatformEnum.valueOf.
        return Optional.ofNullable(platform).<PlatformEnum> map(PlatformEnum::valueOf).orElse(PlatformEnum.PLATFORM_ERROR);
    }

    public final B setPlatform(final int platform) {
        this.platform = platform;
        return self();
    }

    public final B setPlatform(final PlatformEnum platform) {
        // A null enum stores 0, which the encoder and the estimate treat as absent.
        return setPlatform(Objects.isNull(platform) ? 0 : platform.intValue());
    }

    public final B setPlatform(final Number platform) {
        // Narrowed with intValue, so 3.9 becomes 3.
        return setPlatform(Objects.isNull(platform) ? 0 : platform.intValue());
    }

    public final Utf8String getBrand() {
        return Utf8String.safe(brand);
    }

    public final String getBrandString() {
        return getBrand().getString();
    }

    public final B setBrand(final Utf8String brand) {
        this.brand = brand;
        return self();
    }

    public final B setBrand(final CharSequence brand) {
        return setBrand(Utf8String.copyFrom(brand));
    }

    public final Utf8String getModel() {
        return Utf8String.safe(model);
    }

    public final String getModelString() {
        return getModel().getString();
    }

    public final B setModel(final Utf8String model) {
        this.model = model;
        return self();
    }

    public final B setModel(final CharSequence model) {
        return setModel(Utf8String.copyFrom(model));
    }

    public final Integer getLoginType() {
        return loginType;
    }

    public final UserLoginEnum getLoginTypeEnum() {
        // A null login type gives USER_LOGIN_TYPE_ERROR; a set value goes through
        // UserLoginEnum.valueOf.
        return Optional.ofNullable(loginType).<UserLoginEnum> map(UserLoginEnum::valueOf)
            .orElse(UserLoginEnum.USER_LOGIN_TYPE_ERROR);
    }

    public final B setLoginType(final int loginType) {
        this.loginType = loginType;
        return self();
    }

    public final B setLoginType(final UserLoginEnum loginType) {
        // A null enum stores 0, which is left out of the encoding.
        return setLoginType(Objects.isNull(loginType) ? 0 : loginType.intValue());
    }

    public final B setLoginType(final Number loginType) {
        return setLoginType(Objects.isNull(loginType) ? 0 : loginType.intValue());
    }

    public final Integer getCaptcha() {
        return captcha;
    }

    /**
     * Accepts null; null and 0 are both left out of the encoding.
     */
    public final B setCaptcha(final Integer captcha) {
        this.captcha = captcha;
        return self();
    }

    public final AsciiString getUserAgent() {
        return AsciiString.safe(userAgent);
    }

    public final String getUserAgentString() {
        return getUserAgent().getString();
    }

    public final B setUserAgent(final AsciiString userAgent) {
        this.userAgent = userAgent;
        return self();
    }

    public final B setUserAgent(final CharSequence userAgent) {
        return setUserAgent(AsciiString.copyFrom(userAgent));
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractUserLoginExtensionBody)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final AbstractUserLoginExtensionBody<?> that = (AbstractUserLoginExtensionBody<?>) obj;
        // Compares raw fields, so a null platform and a platform of 0 are unequal although neither
        // is encoded; the instanceof test lets two different subclasses compare equal when these
        // fields and super.equals agree.
        return Objects.equals(platform, that.platform) && Objects.equals(brand, that.brand) && Objects.equals(model, that.model)
            && Objects.equals(loginType, that.loginType) && Objects.equals(captcha, that.captcha)
            && Objects.equals(userAgent, that.userAgent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), platform, brand, model, loginType, captcha, userAgent);
    }

    protected final StringBuilder getExtensionStringBuilder() {
        // Every piece begins with a comma so the fragment can follow a subclass's existing fields
        // directly; byte counts come from length(), so a 5-byte brand gives "brandBytes":5.
        // Captcha has no piece here.
        final StringBuilder builder = new StringBuilder();
        Optional.ofNullable(platform).filter(t -> t != 0).ifPresent(p -> builder.append(',').append("\"platform\":0x")
            .append(HexDump.hexDumpByte(p)));
        Optional.ofNullable(brand).filter(b -> !b.isEmpty()).ifPresent(b -> builder.append(',').append("\"brandBytes\":")
            .append(b.length()).append(',').append("\"brand\":\"").append(b).append('"'));
        Optional.ofNullable(model).filter(m -> !m.isEmpty()).ifPresent(m -> builder.append(',').append("\"modelBytes\":")
            .append(m.length()).append(',').append("\"model\":\"").append(m).append('"'));
        Optional.ofNullable(loginType).filter(t -> t != 0).ifPresent(l -> builder.append(',').append("\"loginType\":0x")
            .append(HexDump.hexDumpByte(l)));
        Optional.ofNullable(userAgent).filter(ua -> !ua.isEmpty()).ifPresent(ua -> builder.append(',')
            .append("\"userAgentBytes\":").append(ua.length()).append(',').append("\"userAgent\":\"").append(ua).append('"'));
        return builder;
    }

}
