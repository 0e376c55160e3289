/*
 * Groups the four navigation filter mode codes, 0 through 3, as int constants.
 */
package net.brinelia.mavlink.protocol.ualberta.enumerate;

/**
 * univ alberta enum
 */
public final class UalbertaNavMode {

	/**
	 * Filter mode
	 */
	public static final int NAV_AHRS_INIT = 0;
	public static final int NAV_AHRS = 1;
	public static final int NAV_INS_GPS_INIT = 2;
	public static final int NAV_INS_GPS = 3;

	/**
	 * Throwing here blocks every instance.
	 */
	private UalbertaNavMode() {
		throw new AssertionError();
	}
}
