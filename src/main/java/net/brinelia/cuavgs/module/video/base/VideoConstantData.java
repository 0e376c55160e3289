/*
 * Holds fixed settings for the video pipeline: ports, server address, packet list capacity, buffer
 * length, frame rate and the HEVC MIME type.
 */
package net.brinelia.cuavgs.module.video.base;

public final class VideoConstantData {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private VideoConstantData() {
    }

    /**
     * 视频处理流
     */
    public static final int VideoPort = 14520;

    /**
     * 视频端口
     */
    public static final int VideoPort_ = 65512;

    /**
     * P2P服务器地址
     */
    public static final String P2PIP = "203.0.113.10";


    /**
     * 队列容量
     */
    public static final int NUMBER = 3000;

    public static final int BUF_LENGTH = 30000;

    /**
     * 帧频
     */
    public static final int FrameRate = 30;

    /**
     * 视频编码 MIME 类型
     */
    public static final String MIME_TYPE = "video/hevc";

}
