/*
 * Converts login platform codes between their byte form and enum constants, with 1 and 2 for
 * mobile platforms and 17 to 19 for desktop ones. Lookup scans values() comparing bytes, and null,
 * 0 or any unmatched code such as 3 yields PLATFORM_ERROR. toString emits a JSON-style name and
 * hex value built with HexDump.
 */
package net.brinelia.cdlt.codec.type.user.login;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <p>Title: PlatformEnum </p>
 * <p>Description: 用户登陆平台枚举 </p>
 *
 */
public enum PlatformEnum {

    PLATFORM_ERROR(0),

    PLATFORM_IOS(1),

    PLATFORM_ANDROID(2),

    PLATFORM_WINDOWS(17),

    PLATFORM_MAC_OS(18),

    PLATFORM_LINUX(19),

    ;

    private final byte value;

    PlatformEnum(final int value) {
        this.value = (byte) value;
    }

    public static PlatformEnum valueOf(final int value) {
        // The int is cut to its low byte first: 273 (0x111) becomes 0x11, which is 17 and selects
        // PLATFORM_WINDOWS.
        final byte b = (byte) value;
        for (final PlatformEnum platformEnum : values()) {
            if (platformEnum.value == b) {
                return platformEnum;
            }
        }

        return PLATFORM_ERROR;
    }

    public static PlatformEnum valueOf(final Number value) {
        return Optional.ofNullable(value)
                       .map(n -> valueOf(n.intValue()))
                       .orElse(PLATFORM_ERROR);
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
