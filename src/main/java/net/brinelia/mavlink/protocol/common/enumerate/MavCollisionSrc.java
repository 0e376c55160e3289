package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * The Mavlink enumerate data type definition.
 * All fields are declared as int instead of enum.
 */
@SuppressWarnings({"checkstyle:MagicNumber", "checkstyle:MultipleStringLiterals",
        "checkstyle:FinalClass"})
public final class MavCollisionSrc {
    // ID field references ADSB_VEHICLE packets
    public static final int MAV_COLLISION_SRC_ADSB = 0;
    // ID field references MAVLink SRC ID
    public static final int MAV_COLLISION_SRC_MAVLINK_GPS_GLOBAL_INT = 1;

    // Constants only, and construction always throws. Just two sources are defined, 0 and 1.
    private MavCollisionSrc() {
        throw new AssertionError();
    }
}
