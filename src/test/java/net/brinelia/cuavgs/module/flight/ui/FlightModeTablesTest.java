/*
 * Checks that the flight toolbar's mode menu round-trips for four autopilot and airframe pairs.
 * For each pair, a FlightActivity is told the autopilot and vehicle type, and every menu entry is
 * clicked in turn. The test's EventBus subscriber catches the set-mode Bundle each click posts.
 * The test rebuilds a custom mode number from that Bundle and feeds it back through
 * flightModeUpdated, as a heartbeat would. It then expects the toolbar to show the clicked entry's
 * name. The subscriber registers after MainActivity is set up and is unregistered after the test.
 */
package net.brinelia.cuavgs.module.flight.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The flight mode tables: every mode the toolbar's menu offers, for ArduPilot (custom mode numbers) and
 * PX4 (main and sub mode) on a multirotor and a fixed wing, is sent as the mode that, reported back
 * in a heartbeat, shows that mode's name.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightModeTablesTest {

    private static final int ARDUPILOT = 3;
    private static final int PX4 = 12;
    /**
     * Vehicle type codes passed to setUavType; with the autopilot they pick which menu is offered.
     */
    private static final int QUADROTOR = 2;
    private static final int FIXED_WING = 1;

    /**
     * Set-mode events in arrival order; each click consumes the one at the front.
     */
    private final List<Bundle> sent = new ArrayList<>();

    /**
     * Takes every Bundle on the default bus but keeps only the two set-mode messages; a missing
     * "EventMsg" reads as empty and is ignored. The test relies on the click's post arriving
     * before performItemClick returns, which EventBus's default thread mode does by delivering on
     * the posting thread.
     */
    @Subscribe
    public void onEvent(Bundle event) {
        String name = event.getString("EventMsg", "");
        if (name.equals("mavlinkSetMode") || name.equals("mavlinkSetPx4Mode")) {
            sent.add(event);
        }
    }

    @After
    public void unregister() {
        // The default bus is process-wide, so the subscriber is removed after the test rather than
        // left registered.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void eachOfferedModeIsSentAsTheModeThatShowsItsName() {
        Robolectric.buildActivity(MainActivity.class).setup();
        EventBus.getDefault().register(this);
        // Each pair is autopilot then vehicle type, index-aligned with the expected menu sizes
        // below, e.g. 22 entries for ArduPilot on a multirotor.
        int[][] vehicles = {{ARDUPILOT, QUADROTOR}, {ARDUPILOT, FIXED_WING}, {PX4, QUADROTOR}, {PX4, FIXED_WING}};
        int[] counts = {22, 21, 11, 9};
        for (int v = 0; v < vehicles.length; v++) {
            int autopilot = vehicles[v][0];
            // a flight screen with no terminal, told the vehicle's kind as a heartbeat would
            FlightActivity flight = Robolectric.buildActivity(FlightActivity.class).setup().get();
            flight.setUavAutopilot(autopilot);
            flight.setUavType(vehicles[v][1]);
            FlightToolbarFragment toolbar = FlightToolbarFragment.INSTANCE;
            // A custom mode of -1 must show "Unknown" first, so each later match can only come
            // from the round trip.
            toolbar.flightModeUpdated(autopilot, -1);
            assertEquals("Unknown", shownMode(toolbar));
            // The menu is opened one time more than it has entries: each pass reopens the popup
            // and checks its size, and the pass where position equals the count only rechecks and
            // stops. For PX4 fixed wing, positions 0 to 8 are clicked and the tenth opening
            // breaks.
            for (int position = 0; ; position++) {
                toolbar.requireView().findViewById(R.id.llFlightMode).performClick();
                ListView modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                        .getContentView().findViewById(R.id.listView);
                assertEquals(counts[v], modes.getCount());
                if (position == modes.getCount()) {
                    break;
                }
                String name = (String) modes.getAdapter().getItem(position);
                modes.performItemClick(null, position, position);
                // Takes the event this click posted; if the click posted nothing, remove(0) throws
                // and the test fails.
                Bundle event = sent.remove(0);
                // ArduPilot events carry the custom mode whole under "type". PX4 events carry the
                // main mode and sub mode, packed as (main << 16) | (sub << 24), since shifts bind
                // tighter than |. For example, main 4 and sub 3 give 262144 | 50331648 = 50593792.
                long customMode = autopilot == ARDUPILOT ? event.getLong("type")
                        : event.getLong("customMode") << 16 | event.getLong("customSubMode") << 24;
                toolbar.flightModeUpdated(autopilot, customMode);
                // The failure message names the autopilot, vehicle type and menu position that
                // failed.
                assertEquals(autopilot + "/" + vehicles[v][1] + " " + position, name, shownMode(toolbar));
            }
        }
    }

    private static String shownMode(FlightToolbarFragment toolbar) {
        View view = toolbar.requireView();
        // Applies the pending data binding now rather than on the next frame, then runs the main
        // looper's queued work before the text is read.
        DataBindingUtil.findBinding(view).executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) view.findViewById(R.id.tvFlightMode)).getText().toString();
    }
}
