/*
 * Maps the one-byte results of a role-get request, taken from AccessTrmlRoleGetResultType, to
 * constants and back. The success code 129 lies above the signed byte range, so the field holds
 * -127 and intValue restores 129. Unknown codes and null fall back to the error constant.
 */
package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum AccessTrmlRoleGetResultEnum {
    ACCESS_TRML_ROLE_GET_RESULT_ERROR(AccessTrmlRoleGetResultType.ACCESS_TRML_ROLE_GET_RESULT_ERROR),
    ACCESS_TRML_ROLE_GET_RESULT_TEAM_NOT_EXIST(AccessTrmlRoleGetResultType.ACCESS_TRML_ROLE_GET_RESULT_TEAM_NOT_EXIST),
    ACCESS_TRML_ROLE_GET_RESULT_TRML_NOT_EXIST(AccessTrmlRoleGetResultType.ACCESS_TRML_ROLE_GET_RESULT_TRML_NOT_EXIST),
    ACCESS_TRML_ROLE_GET_RESULT_SUCCESS(AccessTrmlRoleGetResultType.ACCESS_TRML_ROLE_GET_RESULT_SUCCESS);

    private final byte value;

    AccessTrmlRoleGetResultEnum(final int value) {
        // 129 narrows to -127 here; valueOf narrows its input the same way, so the two still
        // match.
        this.value = (byte) value;
    }

    /**
     * Example: valueOf(129) casts to -127 and finds SUCCESS, and valueOf(-127) finds it as well.
     */
    public static AccessTrmlRoleGetResultEnum valueOf(final int value){
        byte b = (byte) value;
        for (AccessTrmlRoleGetResultEnum atgre : AccessTrmlRoleGetResultEnum.values()) {
            if (atgre.value == b) return atgre;
        }
        return ACCESS_TRML_ROLE_GET_RESULT_ERROR;
    }

    public static AccessTrmlRoleGetResultEnum valueOf(final Number value){
        return Optional.ofNullable(value).map(number -> AccessTrmlRoleGetResultEnum.valueOf(number.intValue()))
                .orElse(ACCESS_TRML_ROLE_GET_RESULT_ERROR);
    }

    public byte value() {
        return this.value;
    }

    /**
     * For SUCCESS, -127 & 0xff = 129, which is the code as defined.
     */
    public int intValue() {
        return this.value & 0xff;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{\"name\":\"" + this.name() + "\",\"value\":\"0x" + HexDump.hexDump(this.value()) + "\"}}";
    }
}
