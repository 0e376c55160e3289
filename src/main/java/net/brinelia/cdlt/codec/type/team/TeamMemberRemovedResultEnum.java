package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * Team Member Removed Result Enum - 队伍成员移除结果枚举。
 * <br /><br />
 * The {@code TEAM_MEMBER_REMOVED_RESULT_ERROR} constant is used to identify errors.<br />
 * The {@code TEAM_MEMBER_REMOVED_RESULT_NOT_EXIST} constant is used to identify that the member does not exist.<br />
 * The {@code TEAM_MEMBER_REMOVED_RESULT_SUCCESS} constant is used to identify success.
 */
public enum TeamMemberRemovedResultEnum {
    /* 队伍成员移除错误 */TEAM_MEMBER_REMOVED_RESULT_ERROR(0x00),
    /* 队伍成员不存在 */TEAM_MEMBER_REMOVED_RESULT_NOT_EXIST(0x01),
    /* 成功移除 */TEAM_MEMBER_REMOVED_RESULT_SUCCESS(0x81);

    /**
     * 值。<br />
     * 注：只读。
     */
    private final byte value;

    /**
     * The int is cut to one byte, so 0x81 is held as -127.
     */
    TeamMemberRemovedResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * 基于指定的值获取一个队伍成员移除结果枚举实例。
     *
     * @param value 指定的值
     * @return 队伍成员移除结果枚举实例
     */
    public static TeamMemberRemovedResultEnum valueOf(final int value) {
        // The match uses the low byte only, so 0x181 also yields SUCCESS. Codes 2 to 0x80 have no
        // constant and return ERROR.
        final byte bv = (byte) value;
        for (final TeamMemberRemovedResultEnum tmrre : values()) {
            if (tmrre.value == bv) {
                return tmrre;
            }
        }
        return TEAM_MEMBER_REMOVED_RESULT_ERROR;
    }

    /**
     * 基于指定的值获取一个队伍成员移除结果枚举实例。
     *
     * @param value 指定的值
     * @return 队伍成员移除结果枚举实例
     */
    public static TeamMemberRemovedResultEnum valueOf(final Number value) {
        // Null yields ERROR, never an exception.
        return Optional.ofNullable(value).map(v -> TeamMemberRemovedResultEnum.valueOf(v.intValue())).orElse(TEAM_MEMBER_REMOVED_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        // The mask returns 0 to 255, so SUCCESS gives 129, as in TeamMemberRemovedResultType.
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
