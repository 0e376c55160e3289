/*
 * Groups the three pilot mode codes, 0 through 2, as int constants.
 */
package net.brinelia.mavlink.protocol.ualberta.enumerate;

/**
 * univ alberta enum
 */
public final class UalbertaPilotMode {

	/**
	 * Pilot mode
	 */
	public static final int PILOT_MANUAL = 0;
	public static final int PILOT_AUTO = 1;
	public static final int PILOT_ROTO = 2;

	/**
	 * Throwing here blocks any instance.
	 */
	private UalbertaPilotMode() {
		throw new AssertionError();
	}
}
