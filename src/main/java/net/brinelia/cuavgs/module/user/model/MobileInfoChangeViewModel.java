/*
 * Holds the form state for changing or unbinding the bound mobile number: the old and new number,
 * the unbind-mode flag and whether unbinding is allowed. It builds on the captcha state of
 * AbstractCaptchaViewModel.
 */
package net.brinelia.cuavgs.module.user.model;

import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.AbstractCaptchaViewModel;
import net.brinelia.cuavgs.utils.ValidateUtils;

public final class MobileInfoChangeViewModel extends AbstractCaptchaViewModel {

    private final MutableLiveData<CharSequence> oldMobileNumber = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> mobileNumber = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isUnbindAccount = new MutableLiveData<>();
    private final MutableLiveData<Boolean> unbindEnable = new MutableLiveData<>();

    public MutableLiveData<CharSequence> getOldMobileNumber() {
        return oldMobileNumber;
    }

    public MutableLiveData<CharSequence> getMobileNumber() {
        return mobileNumber;
    }

    public MutableLiveData<Boolean> getIsUnbindAccount() {
        return isUnbindAccount;
    }

    public MutableLiveData<Boolean> getUnbindEnable() {
        return unbindEnable;
    }

    @Override
    public int verify() {
        // Returns 0 when valid and otherwise a string resource id. The parent's checks run first,
        // and their nonzero result wins over the mobile number check.
        int result = super.verify();
        if (result != 0) {
            return result;
        }
        // 检查手机号码是否有效
        if (!ValidateUtils.validMobileNumber(mobileNumber.getValue())) {
            return R.string.user_mobile_invalid;
        }
        return 0;
    }
}
