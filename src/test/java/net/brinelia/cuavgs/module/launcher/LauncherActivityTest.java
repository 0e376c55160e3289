/*
 * Launches the app through AppHarness and checks where startup leads depending on whether a login
 * token is stored. Without a token, the splash screen shows once the AS101 connection has
 * succeeded with keys agreed and no login. With a stored token for a known account, startup
 * reaches the main screen logged in. The harness is started once for the class, reset after each
 * test and stopped at the end.
 */
package net.brinelia.cuavgs.module.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.enumerate.ConnectStateEnum;
import net.brinelia.cuavgs.module.login.view.LoginSplashActivity;
import net.brinelia.cuavgs.module.main.view.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start routes by the cloud's answer, from GsApplication and LauncherActivity against the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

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
    public void withoutTokenTheHandshakedAppShowsTheSplash() {
        app.launch();

        // Waits up to 10 seconds for the splash; a null means it never showed.
        assertNotNull(app.waitFor(LoginSplashActivity.class, 10_000));
        As101ServiceContext as101 = GsApplication.getApplication().getAs101ServiceContext();
        assertEquals(ConnectStateEnum.CONNECTION_SUCCEEDED, as101.getConnectState().getValue());
        assertTrue("keys agreed", as101.getClientContext().getSecurityContext().canDecrypt());
        assertFalse(as101.isLogged());
    }

    @Test
    public void storedTokenOfAKnownAccountLogsInToMain() {
        // The token is stored before launch, so startup finds it.
        app.storeTokenOf("13800000001");
        app.launch();

        assertNotNull(app.waitFor(MainActivity.class, 10_000));
        assertTrue(GsApplication.getApplication().getAs101ServiceContext().isLogged());
    }
}
