/*
 * Inflates the login, register and forgotten-password screens under Robolectric, then reads each
 * screen's data binding back from its content view. The tests check toolbar titles and button
 * texts, and they check that the submit buttons become enabled as the fields are typed. After
 * typing into the bound EditTexts, each test calls executePendingBindings before reading the view
 * model or the button state, so the two-way bindings have pushed the typed text through. No
 * harness or cloud is started here, so only layout and binding behaviour is exercised.
 */
package net.brinelia.cuavgs.module.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.databinding.LoginActivityBinding;
import net.brinelia.cuavgs.databinding.LoginForgetPasswordActivityBinding;
import net.brinelia.cuavgs.databinding.LoginRegisterActivityBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shell and account layouts inflate through their bindings and their views are bound. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Test
    public void loginAndRegisterBindTheirToolbarsAndTypedAccount() {
        LoginActivityBinding login = binding(LoginActivity.class);
        assertEquals("Log in", login.toolbarInclude.tvToolbarTitle.getText().toString());
        // With both fields empty the submit button starts disabled; it becomes enabled once a
        // username and a password have been typed.
        assertFalse(login.btnLoginSubmit.isEnabled());
        login.etUsername.setText("pilot@cloud.example");
        login.passwordInputGroupInclude.etPassword.setText("Abc12345");
        login.executePendingBindings();
        // The view model's username holds exactly what was typed into the EditText, which shows
        // that the binding runs from the view to the model.
        assertEquals("pilot@cloud.example", login.getVm().getUsername().getValue().toString());
        assertTrue(login.btnLoginSubmit.isEnabled());

        LoginRegisterActivityBinding register = binding(LoginRegisterActivity.class);
        assertEquals("Register", register.toolbarInclude.tvToolbarTitle.getText().toString());
        assertEquals("Get code", register.captchaInputGroupInclude.btnRequestCaptcha.getText().toString());
        assertTrue(register.tvRegistrationAgreement.getText().toString().contains("User Licence Agreement"));
    }

    @Test
    public void forgottenPasswordBindsAllFourInputsAndOneToggleShowsBothPasswords() {
        LoginForgetPasswordActivityBinding forget = binding(LoginForgetPasswordActivity.class);
        assertEquals("Forgot password", forget.toolbarInclude.tvToolbarTitle.getText().toString());
        forget.usernameInputGroupInclude.etUsername.setText("pilot@cloud.example");
        forget.passwordInputGroupInclude.etPassword.setText("Abc12345");
        forget.etAgainPassword.setText("Abc12345");
        forget.executePendingBindings();
        // Username, password and repeated password are filled but there is no captcha yet, so the
        // reset button stays disabled; typing the captcha below is what enables it.
        assertFalse(forget.btnForgetPassword.isEnabled());
        forget.captchaInputGroupInclude.etCaptcha.setText("123456");
        forget.executePendingBindings();
        assertEquals("Abc12345", forget.getVm().getAgainPassword().getValue().toString());
        assertTrue(forget.btnForgetPassword.isEnabled());

        // The eye icon belongs to the first password group, yet one click must also turn the
        // separate repeat field into plain text.
        forget.passwordInputGroupInclude.ivPasswordShowState.performClick();
        assertTrue(forget.etAgainPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    /**
     * Drives the activity through setup (create, start, resume), then takes the first child under
     * android.R.id.content; DataBindingUtil.getBinding returns that root's binding, or null if it
     * has none, and the caller's assignment fixes T.
     */
    private static <T extends ViewDataBinding> T binding(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(content);
    }
}
