/*
 * Decodes and encodes the CID application result byte using the codes in
 * TrmlCidApplicationResultType. Lookup by int or Number yields TRML_CID_APPLICATION_RESULT_ERROR
 * for null or unknown input. The constant's byte comes back signed from value and unsigned from
 * intValue.
 */
package net.brinelia.cdlt.codec.type.trml;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <code>TrmlCidApplicationResult</code>
 */
public enum TrmlCidApplicationResultEnum {
    /**
     * 错误 - 默认值
     */
    TRML_CID_APPLICATION_RESULT_ERROR(TrmlCidApplicationResultType.TRML_CID_APPLICATION_RESULT_ERROR),

    /**
     * 失败
     */
    TRML_CID_APPLICATION_RESULT_FAIL(TrmlCidApplicationResultType.TRML_CID_APPLICATION_RESULT_FAIL),

    /**
     * 应答消息中的消息体中为enExtension格式
     */
    TRML_CID_APPLICATION_RESULT_INFO_ERROR(TrmlCidApplicationResultType.TRML_CID_APPLICATION_RESULT_INFO_ERROR),

    /**
     * 成功
     */
    TRML_CID_APPLICATION_RESULT_SUCCESS(TrmlCidApplicationResultType.TRML_CID_APPLICATION_RESULT_SUCCESS);

    private final byte value;

    TrmlCidApplicationResultEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Truncation to a byte happens before the search, so both 0x181 and 0x81 give
     * TRML_CID_APPLICATION_RESULT_SUCCESS, whose stored byte is -127.
     */
    public static TrmlCidApplicationResultEnum valueOf(final int value) {
        final byte b = (byte) value;
        for (final TrmlCidApplicationResultEnum tcare : TrmlCidApplicationResultEnum.values()) {
            if (tcare.value == b) {
                return tcare;
            }
        }
        return TRML_CID_APPLICATION_RESULT_ERROR;
    }

    public static TrmlCidApplicationResultEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(TRML_CID_APPLICATION_RESULT_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        return value & 0xFF;
    }

    @Override
    public String toString() {
        // Builds a JSON-style object keyed by the simple class name, holding the constant's name
        // and 0x followed by HexDump's rendering of its byte.
        return "{\"" + this.getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value())
                + "\"}}";
    }
}
