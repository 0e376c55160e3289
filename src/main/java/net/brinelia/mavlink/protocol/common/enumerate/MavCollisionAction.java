package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * The Mavlink enumerate data type definition.
 * All fields are declared as int instead of enum.
 */
@SuppressWarnings({"checkstyle:MagicNumber", "checkstyle:MultipleStringLiterals",
        "checkstyle:FinalClass"})
public final class MavCollisionAction {
    // Ignore any potential collisions
    public static final int MAV_COLLISION_ACTION_NONE = 0;
    // Report potential collision
    public static final int MAV_COLLISION_ACTION_REPORT = 1;
    // Ascend or Descend to avoid threat
    public static final int MAV_COLLISION_ACTION_ASCEND_OR_DESCEND = 2;
    // Move horizontally to avoid threat
    public static final int MAV_COLLISION_ACTION_MOVE_HORIZONTALLY = 3;
    // Move perpendicular to the direction of the threat
    public static final int MAV_COLLISION_ACTION_MOVE_PERPENDICULAR = 4;
    // Aircraft to move towards its pre-programmed RTL point
    public static final int MAV_COLLISION_ACTION_RTL = 5;
    // Aircraft to hover
    public static final int MAV_COLLISION_ACTION_HOVER = 6;

    // Constants only, and construction always throws. Values 0 to 6 are contiguous, so a received
    // value outside that range matches no action here.
    private MavCollisionAction() {
        throw new AssertionError();
    }
}
