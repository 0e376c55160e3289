/*
 * Groups the five autopilot mode codes, 0 through 4, as int constants.
 */
package net.brinelia.mavlink.protocol.ualberta.enumerate;

/**
 * univ alberta enum
 */
public final class UalbertaAutopilotMode {

	/**
	 * Pilot mode
	 */
	public static final int MODE_MANUAL_DIRECT = 0;
	public static final int MODE_MANUAL_SCALED = 1;
	public static final int MODE_AUTO_PID_ATT = 2;
	public static final int MODE_AUTO_PID_VEL = 3;
	public static final int MODE_AUTO_PID_POS = 4;

	/**
	 * Throws so no instance can exist, even when called through reflection.
	 */
	private UalbertaAutopilotMode() {
		throw new AssertionError();
	}
}
