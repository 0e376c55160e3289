/*
 * Adds one waypoint at each map tap while the tool stays selected. A tap goes through the same
 * steps as one point of a drawn path. It is refused when a fixed-wing-only route ends in a
 * landing; otherwise a trailing return or landing item is cleared, and a numbered marker, a line
 * to the previous marker and a WAYPOINT item are added before the mission is notified. Unlike path
 * drawing, this tool resets to NONE only when a tap is refused, and gesture detection stays off.
 */
package net.brinelia.cuavgs.module.maps.editorTool;

import android.app.Activity;

import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.maps.mission.MissionItemProxy;
import net.brinelia.cuavgs.module.maps.mission.MissionItemType;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.maps.ui.MapsRouteEditFragment;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.utils.MapUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

public class MarkerEditorTools extends BaseEditorTools {
    public MarkerEditorTools(MapsRouteEditFragment mapsRouteEditFragment, BaseMapFragment mapFragment, Activity activity) {
        super(mapsRouteEditFragment, mapFragment, activity);
    }

    @Override
    public void setUp() {
        if (mapsRouteEditFragment.editorToolListener != null) {
            mapsRouteEditFragment.editorToolListener.enableGestureDetection(false);
        }
    }

    @Override
    public void onMapClick(LatLong point) {
        super.onMapClick(point);
        MissionItemProxy missionItemProxy = new MissionItemProxy(activity);
        List<MissionItemProxy> itemProxyList = getMisionItem();
        if (itemProxyList.size() > 0) {
            MissionItemProxy lastItemProxy = itemProxyList.get(itemProxyList.size() - 1);
            //末尾是返航或降落点时，先将其移除
            MissionItemType missionItemType = lastItemProxy.itemInfo.getMissionItemType();
            if (missionItemType == MissionItemType.LAND) {
                if (MavlinkConstant.isOnlyFixedWingAirCraftPX4()) {
                    mapsRouteEditFragment.setTool(MapsRouteEditFragment.EditorToolsType.NONE);
                    ToastUtil.showShortToastN(R.string.unableAddWaypoint);
                    return;
                }
            }
            if (missionItemType == MissionItemType.RETURN) {
                int lastMarkerIndex = MapUtils.findLastMarkerIndexIncludingLand(itemProxyList);
                if (lastMarkerIndex != -1) {
                    itemProxyList.get(lastMarkerIndex).removeView(true, true, false);
                }
                itemProxyList.remove(itemProxyList.size() - 1);
            } else if (missionItemType == MissionItemType.LAND) {
                int lastMarkerIndex = MapUtils.findLastMarkerIndex(itemProxyList);
                if (lastMarkerIndex != -1) {
                    itemProxyList.get(lastMarkerIndex).removeView(true, true, false);
                    itemProxyList.get(itemProxyList.size() - 1).removeView(false, false, true);
                }
                itemProxyList.remove(itemProxyList.size() - 1);
            }
        }
        // Numbering continues from the last marker, so after markers up to 2 the new one gets 3,
        // and with no marker it gets 1.
        int lastMarkerNum = MapUtils.findLastMarkerNum(itemProxyList);
        // The marker image is built from the proxy's last altitude and the computed number before
        // the marker is placed on the map.
        missionItemProxy.missionItemMarker = mapFragment.addMapMarker(point, missionItemProxy.convertViewToBitmap(missionProxy.getLastAltitude(), lastMarkerNum == -1 ? 1 : lastMarkerNum + 1, false), true, -1.0f);
        if (itemProxyList.size() > 0) {
            mapFragment.drawLine(point, itemProxyList.get(MapUtils.findLastMarkerIndexIncludingLand(itemProxyList)));
        }
        missionProxy.addSpatialItem(point, missionItemProxy, MissionItemType.WAYPOINT);
        // The mission is notified on every tap, whereas path drawing notifies once per path.
        missionProxy.notifyMissionUpdate(true, false);
    }
}
