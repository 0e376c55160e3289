package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Codes rise as the bound tightens, from under 10 m/s at 1 to under 0.3 m/s at 4. 0 means unknown,
 * not perfect accuracy.
 */
public final class MavOdidSpeedAcc {

    private MavOdidSpeedAcc() {
        throw new AssertionError();
    }

    /*The speed accuracy is unknown*/
    public static final int MAV_ODID_SPEED_ACC_UNKNOWN = 0;

    /*The speed accuracy is smaller than 10 meters per second*/
    public static final int MAV_ODID_SPEED_ACC_10_METERS_PER_SECOND = 1;

    /*The speed accuracy is smaller than 3 meters per second*/
    public static final int MAV_ODID_SPEED_ACC_3_METERS_PER_SECOND = 2;

    /*The speed accuracy is smaller than 1 meters per second*/
    public static final int MAV_ODID_SPEED_ACC_1_METERS_PER_SECOND = 3;

    /*The speed accuracy is smaller than 0.3 meters per second*/
    public static final int MAV_ODID_SPEED_ACC_0_3_METERS_PER_SECOND = 4;
}
