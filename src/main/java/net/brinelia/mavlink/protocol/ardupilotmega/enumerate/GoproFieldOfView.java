/*
 * Defines int codes for the camera's field of view, from 0 (widest) to 2 (narrowest), so a larger
 * code means a narrower view.
 */
package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

public final class GoproFieldOfView {

	/** @brief 0=最大视野 */
	public static final int GOPRO_FIELD_OF_VIEW_WIDE = 0;

	/** @brief 1=中等视野 */
	public static final int GOPRO_FIELD_OF_VIEW_MEDIUM = 1;

	/** @brief 2=狭窄视野 */
	public static final int GOPRO_FIELD_OF_VIEW_NARROW = 2;

	private GoproFieldOfView() {
		throw new AssertionError();
	}

}
