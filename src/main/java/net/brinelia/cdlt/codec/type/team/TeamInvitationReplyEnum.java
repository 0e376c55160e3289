package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * Team Invitation Reply Enum - 队伍邀请返回枚举。
 * <br /><br />
 * The {@code TEAM_INVITATION_REPLY_ERROR} constant is used to identify errors.<br />
 * The {@code TEAM_INVITATION_REPLY_REJECTION} constant is used to identify rejections.<br />
 * The {@code TEAM_INVITATION_REPLY_AGREED} constant is used to identify agreements.
 */
public enum TeamInvitationReplyEnum {
    /* 邀请错误 */TEAM_INVITATION_REPLY_ERROR(0x00),
    /* 拒绝邀请 */TEAM_INVITATION_REPLY_REJECTION(0x01),
    /* 同意邀请 */TEAM_INVITATION_REPLY_AGREED(0x81);

    /**
     * 值。<br />
     * 注：只读。
     */
    private final byte value;

    /**
     * The cast keeps the low 8 bits, so AGREED(0x81) is stored as -127 and intValue() turns it
     * back into 129.
     */
    TeamInvitationReplyEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * 基于指定的值获取一个队伍邀请返回枚举实例。
     *
     * @param value 指定的值
     * @return 队伍邀请返回枚举实例
     */
    public static TeamInvitationReplyEnum valueOf(final int value) {
        // Only the low byte is compared, so 129, -127 and 0x181 all resolve to AGREED. Unknown
        // codes give ERROR instead of throwing.
        final byte bv = (byte) value;
        for (final TeamInvitationReplyEnum tire : values()) {
            if (tire.value == bv) {
                return tire;
            }
        }
        return TEAM_INVITATION_REPLY_ERROR;
    }

    /**
     * 基于指定的值获取一个队伍邀请返回枚举实例。
     *
     * @param value 指定的值
     * @return 队伍邀请返回枚举实例
     */
    public static TeamInvitationReplyEnum valueOf(final Number value) {
        // A null Number yields ERROR. Fractions truncate, so 129.9 gives AGREED.
        return Optional.ofNullable(value).map(v -> TeamInvitationReplyEnum.valueOf(v.intValue())).orElse(TEAM_INVITATION_REPLY_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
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
