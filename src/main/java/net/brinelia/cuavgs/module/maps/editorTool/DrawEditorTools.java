/*
 * Turns a path drawn on the map into waypoints appended to the mission. setUp turns gesture
 * detection on, unlike the other tools, and onPathFinished handles the finished path in one pass.
 * It refuses the path if a fixed-wing route already ends in a landing, and otherwise clears a
 * trailing return or landing item. For each point it adds a numbered marker, a connecting line and
 * a WAYPOINT item, then notifies once and switches back to the NONE tool.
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

public class DrawEditorTools extends BaseEditorTools {
    public DrawEditorTools(MapsRouteEditFragment mapsRouteEditFragment, BaseMapFragment mapFragment, Activity activity) {
        super(mapsRouteEditFragment, mapFragment, activity);
    }

    @Override
    public void setUp() {
        if (mapsRouteEditFragment.editorToolListener != null) {
            mapsRouteEditFragment.editorToolListener.enableGestureDetection(true);
        }
    }

    @Override
    public void onPathFinished(List<LatLong> path) {
        if (missionProxy == null) {
            return;
        }
        //固定翼航线以降落点结尾时，无法再添加航点
        if (getMisionItem().size() > 0 && getMisionItem().get(getMisionItem().size() - 1).itemInfo.getMissionItemType() == MissionItemType.LAND) {
            // When this refusal triggers, no point of the path is added, and the tool is reset
            // before the toast appears.
            if (MavlinkConstant.isOnlyFixedWingAirCraftPX4()) {
                mapsRouteEditFragment.setTool(MapsRouteEditFragment.EditorToolsType.NONE);
                ToastUtil.showShortToastN(R.string.unableAddWaypoint);
                return;
            }
        }
        for (LatLong point : path) {
            MissionItemProxy missionItemProxy = new MissionItemProxy(activity);
            List<MissionItemProxy> itemProxyList = getMisionItem();
            if (itemProxyList.size() > 0) {
                MissionItemProxy lastItemProxy = itemProxyList.get(itemProxyList.size() - 1);
                //末尾是返航或降落点时，先将其移除
                if (lastItemProxy.itemInfo.getMissionItemType() == MissionItemType.RETURN) {
                    int lastMarkerIndex = MapUtils.findLastMarkerIndexIncludingLand(itemProxyList);
                    if (lastMarkerIndex != -1) {
                        itemProxyList.get(lastMarkerIndex).removeView(true, true, false);
                    }
                    itemProxyList.remove(itemProxyList.size() - 1);
                } else if (lastItemProxy.itemInfo.getMissionItemType() == MissionItemType.LAND) {
                    int lastMarkerIndex = MapUtils.findLastMarkerIndex(itemProxyList);
                    if (lastMarkerIndex != -1) {
                        itemProxyList.get(lastMarkerIndex).removeView(true, true, false);
                        itemProxyList.get(itemProxyList.size() - 1).removeView(false, false, true);
                    }
                    itemProxyList.remove(itemProxyList.size() - 1);
                }
            }
            // Numbering continues from the last marker: if that marker is numbered 4, the new one
            // gets 5, and with no marker (-1) numbering starts at 1.
            int lastMarkerNum = MapUtils.findLastMarkerNum(itemProxyList);
            missionItemProxy.missionItemMarker = mapFragment.addMapMarker(point, missionItemProxy.convertViewToBitmap(missionProxy.getLastAltitude(), lastMarkerNum == -1 ? 1 : lastMarkerNum + 1, false), true, -1.0f);
            if (itemProxyList.size() > 0) {
                // The line joins the new point to the last marker, with landing markers included
                // in the search.
                mapFragment.drawLine(point, itemProxyList.get(MapUtils.findLastMarkerIndexIncludingLand(itemProxyList)));
            }
            missionProxy.addSpatialItem(point, missionItemProxy, MissionItemType.WAYPOINT);
        }
        // An empty path skips the loop but still notifies the mission and resets the tool to NONE.
        missionProxy.notifyMissionUpdate(true, false);
        mapsRouteEditFragment.setTool(MapsRouteEditFragment.EditorToolsType.NONE);
    }
}
