/*
 * Maps the watch-terminal-data result byte from WatchTrmlDataResultType to enum constants and
 * back, with WATCH_TRML_DATA_RESULT_ERROR covering null and unmatched input; toString renders the
 * constant as a small JSON-style object.
 */
package net.brinelia.cdlt.codec.type.trml;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <code>watchTrmlDataResultWWW</code>
 */
public enum WatchTrmlDataResultEnum {
    /**
     * 其他错误
     */
    WATCH_TRML_DATA_RESULT_ERROR(WatchTrmlDataResultType.WATCH_TRML_DATA_RESULT_ERROR),

    /**
     * 其他失败
     */
    WATCH_TRML_DATA_RESULT_FAIL(WatchTrmlDataResultType.WATCH_TRML_DATA_RESULT_FAIL),

    /**
     * 离线
     */
    WATCH_TRML_DATA_RESULT_OFFLINE(WatchTrmlDataResultType.WATCH_TRML_DATA_RESULT_OFFLINE),

    /**
     * 无操作权限
     */
    WATCH_TRML_DATA_RESULT_NO_PERMISSION(WatchTrmlDataResultType.WATCH_TRML_DATA_RESULT_NO_PERMISSION),

    /**
     * 下发成功
     */
    WATCH_TRML_DATA_RESULT_SUCCESS(WatchTrmlDataResultType.WATCH_TRML_DATA_RESULT_SUCCESS);

    private final byte value;

    WatchTrmlDataResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Input is truncated to a byte first, so 0x181 returns WATCH_TRML_DATA_RESULT_SUCCESS, and
     * 0x04, which no constant has, returns WATCH_TRML_DATA_RESULT_ERROR.
     */
    public static WatchTrmlDataResultEnum valueOf(final int value) {
        final byte b = (byte) value;
        for (final WatchTrmlDataResultEnum wtdre : WatchTrmlDataResultEnum.values()) {
            if (wtdre.value == b) {
                return wtdre;
            }
        }
        return WATCH_TRML_DATA_RESULT_ERROR;
    }

    /**
     * A Number is narrowed with intValue, so a Double 3.7 becomes 3 and maps to
     * WATCH_TRML_DATA_RESULT_NO_PERMISSION; null maps to the error constant.
     */
    public static WatchTrmlDataResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(WATCH_TRML_DATA_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        // Masking undoes the sign extension of the stored byte: success is -127 from value but 129
        // here.
        return value & 0xFF;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value())
                + "\"}}";
    }
}
