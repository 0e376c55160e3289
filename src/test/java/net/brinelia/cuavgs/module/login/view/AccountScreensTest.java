package net.brinelia.cuavgs.module.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.LoginActivityBinding;
import net.brinelia.cuavgs.databinding.LoginForgetPasswordActivityBinding;
import net.brinelia.cuavgs.databinding.LoginRegisterActivityBinding;
import net.brinelia.cuavgs.databinding.UserInfoActivityBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.launcher.LauncherActivity;
import net.brinelia.cuavgs.module.user.view.UserEmailBindActivity;
import net.brinelia.cuavgs.module.user.view.UserInfoActivity;
import net.brinelia.cuavgs.module.user.view.UserMobileBindActivity;
import net.brinelia.cuavgs.module.user.view.UserNicknameModifyActivity;
import net.brinelia.cuavgs.module.user.view.UserPasswordModifyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shell and account layouts inflate through their bindings and their views are bound. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Test
    public void launcherAndSplashInflateAndTheSplashButtonsOpenLoginAndRegister() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNotNull(launcher.findViewById(R.id.ivLauncher));

        Activity splash = Robolectric.buildActivity(LoginSplashActivity.class).setup().get();
        splash.findViewById(R.id.btnLogin).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        splash.findViewById(R.id.btnRegister).performClick();
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginAndRegisterBindTheirToolbarsAndTypedAccount() {
        LoginActivityBinding login = binding(LoginActivity.class);
        assertEquals("Log in", login.toolbarInclude.tvToolbarTitle.getText().toString());
        assertFalse(login.btnLoginSubmit.isEnabled());
        login.etUsername.setText("pilot@cloud.example");
        login.passwordInputGroupInclude.etPassword.setText("Abc12345");
        login.executePendingBindings();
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
        assertFalse(forget.btnForgetPassword.isEnabled());
        forget.captchaInputGroupInclude.etCaptcha.setText("123456");
        forget.executePendingBindings();
        assertEquals("Abc12345", forget.getVm().getAgainPassword().getValue().toString());
        assertTrue(forget.btnForgetPassword.isEnabled());

        forget.passwordInputGroupInclude.ivPasswordShowState.performClick();
        assertTrue(forget.etAgainPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void userInfoShowsTheAccountAndEachEditScreenOpens() {
        ApplicationModel.getInstance().getUserInfo().getNickname().setValue("pilot");
        UserInfoActivityBinding info = binding(UserInfoActivity.class);
        assertEquals("Account", info.toolbarInclude.tvToolbarTitle.getText().toString());
        ViewGroup body = (ViewGroup) info.userInfoBodyInclude.getRoot();
        assertEquals("pilot", valueOfRow(body, 0));
        assertEquals("Not bound", valueOfRow(body, 1));
        ApplicationModel.getInstance().getUserInfo().getNickname().setValue("pilot 2");
        info.executePendingBindings();
        assertEquals("pilot 2", valueOfRow(body, 0));

        body.getChildAt(0).performClick();
        Activity activity = (Activity) info.getRoot().getContext();
        assertEquals(UserNicknameModifyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        for (Class<? extends Activity> screen : List.of(UserNicknameModifyActivity.class, UserPasswordModifyActivity.class,
                UserEmailBindActivity.class, UserMobileBindActivity.class)) {
            ViewDataBinding binding = binding(screen);
            assertNotNull(binding.getRoot().findViewById(R.id.toolbarInclude));
        }
    }

    private static String valueOfRow(ViewGroup body, int row) {
        return ((TextView) ((ViewGroup) body.getChildAt(row)).getChildAt(1)).getText().toString();
    }

    private static <T extends ViewDataBinding> T binding(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(content);
    }
}
