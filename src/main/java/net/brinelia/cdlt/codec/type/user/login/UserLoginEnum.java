/*
 * Converts login operation codes between their byte form and enum constants for normal login,
 * register and password change. valueOf matches on the low byte of the given number and returns
 * USER_LOGIN_TYPE_ERROR for null or unmatched input, so callers always receive a constant.
 * toString renders a JSON-style name and hex code via HexDump.
 */
package net.brinelia.cdlt.codec.type.user.login;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <p>Title: UserLoginEnum </p>
 * <p>Description: 用户登陆枚举 </p>
 *
 */
public enum UserLoginEnum {

    USER_LOGIN_TYPE_ERROR(0),

    USER_LOGIN_TYPE_NORMAL(1),

    USER_LOGIN_TYPE_REGISTER(2),

    USER_LOGIN_TYPE_CHANGE_PASSWORD(3),

    ;

    private final byte value;

    UserLoginEnum(final int value) {
        this.value = (byte) value;
    }

    public static UserLoginEnum valueOf(final int value) {
        final byte b = (byte) value;
        for (final UserLoginEnum userLoginEnum : values()) {
            if (userLoginEnum.value == b) {
                return userLoginEnum;
            }
        }

        return USER_LOGIN_TYPE_ERROR;
    }

    public static UserLoginEnum valueOf(final Number value) {
        // Number.intValue drops fractions, so 2.9 becomes 2 and selects USER_LOGIN_TYPE_REGISTER.
        return Optional.ofNullable(value)
                       .map(n -> valueOf(n.intValue()))
                       .orElse(USER_LOGIN_TYPE_ERROR);
    }

    public byte value() {
        return this.value;
    }

    public int intValue() {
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
