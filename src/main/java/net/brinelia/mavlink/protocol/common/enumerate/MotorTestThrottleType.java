package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Defines how the throttle value is represented in a MAV_CMD_DO_MOTOR_TEST command.
 */
public final class MotorTestThrottleType {

    /**
     * The same throttle number means different things per type. For example, 50 is half throttle
     * as PERCENT but far below the usual 1000 to 2000 range as PWM.
     */
    public static final int MOTOR_TEST_THROTTLE_PERCENT = 0; // throttle as a percentage from 0 ~ 100
    public static final int MOTOR_TEST_THROTTLE_PWM = 1; // throttle as an absolute PWM value (normally in range of
                                                         // 1000~2000)
    public static final int MOTOR_TEST_THROTTLE_PILOT = 2; // throttle pass-through from pilot's transmitter
    public static final int MOTOR_TEST_COMPASS_CAL = 3; // per-motor compass calibration test

    private MotorTestThrottleType() {
        throw new AssertionError();
    }
}
