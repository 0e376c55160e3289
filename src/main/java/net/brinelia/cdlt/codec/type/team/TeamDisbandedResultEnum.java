/*
 * Maps the one-byte results of a team-disband request, taken from TeamDisbandedResultType, to
 * constants and back. Both valueOf overloads end at TEAM_DISBANDED_RESULT_ERROR when nothing
 * matches. Because the code 129 is narrowed to a byte, value() returns -127 for success, while
 * intValue() returns 129.
 */
package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum TeamDisbandedResultEnum {
    TEAM_DISBANDED_RESULT_ERROR(TeamDisbandedResultType.TEAM_DISBANDED_RESULT_ERROR),
    TEAM_DISBANDED_RESULT_FAILED(TeamDisbandedResultType.TEAM_DISBANDED_RESULT_FAILED),
    TEAM_DISBANDED_RESULT_NO_PERMISSION(TeamDisbandedResultType.TEAM_DISBANDED_RESULT_NO_PERMISSION),
    TEAM_DISBANDED_RESULT_NOT_EXIST(TeamDisbandedResultType.TEAM_DISBANDED_RESULT_NOT_EXIST),
    TEAM_DISBANDED_RESULT_SUCCESS(TeamDisbandedResultType.TEAM_DISBANDED_RESULT_SUCCESS);

    private final byte value;

    /**
     * Narrowing leaves 0 to 3 unchanged and turns 129 into -127.
     */
    TeamDisbandedResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * A linear scan over five constants; the first match by byte wins, and 4 returns the error
     * constant.
     */
    public static TeamDisbandedResultEnum valueOf(final int value) {
        byte b = (byte) value;
        for (TeamDisbandedResultEnum tdre :  TeamDisbandedResultEnum.values()) {
            if (tdre.value == b) return tdre;
        }
        return TEAM_DISBANDED_RESULT_ERROR;
    }

    /**
     * Null or any unmatched code returns TEAM_DISBANDED_RESULT_ERROR.
     */
    public static TeamDisbandedResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> TeamDisbandedResultEnum.valueOf(number.intValue()))
                .orElse(TEAM_DISBANDED_RESULT_ERROR);
    }

    public byte value() {
        return this.value;
    }

    /**
     * Masking gives 129 back for SUCCESS instead of -127.
     */
    public int intValue() {
        return this.value & 0xff;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{\"name\":\"" + this.name() + "\",\"value\":\"0x" + HexDump.hexDump(this.value()) + "\"}}";
    }
}
