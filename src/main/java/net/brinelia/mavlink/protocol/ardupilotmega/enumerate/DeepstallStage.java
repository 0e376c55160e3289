package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Stage codes run 0–6 with no gaps, listed from flying to the landing point through to touchdown.
 */
public final class DeepstallStage {

	/** @brief 飞到着陆点 */
	public static final int DEEPSTALL_STAGE_FLY_TO_LANDING = 0;

	/** @brief 估计风力 */
	public static final int DEEPSTALL_STAGE_ESTIMATE_WIND = 1;

	/** @brief 等待脱离 */
	public static final int DEEPSTALL_STAGE_WAIT_FOR_BREAKOUT = 2;

	/** @brief 飞往着陆弧 */
	public static final int DEEPSTALL_STAGE_FLY_TO_ARC = 3;

	/** @brief 在着陆弧线上盘旋 */
	public static final int DEEPSTALL_STAGE_ARC = 4;

	/** @brief 进近 */
	public static final int DEEPSTALL_STAGE_APPROACH = 5;

	/** @brief 着陆 */
	public static final int DEEPSTALL_STAGE_LAND = 6;

	private DeepstallStage() {
		throw new AssertionError();
	}

}
