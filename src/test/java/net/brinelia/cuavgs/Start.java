package net.brinelia.cuavgs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start on this host: the stand-ins (cloud, update host, the drone's FTP server),
 * then the app Robolectric makes from the manifest (GsApplication.onCreate), the phone on the
 * drone's Wi-Fi, LauncherActivity, a user's wait, and what is shown then.
 * Run with {@code mvn -q -Dtest=Start -Dtest.redirect=false test} (the README's start) or
 * through {@link #main}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private static AppHarness app;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startHosts() throws Exception {
        app = AppHarness.start();
    }

    @AfterClass
    public static void stopHosts() {
        app.stop();
    }

    @Test
    public void start() {
        app.launch();
        app.idle(5000);
        app.print();
    }
}
