/*
 * Maps one-byte alert description codes from AlertDescriptionType to constants, each paired with
 * an AlertLevelEnum severity. valueOf turns an incoming int or Number into a constant, and value
 * or intValue turn a constant back into a code. Any code that has no constant, and a null Number,
 * falls back to ALERT_DESCRIPTION_ERROR.
 */
package net.brinelia.cdlt.codec.type.security;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum AlertDescriptionEnum {
    /**
     * The code-0 constant is the fallback that every failed lookup returns, and it carries
     * ALERT_LEVEL_ERROR instead of a real severity.
     */
    ALERT_DESCRIPTION_ERROR(AlertDescriptionType.ALERT_DESCRIPTION_ERROR, AlertLevelEnum.ALERT_LEVEL_ERROR),
    ALERT_DESCRIPTION_HANDSHAKE_FAILURE(AlertDescriptionType.ALERT_DESCRIPTION_HANDSHAKE_FAILURE,
            AlertLevelEnum.ALERT_LEVEL_FATAL),
    ALERT_DESCRIPTION_BAD_CERTIFICATE(AlertDescriptionType.ALERT_DESCRIPTION_BAD_CERTIFICATE,
            AlertLevelEnum.ALERT_LEVEL_FATAL),
    ALERT_DESCRIPTION_INSUFFICIENT_SECURITY(AlertDescriptionType.ALERT_DESCRIPTION_INSUFFICIENT_SECURITY,
            AlertLevelEnum.ALERT_LEVEL_FATAL),
    ALERT_DESCRIPTION_INAPPROPRIATE_FALLBACK(AlertDescriptionType.ALERT_DESCRIPTION_INAPPROPRIATE_FALLBACK,
            AlertLevelEnum.ALERT_LEVEL_FATAL),
    ALERT_DESCRIPTION_MISSING_EXTENSION(AlertDescriptionType.ALERT_DESCRIPTION_MISSING_EXTENSION,
            AlertLevelEnum.ALERT_LEVEL_FATAL);

    private final byte value;
    private final AlertLevelEnum level;

    /**
     * Narrows the code to a byte; every description code here is at most 109, so none changes
     * sign.
     */
    AlertDescriptionEnum(final int value, final AlertLevelEnum level) {
        this.value = (byte) value;
        this.level = level;
    }

    /**
     * Only the low eight bits are compared: 296 (256 + 40) also yields
     * ALERT_DESCRIPTION_HANDSHAKE_FAILURE.
     */
    public static AlertDescriptionEnum valueOf(final int value){
        byte b = (byte) value;
        for (AlertDescriptionEnum ade : AlertDescriptionEnum.values()) {
            if (ade.value == b) return ade;
        }
        return ALERT_DESCRIPTION_ERROR;
    }

    /**
     * Non-integer Numbers are truncated by intValue, so 42.9 finds
     * ALERT_DESCRIPTION_BAD_CERTIFICATE.
     */
    public static AlertDescriptionEnum valueOf(final Number value){
        return Optional.ofNullable(value).map(number -> AlertDescriptionEnum.valueOf(number.intValue()))
                .orElse(ALERT_DESCRIPTION_ERROR);
    }

    public byte value() {
        return this.value;
    }

    public int intValue() {
        return this.value & 0xff;
    }

    public AlertLevelEnum getLevel() {
        return level;
    }

    @Override
    public String toString() {
        // The level key holds the level's own braced text rather than a quoted string.
        return "{\"" + this.getClass().getSimpleName() + "\":{\"name\":\"" + this.name() + "\",\"value\":\"0x" + HexDump.hexDump(this.value()) + "\",\"level\":" + this.level + "}}";
    }
}
