package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * The only defined code is 0, a CAA-registered operator ID.
 */
public final class MavOdidOperatorIdType {

    private MavOdidOperatorIdType() {
        throw new AssertionError();
    }

    /**
     * CAA (Civil Aviation Authority) registered operator ID. Format:
     * [ICAO Country Code].[CAA Assigned ID].
     */
    public static final int MAV_ODID_OPERATOR_ID_TYPE_CAA = 0;
}
