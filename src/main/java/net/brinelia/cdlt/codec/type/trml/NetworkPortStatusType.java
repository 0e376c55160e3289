/*
 * Int codes 0x00 to 0x02 for a network port's status, used to build NetworkPortStatusEnum's
 * constants; the throwing constructor blocks instantiation.
 */
package net.brinelia.cdlt.codec.type.trml;

public final class NetworkPortStatusType {
    private NetworkPortStatusType() {
        throw new AssertionError();
    }

    /**
     * Flag: 未知
     */
    public static final int NETWORK_PORT_STATUS_UNKNOWN = 0x00;

    /**
     * Flag: 插入
     */
    public static final int NETWORK_PORT_STATUS_INSERTED = 0x01;

    /**
     * Flag: 拔出
     */
    public static final int NETWORK_PORT_STATUS_PULLED_OUT = 0x02;
}
