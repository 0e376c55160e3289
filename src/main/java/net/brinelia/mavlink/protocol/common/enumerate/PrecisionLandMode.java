package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Precision land modes (used in MAV_CMD_NAV_LAND).
 */
public final class PrecisionLandMode {

    /**
     * Only DISABLED (0) skips the beacon. Both other modes fall back to a normal landing, so
     * REQUIRED does not abort when no beacon is found.
     */
    public static final int PRECISION_LAND_MODE_DISABLED = 0; // Normal (non-precision) landing.
    public static final int PRECISION_LAND_MODE_OPPORTUNISTIC = 1; // Use precision landing if beacon detected when
                                                                   // land command accepted, otherwise land normally.
    public static final int PRECISION_LAND_MODE_REQUIRED = 2; // Use precision landing, searching for beacon if not found
                                                              // when land command accepted (land normally if beacon
                                                              // cannot be found).
    private PrecisionLandMode() {
		throw new AssertionError();
	}
}
