package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * For codes 1 to 15 the accuracy is code x 0.1 s, so 7 means 0.7 s and 15 means 1.5 s. 0 means
 * unknown, not zero error. The largest code, 15, fits in four bits. Unlike the distance accuracy
 * codes, a larger code here means a looser bound.
 */
public final class MavOdidTimeAcc {

    private MavOdidTimeAcc() {
        throw new AssertionError();
    }

    /*The timestamp accuracy is unknown*/
    public static final int MAV_ODID_TIME_ACC_UNKNOWN = 0;

    /*The timestamp accuracy is 0.1 second*/
    public static final int MAV_ODID_TIME_ACC_0_1_SECOND = 1;

    /*The timestamp accuracy is 0.2 second*/
    public static final int MAV_ODID_TIME_ACC_0_2_SECOND = 2;

    /*The timestamp accuracy is 0.3 second*/
    public static final int MAV_ODID_TIME_ACC_0_3_SECOND = 3;

    /*The timestamp accuracy is 0.4 second*/
    public static final int MAV_ODID_TIME_ACC_0_4_SECOND = 4;

    /*The timestamp accuracy is 0.5 second*/
    public static final int MAV_ODID_TIME_ACC_0_5_SECOND = 5;

    /*The timestamp accuracy is 0.6 second*/
    public static final int MAV_ODID_TIME_ACC_0_6_SECOND = 6;

    /*The timestamp accuracy is 0.7 second*/
    public static final int MAV_ODID_TIME_ACC_0_7_SECOND = 7;

    /*The timestamp accuracy is 0.8 second*/
    public static final int MAV_ODID_TIME_ACC_0_8_SECOND = 8;

    /*The timestamp accuracy is 0.9 second*/
    public static final int MAV_ODID_TIME_ACC_0_9_SECOND = 9;

    /*The timestamp accuracy is 1.0 second*/
    public static final int MAV_ODID_TIME_ACC_1_0_SECOND = 10;

    /*The timestamp accuracy is 1.1 second*/
    public static final int MAV_ODID_TIME_ACC_1_1_SECOND = 11;

    /*The timestamp accuracy is 1.2 second*/
    public static final int MAV_ODID_TIME_ACC_1_2_SECOND = 12;

    /*The timestamp accuracy is 1.3 second*/
    public static final int MAV_ODID_TIME_ACC_1_3_SECOND = 13;

    /*The timestamp accuracy is 1.4 second*/
    public static final int MAV_ODID_TIME_ACC_1_4_SECOND = 14;

    /*The timestamp accuracy is 1.5 second*/
    public static final int MAV_ODID_TIME_ACC_1_5_SECOND = 15;
}
