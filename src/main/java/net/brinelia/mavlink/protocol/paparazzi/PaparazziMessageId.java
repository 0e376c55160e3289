/*
 * Holds the numeric ids of the five Paparazzi script messages, 180 to 184, used as dialect map
 * keys and in each payload's annotation.
 */
package net.brinelia.mavlink.protocol.paparazzi;

/**
 * paparazzi
 * msg id
 */
public final class PaparazziMessageId {
    public static final int SCRIPT_ITEM_MESSAGE_ID = 180;

    public static final int SCRIPT_REQUEST_MESSAGE_ID = 181;

    public static final int SCRIPT_REQUEST_LIST_MESSAGE_ID = 182;

    public static final int SCRIPT_COUNT_MESSAGE_ID = 183;

    public static final int SCRIPT_CURRENT_MESSAGE_ID = 184;

    private PaparazziMessageId() {
    }
}
