/*
 * Serves as a base ViewModel for screens that ask for a captcha code. It exposes LiveData for the
 * entered code, the send button's label and whether the button can be pressed, plus a click
 * listener that is supplied through setSendCaptcha. verify checks the entered code with
 * ValidateUtils and returns a string resource id describing the error, or 0 when the code passes.
 */
package net.brinelia.cuavgs.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.Verification;
import net.brinelia.cuavgs.utils.ValidateUtils;

public abstract class AbstractCaptchaViewModel extends ViewModel implements Verification {

    protected final MutableLiveData<CharSequence> captcha = new MutableLiveData<>();

    protected final MutableLiveData<CharSequence> captchaBtnText = new MutableLiveData<>();

    protected final MutableLiveData<Boolean> captchaBtnClickable = new MutableLiveData<>();

    @SuppressWarnings("FieldCanBeLocal")
    protected View.OnClickListener sendCaptcha;

    /**
     * setValue must run on the main thread, so instances must be created there. The button starts
     * out clickable.
     */
    public AbstractCaptchaViewModel() {
        captchaBtnClickable.setValue(true);
    }

    public MutableLiveData<CharSequence> getCaptcha() {
        return captcha;
    }

    public MutableLiveData<CharSequence> getCaptchaBtnText() {
        return captchaBtnText;
    }

    public MutableLiveData<Boolean> getCaptchaBtnClickable() {
        return captchaBtnClickable;
    }

    public View.OnClickListener getSendCaptcha() {
        return sendCaptcha;
    }

    public void setSendCaptcha(View.OnClickListener sendCaptcha) {
        this.sendCaptcha = sendCaptcha;
    }

    @Override
    public int verify() {
        if (!ValidateUtils.validCaptcha(captcha.getValue())) {
            return R.string.global_captcha_invalid;
        }
        return 0;
    }
}
