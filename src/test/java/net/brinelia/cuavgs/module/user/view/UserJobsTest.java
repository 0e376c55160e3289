/*
 * Drives the account screens end to end: log in, open the account screen from the drawer header,
 * open one of its rows, act on the opened screen, then check both the toast and the cloud state.
 * Each test starts by calling userInfo, which stores a token for the login before launching, so
 * the app starts already logged in. The screens are reached through their data bindings, and the
 * harness waits (awaitToast, await, waitFor) stand between every step whose result comes back from
 * the cloud. One AppHarness serves the class, reset after each test and stopped after the last.
 */
package net.brinelia.cuavgs.module.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cloudstub.CloudState;
import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.MainActivityBinding;
import net.brinelia.cuavgs.databinding.UserEmailBindActivityBinding;
import net.brinelia.cuavgs.databinding.UserInfoActivityBinding;
import net.brinelia.cuavgs.databinding.UserMobileBindActivityBinding;
import net.brinelia.cuavgs.databinding.UserNicknameModifyActivityBinding;
import net.brinelia.cuavgs.databinding.UserPasswordModifyActivityBinding;
import net.brinelia.cuavgs.module.login.view.LoginSplashActivity;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.sp.SpHelper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account screens reached from the main screen's drawer, against the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /**
     * Login of the account the mobile tests start from; EMAIL is the login of the account that
     * gets a mobile number bound.
     */
    private static final String MOBILE = "13800000001";
    private static final String EMAIL = "observer@cloud.example";
    /**
     * Child indexes of the account screen's body: row 0 is the nickname, 1 the mobile, 2 the email
     * and 3 the password; value and open both rely on this order.
     */
    private static final int NICKNAME = 0;
    private static final int MOBILE_ROW = 1;
    private static final int EMAIL_ROW = 2;
    private static final int PASSWORD_ROW = 3;

    private static AppHarness app;

    @BeforeClass
    public static void startCloud() throws Exception {
        app = AppHarness.start();
    }

    @After
    public void endApp() {
        app.reset();
    }

    @AfterClass
    public static void stopCloud() {
        app.stop();
    }

    @Test
    public void userInfoShowsTheAccountOfTheCloud() {
        UserInfoActivityBinding info = userInfo(MOBILE);
        // The rows fill in only after the account arrives from the cloud, so the test waits for
        // the nickname before reading the other rows directly.
        app.await(() -> account(MOBILE).getNickname().equals(value(info, NICKNAME)), 15_000);
        assertEquals(MOBILE, value(info, MOBILE_ROW));
        // "Not bound" is what the row shows when the account has no email.
        assertEquals("Not bound", value(info, EMAIL_ROW));
    }

    @Test
    public void changeNickname() {
        UserInfoActivityBinding info = userInfo(MOBILE);
        UserNicknameModifyActivityBinding nickname = open(info, NICKNAME, UserNicknameModifyActivity.class);
        nickname.etUsername.setText("Ace");
        nickname.submit.performClick();

        assertEquals("Nickname changed", app.awaitToast("Nickname changed", 15_000));
        // A successful change closes the nickname screen and returns to the account screen, whose
        // row is then awaited.
        assertNotNull(app.waitFor(UserInfoActivity.class, 1000));
        app.await(() -> "Ace".equals(value(info, NICKNAME)), 15_000);
        assertEquals("Ace", account(MOBILE).getNickname());
    }

    @Test
    public void changePassword() {
        UserInfoActivityBinding info = userInfo(MOBILE);
        UserPasswordModifyActivityBinding password = open(info, PASSWORD_ROW, UserPasswordModifyActivity.class);
        // The current password is read from the cloud, so the test does not depend on a fixed
        // seeded value.
        password.etPassword.setText(account(MOBILE).getPassword());
        password.etPasswordNew.setText("Changed12");
        password.etAgainPassword.setText("Changed12");
        password.submit.performClick();

        assertEquals("Password changed", app.awaitToast("Password changed", 15_000));
        assertNotNull(app.waitFor(UserInfoActivity.class, 1000));
        assertEquals("Changed12", account(MOBILE).getPassword());
    }

    @Test
    public void bindThenUnbindAnEmailWithItsCaptchas() {
        String email = "pilot@cloud.example";
        UserInfoActivityBinding info = userInfo(MOBILE);
        UserEmailBindActivityBinding bind = open(info, EMAIL_ROW, UserEmailBindActivity.class);
        bind.etEmailAddress.setText(email);
        bind.captchaInputGroupInclude.btnRequestCaptcha.performClick();
        assertEquals("The verification code has been sent", app.awaitToast("The verification code has been sent", 15_000));
        // The captcha is read from the cloud state; the bind step asks for purpose 2 and the
        // unbind step for purpose 3.
        bind.captchaInputGroupInclude.etCaptcha.setText(String.valueOf(captcha(2, email)));
        bind.submit.performClick();
        assertEquals("Email bound", app.awaitToast("Email bound", 15_000));
        assertNotNull(app.waitFor(UserInfoActivity.class, 1000));
        app.await(() -> email.equals(value(info, EMAIL_ROW)), 15_000);
        assertEquals(email, account(MOBILE).getEmail());

        // Opening the email row again on a bound account shows the old address, checked on the
        // next line.
        UserEmailBindActivityBinding unbind = open(info, EMAIL_ROW, UserEmailBindActivity.class);
        assertEquals(email, unbind.tvOldEmailAddress.getText().toString());
        unbind.tvChange.performClick();
        unbind.captchaInputGroupInclude.btnRequestCaptcha.performClick();
        assertEquals("The verification code has been sent", app.awaitToast("The verification code has been sent", 15_000));
        unbind.captchaInputGroupInclude.etCaptcha.setText(String.valueOf(captcha(3, email)));
        unbind.submit.performClick();
        assertEquals("Email unbound", app.awaitToast("Email unbound", 15_000));
        assertNotNull(app.waitFor(UserInfoActivity.class, 1000));
        app.await(() -> "Not bound".equals(value(info, EMAIL_ROW)), 15_000);
        // After unbinding, the cloud stores an empty string, not null, while the screen shows "Not
        // bound".
        assertEquals("", account(MOBILE).getEmail());
    }

    @Test
    public void anEmailOfASubdomainGetsItsCaptcha() {
        String mobile = "13900000011";
        // Uses a separate account, so this check does not depend on the email state left by other
        // tests.
        app.cloud().call(() -> app.cloud().state().addAccount(mobile, "Secret123", "Sub"));
        UserEmailBindActivityBinding bind = open(userInfo(mobile), EMAIL_ROW, UserEmailBindActivity.class);
        bind.etEmailAddress.setText("pilot@mail.cloud.example");
        bind.captchaInputGroupInclude.btnRequestCaptcha.performClick();
        assertEquals("The verification code has been sent", app.awaitToast("The verification code has been sent", 15_000));
    }

    @Test
    public void bindThenUnbindAMobileNumberWithItsCaptchas() {
        String mobile = "13900000005";
        UserInfoActivityBinding info = userInfo(EMAIL);
        UserMobileBindActivityBinding bind = open(info, MOBILE_ROW, UserMobileBindActivity.class);
        bind.etMobileNumber.setText(mobile);
        bind.captchaInputGroupInclude.btnRequestCaptcha.performClick();
        assertEquals("The verification code has been sent", app.awaitToast("The verification code has been sent", 15_000));
        bind.captchaInputGroupInclude.etCaptcha.setText(String.valueOf(captcha(2, mobile)));
        bind.submit.performClick();
        assertEquals("Mobile number bound", app.awaitToast("Mobile number bound", 15_000));
        assertNotNull(app.waitFor(UserInfoActivity.class, 1000));
        app.await(() -> mobile.equals(value(info, MOBILE_ROW)), 15_000);
        assertEquals(mobile, account(EMAIL).getMobile());

        UserMobileBindActivityBinding unbind = open(info, MOBILE_ROW, UserMobileBindActivity.class);
        unbind.tvChange.performClick();
        unbind.captchaInputGroupInclude.btnRequestCaptcha.performClick();
        assertEquals("The verification code has been sent", app.awaitToast("The verification code has been sent", 15_000));
        unbind.captchaInputGroupInclude.etCaptcha.setText(String.valueOf(captcha(3, mobile)));
        unbind.submit.performClick();
        assertEquals("Mobile number unbound", app.awaitToast("Mobile number unbound", 15_000));
        assertNotNull(app.waitFor(UserInfoActivity.class, 1000));
        app.await(() -> "Not bound".equals(value(info, MOBILE_ROW)), 15_000);
        assertEquals("", account(EMAIL).getMobile());
    }

    @Test
    public void logoutEndsTheLoginAndLeavesTheSplashAsRoot() {
        UserInfoActivityBinding info = userInfo(MOBILE);
        // Kept so the test can check later that this screen was destroyed by the logout.
        Activity shown = app.shown();
        info.tvLoginOut.performClick();
        // Gives the confirm dialog time to appear before it is looked up as the latest dialog.
        app.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();

        assertNotNull(app.waitFor(LoginSplashActivity.class, 2000));
        assertTrue(shown.isDestroyed());
        // Logout has to clear three places: the service context's login flag, the stored au_token,
        // and the token in the cloud, which is awaited because it changes asynchronously.
        assertFalse(GsApplication.getApplication().getAs101ServiceContext().isLogged());
        assertFalse(SpHelper.getCdltSp(GsApplication.getContext()).contains("au_token"));
        app.await(() -> account(MOBILE).getAuToken() == null, 15_000);
    }

    @Test
    public void aRefusedChangeGivesItsToastAndKeepsTheScreen() {
        UserInfoActivityBinding info = userInfo(MOBILE);
        // Waits for the nickname to load, so submitting the field unchanged gives the "unchanged"
        // toast.
        app.await(() -> value(info, NICKNAME).length() > 0, 15_000);
        UserNicknameModifyActivityBinding nickname = open(info, NICKNAME, UserNicknameModifyActivity.class);
        nickname.submit.performClick();
        assertEquals("The nickname is unchanged", app.awaitToast("The nickname is unchanged", 15_000));
        // Goes back through the toolbar, so the password row is opened from the account screen.
        nickname.toolbarInclude.ivToolbarReturn.performClick();

        UserPasswordModifyActivityBinding password = open(info, PASSWORD_ROW, UserPasswordModifyActivity.class);
        password.etPassword.setText("Wrong1234");
        password.etPasswordNew.setText("Changed12");
        // The new passwords differ, so the first submit fails on that check. The second submit has
        // matching new passwords but a wrong current one, so the cloud refuses it and the screen
        // stays open.
        password.etAgainPassword.setText("Changed34");
        password.submit.performClick();
        assertEquals("The two new passwords differ", app.awaitToast("The two new passwords differ", 15_000));
        password.etAgainPassword.setText("Changed12");
        password.submit.performClick();
        assertEquals("Could not change the password", app.awaitToast("Could not change the password", 15_000));
        assertTrue(app.shown() instanceof UserPasswordModifyActivity);
    }

    // ----

    /** Starts logged in to the account and opens the account screen from the drawer's header. */
    private static UserInfoActivityBinding userInfo(String login) {
        // The token must be stored before launch, or the app would not start logged in.
        app.storeTokenOf(login);
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class, 10_000);
        assertNotNull(main);
        MainActivityBinding binding = binding(main);
        // The drawer is opened first so its header image is there to click.
        binding.dlMain.openDrawer(GravityCompat.START);
        binding.navHeadInclude.ivUserHeader.performClick();
        return binding(app.waitFor(UserInfoActivity.class, 1000));
    }

    /** Clicks the row of the account screen and returns the binding of the screen it opens. */
    private static <T extends ViewDataBinding> T open(UserInfoActivityBinding info, int row, Class<? extends Activity> screen) {
        ((ViewGroup) info.userInfoBodyInclude.getRoot()).getChildAt(row).performClick();
        // T is inferred from the variable the caller assigns to, so a wrong screen class fails
        // with a ClassCastException there.
        return binding(app.waitFor(screen, 1000));
    }

    /** The value shown in a row of the account screen. */
    private static String value(UserInfoActivityBinding info, int row) {
        // Each row is assumed to be a ViewGroup whose child at index 1 is the TextView holding the
        // value.
        ViewGroup body = (ViewGroup) info.userInfoBodyInclude.getRoot();
        return ((TextView) ((ViewGroup) body.getChildAt(row)).getChildAt(1)).getText().toString();
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        assertNotNull(activity);
        // The first child of the content frame is the root of the data-bound layout, and
        // getBinding returns the binding attached to it.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(content);
    }

    private static CloudState.Account account(String login) {
        // Lookups in the cloud state run through cloud().call, as the mutations in the tests do.
        return app.cloud().call(() -> app.cloud().state().findByLogin(login));
    }

    private static Integer captcha(int purpose, String login) {
        return app.cloud().call(() -> app.cloud().state().captcha(purpose, login));
    }
}
