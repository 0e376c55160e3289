/*
 * Shows the live video stream for the selected terminal and drives its start and stop. When the
 * surface is created, the holder goes to a shared decoder handler and a quality inquiry goes out
 * over the As101 client. If the camera is connected, a transport request follows at that quality,
 * and destroying the surface sends a stop request and a second decoder message. Incoming
 * As102Body0x80c1 packets arrive through a processor registered per view, are decoded as RTP and
 * queued to a shared HEVC handler, and their timestamps feed a smoothed jitter estimate. A
 * one-second timer reports and resets the peak jitter on the flight toolbar, and layout callbacks
 * switch the surface between full width and a 16:9 width.
 */
package net.brinelia.cuavgs.module.video.ui;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b3;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b3;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x00c6;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c6;
import net.brinelia.cdlt.codec.as102.body.transmission.As102Body0x80c1;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.type.video.CameraStateEnum;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;
import net.brinelia.cdlt.codec.type.video.VideoQualitySetResultEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as102.As102ClientContext;
import net.brinelia.cuavgs.databinding.VideoFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.flight.ui.FlightToolbarFragment;
import net.brinelia.cuavgs.module.flight.view.MainFlightLayout;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.video.constant.VideoEnum;
import net.brinelia.cuavgs.module.video.hevc.HevcPacketThreadHandler;
import net.brinelia.cuavgs.module.video.processor.VideoDecoderThreadHandler;
import net.brinelia.cuavgs.module.video.rtp.RtpDecoder;
import net.brinelia.cuavgs.module.video.rtp.RtpMessage;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.StringUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

public final class VideoFragment extends BaseFragment<VideoFragmentBinding> implements SurfaceHolder.Callback, MainFlightLayout.OnCutViewFinishListenter {

    private static final String TAG = "VideoFragment";

    /**
     * Guards the one-time fetch of the two static handler singletons below; once fetched they live
     * for the process and are shared by every instance of this fragment.
     */
    private static final AtomicBoolean HANDLER_INITIALIZED = new AtomicBoolean();
    private static VideoDecoderThreadHandler videoDecoderThreadHandler;
    private static HevcPacketThreadHandler hevcPacketProcessorHandler;
    /**
     * Width in pixels for a 16:9 surface at the full display height, computed once in
     * initDataBindingProperties and applied only when the video sits in the layout's slot 1.
     */
    private int surfaceViewWeight = 0;
    /**
     * Kept so later width changes reuse the same params object; stays null if the view had no
     * layout params, in which case width changes are skipped.
     */
    private FrameLayout.LayoutParams surfaceViewLayoutParams = null;
    private MainFlightLayout mainFlightLayout;
    private Sp flightConfigSp;
    /**
     * Set once the activity reports video support; jitter is only computed while this is true.
     */
    private boolean supportVideo;
    // 抖动时间动作记录
    private long rtpLastSendTime;
    /**
     * Receive time of the previous packet from System.currentTimeMillis, paired with
     * rtpLastSendTime for the next jitter step.
     */
    private long rtpLastReceiveTime;
    // 抖动时间
    private double rtpJitter;
    /**
     * Peak of rtpJitter since the last timer tick; the packet callback raises it and
     * fluctuationTask reads and clears it, both under this fragment's monitor.
     */
    private double rtpMaxJitter;
    /**
     * Timer whose background thread runs fluctuationTask; cancelled and nulled in onDestroyHandle.
     */
    private Timer mTimer = new Timer();

    /**
     * Called at the start of surfaceCreated; compareAndSet lets only one caller fetch the
     * singletons even if two race.
     */
    private static void initHandler() {

        if (HANDLER_INITIALIZED.compareAndSet(false, true)) {

            videoDecoderThreadHandler = VideoDecoderThreadHandler.getInstance();
            hevcPacketProcessorHandler = HevcPacketThreadHandler.getInstance();

        }
    }


    @Override
    public void onResumeEach() {
        super.onResumeEach();
        ((VideoFragmentBinding) requireBinding()).surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void onPauseHandle() {
        super.onPauseHandle();

    }

    /**
     * Keeps fluctuationTask from being scheduled twice when onStartEach runs again, since a
     * TimerTask may be scheduled only once.
     */
    private boolean mTimerStart;

    @Override
    public void onStartEach() {
        super.onStartEach();

        Logger.i(TAG, "onStartEach");

        // Assumes the host activity is FlightActivity; the cast throws otherwise.
        mainFlightLayout = ((FlightActivity) requireActivity()).getMainFlightLayout();

        if (mainFlightLayout != null) {
            mainFlightLayout.setOnCutViewFinishListenter(this);
        }

        // Jitter tracking and the timer start only when video is supported: the first report comes
        // after one second, then one every second.
        if (FlightActivity.INSTANCE.isSupportVideo()) {
            supportVideo = true;
            if (!mTimerStart) {
                mTimerStart = true;
                mTimer.schedule(fluctuationTask, 1000, 1000);
            }
        }
    }

    @Override
    public void onStopHandle() {
        super.onStopHandle();

        Logger.i(TAG, "onStopHandle");

        SurfaceView surfaceView = requireBinding().surfaceView;
        surfaceView.getHolder().removeCallback(this);
    }

    @Override
    public void onDestroyHandle() {
        Logger.i(TAG, "onDestroyHandle");
        super.onDestroyHandle();
        // Cancels the task and the timer so the timer thread ends and posts no more toolbar
        // updates; purge drops cancelled tasks from the queue.
        if(fluctuationTask!=null){
            fluctuationTask.cancel();
            fluctuationTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    @Override
    public void onDestroyViewHandle() {
        super.onDestroyViewHandle();
        // The video processor is added with each view (registerVideoProcessor), so it goes with
        // the view; the application-wide factory would otherwise keep this fragment.
        GsApplication.getApplication().getAs102ServiceContext().getMsgProcessorFactory().removeProcessor(As102Body0x80c1.class);
    }

    @Override
    protected void initDataBindingProperties(VideoFragmentBinding binding) {
        super.initDataBindingProperties(binding);

        DisplayMetrics display = getDisplayMetrics();

        // surfaceView 肯定是 16：9 ，所以改成同比例变化
        surfaceViewWeight = (int) (display.heightPixels * (16 / 9.0));

        surfaceViewLayoutParams = (FrameLayout.LayoutParams) binding.surfaceView.getLayoutParams();

        if (surfaceViewLayoutParams != null) {

            // Starts centred at full width; onCutViewFinish later switches between this width and
            // surfaceViewWeight.
            surfaceViewLayoutParams.gravity = Gravity.CENTER;
            surfaceViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.surfaceView.setLayoutParams(surfaceViewLayoutParams);
        }

        binding.surfaceView.setZOrderOnTop(true);
        iniPhotoGraphyFragment();

        binding.surfaceView.setZOrderMediaOverlay(true);

        flightConfigSp = SpHelper.getFlightConfigSp(requireContext());

        registerVideoProcessor();
    }

    /**
     * Routes As102Body0x80c1 messages received by the application-wide As102 service context to
     * processorAs101Body0x80C1 on this instance.
     */
    private void registerVideoProcessor() {
        GsApplication.getApplication()
                .getAs102ServiceContext()
                .getMsgProcessorFactory()
                .addProcessor(As102Body0x80c1.class, this::processorAs101Body0x80C1);
    }

    @Override
    protected void initDataBindingListener(VideoFragmentBinding binding) {
        super.initDataBindingListener(binding);

        binding.rollSwitch.setOnClickListener(view -> ((FlightActivity) requireActivity()).changeView());

        // Tapping the video while it is in slot 0 asks the layout to maximise it; in any other
        // slot the tap does nothing.
        binding.videoRootLayout.setOnClickListener(view -> {
            if (mainFlightLayout.getViewType(0) == BaseMapFragment.ViewType.Video) {
                mainFlightLayout.MaxView();
            }
        });
    }

    @Override
    public void onCutViewFinish() {

        VideoFragmentBinding binding = requireBinding();
        if (mainFlightLayout.getViewType(1) == BaseMapFragment.ViewType.Video) {

            if (surfaceViewLayoutParams != null) {
                surfaceViewLayoutParams.gravity = Gravity.CENTER;
                surfaceViewLayoutParams.width = surfaceViewWeight;
                binding.surfaceView.setLayoutParams(surfaceViewLayoutParams);
            }

            AnimationUtils.isVisibility(binding.rollSwitch, View.GONE);

        } else {

            if (surfaceViewLayoutParams != null) {

                surfaceViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.surfaceView.setLayoutParams(surfaceViewLayoutParams);
            }

            AnimationUtils.isVisibility(binding.rollSwitch, View.VISIBLE);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        initHandler();

        videoDecoderThreadHandler.sendMessage(129, holder);

        if (!Objects.isNull(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid())) {

            inquireVideoQuality();

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Sends the stop request for the selected terminal first, then decoder message 130, which
     * carries no holder.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        closeVideo();

        videoDecoderThreadHandler.sendMessage(130);
    }

    /**
     * Puts a new VideoControlFragment into videoOtherLayout; replace removes any fragment already
     * in that container, so rebinding the view does not stack copies.
     */
    private void iniPhotoGraphyFragment() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // 开启事务
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // 替换
        transaction.replace(R.id.videoOtherLayout, new VideoControlFragment(), "javaClass");
        transaction.commit();
    }

    /**
     * Handles one As102Body0x80c1 video packet. A packet for a terminal other than the selected
     * one triggers a stop request for that terminal and is dropped. Otherwise the payload and
     * timestamp are decoded by RtpDecoder and queued to the HEVC handler as message 1. Decode
     * errors are only logged, so one bad packet does not end the stream. Always returns null.
     */
    private Object processorAs101Body0x80C1(As102ClientContext context, Message<As102Body0x80c1> message, As102Body0x80c1 body0x80c) {

        if (!Objects.equals(context.getServiceContext().getSelectedTrmlCid(), body0x80c.getTrmlCidString())) {

            closeVideo(body0x80c.getTrmlCidString());
            return null;
        }

        // The handler is null until some surface has been created; in that case the selected
        // terminal's video is stopped instead.
        if (Objects.nonNull(hevcPacketProcessorHandler)) {

            try {

                final RtpMessage rtpMessage = RtpDecoder.decode(body0x80c.getVideoData().getData(), body0x80c.getTimestamp());

                hevcPacketProcessorHandler.sendMessage(1, rtpMessage);

            } catch (Exception exception) {

                Logger.e(TAG, "Process rtp causes an exception.", exception);
            }

        } else {

            closeVideo();
        }

        // 计算抖动时间
        if (supportVideo) {
            // Each packet compares its receive gap with its send gap: D = (now - last receive) -
            // (send time - last send), and the estimate moves one sixteenth of the way toward |D|.
            // For example, from a jitter of 0, a receive gap of 50 and a send gap of 40 give D =
            // 10 and a new jitter of 0.625. The first packet only seeds the previous values,
            // because rtpLastSendTime is still 0.
            long currentTime = System.currentTimeMillis();
            long sendTime = body0x80c.getTimestamp();
            if (rtpLastSendTime != 0) {
                long timeDifference = (currentTime - rtpLastReceiveTime) - (sendTime - rtpLastSendTime);
                rtpJitter += (Math.abs(timeDifference) - rtpJitter) / 16;
                // Lock shared with fluctuationTask, which reads and clears rtpMaxJitter on the
                // timer thread.
                synchronized (this) {
                    if (rtpMaxJitter < rtpJitter) {
                        rtpMaxJitter = rtpJitter;
                    }
                }
            }
            rtpLastSendTime = sendTime;
            rtpLastReceiveTime = currentTime;
        }
        return null;
    }

    /**
     * Asks the As101 client for the state and quality of camera channel 0 on the selected
     * terminal. A connected camera leads straight to requestVideo with the reported quality, and
     * any other state shows a toast from cameraStatusChange. Timeouts are ignored and failures
     * only logged, and with no As101 client nothing is sent.
     */
    private void inquireVideoQuality() {
        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();

        if (!Objects.isNull(as101ClientContext)) {
            as101ClientContext.request(

                            new As101Body0x00b3().setTrmlCid(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid()).setCameraChannel(0),

                            As101Body0x80b3.class,
                            (context, message, message_body) -> {

                                if (message_body.getCameraStateEnum() == CameraStateEnum.CAMERA_STATE_CONNECTED) {

                                    requestVideo(message_body.getVideoQualityEnum());
                                    Logger.d(TAG, "0x00b3 查询视频质量：{}", message_body.getVideoQualityEnum().toString());
                                } else {

                                    Logger.e(TAG, "0x00b3 摄像头无连接 ：{}", message_body.getCameraStateEnum().toString());
                                    ToastUtil.showShortToast(cameraStatusChange(message_body.getCameraStateEnum()));
                                }
                            },
                            context -> {
                            }
                    )
                    .exceptionally(throwable -> {

                        Logger.e(TAG, "Inquire video quality failed.", throwable);

                        return null;
                    });
        }
    }

    /**
     * Maps a camera state to its message string; any state not listed here gets the unknown
     * message.
     */
    private int cameraStatusChange(CameraStateEnum sta) {

        switch (sta) {
            case CAMERA_STATE_ERROR:
                return R.string.camera_status_error;
            case CAMERA_STATE_PULLED:
                return R.string.camera_status_pulled;
            case CAMERA_STATE_NOT_EXIST:
                return R.string.camera_status_not_exist;
            case CAMERA_STATE_NOT_CONNECTED:
                return R.string.camera_status_not_connected;
            default:
                return R.string.camera_status_unknown;
        }
    }


    /**
     * Starts the stream at the given quality. A quality outside FHD, HD, SD and LD is replaced by
     * the stored video_quality setting (default 5) mapped through VideoEnum. The reply is handled
     * on the UI thread, and the toolbar icon follows the quality in the reply even when the set
     * result is not success.
     */
    private void requestVideo(VideoQualityEnum videoQualityEnum) {
        if (videoQualityEnum == VideoQualityEnum.VIDEO_QUALITY_FHD
                || videoQualityEnum == VideoQualityEnum.VIDEO_QUALITY_HD
                || videoQualityEnum == VideoQualityEnum.VIDEO_QUALITY_SD
                || videoQualityEnum == VideoQualityEnum.VIDEO_QUALITY_LD) {
        } else {

            int qualityValue=0;


            if (getContext() != null) {

                qualityValue = SpHelper.getFlightConfigSp(requireContext())
                        .getInt("video_quality", 5);
            }

            videoQualityEnum = VideoEnum.videoQualityEnum(qualityValue);
            // The value stays 0 when the fragment has no context, or when 0 is stored; in either
            // case nothing is requested.
            if (qualityValue == 0) {
                return;
            }
        }

        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();

        // Without an As101 client the user sees a network-failure toast and no request is sent.
        if (Objects.isNull(as101ClientContext)) {

            ToastUtil.showNetworkFailed();

        } else {

            as101ClientContext.request(

                            new As101Body0x00c6().setTrmlCid(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid()).setCameraChannel(0).setTransport(true).setVideoQuality(videoQualityEnum),

                            As101Body0x80c6.class,

                            (context, message, message_body) -> {

                                runOnUiThread(() -> {

                                    if (message_body.getVideoQualitySetResultEnum() != VideoQualitySetResultEnum.VIDEO_QUALITY_SET_RESULT_SUCCESS) {

                                        Logger.e(TAG, "101_00c6 request video failed!");
                                    }

                                    FlightToolbarFragment.INSTANCE.updateVideoIcon(message_body.getVideoQualityEnum());
                                });
                            },
                            context -> {
                                Logger.e(TAG, "101_00c6 request video timeOut!");
                            }
                    )
                    .exceptionally(throwable -> {

                        Logger.e(TAG, "Request video failed.", throwable);

                        return null;
                    });
        }
    }

    /**
     * Stops the selected terminal's video; does nothing when no terminal is selected.
     */
    private void closeVideo() {

        Optional.ofNullable(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid()).ifPresent(this::closeVideo);
    }

    /**
     * Sends the transport-off request for channel 0 of the given terminal; the reply and the
     * timeout are ignored and failures are only logged.
     */
    private void closeVideo(@NonNull String trmlCidString) {

        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();

        if (Objects.isNull(as101ClientContext)) {

            ToastUtil.showNetworkFailed();

        } else {

            as101ClientContext.request(

                            new As101Body0x00c6().setTrmlCid(trmlCidString).setCameraChannel(0).setTransport(false),

                            As101Body0x80c6.class,
                            (context, message, message_body) -> {
                            },
                            context -> {
                            }
                    )
                    .exceptionally(throwable -> {

                        Logger.e(TAG, "Close video failed.", throwable);

                        return null;
                    });
        }
    }

    /**
     * Runs on the timer thread each second. It takes and clears the peak jitter under the lock, so
     * each report covers only the last interval. It skips the update when the peak is 0, as
     * happens when no packets arrived in that interval.
     */
    private TimerTask fluctuationTask = new TimerTask() {
        @Override
        public void run() {
            double maxJitter;
            synchronized (VideoFragment.this) {
                maxJitter = rtpMaxJitter;
                rtpMaxJitter = 0;
            }
            if (maxJitter != 0) {
                FlightToolbarFragment.INSTANCE.updateVideoDelay(StringUtils.
                        decimalFormat().format(maxJitter));
            }
        }
    };

    @Override
    protected int layoutId() {
        return R.layout.video_fragment;
    }
}
