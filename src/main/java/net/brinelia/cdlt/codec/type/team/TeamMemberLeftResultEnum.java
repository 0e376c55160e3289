package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * Team Member Left Result Enum - 队伍成员离开结果枚举。
 * <br /><br />
 * The {@code TEAM_MEMBER_LEFT_RESULT_ERROR} constant is used to identify errors.<br />
 * The {@code TEAM_MEMBER_LEFT_RESULT_NOT_JOINED} constant is used to identify that user has not joined.<br />
 * The {@code TEAM_MEMBER_LEFT_RESULT_NOT_ALLOW} constant is used to identify that it is not allowed.<br />
 * The {@code TEAM_MEMBER_LEFT_RESULT_SUCCESS} constant is used to identify success.
 */
public enum TeamMemberLeftResultEnum {
    /* 队伍成员离开错误 */TEAM_MEMBER_LEFT_RESULT_ERROR(0x00),
    /* 队伍成员未加入 */TEAM_MEMBER_LEFT_RESULT_NOT_JOINED(0x01),
    /* 不允许离开 */TEAM_MEMBER_LEFT_RESULT_NOT_ALLOW(0x02),
    /* 成功离开 */TEAM_MEMBER_LEFT_RESULT_SUCCESS(0x81);

    /**
     * 值。<br />
     * 注：只读。
     */
    private final byte value;

    /**
     * Stores one signed byte, so SUCCESS(0x81) becomes -127 here.
     */
    TeamMemberLeftResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * 基于指定的值获取一个队伍成员离开结果枚举实例。
     *
     * @param value 指定的值
     * @return 队伍成员离开结果枚举实例
     */
    public static TeamMemberLeftResultEnum valueOf(final int value) {
        // Matching on the low byte means 129 and -127 both give SUCCESS. Any unmatched code, 3 for
        // instance, gives ERROR.
        final byte bv = (byte) value;
        for (final TeamMemberLeftResultEnum tmlre : values()) {
            if (tmlre.value == bv) {
                return tmlre;
            }
        }
        return TEAM_MEMBER_LEFT_RESULT_ERROR;
    }

    /**
     * 基于指定的值获取一个队伍成员离开结果枚举实例。
     *
     * @param value 指定的值
     * @return 队伍成员离开结果枚举实例
     */
    public static TeamMemberLeftResultEnum valueOf(final Number value) {
        // Null gives ERROR. Other Numbers are truncated by intValue() first.
        return Optional.ofNullable(value).map(v -> TeamMemberLeftResultEnum.valueOf(v.intValue())).orElse(TEAM_MEMBER_LEFT_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        // Unsigned view, so SUCCESS reports 129, not -127.
        return value & 0xFF;
    }

    /**
     * Output carries the name and the hex byte; use name() when only the constant name is wanted.
     */
    @Override
    public String toString() {
        return "{\"" + getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value())
                + "\"}}";
    }
}
