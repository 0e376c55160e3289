/*
 * Maps the one-byte results of a team-info request, taken from TeamInfoGetResultType, to constants
 * and back. Unknown codes and null yield TEAM_INFO_GET_RESULT_ERROR, and intValue reports the
 * unsigned code for SUCCESS.
 */
package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum TeamInfoGetResultEnum {
    TEAM_INFO_GET_RESULT_ERROR(TeamInfoGetResultType.TEAM_INFO_GET_RESULT_ERROR ),
    TEAM_INFO_GET_RESULT_NOT_EXIST(TeamInfoGetResultType.TEAM_INFO_GET_RESULT_NOT_EXIST),
    TEAM_INFO_GET_RESULT_SUCCESS(TeamInfoGetResultType.TEAM_INFO_GET_RESULT_SUCCESS );

    private final byte value;

    TeamInfoGetResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Casts and then scans three constants; for example, 2 matches nothing and returns the error
     * constant.
     */
    public static TeamInfoGetResultEnum valueOf(final int value) {
        byte b = (byte) value;
        for (TeamInfoGetResultEnum tigre : TeamInfoGetResultEnum.values()) {
            if (tigre.value == b) return tigre;
        }
        return TEAM_INFO_GET_RESULT_ERROR;
    }

    /**
     * Null maps to the error constant without a lookup.
     */
    public static TeamInfoGetResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> TeamInfoGetResultEnum.valueOf(number.intValue()))
                .orElse(TEAM_INFO_GET_RESULT_ERROR);
    }

    public byte value() {
        return this.value;
    }

    /**
     * Converts the stored -127 back to 129 for SUCCESS.
     */
    public int intValue() {
        return this.value & 0xff;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{\"name\":\"" + this.name() + "\",\"value\":\"0x" + HexDump.hexDump(this.value()) + "\"}}";
    }
}
