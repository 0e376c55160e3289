package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumeration of VTOL states */
public final class MavVtolState {

	/**
	 * 0 means the vehicle is not a VTOL at all, rather than a flight phase. The transitions (1, 2)
	 * sit between the steady states MC (3) and FW (4).
	 */
	public static final int MAV_VTOL_STATE_UNDEFINED = 0; // MAV is not configured as VTOL
	public static final int MAV_VTOL_STATE_TRANSITION_TO_FW = 1; // VTOL is in transition from multicopter to
																	// fixed-wing
	public static final int MAV_VTOL_STATE_TRANSITION_TO_MC = 2; // VTOL is in transition from fixed-wing to
																	// multicopter
	public static final int MAV_VTOL_STATE_MC = 3; // VTOL is in multicopter state
	public static final int MAV_VTOL_STATE_FW = 4; // VTOL is in fixed-wing state

	private MavVtolState() {
		throw new AssertionError();
	}
}
