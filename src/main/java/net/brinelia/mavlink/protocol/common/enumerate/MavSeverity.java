package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Indicates the severity level, generally used for status messages to indicate their relative urgency.
 */
public final class MavSeverity {

    /**
     * A lower number is more urgent: 0 is the most severe and 7 the least. A filter that keeps
     * messages at a given level or worse therefore tests value <= level.
     */
    public static final int MAV_SEVERITY_EMERGENCY = 0; // println with this value if the system is unusable
    public static final int MAV_SEVERITY_ALERT = 1; // println with this value if a user must take action immediately
    public static final int MAV_SEVERITY_CRITICAL = 2; // println with this value if the system is in a critical condition
    public static final int MAV_SEVERITY_ERROR = 3; // println with this value if the system is in an error state
    public static final int MAV_SEVERITY_WARNING = 4; // println with this value if unexpected behaviour has happened internally
    public static final int MAV_SEVERITY_NOTICE = 5; // println with this value if unusual but expected behaviour has happened internally
    public static final int MAV_SEVERITY_INFO = 6; // println with this value for normal activity flow
    public static final int MAV_SEVERITY_DEBUG = 7; // println with this value to contain debugging information

    private MavSeverity() {
        throw new AssertionError();
    }
}
