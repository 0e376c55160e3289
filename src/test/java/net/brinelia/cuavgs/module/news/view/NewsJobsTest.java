/*
 * Drives the app's message box end to end under Robolectric against the cloud that AppHarness
 * starts once for the class. A team invitation made in the cloud must reach the user's News table,
 * the push news list and the unread badge, open in a dialog when tapped, and leave no unread
 * messages once the box closes. Invitations pushed to a running app are refused and then agreed
 * to, and membership is checked in CloudState. Rename, leave, terminal bind and disband requests
 * sent as users straight to the cloud must show up in the app's TeamModel. Each test begins with
 * freshProcess and ends with app.reset.
 */
package net.brinelia.cuavgs.module.news.view;

import static net.brinelia.cuavgs.module.main.view.MainSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a2;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d1;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d6;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d7;
import net.brinelia.cdlt.codec.type.trml.TrmlHolderEnum;
import net.brinelia.cloudstub.CloudState;
import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.module.main.view.MainSteps;
import net.brinelia.cuavgs.module.news.database.MyDatabaseHelper;
import net.brinelia.cuavgs.module.news.model.PushNewsModel;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The message box of the main screen: messages from the server, the list, read, all read, pushed invitations. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    /**
     * The static helpers below reach the cloud and the app through this one harness.
     */
    private static AppHarness app;

    @BeforeClass
    public static void startCloud() throws Exception {
        app = AppHarness.start();
    }

    @Before
    public void newProcess() {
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
    public void messageFromTheServerIsStoredListedReadAndAllMarkedRead() {
        // The invitation is made before login, so it already waits in the cloud when the main
        // screen opens.
        ranBefore(app, PILOT);
        invite(app, PILOT, "Alpha");
        MainActivity main = loggedInMain(app, PILOT);
        TextView unread = main.findViewById(R.id.tvUnReadNews);
        String invitation = "Observer invites you to join team Alpha";
        // Waits for both the badge and the list entry. indexOf reads the push news list held in
        // ApplicationModel, not the ListView.
        until(app, () -> unread.getVisibility() == View.VISIBLE && indexOf(invitation) >= 0);
        // Reads the user's own database file, named after their cid, to check that the invitation
        // flag was stored as 1.
        Cursor stored = database(PILOT).query("News", new String[]{"invitation"}, "content = ?", new String[]{invitation}, null, null, null);
        assertTrue(stored.moveToFirst());
        assertEquals(1, stored.getInt(0));
        stored.close();

        main.findViewById(R.id.userMessage_iv).performClick();
        NewsActivity box = app.waitFor(NewsActivity.class, 1000);
        ListView list = box.findViewById(R.id.lvPushNews);
        assertEquals(View.VISIBLE, list.getVisibility());
        // getView builds the row at the invitation's index in the model list. Clicking it opens
        // the dialog whose text is checked next.
        View row = list.getAdapter().getView(indexOf(invitation), null, list);
        row.performClick();
        assertEquals(invitation, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content_tv)).getText().toString());
        press(R.id.ok);

        box.finish();
        // Once the box is finished the main screen must be on top with the badge gone, and the
        // model's unread count must be 0.
        until(app, () -> app.shown() == main && unread.getVisibility() == View.GONE);
        assertEquals(Integer.valueOf(0), ApplicationModel.getInstance().getNumberOfUnread().getValue());
    }

    @Test
    public void pushedInvitationRefusedThenAgreedToMakesTheUserAMember() {
        ranBefore(app, PILOT);
        MainActivity main = loggedInMain(app, PILOT);
        // Waits until the unread count is known, so the invitation below is sent after the app has
        // loaded its messages.
        until(app, () -> ApplicationModel.getInstance().getNumberOfUnread().getValue() != null);
        String invitation = "Observer invites you to join team Bravo";
        invite(app, PILOT, "Bravo");
        // answer waits for a showing dialog with this exact text before it presses the button.
        answer(invitation, R.id.bt_dialog_refuse);
        toast(app, main.getString(R.string.news_invitation_result_rejection));
        assertFalse(member(PILOT, "Bravo"));

        // A second invitation to the same team with the same text. The query below expects it as a
        // second News row.
        invite(app, PILOT, "Bravo");
        answer(invitation, R.id.bt_dialog_agree);
        toast(app, main.getString(R.string.news_invitation_result_consent));
        assertTrue(member(PILOT, "Bravo"));
        until(app, () -> team("Bravo") != null);
        // Ordered by timeStamp, the refused invitation comes first and is expected to read 2, and
        // the agreed one reads 1.
        Cursor stored = database(PILOT).query("News", new String[]{"invitationResult"}, "content = ?", new String[]{invitation},
                null, null, "timeStamp");
        assertTrue(stored.moveToFirst());
        assertEquals(2, stored.getInt(0));
        assertTrue(stored.moveToNext());
        assertEquals(1, stored.getInt(0));
        stored.close();
    }

    @Test
    public void pushedTeamChangesChangeTheUsersTeams() {
        // team creates Delta in the cloud for the pilot and returns its cid. The call then adds
        // OBSERVER as a second member on the cloud's side, so the app must load two members.
        String delta = MainSteps.team(app, PILOT, "Delta");
        app.cloud().call(() -> app.cloud().state().teamsOf(app.cloud().state().findByLogin(PILOT)).stream()
                .filter(t -> t.getCid().equals(delta)).findFirst().get().getMembers().add(app.cloud().state().findByLogin(OBSERVER)));
        TextView unread = loggedInMain(app, PILOT).findViewById(R.id.tvUnReadNews);
        until(app, () -> team("Delta") != null && size(team("Delta").getTeamMemberList().getValue()) == 2);
        TeamModel model = team("Delta");

        // Each request is sent as a user straight to the cloud, not through the app. The rename
        // must also raise the badge to 1.
        app.cloud().requestAs(PILOT, new As101Body0x00d1().setTeamCid(delta).setTeamName("Echo"));
        until(app, () -> "Echo".equals(model.getTeamName().getValue()) && "1".contentEquals(unread.getText()));
        // OBSERVER leaving takes the member count from 2 to 1.
        app.cloud().requestAs(OBSERVER, new As101Body0x00d6().setTeamCid(delta));
        until(app, () -> size(model.getTeamMemberList().getValue()) == 1);
        // The pilot binds HEXA_W to the team. The team's own terminal list and the app-wide team
        // terminal list must then each hold exactly one terminal.
        app.cloud().requestAs(PILOT, new As101Body0x00a2().setTrmlCid(HEXA_W).setTeamCid(delta)
                .setTrmlHolderType(TrmlHolderEnum.TRML_HOLDER_TYPE_TEAM));
        until(app, () -> size(model.getTeamTrmlList().getValue()) == 1
                && size(ApplicationModel.getInstance().getAllTeamTrmlList().getValue()) == 1);
        app.cloud().requestAs(PILOT, new As101Body0x00d7().setTeamCid(delta));
        // After the disband the team, looked up by its new name Echo, must be gone, and the list
        // must hold a message naming it.
        until(app, () -> team("Echo") == null && indexOf("Pilot disbanded team Echo") >= 0);
    }

    /** Presses the answer on the invitation's dialog, once it shows. */
    private static void answer(String invitation, int button) {
        // Each idle step checks that the latest dialog exists, is showing, has the content view
        // and carries this exact text.
        until(app, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content) != null
                && invitation.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText()));
        press(button);
    }

    private static boolean member(String login, String teamName) {
        // Membership is read from CloudState inside call and matched by team name, not by cid.
        return app.cloud().call(() -> {
            CloudState state = app.cloud().state();
            return state.teamsOf(state.findByLogin(login)).stream().anyMatch(t -> t.getName().equals(teamName));
        });
    }

    /** The user's team of the name as the app holds it, or null. */
    private static TeamModel team(String name) {
        // A null team list counts as empty, so this gives null until the teams are loaded.
        return Optional.ofNullable(ApplicationModel.getInstance().getTeamList().getValue()).orElse(List.of()).stream()
                .filter(t -> name.equals(t.getTeamName().getValue())).findFirst().orElse(null);
    }

    private static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /** Where the message box lists the message, or -1. */
    private static int indexOf(String content) {
        // A null list counts as empty, which gives -1.
        List<PushNewsModel> news = Optional.ofNullable(ApplicationModel.getInstance().getPushNewsList().getValue()).orElse(List.of());
        for (int i = 0; i < news.size(); i++) {
            if (content.equals(news.get(i).getMessageContent())) {
                return i;
            }
        }
        return -1;
    }

    private static android.database.sqlite.SQLiteDatabase database(String login) {
        String cid = app.cloud().call(() -> app.cloud().state().findByLogin(login).getCid());
        // The file name comes from the login's cid in CloudState, with version 2 as in
        // MyDatabaseHelperTest.
        return new MyDatabaseHelper(RuntimeEnvironment.getApplication(), cid + ".db", null, 2).getReadableDatabase();
    }
}
