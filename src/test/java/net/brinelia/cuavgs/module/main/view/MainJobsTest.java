/*
 * Runs the main screen through AppHarness against the cloud. It covers the drawer's nickname,
 * unread count and menu targets, selecting and connecting a terminal, watching a team terminal
 * that another member flies, the about screen's update and copy actions, and the feedback web
 * form. Each test sets up the cloud with MainSteps, for example binding terminals, making teams or
 * sending invitations as users, and then logs in with a stored token through loggedInMain. Before
 * each test freshProcess clears the static lists and LiveData left by the previous app, and after
 * it the harness is reset. until polls the looper in 100 ms steps for results that arrive
 * asynchronously.
 */
package net.brinelia.cuavgs.module.main.view;

import static net.brinelia.cuavgs.module.main.view.MainSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a2;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a5;
import net.brinelia.cdlt.codec.type.trml.TrmlHolderEnum;
import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.news.view.NewsActivity;
import net.brinelia.cuavgs.module.setting.view.SettingActivity;
import net.brinelia.cuavgs.module.team.view.TeamActivity;
import net.brinelia.cuavgs.module.trml.view.TrmlActivity;
import net.brinelia.cuavgs.module.user.view.UserInfoActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/** The main screen, its drawer and the screens it opens, against the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    private static AppHarness app;

    @BeforeClass
    public static void startCloud() throws Exception {
        app = AppHarness.start();
    }

    @Before
    public void newProcess() {
        // Runs before any launch, so terminal lists, team lists and LiveData values from the
        // previous test cannot leak into this one.
        freshProcess();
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
    public void drawerShowsTheUserAndTheUnreadCountAndItsMenuOpensEachScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Writes a last-looked time of an hour ago into the user's message database; the
        // invitation sent next is newer than that, and the drawer is expected to count it as one
        // unread message.
        ranBefore(app, PILOT);
        invite(app, PILOT, "Alpha");
        MainActivity main = loggedInMain(app, PILOT);

        TextView nickname = main.findViewById(R.id.tvUserNickname);
        TextView unread = main.findViewById(R.id.tvUnReadNews);
        // Nickname and unread count arrive asynchronously, so the test waits for both at once.
        until(app, () -> "Pilot".contentEquals(nickname.getText()) && "1".contentEquals(unread.getText()));
        assertEquals(View.VISIBLE, unread.getVisibility());

        // LinkedHashMap keeps insertion order, so the menu items are tried in the order they are
        // listed.
        Map<Integer, Class<? extends Activity>> menu = new LinkedHashMap<>();
        menu.put(R.id.itemMyTrml, TrmlActivity.class);
        menu.put(R.id.itemUseTeam, TeamActivity.class);
        menu.put(R.id.itemGallery, MainGalleryActivity.class);
        menu.put(R.id.itemSetting, SettingActivity.class);
        menu.put(R.id.itemFeedback, MainFeedbackActivity.class);
        menu.put(R.id.itemAboutUs, MainAboutUsActivity.class);
        NavigationView nav = main.findViewById(R.id.nav);
        for (Map.Entry<Integer, Class<? extends Activity>> item : menu.entrySet()) {
            // Fires the item as if it were tapped; back waits 500 ms, finishes whichever activity
            // is shown and returns it, so main is in front again before the next item.
            nav.getMenu().performIdentifierAction(item.getKey(), 0);
            assertEquals(item.getValue(), back(app, 500).getClass());
        }
        nickname.performClick();
        assertEquals(UserInfoActivity.class, back(app, 500).getClass());
        main.findViewById(R.id.userMessage_iv).performClick();
        assertEquals(NewsActivity.class, back(app, 500).getClass());
    }

    @Test
    public void selectedOnlineTerminalIsConnectedAndTheFlightScreenWatchesIt() {
        bind(app, PILOT, QUAD, "Rover");
        bind(app, PILOT, HEXA, "Hexa");
        MainActivity main = loggedInMain(app, PILOT);
        // Waits until the model lists both terminals; a null list counts as 0.
        until(app, () -> Optional.ofNullable(ApplicationModel.getInstance().getTrmlInfoList().getValue()).map(List::size).orElse(0) == 2);
        View fragment = main.getSupportFragmentManager().findFragmentByTag("mainFragment").getView();
        TextView selected = fragment.findViewById(R.id.tvTrmlSelected);
        TextView connect = fragment.findViewById(R.id.btnConnectTrml);

        // Picks row 1, which the assertion after connect expects to be QUAD.
        choose(fragment, 1);
        connect.performClick();
        assertEquals(QUAD, GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid());
        // a switch to the team's terminals and back drops the connection and picks the first online one
        fragment.findViewById(R.id.tvSwitchTeam).performClick();
        fragment.findViewById(R.id.tvSwitchPersonal).performClick();
        app.idle(100);
        // Switching away and back clears the selection: no cid is selected, the button reads
        // connect, and the first online terminal, Hexa, is shown.
        assertNull(GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid());
        assertEquals(main.getString(R.string.main_flight_trml_connect), connect.getText().toString());
        assertEquals("Hexa", selected.getText().toString());

        choose(fragment, 1);
        assertEquals("Rover", selected.getText().toString());
        connect.performClick();
        app.idle(100);
        // After connecting, the button changes to its disconnect label and QUAD is selected again.
        assertEquals(main.getString(R.string.main_flight_trml_disconnect), connect.getText().toString());
        assertEquals(QUAD, GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid());

        fragment.findViewById(R.id.btnEnterFlight).performClick();
        FlightActivity flight = app.waitFor(FlightActivity.class, 5000);
        assertNotNull(flight);
        // For a terminal the user owns, the flight screen receives its model name and a true
        // "Right" extra.
        assertEquals("Quad-X", flight.getIntent().getStringExtra("Model"));
        assertTrue(flight.getIntent().getBooleanExtra("Right", false));
        assertEquals(QUAD, GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid());
    }

    /** Opens the terminal selector and picks the row. */
    private static void choose(View fragment, int row) {
        // Opens the selector; the latest popup window is the selector itself.
        fragment.findViewById(R.id.tvTrmlSelected).performClick();
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lvSelectTrmlPopupTrml);
        // Passes a null view and id 0, so the click relies on the listener using only the row
        // position.
        list.performItemClick(null, row, 0);
        app.idle(100);
    }

    @Test
    public void teamTerminalFlownByAnotherMemberIsOnlyWatchedInTheFlightScreen() {
        // OBSERVER makes team Gamma, binds HEXA_W to it as a team terminal and names the terminal
        // Wing.
        String team = team(app, OBSERVER, "Gamma");
        app.cloud().requestAs(OBSERVER, new As101Body0x00a2().setTrmlCid(HEXA_W).setTeamCid(team)
                .setTrmlHolderType(TrmlHolderEnum.TRML_HOLDER_TYPE_TEAM));
        app.cloud().requestAs(OBSERVER, new As101Body0x00a5().setTrmlCid(HEXA_W).setRemark("Wing"));
        // Adds PILOT to the team's members directly in the cloud state inside call, without
        // sending a request.
        app.cloud().call(() -> app.cloud().state().findTerminal(HEXA_W).getTeam().getMembers()
                .add(app.cloud().state().findByLogin(PILOT)));
        MainActivity main = loggedInMain(app, PILOT);
        // Waits until the model holds the single team terminal.
        until(app, () -> Optional.ofNullable(ApplicationModel.getInstance().getAllTeamTrmlList().getValue()).map(List::size).orElse(0) == 1);
        View fragment = main.getSupportFragmentManager().findFragmentByTag("mainFragment").getView();

        fragment.findViewById(R.id.tvSwitchTeam).performClick();
        app.idle(100);
        assertEquals("Wing", ((TextView) fragment.findViewById(R.id.tvTrmlSelected)).getText().toString());
        assertTrue(app.texts().contains("Team Gamma: you can watch only"));
        fragment.findViewById(R.id.btnConnectTrml).performClick();
        fragment.findViewById(R.id.btnEnterFlight).performClick();
        FlightActivity flight = app.waitFor(FlightActivity.class, 5000);
        assertNotNull(flight);
        // A watching member gets a false "Right" extra, yet the terminal is still the selected
        // cid.
        assertFalse(flight.getIntent().getBooleanExtra("Right", true));
        assertEquals(HEXA_W, GsApplication.getApplication().getAs102ServiceContext().getSelectedTrmlCid());
    }

    @Test
    public void aboutUsShowsTheVersionAndTheUpdateAndWeChatCopiesTheNameAndOpensTheApp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = loggedInMain(app, PILOT);
        // Main makes its own update offer at start; it is waited for and cancelled so the next
        // offer comes from the about screen.
        app.idle(500);
        // the main screen's own offer at its start, put off: the one below is the about screen's
        until(app, () -> app.texts().contains(context.getString(R.string.global_update_has)));
        press(R.id.cancel);
        ((NavigationView) main.findViewById(R.id.nav)).getMenu().performIdentifierAction(R.id.itemAboutUs, 0);
        app.idle(300);
        assertTrue(app.texts().contains("v 2.3.0"));

        click(app.shown(), context.getString(R.string.main_check_update));
        until(app, () -> app.texts().contains("Version 2.4.0: gallery and flight screen fixes."));
        assertTrue(app.texts().contains(context.getString(R.string.global_update_has)));
        press(R.id.ok);
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Shadow.extract gives the recorded request's shadow, which holds the URL it was made for.
        assertEquals("http://updates.example/gs/gs-2.4.0.apk", ((ShadowDownloadManager.ShadowRequest) Shadow.extract(shadowOf(downloads).getRequest(0))).getUri().toString());

        click(app.shown(), context.getString(R.string.main_wechat));
        app.idle(300);
        // The copy option puts the name on the clipboard; the ok pressed after it starts an
        // activity in the messaging app's package.
        click(app.shown(), context.getString(R.string.main_wechat_copy));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Example Tech", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        press(R.id.ok);
        Intent weChat = shadowOf(context).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
    }

    @Test
    public void feedbackLoadsTheFormInTheWebView() {
        MainActivity main = loggedInMain(app, PILOT);
        ((NavigationView) main.findViewById(R.id.nav)).getMenu().performIdentifierAction(R.id.itemFeedback, 0);
        app.idle(300);
        WebView form = app.shown().findViewById(R.id.wbFeedback);
        // The shadow WebView records the last URL loaded, and the form's settings must have
        // JavaScript enabled.
        assertEquals("https://www.wenjuan.com/s/rqiiqaL/", shadowOf(form).getLastLoadedUrl());
        assertTrue(form.getSettings().getJavaScriptEnabled());
    }
}
