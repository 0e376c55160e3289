/*
 * Drives the photo and video control panel shown over the flight view, talking to the camera
 * through as101ClientContext requests addressed to the terminal id selected in the As102 service
 * context. A shutter tap first refreshes the camera state when the last check is older than five
 * seconds, then either posts a take-photo event or sends a start or stop record request. The reply
 * to that request drives isTimer, timeNum and the recording icon. Two timers share that state: one
 * refreshes the SD capacity label every minute, the other advances the elapsed-recording counter
 * each second while isTimer is set. Camera states pushed in As101Body0x80ca messages update the
 * same cameraConnected and cameraStatus fields that the shutter path reads.
 */
package net.brinelia.cuavgs.module.video.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;

import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b4;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b6;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00bb;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b4;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b6;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80bb;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x00c7;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c7;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80ca;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.type.video.CameraStateEnum;
import net.brinelia.cdlt.codec.type.video.RecodingSetResultEnum;
import net.brinelia.cdlt.codec.type.video.RecordingFormatEnum;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.databinding.VideoControlFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.flight.view.MainFlightLayout;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.video.constant.VideoEnum;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ViewUtils;

/**
 * Implements both MainFlightLayout listeners so the shooting panel slides out and back in during
 * view animations, and is shown or hidden once a view swap finishes.
 */
public final class VideoControlFragment extends BaseFragment<VideoControlFragmentBinding> implements MainFlightLayout.OnAnimationListener, MainFlightLayout.OnCutViewFinishListenter {
    /**
     * Assigned the latest instance in initDataBindingProperties and never cleared in this class.
     */
    public static VideoControlFragment INSTANCE;
    private final static String TAG = "VideoControlFragment";
    private MainFlightLayout mainFlightLayout;
    /**
     * Copied from FlightActivity when the binding is set up; when false the shooting panel stays
     * hidden and every layout callback below does nothing.
     */
    private boolean pilot = true;
    /**
     * Refreshed from stored settings on each record request before being sent.
     */
    private VideoQualityEnum videoQualityEnum;
    /**
     * Both timers are created in onViewCreatedEach and cancelled in onDestroyViewHandle; a
     * cancelled Timer cannot be rescheduled, so each new view gets fresh ones.
     */
    private Timer numTimer;
    private Timer sdTimer;
    /**
     * isPhoto picks the shutter action; isTimer is true while a recording is known to be running
     * and gates the per-second counter.
     */
    private boolean isPhoto = true, isTimer;
    /**
     * Elapsed recording time in seconds, shown through MathUtils.dataSwitching.
     */
    private int timeNum;

    public boolean isCameraConnected() {
        return cameraConnected;
    }

    /**
     * Written only by cameraStatusChange; takePhotoOrVideo refuses to shoot while it is false.
     */
    private boolean cameraConnected;

    public int getCameraStatus() {
        return cameraStatus;
    }

    /**
     * String resource id of the last known camera state, shown in toasts when shooting is refused.
     */
    private int cameraStatus = R.string.camera_status_unknown;

    public void setCameraStatusCheckLastTime(long cameraStatusCheckLastTime) {
        this.cameraStatusCheckLastTime = cameraStatusCheckLastTime;
    }

    public long getCameraStatusCheckLastTime() {
        return cameraStatusCheckLastTime;
    }

    /**
     * -1 means no status reply has arrived yet; photoCamera then always re-checks before shooting.
     */
    private long cameraStatusCheckLastTime = -1L;

    @Override
    protected int layoutId() {
        return R.layout.video_control_fragment;
    }

    @Override
    protected void initDataBindingProperties(VideoControlFragmentBinding binding) {
        super.initDataBindingProperties(binding);
        INSTANCE = this;
        // The assignment inside the condition both stores the pilot flag and picks the panel
        // visibility.
        if (pilot = FlightActivity.INSTANCE.isPilot()) {
            AnimationUtils.isVisibility(binding.photographyLayout, View.VISIBLE);
        } else {
            AnimationUtils.isVisibility(binding.photographyLayout, View.GONE);
        }
        registerCameraStatusChange(binding);
    }

    @Override
    public void onViewCreatedEach(View view, Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);
        // The cast requires photographyLayout to sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) requireBinding().photographyLayout.getLayoutParams();
        // A quarter of the screen width, e.g. 1920 px wide gives a 480 px panel.
        layoutParams.width = getDisplayMetrics().widthPixels / 4;
        // Top margin is three toolbar heights; right margin is 25 px.
        layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.toolbar_height) * 3, 25, 0);
        requireBinding().photographyLayout.setLayoutParams(layoutParams);
        // Shows N/A until the first capacity reply arrives.
        requireBinding().overCapacity.setText(getString(R.string.overCapacity, "N/A"));
        // Passing false means the reply only toasts the camera state instead of shooting.
        checkCameraStatus(false);
        sdTimer = new Timer();
        numTimer = new Timer();
        // Runs at once and then every 60000 ms on the timer thread, so the work is moved to the UI
        // thread.
        sdTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> remainingCapacity());
            }
        }, 0, 1 * 60 * 1000);
        numTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // isTimer is read on the timer thread; the increment and label update run on the
                // UI thread, e.g. timeNum 59 becomes 60 and the label is reformatted.
                if (isTimer) {
                    runOnUiThread(() -> {
                        timeNum++;
                        requireBinding().videoTime.setText(MathUtils.dataSwitching(timeNum));
                    });
                }
            }
        }, 1000, 1000);
    }

    @Override
    protected void initDataBindingListener(VideoControlFragmentBinding binding) {
        super.initDataBindingListener(binding);
        // Both shutter buttons share photoCamera, which branches on isPhoto.
        binding.photoTransferVideo.setOnClickListener(v -> switchingMode());
        // 拍摄
        binding.photoCamera.setOnClickListener(v -> photoCamera());
        // 录像
        binding.videoCamera.setOnClickListener(v -> photoCamera());
        // 拍摄/录像设置菜单
        binding.photoSetting.setOnClickListener(v -> {
            int[] location = new int[2];
            binding.photoSetting.getLocationOnScreen(location);
            // The button's screen y, its height and the current mode go to the settings screen as
            // extras.
            Intent intent = new Intent(requireContext(), VideoSettingActivity.class);
            intent.putExtra("y", location[1])
                    .putExtra("height", binding.photoSetting.getHeight())
                    .putExtra("isPhoto", isPhoto);
            startActivity(intent);
        });
    }

    @Override
    public void onStartEach() {
        super.onStartEach();
        // The cast requires the host activity to be a FlightActivity.
        FlightActivity flightActivity = (FlightActivity) requireActivity();
        mainFlightLayout = flightActivity.getMainFlightLayout();
        VideoControlFragmentBinding binding = requireBinding();
        binding.videoOtherViewLayout.setMainFlightLayout(mainFlightLayout);
        binding.videoOtherViewLayout.setFlightActivity(flightActivity);
        binding.videoOtherViewLayout.setControlDevice(flightActivity);
        // Listeners are only registered when the activity has a flight layout.
        if (mainFlightLayout != null) {
            mainFlightLayout.setOnAnimationListener(this);
            mainFlightLayout.setOnCutViewFinishListenter(this);
        }
    }

    @Override
    public void onStopHandle() {
        super.onStopHandle();
        VideoControlFragmentBinding binding = requireBinding();
        // Each gimbal control, zoom and focus command is sent with false when the fragment stops.
        binding.videoOtherViewLayout.sendGimbalControl(false);
        binding.videoOtherViewLayout.sendGimbalZoom(false);
        binding.videoOtherViewLayout.sendGimbalFocus(false);
    }

    @Override
    public void onDestroyViewHandle() {
        super.onDestroyViewHandle();
        numTimer.cancel();
        sdTimer.cancel();
    }

    @Override
    public void onAnimationStart() {
        // Only when view slot 1 shows video is the panel slid out to the right for the animation;
        // onAnimationFinish slides it back in under the same condition.
        if (pilot) if (mainFlightLayout.getViewType(1) == BaseMapFragment.ViewType.Video) {
            AnimationUtils.ViewMoveOutX_right(requireBinding().photographyLayout);
        }
    }

    @Override
    public void onAnimationFinish() {
        if (pilot) if (mainFlightLayout.getViewType(1) == BaseMapFragment.ViewType.Video) {
            AnimationUtils.ViewMoveInX_right(requireBinding().photographyLayout);
        }
    }

    @Override
    public void onCutViewFinish() {
        if (pilot) {
            // After a view swap, panel visibility follows whether slot 1 now shows video.
            if (mainFlightLayout.getViewType(1) == BaseMapFragment.ViewType.Video) {
                AnimationUtils.isVisibility(requireBinding().photographyLayout, View.VISIBLE);
            } else {
                AnimationUtils.isVisibility(requireBinding().photographyLayout, View.GONE);
            }
        }
    }

    /**
     * 拍照/录像模式切换
     * 点击切换
     */
    private void switchingMode() {
        VideoControlFragmentBinding binding = requireBinding();
        if (isPhoto) {
            isPhoto = false;
            binding.photoTransferVideo.setImageResource(R.drawable.video_transfer_camera_btn);
            AnimationUtils.isVisibility(binding.photoCamera, View.GONE);
            AnimationUtils.isVisibility(binding.videoCamera, View.VISIBLE);
            // Entering video mode asks the camera whether it is already recording, so the timer
            // can be restored from the reply.
            checkRecordStatus();
        } else {
            isPhoto = true;
            binding.photoTransferVideo.setImageResource(R.drawable.video_transfer_recording_btn);
            AnimationUtils.isVisibility(binding.photoCamera, View.VISIBLE);
            AnimationUtils.isVisibility(binding.videoCamera, View.GONE);
        }
        // The timer label is hidden in both modes; in video mode the checkRecordStatus reply may
        // show it again.
        AnimationUtils.isVisibility(binding.videoTime, View.GONE);
    }

    /**
     * 拍照/录像
     */
    private void photoCamera() {
        // A check at time t followed by a tap at t+6000 ms is stale (6000 > 5000), so the state is
        // re-queried and the shot happens in the reply; a tap at t+3000 ms acts at once on the
        // cached state.
        if (System.currentTimeMillis() - cameraStatusCheckLastTime > 5000L ||
                cameraStatusCheckLastTime == -1L) {
            checkCameraStatus(true);
        } else {
            takePhotoOrVideo();
        }
    }

    private void takePhotoOrVideo() {
        // When not connected, the toast shows the last known camera state instead of shooting.
        if (cameraConnected) {
            if (isPhoto) {
                // The photo is requested by posting an event, and the success toast appears
                // without waiting for any reply.
                ViewUtils.postEvent("mavlinkTakePhoto");
                ToastUtil.showShortToastY("photo success");
            } else {
                // Starts recording when no timer is running and stops it otherwise.
                recordRequest(!isTimer);
            }
        } else {
            ToastUtil.showShortToastN(cameraStatus);
        }
    }

    /**
     * 获取剩余容量回调
     */
    private void remainingCapacity() {

        // With no selected terminal or no client context nothing is sent and the label keeps its
        // last text.
        Optional.ofNullable(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid()).ifPresent(trmlCid -> {
            Optional.ofNullable(GsApplication.getApplication().getAs101ClientContext()).ifPresent(as101ClientContext -> {
                as101ClientContext.request(
                        new As101Body0x00b6().setTrmlCid(trmlCid),
                        As101Body0x80b6.class,
                        (context, message, body) -> {
                            runOnUiThread(() -> {
                                // Skips the update once the fragment has lost its context, since
                                // getString and requireBinding need it.
                                if (getContext() == null) return;
                                requireBinding().overCapacity.setText(getString(R.string.overCapacity, MathUtils.formatDataSize(body.getSdRemaining())));
                            });
                        }
                ).exceptionally(throwable -> {
                    // Failures are only logged; the label stays unchanged until the next minute's
                    // request.
                    Logger.e(TAG, "Get SD card info failed.", throwable);
                    return null;
                });
            });
        });
    }

    private void checkCameraStatus(boolean callTakePhoto) {
        Optional.ofNullable(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid()).ifPresent(trmlCid -> {
            Optional.ofNullable(GsApplication.getApplication().getAs101ClientContext()).ifPresent(as101ClientContext -> {
                as101ClientContext.request(new As101Body0x00bb()
                                .setTrmlCid(trmlCid)
                                .setCameraChannel(0)
                        , As101Body0x80bb.class, (context, message, body) -> {
                            // The timestamp is set only on a reply, so failed checks leave the old
                            // time and the next tap checks again.
                            cameraStatusCheckLastTime = System.currentTimeMillis();
                            // Updates cameraConnected and cameraStatus before takePhotoOrVideo
                            // reads them.
                            cameraStatusChange(body.getCameraStateEnum());
                            if (callTakePhoto) {
                                takePhotoOrVideo();
                            } else {
                                ToastUtil.showShortToast(cameraStatus);
                            }
                        }).exceptionally(throwable -> {
                    Logger.e(TAG, "check camera status failed.", throwable);
                    return null;
                });
            });
        });
    }

    private void registerCameraStatusChange(VideoControlFragmentBinding binding) {
        // Adds a processor for pushed As101Body0x80ca messages to the service context's factory
        // each time binding properties are initialised.
        GsApplication.getApplication().getAs101ServiceContext().getMsgProcessorFactory().addProcessor(
                As101Body0x80ca.class, (context, message, body) -> {
                    processorAs101Body0x80ca(context, message, body);
                });
    }

    private void processorAs101Body0x80ca(As101ClientContext context, Message<As101Body0x80ca> message, As101Body0x80ca body) {
        // Toasts the resource id that cameraStatusChange returns for the pushed state.
        ToastUtil.showShortToast(cameraStatusChange(body.getCameraStateEnum()));
    }

    /**
     * 查询录像状态
     */
    private void checkRecordStatus() {
        Optional.ofNullable(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid()).ifPresent(trmlCid -> {
            Optional.ofNullable(GsApplication.getApplication().getAs101ClientContext()).ifPresent(as101ClientContext -> {
                as101ClientContext.request(new As101Body0x00b4()
                                .setTrmlCid(trmlCid)
                                .setCameraChannel(0)
                        , As101Body0x80b4.class, (context, message, body) -> {
                            Logger.d(TAG, body);
                                    runOnUiThread(() -> {
                                        // Only a connected camera updates the timer; any other
                                        // state leaves timeNum and isTimer as they were.
                                        if (body.getCameraStateEnum() == CameraStateEnum.CAMERA_STATE_CONNECTED) {
                                            if (body.getDuration() > 0) {
                                                isTimer = true;
                                                // Duration arrives in milliseconds, e.g. 125000
                                                // becomes 125 s and counting resumes from there.
                                                timeNum = (int) body.getDuration() / 1000;
                                                AnimationUtils.isVisibility(requireBinding().videoTime, View.VISIBLE);
                                            } else {
                                                isTimer = false;
                                                timeNum = 0;
                                                AnimationUtils.isVisibility(requireBinding().videoTime, View.GONE);
                                            }
                                        }
                                    });
                                }
                        ).exceptionally(throwable -> {
                    Logger.e(TAG, "set auto record failed.", throwable);
                    return null;
                });
            });
        });
    }

    /**
     * 自动录像
     */
    private void recordRequest(boolean isRecord) {
        // Quality comes from the stored "record_quality" setting, 2 (HD) when none is stored; the
        // format is always HEVC.
        videoQualityEnum = VideoEnum.recordQualityEnum(SpHelper.getFlightConfigSp(requireContext()).getInt("record_quality", 2));
        // As in the other requests, nothing is sent without a selected terminal and a client
        // context, so the button keeps its state.
        Optional.ofNullable(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid()).ifPresent(trmlCid -> {
            Optional.ofNullable(GsApplication.getApplication().getAs101ClientContext()).ifPresent(as101ClientContext -> {
                as101ClientContext.request(new As101Body0x00c7()
                                .setTrmlCid(trmlCid)
                                .setCameraChannel(0)
                                .setRecord(isRecord)
                                .setRecordingFormat(RecordingFormatEnum.RECORDING_FORMAT_HEVC)
                                .setRecordingQuality(videoQualityEnum)
                        , As101Body0x80c7.class, (context, message, body) -> {
                            Logger.d(TAG, body);
                                    runOnUiThread(() -> {
                                        // On success the counter restarts at 0; starting shows the
                                        // timer and the recording icon, stopping hides it and
                                        // restores the default icon.
                                        if (body.getRecodingSetResultEnum() == RecodingSetResultEnum.RECODING_SET_RESULT_SUCCESS) {
                                            timeNum = 0;
                                            if (isRecord) {
                                                isTimer = true;
                                                AnimationUtils.isVisibility(requireBinding().videoTime, View.VISIBLE);
                                                requireBinding().videoTime.setText(MathUtils.dataSwitching(timeNum));
                                                requireBinding().videoCamera.setImageResource(R.drawable.video_recoding_btn);
                                            } else {
                                                isTimer = false;
                                                AnimationUtils.isVisibility(requireBinding().videoTime, View.GONE);
                                                requireBinding().videoCamera.setImageResource(R.drawable.video_recoding_default_btn);
                                            }
                                        } else {
                                            // On a failed result isTimer, timeNum and the icon
                                            // keep their previous values.
                                            ToastUtil.showShortToast("failed");
                                        }
                                    });
                                }
                        ).exceptionally(throwable -> {
                    Logger.e(TAG, "set auto record failed.", throwable);
                    return null;
                });
            });
        });
    }

    /**
     * 摄像头状态改变
     */
    public int cameraStatusChange(CameraStateEnum cameraState) {
        // Each case sets both fields and returns the same id for callers to toast; only
        // CAMERA_STATE_CONNECTED sets cameraConnected to true, and a null state throws
        // NullPointerException from the switch.
        switch (cameraState) {
            case CAMERA_STATE_CONNECTED:
                cameraConnected = true;
                cameraStatus = R.string.camera_status_connected;
                return R.string.camera_status_connected;
            case CAMERA_STATE_NOT_EXIST:
                cameraConnected = false;
                cameraStatus = R.string.camera_status_not_exist;
                return R.string.camera_status_not_exist;
            case CAMERA_STATE_NOT_CONNECTED:
                cameraConnected = false;
                cameraStatus = R.string.camera_status_not_connected;
                return R.string.camera_status_not_connected;
            case CAMERA_STATE_ERROR:
                cameraConnected = false;
                cameraStatus = R.string.camera_status_error;
                return R.string.camera_status_error;
            case CAMERA_STATE_PULLED:
                cameraConnected = false;
                cameraStatus = R.string.camera_status_pulled;
                return R.string.camera_status_pulled;
            default:
                // Any state not listed above is treated as unknown and not connected.
                cameraConnected = false;
                cameraStatus = R.string.camera_status_unknown;
                return R.string.camera_status_unknown;
        }
    }
}
