/*
 * Ids for the two message types, matching each class's msgId annotation.
 */
package net.brinelia.mavlink.protocol.icarous;

public final class IcarousMessageId {

    public static final int ICAROUS_HEARTBEAT_MESSAGE_ID = 42000;

    public static final int ICAROUS_KINEMATIC_BANDS_MESSAGE_ID = 42001;

    private IcarousMessageId() {  }
}
