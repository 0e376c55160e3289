/*
 * Walks the settings screen opened from the main screen's drawer and checks that each change is
 * both shown and stored: keep screen on, cache size and clearing, the four flight widget toggles,
 * and the language. Flight settings are read back from the Sp given by SpHelper.getFlightConfigSp,
 * with true as the default, so a false can only come from a stored value. The language change
 * rebuilds MainActivity in Chinese. The test then enters the flight screen with the bound terminal
 * to see the stored widget choices applied there.
 */
package net.brinelia.cuavgs.module.setting.view;

import static net.brinelia.cuavgs.module.main.view.MainSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.nio.file.Files;

import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.flight.ui.FlightToolbarFragment;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen, opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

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
        // the language lives on in the process-wide model: back to the default for the next app
        ApplicationModel.getInstance().getSpSystemConfigModel().setLanguage("en");
        app.reset();
    }

    @AfterClass
    public static void stopCloud() {
        app.stop();
    }

    @Test
    public void screenOnCacheWidgetsAndLanguageAreSetAndKept() throws Exception {
        // The file is 240 * 1024 = 245760 bytes, and the screen must show it as "240 KB", so sizes
        // are counted in units of 1024 bytes.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "map-tiles.bin");
        Files.write(cached.toPath(), new byte[240 * 1024]);
        // Binds QUAD to the pilot under the name Quad. It is needed only at the end, to enter the
        // flight screen.
        bind(app, PILOT, QUAD, "Quad");
        MainActivity main = loggedInMain(app, PILOT);
        ((NavigationView) main.findViewById(R.id.nav)).getMenu().performIdentifierAction(R.id.itemSetting, 0);
        SettingActivity setting = app.waitFor(SettingActivity.class, 1000);
        assertNotNull(setting);
        Sp flight = SpHelper.getFlightConfigSp(setting);

        Switch screenOn = setting.findViewById(R.id.switchKeepFlightScreenOn);
        assertTrue(screenOn.isChecked());
        // Clicking the label row, not the switch itself, toggles it. The stored
        // keep_flight_screen_on must then read false against a default of true.
        setting.findViewById(R.id.tvKeepFlightScreenOn).performClick();
        app.idle(100);
        assertFalse(screenOn.isChecked());
        assertFalse(flight.getBoolean("keep_flight_screen_on", true));

        TextView cacheSize = setting.findViewById(R.id.tvCacheSize);
        assertEquals("240 KB", cacheSize.getText().toString());
        setting.findViewById(R.id.tvClearCache).performClick();
        // ok confirms the clear dialog. Afterwards the file is gone and the size reads "0 Byte".
        press(R.id.ok);
        app.idle(100);
        assertFalse(cached.exists());
        assertEquals("0 Byte", cacheSize.getText().toString());

        click(setting, setting.getString(R.string.setting_widget_option));
        Activity widgets = app.waitFor(SettingWidgetOptionActivity.class, 1000);
        int[] rows = {R.id.rlShowFlightTime, R.id.rlShowSpeedAndDistance, R.id.rlShowFlightAttitude, R.id.rlShowFlightLatLon};
        // One click on each of the four rows turns every widget off. This is checked both on the
        // boxes and on the stored keys, read with true as the default.
        for (int row : rows) {
            widgets.findViewById(row).performClick();
        }
        app.idle(100);
        for (int box : new int[]{R.id.cbShowFlightTime, R.id.cbShowFlightSpeedAndDistance, R.id.cbShowFlightAttitude, R.id.cbShowFlightLatLon}) {
            assertFalse(((CheckBox) widgets.findViewById(box)).isChecked());
        }
        for (String key : new String[]{"show_flight_time", "show_flight_speed_and_distance", "show_flight_attitude", "show_flight_lat_long"}) {
            assertFalse(key, flight.getBoolean(key, true));
        }
        // Turns speed and distance back on, so it is the only widget the flight screen should show
        // later.
        widgets.findViewById(R.id.rlShowSpeedAndDistance).performClick();
        app.idle(100);
        assertTrue(flight.getBoolean("show_flight_speed_and_distance", false));
        widgets.finish();
        app.idle(100);

        ((Spinner) setting.findViewById(R.id.spinnerChooseLanguage)).setSelection(0);
        app.idle(300);
        // Choosing position 0 of the language spinner must rebuild the main screen as a new
        // instance that shows "个人", with the model reporting "zh".
        MainActivity chinese = app.waitFor(MainActivity.class, 1000);
        assertTrue(chinese != main);
        assertTrue(app.texts().contains("个人"));
        assertEquals("zh", ApplicationModel.getInstance().getSpSystemConfigModel().getLanguage(chinese));

        // the flight screen shows speed and distance, switched back on, and none of the widgets left off
        View home = chinese.getSupportFragmentManager().findFragmentByTag("mainFragment").requireView();
        // Picks the first terminal in the popup, connects, and enters flight, waiting up to 5 s
        // for FlightActivity.
        home.findViewById(R.id.tvTrmlSelected).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lvSelectTrmlPopupTrml)).performItemClick(null, 0, 0);
        home.findViewById(R.id.btnConnectTrml).performClick();
        home.findViewById(R.id.btnEnterFlight).performClick();
        FlightActivity screen = app.waitFor(FlightActivity.class, 5000);
        View info = screen.getFlightInfoFragment().requireView();
        // bottomInfo is visible for speed and distance. tableTime, the attitude view after
        // ivRollShow, and the lat/lon labels in the satellite popup must all stay gone, as the
        // stored choices say.
        assertEquals(View.VISIBLE, info.findViewById(R.id.bottomInfo).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.tableTime).getVisibility());
        screen.getMapsFragment().requireView().findViewById(R.id.ivRollShow).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.fragmentFlightAttitude).getVisibility());
        FlightToolbarFragment.INSTANCE.requireView().findViewById(R.id.llSatelliteInfo).performClick();
        View satellites = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int latLong : new int[]{R.id.tvLatLabel, R.id.tvLatValue, R.id.tvLonLabel, R.id.tvLonValue}) {
            assertEquals(View.GONE, satellites.findViewById(latLong).getVisibility());
        }
    }
}
