/*
 * Presents and changes the camera video settings of the selected flight terminal: live video
 * quality, automatic recording condition and recording quality. On view setup it reads saved list
 * positions from the flight config store into an activity-scoped view model. Clicks open drop-down
 * lists, built on first use, whose chosen position becomes an AS101 request to the terminal on
 * camera channel 0. Replies arrive in callbacks, so UI updates are posted with runOnUiThread, and
 * recording replies write the positions the device reports back to the store before refreshing the
 * view model. The video quality list opens only for a connected camera, and the camera state is
 * queried first when the last check is older than five seconds.
 */
package net.brinelia.cuavgs.module.flight.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00bb;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80bb;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x00c2;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x00c6;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c2;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c6;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.type.video.AutoRecodingSetResultEnum;
import net.brinelia.cdlt.codec.type.video.CameraStateEnum;
import net.brinelia.cdlt.codec.type.video.RecordingConditionEnum;
import net.brinelia.cdlt.codec.type.video.RecordingFormatEnum;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;
import net.brinelia.cdlt.codec.type.video.VideoQualitySetResultEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.base.BaseSelectPopupWindow;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.databinding.FlightVideoSettingFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.model.FlightVideoSettingViewModel;
import net.brinelia.cuavgs.module.video.constant.VideoEnum;
import net.brinelia.cuavgs.module.video.ui.VideoControlFragment;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

public final class FlightVideoSettingFragment extends BaseFragment<FlightVideoSettingFragmentBinding> {

    private static final String TAG = "FlightVideoSettingFragment";
    /**
     * Popups are created on first click and then reused; videoQualityPopup is also dismissed in
     * onDestroyViewHandle.
     */
    private BaseSelectPopupWindow<String> videoQualityPopup;
    private BaseSelectPopupWindow<String> autoRecordTypePopup;
    private BaseSelectPopupWindow<String> recordQualityPopup;
    private BaseSelectPopupWindow<String> videoSourcePopup;
    /**
     * Flight config store holding list positions under video_quality, auto_record_type and
     * record_quality, plus the rtsp_url string.
     */
    private Sp flightConfigSp;
    /**
     * Display strings loaded from resource arrays in initDataBindingProperties; a stored position
     * is used directly as an index into the matching list, so it must stay within that list's
     * bounds.
     */
    private ArrayList<String> videoQualityList;
    private ArrayList<String> autoRecordTypeList;
    private ArrayList<String> recordQualityList;
    private ArrayList<String> videoSourceList;

    @Override
    protected int layoutId() {
        return R.layout.flight_video_setting_fragment;
    }

    @Override
    protected void initDataBindingProperties(FlightVideoSettingFragmentBinding binding) {
        // The view model comes from the activity's provider, so every call of
        // getFlightVideoSettingViewModel returns the instance shared across the activity.
        binding.setVm(getFlightVideoSettingViewModel());
        if (FlightActivity.INSTANCE.isSupportVideo()) {
            AnimationUtils.isVisibility(binding.videoSettingSv, View.VISIBLE);
        } else {
            AnimationUtils.isVisibility(binding.notSupportVideoTv, View.VISIBLE);
        }
        FlightVideoSettingViewModel vm = binding.getVm();
        flightConfigSp = SpHelper.getFlightConfigSp(requireContext());
        videoQualityList = FileUtils.getStringsArray(requireContext(), R.array.flight_setting_video_quality);
        autoRecordTypeList = FileUtils.getStringsArray(requireContext(), R.array.flight_setting_video_auto_record_type);
        recordQualityList = FileUtils.getStringsArray(requireContext(), R.array.flight_setting_video_record_quality);
        videoSourceList = FileUtils.getStringsArray(requireContext(), R.array.flight_setting_video_source);
        // When nothing is stored the defaults are position 0 for video quality and record type and
        // position 2 for record quality; a stored position outside the array makes get throw.
        vm.getVideoQuality().setValue(videoQualityList.get(flightConfigSp.getInt("video_quality", 0)));
        vm.getAutoRecordType().setValue(autoRecordTypeList.get(flightConfigSp.getInt("auto_record_type", 0)));
        vm.getRecordQuality().setValue(recordQualityList.get(flightConfigSp.getInt("record_quality", 2)));
        // Each RTSP URL the view model emits is persisted as a string, with the observer bound to
        // this fragment's lifecycle.
        vm.getRtspUrl().observe(this, value -> flightConfigSp.put("rtsp_url", value.toString()));
    }

    private FlightVideoSettingViewModel getFlightVideoSettingViewModel() {
        return new ViewModelProvider(requireActivity()).get(FlightVideoSettingViewModel.class);
    }

    @Override
    protected void initDataBindingListener(FlightVideoSettingFragmentBinding binding) {
        super.initDataBindingListener(binding);
        TextView tvVideoQuality = binding.tvVideoQuality;
        TextView tvAutoRecordType = binding.tvAutoRecordType;
        TextView tvRecordType = binding.tvRecordType;
        tvVideoQuality.setOnClickListener(view -> {
                    // A reading of -1 means the camera status was never checked; otherwise a check
                    // older than 5000 ms, e.g. last check at 10000 and now 16000, triggers a fresh
                    // query whose reply opens the list, while a recent check opens it directly.
                    long videoStatusTime = VideoControlFragment.INSTANCE.getCameraStatusCheckLastTime();
                    if (System.currentTimeMillis() - videoStatusTime > 5000 || (videoStatusTime == -1)) {
                        checkCameraStatus();
                        return;
                    }
                    showQualityList();
                }
        );
        tvAutoRecordType.setOnClickListener(view -> {
            if (Objects.isNull(autoRecordTypePopup)) {
                String[] stringsArray = getResources().getStringArray(R.array.flight_setting_video_auto_record_type);
                // The click position i indexes the auto record type array, where position 0 means
                // automatic recording off.
                autoRecordTypePopup = new BaseSelectPopupWindow<>(getContext(), this, stringsArray, (adapterView, itemView, i, l) -> {
                    updateRecordCondition(i);
                    autoRecordTypePopup.dismiss();
                });
            }
            // A y offset of minus the anchor height lays the list over the text view rather than
            // below it.
            autoRecordTypePopup.showAsDropDown(tvAutoRecordType, 0, -tvAutoRecordType.getHeight());
        });
        tvRecordType.setOnClickListener(view -> {
            if (Objects.isNull(recordQualityPopup)) {
                String[] stringsArray = getResources().getStringArray(R.array.flight_setting_video_record_quality);
                // The click position i indexes the record quality array and is stored as
                // record_quality by updateRecordQuality.
                recordQualityPopup = new BaseSelectPopupWindow<>(getContext(), this, stringsArray, (adapterView, itemView, i, l) -> {
                    updateRecordQuality(i);
                    recordQualityPopup.dismiss();
                });
            }
            recordQualityPopup.showAsDropDown(tvRecordType, 0, -tvRecordType.getHeight());
        });
    }

    /**
     * 展示可用的分辨率列表
     */
    private void showQualityList() {
        // Skipped when the fragment is detached or not visible; the UI thread hop is needed
        // because this also runs from the camera status reply callback.
        if (getActivity() != null && isVisible()) {
            runOnUiThread(() -> {
                TextView tvVideoQuality = requireBinding().tvVideoQuality;
                boolean isCameraConnected = VideoControlFragment.INSTANCE.isCameraConnected();
                // Without a connected camera the toast shows the current camera status text
                // instead of the list.
                if (isCameraConnected) {
                    if (Objects.isNull(videoQualityPopup)) {
                        String[] stringsArray = getResources().getStringArray(R.array.flight_setting_video_quality);
                        videoQualityPopup = new BaseSelectPopupWindow<>(getContext(), this, stringsArray, (view, itemView, i, l) -> {
                            changeVideoQuality(i);
                            videoQualityPopup.dismiss();
                        });
                    }
                    videoQualityPopup.showAsDropDown(tvVideoQuality, 0, -tvVideoQuality.getHeight());
                } else {
                    ToastUtil.showShortToast(VideoControlFragment.INSTANCE.getCameraStatus());
                }
            });
        }
    }

    /**
     * 销毁view时清理资源
     */
    @Override
    protected void onDestroyViewHandle() {
        super.onDestroyViewHandle();
        // Dismissing here keeps the popup from staying on screen after the view it is anchored to
        // is gone.
        if (Objects.nonNull(videoQualityPopup) && videoQualityPopup.isShowing()) {
            videoQualityPopup.dismiss();
        }
    }

    /**
     * 检测相机状态
     */
    private void checkCameraStatus() {
        // Does nothing when no terminal is selected or no AS101 client context exists; otherwise
        // queries the state of camera channel 0 and expects a 0x80bb body in reply.
        Optional.ofNullable(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid()).ifPresent(trmlCid ->
                Optional.ofNullable(GsApplication.getApplication().getAs101ClientContext()).ifPresent(ctx -> ctx.request(
                        (RequestBody) new As101Body0x00bb().setTrmlCid(trmlCid).setCameraChannel(0),
                        As101Body0x80bb.class,
                        (context, message, body) -> {
                            // Storing the reply time opens a new five-second window in which
                            // clicks skip the query.
                            VideoControlFragment.INSTANCE.setCameraStatusCheckLastTime(System.currentTimeMillis());
                            VideoControlFragment.INSTANCE.cameraStatusChange(body.getCameraStateEnum());
                            if (body.getCameraStateEnum() == CameraStateEnum.CAMERA_STATE_CONNECTED) {
                                showQualityList();
                            } else {
                                ToastUtil.showShortToast(VideoControlFragment.INSTANCE.getCameraStatus());
                            }
                        }
                ).exceptionally(e -> {
                    // Failures are only logged; returning null completes the chain without
                    // rethrowing.
                    Logger.e(TAG, "check camera status failed.", e);
                    return null;
                }))
        );
    }

    private void changeVideoQuality(int position) {
        // VideoEnum maps the list position to a quality, and position 0 also turns transport off:
        // position 0 gives isTransport false, position 2 gives true.
        VideoQualityEnum videoQualityEnum = VideoEnum.videoQualityEnum(position);
        boolean isTransport = position != 0;
        Optional.ofNullable(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid()).ifPresent(trmlCid -> {
                    As101ClientContext clientContext = GsApplication.getApplication().getAs101ClientContext();
                    // Unlike the other requests here, a missing client context is reported to the
                    // user with a network failure toast.
                    if (Objects.isNull(clientContext)) {
                        ToastUtil.showNetworkFailed();
                        return;
                    }
                    clientContext.request(
                            (RequestBody) new As101Body0x00c6()
                                    .setTrmlCid(trmlCid)
                                    .setCameraChannel(0)
                                    .setTransport(isTransport)
                                    .setVideoQuality(videoQualityEnum),
                            As101Body0x80c6.class,
                            (context, message, body) -> {
                                // Non-success results are ignored; on success the toolbar icon
                                // follows the quality in the reply, and the shown text is re-read
                                // from the stored video_quality position, which this method does
                                // not write.
                                if (body.getVideoQualitySetResultEnum() == VideoQualitySetResultEnum.VIDEO_QUALITY_SET_RESULT_SUCCESS) {
                                    runOnUiThread(() -> {
                                        FlightToolbarFragment.INSTANCE.updateVideoIcon(body.getVideoQualityEnum());
                                        getFlightVideoSettingViewModel().getVideoQuality().setValue(videoQualityList.get(flightConfigSp.getInt("video_quality", 0)));
                                    });
                                }
                            },
                            (context) -> {
                            }
                    ).exceptionally(e -> {
                        Logger.e(TAG, "Request video failed.", e);
                        return null;
                    });
                }
        );
    }

    private void updateRecordCondition(int position) {
        // The request always carries both condition and quality, so the new condition is paired
        // with the stored record quality, default position 2.
        int qualityPosition = flightConfigSp.getInt("record_quality", 2);
        VideoQualityEnum qualityEnum = VideoEnum.recordQualityEnum(qualityPosition);
        RecordingConditionEnum recordingCondition = VideoEnum.recordingConditionEnum(position);
        boolean isAutoRecord = position != 0;
        // The position is stored before the request is sent; a successful reply later overwrites
        // it with the value the device reports.
        flightConfigSp.put("auto_record_type", position);
        setAutoRecord(isAutoRecord, qualityEnum, recordingCondition);
    }

    private void updateRecordQuality(int position) {
        VideoQualityEnum qualityEnum = VideoEnum.recordQualityEnum(position);
        // The stored record type, default 0, supplies both the recording condition and, through
        // VideoEnum.isAutoRecord, the on/off flag sent with the new quality.
        int typePosition = flightConfigSp.getInt("auto_record_type", 0);
        RecordingConditionEnum recordingCondition = VideoEnum.recordingConditionEnum(typePosition);
        boolean isAutoRecord = VideoEnum.isAutoRecord(flightConfigSp.getInt("auto_record_type", 0));
        // Stored before sending, like the condition in updateRecordCondition, and replaced by the
        // reported value on success.
        flightConfigSp.put("record_quality", position);
        setAutoRecord(isAutoRecord, qualityEnum, recordingCondition);
    }

    private void setAutoRecord(boolean isAutoRecord, VideoQualityEnum qualityEnum, RecordingConditionEnum recordingCondition) {
        // Does nothing without a selected terminal or client context; the recording format is
        // always HEVC on camera channel 0.
        Optional.ofNullable(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid()).ifPresent(trmlCid ->
                Optional.ofNullable(GsApplication.getApplication().getAs101ClientContext()).ifPresent(ctx -> {
                            ctx.request(
                                    (RequestBody) new As101Body0x00c2().setTrmlCid(trmlCid)
                                            .setCameraChannel(0)
                                            .setRecord(isAutoRecord)
                                            .setRecordingFormat(RecordingFormatEnum.RECORDING_FORMAT_HEVC)
                                            .setRecordingQuality(qualityEnum)
                                            .setRecordingCondition(recordingCondition),
                                    As101Body0x80c2.class,
                                    (context, message, body) -> {
                                        if (body.getAutoRecodingSetResultEnum() == AutoRecodingSetResultEnum.AUTO_RECODING_SET_RESULT_SUCCESS) {
                                            runOnUiThread(() -> {
                                                // Reported condition and quality are turned back
                                                // into list positions and stored, so both the store
                                                // and the shown text follow what the terminal
                                                // accepted rather than what was picked.
                                                flightConfigSp.put("auto_record_type", VideoEnum.recordingConditionPosition(body.getRecordingConditionEnum()));
                                                flightConfigSp.put("record_quality", VideoEnum.recordQualityPosition(body.getRecordingQualityEnum()));
                                                FlightVideoSettingViewModel flightVideoSettingViewModel = getFlightVideoSettingViewModel();
                                                flightVideoSettingViewModel.getAutoRecordType().setValue(autoRecordTypeList.get(flightConfigSp.getInt("auto_record_type", 0)));
                                                flightVideoSettingViewModel.getRecordQuality().setValue(recordQualityList.get(flightConfigSp.getInt("record_quality", 2)));
                                            });
                                        }
                                    }
                            ).exceptionally(e -> {
                                // Failures are only logged, leaving the positions stored before
                                // the request in place.
                                Logger.e(TAG, "set auto record failed.", e);
                                return null;
                            });
                        }
                )
        );
    }
}
