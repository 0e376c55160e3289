/*
 * Maps the one-byte results of a role-change request, taken from AccessTrmlRoleModifiedResultType,
 * to constants and back. Decoding goes through valueOf, which narrows the input to a byte and
 * scans the constants. Encoding uses value() for the raw byte or intValue() for the unsigned form.
 * A code with no constant is reported as the error result.
 */
package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum AccessTrmlRoleModifiedResultEnum {
    ACCESS_TRML_ROLE_MODIFIED_RESULT_ERROR(AccessTrmlRoleModifiedResultType.ACCESS_TRML_ROLE_MODIFIED_RESULT_ERROR),
    ACCESS_TRML_ROLE_MODIFIED_RESULT_TEAM_NOT_EXIST(AccessTrmlRoleModifiedResultType.ACCESS_TRML_ROLE_MODIFIED_RESULT_TEAM_NOT_EXIST),
    ACCESS_TRML_ROLE_MODIFIED_RESULT_TRML_NOT_EXIST(AccessTrmlRoleModifiedResultType.ACCESS_TRML_ROLE_MODIFIED_RESULT_TRML_NOT_EXIST),
    ACCESS_TRML_ROLE_MODIFIED_RESULT_TRML_NO_PERMISSION(AccessTrmlRoleModifiedResultType.ACCESS_TRML_ROLE_MODIFIED_RESULT_TRML_NO_PERMISSION),
    ACCESS_TRML_ROLE_MODIFIED_RESULT_SUCCESS(AccessTrmlRoleModifiedResultType.ACCESS_TRML_ROLE_MODIFIED_RESULT_SUCCESS);

    private final byte value;

    /**
     * SUCCESS is stored as -127 after narrowing 129; the other codes, 0 to 3, keep their value.
     */
    AccessTrmlRoleModifiedResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * 4, or any byte with no constant, yields ACCESS_TRML_ROLE_MODIFIED_RESULT_ERROR rather than
     * an exception.
     */
    public static AccessTrmlRoleModifiedResultEnum valueOf(final int value){
        byte b = (byte) value;
        for (AccessTrmlRoleModifiedResultEnum atrmre : AccessTrmlRoleModifiedResultEnum.values()) {
            if (atrmre.value == b) return atrmre;
        }
        return ACCESS_TRML_ROLE_MODIFIED_RESULT_ERROR;

    }

    /**
     * Null maps to the error constant; other Numbers go through intValue, which truncates.
     */
    public static AccessTrmlRoleModifiedResultEnum valueOf(final Number value){
        return Optional.ofNullable(value).map(number -> AccessTrmlRoleModifiedResultEnum.valueOf(number.intValue()))
                .orElse(ACCESS_TRML_ROLE_MODIFIED_RESULT_ERROR);
    }

    public byte value() {
        return this.value;
    }

    /**
     * Recovers 129 from the stored -127 for SUCCESS.
     */
    public int intValue() {
        return this.value & 0xff;
    }

    @Override
    public String toString() {
        // The value is rendered through HexDump from the signed byte.
        return "{\"" + this.getClass().getSimpleName() + "\":{\"name\":\"" + this.name() + "\",\"value\":\"0x" + HexDump.hexDump(this.value()) + "\"}}";
    }
}
