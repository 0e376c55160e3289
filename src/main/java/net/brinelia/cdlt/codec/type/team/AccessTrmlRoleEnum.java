/*
 * Maps one-byte role codes from AccessTrmlRoleType to constants and back again. Unknown codes and
 * a null Number both map to ACCESS_TRML_ROLE_ERROR.
 */
package net.brinelia.cdlt.codec.type.team;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum AccessTrmlRoleEnum {
    ACCESS_TRML_ROLE_ERROR(AccessTrmlRoleType.ACCESS_TRML_ROLE_ERROR),
    ACCESS_TRML_ROLE_OBSERVER(AccessTrmlRoleType.ACCESS_TRML_ROLE_OBSERVER),
    ACCESS_TRML_ROLE_PILOT(AccessTrmlRoleType.ACCESS_TRML_ROLE_PILOT),
    ACCESS_TRML_ROLE_MANAGER(AccessTrmlRoleType.ACCESS_TRML_ROLE_MANAGER),
    ACCESS_TRML_ROLE_OWNER(AccessTrmlRoleType.ACCESS_TRML_ROLE_OWNER);

    private final byte value;

    AccessTrmlRoleEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Scans all five constants comparing bytes, so a code such as 5 returns
     * ACCESS_TRML_ROLE_ERROR, exactly as an explicit 0 would.
     */
    public static AccessTrmlRoleEnum valueOf(final int value){
        byte b = (byte) value;
        for (AccessTrmlRoleEnum atre :  AccessTrmlRoleEnum.values()) {
            if(atre.value == b) return  atre;
        }
        return ACCESS_TRML_ROLE_ERROR;
    }

    /**
     * A null value skips the scan and yields the error constant.
     */
    public static AccessTrmlRoleEnum valueOf(final Number value){
        return Optional.ofNullable(value).map(number -> AccessTrmlRoleEnum.valueOf(number.intValue()))
                .orElse(ACCESS_TRML_ROLE_ERROR);
    }

    public byte value() {
        return this.value;
    }

    /**
     * Masking with 0xff gives the unsigned code, because the byte field would otherwise
     * sign-extend.
     */
    public int intValue() {
        return this.value & 0xff;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{\"name\":\"" + this.name() + "\",\"value\":\"0x" + HexDump.hexDump(this.value()) + "\"}}";
    }
}
