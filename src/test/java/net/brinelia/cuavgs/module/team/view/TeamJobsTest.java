/*
 * Drives the team screens reached from the drawer's team item and checks each result both on
 * screen and in CloudState. Tests first create accounts and teams straight in the cloud, then log
 * in with a stored token and work the UI through small helpers. more taps the toolbar's more
 * button, pick takes a row of its popup, type and confirm answer the latest dialog, and choose
 * picks a member in a popup. waitUntil polls in 100 ms idle steps for up to 5 s and prints the app
 * before failing. Only app.reset runs between tests, and the accounts counter keeps every login
 * distinct.
 */
package net.brinelia.cuavgs.module.team.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import net.brinelia.cloudstub.CloudState;
import net.brinelia.cloudstub.CloudState.Account;
import net.brinelia.cloudstub.CloudState.Team;
import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.TeamActivityBinding;
import net.brinelia.cuavgs.databinding.TeamDetailedActivityBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The team screens from the drawer's team item against the stand-in cloud, and the rules they rest on. Each
 * test has accounts of its own, so the stand-in's records of one test leave the others alone.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    /**
     * The three terminal cids used below. ONLINE_TERMINAL is bound through the dialog,
     * OTHER_TERMINAL is bound straight in the cloud, and OFFLINE_TERMINAL is expected to be
     * refused as offline.
     */
    private static final String ONLINE_TERMINAL = "4341000000000000000A";
    private static final String OTHER_TERMINAL = "4341000000000000000B";
    private static final String OFFLINE_TERMINAL = "4341000000000000000C";

    private static AppHarness app;
    /**
     * Raised by account() and by the invitee's mobile across all tests of the class, so no two
     * accounts share an email or a mobile.
     */
    private static int accounts;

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

    // ---- the team screens

    @Test
    public void createsATeamFromTheListMenu() {
        Account owner = account("Olga");
        TeamActivity teams = openTeams(owner);
        // rlNullBg is the empty list background, shown while the owner has no team.
        assertTrue(teams.findViewById(R.id.rlNullBg).isShown());

        createTeam(teams, "Alpha");
        // The new row shows the owner's nickname and a member count of 1, the owner alone.
        waitUntil(() -> teamList(teams).getChildCount() == 1);
        View row = teamList(teams).getChildAt(0);
        assertEquals("Alpha", text(row, R.id.tvTeamName));
        assertEquals("Olga", text(row, R.id.tvOwnerName));
        assertEquals("1", text(row, R.id.tvMemberOfNumber));
        assertFalse(teams.findViewById(R.id.rlNullBg).isShown());
        assertEquals(List.of("Alpha"), cloud(() -> names(state().teamsOf(owner))));
    }

    @Test
    public void detailShowsMembersAndTerminalsRenamesAndDisbands() {
        Account owner = account("Olga");
        Account member = account("Mark");
        // The team is made in the cloud. Its member list then reads the owner first, then Mark.
        team(owner, "Alpha", member);
        TeamActivity teams = openTeams(owner);
        TeamDetailActivity detail = openDetail(teams);
        assertEquals(List.of("Olga", "Mark"), memberNames(detail));
        showTerminals(detail);
        // Page 1 of the ViewPager holds the terminals. The team has none yet, so that page's empty
        // background shows.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.teamViewPager)).getCurrentItem());
        assertTrue(terminalPage(detail).findViewById(R.id.rlNullBg).isShown());

        more(detail);
        // For the owner, menu item 0 renames and item 1 disbands. For a member, item 0 leaves, as
        // a later test shows.
        pick(0);
        type("Bravo");
        waitUntil(() -> "Bravo".equals(title(detail)));
        assertEquals(List.of("Bravo"), cloud(() -> names(state().teamsOf(owner))));

        more(detail);
        pick(1);
        confirm();
        // Disbanding closes the detail and returns to the same TeamActivity instance, whose list
        // then empties.
        assertEquals(teams, app.waitFor(TeamActivity.class, 3000));
        waitUntil(() -> teams.findViewById(R.id.rlNullBg).isShown());
        assertEquals(detail.getString(R.string.team_disband_success), app.latestToast());
        assertEquals(List.of(), cloud(() -> names(state().teamsOf(owner))));
    }

    @Test
    public void invitesByMobileAndRemovesAMember() {
        Account owner = account("Olga");
        Account member = account("Mark");
        // The invitee's mobile is "1390000" plus the counter padded to four digits. For example, a
        // counter of 3 gives 13900000003.
        Account invitee = cloud(() -> state().addAccount("1390000" + String.format("%04d", ++accounts), "Secret123", "Ivan"));
        team(owner, "Alpha", member);
        TeamDetailActivity detail = openDetail(openTeams(owner));

        memberPage(detail).findViewById(R.id.fabInvitationMember).performClick();
        type(invitee.getMobile());
        waitUntil(() -> detail.getString(R.string.team_invite_result_success).equals(app.latestToast()));

        // Row 1 is Mark, after the owner at row 0. Item 0 of the member menu removes him once the
        // dialog is confirmed.
        memberList(detail).getChildAt(1).findViewById(R.id.ivManageMember).performClick();
        pick(0);
        confirm();
        waitUntil(() -> detail.getString(R.string.team_member_remove_success, "Mark").equals(app.latestToast()));
        assertEquals(List.of("Olga"), memberNames(detail));
        assertEquals(List.of(), cloud(() -> names(state().teamsOf(member))));
    }

    @Test
    public void bindsATerminalWithAPilotRemarksItChangesItsManagerAndUnbindsIt() {
        Account owner = account("Olga");
        Account member = account("Mark");
        team(owner, "Alpha", member);
        TeamDetailActivity detail = openDetail(openTeams(owner));
        showTerminals(detail);

        terminalPage(detail).findViewById(R.id.fabInvitationMember).performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.dialog_input_et)).setText(ONLINE_TERMINAL);
        // The bind dialog takes the cid and a pilot chosen from the member popup, where position 1
        // is Mark.
        choose(bind, 1);
        assertEquals("Mark", ((TextView) bind.findViewById(R.id.dialog_choose_tv)).getText().toString());
        bind.findViewById(R.id.ok).performClick();
        // Waits for the row and for its pilot value. value reads the TextView that sits beside the
        // label.
        waitUntil(() -> terminalList(detail).getChildCount() == 1 && "Mark".equals(value(terminalRow(detail), R.id.tv_trml_pilot)));
        assertEquals("Olga", value(terminalRow(detail), R.id.tv_trml_manager));
        assertEquals("Alpha", cloud(() -> state().findTerminal(ONLINE_TERMINAL).getTeam().getName()));
        assertEquals(member, cloud(() -> state().findTerminal(ONLINE_TERMINAL).getPilot()));

        // On the only row, terminal menu item 0 sets the remark, 3 changes the manager and 1
        // unbinds.
        manageTerminal(detail, 0);
        type("Rover");
        waitUntil(() -> "Rover".equals(text(terminalRow(detail), R.id.tvRemark)));

        manageTerminal(detail, 3);
        Dialog manager = ShadowDialog.getLatestDialog();
        choose(manager, 1);
        manager.findViewById(R.id.ok).performClick();
        waitUntil(() -> "Mark".equals(value(terminalRow(detail), R.id.tv_trml_manager)));

        manageTerminal(detail, 1);
        confirm();
        waitUntil(() -> terminalList(detail).getChildCount() == 0);
        assertEquals(detail.getString(R.string.team_unbind_success), app.latestToast());
        // Unbinding must clear the terminal's team in the cloud.
        assertNull(cloud(() -> state().findTerminal(ONLINE_TERMINAL).getTeam()));
    }

    // ---- the rules they rest on

    @Test
    public void createRefusesATakenNameAndAThirdTeam() {
        Account owner = account("Olga");
        TeamActivity teams = openTeams(owner);
        createTeam(teams, "Alpha");
        waitUntil(() -> teamList(teams).getChildCount() == 1);
        // A second Alpha is refused with the name-taken toast. Bravo then makes two teams.
        createTeam(teams, "Alpha");
        waitUntil(() -> teams.getString(R.string.team_create_name_exist).equals(app.latestToast()));
        createTeam(teams, "Bravo");
        waitUntil(() -> teamList(teams).getChildCount() == 2);

        // With two teams the create item only toasts the limit. The latest dialog must still be
        // this earlier one, which shows no name dialog opened.
        Dialog last = ShadowDialog.getLatestDialog();
        more(teams);
        pick(0);
        assertEquals(teams.getString(R.string.team_create_limit), app.latestToast());
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertEquals(List.of("Alpha", "Bravo"), cloud(() -> names(state().teamsOf(owner))));
    }

    @Test
    public void aMemberMayNotInviteRemoveOrManageTheTerminalTheyFlyButMayLeave() {
        Account owner = account("Olga");
        Account member = account("Mark");
        Team team = team(owner, "Alpha", member);
        cloud(() -> {
            // The member is bound as the pilot, so they see the terminal they fly but may not
            // manage it.
            state().bindToTeam(state().findTerminal(OTHER_TERMINAL), team, member);
            return null;
        });
        TeamActivity teams = openTeams(member);
        TeamDetailActivity detail = openDetail(teams);
        String noPermission = detail.getString(R.string.team_operate_not_permission);

        // toastOf resets the toasts before each click, so each check sees the toast that click
        // raised.
        assertEquals(noPermission, toastOf(memberPage(detail).findViewById(R.id.fabInvitationMember)));
        assertEquals(noPermission, toastOf(memberList(detail).getChildAt(0).findViewById(R.id.ivManageMember)));
        showTerminals(detail);
        waitUntil(() -> terminalList(detail).getChildCount() == 1);
        assertEquals(noPermission, toastOf(terminalRow(detail).findViewById(R.id.ivManageTrml)));

        more(detail);
        pick(0);
        confirm();
        assertEquals(teams, app.waitFor(TeamActivity.class, 3000));
        assertEquals(detail.getString(R.string.team_leave_success), app.latestToast());
        // Only the owner's nickname is left in the cloud team's members.
        assertEquals(List.of("Olga"), cloud(() -> team.getMembers().stream().map(Account::getNickname).collect(Collectors.toList())));
    }

    @Test
    public void inviteAndBindRefuseWrongInputAnUnknownUserAndAnOfflineTerminal() {
        Account owner = account("Olga");
        team(owner, "Alpha");
        TeamDetailActivity detail = openDetail(openTeams(owner));

        memberPage(detail).findViewById(R.id.fabInvitationMember).performClick();
        type("Mark");
        // A nickname is neither a mobile nor an email. The input error toast is asserted at once,
        // without waiting.
        assertEquals(detail.getString(R.string.team_account_input_error), app.latestToast());
        memberPage(detail).findViewById(R.id.fabInvitationMember).performClick();
        type("nobody@team.example");
        waitUntil(() -> detail.getString(R.string.team_invite_result_not_exist).equals(app.latestToast()));

        showTerminals(detail);
        terminalPage(detail).findViewById(R.id.fabInvitationMember).performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.dialog_input_et)).setText(OFFLINE_TERMINAL.substring(1));
        // With the first character dropped the cid is one short, so ok gives the format error and
        // the dialog stays open.
        assertEquals(detail.getString(R.string.global_edit_format_error), toastOf(bind.findViewById(R.id.ok)));
        assertTrue(bind.isShowing());
        ((EditText) bind.findViewById(R.id.dialog_input_et)).setText(OFFLINE_TERMINAL);
        bind.findViewById(R.id.ok).performClick();
        waitUntil(() -> detail.getString(R.string.qr_code_bind_fail_offline).equals(app.latestToast()));
        // The offline terminal must be left without a team in the cloud.
        assertNull(cloud(() -> state().findTerminal(OFFLINE_TERMINAL).getTeam()));
    }

    @Test
    public void aTeamOfTenMembersGetsItsTerminalOnce() {
        Account owner = account("Olga");
        // The owner plus nine members makes a team of ten.
        Account[] members = new Account[9];
        for (int i = 0; i < members.length; i++) {
            members[i] = account("Mark" + i);
        }
        Team team = team(owner, "Alpha", members);
        cloud(() -> {
            state().bindToTeam(state().findTerminal(OTHER_TERMINAL), team, owner);
            return null;
        });
        TeamDetailActivity detail = openDetail(openTeams(owner));
        showTerminals(detail);
        waitUntil(() -> terminalList(detail).getChildCount() == 1);
        // Idles a further second after the row appears, so the count below is not taken while
        // later loads may still be running.
        app.idle(1000);
        assertEquals(1, ApplicationModel.getInstance().getAllTeamTrmlList().getValue().size());
    }

    // ---- the stand-in's records

    private static CloudState state() {
        return app.cloud().state();
    }

    private static <T> T cloud(Callable<T> task) {
        return app.cloud().call(task);
    }

    private static Account account(String nickname) {
        return cloud(() -> state().addAccount("user" + ++accounts + "@team.example", "Secret123", nickname));
    }

    /** A team of the owner with the members, as after their invitations were agreed to. */
    private static Team team(Account owner, String name, Account... members) {
        return cloud(() -> {
            Team team = state().addTeam(name, owner);
            // Members are added straight to the team's list, with no invitation taking place.
            team.getMembers().addAll(List.of(members));
            return team;
        });
    }

    private static List<String> names(List<Team> teams) {
        return teams.stream().map(Team::getName).collect(Collectors.toList());
    }

    // ---- the user's steps

    /** Logs in with the account's stored token and opens the drawer's team item. */
    private static TeamActivity openTeams(Account account) {
        // The account's token is stored before launch, so the main screen opens logged in. The
        // extra second of idling lets it load before the drawer item is used.
        app.storeTokenOf(account.getEmail());
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class, 10000);
        assertNotNull(main);
        app.idle(1000);
        ((NavigationView) main.findViewById(R.id.nav)).getMenu().performIdentifierAction(R.id.itemUseTeam, 0);
        TeamActivity teams = app.waitFor(TeamActivity.class, 3000);
        assertNotNull(teams);
        return teams;
    }

    /** Opens the first team of the list once it and its members are loaded. */
    private static TeamDetailActivity openDetail(TeamActivity teams) {
        // A row's member count must be non-zero, which is taken as the sign that its members have
        // loaded.
        waitUntil(() -> teamList(teams).getChildCount() > 0 && !"0".equals(text(teamList(teams).getChildAt(0), R.id.tvMemberOfNumber)));
        teamList(teams).getChildAt(0).performClick();
        TeamDetailActivity detail = app.waitFor(TeamDetailActivity.class, 3000);
        assertNotNull(detail);
        waitUntil(() -> memberList(detail).getChildCount() > 0);
        return detail;
    }

    private static void createTeam(TeamActivity teams, String name) {
        more(teams);
        pick(0);
        type(name);
    }

    private static void showTerminals(TeamDetailActivity detail) {
        detail.findViewById(R.id.trmlBtn).performClick();
        app.idle(200);
    }

    private static void manageTerminal(TeamDetailActivity detail, int item) {
        terminalRow(detail).findViewById(R.id.ivManageTrml).performClick();
        app.idle(100);
        pick(item);
    }

    /** Clicks the toolbar's more button. */
    private static void more(Activity activity) {
        // Works on both screens: it reads the data binding of the content view's first child and
        // takes the toolbar include from whichever binding type it is. Any binding that is not a
        // TeamActivityBinding is cast to TeamDetailedActivityBinding.
        ViewDataBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        (binding instanceof TeamActivityBinding ? ((TeamActivityBinding) binding).toolbarInclude
                : ((TeamDetailedActivityBinding) binding).toolbarInclude).ivToolbarMore.performClick();
        app.idle(100);
    }

    /** Clicks the row of the popup menu shown last. */
    private static void pick(int position) {
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // The adapter builds the row view, which is passed to performItemClick with the position
        // also used as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        app.idle(100);
    }

    /** Picks a member in a terminal dialog's member popup. */
    private static void choose(Dialog dialog, int position) {
        dialog.findViewById(R.id.dialog_choose_tv).performClick();
        app.idle(100);
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvSelectMember);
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

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        app.idle(100);
    }

    // ---- what the screens show

    private static GridView teamList(TeamActivity teams) {
        return teams.findViewById(R.id.lvTeamList);
    }

    private static View memberPage(TeamDetailActivity detail) {
        // The page is the list's parent, which also holds that page's add button.
        return (View) memberList(detail).getParent();
    }

    private static GridView memberList(TeamDetailActivity detail) {
        return detail.findViewById(R.id.lvMemberList);
    }

    private static List<String> memberNames(TeamDetailActivity detail) {
        GridView list = memberList(detail);
        // Child 1 of each row is the TextView holding the name.
        return java.util.stream.IntStream.range(0, list.getChildCount())
                .mapToObj(i -> ((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText().toString())
                .collect(Collectors.toList());
    }

    private static View terminalPage(TeamDetailActivity detail) {
        return (View) terminalList(detail).getParent();
    }

    private static GridView terminalList(TeamDetailActivity detail) {
        return detail.findViewById(R.id.lvTrmlList);
    }

    private static View terminalRow(TeamDetailActivity detail) {
        return terminalList(detail).getChildAt(0);
    }

    private static String title(TeamDetailActivity detail) {
        return ((TeamDetailedActivityBinding) DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0)))
                .toolbarInclude.tvToolbarTitle.getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The value shown beside the label. */
    private static String value(View view, int label) {
        // The value is the label's sibling at index 1 within the same parent.
        return ((TextView) ((ViewGroup) view.findViewById(label).getParent()).getChildAt(1)).getText().toString();
    }

    /** Clicks the view and returns the toast it shows. */
    private static String toastOf(View view) {
        // Reset first, so a toast from an earlier step is not returned for this click.
        ShadowToast.reset();
        view.performClick();
        app.idle(100);
        return app.latestToast();
    }

    /** Idles as a user waits until the screen shows the condition, 5 s at most. */
    private static void waitUntil(BooleanSupplier condition) {
        // The condition is checked before each 100 ms idle. An unmet condition runs 50 steps,
        // which is 5 s, then gets one final check.
        for (int waited = 0; waited < 5000 && !condition.getAsBoolean(); waited += 100) {
            app.idle(100);
        }
        if (!condition.getAsBoolean()) {
            // Prints the app's state to show what was on screen, then fails.
            app.print();
            fail("Not shown in 5 s");
        }
    }
}
