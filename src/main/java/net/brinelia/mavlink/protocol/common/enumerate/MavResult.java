package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * 0 alone means accepted and executed. 5 marks work still running, and 1 to 4 are refusals or
 * failure.
 */
public final class MavResult {

    private MavResult() {
        throw new AssertionError();
    }

    /*Command ACCEPTED and EXECUTED*/
    public static final int MAV_RESULT_ACCEPTED = 0;

    /*Command TEMPORARY REJECTED/DENIED*/
    public static final int MAV_RESULT_TEMPORARILY_REJECTED = 1;

    /*Command PERMANENTLY DENIED*/
    public static final int MAV_RESULT_DENIED = 2;

    /*Command UNKNOWN/UNSUPPORTED*/
    public static final int MAV_RESULT_UNSUPPORTED = 3;

    /*Command executed, but failed*/
    public static final int MAV_RESULT_FAILED = 4;

    /*WIP: Command being executed*/
    public static final int MAV_RESULT_IN_PROGRESS = 5;
}
