package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Defines how motor test order is specified.
 */
public final class MotorTestOrder {

    /**
     * DEFAULT (0) leaves the ordering to the autopilot, so the motor number sent with it follows
     * the vehicle's own scheme.
     */
    public static final int MOTOR_TEST_ORDER_DEFAULT = 0; // default autopilot motor test method
    /**
     * SEQUENCE and BOARD number the same motors differently. Motor 1 is the first in the test
     * sequence under SEQUENCE, but the output labelled 1 under BOARD, which can be another
     * physical motor.
     */
    public static final int MOTOR_TEST_ORDER_SEQUENCE = 1; // motor numbers
                                                           // are
                                                           // specified
                                                           // as
                                                           // their
                                                           // index
                                                           // in
                                                           // a
                                                           // sequence
    public static final int MOTOR_TEST_ORDER_BOARD = 2; // motor
                                                        // numbers
                                                        // are
                                                        // specified
                                                        // as
                                                        // the
                                                        // output
                                                        // as
                                                        // labeled
                                                        // on
                                                        // the
                                                        // board

    private MotorTestOrder() {
        throw new AssertionError();
    }
}
