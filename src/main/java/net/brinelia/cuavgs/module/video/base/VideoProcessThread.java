/*
 * Puts incoming RTP packets in sequence-number order on its own looper thread and assembles them
 * into complete frames for a consumer. It needs setBlockingQueue and startVideoProcess before
 * packets arrive through sendMessage. Each message adds the packet to a shared sorted list and
 * tries to cut one frame from its front. A frame is either one whole NAL packet or a gap-free run
 * of fragments from start to end sharing one send timestamp. Finished frames go to the blocking
 * queue, and groups that wait too long are discarded. A timer sends warnings when packets or
 * frames stop coming.
 */
package net.brinelia.cuavgs.module.video.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.bean.FlightMessage;

/**
 * @Description 视频处理线程 - 用于解析出RTP
 */
public final class VideoProcessThread extends HandlerThread implements Handler.Callback {

    private boolean isRun;

    /**
     * Each counts timer ticks that found the packet list or the frame queue empty, and resets
     * after its warning is sent.
     */
    private int countRtpNodeQueueNull;
    private int countBlockingQueueNull;

    private Handler workerHandler;

    //处理rtp队列结点
    private static Vector<RTPNode> rtpNodeQueue = new Vector<>();

    //最后被提取的序列号
    private volatile int lastSeq = -1;

    //最后被提取的RTPNode的发送时间戳
    private long minimumSendTimestamp = -1;

    //帧列表队列
    private LinkedBlockingQueue<RTPQueue> blockingQueue;

    public VideoProcessThread(String name) {
        super(name);
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        // The handler exists only once the looper is ready, and until then sendMessage drops
        // packets.
        workerHandler = new Handler(getLooper(), this);

    }

    @Override
    public boolean handleMessage(Message msg) {
        RTPNode rtpNode = (RTPNode) msg.obj;

        //如果当前帧的时间戳小于或等于最后被提取的帧的时间戳，则不处理
        if (minimumSendTimestamp != -1 && rtpNode.getSendTimestamp() <= minimumSendTimestamp){
            Logger.i("----","帧被过滤，时间戳小于等于最后被提取的帧的时间戳,mixSendTimestamp:{}, rtpNode: {}", minimumSendTimestamp, rtpNode.getSendTimestamp());
            return true;
        }

        //网络不好丢包情况
        if (rtpNodeQueue.size() >= VideoConstantData.NUMBER) {
            // After sorting, index 0 holds the lowest sequence number, so the oldest-numbered
            // packet is evicted.
            rtpNodeQueue.remove(0);
        }
        rtpNodeQueue.add(rtpNode);
        try {
            //使用插入排序
            twoInsertSort();
            extractVideoData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public final synchronized void clear() {
        rtpNodeQueue.clear();
    }

    /**
     * 改版二分插入
     */
    private void twoInsertSort() {
        int size = rtpNodeQueue.size();
        // Binary insertion sort over the whole list on each call. Usually only the newly appended
        // last entry is out of place, and equal numbers go right, so earlier entries do not move.
        // Example: for 5,7,9,6 the search for 6 ends with right 0, so 9 and 7 shift right and 6
        // lands at index 1, giving 5,6,7,9.
        for (int i = 0; i < size; i++) {
            RTPNode rtpNode = rtpNodeQueue.get(i);
            int left = 0;
            int right = i - 1;
            //折半查找
            while (left <= right) {
                //得到当前窗口的中间位置
                int middle = (left + right) / 2;
                if (rtpNode.getSequenceNum() < rtpNodeQueue.get(middle).getSequenceNum()) {
                    //比较插入项是在中点左边，还是右边
                    right = middle - 1;
                } else {
                    left = middle + 1;
                }
            }

            //折半查找后，left == right + 1 ，找到升序插入位置
            for (int j = i - 1; j > right; j--) {
                //整体右移，空出right+1的位置，让给x
                rtpNodeQueue.set(j + 1, rtpNodeQueue.get(j));
            }
            if (right + 1 != i) {
                //把x复制到左边空缺位置
                rtpNodeQueue.set(right + 1, rtpNode);
            }
        }
    }


    /**
     * 希尔排序
     */
    private void shellSort() {
        // Gaps halve from size/2 down to 1, and the final gap-1 pass is a plain insertion sort, so
        // the list ends fully sorted. Lists of fewer than two entries skip the loop.
        int size = rtpNodeQueue.size() / 2;
        while (size >= 1) {
            shellInsertSort(size);
            size = size / 2;
        }
    }


    /**
     * 直接插入排序 - 希尔排序
     *
     * @param h 步长
     */
    private void shellInsertSort(int h) {
        int size = rtpNodeQueue.size();
        int j;
        for (int i = h; i < size; i++) {
            RTPNode rtpNode = rtpNodeQueue.get(i);

            for (j = i - h; j >= 0; j -= h) {
                if (rtpNodeQueue.get(j).getSequenceNum() > rtpNode.getSequenceNum()) {
                    rtpNodeQueue.set(j + h, rtpNodeQueue.get(j));
                } else {
                    //元素不大于插入元素，不用后移
                    break;
                }
            }
            // After the inner loop, j is one gap below the free slot or below zero, so j + h is
            // where the node belongs.
            rtpNodeQueue.set(j + h, rtpNode);
        }
    }

    /**
     * 提取出完整的一帧
     *
     * @throws InterruptedException 放入阻塞队列时被中断
     */
    private void extractVideoData() throws InterruptedException {
        //rtpQueue因为个数少，使用链表形式可以
        RTPQueue rtpQueue = new RTPQueue();

        //对排序队列进行切片提取
        for (int i = 0; i < rtpNodeQueue.size(); i++) {
            // Only the front of the sorted list is examined. The walk stops at the first frame
            // boundary, so at most one frame is delivered per call and later frames wait until
            // earlier ones are delivered or discarded.
            RTPNode rtpNode = rtpNodeQueue.get(i);

            // 接收帧异常 - 0 时间中断现象   && 满足时间戳
            if (rtpQueue.size() != 0 && VideoUtils.checkNode(rtpQueue.getH265DatasQueue().get(rtpQueue.getH265DatasQueue().size() - 1), rtpNode) == false) {

                // The send timestamp changed before a fragment end was seen, so the collected
                // group is incomplete. It is removed only once it has waited past the time limit.
                if (checkIsDelete(rtpQueue)) {
                    Logger.i("NetVideoLog", "数据超时--帧不完整");
                }
                //序列号和时间戳不相等情况
                return;
            }


            //拿到完整帧
            if (rtpNode.getType() == RTPNode.H265Enum.NAL) {
                // A whole NAL packet that follows fragments with the same timestamp ends the walk
                // without delivering anything.
                if (rtpQueue.size() != 0) {
                    return;
                }
                //非分包帧处理
                rtpQueue.add(rtpNode);
                // A single packet is delivered only while it is within the time limit; once older,
                // it is removed instead.
                if (checkIsDelete(rtpQueue)) {
                    Logger.i("NetVideoLog", "数据超时--不分包帧");
                    return;
                } else {
                    lastSeq = rtpNode.getSequenceNum();
                    //将该NALU帧从队列移去（防止NALU重复提取）
                    rtpNodeQueue.removeAll(rtpQueue.getH265DatasQueue());
                    //定于最小时间戳
                    minimumSendTimestamp = rtpNode.getSendTimestamp();
                    //完整帧发到阻塞队列
                    blockingQueue.put(rtpQueue);
                    return;
                }
            } else if (rtpNode.getType() == RTPNode.H265Enum.FU_A_START) {
                // A second fragment start with the same timestamp ends the walk and leaves both
                // groups for later calls.
                if (rtpQueue.size() != 0) {
                    return;
                }
            }

            rtpQueue.add(rtpNode);


            if (rtpNode.getType() == RTPNode.H265Enum.FU_A_END) {
                // 检测是否超时
                if (checkIsDelete(rtpQueue) == true) {
                    Logger.i("NetVideoLog", "数据超时--分包帧");
                } else {
                    //判定是否完整。完整,加入解码队列。不完整,等待下次提取
                    if (VideoUtils.intactCheck(rtpQueue.getH265DatasQueue().get(0).getSequenceNum(), rtpNode.getSequenceNum(), rtpQueue.size())) {
                        lastSeq = rtpNode.getSequenceNum();
                        //将该分包帧从队列移去（防止分包帧重复提取）
                        rtpNodeQueue.removeAll(rtpQueue.getH265DatasQueue());

                        //定于最小时间戳
                        minimumSendTimestamp = rtpNode.getSendTimestamp();
                        //完整帧发到阻塞队列
                        blockingQueue.put(rtpQueue);
                    }
                }
                return;

            }

        }
    }

    /**
     * 检测帧是否被删除
     */
    private boolean checkIsDelete(RTPQueue rtpQueue) {
        List<RTPNode> rtpNodeList = rtpQueue.getH265DatasQueue();
        // Age is measured from the earliest receive time in the group. For example, earliest 1000
        // ms and now 1130 ms gives 130, which is past the 120 ms limit, so the group is removed.
        long receive = rtpNodeList.get(0).getReceiveTimestamp();
        //找到最小数据接收时间
        for (int j = 1, size = rtpNodeList.size(); j < size; j++) {
            receive = Math.min(receive, rtpNodeList.get(j).getReceiveTimestamp());
        }
        //滞留时间界限：类型64为240毫秒，其他为120毫秒
        long theoryTime = rtpNodeList.get(0).getH265VideoType() == 64 ? 240L : 120L;
        if (System.currentTimeMillis() - receive <= theoryTime) {
            return false;
        } else {
            // Advancing the minimum timestamp makes handleMessage drop late packets of the
            // discarded frame.
            minimumSendTimestamp = rtpNodeList.get(0).getSendTimestamp();
            return rtpNodeQueue.removeAll(rtpNodeList);
        }
    }

    private final Timer timer = new Timer();

    /***
     * 定时任务
     */
    private void iniTimer() {
        // Runs every 3 s on the timer's own thread, after a first 3 s delay. A warning goes out on
        // the tick where a counter is already above 3, which is the fifth counted empty tick. The
        // frame-queue counter resets whenever frames are present, but the packet counter resets
        // only after a warning.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (rtpNodeQueue.isEmpty()) {
                    if (countRtpNodeQueueNull > 3) {
                        FlightMessage.sendMessageToMainFlightToolbar(GsApplication.getContext().getString(R.string.noVideoDataNode), 5, false);
                        countRtpNodeQueueNull = 0;
                    } else {
                        countRtpNodeQueueNull++;
                    }
                }
                if (blockingQueue.isEmpty()) {
                    if (countBlockingQueueNull > 3) {
                        FlightMessage.sendMessageToMainFlightToolbar(GsApplication.getContext().getString(R.string.blockingQueueNull) + ",视频数据包数量：" + rtpNodeQueue.size(), 5, false);
                        countBlockingQueueNull = 0;
                    } else {
                        countBlockingQueueNull++;
                    }

                } else {
                    countBlockingQueueNull = 0;
                }

            }

        }, 3000, 3000);
    }

    /****************************************************************************************
     ************************************** 公有方法 *********************************************
     *****************************************************************************************/

    public final void setBlockingQueue(LinkedBlockingQueue<RTPQueue> blockingQueue) {
        this.blockingQueue = blockingQueue;
        // The timer starts here, so this must come before stopVideoProcess, because a cancelled
        // Timer rejects new tasks. Each call schedules one more task.
        iniTimer();
    }

    public final void sendMessage(RTPNode rtpNode) {
        if (workerHandler != null) {
            Message message = new Message();
            message.obj = rtpNode;
            if (workerHandler != null) {
                workerHandler.sendMessage(message);
            }
        }

    }

    public final void startVideoProcess() {
        // isRun stops start from running twice. After stopVideoProcess the thread has ended and
        // cannot be started again.
        if (!isRun) {
            isRun = true;
            super.start();
        }

    }

    public final void stopVideoProcess() {
        isRun = false;
        // Quitting the looper leaves pending packets unprocessed. Clearing the handler below makes
        // later sendMessage calls do nothing.
        super.quit();
        timer.cancel();
        workerHandler = null;

    }
}
