/*
 * Base for the route-editing tools that react to map and marker gestures. Each tool keeps the
 * route edit fragment, the map fragment, the activity and the mission proxy. Subclasses add setUp
 * and override only the hooks they need; the other hooks do nothing, or log and return false.
 */
package net.brinelia.cuavgs.module.maps.editorTool;

import android.app.Activity;

import java.util.List;

import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.maps.mission.MissionItemProxy;
import net.brinelia.cuavgs.module.maps.mission.MissionProxy;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.maps.ui.MapsRouteEditFragment;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.utils.MapUtils;

public abstract class BaseEditorTools {
    protected BaseMapFragment mapFragment;
    protected Activity activity;
    protected MissionProxy missionProxy;
    MapsRouteEditFragment mapsRouteEditFragment;

    BaseEditorTools(MapsRouteEditFragment mapsRouteEditFragment, BaseMapFragment mapFragment, Activity activity) {
        this.mapsRouteEditFragment = mapsRouteEditFragment;
        this.mapFragment = mapFragment;
        this.activity = activity;
        // Copies the static FlightActivity.missionProxy reference once, so a tool keeps using that
        // proxy even if the static field is reassigned later, and holds null if no proxy was set
        // before construction.
        this.missionProxy = FlightActivity.missionProxy;
    }

    List<MissionItemProxy> getMisionItem() {
        return missionProxy.getItem();
    }


    public abstract void setUp();

    public void onMapClick(LatLong point) {

    }

    public void onMapLongClick(LatLong point) {

    }


    public <T> boolean onMarkerClick(T marker) {
        Logger.i("MapLog", "航点被点击");
        return false;
    }

    public <T> boolean onMarkerLongClick(T marker) {
        Logger.i("MapLog", "航点被长点击");
        return false;
    }


    public <T> void onMarkerDragStart(T marker) {

    }

    public <T> void onMarkerDrag(T marker) {

    }

    public <T> void onMarkerDragEnd(T marker) {
        // Looks up the dragged marker's list index by its id. A result of -1 means no mission item
        // owns the marker, so the drag is ignored; otherwise the item takes the marker's final
        // position and the mission is notified.
        int i = missionProxy.getItemListIndex(MapUtils.getMarkerId(marker));
        if (i == -1) {
            return;
        }
        missionProxy.updatePosition(i, MapUtils.getMarkerPosition(marker));
        missionProxy.notifyMissionUpdate(true, true);
    }

    public void onPathFinished(List<LatLong> path) {

    }
}
