/*
 * Maps the one-byte results of cancelling a team invitation, taken from
 * TeamInvitationCancelResultType, to constants and back. Lookups narrow the input to a byte and
 * fall back to TEAM_INVITATION_CANCEL_RESULT_ERROR. SUCCESS is stored as -127 and read back as 129
 * through intValue.
 */
package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum TeamInvitationCancelResultEnum {
    TEAM_INVITATION_CANCEL_RESULT_ERROR(TeamInvitationCancelResultType.TEAM_INVITATION_CANCEL_RESULT_ERROR),
    TEAM_INVITATION_CANCEL_RESULT_INVITATION_NOT_EXIST(TeamInvitationCancelResultType.TEAM_INVITATION_CANCEL_RESULT_INVITATION_NOT_EXIST),
    TEAM_INVITATION_CANCEL_RESULT_SUCCESS(TeamInvitationCancelResultType.TEAM_INVITATION_CANCEL_RESULT_SUCCESS);

    private final byte value;

    TeamInvitationCancelResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * For example, 1 returns INVITATION_NOT_EXIST, 129 returns SUCCESS, and 2 returns the error
     * constant.
     */
    public static TeamInvitationCancelResultEnum valueOf(final int value) {
        byte b = (byte) value;
        for (TeamInvitationCancelResultEnum ticre : TeamInvitationCancelResultEnum.values()) {
            if (ticre.value == b) return ticre;
        }
        return TEAM_INVITATION_CANCEL_RESULT_ERROR;
    }

    /**
     * Null yields the error constant; other Numbers are truncated by intValue first.
     */
    public static TeamInvitationCancelResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> TeamInvitationCancelResultEnum.valueOf(number.intValue()))
                .orElse(TEAM_INVITATION_CANCEL_RESULT_ERROR);
    }

    public byte value() {
        return this.value;
    }

    /**
     * Returns the unsigned code, from 0 to 255.
     */
    public int intValue() {
        return this.value & 0xff;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{\"name\":\"" + this.name() + "\",\"value\":\"0x" + HexDump.hexDump(this.value()) + "\"}}";
    }
}
