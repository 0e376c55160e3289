package net.brinelia.cuavgs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BooleanSupplier;

import net.brinelia.cloudstub.CloudState;
import net.brinelia.cloudstub.CloudStub;
import net.brinelia.cloudstub.ftp.DroneFtp;
import net.brinelia.cloudstub.update.UpdateHost;
import net.brinelia.cuavgs.cdlt.enumerate.LogoutReasonEnum;
import net.brinelia.cuavgs.module.launcher.LauncherActivity;
import net.brinelia.cuavgs.net.NetConstantData;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The host's part for the app under Robolectric, for the start and the job tests: the stand-ins
 * run in-process (start them in {@code @BeforeClass}, before Robolectric creates the GsApplication
 * of the manifest; the cloud answers nothing until {@link #launch}): the cloud, the update host and
 * the drone's FTP server; launch puts the phone on the drone's Wi-Fi and opens LauncherActivity;
 * {@link #idle} lets the main looper run in step with the clock as a user waits and starts the
 * activities the app asks for, as the system would, with their results and their history.
 */
public final class AppHarness {

    private static final long STEP_MILLIS = 20;

    private final CloudStub cloud;
    private final UpdateHost updates;
    private final DroneFtp drone;
    private Runnable release;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The request codes of the activities the app started for a result, by their intents, then by the activities opened. */
    private final Map<Intent, Integer> requestCodes = new HashMap<>();
    private final Map<Activity, Integer> startedForResult = new HashMap<>();

    private AppHarness(CloudStub cloud, UpdateHost updates, DroneFtp drone) {
        this.cloud = cloud;
        this.updates = updates;
        this.drone = drone;
        this.release = cloud.hold();
    }

    /** Starts the stand-in cloud with stubs/cloud.txt, held until {@link #launch}, the update host and the drone's FTP server. */
    public static AppHarness start() throws Exception {
        return new AppHarness(CloudStub.start(Paths.get("stubs", "cloud.txt")), new UpdateHost(), new DroneFtp());
    }

    public CloudStub cloud() {
        return cloud;
    }

    public DroneFtp drone() {
        return drone;
    }

    /** Keeps an au-token of the account where a logged-in app keeps it, as if it had logged in before. */
    public void storeTokenOf(String mobileOrEmail) {
        String token = cloud.call(() -> {
            CloudState state = cloud.state();
            return state.newAuToken(state.findByLogin(mobileOrEmail));
        });
        SpHelper.getCdltSp(RuntimeEnvironment.getApplication()).put("au_token", token);
    }

    /** Lets the cloud answer, puts the phone on the drone's Wi-Fi and opens LauncherActivity, as the launcher icon does. */
    public Activity launch() {
        release.run();
        // the drone's Wi-Fi: its name has the prefix the app looks for, its gateway (127.0.0.1) is the drone
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(NetConstantData.FtpWifiPrefix + "0001");
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;
        shadowOf(wifi).setDhcpInfo(dhcp);
        return open(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
    }

    /**
     * For {@code @After}: ends this test's app as its process would end (its links closed as on
     * exit, its activities destroyed, its preferences, which SpHelper keeps across tests, emptied),
     * holds the cloud for the next test's app and puts the drone's files back as they were.
     */
    public void reset() {
        GsApplication app = GsApplication.getApplication();
        Optional.ofNullable(app.getAs102ClientContext()).ifPresent(c -> c.logout(LogoutReasonEnum.LOGOUT_REASON_EXIT));
        Optional.ofNullable(app.getAs101ClientContext()).ifPresent(c -> c.logout(LogoutReasonEnum.LOGOUT_REASON_EXIT));
        for (int i = stack.size() - 1, top = i; i >= 0; i--) {
            close(i, i == top);
        }
        for (Sp sp : List.of(SpHelper.getDefaultSp(app), SpHelper.getCdltSp(app), SpHelper.getSystemConfigSp(app),
                SpHelper.getFlightConfigSp(app))) {
            sp.editor().clear().commit();
        }
        requestCodes.clear();
        startedForResult.clear();
        release = cloud.hold();
        try {
            drone.restore();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For {@code @AfterClass}. */
    public void stop() {
        release.run();
        cloud.stop();
        updates.close();
        try {
            drone.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run for the given time, in step with the clock, opening what the app starts. */
    public void idle(long millis) {
        for (long waited = 0; waited < millis; waited += STEP_MILLIS) {
            try {
                Thread.sleep(STEP_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
            follow();
        }
    }

    /** Idles until an activity of the type is shown, at most the given time; returns it or null. */
    public <A extends Activity> A waitFor(Class<A> type, long millis) {
        for (long waited = 0; waited < millis && !type.isInstance(shown()); waited += STEP_MILLIS * 5) {
            idle(STEP_MILLIS * 5);
        }
        return type.isInstance(shown()) ? type.cast(shown()) : null;
    }

    /** Idles until the condition holds, at most the given time, and asserts that it does. */
    public void await(BooleanSupplier condition, long millis) {
        for (long waited = 0; waited < millis && !condition.getAsBoolean(); waited += STEP_MILLIS * 5) {
            idle(STEP_MILLIS * 5);
        }
        assertTrue("not reached in " + millis + " ms", condition.getAsBoolean());
    }

    /** Idles until the latest toast shows the text, at most the given time; returns the latest toast's text. */
    public String awaitToast(String text, long millis) {
        for (long waited = 0; waited < millis && !text.equals(latestToast()); waited += STEP_MILLIS * 5) {
            idle(STEP_MILLIS * 5);
        }
        return latestToast();
    }

    /** The activity on top, or null. */
    public Activity shown() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The texts shown: the top activity's, then those of a dialog showing over it. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (shown() != null) {
            collect(shown().getWindow().getDecorView(), texts);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The text of the latest toast: the app's own toasts show it in their view's toast_text. */
    public String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_text);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Prints which activity is shown and the texts on it. */
    public void print() {
        System.out.println("Shown: " + (shown() == null ? "nothing" : shown().getClass().getName()));
        for (String text : texts()) {
            System.out.println("  " + text);
        }
        if (latestToast() != null) {
            System.out.println("Latest toast: " + latestToast());
        }
    }

    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        // what the app started for a result (Robolectric records every start there, any activity's shadow reads it)
        for (ShadowActivity.IntentForResult started = stack.isEmpty() ? null : shadowOf(shown()).getNextStartedActivityForResult();
             started != null; started = shadowOf(shown()).getNextStartedActivityForResult()) {
            if (started.requestCode >= 0) {
                requestCodes.put(started.intent, started.requestCode);
            }
        }
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null;
             intent = shadowOf(app).getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                open(intent);
            } else {
                // the system's screens (permissions, other apps) are not shown here
                System.out.println("The app asked the system for " + intent);
            }
        }
        // a finished activity goes, and the one under it comes back, with the result if it asked for one
        while (!stack.isEmpty() && shown().isFinishing()) {
            Activity gone = shown();
            close(stack.size() - 1, true);
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> under = stack.get(stack.size() - 1).restart();
                Integer requestCode = startedForResult.remove(gone);
                if (requestCode != null) {
                    shadowOf(under.get()).internalCallDispatchActivityResult(null, requestCode,
                            shadowOf(gone).getResultCode(), shadowOf(gone).getResultIntent());
                }
                under.resume();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        for (int i = stack.size() - 1, top = i; i >= 0; i--) {
            // an activity without history goes as soon as another one opens over it
            if (clearTask || stack.get(i).get().isFinishing() || (i == top && noHistory(stack.get(i).get()))) {
                close(i, i == top);
            } else if (i == top) {
                stack.get(i).pause().stop();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        Integer requestCode = requestCodes.remove(intent);
        if (requestCode != null) {
            startedForResult.put(controller.get(), requestCode);
        }
        return controller.get();
    }

    /** Started with FLAG_ACTIVITY_NO_HISTORY, or android:noHistory in the manifest. */
    private static boolean noHistory(Activity activity) {
        try {
            return (activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0
                    || (activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags
                    & ActivityInfo.FLAG_NO_HISTORY) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends the activity at the index; only the top one is still resumed, those under it are stopped. */
    private void close(int index, boolean resumed) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        if (resumed) {
            controller.pause().stop();
        }
        controller.destroy();
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
