/*
 * Runs end-to-end Robolectric tests. Each test enters the flight screen through the main screen's
 * steps, then checks against the cloud's vehicle that clicks, slides and text edits reach the
 * vehicle and that its replies are shown. One AppHarness is started for the whole class and shared
 * by all tests. After each test the app is reset and the vehicle for CID is reset on the cloud
 * side, so every test starts from a fresh grounded vehicle. Waiting is mostly done with app.await
 * on a condition with a time limit, and fixed app.idle pauses are kept for checks that something
 * did not happen. The private helpers at the end perform the user's steps and search view trees
 * for texts and views.
 */
package net.brinelia.cuavgs.module.flight.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.brinelia.cdlt.codec.as102.body.transmission.As102Body0x80c1;
import net.brinelia.cdlt.codec.common.MsgInfoUtil;
import net.brinelia.cloudstub.vehicle.Vehicle;
import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.cdlt.msg.MsgProcessorFactory;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.module.main.view.MainSteps;
import net.brinelia.cuavgs.module.maps.ui.MapsFragment;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.module.video.view.GimbalControlView;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The flight screen and its settings, entered from the main screen as the user does, linked
 * through the stand-in cloud's as102 relay to its stand-in vehicle (a new one on the ground for each test).
 */
@RunWith(RobolectricTestRunner.class)
public class FlightJobsTest {

    /**
     * The account used for logging in; CID is the terminal bound to it and also the key under
     * which the cloud holds the vehicle.
     */
    private static final String PILOT = "13800000001";
    private static final String CID = "4341000000000000000A";
    /**
     * Shared by every test: started once before the class and stopped after it.
     */
    private static AppHarness app;

    @BeforeClass
    public static void startCloud() throws Exception {
        app = AppHarness.start();
    }

    @After
    public void resetApp() {
        app.reset();
        // The vehicle is reset through app.cloud().call, the same path every vehicle read here
        // takes; the block returns null because it is only run for its effect.
        app.cloud().call(() -> {
            app.cloud().resetVehicle(CID);
            return null;
        });
    }

    @AfterClass
    public static void stopCloud() {
        app.stop();
    }

    @Test
    public void linkShowsTheVehiclesLiveTelemetry() {
        enterFlight();
        View toolbar = FlightToolbarFragment.INSTANCE.requireView();
        // the app's heartbeat and its data-stream request (2 Hz) reached the vehicle
        assertTrue(vehicle().hearsGroundStation());
        assertEquals(2, vehicle().param("SR0_EXT_STAT"), 0);
        // Waits until the link type and distance texts appear, which means telemetry has been
        // bound, and only then takes one snapshot of all texts.
        app.await(() -> app.texts().containsAll(List.of("4G", "D 0.00m")), 3000);
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("Height: 0.00m") && shown.contains("HS 0.00m/s")
                && shown.contains("D 0.00m") && shown.contains("0.8"));
        // The voltage is checked only by pattern, which accepts anything from 10.00V to 12.99V
        // with two decimals.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("1[0-2]\\.\\d\\dV")));
        // Yaw is read from the attitude fragment, not from the toolbar.
        assertEquals("0°", text(FlightActivity.INSTANCE.getFlightAttitudeFragment().requireView(), R.id.tvYaw).trim());

        // Each toolbar item opens a popup, and latestPopup returns the most recent one, so each
        // popup is dismissed before the next is opened.
        toolbar.findViewById(R.id.llSatelliteInfo).performClick();
        List<String> satellites = texts(latestPopup().getContentView());
        assertTrue(satellites.toString(), satellites.contains("14") && satellites.contains("3D FIX"));
        latestPopup().dismiss();
        toolbar.findViewById(R.id.llTrmlSignalInfo).performClick();
        View signal = latestPopup().getContentView();
        assertEquals("-75", text(signal, R.id.tvLatValue));
        // The data delay is only checked to be a whole number.
        assertTrue(text(signal, R.id.tvDataDelayValue).matches("\\d+"));
        latestPopup().dismiss();

        // the vehicle's start messages (info), on the third page of the notification popup
        toolbar.findViewById(R.id.tvNotify).performClick();
        // Pager items are indexed from zero, so item 2 is the third page.
        View notify = latestPopup().getContentView();
        ((ViewPager) notify.findViewById(R.id.messageTypeViewPager)).setCurrentItem(2);
        for (int pass = 0; pass < 2; pass++) {
            // laid out as its window would be; the page's list binds on the next frame
            notify.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            notify.layout(0, 0, 1600, 800);
            app.idle(200);
        }
        assertTrue(texts(notify).toString(), texts(notify).contains("ArduCopter V4.5.7"));
    }

    @Test
    public void flightModeIsShownAndChangedFromTheToolbar() {
        enterFlight();
        View toolbar = FlightToolbarFragment.INSTANCE.requireView();
        // Stabilize is the first mode the toolbar shows for the new vehicle, and the later change
        // is measured from it.
        app.await(() -> text(toolbar, R.id.tvFlightMode).equals("Stabilize"), 3000);
        toolbar.findViewById(R.id.llFlightMode).performClick();
        ListView modes = latestPopup().getContentView().findViewById(R.id.listView);
        // Position 5 of the mode list is Loiter, and choosing it leaves the vehicle in custom mode
        // 5, so here the list positions match the mode numbers.
        assertEquals("Loiter", modes.getAdapter().getItem(5));
        modes.performItemClick(null, 5, 5);
        app.await(() -> text(toolbar, R.id.tvFlightMode).equals("Loiter"), 3000);
        assertEquals(5, vehicle().customMode());
    }

    @Test
    public void armTakeoffReturnAndLandFromTheLeftControls() {
        enterFlight();
        View info = FlightActivity.INSTANCE.getFlightInfoFragment().requireView();
        // Each left-side button opens a confirmation dialog, and slide() drags its slider to the
        // end to confirm.
        info.findViewById(R.id.ivFlightLock).performClick();
        slide();
        app.await(() -> vehicle().armed(), 3000);

        info.findViewById(R.id.ivFlightTakeOff).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputHeightEt)).setText("3");
        slide();
        app.await(() -> vehicle().heightAboveHome() > 2.5 && mode().equals("Guided"), 8000);

        info.findViewById(R.id.ivFlightReturn).performClick();
        slide();
        // The vehicle's custom mode 6 and the toolbar text RTL must both be seen, so the command
        // and the displayed mode are checked together.
        app.await(() -> vehicle().customMode() == 6 && mode().equals("RTL"), 3000);
        // Continuing a mission the vehicle does not have: its COMMAND_ACK refuses.
        info.findViewById(R.id.ivMissionDo).performClick();
        slide();
        app.await(() -> "Mission could not continue".equals(app.latestToast()), 3000);

        // The take-off button is pressed again while the vehicle is returning, and this time it
        // leads to Land, custom mode 9.
        info.findViewById(R.id.ivFlightTakeOff).performClick();
        slide();
        app.await(() -> vehicle().customMode() == 9 && mode().equals("Land"), 3000);
    }

    @Test
    public void missionStartsPausesAndContinuesWithItsToasts() {
        FlightActivity flight = enterFlight();
        // two waypoints set with the route editor's marker tool and sent: home, takeoff, 2 waypoints, RTL
        MapsFragment maps = flight.getMapsFragment();
        maps.requireView().findViewById(R.id.floatingActionBtn).performClick();
        // Each map click with the marker tool adds one waypoint, giving the two waypoints of the
        // mission.
        maps.getTool().onMapClick(new LatLong(22.5435, 113.9515));
        maps.getTool().onMapClick(new LatLong(22.5440, 113.9520));
        maps.requireView().findViewById(R.id.btnSendAirLine).performClick();
        // The vehicle's MIS_TOTAL reaching 5 shows that the whole mission was received, not just
        // that the send started.
        app.await(() -> vehicle().param("MIS_TOTAL") == 5, 5000);

        // started on the ground: armed first, then MISSION_START, whose COMMAND_ACK gives the toast
        View info = flight.getFlightInfoFragment().requireView();
        info.findViewById(R.id.ivMissionDo).performClick();
        slide();
        // Custom mode 3 alongside the toast shows that the vehicle itself took the start.
        app.await(() -> "Mission started".equals(app.latestToast()) && vehicle().customMode() == 3, 5000);
        // A climb past 2 m shows the mission is under way before it is paused.
        app.await(() -> vehicle().heightAboveHome() > 2, 5000);
        // paused: brake, then guided once the vehicle reports brake
        info.findViewById(R.id.ivMissionDo).performClick();
        slide();
        // The pause is confirmed by both the toast and custom mode 4.
        app.await(() -> "Mission paused".equals(app.latestToast()) && vehicle().customMode() == 4, 5000);
        info.findViewById(R.id.ivMissionDo).performClick();
        slide();
        // Pressing the same button a third time continues the mission, and the vehicle goes back
        // to mode 3.
        app.await(() -> "Mission continued".equals(app.latestToast()) && vehicle().customMode() == 3, 5000);
    }

    @Test
    public void allParametersAreReadSearchedWrittenAndSaved() {
        FlightActivity flight = enterFlight();
        // all 175 read, the progress bar gone when done
        assertEquals(175, flight.getParameterList().size());
        assertEquals(View.GONE, flight.findViewById(R.id.hpbwnProgressBar).getVisibility());
        FlightSettingActivity settings = openSettings();
        // The controller page shows first in settings, and its all-parameters entry switches to
        // the list page.
        page(settings, FlightControllerSettingFragment.class).findViewById(R.id.tvAllParameter).performClick();
        View params = page(settings, FlightAllParameterSettingFragment.class);
        ((SearchView) params.findViewById(R.id.svParamSearch)).setQuery("rtl_alt", false);
        app.await(() -> row(params, "RTL_ALT") != null && row(params, "RTL_ALT_FINAL") != null, 3000);
        View rtlAlt = row(params, "RTL_ALT");
        // named by the metadata of assets/Parameters, whose range (200-8000) marks an edit red or green
        assertEquals("RTL Altitude", text(rtlAlt, R.id.item_info));
        EditText value = rtlAlt.findViewById(R.id.item_value);
        value.setText("100");
        // 100 is below the range's 200 and turns the text red; 2500 lies between 200 and 8000 and
        // turns it green.
        assertEquals(settings.getColor(R.color.primary_red), value.getCurrentTextColor());
        value.setText("2500");
        assertEquals(settings.getColor(R.color.primary_green), value.getCurrentTextColor());
        app.idle(500);
        // Write is found by its visible text anywhere in the settings window, then clicked.
        click(settings.getWindow().getDecorView(), "Write");
        app.await(() -> vehicle().param("RTL_ALT") == 2500, 3000);

        params.findViewById(R.id.ivSetting).performClick();
        ((ListView) latestPopup().getContentView().findViewById(R.id.listView)).performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("copter");
        dialog.findViewById(R.id.ok).performClick();
        app.await(() -> "Saved".equals(app.latestToast()), 2000);
        // Saved files go into the app's external ParameterSaveFolder. The check only needs one
        // non-empty file whose name starts with the typed name, so any suffix or other files do
        // not matter.
        File[] saved = settings.getExternalFilesDir("ParameterSaveFolder").listFiles();
        assertTrue(Arrays.stream(saved).anyMatch(file -> file.getName().startsWith("copter") && file.length() > 0));
    }

    @Test
    public void controllerSettingsWriteTheirParametersWithinTheirRanges() {
        enterFlight();
        FlightSettingActivity settings = openSettings();
        View page = page(settings, FlightControllerSettingFragment.class);
        // the page writes nothing for its first 2 s, while it shows what was read
        app.idle(2000);
        EditText rtlAlt = page.findViewById(R.id.etMaxReturnHeight);
        // The field shows the vehicle's RTL_ALT of 1500 as read, written as a decimal.
        assertEquals("1500.0", rtlAlt.getText().toString());
        ((EditText) page.findViewById(R.id.etDefaultHeight)).setText("5");
        // The default height is read back from the flight activity's takeoff height.
        assertEquals(5, FlightActivity.INSTANCE.getTakeoffHeight(), 0);
        // RTL_ALT takes 200-8000 cm: 100 is not written
        rtlAlt.setText("100");
        app.idle(2000);
        // After 2 s RTL_ALT is still 1500, which shows that the out-of-range 100 was held back and
        // not written late.
        assertEquals(1500, vehicle().param("RTL_ALT"), 0);
        rtlAlt.setText("3000");
        app.await(() -> vehicle().param("RTL_ALT") == 3000, 3000);
        page.findViewById(R.id.scFenceEnable).performClick();
        // Clicking the fence switch has the vehicle's FENCE_ENABLE reach 1.
        app.await(() -> vehicle().param("FENCE_ENABLE") == 1, 3000);
        page.findViewById(R.id.tvProtectLowVoltagePopup).performClick();
        ((ListView) latestPopup().getContentView().findViewById(R.id.listView)).performItemClick(null, 0, 0);
        // Item 0 of the low-voltage popup is Land; choosing it writes BATT_FS_LOW_ACT as 1 and
        // relabels the field, and both are awaited together.
        app.await(() -> vehicle().param("BATT_FS_LOW_ACT") == 1 && text(page, R.id.tvProtectLowVoltagePopup).equals("Land"), 3000);
    }

    @Test
    public void generalSettingsShowTheVehicleAndKeepTheMapOptions() {
        enterFlight();
        FlightSettingActivity settings = openSettings();
        ((RadioButton) settings.findViewById(R.id.rbGeneral)).setChecked(true);
        View page = page(settings, FlightGeneralSettingFragment.class);
        // These three texts come from the connected vehicle rather than from local settings.
        assertEquals("ARDUPILOT", text(page, R.id.tvFlightVersion));
        assertEquals("QUADROTOR", text(page, R.id.tvFlightType));
        assertEquals("2", text(page, R.id.tvMavVersion));
        page.findViewById(R.id.tvMapType).performClick();
        ((ListView) latestPopup().getContentView().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        List<View> switches = new ArrayList<>();
        collect(page, SwitchCompat.class, switches);
        // coordinate correction on, path drawing off
        switches.get(0).performClick();
        switches.get(1).performClick();
        app.idle(200);
        assertEquals("Google Maps", text(page, R.id.tvMapType));
        Sp flightConfig = SpHelper.getFlightConfigSp(settings);
        // The two flags are read with the defaults each would fail on, false and true, so a value
        // that was never saved cannot pass.
        assertEquals(1, flightConfig.getInt("map_type"));
        assertTrue(flightConfig.getBoolean("enable_coordinate_correction", false));
        assertFalse(flightConfig.getBoolean("enable_draw_path", true));
    }

    @Test
    @Config(qualifiers = "xxhdpi") // the stick's travel as on a phone, past its 50 px dead zone
    public void gimbalChannelWritesItsServoParametersAndTheStickMovesTheServo() {
        enterFlight();
        FlightSettingActivity settings = openSettings();
        ((RadioButton) settings.findViewById(R.id.rbGimbal)).setChecked(true);
        View page = page(settings, FlightGimbalSettingFragment.class);
        page.findViewById(R.id.tvPitchServo).performClick();
        ((ListView) latestPopup().getContentView().findViewById(R.id.listView)).performItemClick(null, 9, 9);
        app.idle(200);
        // the channel's SERVO9_ parameters as the vehicle has them
        View pitch = page.findViewById(R.id.apmPitchServoInfo);
        assertEquals("Channel 9", text(page, R.id.tvPitchServo));
        // The maximum field shows the vehicle's SERVO9_MAX of 1900.
        assertEquals("1900", text(pitch, R.id.etServoMaxPwm));
        EditText min = pitch.findViewById(R.id.etServoMinPwm);
        min.requestFocus();
        min.setText("1000");
        app.await(() -> vehicle().param("SERVO9_MIN") == 1000, 3000);
        List<View> switches = new ArrayList<>();
        collect(page, SwitchCompat.class, switches);
        switches.get(0).performClick();
        // The back key goes straight to the settings activity, which returns to the flight screen.
        settings.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        app.idle(200);

        // Back on the flight screen the stick pitches the gimbal (DO_SET_SERVO on channel 9, 1000-1900)
        // while held, and centres it when let go.
        List<View> sticks = new ArrayList<>();
        // The stick is found by type anywhere in the flight window's view tree.
        collect(FlightActivity.INSTANCE.getWindow().getDecorView(), GimbalControlView.class, sticks);
        GimbalControlView stick = (GimbalControlView) sticks.get(0);
        // Subtracting the view's own position gives event coordinates relative to the stick, at
        // the point where the touch starts.
        float x = stick.getDownX() - stick.getX();
        float y = stick.getDownY() - stick.getY();
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 50 px each take the finger 500 px up from where it went down, well past the
        // dead zone, and reach it in steps as a dragging finger would.
        for (int step = 1; step <= 10; step++) {
            stick.dispatchTouchEvent(MotionEvent.obtain(0, step, MotionEvent.ACTION_MOVE, x, y - 50 * step, 0));
        }
        // the stick pushed fully up gives the channel's minimum
        app.await(() -> vehicle().servoPwm(9) == 1000, 3000);
        // After release the servo returns to 1450, the midpoint of the 1000 minimum and the 1900
        // maximum: (1000 + 1900) / 2.
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y - 500, 0));
        app.await(() -> vehicle().servoPwm(9) == 1450, 3000);
    }

    @Test
    public void anotherChannelLeavesThePreviousChannelsServoParameters() {
        enterFlight();
        FlightSettingActivity settings = openSettings();
        ((RadioButton) settings.findViewById(R.id.rbGimbal)).setChecked(true);
        View page = page(settings, FlightGimbalSettingFragment.class);
        EditText min = pitchMinPwm(page, 9);
        min.requestFocus();
        min.setText("1000");
        // Channel 9's minimum is first written as 1000.
        app.await(() -> vehicle().param("SERVO9_MIN") == 1000, 3000);
        // channel 10 shows its own minimum; channel 9 keeps the one written
        pitchMinPwm(page, 10);
        assertEquals("1100", min.getText().toString());
        app.idle(2000);
        // Two seconds later SERVO9_MIN is still 1000, so the text change made by switching
        // channels was not written to channel 9.
        assertEquals(1000, vehicle().param("SERVO9_MIN"), 0);
    }

    @Test
    public void aPwmTypedUpToItsDecimalPointIsNotWritten() {
        enterFlight();
        FlightSettingActivity settings = openSettings();
        ((RadioButton) settings.findViewById(R.id.rbGimbal)).setChecked(true);
        EditText min = pitchMinPwm(page(settings, FlightGimbalSettingFragment.class), 9);
        min.requestFocus();
        min.setText("1000.");
        app.idle(2000);
        // SERVO9_MAX stays at its starting 1100 after 2 s, so text that ends at the decimal point
        // is not sent.
        assertEquals(1100, vehicle().param("SERVO9_MIN"), 0);
    }

    @Test
    public void videoSettingsAreSentToTheTerminalAndShowItsAnswer() {
        enterFlight();
        FlightSettingActivity settings = openSettings();
        ((RadioButton) settings.findViewById(R.id.rbVideo)).setChecked(true);
        View page = page(settings, FlightVideoSettingFragment.class);
        page.findViewById(R.id.tvAutoRecordType).performClick();
        ((ListView) latestPopup().getContentView().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        app.await(() -> text(page, R.id.tvAutoRecordType).equals("On start-up"), 3000);
        // the camera's state (0x00bb) first, then the qualities to pick from
        page.findViewById(R.id.tvVideoQuality).performClick();
        // The quality popup is only used once it lists FHD, which means the terminal has answered.
        app.await(() -> texts(latestPopup().getContentView()).contains("FHD"), 3000);
        ((ListView) latestPopup().getContentView().findViewById(R.id.listView)).performItemClick(null, 2, 2);
        // Item 2 of the quality list is SD.
        app.await(() -> text(page, R.id.tvVideoQuality).equals("SD"), 3000);
        // "Off" stops the stream, and the terminal's answer says it is off
        page.findViewById(R.id.tvVideoQuality).performClick();
        // The popup is opened again and awaited before item 0, Off, is picked.
        app.await(() -> latestPopup().isShowing(), 3000);
        ((ListView) latestPopup().getContentView().findViewById(R.id.listView)).performItemClick(null, 0, 0);
        app.await(() -> text(page, R.id.tvVideoQuality).equals("Off"), 3000);
        assertEquals(1, SpHelper.getFlightConfigSp(settings).getInt("auto_record_type", 0));
    }

    @Test
    public void leavingTheFlightScreenTakesItsVideoProcessorAlong() {
        enterFlight();
        MsgProcessorFactory<?, ?> processors = GsApplication.getApplication().getAs102ServiceContext().getMsgProcessorFactory();
        // The processor is registered under the message id of the video body class, so the same id
        // is looked up before and after leaving the screen.
        int videoMid = MsgInfoUtil.getMid(As102Body0x80c1.class);
        assertNotNull(processors.getProcessor(videoMid));
        FlightToolbarFragment.INSTANCE.requireView().findViewById(R.id.ivBack).performClick();
        // The back button must bring up the main activity before the processor is checked.
        assertNotNull(app.waitFor(MainActivity.class, 2000));
        // the video packets no longer reach the closed screen's fragment
        assertNull(processors.getProcessor(videoMid));
    }

    // ---- the user's steps

    /** Logs in with a bound terminal, selects and connects it on the main screen and enters the flight screen. */
    private FlightActivity enterFlight() {
        // MainSteps logs in, selects and connects the terminal, and returns the flight activity it
        // opened.
        FlightActivity flight = MainSteps.enterFlight(app, PILOT, CID, 1000);
        // the parameters come in first, then the mission
        app.await(() -> flight.isFinishReadParam(), 8000);
        return flight;
    }

    /** Picks the pitch's channel on the gimbal page; the minimum PWM field that then shows that channel's. */
    private static EditText pitchMinPwm(View page, int channel) {
        page.findViewById(R.id.tvPitchServo).performClick();
        ((ListView) latestPopup().getContentView().findViewById(R.id.listView)).performItemClick(null, channel, channel);
        // Idling lets the servo info panel bind the chosen channel before its minimum field is
        // looked up.
        app.idle(200);
        return page.findViewById(R.id.apmPitchServoInfo).findViewById(R.id.etServoMinPwm);
    }

    /** Slides the latest dialog's slider to its end, as the finger that lets go there. */
    private static void slide() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar seekBar = dialog.findViewById(R.id.seekBar);
        seekBar.setProgress(100);
        // setProgress does not call onStopTrackingTouch, so the listener taken from the
        // Robolectric shadow is called by hand, as when a lifted finger ends the drag.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        app.idle(100);
    }

    private static FlightSettingActivity openSettings() {
        FlightToolbarFragment.INSTANCE.requireView().findViewById(R.id.ivSetting).performClick();
        // Returns the settings activity once it has started, or whatever waitFor gives back after
        // 3000.
        return app.waitFor(FlightSettingActivity.class, 3000);
    }

    /** The settings page of the given type, which must be the one shown. */
    private static View page(FlightSettingActivity settings, Class<? extends Fragment> type) {
        app.idle(200);
        // Pages are looked up with their class name as the fragment tag; a page that was never
        // added fails here with a NullPointerException.
        Fragment fragment = settings.getSupportFragmentManager().findFragmentByTag(type.getName());
        assertTrue(type.getSimpleName(), fragment.isVisible());
        return fragment.requireView();
    }

    /** The parameter list's row of the parameter, or null while it shows none. */
    private static View row(View params, String name) {
        RecyclerView list = params.findViewById(R.id.rvParameters);
        // Only the children that are currently attached are searched, so a row that is not laid
        // out gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nameTv = list.getChildAt(i).findViewById(R.id.item_name);
            if (nameTv != null && nameTv.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Clicks the shown view with the text. */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertTrue(text, view != null);
        view.performClick();
        app.idle(100);
    }

    private static View find(View view, String text) {
        // Only shown views count, so hidden text with the same label is skipped; the search is
        // depth first, and the first match wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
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

    private static Vehicle vehicle() {
        // Every vehicle read goes through the cloud's call, like the reset after each test.
        return app.cloud().call(() -> app.cloud().vehicle(CID));
    }

    private static String mode() {
        return text(FlightToolbarFragment.INSTANCE.requireView(), R.id.tvFlightMode);
    }

    private static PopupWindow latestPopup() {
        // The Robolectric shadow of the application records the most recently shown popup window.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View parent, int id) {
        // The cast fails if the id is missing or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        // Matches are added in depth-first order, the order the tests index into.
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Texts are gathered depth first, including those of hidden views.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
