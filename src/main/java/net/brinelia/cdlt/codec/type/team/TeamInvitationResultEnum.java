package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * Team Invitation Result Enum - 队伍邀请结果枚举。
 * <br /><br />
 * The {@code TEAM_INVITATION_RESULT_ERROR} constant is used to identify errors.<br />
 * The {@code TEAM_INVITATION_RESULT_USER_NOT_EXIST} constant is used to identify that the user does not exist.<br />
 * The {@code TEAM_INVITATION_RESULT_USER_HAS_JOINED} constant is used to identify that the user has joined.<br />
 * The {@code TEAM_INVITATION_RESULT_HAS_BEEN_SENT} constant is used to identify that the invitation has been sent.<br />
 * The {@code TEAM_INVITATION_RESULT_USER_JOIN_TEAM_LIMIT} constant is used to identify that the user has reached the limit of the number of joined team.<br />
 * The {@code TEAM_INVITATION_RESULT_SUCCESSFULLY_SENT_INVITATION} constant is used to identify that the invitation was successfully sent.
 */
public enum TeamInvitationResultEnum {
    /* 邀请失败 */TEAM_INVITATION_RESULT_ERROR(0x00),
    /* 用户不存在 */TEAM_INVITATION_RESULT_USER_NOT_EXIST(0x01),
    /* 用户已加入 */TEAM_INVITATION_RESULT_USER_HAS_JOINED(0x02),
    /* 已经在邀请了 */TEAM_INVITATION_RESULT_HAS_BEEN_SENT(0x03),
    /* 用户加入队伍超出限制 */TEAM_INVITATION_RESULT_USER_JOIN_TEAM_LIMIT(0x04),
    /* 邀请发送成功 */TEAM_INVITATION_RESULT_SUCCESSFULLY_SENT_INVITATION(0x81);

    /**
     * 值。<br />
     * 注：只读。
     */
    private final byte value;

    /**
     * Narrowing keeps the low 8 bits, so SUCCESSFULLY_SENT_INVITATION is held as -127 and read
     * back as 129 through intValue().
     */
    TeamInvitationResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * 基于指定的值获取一个队伍邀请结果枚举实例。
     *
     * @param value 指定的值
     * @return 队伍邀请结果枚举实例
     */
    public static TeamInvitationResultEnum valueOf(final int value) {
        // Only the last byte is compared, so 385 also matches the success code. The first declared
        // match wins, so codes must stay distinct.
        final byte bv = (byte) value;
        for (final TeamInvitationResultEnum tire : values()) {
            if (tire.value == bv) {
                return tire;
            }
        }
        // Unmatched codes, such as 5 or 0x80, map to ERROR instead of throwing like the String
        // valueOf.
        return TEAM_INVITATION_RESULT_ERROR;
    }

    /**
     * 基于指定的值获取一个队伍邀请结果枚举实例。
     *
     * @param value 指定的值
     * @return 队伍邀请结果枚举实例
     */
    public static TeamInvitationResultEnum valueOf(final Number value) {
        // Null maps to ERROR.
        return Optional.ofNullable(value).map(v -> TeamInvitationResultEnum.valueOf(v.intValue())).orElse(TEAM_INVITATION_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        // The mask gives 0 to 255, matching the Type constants.
        return value & 0xFF;
    }

    @Override
    public String toString() {
        return "{\"" + getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value())
                + "\"}}";
    }
}
