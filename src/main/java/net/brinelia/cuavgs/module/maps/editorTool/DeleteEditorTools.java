/*
 * While this tool is active, gesture detection is off, and each marker tap adds that marker's
 * mission item to the proxy's selection and then notifies the mission of the update.
 */
package net.brinelia.cuavgs.module.maps.editorTool;

import android.app.Activity;

import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.maps.ui.MapsRouteEditFragment;
import net.brinelia.cuavgs.utils.MapUtils;

public class DeleteEditorTools extends BaseEditorTools {
    public DeleteEditorTools(MapsRouteEditFragment mapsRouteEditFragment, BaseMapFragment mapFragment, Activity activity) {
        super(mapsRouteEditFragment, mapFragment, activity);
    }

    @Override
    public void setUp() {
        if (mapsRouteEditFragment.editorToolListener != null) {
            mapsRouteEditFragment.editorToolListener.enableGestureDetection(false);
        }
    }

    @Override
    public <T> boolean onMarkerClick(T marker) {
        super.onMarkerClick(marker);
        missionProxy.addSelectItem(MapUtils.getMarkerId(marker));
        missionProxy.notifyMissionUpdate(true, true);
        // Returns true, unlike the base hook, to report the tap as handled after logging it and
        // selecting the item.
        return true;
    }

}
