/*
 * Runs one HEVC MediaCodec decoder in asynchronous mode and renders decoded frames onto the
 * surface of a SurfaceHolder. Control arrives through handleMessage. Start stores the holder and
 * configures the codec, and stop releases the codec. Reset and reconfigure drop queued data and
 * restart the codec. NAL unit messages go into the callback's blocking queue, but only while the
 * status is EXECUTING. The codec's callback thread drains that queue in onInputBufferAvailable and
 * gives each buffer a presentation time built from the terminal and receive timestamps. Rendering
 * is then scheduled a fixed delay later. The status and timing fields are volatile because both
 * threads read them.
 */
package net.brinelia.cuavgs.module.video.processor;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.brinelia.cuavgs.base.BaseHandlerThread;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.video.hevc.FrameType;
import net.brinelia.cuavgs.module.video.hevc.NalUnit;
import net.brinelia.cuavgs.utils.ToastUtil;

/**
 * 视频解码和渲染线程的处理类
 */
public final class VideoDecoderThreadHandler extends BaseHandlerThread {
    private static final String TAG = "VideoDecoderThreadHandler";

    /**
     * Frame rate hint written into the MediaFormat; the actual output pacing comes from the
     * per-buffer presentation times instead.
     */
    private static final int FRAME_RATE = 30;

    /**
     * 添加单个NalUnit
     * <p>Object: {@link NalUnit}
     */
    public static final int MESSAGE_WHAT_NAL_UNIT = 1;

    /**
     * Object: a List of NalUnit, each enqueued in list order.
     */
    public static final int MESSAGE_WHAT_NAL_UNIT_LIST = 2;

    /**
     * Object: the SurfaceHolder whose surface receives the decoded frames.
     */
    public static final int MESSAGE_WHAT_START_DECODE_AND_RENDER = 129;

    public static final int MESSAGE_WHAT_STOP_DECODE_AND_RENDER = 130;

    /**
     * Clears queued units and timing and, if the codec is executing, restarts it.
     */
    public static final int MESSAGE_WHAT_RESET = 131;

    private static final int MESSAGE_WHAT_RECONFIGURE = 132;

    private final MediaCodecCallback mediaCodecCallback = new MediaCodecCallback();

    /**
     * True only between a successful createDecoderByType and release; every method that touches
     * mediaCodec checks it first.
     */
    private boolean mediaCodecInitialized = false;

    private MediaCodec mediaCodec;

    private SurfaceHolder surfaceHolder;

    /**
     * Written on the handler thread and read by the codec callback thread, hence volatile; NAL
     * unit messages are dropped unless it is EXECUTING.
     */
    private volatile MediaCodecStatus mediaCodecStatus = MediaCodecStatus.UNINITIALIZED;

    private VideoDecoderThreadHandler() {
        super(TAG);
    }

    /**
     * 获取单例对象.
     *
     * @return VideoDecoderThreadHandler
     */
    public static VideoDecoderThreadHandler getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Always reports the message as handled, including unknown what codes, which are only logged.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_WHAT_START_DECODE_AND_RENDER:
                startDecodeAndRender((SurfaceHolder) msg.obj);
                break;
            case MESSAGE_WHAT_STOP_DECODE_AND_RENDER:
                stopDecodeAndRender();
                break;
            case MESSAGE_WHAT_RESET:
                reset();
                break;
            case MESSAGE_WHAT_RECONFIGURE:
                reconfigureMediaCodec();
                break;
            case MESSAGE_WHAT_NAL_UNIT:
                // Units arriving before start or after stop are dropped rather than buffered, so a
                // new session begins with an empty queue.
                if (mediaCodecStatus != MediaCodecStatus.EXECUTING) {
                    break;
                }
                NalUnit nalUnit = (NalUnit) msg.obj;
                mediaCodecCallback.addNalUnit(nalUnit);
                break;
            case MESSAGE_WHAT_NAL_UNIT_LIST:
                if (mediaCodecStatus != MediaCodecStatus.EXECUTING) {
                    break;
                }
                List<NalUnit> list = (List<NalUnit>) msg.obj;
                list.forEach(mediaCodecCallback::addNalUnit);
                break;
            default:
                Logger.w(TAG, "Unsupported message: [{}]", msg.what);
                break;
        }
        return true;
    }

    /**
     * 初始化MediaCodec.
     */
    private void initMediaCodec() {
        // Idempotent; after a failed creation the flag stays false, so the next configure tries
        // creation again and returns early if it fails.
        if (mediaCodecInitialized) {
            return;
        }
        try {
            mediaCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
            mediaCodecInitialized = true;
        } catch (IOException e) {
            Logger.e(TAG, "Init mediaCodec failed.", e);
            ToastUtil.showShortToast("Unsupported decode hevc");
        }
    }

    /**
     * 开始解码并渲染.
     */
    private void startDecodeAndRender(SurfaceHolder surfaceHolder) {
        /*
          记录surfaceHolder用于重新配置MediaCodec.
         */
        this.surfaceHolder = surfaceHolder;
        configureMediaCodec(surfaceHolder);
    }

    /**
     * 停止解码并渲染.
     */
    private void stopDecodeAndRender() {
        // Cleared first, so a reconfigure triggered later by a codec error finds no holder and
        // leaves the codec stopped.
        this.surfaceHolder = null;
        if (!this.mediaCodecInitialized) {
            return;
        }
        stopMediaCodec();
    }

    /**
     * 重置.
     */
    private void reset() {
        this.mediaCodecCallback.clear();
        // Restarting the codec also discards frames already inside the decoder, which clearing the
        // queue alone would not.
        if (this.mediaCodecStatus == MediaCodecStatus.EXECUTING) {
            reconfigureMediaCodec();
        }
    }

    /**
     * 重新配置MediaCodec.
     */
    private void reconfigureMediaCodec() {
        if (!this.mediaCodecInitialized) {
            return;
        }
        // Release and recreate: stopMediaCodec discards the codec, and configureMediaCodec creates
        // a new one for the stored holder.
        stopMediaCodec();
        configureMediaCodec(this.surfaceHolder);
    }

    /**
     * 配置MediaCodec
     */
    private void configureMediaCodec(SurfaceHolder surfaceHolder) {
        initMediaCodec();

        // Each guard returns silently when there is no decoder, the codec is already running,
        // there is no holder, or the surface is not valid yet; nothing retries later.
        if (!mediaCodecInitialized) {
            return;
        }
        if (this.mediaCodecStatus == MediaCodecStatus.EXECUTING) {
            return;
        }
        if (Objects.isNull(surfaceHolder)) {
            return;
        }
        Surface surface = surfaceHolder.getSurface();
        if (!surface.isValid()) {
            return;
        }

        // Gives the new session a fresh timing base, so the first unit accepted must again be an
        // intra picture.
        this.mediaCodecCallback.clear();
        Rect frame = surfaceHolder.getSurfaceFrame();
        // Width and height come from the surface frame, not from the stream; adaptive playback
        // lets the decoder follow resolution changes without a reconfigure.
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, frame.width(), frame.height());
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        // VBR
        mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
        mediaFormat.setFeatureEnabled(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback, true);

        // In asynchronous mode the callback must be set before configure; start then begins
        // offering input buffers to it.
        this.mediaCodec.setCallback(this.mediaCodecCallback);
        this.mediaCodec.configure(mediaFormat, surfaceHolder.getSurface(), null, 0);
        this.mediaCodecStatus = MediaCodecStatus.CONFIGURED;
        this.mediaCodec.start();
        this.mediaCodecStatus = MediaCodecStatus.EXECUTING;
    }

    /**
     * 停止MediaCodec
     */
    private void stopMediaCodec() {
        if (!this.mediaCodecInitialized) {
            return;
        }
        // The status is lowered before release, so NAL unit messages and the error handling stop
        // treating the codec as running, and the trailing reset only clears data instead of
        // reconfiguring.
        this.mediaCodecStatus = MediaCodecStatus.UNINITIALIZED;
        this.mediaCodec.release();
        this.mediaCodec = null;
        this.mediaCodecInitialized = false;
        reset();
    }

    /**
     * Queue between the handler thread, which offers units, and the codec's callback thread, which
     * polls them, plus the base that maps stream time to local presentation times.
     */
    private class MediaCodecCallback extends MediaCodec.Callback {
        /**
         * Poll timeout in ms, about one frame at 30 fps; when it expires, an empty buffer goes
         * back to the codec so the slot is not held.
         */
        private static final long INTERVAL_TIME = 33L;

        /**
         * 165 ms added to every presentation time when output is released, so frames are shown
         * that much later.
         */
        private static final long DEFAULT_DELAY_NS = 165000000L;

        private final BlockingQueue<NalUnit> nalUnitQueue = new LinkedBlockingQueue<>();

        // MediaCodec API使用的相对有效载荷的时间戳基准

        private volatile long baseReceiveTimestamp = -1L;

        /**
         * A value of -1 means no base yet; the first intra picture sets it, and clear resets it.
         */
        private volatile long baseTrmlTimestamp = -1L;

        private volatile long renderDelayNs = DEFAULT_DELAY_NS;

        @Override
        public void onInputBufferAvailable(MediaCodec codec, int index) {
            try {
                ByteBuffer byteBuffer = codec.getInputBuffer(index);
                // Queuing a buffer of size 0 hands the index back, so the codec offers it again.
                NalUnit nalUnit = this.nalUnitQueue.poll(INTERVAL_TIME, TimeUnit.MILLISECONDS);
                if (Objects.isNull(nalUnit)) {
                    // 放到MediaCodec的Queue
                    codec.queueInputBuffer(index, 0, 0, 0, 0);
                    return;
                }

                // Until a base exists, non-intra units are discarded by returning the buffer
                // empty, since they cannot be decoded without a preceding intra picture.
                if (this.baseReceiveTimestamp == -1) {
                    if (nalUnit.getFrameType() != FrameType.INTRA_PICTURE) {
                        codec.queueInputBuffer(index, 0, 0, 0, 0);
                        return;
                    }
                    updateBaseTimestamp(nalUnit);
                }
                // Rebase when the terminal clock goes backwards or jumps more than 1000 ahead.
                // Example: base 5000 and unit 6200 give delta 1200, so the unit becomes the new
                // base and its delta becomes 0.
                if (nalUnit.getTrmlTimestamp() < this.baseTrmlTimestamp || (nalUnit.getTrmlTimestamp() - this.baseTrmlTimestamp > 1000)) {
                    updateBaseTimestamp(nalUnit);
                }

                // Set only on first handling, in epoch ms, like the receive timestamps.
                if (nalUnit.getDecodeTimestamp() == 0) {
                    nalUnit.setDecodeTimestamp(System.currentTimeMillis());
                }

                ByteBuf byteBuf = nalUnit.getFrame();
                int remainSize = byteBuf.readableBytes();
                // A unit larger than the input buffer is dropped whole rather than split.
                if (remainSize > byteBuffer.remaining()) {
                    Logger.w(TAG, "NalUnit size [{}] exceeds input buffer [{}], dropped", remainSize, byteBuffer.remaining());
                    codec.queueInputBuffer(index, 0, 0, 0, 0);
                    return;
                }
                // The limit bounds readBytes, so exactly remainSize bytes are copied into the
                // codec buffer.
                byteBuffer.limit(byteBuffer.position() + remainSize);
                byteBuf.readBytes(byteBuffer);

                long presentationTimeUs = calcPresentationTimeUs(nalUnit);

                codec.queueInputBuffer(index, 0, remainSize, presentationTimeUs, 0);
            } catch (MediaCodec.CodecException codecException) {
                handleCodecException(codecException);
            } catch (InterruptedException | IllegalStateException ignored) {
            }
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
            // presentationTimeUs is in the System.nanoTime base, so multiplying by 1000 and adding
            // the delay gives the nanoTime at which releaseOutputBuffer shows the frame.
            long renderTimestampNs = info.presentationTimeUs * 1000L + this.renderDelayNs;
            try {
                codec.releaseOutputBuffer(index, renderTimestampNs);
            } catch (MediaCodec.CodecException codecException) {
                handleCodecException(codecException);
            } catch (IllegalStateException ignored) {
            }
        }

        @Override
        public void onError(MediaCodec codec, MediaCodec.CodecException e) {
            handleCodecException(e);
        }

        @Override
        public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
            Logger.d(TAG, "Codec Format Changed");
        }

        /**
         * 计算解码时间戳的相对PTS时间戳
         */
        private long calcPresentationTimeUs(NalUnit nalUnit) {
            // Example: base receive 10000, base trml 5000, unit trml 5100 and decode timestamp
            // 10120 give trmlDelta 100, renderTimestamp 10100 and decodeTime -20. The result is
            // the current time in microseconds minus 20000, so a unit handled late gets an earlier
            // time.
            long trmlDelta = nalUnit.getTrmlTimestamp() - this.baseTrmlTimestamp;
            // 渲染时间戳-解码时间戳=解码耗时
            long renderTimestamp = this.baseReceiveTimestamp + trmlDelta;
            long decodeTime = (renderTimestamp - nalUnit.getDecodeTimestamp());
            // 当前系统nano时间，转换成微秒+解码耗时微秒
            return (System.nanoTime() / 1000L) + decodeTime * 1000L;
        }

        private void handleCodecException(MediaCodec.CodecException codecException) {
            // Recoverable errors restart the codec and transient ones are only logged. Other
            // errors restart it only while it is EXECUTING, and marking ERROR first stops NAL
            // units from being queued meanwhile.
            if (codecException.isRecoverable()) {
                Logger.d(TAG, "Try to recover media codec");
                reconfigureMediaCodec();
            } else if (codecException.isTransient()) {
                Logger.d(TAG, "The decode hevc resource constraints, may be retried at a later time");
            } else if (mediaCodecStatus == MediaCodecStatus.EXECUTING) {
                Logger.e(TAG, "Decode hevc failed, errorCodec: [{}], diagnosticInfo: [{}]",
                        codecException.getErrorCode(), codecException.getDiagnosticInfo());
                mediaCodecStatus = MediaCodecStatus.ERROR;
                reconfigureMediaCodec();
            }
        }

        /**
         * 更新基准时间.
         */
        private void updateBaseTimestamp(NalUnit nalUnit) {
            this.baseReceiveTimestamp = nalUnit.getReceiveTimestamp();
            this.baseTrmlTimestamp = nalUnit.getTrmlTimestamp();
        }

        /**
         * 添加NalUnit.
         */
        public void addNalUnit(NalUnit nalUnit) {
            // The queue is unbounded, so offer does not block or fail; units pile up if the codec
            // stops requesting input.
            nalUnitQueue.offer(nalUnit);
        }

        /**
         * 清空数据.
         */
        public void clear() {
            // Returning every field to its initial value makes the next intra picture set a new
            // base.
            this.nalUnitQueue.clear();
            this.baseReceiveTimestamp = -1;
            this.baseTrmlTimestamp = -1;
            this.renderDelayNs = DEFAULT_DELAY_NS;
        }
    }

    /**
     * Holder idiom: the nested class is initialised on the first getInstance, which constructs,
     * starts and registers the instance once.
     */
    private static class Holder {
        private static final VideoDecoderThreadHandler INSTANCE;

        static {
            INSTANCE = new VideoDecoderThreadHandler();
            INSTANCE.start();
            INSTANCE.registerShutdownHook();
        }
    }

    /**
     * The code tests only for EXECUTING; the other values just mean the codec is not running.
     */
    private enum MediaCodecStatus {
        UNINITIALIZED, CONFIGURED, EXECUTING, ERROR,
    }
}
