/*
 * Int codes for terminal online status used by TrmlOnlineStatusEnum: 0x00 is unknown, 0x01 offline
 * and 0x81 online, the only code with bit 7 set.
 */
package net.brinelia.cdlt.codec.type.trml;

/**
 * 终端在线状态
 */
public final class TrmlOnlineStatusType {
    private TrmlOnlineStatusType() {
        throw new AssertionError();
    }

    /**
     * 默认值，未知状态
     */
    public static final int TRML_ONLINE_STATUS_UNKNOWN = 0x00;

    /**
     * 离线
     */
    public static final int TRML_ONLINE_STATUS_OFFLINE = 0x01;

    /**
     * 在线
     */
    public static final int TRML_ONLINE_STATUS_ONLINE = 0x81;
}
