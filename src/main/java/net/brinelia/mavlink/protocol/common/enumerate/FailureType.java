package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Failure injection type.
 */
public final class FailureType {

    /** (0) No failure injected, used to reset a previous failure. */
    public static final int FAILURE_TYPE_OK = 0;

    /** (1) Sets unit off, so completely non-responsive. */
    public static final int FAILURE_TYPE_OFF = 1;

    /** (2) Unit is stuck e.g. keeps reporting the same value. */
    public static final int FAILURE_TYPE_STUCK = 2;

    /** (3) Unit is reporting complete garbage. */
    public static final int FAILURE_TYPE_GARBAGE = 3;

    /** (4) Unit is consistently wrong. */
    public static final int FAILURE_TYPE_WRONG = 4;

    /** (5) Unit is slow, so e.g. reporting at slower than expected rate. */
    public static final int FAILURE_TYPE_SLOW = 5;

    /** (6) Data of unit is delayed in time. */
    public static final int FAILURE_TYPE_DELAYED = 6;

    /** (7) Unit is sometimes working, sometimes not. */
    public static final int FAILURE_TYPE_INTERMITTENT = 7;

    /**
     * Holds constants only, so the constructor is private and throws AssertionError. These are
     * exclusive types compared with ==. The value 0 is used to clear a failure that was injected
     * earlier, not to describe one.
     */
    private FailureType() {
        throw new AssertionError();
    }
}
