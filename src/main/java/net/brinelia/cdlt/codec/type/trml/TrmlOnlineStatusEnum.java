/*
 * Converts a terminal's online-status byte (unknown, offline or online) between its
 * TrmlOnlineStatusType code and an enum constant; null or unknown input decodes to
 * TRML_ONLINE_STATUS_UNKNOWN.
 */
package net.brinelia.cdlt.codec.type.trml;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 终端在线状态
 */
public enum TrmlOnlineStatusEnum {
    /**
     * 默认值，未知状态
     */
    TRML_ONLINE_STATUS_UNKNOWN(TrmlOnlineStatusType.TRML_ONLINE_STATUS_UNKNOWN),

    /**
     * 离线
     */
    TRML_ONLINE_STATUS_OFFLINE(TrmlOnlineStatusType.TRML_ONLINE_STATUS_OFFLINE),

    /**
     * 在线
     */
    TRML_ONLINE_STATUS_ONLINE(TrmlOnlineStatusType.TRML_ONLINE_STATUS_ONLINE);

    private final byte value;

    TrmlOnlineStatusEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Bytes are compared, so the online code is found from either 0x81 or -127; intValue then
     * reports it as 129, while value gives -127.
     */
    public static TrmlOnlineStatusEnum valueOf(final int value) {
        final byte b = (byte) value;
        for (final TrmlOnlineStatusEnum tose : TrmlOnlineStatusEnum.values()) {
            if (tose.value == b) {
                return tose;
            }
        }
        return TRML_ONLINE_STATUS_UNKNOWN;
    }

    /**
     * Null yields TRML_ONLINE_STATUS_UNKNOWN, the same constant a real 0x00 code decodes to.
     */
    public static TrmlOnlineStatusEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(TRML_ONLINE_STATUS_UNKNOWN);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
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
