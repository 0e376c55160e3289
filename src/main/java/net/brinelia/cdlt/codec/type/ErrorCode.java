/*
 * Plain int forms of the server error codes 0x00 to 0x09, holding the same numbers as
 * ErrorCodeEnum. The private constructor throws, so the class cannot be instantiated.
 */
package net.brinelia.cdlt.codec.type;

public final class ErrorCode {
    public static final int ERROR_CODE_UNKNOWN = 0x00;
    public static final int ERROR_CODE_UNSUPPORTED_MID = 0x01;
    public static final int ERROR_CODE_NOT_SUPPORTED_PROCESS_MID = 0x02;
    public static final int ERROR_CODE_DECODE = 0x03;
    public static final int ERROR_CODE_PROCESS = 0x04;
    public static final int ERROR_CODE_DECRYPT = 0x05;
    public static final int ERROR_CODE_VERIFY = 0x06;
    public static final int ERROR_CODE_CRC = 0x07;
    public static final int ERROR_CODE_MUST_LOGIN = 0x08;
    public static final int ERROR_CODE_MUST_NOT_LOGIN = 0x09;

    private ErrorCode() {
        throw new AssertionError();
    }
}
