package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Zero means success and 1 means failure, the reverse of a true-is-success boolean.
 */
public final class GoproRequestStatus {

	/** @brief Request was successful */
	public static final int GOPRO_REQUEST_SUCCESS = 0;

	/** @brief Request failed */
	public static final int GOPRO_REQUEST_FAILED = 1;

	private GoproRequestStatus() {
		throw new AssertionError();
	}

}
