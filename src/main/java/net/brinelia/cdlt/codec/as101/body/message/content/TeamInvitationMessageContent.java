package net.brinelia.cdlt.codec.as101.body.message.content;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.message.MessageTeamInvitationResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <strong>车队邀请消息</strong>
 * <p>
 * 数据结构分析:
 * 基类{@link AbstractTeamOperatorMessageContent}
 * 1、(必选){@link #inviteeInfo}被邀请用户信息
 * 2、(必选){@link #invitationResult}邀请结果
 * </p>
 */
public final class TeamInvitationMessageContent extends AbstractTeamOperatorMessageContent<TeamInvitationMessageContent> {

    /**
     * 被邀请用户信息，1+48字节
     *
     * @see #getInviteeInfo()
     * @see #getInviteeInfoString()
     */
    private Utf8String inviteeInfo;
    /**
     * 邀请结果，1字节；参考{@link MessageTeamInvitationResultEnum}
     */
    private int invitationResult;

    /**
     * @see Codec#estimatedLength()
     * @see #encode(ByteBuf)
     */
    @Override
    public int estimatedLength() {
        // Upper bound over the base: (1 + 48) + 1 = 50 extra bytes. Keep it in step with encode.
        return super.estimatedLength()              // Super 基类
                + 1 + 48                            // inviteeInfo, ~ (1 + 48)字节
                + 1;                                // invitationResult, ~ 1字节
    }

    /**
     * @see Codec#getString()
     * @see #toString()
     */
    @Override
    public String getString() {
        // inviteeInfoBytes reports Utf8String.length(). The getter keeps an unset value from
        // printing as null.
        return super.getString() +
                ",\"inviteeInfoBytes\":" + getInviteeInfo().length() +
                ",\"inviteeInfo\":\"" + getInviteeInfo() + '\"' +
                ",\"invitationResult\":0x" + HexDump.hexDumpByte(invitationResult);
    }

    /**
     * @see Codec#decode(ByteBuf)
     */
    @Override
    public TeamInvitationMessageContent decode(final ByteBuf buf) throws Exception {
        // Base fields first, then the invitee info, then the result. The result byte's offset
        // depends on the decoded info length.
        super.decode(buf);                                                              // Super 基类
        // One length byte, then at most 48 bytes of text.
        this.inviteeInfo = DecoderUtil.decodeUint8Utf8NoSkip(
                buf, 48, "inviteeInfo"                                                  // 1+48, inviteeInfo,  邀请用户信息
        );
        // Unsigned byte, 0..255. It is not checked against MessageTeamInvitationResultEnum.
        this.invitationResult = buf.readUnsignedByte();                                 // 1,   invitationResult, 邀请结果
        return this;
    }

    /**
     * @see Codec#encode(ByteBuf)
     */
    @Override
    public TeamInvitationMessageContent encode(final ByteBuf buf) throws Exception {
        super.encode(buf);                                                          // Super 基类
        // Goes through the getter, so an unset inviteeInfo takes the Utf8String.safe fallback
        // rather than passing null.
        EncoderUtil.encodeUint8Utf8NoPadding(
                buf, getInviteeInfo(), 48, "inviteeInfo"
        );                                                                          // 1+48, inviteeInfo
        // Only the low 8 bits are written, e.g. 0x1FF is written as 0xFF.
        buf.writeByte(this.invitationResult);                                       // 1,   invitationResult
        return this;
    }

    /**
     * @return {@link #inviteeInfo}, 若未设置, 返回{@code ""}
     * @see #getInviteeInfoString()
     * @see Utf8String#safe(Object)
     */
    public Utf8String getInviteeInfo() {
        return Utf8String.safe(this.inviteeInfo);
    }

    /**
     * 简化{@link #getInviteeInfo()}调用
     *
     * @return {@link #inviteeInfo}, 若未设置, 返回{@code ""}
     * @see #getInviteeInfo()
     * @see Utf8String#getString()
     */
    public String getInviteeInfoString() {
        return getInviteeInfo().getString();
    }

    /**
     * @param inviteeInfo 待设置 {@link #inviteeInfo}
     * @return 该实例
     */
    public TeamInvitationMessageContent setInviteeInfo(final Utf8String inviteeInfo) {
        this.inviteeInfo = inviteeInfo;
        return this;
    }

    /**
     * 简化{@link #setInviteeInfo(Utf8String)}调用
     *
     * @param inviteeInfo 待设置 {@link #inviteeInfo}
     * @return 该实例
     */
    public TeamInvitationMessageContent setInviteeInfo(final CharSequence inviteeInfo) {
        return setInviteeInfo(Utf8String.copyFrom(inviteeInfo));
    }

    /**
     * @return {@link #invitationResult}
     */
    public int getInvitationResult() {
        return invitationResult;
    }

    /**
     * @return {@link #invitationResult}
     * @see MessageTeamInvitationResultEnum#valueOf(int)
     */
    public MessageTeamInvitationResultEnum getInvitationResultEnum() {
        return MessageTeamInvitationResultEnum.valueOf(invitationResult);
    }

    /**
     * @param invitationResult 待设置 {@link #invitationResult}
     * @return 该实例
     */
    public TeamInvitationMessageContent setInvitationResult(final int invitationResult) {
        this.invitationResult = invitationResult;
        return this;
    }

    /**
     * 简化{@link #setInvitationResult(int)}调用
     *
     * @param result 待设置 {@link #invitationResult}
     * @return 该实例
     */
    public TeamInvitationMessageContent setInvitationResult(final MessageTeamInvitationResultEnum result) {
        // A null enum is stored as result code 0.
        return setInvitationResult(Objects.isNull(result) ? 0 : result.intValue());
    }

    /**
     * 简化{@link #setInvitationResult(int)}调用
     *
     * @param result 待设置 {@link #invitationResult}
     * @return 该实例
     */
    public TeamInvitationMessageContent setInvitationResult(final Number result) {
        // intValue() truncates fractions and narrows longs.
        return setInvitationResult(Objects.isNull(result) ? 0 : result.intValue());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (Objects.isNull(obj) || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;

        final TeamInvitationMessageContent that = (TeamInvitationMessageContent) obj;
        // Compares the raw fields, not the null-safe getters.
        return this.invitationResult == that.invitationResult &&                // 1, invitationResult
                Objects.equals(this.inviteeInfo, that.inviteeInfo);             // 1+48, inviteeInfo
    }

    @Override
    public int hashCode() {
        // super.hashCode() is included because equals also compares base fields.
        return Objects.hash(super.hashCode(), this.inviteeInfo, this.invitationResult);
    }
}
