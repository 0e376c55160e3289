/*
 * Tool for picking a route item. Tapping a marker redraws that item's marker and opens the item
 * editor for its index. A long press makes the marker draggable, so the inherited drag-end hook
 * can move the item.
 */
package net.brinelia.cuavgs.module.maps.editorTool;

import android.app.Activity;
import android.os.Bundle;

import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

import java.util.Optional;

import net.brinelia.cuavgs.module.maps.mission.MissionItemProxy;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.maps.ui.MapsMissionItemEditorActivity;
import net.brinelia.cuavgs.module.maps.ui.MapsRouteEditFragment;
import net.brinelia.cuavgs.utils.ActivityUtil;
import net.brinelia.cuavgs.utils.MapUtils;

public class SelectEditorTools extends BaseEditorTools {
    public SelectEditorTools(MapsRouteEditFragment mapsRouteEditFragment, BaseMapFragment mapFragment, Activity activity) {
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
        int itemIndex = missionProxy.getItemListIndex(MapUtils.getMarkerId(marker));
        // Markers without a mission item return false straight away and skip the log in the base
        // hook.
        if (itemIndex < 0) return false;
        MissionItemProxy missionItemProxy = getMisionItem().get(itemIndex);
        // Rebuilds the marker image from the item's stored height and number, with the flag set to
        // true, before the editor opens.
        missionProxy.updateBitmap(itemIndex, missionItemProxy.itemInfo.getHeight(), missionItemProxy.itemInfo.getNum(), true);
        Bundle extra = new Bundle();
        extra.putInt("index", itemIndex);
        ActivityUtil.startActivity(activity, MapsMissionItemEditorActivity.class, extra);
        // Still returns false, through the base hook, after opening the editor.
        return super.onMarkerClick(marker);
    }

    @Override
    public <T> boolean onMarkerLongClick(T marker) {
        // A null item or a null unwrapped marker leaves the Optional empty, and nothing changes.
        // The cast assumes the marker wraps a Mapbox PointAnnotation; any other type throws
        // ClassCastException.
        Optional.ofNullable(missionProxy.getMissionItem(MapUtils.getMarkerId(marker))).map(item -> item.missionItemMarker.unWrapper()).map(wrapped -> (PointAnnotation) wrapped).ifPresent(annotation -> annotation.setDraggable(true));
        return false;
    }
}
