package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * Team Name Modified Result Enum - 队伍名称修改结果枚举。
 * <br /><br />
 * The {@code TEAM_NAME_MODIFIED_RESULT_ERROR} constant is used to identify errors.<br />
 * The {@code TEAM_NAME_MODIFIED_RESULT_NAME_EXIST} constant is used to identify that the team name exists.<br />
 * The {@code TEAM_NAME_MODIFIED_RESULT_TEAM_NOT_EXIST} constant is used to identify that the team does not exist.<br />
 * The {@code TEAM_NAME_MODIFIED_RESULT_SUCCESS} constant is used to identify success.
 */
public enum TeamNameModifiedResultEnum {
    /* 队伍名称修改错误 */TEAM_NAME_MODIFIED_RESULT_ERROR(0x00),
    /* 队伍名称已经存在 */TEAM_NAME_MODIFIED_RESULT_NAME_EXIST(0x01),
    /* 队伍不存在 */TEAM_NAME_MODIFIED_RESULT_TEAM_NOT_EXIST(0x02),
    /* 名称修改成功 */TEAM_NAME_MODIFIED_RESULT_SUCCESS(0x81);

    /**
     * 值。<br />
     * 注：只读。
     */
    private final byte value;

    /**
     * Only the low 8 bits survive the cast, so SUCCESS(0x81) is stored as -127.
     */
    TeamNameModifiedResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * 基于指定的值获取一个队伍名称修改结果枚举实例。
     *
     * @param value 指定的值
     * @return 队伍名称修改结果枚举实例
     */
    public static TeamNameModifiedResultEnum valueOf(final int value) {
        // Lookup compares bytes, so 129 and -127 both find SUCCESS. A later constant with a
        // repeated byte would never be returned.
        final byte bv = (byte) value;
        for (final TeamNameModifiedResultEnum tnmre : values()) {
            if (tnmre.value == bv) {
                return tnmre;
            }
        }
        // Codes without a constant, such as 3, fall back to ERROR instead of throwing.
        return TEAM_NAME_MODIFIED_RESULT_ERROR;
    }

    /**
     * 基于指定的值获取一个队伍名称修改结果枚举实例。
     *
     * @param value 指定的值
     * @return 队伍名称修改结果枚举实例
     */
    public static TeamNameModifiedResultEnum valueOf(final Number value) {
        // Null input gives ERROR. 2.7 truncates to 2, which is TEAM_NOT_EXIST.
        return Optional.ofNullable(value).map(v -> TeamNameModifiedResultEnum.valueOf(v.intValue())).orElse(TEAM_NAME_MODIFIED_RESULT_ERROR);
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
