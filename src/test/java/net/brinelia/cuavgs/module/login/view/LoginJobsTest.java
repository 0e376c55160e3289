/*
 * Drives the app from its launch through AppHarness against its cloud: splash permissions and the
 * double-back exit, login with the saved-accounts list, registration and password reset by
 * captcha, and a forced logout. One harness is started for the class, reset after every test and
 * stopped after the last, so each test launches the app anew. The helpers splash, open and binding
 * walk from the launch to a chosen screen and return that screen's data binding. Cloud-side facts
 * such as an account's password or a pending captcha are read through app.cloud().call. The saved
 * usernames and au_token are read from the app's preferences through accounts().
 */
package net.brinelia.cuavgs.module.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0092;
import net.brinelia.cdlt.codec.msg.body.UserBindInfo;
import net.brinelia.cloudstub.CloudState;
import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBinding;
import net.brinelia.cuavgs.databinding.LoginActivityBinding;
import net.brinelia.cuavgs.databinding.LoginForgetPasswordActivityBinding;
import net.brinelia.cuavgs.databinding.LoginRegisterActivityBinding;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Splash, login, register, forgotten password, forced logout, from the start against the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * A mobile account the cloud already knows; logging in with this password succeeds in the
     * tests below.
     */
    private static final String MOBILE = "13800000001";
    private static final String PASSWORD = "Pilot1234";
    /**
     * An email account the cloud already knows; the reset test changes its password.
     */
    private static final String EMAIL = "observer@cloud.example";

    /**
     * Shared by all tests of the class: started before the first, reset after each and stopped
     * after the last.
     */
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

    // ---- splash

    @Test
    public void splashAsksForPermissionsAndOpensLoginAndRegister() {
        Activity splash = splash();
        // Robolectric keeps the last permission request; containsAll means the request must
        // include camera and fine location but may ask for more.
        assertTrue(Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions)
                .containsAll(List.of(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)));

        splash.findViewById(R.id.btnLogin).performClick();
        LoginActivityBinding login = binding(app.waitFor(LoginActivity.class, 1000));
        // The toolbar's return arrow closes login and brings the splash back, so the splash's
        // register button can be clicked next.
        login.toolbarInclude.ivToolbarReturn.performClick();
        assertNotNull(app.waitFor(LoginSplashActivity.class, 1000));
        splash.findViewById(R.id.btnRegister).performClick();
        assertNotNull(app.waitFor(LoginRegisterActivity.class, 1000));
    }

    @Test
    public void backTwiceWithinTwoSecondsOnTheSplashExits() {
        Activity splash = splash();
        // The first back press only shows the exit toast and leaves the activity running; a second
        // press within two seconds must exit.
        splash.onBackPressed();
        assertEquals("Press back again to exit", app.awaitToast("Press back again to exit", 5000));
        assertFalse(splash.isFinishing());

        // the app ends its process with System.exit: a security manager (Java 17) turns that into an exception here
        SecurityManager system = System.getSecurityManager();
        // This manager allows every permission except exit, so the app's exit throws
        // SecurityException instead of ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            splash.onBackPressed();
            fail("the app did not exit");
        } catch (SecurityException exited) {
            // isFinishing is already true when the exception arrives, so the activity was finished
            // before exit was called.
            assertTrue(splash.isFinishing());
        } finally {
            // Puts the previous manager back even when fail or the assertion throws, so later
            // tests can exit normally.
            System.setSecurityManager(system);
        }
    }

    // ---- login

    @Test
    public void loginByMobileOpensMainAndKeepsTheLastTenAccounts() {
        List<String> saved = new ArrayList<>();
        // Builds ten saved numbers, 13900000000 up to 13900000009, in the order they were saved.
        for (int i = 0; i < 10; i++) {
            saved.add("1390000000" + i);
        }
        accounts().putListData("SaveUserName", new ArrayList<>(saved));

        LoginActivityBinding login = binding(open(R.id.btnLogin, LoginActivity.class));
        // Login fills the field with the last saved entry, 13900000009.
        assertEquals("13900000009", login.etUsername.getText().toString());
        login.etUsername.setText(MOBILE);
        login.passwordInputGroupInclude.etPassword.setText(PASSWORD);
        login.btnLoginSubmit.performClick();

        assertNotNull(app.waitFor(MainActivity.class, 10_000));
        assertTrue(GsApplication.getApplication().getAs101ServiceContext().isLogged());
        // A full list of ten plus a new login loses its oldest entry: removing 13900000000 and
        // appending 13800000001 gives the list the app is expected to have stored.
        saved.remove(0);
        saved.add(MOBILE);
        assertEquals(saved, accounts().getListData("SaveUserName", String.class));
        // The token the cloud issued to this account must be saved locally under au_token.
        assertEquals(account(MOBILE).getAuToken(), accounts().getString("au_token"));
    }

    @Test
    public void theSavedAccountsPopupListsNewestFirstAndFillsTheUsername() {
        // The list is stored oldest first and the popup shows it reversed, so 13900000002 is row 0
        // and MOBILE is row 1.
        accounts().putListData("SaveUserName", new ArrayList<>(List.of("13900000001", MOBILE, "13900000002")));
        LoginActivityBinding login = binding(open(R.id.btnLogin, LoginActivity.class));

        // On this screen ivPasswordShowState is a top-level view that opens the account popup; the
        // password's own eye icon sits under passwordInputGroupInclude.
        login.ivPasswordShowState.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.lvAccount);
        assertEquals("13900000002", list.getAdapter().getItem(0));
        // Clicking row 1 must close the popup; after the looper idles, the username field holds
        // MOBILE.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, list.getAdapter().getItemId(1));
        assertFalse(popup.isShowing());
        app.idle(100);
        assertEquals(MOBILE, login.etUsername.getText().toString());

        login.passwordInputGroupInclude.etPassword.setText(PASSWORD);
        login.btnLoginSubmit.performClick();
        assertNotNull(app.waitFor(MainActivity.class, 10_000));
        // An account already in the list moves to its end instead of appearing twice:
        // [13900000001, MOBILE, 13900000002] becomes [13900000001, 13900000002, MOBILE].
        assertEquals(List.of("13900000001", "13900000002", MOBILE), accounts().getListData("SaveUserName", String.class));
    }

    @Test
    public void aBadFieldOrWrongPasswordGivesItsToastAndTheRightOneThenLogsIn() {
        LoginActivityBinding login = binding(open(R.id.btnLogin, LoginActivity.class));
        login.etUsername.setText(MOBILE);
        assertFalse("no password typed", login.btnLoginSubmit.isEnabled());

        // "pilot" is neither a mobile number nor an email, so the click ends in the format toast.
        login.etUsername.setText("pilot");
        login.passwordInputGroupInclude.etPassword.setText(PASSWORD);
        login.btnLoginSubmit.performClick();
        assertEquals("Enter a valid mobile number or email", app.awaitToast("Enter a valid mobile number or email", 5000));

        login.etUsername.setText(MOBILE);
        login.passwordInputGroupInclude.etPassword.setText("Wrong1234");
        login.btnLoginSubmit.performClick();
        // With a wrong password the app shows "Login failed" and stays logged out, and the same
        // screen can still log in with the right password.
        assertEquals("Login failed", app.awaitToast("Login failed", 5000));
        assertFalse(GsApplication.getApplication().getAs101ServiceContext().isLogged());

        login.passwordInputGroupInclude.etPassword.setText(PASSWORD);
        login.btnLoginSubmit.performClick();
        assertNotNull(app.waitFor(MainActivity.class, 10_000));
    }

    // ---- register

    @Test
    public void registerWithTheMailedCaptchaLogsInOnMain() {
        String email = "new.pilot@cloud.example";
        LoginRegisterActivityBinding register = binding(open(R.id.btnRegister, LoginRegisterActivity.class));
        register.usernameInputGroupInclude.etUsername.setText(email);
        // The email is new to the cloud, so the captcha request is accepted and the app confirms
        // it with a toast.
        register.captchaInputGroupInclude.btnRequestCaptcha.performClick();
        assertEquals("The verification code has been sent", app.awaitToast("The verification code has been sent", 5000));

        // Types the captcha the cloud holds under purpose 1 for this email.
        register.captchaInputGroupInclude.etCaptcha.setText(String.valueOf(captcha(1, email)));
        register.passwordInputGroupInclude.etPassword.setText("Newpilot1");
        register.btnRegister.performClick();

        assertNotNull(app.waitFor(MainActivity.class, 10_000));
        // The cloud account now has the typed password, and the app has saved the cloud's token
        // for it.
        assertEquals("Newpilot1", account(email).getPassword());
        assertEquals(account(email).getAuToken(), accounts().getString("au_token"));
    }

    @Test
    public void theCaptchaButtonWaitsSixtySecondsAfterASentCodeAndNotAfterARefusal() {
        LoginRegisterActivityBinding register = binding(open(R.id.btnRegister, LoginRegisterActivity.class));
        CaptchaInputGroupIncludeBinding captcha = register.captchaInputGroupInclude;
        // With no username typed, the captcha click only shows the format toast.
        captcha.btnRequestCaptcha.performClick();
        assertEquals("Enter a valid mobile number or email", app.awaitToast("Enter a valid mobile number or email", 5000));

        register.usernameInputGroupInclude.etUsername.setText(MOBILE);
        captcha.btnRequestCaptcha.performClick();
        assertEquals("This mobile number is already registered", app.awaitToast("This mobile number is already registered", 5000));
        // A refused request, here a number that is already registered, must leave the button
        // clickable with no countdown.
        app.await(captcha.btnRequestCaptcha::isClickable, 5000);

        register.usernameInputGroupInclude.etUsername.setText("13900000003");
        captcha.btnRequestCaptcha.performClick();
        // An accepted request turns the button text into a countdown ending in " s" and makes the
        // button unclickable.
        app.await(() -> captcha.btnRequestCaptcha.getText().toString().endsWith(" s"), 5000);
        assertFalse(captcha.btnRequestCaptcha.isClickable());
        // Advances the main looper's clock by 30 s, so the 60 s countdown reads 30 or 29,
        // depending on where its tick falls.
        idleClock(Duration.ofSeconds(30));
        assertTrue(captcha.btnRequestCaptcha.getText().toString().matches("(29|30) s"));
        assertFalse(captcha.btnRequestCaptcha.isClickable());
        // With 61 s gone in total the 60 s wait is over, so the button reads "Get code" again and
        // is clickable.
        idleClock(Duration.ofSeconds(31));
        assertEquals("Get code", captcha.btnRequestCaptcha.getText().toString());
        assertTrue(captcha.btnRequestCaptcha.isClickable());
    }

    // ---- forgotten password

    @Test
    public void aForgottenPasswordIsResetWithTheCaptchaAndLogsIn() {
        LoginActivityBinding login = binding(open(R.id.btnLogin, LoginActivity.class));
        // The forgot-password link on the login screen opens the reset screen.
        login.tvForgetPassword.performClick();
        LoginForgetPasswordActivityBinding forget = binding(app.waitFor(LoginForgetPasswordActivity.class, 1000));
        forget.usernameInputGroupInclude.etUsername.setText(EMAIL);
        forget.captchaInputGroupInclude.btnRequestCaptcha.performClick();
        assertEquals("The verification code has been sent", app.awaitToast("The verification code has been sent", 5000));

        // Types the captcha the cloud holds under purpose 4 for this email.
        forget.captchaInputGroupInclude.etCaptcha.setText(String.valueOf(captcha(4, EMAIL)));
        forget.passwordInputGroupInclude.etPassword.setText("Reset1234");
        forget.etAgainPassword.setText("Reset1234");
        forget.btnForgetPassword.performClick();

        assertNotNull(app.waitFor(MainActivity.class, 10_000));
        assertEquals("Reset1234", account(EMAIL).getPassword());
    }

    // ---- forced logout

    @Test
    public void aLoginElsewhereLogsOutToTheSplashWithItsDialog() {
        // Saves the account's token before launch, so the app starts logged in and goes straight
        // to main.
        app.storeTokenOf(MOBILE);
        app.launch();
        assertNotNull(app.waitFor(MainActivity.class, 10_000));

        // A request made on the cloud side as the same mobile account, with that account's own
        // password, must make the running app log out.
        app.cloud().requestAs(MOBILE, new As101Body0x0092().setBindingType(1)
                .setUserBindInfo(new UserBindInfo().setAreaCode(86).setMobileNumber(MOBILE)).setPassword(account(MOBILE).getPassword()));

        assertNotNull(app.waitFor(LoginSplashActivity.class, 5000));
        app.idle(200);
        // app.texts() must include the other-device message, the session must be logged out, and
        // the saved au_token must be gone.
        assertTrue("the dialog over the splash", app.texts().contains("Your account has logged in on another device."));
        assertFalse(GsApplication.getApplication().getAs101ServiceContext().isLogged());
        assertFalse(accounts().contains("au_token"));

        // app.shown() is the splash now in front, and logging in again from it must reach main.
        app.shown().findViewById(R.id.btnLogin).performClick();
        LoginActivityBinding login = binding(app.waitFor(LoginActivity.class, 1000));
        login.etUsername.setText(MOBILE);
        login.passwordInputGroupInclude.etPassword.setText(PASSWORD);
        login.btnLoginSubmit.performClick();
        assertNotNull("logged in again", app.waitFor(MainActivity.class, 10_000));
    }

    // ----

    /** Launches the app and waits for the splash. */
    private static Activity splash() {
        app.launch();
        Activity splash = app.waitFor(LoginSplashActivity.class, 10_000);
        assertNotNull(splash);
        return splash;
    }

    /** Opens the splash from the start and clicks its button. */
    private static <A extends Activity> A open(int button, Class<A> screen) {
        // Waits at most 1 s for the target screen and fails the test if it does not appear.
        splash().findViewById(button).performClick();
        A shown = app.waitFor(screen, 1000);
        assertNotNull(shown);
        return shown;
    }

    /**
     * Reads the binding attached to the root view under android.R.id.content; the result is null
     * if that view carries none.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(content);
    }

    private static Sp accounts() {
        // The preferences that hold SaveUserName and au_token.
        return SpHelper.getCdltSp(GsApplication.getContext());
    }

    private static CloudState.Account account(String login) {
        // Looks the account up by its login in the cloud's state; the lookup runs through
        // app.cloud().call.
        return app.cloud().call(() -> app.cloud().state().findByLogin(login));
    }

    private static Integer captcha(int purpose, String login) {
        // Reads the captcha the cloud has issued for this purpose and login, through
        // app.cloud().call like the account lookup.
        return app.cloud().call(() -> app.cloud().state().captcha(purpose, login));
    }

    private static void idleClock(Duration duration) {
        // Moves the main looper's clock forward and runs whatever has fallen due, which drives the
        // captcha countdown without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
