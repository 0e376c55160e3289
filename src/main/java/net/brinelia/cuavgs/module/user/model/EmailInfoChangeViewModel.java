/*
 * Holds the form state for changing or unbinding the bound email address: the old and new address,
 * the unbind-mode flag and whether unbinding is allowed. It builds on the captcha state of
 * AbstractCaptchaViewModel.
 */
package net.brinelia.cuavgs.module.user.model;

import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.AbstractCaptchaViewModel;
import net.brinelia.cuavgs.utils.ValidateUtils;

public final class EmailInfoChangeViewModel extends AbstractCaptchaViewModel {
    private final MutableLiveData<CharSequence> oldEmailAddress = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> emailAddress = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isUnbindAccount = new MutableLiveData<>();
    private final MutableLiveData<Boolean> unbindEnable =new MutableLiveData<>();

    public MutableLiveData<CharSequence> getOldEmailAddress() {
        return oldEmailAddress;
    }

    public MutableLiveData<CharSequence> getEmailAddress() {
        return emailAddress;
    }

    public MutableLiveData<Boolean> getIsUnbindAccount() {
        return isUnbindAccount;
    }

    public MutableLiveData<Boolean> getUnbindEnable() {
        return unbindEnable;
    }

    @Override
    public int verify() {
        // Returns 0 when valid and otherwise a string resource id. A nonzero result from the
        // parent's checks is returned first, before the new address is examined.
        int result = super.verify();
        if (result != 0) {
            return result;
        }

        // 检查邮箱是否有效
        if (!ValidateUtils.validEmailAddress(emailAddress.getValue())) {
            return R.string.user_email_invalid;
        }

        return 0;

    }
}
