/*
 * Converts the network-port status byte to and from enum constants built from the
 * NetworkPortStatusType codes. valueOf decodes ints or Numbers and answers
 * NETWORK_PORT_STATUS_UNKNOWN for null or unmatched input. value and intValue give the stored byte
 * back signed or unsigned, and toString renders a small JSON-style object.
 */
package net.brinelia.cdlt.codec.type.trml;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

public enum NetworkPortStatusEnum {
    /**
     * Flag: 未知
     */
    NETWORK_PORT_STATUS_UNKNOWN(NetworkPortStatusType.NETWORK_PORT_STATUS_UNKNOWN),

    /**
     * Flag: 插入
     */
    NETWORK_PORT_STATUS_INSERTED(NetworkPortStatusType.NETWORK_PORT_STATUS_INSERTED),

    /**
     * Flag: 拔出
     */
    NETWORK_PORT_STATUS_PULLED_OUT(NetworkPortStatusType.NETWORK_PORT_STATUS_PULLED_OUT);

    private final byte value;

    NetworkPortStatusEnum(final int value) {
        this.value = (byte) value;
    }

    /**
     * Only the low byte counts: 0x102 truncates to 0x02 and returns
     * NETWORK_PORT_STATUS_PULLED_OUT, while 0x03 matches nothing and returns the unknown constant.
     */
    public static NetworkPortStatusEnum valueOf(final int value) {
        final byte b = (byte) value;
        for (final NetworkPortStatusEnum npse : NetworkPortStatusEnum.values()) {
            if (npse.value == b) {
                return npse;
            }
        }
        return NETWORK_PORT_STATUS_UNKNOWN;
    }

    public static NetworkPortStatusEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(NETWORK_PORT_STATUS_UNKNOWN);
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
