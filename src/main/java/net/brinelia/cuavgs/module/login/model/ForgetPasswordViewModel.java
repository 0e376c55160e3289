/*
 * Forgot-password form state: the shared credentials plus a repeated password, a captcha code, and
 * the captcha button's text and enabled flag. It also holds a send-captcha listener that the
 * activity injects. verify runs the base checks, then checks that both passwords are equal, then
 * checks the captcha format. It returns the first failure's string resource id, or 0.
 */
package net.brinelia.cuavgs.module.login.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.utils.ValidateUtils;

public final class ForgetPasswordViewModel extends AbstractUserInfoViewModel {

    private final MutableLiveData<CharSequence> againPassword = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> captcha = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> captchaBtnText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> captchaBtnClickable = new MutableLiveData<>();

    /**
     * Stays null until the activity calls setSendCaptcha.
     */
    protected View.OnClickListener sendCaptcha;

    public ForgetPasswordViewModel(){
        // The captcha button starts enabled. The activity disables it when a request is sent.
        captchaBtnClickable.setValue(true);
    }

    public MutableLiveData<CharSequence> getAgainPassword() {
        return againPassword;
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
        final int verifyErrorResId = super.verify();
        if (verifyErrorResId != 0) {
            return verifyErrorResId;
        }

        // This runs only after the base password check has passed. Objects.equals compares the two
        // values without failing on null.
        if (!Objects.equals(getPassword().getValue(), getAgainPassword().getValue())) {
            return R.string.login_forget_password_again_not_equal;
        }

        // The captcha is checked last, so username and password errors are reported before captcha
        // errors.
        if (!ValidateUtils.validCaptcha(getCaptcha().getValue())){
            return R.string.global_captcha_invalid;
        }
        return 0;
    }
}
