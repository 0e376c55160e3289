/*
 * Checks, under Robolectric, two things about a MissionProxy route. First, a route of two
 * waypoints written to a named mission file comes back whole when read. Second, setting a speed on
 * an empty route creates one CHANGESPEED item. Each test clears the proxy's items first, so only
 * its own items are counted, and the first test deletes the file it wrote.
 */
package net.brinelia.cuavgs.module.maps.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.utils.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A route saved to a mission file is listed, opened back with its positions, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MissionProxyFileTest {

    @Test
    public void routeSurvivesSaveListOpenAndIsGoneAfterDelete() {
        Context context = RuntimeEnvironment.getApplication();
        MissionProxy missionProxy = new MissionProxy(context);
        missionProxy.deleteMissionItem();
        missionProxy.getItem().add(item(context, new LatLong(22.5431, 113.9344), 30));
        missionProxy.getItem().add(item(context, new LatLong(22.5440, 113.9360), 45));

        // The name is given without an extension, and the listing below expects it saved as
        // route_test.txt.
        assertTrue(missionProxy.writeMissionToFile("route_test"));
        File[] files = FileUtils.getFileList(context, "MissionSaveFile");
        assertEquals(1, files.length);
        assertEquals("route_test.txt", files[0].getName());

        // Emptying the items before reading makes the count of two prove that they came from the
        // file.
        missionProxy.deleteMissionItem();
        assertTrue(missionProxy.readMissionFromFile("route_test.txt"));
        assertEquals(2, missionProxy.getItem().size());
        MissionItemProxy second = missionProxy.getItem().get(1);
        // A delta of zero demands that the coordinates survive the text file exactly.
        assertEquals(22.5440, second.getLatLong().getLatitude(), 0);
        assertEquals(113.9360, second.getLatLong().getLongitude(), 0);
        assertEquals(45, second.itemInfo.getHeight(), 0);
        assertEquals(MissionItemType.WAYPOINT, second.itemInfo.getMissionItemType());

        assertTrue(FileUtils.deleteMissionDataFile(context, "MissionSaveFile", "route_test.txt"));
        assertEquals(0, FileUtils.getFileList(context, "MissionSaveFile").length);
        // With the file gone, reading reports false instead of loading anything.
        assertFalse(missionProxy.readMissionFromFile("route_test.txt"));
    }

    /** A speed set on an empty route is kept by the one CHANGESPEED item it creates. */
    @Test
    public void speedSetOnAnEmptyRouteIsKeptByANewChangeSpeedItem() {
        MissionProxy missionProxy = new MissionProxy(RuntimeEnvironment.getApplication());
        missionProxy.deleteMissionItem();

        assertEquals(1, missionProxy.updateSpeed(0, 8));
        assertEquals(1, missionProxy.getItem().size());
        assertEquals(MissionItemType.CHANGESPEED, missionProxy.getItem().get(0).itemInfo.getMissionItemType());
        assertEquals(8, missionProxy.getItem().get(0).itemInfo.getSpeed(), 0);
    }

    /**
     * Builds a WAYPOINT at the position and height given, here 30 and 45.
     */
    private static MissionItemProxy item(Context context, LatLong position, double height) {
        MissionItemProxy item = new MissionItemProxy(context);
        item.setLatLong(position);
        item.itemInfo.setHeight(height);
        item.itemInfo.setMissionItemType(MissionItemType.WAYPOINT);
        return item;
    }
}
