/*
 * Converts user binding codes between their byte form and enum constants. Each constant keeps its
 * code as a byte. Both valueOf overloads scan values() and fall back to USER_BINDING_TYPE_ERROR
 * for null or unknown codes. toString prints the name and two-digit hex code as a JSON-style
 * string through HexDump.
 */
package net.brinelia.cdlt.codec.type.user.info;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <p>Title: UserBindingEnum </p>
 * <p>Description: 用户绑定类型枚举 </p>
 *
 */
public enum UserBindingEnum {

    USER_BINDING_TYPE_ERROR(0),

    USER_BINDING_TYPE_MOBILE(1),

    USER_BINDING_TYPE_EMAIL(2),

    ;

    private final byte value;

    UserBindingEnum(final int value) {
        this.value = (byte) value;
    }

    public static UserBindingEnum valueOf(final int value) {
        // Only the low 8 bits are compared, so 258 casts to 2 and returns USER_BINDING_TYPE_EMAIL.
        final byte b = (byte) value;
        for (final UserBindingEnum userBindingEnum : values()) {
            if (userBindingEnum.value == b) {
                return userBindingEnum;
            }
        }

        return USER_BINDING_TYPE_ERROR;
    }

    public static UserBindingEnum valueOf(final Number value) {
        return Optional.ofNullable(value)
                       .map(n -> valueOf(n.intValue()))
                       .orElse(USER_BINDING_TYPE_ERROR);
    }

    public byte value() {
        return this.value;
    }

    public int intValue() {
        // Masks off sign extension so the code reads as 0 to 255.
        return value & 0xFF;
    }

    @Override
    public String toString() {
        return "{" +
               "\"" + getClass().getSimpleName() + "\":" +
               "{" +
               "\"name\":\"" + name() + "\"," +
               "\"value\":\"0x" + HexDump.hexDump(value()) + "\"" +
               "}" +
               "}";
    }

}
