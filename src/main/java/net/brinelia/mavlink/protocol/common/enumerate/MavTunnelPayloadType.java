package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * A code that identifies the software component that understands this message (analogous to usb device classes or mime type strings). If this
 * code is less than 32768, it is considered a 'registered' protocol extension. Software developers can register codes. If the code is 32768
 * or greater, it is considered a developer-specific experimental type.
 */
public final class MavTunnelPayloadType {

    /**
     * Only 0 and 200 to 209 are named here. Codes below 32768 count as registered and codes of
     * 32768 or more as experimental, so an unnamed value is not invalid just because it is missing
     * from this list.
     */
    public static final int MAV_TUNNEL_PAYLOAD_TYPE_UNKNOWN = 0; // Unknown payload type
    /**
     * The ten reserved codes form one contiguous block from 200 to 209, so value - 200 gives the
     * slot index. For example, 204 is slot 4.
     */
    public static final int MAV_TUNNEL_PAYLOAD_TYPE_STORM32_RESERVED0 = 200; // STorM32 gimbal-reserved, for other peripherals.
    public static final int MAV_TUNNEL_PAYLOAD_TYPE_STORM32_RESERVED1 = 201; // STorM32 gimbal-reserved, for other peripherals.
    public static final int MAV_TUNNEL_PAYLOAD_TYPE_STORM32_RESERVED2 = 202; // STorM32 gimbal-reserved, for other peripherals.
    public static final int MAV_TUNNEL_PAYLOAD_TYPE_STORM32_RESERVED3 = 203; // STorM32 gimbal-reserved, for other peripherals.
    public static final int MAV_TUNNEL_PAYLOAD_TYPE_STORM32_RESERVED4 = 204; // STorM32 gimbal-reserved, for other peripherals.
    public static final int MAV_TUNNEL_PAYLOAD_TYPE_STORM32_RESERVED5 = 205; // STorM32 gimbal-reserved, for other peripherals.
    public static final int MAV_TUNNEL_PAYLOAD_TYPE_STORM32_RESERVED6 = 206; // STorM32 gimbal-reserved, for other peripherals.
    public static final int MAV_TUNNEL_PAYLOAD_TYPE_STORM32_RESERVED7 = 207; // STorM32 gimbal-reserved, for other peripherals.
    public static final int MAV_TUNNEL_PAYLOAD_TYPE_STORM32_RESERVED8 = 208; // STorM32 gimbal-reserved, for other peripherals.
    public static final int MAV_TUNNEL_PAYLOAD_TYPE_STORM32_RESERVED9 = 209; // STorM32 gimbal-reserved, for other peripherals.

    private MavTunnelPayloadType() {
        throw new AssertionError();
    }
}
