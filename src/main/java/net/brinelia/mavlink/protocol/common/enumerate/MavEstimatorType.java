package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Int codes naming the source of an estimate. They are labels, not a ranking, so a larger value
 * does not mean a better estimate.
 */
public final class MavEstimatorType {

    /**
     * Throwing here stops creation even through reflection. The class only groups constants.
     */
    private MavEstimatorType() {
        throw new AssertionError();
    }

    /*Unknown type of the estimator.*/
    public static final int MAV_ESTIMATOR_TYPE_UNKNOWN = 0;

    /*This is a naive estimator without any real covariance feedback.*/
    public static final int MAV_ESTIMATOR_TYPE_NAIVE = 1;

    /*Computer vision based estimate. Might be up to scale.*/
    public static final int MAV_ESTIMATOR_TYPE_VISION = 2;

    /*Visual-inertial estimate.*/
    public static final int MAV_ESTIMATOR_TYPE_VIO = 3;

    /*Plain GPS estimate.*/
    public static final int MAV_ESTIMATOR_TYPE_GPS = 4;

    /*Estimator integrating GPS and inertial sensing.*/
    public static final int MAV_ESTIMATOR_TYPE_GPS_INS = 5;

    /*Estimate from external motion capturing system.*/
    public static final int MAV_ESTIMATOR_TYPE_MOCAP = 6;

    /*Estimator based on lidar sensor input.*/
    public static final int MAV_ESTIMATOR_TYPE_LIDAR = 7;

    /*Estimator on autopilot.*/
    public static final int MAV_ESTIMATOR_TYPE_AUTOPILOT = 8;
}
