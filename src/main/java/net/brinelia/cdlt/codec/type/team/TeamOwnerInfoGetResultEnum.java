package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * Team Owner Info Get Result Enum - 队伍拥有者信息获取结果枚举。
 * <br /><br />
 * The {@code TEAM_OWNER_INFO_GET_RESULT_ERROR} constant is used to identify errors.<br />
 * The {@code TEAM_OWNER_INFO_GET_RESULT_NOT_EXIST} constant is used to identify that the team does not exist.<br />
 * The {@code TEAM_OWNER_INFO_GET_RESULT_SUCCESS} constant is used to identify success.
 */
public enum TeamOwnerInfoGetResultEnum {
    /* 队伍拥有者信息获取错误 */TEAM_OWNER_INFO_GET_RESULT_ERROR(0x00),
    /* 队伍不存在 */TEAM_OWNER_INFO_GET_RESULT_NOT_EXIST(0x01),
    /* 队伍拥有者信息获取成功 */TEAM_OWNER_INFO_GET_RESULT_SUCCESS(0x81);

    /**
     * 值。<br />
     * 注：只读。
     */
    private final byte value;

    /**
     * The cast narrows to a byte, so SUCCESS(0x81) is held as -127.
     */
    TeamOwnerInfoGetResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * 基于指定的值获取一个队伍拥有者信息获取结果枚举实例。
     *
     * @param value 指定的值
     * @return 队伍拥有者信息获取结果枚举实例
     */
    public static TeamOwnerInfoGetResultEnum valueOf(final int value) {
        // Byte comparison ignores the higher bits, so 129, -127 and 385 all give SUCCESS. An
        // unmatched code returns ERROR and never throws.
        final byte bv = (byte) value;
        for (final TeamOwnerInfoGetResultEnum toigre : values()) {
            if (toigre.value == bv) {
                return toigre;
            }
        }
        return TEAM_OWNER_INFO_GET_RESULT_ERROR;
    }

    /**
     * 基于指定的值获取一个队伍拥有者信息获取结果枚举实例。
     *
     * @param value 指定的值
     * @return 队伍拥有者信息获取结果枚举实例
     */
    public static TeamOwnerInfoGetResultEnum valueOf(final Number value) {
        // Null gives ERROR. Other Numbers go through intValue(), which truncates any fraction.
        return Optional.ofNullable(value).map(v -> TeamOwnerInfoGetResultEnum.valueOf(v.intValue())).orElse(TEAM_OWNER_INFO_GET_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        // Returns 129 for SUCCESS, matching TeamOwnerInfoGetResultType.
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
