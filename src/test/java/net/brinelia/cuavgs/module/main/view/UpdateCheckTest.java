package net.brinelia.cuavgs.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import net.brinelia.cloudstub.update.UpdateHost;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.net.NetConstantData;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** J13: the update JSON from the update host offers 2.4.0 to this 2.3.0, on the main screen and on About. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private static UpdateHost host;

    @BeforeClass
    public static void startHost() throws Exception {
        host = new UpdateHost();
    }

    @AfterClass
    public static void stopHost() {
        host.close();
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedThroughDownloadManager() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The main screen checks once when it opens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        accept(offer(null));
        assertEnqueued(main, 0);

        // About: the drawer item, then "check for updates".
        ((NavigationView) main.findViewById(R.id.nav)).getMenu().performIdentifierAction(R.id.itemAboutUs, 0);
        Activity about = Robolectric.buildActivity(MainAboutUsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Dialog previous = ShadowDialog.getLatestDialog();
        withText(about.findViewById(android.R.id.content), about.getString(R.string.main_check_update)).performClick();
        accept(offer(previous));
        assertEnqueued(about, 1);
    }

    /** The update dialog shown after {@code previous}, once the check's answer is back. */
    private static Dialog offer(Dialog previous) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog() == previous) {
            assertTrue("no update dialog", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(dialog.getContext().getString(R.string.global_update_has),
                ((TextView) dialog.findViewById(R.id.dialog_title_tv)).getText().toString());
        return dialog;
    }

    private static void accept(Dialog dialog) {
        dialog.findViewById(R.id.ok).performClick();
    }

    /**
     * The download enqueued as the given (0-based) one, on DownloadManager's shadow: the package the
     * JSON names, saved under the name the installer looks for.
     */
    private static void assertEnqueued(Activity activity, int index) {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(index + 1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(index));
        assertEquals(Uri.parse("http://updates.example/gs/gs-2.4.0.apk"), request.getUri());
        assertEquals(NetConstantData.AppUpdateDownloadFileName, request.getDestination().getLastPathSegment());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
