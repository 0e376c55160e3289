package net.brinelia.cuavgs.module.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.LoginActivityBinding;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.sp.SpHelper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J2-J6: the splash, login, register, forgotten password and token jobs, from the start against the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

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
    public void loginByMobileOpensMainAndSavesTheAccount() {
        LoginActivityBinding login = binding(open(R.id.btnLogin, LoginActivity.class));
        login.etUsername.setText("13800000001");
        login.passwordInputGroupInclude.etPassword.setText("Pilot1234");
        login.btnLoginSubmit.performClick();

        assertNotNull(app.waitFor(MainActivity.class, 10_000));
        assertTrue(GsApplication.getApplication().getAs101ServiceContext().isLogged());
        assertEquals("[13800000001]", SpHelper.getCdltSp(GsApplication.getContext()).getListData("SaveUserName", String.class).toString());
    }

    /** Opens the splash from the start and clicks its button. */
    private static <A extends Activity> A open(int button, Class<A> screen) {
        app.launch();
        Activity splash = app.waitFor(LoginSplashActivity.class, 10_000);
        assertNotNull(splash);
        splash.findViewById(button).performClick();
        A shown = app.waitFor(screen, 1000);
        assertNotNull(shown);
        return shown;
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(content);
    }

    /** The text of the latest toast (the app's toasts show a view of their own). */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
