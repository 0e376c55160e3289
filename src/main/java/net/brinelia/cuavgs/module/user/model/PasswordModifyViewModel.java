/*
 * Holds the password-change form: the old, new and repeated passwords, plus two visibility flags,
 * one for the old field and one shared by both new-password fields. The click handlers flip those
 * flags, and verify checks the inputs, returning a string resource id for the first problem or 0.
 */
package net.brinelia.cuavgs.module.user.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.Verification;
import net.brinelia.cuavgs.utils.ValidateUtils;

public final class PasswordModifyViewModel extends ViewModel implements Verification {

    private final MutableLiveData<CharSequence> oldPassword = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showOldPassword = new MutableLiveData<>();

    private final MutableLiveData<CharSequence> newPassword = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> againPassword = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showNewPassword = new MutableLiveData<>();

    public MutableLiveData<CharSequence> getOldPassword() {
        return oldPassword;
    }

    public MutableLiveData<Boolean> getShowOldPassword() {
        return showOldPassword;
    }

    public MutableLiveData<CharSequence> getNewPassword() {
        return newPassword;
    }

    public MutableLiveData<CharSequence> getAgainPassword() {
        return againPassword;
    }

    public MutableLiveData<Boolean> getShowNewPassword() {
        return showNewPassword;
    }

    public final void changeOldPasswordShowState(View view) {
        // An unset flag counts as false, so the first tap shows the password.
        if (Optional.ofNullable(showOldPassword.getValue()).orElse(false)) {
            showOldPassword.setValue(false);
        } else {
            showOldPassword.setValue(true);
        }
    }

    public final void changeNewPasswordShowState(View view) {
        if (Optional.ofNullable(showNewPassword.getValue()).orElse(false)) {
            showNewPassword.setValue(false);
        } else {
            showNewPassword.setValue(true);
        }
    }

    @Override
    public int verify() {
        // Checks run in a fixed order so only one message is shown: both passwords must pass
        // validPassword, the new one must differ from the old, and the repeat must match the new
        // one. For example, a valid old and new password with the same text stop at the third
        // check with user_password_old_and_new_equal.
        if (!ValidateUtils.validPassword(oldPassword.getValue())) {
            return R.string.global_password_invalid;
        } else if (!ValidateUtils.validPassword(newPassword.getValue())) {
            return R.string.global_password_invalid;
        } else if (Objects.equals(oldPassword.getValue(), newPassword.getValue())) {
            return R.string.user_password_old_and_new_equal;
        } else if (!Objects.equals(newPassword.getValue(), againPassword.getValue())) {
            return R.string.user_password_again_not_equal;
        }
        return 0;
    }
}
