package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Codes rise as the bound tightens, from under 10 NM at 1 to under 1 m at 12, and 0 means unknown.
 * So among the nonzero codes a bigger one is always better. Distances use 1 NM = 1852 m, so 0.05
 * NM is 92.6 m. The steps are uneven, so a lookup fits better than a formula.
 */
public final class MavOdidHorAcc {

    private MavOdidHorAcc() {
        throw new AssertionError();
    }

    /*The horizontal accuracy is unknown*/
    public static final int MAV_ODID_HOR_ACC_UNKNOWN = 0;

    /*The horizontal accuracy is smaller than 10 Nautical Miles. 18.52 km*/
    public static final int MAV_ODID_HOR_ACC_10NM = 1;

    /*The horizontal accuracy is smaller than 4 Nautical Miles. 7.408 km*/
    public static final int MAV_ODID_HOR_ACC_4NM = 2;

    /*The horizontal accuracy is smaller than 2 Nautical Miles. 3.704 km*/
    public static final int MAV_ODID_HOR_ACC_2NM = 3;

    /*The horizontal accuracy is smaller than 1 Nautical Miles. 1.852 km*/
    public static final int MAV_ODID_HOR_ACC_1NM = 4;

    /*The horizontal accuracy is smaller than 0.5 Nautical Miles. 926 m*/
    public static final int MAV_ODID_HOR_ACC_0_5NM = 5;

    /*The horizontal accuracy is smaller than 0.3 Nautical Miles. 555.6 m*/
    public static final int MAV_ODID_HOR_ACC_0_3NM = 6;

    /*The horizontal accuracy is smaller than 0.1 Nautical Miles. 185.2 m*/
    public static final int MAV_ODID_HOR_ACC_0_1NM = 7;

    /*The horizontal accuracy is smaller than 0.05 Nautical Miles. 92.6 m*/
    public static final int MAV_ODID_HOR_ACC_0_05NM = 8;

    /*The horizontal accuracy is smaller than 30 meter*/
    public static final int MAV_ODID_HOR_ACC_30_METER = 9;

    /*The horizontal accuracy is smaller than 10 meters*/
    public static final int MAV_ODID_HOR_ACC_10_METER = 10;

    /*The horizontal accuracy is smaller than 3 meters*/
    public static final int MAV_ODID_HOR_ACC_3_METER = 11;

    /*The horizontal accuracy is smaller than 1 meter*/
    public static final int MAV_ODID_HOR_ACC_1_METER = 12;
}
