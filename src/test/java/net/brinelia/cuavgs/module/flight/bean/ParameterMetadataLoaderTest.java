package net.brinelia.cuavgs.module.flight.bean;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The metadata of the parameters the settings screens write, read from assets/Parameters. */
@RunWith(RobolectricTestRunner.class)
public class ParameterMetadataLoaderTest {

    @Test
    public void eachAutopilotFileGivesNamesRangesUnitsAndValues() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, ParameterMetadata> copter = new HashMap<>();
        ParameterMetadataLoader.load(context, "APM_COPTER", copter);
        // The vehicle prefix of an ArduPilot name is dropped.
        assertEquals("200 8000", copter.get("RTL_ALT").getRange());
        assertEquals("cm", copter.get("RTL_ALT").getUnits());
        assertEquals("0:Normal;1:Reversed", copter.get("SERVO16_REVERSED").getValues());

        Map<String, ParameterMetadata> plane = new HashMap<>();
        ParameterMetadataLoader.load(context, "APM_PLANE", plane);
        assertEquals("0:Disabled;1:Enabled", plane.get("THR_FAILSAFE").getValues());

        Map<String, ParameterMetadata> px4 = new HashMap<>();
        ParameterMetadataLoader.load(context, "PX4", px4);
        // min and max join into one range; codes keep the file's order.
        assertEquals("2 100", px4.get("RTL_DESCEND_ALT").getRange());
        assertEquals("Low battery response", px4.get("COM_LOW_BAT_ACT").getDisplayName());
        assertEquals("0:Disabled;1:Hold mode;2:Return mode;3:Land mode;5:Terminate;6:Lockdown",
                px4.get("NAV_DLL_ACT").getValues());
    }
}
