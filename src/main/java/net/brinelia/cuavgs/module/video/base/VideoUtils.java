/*
 * Static checks on packet sequence numbers and send timestamps used when assembling frames. They
 * test whether a packet directly follows the last extracted one, whether two packets share a
 * frame, whether a fragment run is complete, and how many numbers lie between two packets, all
 * with 16-bit wraparound.
 */
package net.brinelia.cuavgs.module.video.base;

/**
 * @Description 视频工具类
 */
public final class VideoUtils {
    public static final VideoUtils INSTANCE = new VideoUtils();

    private VideoUtils() {
    }

    /**
     * 检测视频数据是否异常
     *
     * @param rtpNode 当前结点
     * @param lastSeq 最后被提取的序列号
     */
    public static boolean checkVideoData(RTPNode rtpNode, int lastSeq) {

        int normalNal = 2;
        int vps_idr = 64;
        boolean isNormal = false;

        // Value 64 passes regardless of order, and value 2 passes only when it directly follows
        // lastSeq. Anything passes before the first extraction, when lastSeq is -1.
        if (rtpNode.getH265VideoType() == vps_idr) {
            isNormal = true;
            //关键帧不验证序列号
        } else if (rtpNode.getH265VideoType() == normalNal && nodeGap(lastSeq, rtpNode.getSequenceNum()) == 0) {
            isNormal = true;
        } else if (lastSeq == -1) {
            isNormal = true;
            //有可能因网络波动丢包
        } else {
            isNormal = false;
        }
        return isNormal;
    }

    /**
     * 判断是否改换台了
     */
    public static boolean checkNode(RTPNode rtpNode1, RTPNode rtpNode2) {
        if (rtpNode1.getSendTimestamp() != rtpNode2.getSendTimestamp()) {
            //时间戳不等切台了
            return false;
        }
        return true;
    }

    /**
     * 帧完整性检测
     *
     * @param start 分包序列的第一个序列号
     * @param end   分包序列的最后一个序列号
     * @param num   队列大小
     */
    public static boolean intactCheck(int start, int end, int num) {
        if (start == -1) {
            return false;
        }
        int count = 0;

        // A fragmented frame needs distinct start and end packets, so equal numbers fail.
        if (start == end) {
            return false;
        }
        if (start > end) {
            //带反转
            count = (65536 - 1 - start) + end + 2;
        } else {
            count = end - start + 1;
        }
        if (num != count) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取两个包之间序列号的差
     *
     * @param front 前一个
     * @param after 后一个
     */
    public static int nodeGap(int front, int after) {

        // Gives the count of sequence numbers missing between the two. For example, 10 and 11 give
        // 0, 65534 and 1 give 2, and equal values give -1.
        return after < front ? 65535 - front + after : after - front - 1;
    }
}
