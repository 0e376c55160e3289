package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * The Mavlink enumerate data type definition.
 * All fields are declared as int instead of enum.
 */
@SuppressWarnings({"checkstyle:MagicNumber", "checkstyle:MultipleStringLiterals",
        "checkstyle:HideUtilityClassConstructor", "checkstyle:FinalClass",
        "checkstyle:DeprecationHandler", "javadoc:AtclauseOrder"})
@Deprecated
public final class MavDataStream {
    // Enable all data streams
    public static final int MAV_DATA_STREAM_ALL = 0;
    // Raw sensor data stream
    public static final int MAV_DATA_STREAM_RAW_SENSORS = 1;
    // Extended status data stream
    public static final int MAV_DATA_STREAM_EXTENDED_STATUS = 2;
    // RC channels data stream
    public static final int MAV_DATA_STREAM_RC_CHANNELS = 3;
    // Raw controller data stream
    public static final int MAV_DATA_STREAM_RAW_CONTROLLER = 4;
    // Position data stream
    public static final int MAV_DATA_STREAM_POSITION = 6;
    // Dependent on the autopilot
    public static final int MAV_DATA_STREAM_EXTRA1 = 10;
    // Dependent on the autopilot
    public static final int MAV_DATA_STREAM_EXTRA2 = 11;
    // Dependent on the autopilot
    public static final int MAV_DATA_STREAM_EXTRA3 = 12;

    // The class is @Deprecated, so each use draws a compiler warning, but the constants keep their
    // values. Values 5 and 7 to 9 are absent, and ALL = 0 selects every stream rather than none.
    private MavDataStream() {
        throw new AssertionError();
    }
}
