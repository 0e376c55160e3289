package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Three states. 0 means undeclared, which is neither ground nor airborne.
 */
public final class MavOdidStatus {

    private MavOdidStatus() {
        throw new AssertionError();
    }

    /*The status of the (UAS) Unmanned Aircraft System is undefined*/
    public static final int MAV_ODID_STATUS_UNDECLARED = 0;

    /*The UAS is on the ground*/
    public static final int MAV_ODID_STATUS_GROUND = 1;

    /*The UAS is in the air*/
    public static final int MAV_ODID_STATUS_AIRBORNE = 2;
}
