/*
 * Registration form state: the shared credentials plus a captcha code, the captcha button's text
 * and enabled flag, and an injected send-captcha listener. verify applies the base username and
 * password checks, then the captcha format check. It returns the first failing string resource id,
 * or 0. Unlike the forgot-password model, it has no repeated password to compare.
 */
package net.brinelia.cuavgs.module.login.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.utils.ValidateUtils;

public final class RegisterViewModel extends AbstractUserInfoViewModel {
    private final MutableLiveData<CharSequence> captcha = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> captchaBtnText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> captchaBtnClickable = new MutableLiveData<>();

    protected View.OnClickListener sendCaptcha;

    public RegisterViewModel(){
        // The captcha button starts enabled, so the first request can be made at once.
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
        // Base failures come first, so an invalid username or password is reported before the
        // captcha.
        final int verifyErrorResId = super.verify();
        if (verifyErrorResId != 0) {
            return verifyErrorResId;
        }

        if (!ValidateUtils.validCaptcha(getCaptcha().getValue())){
            return R.string.global_captcha_invalid;
        }
        return 0;
    }
}
