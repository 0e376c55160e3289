/*
 * Wraps the one-byte camera state codes of CameraStateType as enum constants. Lookups by int or
 * Number fall back to the error constant, so decoding never yields null. intValue returns the code
 * unsigned.
 */
package net.brinelia.cdlt.codec.type.video;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum CameraStateEnum {
    /**
     * 错误
     */
    CAMERA_STATE_ERROR(CameraStateType.CAMERA_STATE_ERROR),

    /**
     * 未知状态
     */
    CAMERA_STATE_UNKNOWN(CameraStateType.CAMERA_STATE_UNKNOWN),

    /**
     * 摄像头不存在
     */
    CAMERA_STATE_NOT_EXIST(CameraStateType.CAMERA_STATE_NOT_EXIST),

    /**
     * 摄像头未连接
     */
    CAMERA_STATE_NOT_CONNECTED(CameraStateType.CAMERA_STATE_NOT_CONNECTED),

    /**
     * 摄像头被拉出
     */
    CAMERA_STATE_PULLED(CameraStateType.CAMERA_STATE_PULLED),

    /**
     * 摄像头已连接
     */
    CAMERA_STATE_CONNECTED(CameraStateType.CAMERA_STATE_CONNECTED);

    /**
     * The connected code 0x81 does not fit a signed byte and is held here as -127.
     */
    private final byte value;

    private CameraStateEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Scans the constants in declaration order and compares the low byte of the input. For
     * example, 0x04 gives the pulled state, 0x81 gives the connected state, and 0x05 matches
     * nothing and gives the error constant.
     */
    public static CameraStateEnum valueOf(final int value) {
        byte b = (byte) value;

        for (CameraStateEnum cse : CameraStateEnum.values()) {
            if (cse.value == b)
                return cse;
        }

        return CameraStateEnum.CAMERA_STATE_ERROR;
    }

    /**
     * A null Number maps to the error constant. Otherwise the input goes through intValue() and
     * then the int lookup.
     */
    public static CameraStateEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(v -> valueOf(v.intValue())).orElse(CameraStateEnum.CAMERA_STATE_ERROR);
    }

    public byte value() {
        return value;
    }

    /**
     * Returns 0..255; for the connected state, -127 & 0xFF is 0x81.
     */
    public int intValue() {
        return value & 0xFF;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value()) + "\"}}";
    }
}
