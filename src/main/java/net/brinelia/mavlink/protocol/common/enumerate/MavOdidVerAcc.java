package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Codes rise as the bound tightens, from under 150 m at 1 to under 1 m at 6, and 0 means unknown.
 * The steps are uneven.
 */
public final class MavOdidVerAcc {

    private MavOdidVerAcc() {
        throw new AssertionError();
    }

    /*The vertical accuracy is unknown*/
    public static final int MAV_ODID_VER_ACC_UNKNOWN = 0;

    /*The vertical accuracy is smaller than 150 meter*/
    public static final int MAV_ODID_VER_ACC_150_METER = 1;

    /*The vertical accuracy is smaller than 45 meter*/
    public static final int MAV_ODID_VER_ACC_45_METER = 2;

    /*The vertical accuracy is smaller than 25 meter*/
    public static final int MAV_ODID_VER_ACC_25_METER = 3;

    /*The vertical accuracy is smaller than 10 meter*/
    public static final int MAV_ODID_VER_ACC_10_METER = 4;

    /*The vertical accuracy is smaller than 3 meter*/
    public static final int MAV_ODID_VER_ACC_3_METER = 5;

    /*The vertical accuracy is smaller than 1 meter*/
    public static final int MAV_ODID_VER_ACC_1_METER = 6;
}
