package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * The Mavlink enumerate data type definition.
 * All fields are declared as int instead of enum.
 */
@SuppressWarnings({"checkstyle:MagicNumber", "checkstyle:MultipleStringLiterals",
        "checkstyle:FinalClass"})
public final class MavCollisionThreatLevel {
    // Not a threat
    public static final int MAV_COLLISION_THREAT_LEVEL_NONE = 0;
    // Craft is mildly concerned about this threat
    public static final int MAV_COLLISION_THREAT_LEVEL_LOW = 1;
    // Craft is panicking, and may take actions to avoid threat
    public static final int MAV_COLLISION_THREAT_LEVEL_HIGH = 2;

    // Constants only, and construction always throws. Severity rises with the number, from 0
    // (none) to 2 (high), so numeric comparison orders threat levels.
    private MavCollisionThreatLevel() {
        throw new AssertionError();
    }
}
