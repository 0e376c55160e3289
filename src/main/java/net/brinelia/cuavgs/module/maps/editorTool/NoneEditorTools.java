/*
 * Idle tool: setUp leaves gesture detection as the previous tool set it, map taps do nothing, and
 * marker taps only log. The inherited drag-end handling still writes new marker positions into the
 * mission.
 */
package net.brinelia.cuavgs.module.maps.editorTool;

import android.app.Activity;

import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.maps.ui.MapsRouteEditFragment;
import net.brinelia.cuavgs.module.maps.utils.LatLong;

public class NoneEditorTools extends BaseEditorTools {
    public NoneEditorTools(MapsRouteEditFragment mapsRouteEditFragment, BaseMapFragment mapFragment, Activity activity) {
        super(mapsRouteEditFragment, mapFragment, activity);
    }

    @Override
    public void setUp() {

    }

    @Override
    public void onMapClick(LatLong point) {
        super.onMapClick(point);
    }


}
