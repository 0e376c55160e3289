/*
 * Maps the one-byte results of a reply to a team invitation to constants, with the codes written
 * inline instead of in a Type class. Codes 129 to 131 are stored as -127 to -125, and intValue
 * restores them. Unknown codes and null map to the error constant.
 */
package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum TeamInvitationRepliedResultEnum {
    /**
     * Failure codes run from 1 to 4, and the reply outcomes from 129 to 131.
     */
    TEAM_INVITATION_REPLIED_RESULT_ERROR(0),
    TEAM_INVITATION_REPLIED_RESULT_TEAM_NOT_EXIST(1),
    TEAM_INVITATION_REPLIED_RESULT_MEMBER_LIMIT(2),
    TEAM_INVITATION_REPLIED_RESULT_JOINED_LIMIT(3),
    TEAM_INVITATION_REPLIED_RESULT_EXPIRED(4),
    TEAM_INVITATION_REPLIED_RESULT_CONSENT(129),
    TEAM_INVITATION_REPLIED_RESULT_REJECTION(130),
    TEAM_INVITATION_REPLIED_RESULT_CANCEL(131);

    private final byte value;

    /**
     * Narrowing turns 130 into -126 and 131 into -125.
     */
    TeamInvitationRepliedResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Example: valueOf(130) casts to -126 and returns REJECTION, while 5 returns
     * TEAM_INVITATION_REPLIED_RESULT_ERROR.
     */
    public static TeamInvitationRepliedResultEnum valueOf(final int value) {
        byte b = (byte) value;
        for (TeamInvitationRepliedResultEnum tirre : TeamInvitationRepliedResultEnum.values()) {
            if (tirre.value == b) {
                return tirre;
            }
        }
        return TEAM_INVITATION_REPLIED_RESULT_ERROR;
    }

    /**
     * Null yields the error constant without scanning.
     */
    public static TeamInvitationRepliedResultEnum valueOf(final Number value){
        return Optional.ofNullable(value).map(number -> TeamInvitationRepliedResultEnum.valueOf(number.intValue()))
                .orElse(TEAM_INVITATION_REPLIED_RESULT_ERROR);
    }

    public byte value() {
        return this.value;
    }

    /**
     * For CANCEL, -125 & 0xff = 131.
     */
    public int intValue() {
        return this.value & 0xff;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{\"name\":\"" + this.name() + "\",\"value\":\"0x" + HexDump.hexDump(this.value()) + "\"}}";
    }
}
