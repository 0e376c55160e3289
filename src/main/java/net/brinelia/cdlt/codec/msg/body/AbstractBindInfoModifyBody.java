/*
 * Describes a change to user binding information. After the parent's timestamp fields it carries a
 * binding-type byte, a nested UserBindInfo and a 4-byte captcha, in that order for both decode and
 * encode. getUserBindInfo creates the nested info on first use, and encode and getString both go
 * through it, so a body with no info set still writes and prints an empty one. The setters accept
 * ints, enums or Numbers, with null mapped to 0.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.type.user.info.UserBindingEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 用户绑定信息修改消息体基类
 *
 * @param <B> 实际类类型
 */
public abstract class AbstractBindInfoModifyBody<B extends AbstractBindInfoModifyBody<B>>
        extends AbstractTimestampBody<B> {
    /**
     * 绑定类型
     */
    private int bindingType;
    /**
     * 用户信息
     */
    private UserBindInfo userBindInfo;
    /**
     * 验证码
     */
    private int captcha;

    @Override
    public int estimatedLength() {
        // One byte for the binding type, 63 for the nested bind info and 4 for the captcha.
        return super.estimatedLength()
                + 1
                + 63
                + 4;
    }

    @Override
    public String getString() {
        StringBuilder buf = new StringBuilder(super.getString());
        buf.append(",\"bindType\":0x")
                .append(HexDump.hexDumpByte(this.bindingType))
                .append(',').append(this.getUserBindInfo().getString());
        return buf.toString();
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        this.bindingType = buf.readUnsignedByte();
        // Replaces any existing info with a freshly decoded instance instead of decoding into it.
        this.userBindInfo = new UserBindInfo().decode(buf);
        this.captcha = buf.readInt();
        return this.self();
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        buf.writeByte(this.bindingType);
        // The getter makes sure an empty info is encoded when none was set.
        this.getUserBindInfo().encode(buf);
        buf.writeInt(this.captcha);
        return this.self();
    }


    public final int getBindingType() {
        return this.bindingType;
    }

    public final UserBindingEnum getBindingTypeEnum() {
        return UserBindingEnum.valueOf(this.bindingType);
    }

    public final B setBindingType(final int bindingType) {
        this.bindingType = bindingType;
        return this.self();
    }

    public final B setBindingType(final UserBindingEnum bindingType) {
        return this.setBindingType(Objects.isNull(bindingType) ? 0 : bindingType.intValue());
    }

    public final B setBindingType(final Number bindingType) {
        return this.setBindingType(Objects.isNull(bindingType) ? 0 : bindingType.intValue());
    }

    public final UserBindInfo getUserBindInfo() {
        if (Objects.isNull(this.userBindInfo)) {
            this.userBindInfo = new UserBindInfo();
        }
        return this.userBindInfo;
    }

    /**
     * Stores the argument as given, including null, which the getter later replaces with an empty
     * instance.
     */
    public final B setUserBindInfo(final UserBindInfo userBindInfo) {
        this.userBindInfo = userBindInfo;
        return this.self();
    }

    public final int getCaptcha() {
        return this.captcha;
    }

    public final B setCaptcha(final int captcha) {
        this.captcha = captcha;
        return this.self();
    }

    public final B setCaptcha(final Number captcha) {
        return this.setCaptcha(Objects.isNull(captcha) ? 0 : captcha.intValue());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AbstractBindInfoModifyBody)) return false;
        if (!super.equals(obj)) return false;
        final AbstractBindInfoModifyBody<?> other = (AbstractBindInfoModifyBody<?>) obj;
        // Compares the raw field, so a body whose info was never created differs from one where
        // the getter already made an empty one.
        return this.bindingType == other.bindingType
                && Objects.equals(this.userBindInfo, other.userBindInfo)
                && this.captcha == other.captcha;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.bindingType, this.userBindInfo, this.captcha);
    }
}
