/*
 * Defines the gripper action codes: 0 releases and 1 grabs.
 */
package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

public final class GripperActions {

	/** @brief 释放抓手 */
	public static final int GRIPPER_ACTION_RELEASE = 0;

	/** @brief 抓取 */
	public static final int GRIPPER_ACTION_GRAB = 1;

	/**
	 * Throws even via reflection, so no instance can exist.
	 */
	private GripperActions() {
		throw new AssertionError();
	}

}
