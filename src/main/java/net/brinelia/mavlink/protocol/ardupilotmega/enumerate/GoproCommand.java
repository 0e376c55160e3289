package net.brinelia.mavlink.protocol.ardupilotmega.enumerate;

/**
 * Command ids run 0–16. Most settings take their values from the matching class in this package.
 * For example, PROTUNE_GAIN uses GoproProtuneGain (0–4 for ISO 400–6400), and CHARGING uses
 * GoproCharging.
 */
public final class GoproCommand {

	/** @brief 相机电源开关设置。 */
	public static final int GOPRO_COMMAND_POWER = 0;

	/** @brief 相机捕获模式设置。 */
	public static final int GOPRO_COMMAND_CAPTURE_MODE = 1;

	/** @brief 相机快门设置。 */
	public static final int GOPRO_COMMAND_SHUTTER = 2;

	/** @brief 相机电池电压。 */
	public static final int GOPRO_COMMAND_BATTERY = 3;

	/** @brief 相机型号。 */
	public static final int GOPRO_COMMAND_MODEL = 4;

	/** @brief 视频设置 (视频分辨率、帧速率、视野)。 */
	public static final int GOPRO_COMMAND_VIDEO_SETTINGS = 5;

	/** @brief 低光模式。 */
	public static final int GOPRO_COMMAND_LOW_LIGHT = 6;

	/** @brief 照片分辨率设置。 */
	public static final int GOPRO_COMMAND_PHOTO_RESOLUTION = 7;

	/** @brief 照片连拍速率设置。 */
	public static final int GOPRO_COMMAND_PHOTO_BURST_RATE = 8;

	/** @brief Protune 模式（是/否）。 */
	public static final int GOPRO_COMMAND_PROTUNE = 9;

	/** @brief Protune 白平衡设置（自动、3000K、5500K、6500K、Raw）。 */
	public static final int GOPRO_COMMAND_PROTUNE_WHITE_BALANCE = 10;

	/** @brief Protune 颜色（标准、中性）。 */
	public static final int GOPRO_COMMAND_PROTUNE_COLOUR = 11;

	/** @brief Protune 增益设置（ISO 400 到 6400）。 */
	public static final int GOPRO_COMMAND_PROTUNE_GAIN = 12;

	/** @brief Protune 锐度设置（Low、Medium、High）。 */
	public static final int GOPRO_COMMAND_PROTUNE_SHARPNESS = 13;

	/** @brief Protune 曝光设置（从 -5.0 EV 到 +5.0 EV）。 */
	public static final int GOPRO_COMMAND_PROTUNE_EXPOSURE = 14;

	/** @brief 相机时间设置。 */
	public static final int GOPRO_COMMAND_TIME = 15;

	/** @brief 相机充电设置。0=充电禁用，1=充电启用。 */
	public static final int GOPRO_COMMAND_CHARGING = 16;

	/**
	 * Throwing AssertionError also stops construction through reflection.
	 */
	private GoproCommand() {
		throw new AssertionError();
	}

}
