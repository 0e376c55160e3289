/*
 * Message ids for the three payload classes, each matching the msgId in that class's annotation.
 */
package net.brinelia.mavlink.protocol.ualberta;

public final class UalbertaMessageId {
    public static final int NAV_FILTER_BIAS_MESSAGE_ID = 220;
    public static final int RADIO_CALIBRATION_MESSAGE_ID = 221;
    public static final int UALBERTA_SYS_STATUS_MESSAGE_ID = 222;

    private UalbertaMessageId() {
    }
}
