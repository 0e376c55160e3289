package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Codes 0 to 4. 0 states that no authentication type is given, and the others name what the
 * signature covers or where it comes from.
 */
public final class MavOdidAuthType {

    private MavOdidAuthType() {
        throw new AssertionError();
    }

    /*No Authentication Type specified*/
    public static final int MAV_ODID_AUTH_TYPE_NONE = 0;

    /*Signature for the UAS (Unmanned Aircraft System) ID*/
    public static final int MAV_ODID_AUTH_TYPE_UAS_ID_SIGNATURE = 1;

    /*Signature for the Operator ID*/
    public static final int MAV_ODID_AUTH_TYPE_OPERATOR_ID_SIGNATURE = 2;

    /*Signature for the entire message set*/
    public static final int MAV_ODID_AUTH_TYPE_MESSAGE_SET_SIGNATURE = 3;

    /*Authentication is provided by Network Remote ID*/
    public static final int MAV_ODID_AUTH_TYPE_NETWORK_REMOTE_ID = 4;
}
