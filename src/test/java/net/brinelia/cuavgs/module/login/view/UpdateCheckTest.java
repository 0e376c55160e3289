/*
 * Launches the app and waits on the splash until it offers the newer version from the update JSON.
 * Accepting the offer must make exactly one DownloadManager request, for the package URL, with the
 * destination file name from NetConstantData. A harness is started once for the class, reset after
 * the test and stopped at the end. Storage write permission is granted before launch through the
 * shadow application.
 */
package net.brinelia.cuavgs.module.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.net.NetConstantData;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** At the start the splash fetches the update JSON, offers its newer version and downloads it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private static AppHarness app;

    @BeforeClass
    public static void startHosts() throws Exception {
        app = AppHarness.start();
    }

    @After
    public void endApp() {
        app.reset();
    }

    @AfterClass
    public static void stopHosts() {
        app.stop();
    }

    @Test
    public void splashOffersTheNewerVersionAndDownloadsItThroughDownloadManager() {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.launch();
        assertNotNull(app.waitFor(LoginSplashActivity.class, 10_000));
        // The JSON offers 2.4.0 to this 2.3.0.
        for (int waited = 0; waited < 10_000 && !app.texts().contains(context.getString(R.string.global_update_has)); waited += 100) {
            app.idle(100);
        }
        assertTrue(app.texts().contains("Version 2.4.0: gallery and flight screen fixes."));

        // The latest dialog is the update offer, and its ok button accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // The job ends on DownloadManager's shadow: the package the JSON names, under the name the installer looks for.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request; a repeated or missing download fails here.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(Uri.parse("http://updates.example/gs/gs-2.4.0.apk"), request.getUri());
        // Only the last path segment of the destination is compared, so the directory it sits in
        // is not checked.
        assertEquals(NetConstantData.AppUpdateDownloadFileName, request.getDestination().getLastPathSegment());
    }
}
