/*
 * Maps one-byte alert level codes from AlertLevelType to constants; AlertDescriptionEnum attaches
 * one of them to each description. Lookups by int or Number return ALERT_LEVEL_ERROR when the code
 * is unknown or the Number is null.
 */
package net.brinelia.cdlt.codec.type.security;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum AlertLevelEnum {
    ALERT_LEVEL_ERROR(AlertLevelType.ALERT_LEVEL_ERROR),
    ALERT_LEVEL_WARNING(AlertLevelType.ALERT_LEVEL_WARNING),
    ALERT_LEVEL_FATAL(AlertLevelType.ALERT_LEVEL_FATAL);

    private final byte value;

    AlertLevelEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * The value is cast before comparing, so only the low eight bits count: 258 becomes 2 and
     * matches ALERT_LEVEL_FATAL.
     */
    public static AlertLevelEnum valueOf(final int value){
        byte b = (byte) value;
        for (AlertLevelEnum ale: AlertLevelEnum.values() ) {
            if (ale.value == b) return ale;
        }
        return ALERT_LEVEL_ERROR;
    }

    public static AlertLevelEnum valueOf(final Number value){
        return Optional.ofNullable(value).map(number -> AlertLevelEnum.valueOf(number.intValue()))
                .orElse(ALERT_LEVEL_ERROR);
    }

    public byte value() {
        return this.value;
    }

    /**
     * Levels run from 0 to 2, so the mask changes nothing here; it keeps the result unsigned like
     * the other code enums.
     */
    public int intValue() {
        return this.value & 0xff;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{\"name\":\"" + this.name() + "\",\"value\":\"0x" + HexDump.hexDump(this.value()) + "\"}}";
    }
}
