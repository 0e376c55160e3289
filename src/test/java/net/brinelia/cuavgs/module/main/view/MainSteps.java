package net.brinelia.cuavgs.module.main.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a2;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a5;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d0;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d2;
import net.brinelia.cdlt.codec.msg.body.UserBindInfo;
import net.brinelia.cdlt.codec.type.trml.TrmlHolderEnum;
import net.brinelia.cloudstub.CloudState;
import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.cdlt.as101.processor.TeamInfoRequestEventProcessor;
import net.brinelia.cuavgs.cdlt.as101.processor.TrmlInfoRequestEventProcessor;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.news.database.MyDatabaseHelper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A user's steps and the cloud's other users, for the job tests of the main screen and the screens it opens. */
public final class MainSteps {

    public static final String PILOT = "13800000001";
    public static final String OBSERVER = "observer@cloud.example";
    /** Terminals of stubs/cloud.txt: two online, one offline. */
    public static final String QUAD = "4341000000000000000A";
    public static final String HEXA = "4341000000000000000B";
    public static final String OFFLINE = "4341000000000000000C";
    public static final String HEXA_W = "4341000000000000000D";

    private MainSteps() {
    }

    /**
     * For {@code @Before}: a new process starts without the static lists, counts and user an
     * earlier app of this JVM left behind, and without its LiveData posts that its looper never ran
     * (while one is pending, LiveData.postValue posts nothing).
     */
    public static void freshProcess() {
        TrmlInfoRequestEventProcessor.clearTrmlList();
        TeamInfoRequestEventProcessor.clearTeamList();
        ApplicationModel model = ApplicationModel.getInstance();
        dropPendingPosts(model);
        dropPendingPosts(model.getUserInfo());
        model.getUserInfo().setUserCid(null);
        model.getUserInfo().getNickname().setValue(null);
        model.getTrmlInfoList().setValue(null);
        model.getAllTeamTrmlList().setValue(null);
        model.getTeamList().setValue(null);
        model.getPushNewsList().setValue(null);
        model.getNumberOfUnread().setValue(null);
    }

    private static void dropPendingPosts(Object model) {
        try {
            Field pending = LiveData.class.getDeclaredField("mPendingData");
            Field notSet = LiveData.class.getDeclaredField("NOT_SET");
            pending.setAccessible(true);
            notSet.setAccessible(true);
            for (Field field : model.getClass().getDeclaredFields()) {
                if (LiveData.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    pending.set(field.get(model), notSet.get(null));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the account in through a stored token and waits for the main screen. */
    public static MainActivity loggedInMain(AppHarness app, String login) {
        app.storeTokenOf(login);
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class, 10_000);
        assertNotNull(main);
        return main;
    }

    /**
     * The user binds the online terminal, logs in through a stored token, lets the main screen settle,
     * selects the terminal there, connects and enters the flight screen; returns it (or null).
     */
    public static FlightActivity enterFlight(AppHarness app, String login, String cid, long settleMillis) {
        app.cloud().requestAs(login, new As101Body0x00a2().setTrmlCid(cid).setTrmlHolderType(TrmlHolderEnum.TRML_HOLDER_TYPE_PERSON));
        app.storeTokenOf(login);
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class, 10_000);
        app.idle(settleMillis);
        View home = main.getSupportFragmentManager().findFragmentByTag("mainFragment").requireView();
        home.findViewById(R.id.tvTrmlSelected).performClick();
        PopupWindow terminals = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) terminals.getContentView().findViewById(R.id.lvSelectTrmlPopupTrml)).performItemClick(null, 0, 0);
        home.findViewById(R.id.btnConnectTrml).performClick();
        home.findViewById(R.id.btnEnterFlight).performClick();
        return app.waitFor(FlightActivity.class, 5000);
    }

    /** The user's app ran here an hour ago: its message box knows the time it last looked. */
    public static void ranBefore(AppHarness app, String login) {
        String cid = app.cloud().call(() -> app.cloud().state().findByLogin(login).getCid());
        ContentValues last = new ContentValues();
        last.put("timeStamp", System.currentTimeMillis() - 3_600_000);
        new MyDatabaseHelper(RuntimeEnvironment.getApplication(), cid + ".db", null, 2).getWritableDatabase()
                .insert("NewsLast", null, last);
    }

    /** The user binds the terminal and names it, from another app of theirs. */
    public static void bind(AppHarness app, String login, String cid, String remark) {
        app.cloud().requestAs(login, new As101Body0x00a2().setTrmlCid(cid).setTrmlHolderType(TrmlHolderEnum.TRML_HOLDER_TYPE_PERSON));
        app.cloud().requestAs(login, new As101Body0x00a5().setTrmlCid(cid).setRemark(remark));
    }

    /** The account makes a team; returns its cid. */
    public static String team(AppHarness app, String owner, String teamName) {
        app.cloud().requestAs(owner, new As101Body0x00d0().setTeamName(teamName));
        return app.cloud().call(() -> {
            CloudState state = app.cloud().state();
            return state.teamsOf(state.findByLogin(owner)).stream().filter(t -> t.getName().equals(teamName))
                    .findFirst().get().getCid();
        });
    }

    /** The observer makes a team and invites the user (a mobile number) to it. */
    public static void invite(AppHarness app, String login, String teamName) {
        String team = team(app, OBSERVER, teamName);
        app.cloud().requestAs(OBSERVER, new As101Body0x00d2().setTeamCid(team).setUserBindingType(1)
                .setUserBindInfo(new UserBindInfo().setAreaCode(86).setMobileNumber(login)));
    }

    /** Idles until the condition holds, at most 10 s. */
    public static void until(AppHarness app, BooleanSupplier condition) {
        for (int waited = 0; waited < 10_000 && !condition.getAsBoolean(); waited += 100) {
            app.idle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for a toast with the text (a later toast may already cover it). */
    public static void toast(AppHarness app, String text) {
        until(app, () -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> text.contentEquals(((TextView) t.getView().findViewById(R.id.toast_text)).getText())));
    }

    /** Types the text into the showing input dialog and presses its OK. */
    public static void typeAndOk(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(text);
        dialog.findViewById(R.id.ok).performClick();
    }

    /** Presses the view of the id in the showing dialog. */
    public static void press(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Clicks the shown view with the text (or the clickable view holding it). */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the opened screen show, then goes back from it; returns it. */
    public static Activity back(AppHarness app, long millis) {
        app.idle(millis);
        Activity shown = app.shown();
        shown.finish();
        app.idle(100);
        return shown;
    }
}
