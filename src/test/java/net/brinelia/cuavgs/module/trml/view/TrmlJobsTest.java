/*
 * Drives the "my terminals" screen end to end, opened from the main screen's navigation drawer,
 * and checks each result both on screen and in the cloud state. One AppHarness serves the whole
 * class: it is started before the first test, a fresh process is set up before each test, it is
 * reset after each test and stopped after the last one. Each test opens the screen through
 * myTerminals, acts on the first list row through row, and reads the terminal back through
 * terminal.
 */
package net.brinelia.cuavgs.module.trml.view;

import static net.brinelia.cuavgs.module.main.view.MainSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

import net.brinelia.cloudstub.CloudState;
import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My terminals, opened from the main screen's drawer: bind by typed cid, rename, unbind. */
@RunWith(RobolectricTestRunner.class)
public class TrmlJobsTest {

    /**
     * Shared by every test; set in startCloud, so each test may use it only after the class-wide
     * setup has run.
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
    public void typedCidIsBoundThenRenamedThenUnbound() {
        TrmlActivity trml = myTerminals(PILOT);
        GridView list = trml.findViewById(R.id.gvMyTrmlList);
        // The list is hidden while PILOT has no terminal, so this also checks that the bind below
        // starts from an empty list.
        assertEquals(View.GONE, list.getVisibility());

        trml.findViewById(R.id.fabBindTrml).performClick();
        typeAndOk(HEXA);
        toast(app, trml.getString(R.string.qr_code_bind_success));
        // The toast can appear before the list refreshes, so the test waits for the screen, the
        // visibility and exactly one row together.
        until(app, () -> app.shown() == trml && list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1);
        // Checks the cloud side: the bound terminal's person must be the account found by the
        // PILOT login.
        assertEquals(cloud().findByLogin(PILOT), terminal(HEXA).getPerson());

        // row rebuilds the first row from the adapter each time, so later reads see the data after
        // each change.
        row(list).findViewById(R.id.ivModifyRemark).performClick();
        typeAndOk("Hexa");
        toast(app, trml.getString(R.string.trml_remark_success));
        assertEquals("Hexa", terminal(HEXA).getRemark());
        assertEquals("Hexa", ((TextView) row(list).findViewById(R.id.tvRemark)).getText().toString());

        row(list).findViewById(R.id.ivUnbindTrml).performClick();
        press(R.id.ok);
        // The toast is formatted with the new remark "Hexa", so it also shows that the rename
        // reached the screen's data.
        toast(app, trml.getString(R.string.trml_unbind_success_format, "Hexa"));
        // The list turns GONE again once its adapter has no rows.
        until(app, () -> list.getVisibility() == View.GONE);
        assertNull(terminal(HEXA).getPerson());
    }

    @Test
    public void aCidOfAnotherLengthOrANameOver24BytesIsRefusedWithItsToast() {
        // Binds QUAD as "Rover" before the screen opens, so the list starts with one row.
        bind(app, OBSERVER, QUAD, "Rover");
        TrmlActivity trml = myTerminals(OBSERVER);
        GridView list = trml.findViewById(R.id.gvMyTrmlList);
        until(app, () -> list.getAdapter().getCount() == 1);

        trml.findViewById(R.id.fabBindTrml).performClick();
        // One character shorter than QUAD, so the cid has the wrong length.
        typeAndOk(QUAD.substring(1));
        toast(app, trml.getString(R.string.trml_cid_input_error));
        // A refused cid starts no further activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        row(list).findViewById(R.id.ivModifyRemark).performClick();
        // 25 ASCII characters, so 25 bytes, one over the 24-byte limit.
        typeAndOk("Rover with a long name 25");
        toast(app, trml.getString(R.string.trml_remark_invalid));
        // Lets pending work settle, so the unchanged remark below is not just a change that has
        // not arrived yet.
        app.idle(300);
        assertEquals("Rover", terminal(QUAD).getRemark());
    }

    private TrmlActivity myTerminals(String login) {
        MainActivity main = loggedInMain(app, login);
        ((NavigationView) main.findViewById(R.id.nav)).getMenu().performIdentifierAction(R.id.itemMyTrml, 0);
        // The assert below turns a null result into a plain failure.
        TrmlActivity trml = app.waitFor(TrmlActivity.class, 1000);
        assertTrue(trml != null);
        return trml;
    }

    /** The first row, as the list shows it. */
    private static View row(GridView list) {
        // A null convertView makes the adapter build a new row; its pending bindings run next, so
        // its text is filled in before it is read.
        View row = list.getAdapter().getView(0, null, list);
        ((ViewDataBinding) row.getTag()).executePendingBindings();
        return row;
    }

    private static CloudState cloud() {
        return app.cloud().state();
    }

    private static CloudState.Terminal terminal(String cid) {
        // The lookup runs through cloud().call, unlike cloud(), which hands back the state
        // directly.
        return app.cloud().call(() -> cloud().findTerminal(cid));
    }
}
