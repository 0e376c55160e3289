/*
 * Reasons for a forced logout, each stored as one byte. valueOf maps raw numbers back to a
 * constant, with REPEAT_LOGIN_REASON_UNKNOWN as the fallback, and toString prints the name and hex
 * value as JSON.
 */
package net.brinelia.cdlt.codec.type;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 被迫下线原因。
 */
public enum RepeatLoginReasonEnum {
    /**
     * 未知原因。
     */
    REPEAT_LOGIN_REASON_UNKNOWN(0),
    /**
     * 多地登陆。
     */
    REPEAT_LOGIN_REASON_MULTIPLE(1);

    private final byte value;

    RepeatLoginReasonEnum(final int value) {
        this.value = (byte)value;
    }

    /**
     * Narrowing keeps only the low byte, so 257 (0x101) becomes 0x01 and gives
     * REPEAT_LOGIN_REASON_MULTIPLE. Unmatched values give REPEAT_LOGIN_REASON_UNKNOWN.
     */
    public static RepeatLoginReasonEnum valueOf(final int value) {
        byte v = (byte)value;
        for (RepeatLoginReasonEnum repeatLoginReason : values()) {
            if (repeatLoginReason.value == v) {
                return repeatLoginReason;
            }
        }
        return REPEAT_LOGIN_REASON_UNKNOWN;
    }

    /**
     * A null Number gives REPEAT_LOGIN_REASON_UNKNOWN.
     */
    public static RepeatLoginReasonEnum valueOf(final Number reason) {
        return Optional.ofNullable(reason)
                .map(o -> valueOf(o.intValue()))
                .orElse(REPEAT_LOGIN_REASON_UNKNOWN);
    }

    public byte value() {
        return value;
    }

    /**
     * Returns the byte as an unsigned value, 0 to 255.
     */
    public int intValue() {
        return ((int)value) & 0xFF;
    }

    @Override
    public String toString() {
        return "{\"" +
                getClass().getSimpleName() +
                "\":{\"name\":\"" +
                name() +
                "\",\"value\":\"0x" +
                HexDump.hexDump(value()) +
                "\"}}";
    }
}
