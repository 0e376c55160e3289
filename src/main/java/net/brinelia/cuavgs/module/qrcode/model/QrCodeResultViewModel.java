/*
 * Holds the state of one QR bind attempt: the scanned terminal CID, the team and member CIDs, the
 * recognition flag, the countdown text and its timer. Because it is obtained through
 * ViewModelProvider, this state outlives activity recreation.
 */
package net.brinelia.cuavgs.module.qrcode.model;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class QrCodeResultViewModel
        extends ViewModel {

    /**
     * Formatted remaining seconds, rewritten on every tick by the result screen's timer.
     */
    private final MutableLiveData<CharSequence> countdown = new MutableLiveData<>();
    private String trmlCid;
    private String teamCid;
    private String memberCid;

    private boolean recognitionSuccess;

    private CountDownTimer countDownTimer;

    /**
     * Replacing the timer does not cancel the old one, so callers cancel it first.
     */
    public void setCountDownTimer(CountDownTimer cd) {
        countDownTimer = cd;
    }

    public void setMemberCid(String cid) {
        memberCid = cid;
    }

    public void setRecognitionSuccess(boolean recognitionSuccess) {
        this.recognitionSuccess = recognitionSuccess;
    }

    public void setTeamCid(String teamCid) {
        this.teamCid = teamCid;
    }

    public void setTrmlCid(String trmlCid) {
        this.trmlCid = trmlCid;
    }

    public MutableLiveData<CharSequence> getCountdown() {
        return countdown;
    }

    public String getTrmlCid() {
        return trmlCid;
    }

    public String getTeamCid() {
        return teamCid;
    }

    public String getMemberCid() {
        return memberCid;
    }

    public boolean isRecognitionSuccess() {
        return recognitionSuccess;
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }
}
