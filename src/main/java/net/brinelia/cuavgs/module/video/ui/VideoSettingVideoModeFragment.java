/*
 * Shows three radio groups for video recording settings: container format, automatic-recording
 * trigger and recording quality. Each group's checked button is restored from the flight config Sp
 * store, and each new selection is written back as an index. The listeners are attached only after
 * the restore, so restoring does not trigger writes or device requests. Changing the trigger or
 * the quality also sends an As101Body0x00c2 request, built from both stored settings, to the
 * selected terminal. The format choice is only stored.
 */
package net.brinelia.cuavgs.module.video.ui;

import android.widget.RadioGroup;

import java.util.Optional;

import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x00c2;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c2;
import net.brinelia.cdlt.codec.type.video.RecordingConditionEnum;
import net.brinelia.cdlt.codec.type.video.RecordingFormatEnum;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.VideoSettingVideoModeFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.video.constant.VideoEnum;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;

public final class VideoSettingVideoModeFragment extends BaseFragment<VideoSettingVideoModeFragmentBinding> {
    private static final String TAG = "VideoModeFragment";
    /**
     * Assigned in initDataBindingListener before any listener is attached, so the change handlers
     * can rely on it being set.
     */
    private Sp flightConfigSp;
    /**
     * Holds the last chosen trigger index, starting at 0. An unknown view id leaves it unchanged,
     * so the previous value is stored and sent again.
     */
    private int autoRecordPosition;
    /**
     * Holds the last chosen quality index, starting at 0. An unknown view id reuses the previous
     * value in the same way.
     */
    private int recordQualityPosition;

    @Override
    protected void initDataBindingListener(VideoSettingVideoModeFragmentBinding mDataBinding) {
        super.initDataBindingListener(mDataBinding);
        flightConfigSp = SpHelper.getFlightConfigSp(requireContext());
        // A missing key yields 1, which checks the H265 button. Values outside 1 to 3 leave this
        // code checking no button in the group.
        int recordFormat = flightConfigSp.getInt("recordFormat", 1);
        switch (recordFormat) {
            case 1:
                mDataBinding.videoModeH265.setChecked(true);
                break;
            case 2:
                mDataBinding.videoModeMP4.setChecked(true);
                break;
            case 3:
                mDataBinding.videoModeMKV.setChecked(true);
                break;
            default:
                break;
        }

        // A missing key yields 0, which checks the close button, so automatic recording starts
        // off.
        int autoRecordType = flightConfigSp.getInt("auto_record_type", 0);
        switch (autoRecordType) {
            case 0:
                mDataBinding.autoRecordClose.setChecked(true);
                break;
            case 1:
                mDataBinding.autoRecordBoot.setChecked(true);
                break;
            case 2:
                mDataBinding.autoRecordLaunch.setChecked(true);
                break;
            default:
                break;
        }

        // A missing key yields 2, which checks HD.
        int recordQuality = flightConfigSp.getInt("record_quality", 2);
        switch (recordQuality) {
            case 0:
                mDataBinding.recordQualityLD.setChecked(true);
                break;
            case 1:
                mDataBinding.recordQualitySD.setChecked(true);
                break;
            case 2:
                mDataBinding.recordQualityHD.setChecked(true);
                break;
            case 3:
                mDataBinding.recordQualityFHD.setChecked(true);
                break;
            default:
                break;
        }

        // Attached only after the setChecked calls above, so the restored checks fire no handler
        // and send no request.
        mDataBinding.selectPicMode.setOnCheckedChangeListener(this::recordFormat);
        mDataBinding.selectAutoMode.setOnCheckedChangeListener(this::autoRecordType);
        mDataBinding.selectQuality.setOnCheckedChangeListener(this::recordQuality);
    }

    @Override
    protected int layoutId() {
        return R.layout.video_setting_video_mode_fragment;
    }

    /**
     * Maps the checked button to stored codes 1, 2 or 3. No device request is made for this
     * setting.
     */
    public void recordFormat(RadioGroup radioGroup, int viewId) {
        switch (viewId) {
            case R.id.videoModeH265:
                flightConfigSp.put("recordFormat", 1);
                break;
            case R.id.videoModeMP4:
                flightConfigSp.put("recordFormat", 2);
                break;
            case R.id.videoModeMKV:
                flightConfigSp.put("recordFormat", 3);
                break;
            default:
                break;
        }
    }

    public void autoRecordType(RadioGroup radioGroup, int viewId) {
        // The quality is read from the store so the request carries the current quality alongside
        // the new trigger.
        VideoQualityEnum videoQualityEnum = VideoEnum.recordQualityEnum(flightConfigSp.getInt("record_quality", 2));
        boolean autoRecord = false;
        switch (viewId) {
            case R.id.autoRecordClose:
                autoRecordPosition = 0;
                break;
            case R.id.autoRecordBoot:
                autoRecordPosition = 1;
                break;
            case R.id.autoRecordLaunch:
                autoRecordPosition = 2;
                break;
            default:
                break;
        }
        // Index 0 (close) means recording off, and any other index means on. For example, tapping
        // autoRecordLaunch stores 2 and sends record=true with recordingConditionEnum(2).
        if (autoRecordPosition != 0) {
            autoRecord = true;
        }
        // Stored before the request is sent, so the stored value stays even if the request fails.
        flightConfigSp.put("auto_record_type", autoRecordPosition);
        setAutoRecord(autoRecord, videoQualityEnum, VideoEnum.recordingConditionEnum(autoRecordPosition));
    }

    public void recordQuality(RadioGroup radioGroup, int viewId) {
        // The stored trigger is read twice, once for the on/off flag and once for the condition,
        // so both describe the same saved choice.
        boolean isAutoRecord = VideoEnum.isAutoRecord(flightConfigSp.getInt("auto_record_type", 0));
        RecordingConditionEnum recordingConditionEnum = VideoEnum.recordingConditionEnum(flightConfigSp.getInt("auto_record_type", 0));

        switch (viewId) {
            case R.id.recordQualityLD:
                recordQualityPosition = 0;
                break;
            case R.id.recordQualitySD:
                recordQualityPosition = 1;
                break;
            case R.id.recordQualityHD:
                recordQualityPosition = 2;
                break;
            case R.id.recordQualityFHD:
                recordQualityPosition = 3;
                break;
            default:
                break;
        }
        // For example, tapping FHD stores 3 and sends recordQualityEnum(3) together with the
        // unchanged trigger.
        flightConfigSp.put("record_quality", recordQualityPosition);
        setAutoRecord(isAutoRecord, VideoEnum.recordQualityEnum(recordQualityPosition), recordingConditionEnum);
    }

    /**
     * Sends nothing when no terminal cid is selected or no As101 client context exists. The
     * request always targets camera channel 0 and names HEVC as the format. The reply handler is
     * empty, and a failure is only logged, without restoring the stored values.
     */
    private void setAutoRecord(boolean autoRecord, VideoQualityEnum videoQualityEnum, RecordingConditionEnum recordingConditionEnum) {
        Optional.ofNullable(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid()).ifPresent(cid ->
                Optional.ofNullable(GsApplication.getApplication().getAs101ClientContext()).ifPresent(context -> {
                    context.request(new As101Body0x00c2()
                                    .setTrmlCid(cid)
                                    .setCameraChannel(0)
                                    .setRecord(autoRecord)
                                    .setRecordingFormat(RecordingFormatEnum.RECORDING_FORMAT_HEVC)
                                    .setRecordingQuality(videoQualityEnum)
                                    .setRecordingCondition(recordingConditionEnum)
                            , As101Body0x80c2.class, (context1, message, body) -> {
                            }).exceptionally(e -> {
                        Logger.e(TAG, "set auto record failed.", e);
                        return null;
                    });
                }));

    }

}
