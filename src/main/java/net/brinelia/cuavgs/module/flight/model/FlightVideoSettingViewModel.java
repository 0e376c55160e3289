/*
 * Holds the video settings as CharSequence values in LiveData holders, covering videoDpi, quality,
 * source, the RTSP address, automatic recording type and recording quality.
 */
package net.brinelia.cuavgs.module.flight.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FlightVideoSettingViewModel extends ViewModel {
    /**
     * videoQuality and recordQuality are separate holders, so a change to one is not copied to the
     * other.
     */
    private final MutableLiveData<CharSequence> videoDpi = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> videoQuality = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> videoSource = new MutableLiveData<>();
    /**
     * rtspUrl is plain CharSequence with no checks here, so whatever text is set, including an
     * empty value, is what observers receive.
     */
    private final MutableLiveData<CharSequence> rtspUrl = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> autoRecordType = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> recordQuality = new MutableLiveData<>();

    public MutableLiveData<CharSequence> getVideoDpi() {
        return videoDpi;
    }

    public MutableLiveData<CharSequence> getVideoQuality() {
        return videoQuality;
    }

    public MutableLiveData<CharSequence> getVideoSource() {
        return videoSource;
    }

    public MutableLiveData<CharSequence> getRtspUrl() {
        return rtspUrl;
    }

    public MutableLiveData<CharSequence> getAutoRecordType() {
        return autoRecordType;
    }

    public MutableLiveData<CharSequence> getRecordQuality() {
        return recordQuality;
    }

}
