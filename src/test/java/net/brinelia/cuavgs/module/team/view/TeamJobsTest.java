package net.brinelia.cuavgs.module.team.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

import net.brinelia.cloudstub.CloudState;
import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.TeamActivityBinding;
import net.brinelia.cuavgs.databinding.TeamDetailedActivityBinding;
import net.brinelia.cuavgs.databinding.ToolbarMoreIncludeBinding;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J22-J25 through the drawer's team item, against the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    private static final String PILOT = "13800000001";
    private static final String OBSERVER = "observer@cloud.example";

    private static AppHarness app;

    @BeforeClass
    public static void startCloud() throws Exception {
        app = AppHarness.start();
    }

    @After
    public void resetApp() {
        app.reset();
    }

    @AfterClass
    public static void stopCloud() {
        app.stop();
    }

    @org.junit.Ignore @Test
    public void createTeamShowsItInTheList() {
        TeamActivity teams = openTeams(PILOT);
        createTeam(teams, "Alpha");
        app.idle(2000);
        app.print();
        GridView list = teams.findViewById(R.id.lvTeamList);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void explore() {
        TeamActivity teams = openTeams(PILOT);
        createTeam(teams, "Alpha");
        app.idle(2000);
        app.cloud().call(() -> {
            CloudState state = app.cloud().state();
            return state.teamsOf(state.findByLogin(PILOT)).get(0).getMembers().add(state.findByLogin(OBSERVER));
        });
        GridView list = teams.findViewById(R.id.lvTeamList);
        list.getAdapter().getView(0, null, list).performClick();
        TeamDetailActivity detail = app.waitFor(TeamDetailActivity.class, 3000);
        app.idle(1000);
        System.out.println("==== detail");
        app.print();
        more(detail);
        pick(0);
        type("Bravo");
        app.idle(2000);
        System.out.println("==== renamed");
        app.print();
        detail.findViewById(R.id.fabInvitationMember).performClick();
        app.idle(100);
        System.out.println("==== invite dialog");
        app.print();
        type("observer@cloud.example");
        app.idle(2000);
        System.out.println("==== invited");
        app.print();
        ((android.widget.RadioButton) detail.findViewById(R.id.trmlBtn)).setChecked(true);
        app.idle(500);
        System.out.println("==== terminals page");
        app.print();
    }

    // ---- the user's steps

    private TeamActivity openTeams(String account) {
        app.storeTokenOf(account);
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class, 10000);
        assertNotNull(main);
        app.idle(1000);
        NavigationView nav = main.findViewById(R.id.nav);
        nav.getMenu().performIdentifierAction(R.id.itemUseTeam, 0);
        TeamActivity teams = app.waitFor(TeamActivity.class, 3000);
        assertNotNull(teams);
        return teams;
    }

    private void createTeam(TeamActivity teams, String name) {
        more(teams);
        pick(0);
        type(name);
    }

    /** Clicks the toolbar's more button. */
    private static void more(Activity activity) {
        ViewDataBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        ToolbarMoreIncludeBinding toolbar = binding instanceof TeamActivityBinding ? ((TeamActivityBinding) binding).toolbarInclude
                : ((TeamDetailedActivityBinding) binding).toolbarInclude;
        toolbar.ivToolbarMore.performClick();
        app.idle(100);
    }

    /** Clicks the row of the popup list shown last. */
    private static void pick(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listView);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        app.idle(100);
    }

    /** Types into the edit dialog shown last and confirms it. */
    private static void type(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(text);
        dialog.findViewById(R.id.ok).performClick();
        app.idle(100);
    }
}
