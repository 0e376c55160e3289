/*
 * Message id constants, used as keys in the dialect's definition map; each must match its class's
 * msgId.
 */
package net.brinelia.mavlink.protocol.autoquad;

public final class AutoquadMessageId {
    private AutoquadMessageId() {}

    public static final int AQ_TELEMETRY_F_MESSAGE_ID = 150;

    public static final int AQ_ESC_TELEMETRY_MESSAGE_ID = 152;
}
