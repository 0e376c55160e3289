/*
 * Holds the username, password and password-visibility LiveData that the login, register and
 * forgot-password view models extend. It also holds the base validation that each of them calls
 * first. verify returns the string resource id of the first failed check, or 0 when both fields
 * pass.
 */
package net.brinelia.cuavgs.module.login.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.Verification;
import net.brinelia.cuavgs.utils.ValidateUtils;

abstract class AbstractUserInfoViewModel extends ViewModel implements Verification {
    protected final MutableLiveData<CharSequence> username = new MutableLiveData<>();
    protected final MutableLiveData<CharSequence> password = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> showPassword = new MutableLiveData<>();

    AbstractUserInfoViewModel(){
        // Starts hidden, so the visibility observers and the toggle begin from a defined value.
        showPassword.setValue(false);
    }

    public MutableLiveData<CharSequence> getUsername() {
        return username;
    }

    public MutableLiveData<CharSequence> getPassword() {
        return password;
    }

    public MutableLiveData<Boolean> getShowPassword() {
        return showPassword;
    }

    public final void changePasswordShowState(View view){
        // A null value counts as hidden, so the first toggle always shows the password.
        if (Optional.ofNullable(showPassword.getValue()).orElse(false)){
            showPassword.setValue(false);
        }else {
            showPassword.setValue(true);
        }
    }

    @Override
    public int verify() {
        final CharSequence userValue = getUsername().getValue();
        // The username fails only if it is neither a valid mobile number nor a valid email
        // address.
        if (!ValidateUtils.validMobileNumber(userValue) && !ValidateUtils.validEmailAddress(userValue)) {
            return R.string.login_username_error;
        }

        final CharSequence passwordValue = getPassword().getValue();
        if (!ValidateUtils.validPassword(passwordValue)) {
            return R.string.global_password_invalid;
        }
        // 0 means no error. Subclasses stop at any non-zero result before running their own
        // checks.
        return 0;
    }
}
