/*
 * Maps the one-byte results of a team-create request, taken from TeamCreateResultType, to
 * constants and back. The lookup falls back to TEAM_CREATE_RESULT_ERROR, and intValue undoes the
 * sign change on SUCCESS, which is stored as -127.
 */
package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum TeamCreateResultEnum {
    TEAM_CREATE_RESULT_ERROR(TeamCreateResultType.TEAM_CREATE_RESULT_ERROR),
    TEAM_CREATE_RESULT_NAME_EXIST(TeamCreateResultType.TEAM_CREATE_RESULT_NAME_EXIST),
    TEAM_CREATE_RESULT_LIMIT(TeamCreateResultType.TEAM_CREATE_RESULT_LIMIT),
    TEAM_CREATE_RESULT_SUCCESS(TeamCreateResultType.TEAM_CREATE_RESULT_SUCCESS);

    private final byte value;

    TeamCreateResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Narrows the input before comparing, so 129 and 385 (256 + 129) both return
     * TEAM_CREATE_RESULT_SUCCESS.
     */
    public static TeamCreateResultEnum valueOf(final int value) {
        byte b = (byte) value;
        for (TeamCreateResultEnum tcre : TeamCreateResultEnum.values()) {
            if (tcre.value == b) return tcre;
        }
        return TEAM_CREATE_RESULT_ERROR;
    }

    /**
     * Null gives the error constant instead of a NullPointerException.
     */
    public static TeamCreateResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> TeamCreateResultEnum.valueOf(number.intValue()))
                .orElse(TEAM_CREATE_RESULT_ERROR);
    }

    public byte value() {
        return this.value;
    }

    /**
     * Returns 0 to 255; for SUCCESS, -127 & 0xff = 129.
     */
    public int intValue() {
        return this.value & 0xff;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{\"name\":\"" + this.name() + "\",\"value\":\"0x" + HexDump.hexDump(this.value()) + "\"}}";
    }
}
