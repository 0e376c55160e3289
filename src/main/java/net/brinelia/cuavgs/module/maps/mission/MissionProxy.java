/*
 * Holds an editable flight route as an ordered, static list of MissionItemProxy entries that every
 * MissionProxy instance shares, together with a snapshot of that list, a selection list and an
 * undo stack. Edit methods address entries by list position, and speed edits insert or reuse
 * CHANGESPEED entries and spread a speed forward to the next one. The takeoff, return and landing
 * helpers insert special entries whose layout depends on the flight-control and airframe checks in
 * MavlinkConstant. Markers, circles and lines are drawn through the BaseMapFragment set with
 * setMapFragment. After an edit, notifyMissionUpdate pushes the previous snapshot onto the undo
 * stack, can redraw, takes a new snapshot and recomputes sumLength and sumTime, which goes out as
 * an EventBus message.
 */
package net.brinelia.cuavgs.module.maps.mission;

import android.content.Context;
import android.os.Bundle;

import androidx.collection.CircularArray;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

import java.util.ArrayList;
import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.maps.bean.MissionActionBean;
import net.brinelia.cuavgs.module.maps.bean.MissionItemInfoBean;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.MapUtils;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ValidateUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 航线行为处理
 */
public class MissionProxy {
    private static final String TAG = "MissionProxy";
    private final Context context;
    private BaseMapFragment mapFragment;
    /**
     * The live route in flight order. It is static, so every instance reads and edits the same
     * list. Indexes passed to the update methods are positions here and count entries with no
     * marker, such as CHANGESPEED and TRANSITION.
     */
    private static List<MissionItemProxy> missionItemProxies = new ArrayList<>();
    /**
     * Clones of the route taken at construction and at each notifyMissionUpdate, so between calls
     * it holds the state from before the latest edits; those clones are what the undo stack
     * receives.
     */
    private static List<MissionItemProxy> currentMission = new ArrayList<>();
    /**
     * Filled by addSelectItem and consumed and emptied by removeSelection; it holds references to
     * entries of the live route.
     */
    private static List<MissionItemProxy> missionItemSelection = new ArrayList<>();
    /**
     * Used as a stack: notifyMissionUpdate pushes with addLast and undoMission takes the newest
     * entry with popLast.
     */
    private static CircularArray<List<MissionItemProxy>> undoBuffer = new CircularArray<>(10);
    /**
     * Written by updateRouteLength as the sum of MapUtils.distanceBetweenTwoPoints over the drawn
     * legs.
     */
    public float sumLength = 0.0f;
    /**
     * Written by updateFlightTime, or set to 0 by updateRouteTime when the route has no length.
     */
    public long sumTime = 0;
    /**
     * Used by getLastSpeed on an empty route, and compared in addDefaultSpeed with 5 for
     * multirotors and 15 for other airframes.
     */
    public double defaultFlightSpeed = 5;
    /**
     * Used by getLastAltitude on an empty route, by updateHeight for negative input, and as the
     * height a LAND entry gets when deleteSpecialItem turns it back into a WAYPOINT.
     */
    public double defaultFlightHeight = 50;
    public int defaultFlightYaw = 0;
    public MapItemWrapper<?> guidedMarker;
    public MapItemWrapper<?> airlinePolyline;

    /**
     * The shared snapshot is rebuilt from the shared route, so a new instance starts with a
     * snapshot that matches whatever route is already loaded.
     */
    public MissionProxy(Context context) {
        this.context = context;
        currentMission.clear();
        for (MissionItemProxy obj : missionItemProxies) {
            currentMission.add(obj.clone());
        }
    }

    /**
     * Returns the live static list itself, so changes a caller makes to it change the route.
     */
    public List<MissionItemProxy> getItem() {
        return missionItemProxies;
    }

    public void setMapFragment(BaseMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    /**
     * A negative focus means no point is selected and is ignored. The entry's position is changed
     * in place; no marker or line is redrawn here.
     */
    public void updatePosition(int focus, LatLong latLong) {
        if (focus < 0) return;
        final MissionItemProxy missionItem = missionItemProxies.get(focus);
        missionItem.setLatLong(latLong);
        missionItemProxies.set(focus, missionItem);
    }

    /**
     * The focus must be a valid index, or ArrayList.get throws.
     */
    public void updateBitmap(int focus, double height, int num, boolean showHeight) {
        final MissionItemProxy missionItem = missionItemProxies.get(focus);
        updateBitmap(missionItem, height, num, showHeight);
    }

    public void updateBitmap(MissionItemProxy missionItem, double height, int num, boolean showHeight) {
        // Only entry types that MapUtils.checkMissionItemDraw accepts carry a marker, so other
        // types are skipped without a message.
        if (MapUtils.checkMissionItemDraw(missionItem.itemInfo.getMissionItemType())) {
            if (missionItem.missionItemMarker != null) {
                // Map type 0 stores a Mapbox PointAnnotation in the wrapper, and any other type
                // stores a Google Maps Marker; each needs its own icon call. The annotation's new
                // icon is applied by the wrapper's update call.
                if (MapUtils.getMapType() == 0) {
                    ((PointAnnotation) missionItem.missionItemMarker.unWrapper()).setIconImageBitmap(null);
                    ((PointAnnotation) missionItem.missionItemMarker.unWrapper()).setIconImageBitmap(
                            missionItem.convertViewToBitmap(height, num, showHeight));
                    missionItem.missionItemMarker.update();
                } else {
                    ((Marker) missionItem.missionItemMarker.unWrapper()).setIcon(BitmapDescriptorFactory
                            .fromBitmap(missionItem.convertViewToBitmap(height, num, showHeight)));
                }
            } else {
                // A drawable entry without a marker is only logged, with num as the index in the
                // message.
                Logger.e("MapLog", "Marker为空！！index：{}", num);
            }

        }
    }

    /**
     * 更新航线某个点的悬停时间
     *
     * @param focus       点的下标
     * @param holdingTime 悬停时间
     */
    public void updateHoldTime(int focus, int holdingTime) {
        // Negative hold times are stored as 0; for example, -3 becomes 0.
        missionItemProxies.get(focus).itemInfo.setWaitTime(Math.max(holdingTime, 0));
    }

    /**
     * 更新航线某个点的高度
     *
     * @param focus
     * @param height
     */
    public void updateHeight(int focus, double height) {
        // When a takeoff entry exists, editing index 0 also passes the raw height to
        // FlightActivity as the takeoff height. This happens before the negative check below, so
        // -1 reaches the activity while the entry stores defaultFlightHeight.
        if (focus == 0 && MapUtils.takeoffIndex(missionItemProxies) != -1) {
            FlightActivity.INSTANCE.setTakeoffHeight(height);
        }
        missionItemProxies.get(focus).itemInfo.setHeight(height < 0 ? defaultFlightHeight : height);
    }

    /**
     * 更新本条航线上的高度（所有高度设置成一个高度）
     *
     * @param height
     */
    public void updateAllHeight(double height) {
        // Only WAYPOINT entries change; takeoff, loiter, land and other entries keep their own
        // heights.
        for (MissionItemProxy missionItemProxy : missionItemProxies) {
            if (missionItemProxy.itemInfo.getMissionItemType() == MissionItemType.WAYPOINT) {
                missionItemProxy.itemInfo.setHeight(height);
            }
        }
    }

    /**
     * 更新航线上某个点的速度
     *
     * @param focus
     * @param speed
     */
    public int updateSpeed(int focus, double speed) {
        // i is the takeoff index, and firstWpIndex is the first waypoint MapUtils.firstWaypoint
        // finds for it; either is -1 when missing.
        final int i = MapUtils.takeoffIndex(missionItemProxies);
        int firstWpIndex = MapUtils.firstWaypoint(missionItemProxies, i);

        // Index 0 is treated as the route-wide speed: it is stored on entry 0 and then applied
        // from the first waypoint through a CHANGESPEED entry just before it.
        if (focus == 0) {
            if (firstWpIndex != -1) {
                missionItemProxies.get(0).itemInfo.setSpeed(speed);
                // An existing CHANGESPEED just before the first waypoint is reused, so repeated
                // edits do not stack speed entries.
                if (missionItemProxies.get(firstWpIndex - 1).itemInfo.getMissionItemType()== MissionItemType.CHANGESPEED) {// 上一个点是个速度点
                    missionItemProxies.get(firstWpIndex - 1).itemInfo.setSpeed(speed);

                    changeSpeed(firstWpIndex, speed);
                    updateFlightTime();
                    return focus;
                } else {// 上一个点不是速度点 反增加一个速度点
                    MissionItemProxy newMissionItemProxy = new MissionItemProxy(context);
                    newMissionItemProxy.itemInfo.setSpeed(speed);
                    newMissionItemProxy.itemInfo.setMissionItemType(MissionItemType.CHANGESPEED);
                    missionItemProxies.add(firstWpIndex, newMissionItemProxy);
                    firstWpIndex += 1;

                    changeSpeed(firstWpIndex, speed);
                    updateFlightTime();
                    return focus;
                }
            } else {
                // With a takeoff but no waypoint nothing changes. With neither, a CHANGESPEED is
                // put at the front and the edited entry moves to index 1.
                if (i == -1) {
                    // 地图上既没有Takeoff也没有航点
                    MissionItemProxy newMissionItemProxy = new MissionItemProxy(context);
                    newMissionItemProxy.itemInfo.setSpeed(speed);
                    newMissionItemProxy.itemInfo.setMissionItemType(MissionItemType.CHANGESPEED);
                    missionItemProxies.add(focus, newMissionItemProxy);
                    focus += 1;

                    // On an empty route no item follows the new CHANGESPEED item.
                    if (focus < missionItemProxies.size()) changeSpeed(focus, speed);
                    updateFlightTime();
                }
            }
        } else {
            // For any other index the speed is set on the CHANGESPEED right before the entry,
            // reusing it when present, so it covers this entry and the ones after it up to the
            // next CHANGESPEED.
            if (missionItemProxies.get(focus - 1).itemInfo.getMissionItemType().equals(MissionItemType.CHANGESPEED)) {
                // 如果item的前一个是ChangeSpeed的话 更改ChangeSpeed
                missionItemProxies.get(focus - 1).itemInfo.setSpeed(speed);

                changeSpeed(focus, speed);
                updateFlightTime();
                return focus;
            } else {// 前一个不是CS点 增加一个
                // Example: with waypoints at indexes 2 and 3 and focus 3, a CHANGESPEED goes in at
                // 3, the edited waypoint moves to 4, speeds from 4 to the next CHANGESPEED are
                // set, and 4 is returned so the caller keeps the same point selected.
                MissionItemProxy newMissionItemProxy = new MissionItemProxy(context);
                newMissionItemProxy.itemInfo.setSpeed(speed);
                newMissionItemProxy.itemInfo.setMissionItemType(MissionItemType.CHANGESPEED);
                missionItemProxies.add(focus, newMissionItemProxy);
                focus += 1;

                changeSpeed(focus, speed);
                updateFlightTime();
                return focus;
            }
        }
        return focus;
    }

    /**
     * 更新航线所有的速度
     * 所有速度都设置成一个速度
     * @param focus 当前点的下标
     * @param speed 速度
     */
    public int updateAllSpeed(int focus, double speed) {
        // Unlike updateSpeed, only the CHANGESPEED entry before the first waypoint gets the new
        // speed; the speeds stored on the waypoints are not changed here.
        int takeoffIndex = MapUtils.takeoffIndex(missionItemProxies);
        int firstWpIndex = MapUtils.firstWaypoint(missionItemProxies, takeoffIndex);

        if (firstWpIndex != -1) {
            if (missionItemProxies.get(firstWpIndex - 1).itemInfo.getMissionItemType()
                    == MissionItemType.CHANGESPEED) {
                missionItemProxies.get(firstWpIndex - 1).itemInfo.setSpeed(speed);
                updateFlightTime();
                return focus;
            } else {
                MissionItemProxy newMissionItemProxy = new MissionItemProxy(context);
                newMissionItemProxy.itemInfo.setSpeed(speed);
                newMissionItemProxy.itemInfo.setMissionItemType(MissionItemType.CHANGESPEED);
                missionItemProxies.add(firstWpIndex, newMissionItemProxy);
            }

            updateFlightTime();
            // The return value follows the focused entry past the insert. Example: with the
            // CHANGESPEED inserted at 2, focus 1 stays 1 and focus 4 becomes 5.
            if (focus < firstWpIndex) {
                return focus;
            } else {
                return focus + 1;
            }
        } else {
            // 没有航点
            if (!missionItemProxies.isEmpty()
                    && missionItemProxies.get(0).itemInfo.getMissionItemType() == MissionItemType.CHANGESPEED) {
                //如果第一个为速度改变点，改变速度
                missionItemProxies.get(0).itemInfo.setSpeed(speed);
                updateFlightTime();
            } else if (takeoffIndex == -1) {
                //地图上既没有Takeoff也没有航点，增加一个速度改变点
                MissionItemProxy newMissionItemProxy = new MissionItemProxy(context);
                newMissionItemProxy.itemInfo.setSpeed(speed);
                newMissionItemProxy.itemInfo.setMissionItemType(MissionItemType.CHANGESPEED);
                missionItemProxies.add(0, newMissionItemProxy);

                updateFlightTime();
                focus += 1;
            }
        }
        return focus;
    }

    /**
     * 每个速度改变点之间的点都沿用当前速度改变点的速度(下一个速度遇到速度改变点以后的点的速度不会改变)
     *
     * @param focus 当前速度改变点
     * @param speed 当前速度值
     */
    private void changeSpeed(int focus, double speed) {
        // Example: for [CHANGESPEED, WP, WP, CHANGESPEED, WP], changeSpeed(1, 8) sets indexes 1
        // and 2 and stops at 3, leaving the last segment's speed as it was.
        do {
            missionItemProxies.get(focus).itemInfo.setSpeed(speed);
            focus++;
        } while (focus < missionItemProxies.size() && missionItemProxies.get(focus).itemInfo.getMissionItemType()
                != MissionItemType.CHANGESPEED);
    }

    /**
     * 更新单条航线的时间
     */
    public void updateFlightTime() {
        sumTime = 0;
        // Each step may read entry i + 1, so the loop stops at the second-to-last entry, and the
        // last entry adds no time of its own.
        for (int i = 0; i < missionItemProxies.size() - 1; i++) {
            if (missionItemProxies.get(i).itemInfo.getMissionItemType()== MissionItemType.LOITER_TIME) {// 悬停时间
                sumTime += missionItemProxies.get(i).itemInfo.getLoiterTime();
            } else if (missionItemProxies.get(i).itemInfo.getMissionItemType()== MissionItemType.WAYPOINT) {
                sumTime += missionItemProxies.get(i).itemInfo.getWaitTime();
            }else if(missionItemProxies.get(i).itemInfo.getMissionItemType()== MissionItemType.LOITER_TO_ALT){
                // LOITER_TO_ALT counts a fixed 30 and LOITER_TURNS counts 30 per turn; for
                // example, 3 turns add 90.
                sumTime += 30;
            }else if(missionItemProxies.get(i).itemInfo.getMissionItemType()== MissionItemType.LOITER_TURNS){
                sumTime += missionItemProxies.get(i).itemInfo.getLoiterTurns() * 30.0;
            }
            // 飞行时间
            if(MapUtils.checkMissionItemDraw(missionItemProxies.get(i).itemInfo.getMissionItemType())){
                if(!MapUtils.checkMissionItemDraw(missionItemProxies.get(i + 1).itemInfo.getMissionItemType())){
                    final int nextIndex = MapUtils.findNextMissionItem(missionItemProxies, i + 1);
                    // Entries without markers between two drawn points are stepped over so the leg
                    // runs straight to the next drawn point.
                    if(nextIndex!=-1){
                        sumTime += MapUtils.distanceBetweenTwoPoints(missionItemProxies.get(i).getLatLong(),
                                missionItemProxies.get(nextIndex).getLatLong()) / wpSpeed(i);
                        // Skip the non-drawable items between the two points. The loop's i++ then
                        // lands on nextIndex, which starts the next leg.
                        i = nextIndex - 1;
                    }else{
                        // No drawn point follows, so the rest of the list adds nothing.
                        break;
                    }
                }else{
                    sumTime += MapUtils.distanceBetweenTwoPoints(missionItemProxies.get(i).getLatLong(),
                            missionItemProxies.get(i + 1).getLatLong()) / wpSpeed(i);
                }
            }
        }
        // 起飞下降到起飞高度的时间
        sumTime += 60;
        // Listeners receive a Bundle whose "EventMsg" is "updateFlightTime" on every call, not
        // only when the total changes.
        Bundle bundle = new Bundle();
        bundle.putString("EventMsg", "updateFlightTime");
        EventBus.getDefault().post(bundle);
    }

    /**
     * 计算出其他航点的速度, 给航线算时间用
     */
    private double wpSpeed(int i) {
        // Fixed-wing speeds are clamped for the estimate. At 25 or above the result is 25, from 14
        // up to 25 the stored speed is used, and below 14 the result is 15; for example, 10 gives
        // 15 and 30 gives 25.
        if (MavlinkConstant.isFixedWingAirCraft()) {
            double airSpeedMin = 14;
            double airSpeedMax = 25;
            if (missionItemProxies.get(i).itemInfo.getSpeed() >= airSpeedMax) {
                return airSpeedMax;
            } else if (missionItemProxies.get(i).itemInfo.getSpeed() >= airSpeedMin) {
                return missionItemProxies.get(i).itemInfo.getSpeed();
            } else {
                return 15;
            }
        } else {
            // For other airframes a stored 0 counts as 5, so the division in updateFlightTime
            // never divides by zero for that case, and 15 or more is capped at 15.
            if (missionItemProxies.get(i).itemInfo.getSpeed() == 0) {
                return 5;
            } else {
                if (missionItemProxies.get(i).itemInfo.getSpeed() >= 15) {
                    return 15;
                }
                return missionItemProxies.get(i).itemInfo.getSpeed();
            }
        }
    }

    /**
     * 更新角度变换角度
     *
     * @param focus
     * @param transition
     */
    public int updateTransition(int focus, double transition) {
        // A transition is stored as a separate TRANSITION entry right after the focused entry. A
        // value of 0 removes that entry, and a non-zero value adds one when none is there.
        if (focus + 1 < missionItemProxies.size()
                && missionItemProxies.get(focus + 1).itemInfo.getMissionItemType()== MissionItemType.TRANSITION) {// 如果item的后一个是TRANSITION则更改TRANSITION
            if (transition == 0) {// 删除Transition
                missionItemProxies.remove(focus + 1);
            }
        } else {// 后一个不是TRANSITION点 增加一个
            if (transition != 0) {
                MissionItemProxy newMissionItemProxy = new MissionItemProxy(context);
                newMissionItemProxy.itemInfo.setMissionItemType(MissionItemType.TRANSITION);
                newMissionItemProxy.itemInfo.setTransition(transition);
                // Both branches place the new entry right after focus. The focused entry keeps its
                // index, which is why focus is returned as given.
                if (focus == missionItemProxies.size() - 1) {
                    missionItemProxies.add(newMissionItemProxy);
                } else {
                    missionItemProxies.add(focus + 1, newMissionItemProxy);
                }
            }
        }
        return focus;
    }

    /**
     * 航线详情修改悬停时间
     *
     * @param focus     要修改的单个航点的index
     * @param loiterTime 悬停时间
     */
    public void updateLoiterTime(int focus, double loiterTime) {
        // Stores the raw value with no range check, like the two setters below.
        missionItemProxies.get(focus).itemInfo.setLoiterTime(loiterTime);
    }

    public void updateLoiterHeight(int focus, double height) {
        missionItemProxies.get(focus).itemInfo.setLoiterHeight( height);
    }

    public void updateLoiterRadius(int focus, double radius) {
        missionItemProxies.get(focus).itemInfo.setLoiterRadius(radius);
    }

    public boolean updateItemAction(int focus, MissionActionBean bean) {
        // A null action is rejected with false, and nothing changes.
        if (bean == null) return false;
        missionItemProxies.get(focus).itemInfo.addItemAction(bean);
        return true;
    }

    public boolean updateItemActions(int focus, List<MissionActionBean> actionList) {
        // A null or empty list returns false and keeps the entry's existing actions; otherwise the
        // list replaces them.
        if (actionList == null || actionList.size() == 0) return false;
        missionItemProxies.get(focus).itemInfo.setItemActionType(actionList);
        return true;
    }

    public void updateAllAction(List<MissionActionBean> actionsBeans) {
        // Applies to every entry, including entries with no marker such as CHANGESPEED.
        for (MissionItemProxy item : missionItemProxies) {
            item.itemInfo.setItemActionType(actionsBeans);
        }
    }

    /**
     * 添加航线上航点
     *
     * @param point 添加点的坐标
     */
    public void addSpatialItem(LatLong point, MissionItemProxy missionItem, MissionItemType missionItemType) {
        // The new point copies the height and speed of the current last entry, so a route keeps
        // climbing or flying at the level last used; an empty route falls back to the defaults.
        // Nothing is drawn here.
        double lastAltitude = getLastAltitude();
        double lastSpeed = getLastSpeed();

        missionItem.setLatLong(point);
        missionItem.itemInfo.setHeight(lastAltitude);
        missionItem.itemInfo.setSpeed(lastSpeed);
        missionItem.itemInfo.setYaw(defaultFlightYaw);
        missionItem.itemInfo.setMissionItemType(missionItemType);
        addMissionItem(missionItem);
    }

    /**
     * 添加点到航线
     *
     * @param missionItem 要添加的点
     */
    private void addMissionItem(MissionItemProxy missionItem) {
        // The back-reference to this proxy is set before the entry joins the route.
        missionItem.setMissionProxy(this);
        missionItemProxies.add(missionItem);
    }

    /**
     * 添加航点
     *
     * @param index             当前添加航点index
     * @param missionItemType   航点类型
     * @param height            航点高度
     * @param latLong           航点坐标
     * @param missionItemMarker 点对应的Marker
     */
    private <T> void addMissionItem(int index, MissionItemType missionItemType, double height, LatLong latLong,
                                    MapItemWrapper<T> missionItemMarker) {
        // Builds and inserts one entry and draws the line that joins it to the route. Index -1
        // means append; a non-negative index means insert at that position.
        MissionItemProxy newMissionItem = new MissionItemProxy(context);
        newMissionItem.itemInfo.setMissionItemType(missionItemType);
        newMissionItem.itemInfo.setHeight(height);
        newMissionItem.setLatLong(latLong);
        newMissionItem.setMissionProxy(this);

        if (index >= 0) {
            // Only index 0 creates its own marker, labelled 0. Other positions take the marker
            // passed in, which the takeoff helpers pass as null.
            if (index == 0) {// 添加下标为0，即第一个点
                newMissionItem.missionItemMarker = mapFragment.addMapMarker(
                        latLong, newMissionItem.convertViewToBitmap(height, 0, false), true, -1);
            } else {
                newMissionItem.missionItemMarker = missionItemMarker;
            }
            missionItemProxies.add(index, newMissionItem);

            // The line is drawn from the next drawn entry after the new one back to the new entry.
            int nextIndex = MapUtils.findNextMissionItem(missionItemProxies, index);
            if (nextIndex != -1) {
                mapFragment.drawLine(missionItemProxies.get(nextIndex).getLatLong(),
                        missionItemProxies.get(index));
            }
        } else {
            // When appending, the line from the current last drawn entry is drawn before the add,
            // so the lookup does not return the new entry itself.
            newMissionItem.missionItemMarker = missionItemMarker;
            int lastIndex = MapUtils.findLastMarkerIndexIncludingLand(missionItemProxies);
            if (lastIndex != -1) {
                mapFragment.drawLine(latLong, missionItemProxies.get(lastIndex));
            }
            missionItemProxies.add(newMissionItem);
        }
    }

    /**
     * 添加起飞和复位点（指定位置添加）
     * 在航线第一个航点位置添加起飞点
     * 在航线最后一个航点位置添加复位点
     */
    public void addTakeOffAndRTL() {
        LatLong point;
        point = mapFragment.latLng_home;
        // Both the airline position and the home position are needed; without them a toast is
        // shown and the route is left unchanged.
        if (mapFragment.latLng_airline == null || mapFragment.latLng_home == null) {
            ToastUtil.showShortToastN(R.string.addTakeOffAndRTLErr);
            return;
        }
        //防止已经有空中点
        deleteSpecialItem();
        // APM routes get a home WAYPOINT at index 0 followed by a TAKEOFF at index 1 with no
        // position or marker. Other controls get one TAKEOFF at index 0 at FlightActivity's
        // takeoff height, unless the route already starts with one.
        if (MavlinkConstant.isApmFlightControl()) {
            addMissionItem(0, MissionItemType.WAYPOINT, 0, point, null);
            addMissionItem(1, MissionItemType.TAKEOFF, 0, null, null);
        } else {
            if (missionItemProxies.get(0).itemInfo.getMissionItemType() != MissionItemType.TAKEOFF) {
                addMissionItem(0
                        , MissionItemType.TAKEOFF, FlightActivity.INSTANCE.getTakeoffHeight(), point, null);
            }
        }
        addDefaultSpeed();
        // The return entry is appended at the home position, and addMissionItem draws the line to
        // it from the last drawn point.
        addMissionItem(-1, MissionItemType.RETURN, 0, point, null);
        // Called with false, false: this edit adds no undo entry and no redraw, but the snapshot,
        // length and time are refreshed.
        notifyMissionUpdate(false, false);
    }

    /**
     * 添加起飞点
     * 在航线第一个航点位置添加起飞点
     */
    public void addTakeOffAndHold() {
        LatLong point;
        point = mapFragment.latLng_home;
        // Same steps as addTakeOffAndRTL, but the airline marker must also exist, and no return
        // entry is appended, so the route ends at its last point.
        if (mapFragment.latLng_airline == null || mapFragment.getAirlineMarker() == null || mapFragment.latLng_home == null) {
            ToastUtil.showShortToastN(R.string.addTakeOffAndRTLErr);
            return;
        }
        //防止已经有空中点
        deleteSpecialItem();
        if (MavlinkConstant.isApmFlightControl()) {
            addMissionItem(0, MissionItemType.WAYPOINT, 0, point, null);
            addMissionItem(1, MissionItemType.TAKEOFF, 0, null, null);
        } else {
            if (missionItemProxies.get(0).itemInfo.getMissionItemType() != MissionItemType.TAKEOFF) {
                addMissionItem(0, MissionItemType.TAKEOFF, FlightActivity.INSTANCE.getTakeoffHeight(), point, null);
            }
        }
        addDefaultSpeed();
        notifyMissionUpdate(false, false);
    }

    /**
     * 添加起飞点和降落点
     * 在航线的第一个位置添加起飞点
     * 在航线的最后一个位置添加降落点
     */
    public void addTakeOffAndLand() {
        LatLong point;
        point = mapFragment.latLng_home;
        // Same checks and takeoff handling as addTakeOffAndHold; the ending becomes a landing.
        if (mapFragment.latLng_airline == null || mapFragment.getAirlineMarker() == null || mapFragment.latLng_home == null) {
            ToastUtil.showShortToastN(R.string.addTakeOffAndRTLErr);
            return;
        }
        //防止已经有空中点
        deleteSpecialItem();
        if (MavlinkConstant.isApmFlightControl()) {
            addMissionItem(0, MissionItemType.WAYPOINT, 0, point, null);
            addMissionItem(1, MissionItemType.TAKEOFF, 0, null, null);
        } else {
            if (missionItemProxies.get(0).itemInfo.getMissionItemType() != MissionItemType.TAKEOFF) {
                addMissionItem(0, MissionItemType.TAKEOFF, FlightActivity.INSTANCE.getTakeoffHeight(), point, null);
            }
        }
        addDefaultSpeed();

        // A trailing WAYPOINT is turned into a LAND at height 0 in place; any other trailing type
        // gets a new LAND entry added after it.
        if (missionItemProxies.get(missionItemProxies.size() - 1).itemInfo.getMissionItemType()
                == MissionItemType.WAYPOINT) {
            missionItemProxies.get(missionItemProxies.size() - 1).itemInfo.setMissionItemType(MissionItemType.LAND);
            missionItemProxies.get(missionItemProxies.size() - 1).itemInfo.setHeight(0d);
        } else {
            // The new LAND entry sits on the last drawn point and is labelled one past its number,
            // or 1 when MapUtils.findLastMarkerNum returns -1; for example, after marker 4 it
            // shows 5.
            int markerNum = MapUtils.findLastMarkerNum(missionItemProxies);
            int lastIndex = MapUtils.findLastMarkerIndexIncludingLand(missionItemProxies);
            LatLong lastPointLatLng = missionItemProxies.get(lastIndex).getLatLong();
            MissionItemProxy landItem = new MissionItemProxy(context);
            landItem.itemInfo.setMissionItemType(MissionItemType.LAND);
            landItem.setLatLong(lastPointLatLng);

            landItem.missionItemMarker = mapFragment.addMapMarker(
                    lastPointLatLng, landItem.convertViewToBitmap(
                            0, markerNum == -1 ? 1 : markerNum + 1, false), true, -1);
            if (missionItemProxies.size() > 0) {
                mapFragment.drawLine(lastPointLatLng, missionItemProxies.get(lastIndex));
            }
            landItem.setMissionProxy(this);
            missionItemProxies.add(landItem);
        }
        notifyMissionUpdate(false, false);
    }

    /**
     * 添加起飞点和降落航线，根据飞行器的Yaw值计算出LOITER点的位置
     * 然后依次添加降落开始点、LOITER_TO_ALT点和降落点
     */
    public void addTakeoffAndLandPattern() {
        // Unlike the other helpers, existing special entries are not cleared first, and only the
        // airline position and marker are checked.
        LatLong homePoint = mapFragment.latLng_home;
        if (mapFragment.latLng_airline == null || mapFragment.getAirlineMarker() == null) {
            ToastUtil.showShortToastN(R.string.addTakeOffAndRTLErr);
            return;
        }

        if (missionItemProxies.get(0).itemInfo.getMissionItemType() != MissionItemType.TAKEOFF) {
            addMissionItem(0, MissionItemType.TAKEOFF, FlightActivity.INSTANCE.getTakeoffHeight(), homePoint, null);
        }
        addDefaultSpeed();

        // The LAND_START, LOITER_TO_ALT and LAND tail is appended only when the route does not
        // already end in LAND, so a repeat call does not add a second tail.
        if (missionItemProxies.get(missionItemProxies.size() - 1).itemInfo.getMissionItemType()
                != MissionItemType.LAND) {
            //倒数第三点是降落开始点
            MissionItemProxy landStart = new MissionItemProxy(context);
            landStart.setMissionProxy(this);
            landStart.itemInfo.setMissionItemType(MissionItemType.LAND_START);

            missionItemProxies.add(landStart);

            //倒数第二点是LoiterToAlt点
            MissionItemProxy newMissionItem = new MissionItemProxy(context);
            newMissionItem.setMissionProxy(this);
            newMissionItem.itemInfo.setMissionItemType(MissionItemType.LOITER_TO_ALT);
            // The loiter entry gets a loiter height of 40, a radius of 75 and loiterTurn true. The
            // same radius is passed to drawLoiterPoint below so the stored circle and its centre
            // agree.
            newMissionItem.itemInfo.setLoiterHeight(40d);
            newMissionItem.itemInfo.setLoiterRadius(75.0d);
            newMissionItem.itemInfo.setLoiterTurn(true);

            double heading = mapFragment.airCraftYaw;
            double d = 380.6;
            double r = 75.0;
            // The circle centre is found from the aircraft's yaw and the airline position, with d
            // as the distance along that heading.
            LatLong point = drawLoiterPoint(heading, d, r, true, mapFragment.latLng_airline);
            newMissionItem.setLatLong(point);

            missionItemProxies.add(newMissionItem);

            //倒数第一点是降落点
            MissionItemProxy landItem = new MissionItemProxy(context);
            landItem.setMissionProxy(this);
            landItem.itemInfo.setMissionItemType(MissionItemType.LAND);
            landItem.setLatLong(mapFragment.latLng_airline);

            missionItemProxies.add(landItem);
        }

        notifyMissionUpdate(false, false);
    }

    /**
     * 默认速度与飞行器的默认速度（多旋翼5m/s，其他15m/s）不同时，
     * 在第一个航点前添加速度改变点
     */
    private void addDefaultSpeed() {
        // Default speeds are 5 for multirotors and 15 for other airframes. A CHANGESPEED with
        // defaultFlightSpeed goes before the first waypoint only when the default differs and none
        // is there already; for example, a multirotor default of 8 adds a CHANGESPEED of 8.
        final int i = MapUtils.takeoffIndex(missionItemProxies);
        final int firstWp = MapUtils.firstWaypoint(missionItemProxies, i);
        if (firstWp != -1 && !(MavlinkConstant.isMultiRotorAirCraft() ? defaultFlightSpeed == 5
                : defaultFlightSpeed == 15)) {
            if (missionItemProxies.get(firstWp - 1).itemInfo.getMissionItemType()
                    != MissionItemType.CHANGESPEED) {// 上一个点不是速度点 反增加一个速度点
                MissionItemProxy newMissionItemProxy = new MissionItemProxy(context);
                newMissionItemProxy.itemInfo.setSpeed(defaultFlightSpeed);
                newMissionItemProxy.itemInfo.setMissionItemType(MissionItemType.CHANGESPEED);
                missionItemProxies.add(firstWp, newMissionItemProxy);
            }
        }
    }

    /**
     * 删除起飞点和复位点，降落点改为航点
     */
    private void deleteSpecialItem() {
        // The index is moved back after each removal, so the next pass looks at the entry that
        // slid into the removed slot.
        for (int i = 0; i < missionItemProxies.size(); i++) {
            MissionItemType missionItemType = missionItemProxies.get(i).itemInfo.getMissionItemType();
            // On APM, the TAKEOFF and the home waypoint before it are removed as a pair. Example:
            // [home WP, TAKEOFF, WP] at i = 1 leaves [WP], and i ends at -1, so the loop goes on
            // at 0. A TAKEOFF at index 0 has no entry before it, so only it is removed.
            if (MavlinkConstant.isApmFlightControl() && missionItemType == MissionItemType.TAKEOFF) {
                //可能在创建的时候已经有空中点和起飞点
                //先删除Takeoff，再删除它前面的起飞航点
                missionItemProxies.remove(i);
                i--;
                if (i < 0) {
                    continue;
                }
                missionItemProxies.get(i).removeView(true, true, true);
                missionItemProxies.remove(i);
                i--;
            } else if (missionItemType == MissionItemType.RETURN) {
                int lastMarkerIndex = MapUtils.findLastMarkerIndexIncludingLand(missionItemProxies);
                if (lastMarkerIndex != -1) {
                    missionItemProxies.get(lastMarkerIndex).removeView(true, true, false);
                }
                missionItemProxies.remove(i);
                i--;
            } else if (missionItemType == MissionItemType.LAND) {
                missionItemProxies.get(i).itemInfo.setMissionItemType(MissionItemType.WAYPOINT);
                missionItemProxies.get(i).itemInfo.setHeight(defaultFlightHeight);
            }
        }
    }

    /**
     * Home点变化后，APM固件重新生成第一个航点，并更新返航连接线
     */
    public void deleteHomeWaypoint() {
        if (missionItemProxies.size() == 0) {
            return;
        }

        // On APM with a takeoff, index 0 is taken to be the home waypoint the takeoff helpers
        // inserted. It is replaced by a new waypoint at the current home position at
        // FlightActivity's takeoff height, with a marker labelled 1.
        if (MapUtils.takeoffIndex(missionItemProxies) != -1
                && MavlinkConstant.isApmFlightControl()) {
            missionItemProxies.get(0).removeView(true, true, true);
            missionItemProxies.remove(0);
            LatLong homeLatLng = mapFragment.latLng_home;
            MissionItemProxy missionItemProxy = new MissionItemProxy(context);
            missionItemProxy.itemInfo.setMissionItemType(MissionItemType.WAYPOINT);
            missionItemProxy.itemInfo.setHeight(FlightActivity.INSTANCE.getTakeoffHeight());
            missionItemProxy.setLatLong(homeLatLng);

            missionItemProxy.missionItemMarker = mapFragment.addMapMarker(
                    homeLatLng, missionItemProxy.convertViewToBitmap(FlightActivity.INSTANCE.getTakeoffHeight(), 1, false),
                    true, -1);
            missionItemProxy.setMissionProxy(this);
            missionItemProxies.add(0, missionItemProxy);

            // The line is drawn from the next drawn entry back to the new first point, and the
            // return line then follows the new home.
            int nextIndex = MapUtils.findNextMissionItem(missionItemProxies, 0);
            if (nextIndex != -1) {
                mapFragment.drawLine(missionItemProxies.get(nextIndex).getLatLong(),
                        missionItemProxies.get(0));
            }
            updateReturnLine();
        } else {
            // On PX4 the takeoff entry is left in place, so only the line to home at the end is
            // redrawn.
            if (MapUtils.takeoffIndex(missionItemProxies) != -1 && MavlinkConstant.isPx4FlightControl()) {
                updateReturnLine();// 起飞点位Home点 直接更改最后return点连接线
            }
        }
    }

    public void updateReturnLine() {
        if (missionItemProxies.size() == 0) {
            return;
        }

        // Only a route that ends in RETURN has a line to home. The last drawn entry's views are
        // cleared and the line from home to it is drawn again.
        if (missionItemProxies.get(missionItemProxies.size() - 1).itemInfo.getMissionItemType()
                == MissionItemType.RETURN) {
            int lastIndex = MapUtils.findLastMarkerIndexIncludingLand(missionItemProxies);
            if (lastIndex != -1) {
                missionItemProxies.get(lastIndex).removeView(true, true, false);
                mapFragment.drawLine(mapFragment.latLng_home, missionItemProxies.get(lastIndex));
            }
        }
    }

    /**
     * Only drawable entries have marker ids, so only they are compared; the first match wins, and
     * -1 means none.
     */
    public int getItemListIndex(String key) {
        for (int i = 0; i < missionItemProxies.size(); i++) {
            final MissionItemProxy missionItemProxy = missionItemProxies.get(i);
            if (MapUtils.checkMissionItemDraw(missionItemProxy.itemInfo.getMissionItemType())) {
                if (missionItemProxy.getMarkerId().equals(key)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same scan as getItemListIndex, returning the entry or null.
     */
    public MissionItemProxy getMissionItem(String key) {
        for (MissionItemProxy missionItem : missionItemProxies) {
            if (MapUtils.checkMissionItemDraw(missionItem.itemInfo.getMissionItemType())) {
                if (missionItem.getMarkerId().equals(key)) {
                    return missionItem;
                }
            }
        }
        return null;
    }

    /**
     * 根据Marker的id选中航点
     * PX4固定翼选中降落航线中的点时，选中整个降落航线
     */
    public List<MissionItemProxy> addSelectItem(String markerId) {
        int index = getItemListIndex(markerId);
        // An unknown marker id leaves the selection unchanged and returns it.
        if (index < 0) {
            return missionItemSelection;
        }

        MissionItemProxy missionItem = missionItemProxies.get(index);
        // On PX4-only fixed-wing aircraft, choosing the LOITER_TO_ALT or LAND point selects every
        // entry that MapUtils.findLandingPattern accepts, so the landing tail is removed as one
        // unit.
        if (MavlinkConstant.isOnlyFixedWingAirCraftPX4()) {
            if (missionItem.itemInfo.getMissionItemType() == MissionItemType.LOITER_TO_ALT
                    || missionItem.itemInfo.getMissionItemType() == MissionItemType.LAND) {
                for (int i = 0; i < missionItemProxies.size(); i++) {// 将降落点中所有的点都加入
                    if (MapUtils.findLandingPattern(missionItemProxies.get(i).itemInfo.getMissionItemType())) {
                        missionItemSelection.add(missionItemProxies.get(i));
                    }
                }
            } else {
                missionItemSelection.add(missionItem);
            }
        } else {// 增加
            // Entries are not checked for duplicates, so selecting the same point twice adds it
            // twice; removeAll in removeSelection drops every matching entry.
            missionItemSelection.add(missionItem);
        }
        return missionItemSelection;
    }

    /**
     * 移除地图上航点的显示，并从航线中删除选中的点
     */
    public void removeSelection() {
        // Views and circles are cleared for every entry, not only the selected ones, so the whole
        // route must be redrawn afterwards, as updateRoute does.
        for (MissionItemProxy missionItem : missionItemProxies) {
            missionItem.removeView(true, true, true);
            missionItem.deleteCircle();
        }

        missionItemProxies.removeAll(missionItemSelection);
        missionItemSelection.clear();

        if (missionItemProxies.isEmpty()) {
            return;
        }

        // If no drawable entry is left, for example only a CHANGESPEED remains, the rest of the
        // list is cleared as well.
        boolean pointExist = false;
        for (MissionItemProxy item : missionItemProxies) {
            if (MapUtils.checkMissionItemDraw(item.itemInfo.getMissionItemType())) {
                pointExist = true;
                break;
            }
        }

        if (!pointExist) {
            missionItemProxies.clear();
        }
    }

    /**
     * missionItemProxies保存当前地图显示的航点
     * currentMission的作用正如其名，指向当前的任务
     * 关于撤销缓存，读来的任务或者新建的任务不能保存到撤销缓存中，读取新的任务，会执行清空当前的任务，这样会导致撤销缓存中保存的值之前的数据不是想要的数据
     * 所以我们无法知道清空任务前的数据，所以不保存清空任务前的数据是合理的
     * 但是创建好或读取好任务后，避免不了修改，这时才需要调用方法{@link #notifyMissionUpdate(boolean, boolean)}保存的修改的数据到撤回缓存
     * 保存意味着需要更新自动航线中航点的状态信息，比如当前航点数目和當前航点数目对应的航线长度
     **/
    public void notifyMissionUpdate(boolean updateUndoBuffer, boolean updateDisplay) {
        // The undo stack receives clones of currentMission, which is the route as it was at the
        // previous notify, so undo restores the state from before this edit. Cloning keeps later
        // edits from reaching the stored copy.
        if (updateUndoBuffer) {//将当前的任务保存到撤销缓存中
            List<MissionItemProxy> listMissionItemProxy = new ArrayList<>();
            for (MissionItemProxy item : currentMission) {
                listMissionItemProxy.add(item.clone());
            }
            undoBuffer.addLast(listMissionItemProxy);
        }
        // Drawn before the snapshot, length and time are taken, because drawing removes the
        // items a delete selected.
        if (updateDisplay) {
            updateRoute();//显示当前的任务
        }
        // The snapshot is taken after any redraw, and the length before the time, because
        // updateRouteTime reads sumLength.
        currentMission.clear();//更新currentMission
        for (MissionItemProxy obj : missionItemProxies) {
            currentMission.add(obj.clone());
        }
        updateRouteLength();
        updateRouteTime();
    }

    public void clearAllRoute() {
        // Loiter items also own a circle on the map, which must be deleted separately.
        for (MissionItemProxy item : missionItemProxies) {
            item.removeView(true, true, true);
            item.deleteCircle();
        }
        // The selection is cleared as well, since its entries are no longer in the route; the
        // snapshot and undo stack are left as they are.
        missionItemProxies.clear();
        missionItemSelection.clear();
    }

    /**
     * 返回当前任务最后一个点的高度
     */
    public double getLastAltitude() {
        // Reads the last entry whatever its type, and falls back to defaultFlightHeight when the
        // route is empty.
        return missionItemProxies.size() == 0 ? defaultFlightHeight : missionItemProxies.get(
                missionItemProxies.size() - 1).itemInfo.getHeight();
    }

    public double getLastSpeed() {
        // Same as getLastAltitude, but for speed, with defaultFlightSpeed as the fallback.
        return missionItemProxies.size() == 0 ? defaultFlightSpeed : missionItemProxies.get(
                missionItemProxies.size() - 1).itemInfo.getSpeed();
    }

    /**
     * 绘制航线
     */
    private void updateRoute() {
        // removeSelection clears all views and drops selected entries first, so markers are drawn
        // only for what is left.
        removeSelection();
        // The radius, direction and centre of the latest loiter entry are kept for the LAND
        // tangent line drawn later in this loop.
        boolean isCircle = false,turnDirection = true;
        double radius = 75d;
        LatLong center = new LatLong(0d,0d);
        // Entries without markers are stepped over, so the labels count drawn points only; for
        // [CHANGESPEED, WP, WP] the two waypoints are labelled 1 and 2.
        int index = 1;
        //绘制航点Marker，并记录盘旋点的圆心、半径和盘旋方向
        for (int i = 0; i < missionItemProxies.size(); i++) {
            if (!MapUtils.checkMissionItemDraw(missionItemProxies.get(i).itemInfo.getMissionItemType())) {//判断当前的点是不是航点
                //如果不是航点直接跳到下一个航点
                i = MapUtils.findNextMissionItem(missionItemProxies, i);
                if(i == -1){//保护机制，如果找不到下一个航点，直接退出循环
                    break;
                }
            }
            MissionItemProxy missionItem = missionItemProxies.get(i);
            if(MapUtils.checkMissionItemDraw(missionItem.itemInfo.getMissionItemType())) {
                missionItem.missionItemMarker = mapFragment.addMapMarker(
                        missionItem.getLatLong(), missionItem.convertViewToBitmap(
                                MapUtils.showItemHeight(missionItem), index, false), true, -1);
                // Loiter entries get their old circle removed and a new one drawn with their
                // stored radius.
                if(missionItem.itemInfo.getMissionItemType() == MissionItemType.LOITER_TURNS
                        || missionItem.itemInfo.getMissionItemType() == MissionItemType.LOITER_TIME
                        || missionItem.itemInfo.getMissionItemType() == MissionItemType.LOITER_TO_ALT){
                    radius = missionItem.itemInfo.getLoiterRadius();
                    missionItem.deleteCircle();
                    missionItem.circle = mapFragment.drawCircle(missionItem.getLatLong(), radius);
                    turnDirection = missionItem.itemInfo.isLoiterTurn();
                    center = missionItem.getLatLong();
                }
                // A LAND right after a LOITER_TO_ALT is joined from the tangent point on the
                // loiter circle rather than from its centre, and isCircle marks that this line is
                // already drawn.
                if(missionItem.itemInfo.getMissionItemType() == MissionItemType.LAND && missionItemProxies.get(i -1)
                        .itemInfo.getMissionItemType() == MissionItemType.LOITER_TO_ALT){
                    isCircle = true;
                    double angle = MapUtils.cutToLandCoordinate(missionItem.getLatLong(),center,radius,turnDirection);
                    double distance = MapUtils.cutLineLength(missionItem.getLatLong(),center,radius);
                    LatLong point = MapUtils.getTangentPoint(missionItem.getLatLong(),angle,distance);
                    mapFragment.drawLine(point, missionItem);
                }
            }
            index ++;
        }

        //有盘旋圆时，最后一段连线不在这里绘制
        int size = missionItemProxies.size();
        // When the landing line was drawn from the loiter circle's tangent above, the final
        // segment is left out of this loop.
        if (isCircle) {
            size -= 2;
        } else {
            size--;
        }
        // Lines are drawn between drawn entries and step over entries without markers; for [WP0,
        // CHANGESPEED, WP2] the line goes from WP2 to WP0, and i jumps so the next step starts at
        // WP2.
        for (int i = 0; i < size ; i++) {
            if(MapUtils.checkMissionItemDraw(missionItemProxies.get(i).itemInfo.getMissionItemType())){
                if(!MapUtils.checkMissionItemDraw(missionItemProxies.get(i + 1).itemInfo.getMissionItemType())){
                    final int nextIndex = MapUtils.findNextMissionItem(missionItemProxies, i + 1);
                    if(nextIndex != -1){
                        mapFragment.drawLine(missionItemProxies.get(nextIndex).getLatLong(),missionItemProxies.get(i));
                        i = nextIndex - 1;
                    }else{
                        // When no drawn entry follows and the route ends in RETURN, the last drawn
                        // point is joined to home instead.
                        if (missionItemProxies.get(missionItemProxies.size() - 1).itemInfo.getMissionItemType() == MissionItemType.RETURN) {
                            mapFragment.drawLine(mapFragment.latLng_home, missionItemProxies.get(i));
                        }
                        break;
                    }
                }else{
                    mapFragment.drawLine(missionItemProxies.get(i + 1).getLatLong(),missionItemProxies.get(i));
                }
            }
        }
    }

    /**
     * 降落航线发生修改
     */
    public void updateLandingPattern(MissionItemProxy missionItem, boolean drawLine) {
        // Assumes the route ends with the LOITER_TO_ALT and LAND entries that
        // addTakeoffAndLandPattern appends, so size - 2 is the loiter entry and missionItem is
        // that entry.
        final int i = missionItemProxies.size() - 2;
        missionItem.deleteCircle();
        // The line from the previous drawn point to the moved loiter centre is drawn again after
        // both old views are cleared.
        if(MapUtils.findPreviousMissionItem(missionItemProxies,i) != -1){
            missionItem.removeView(false, false, true);
            missionItemProxies.get(MapUtils.findPreviousMissionItem(missionItemProxies,i)).removeView(true,true,false);
            mapFragment.drawLine(missionItem.getLatLong(),
                    missionItemProxies.get(MapUtils.findPreviousMissionItem(missionItemProxies,i)));
        }

        // The loiter marker shows the loiter height and the stored num, and its circle uses the
        // stored radius.
        missionItem.missionItemMarker = mapFragment.addMapMarker(
                missionItem.getLatLong(), missionItem.convertViewToBitmap(
                        missionItem.itemInfo.getLoiterHeight(), missionItem.itemInfo.getNum(), true), true, -1);
        missionItem.circle = mapFragment.drawCircle(missionItem.getLatLong(), missionItem.itemInfo.getLoiterRadius());

        // When requested, the landing line is redrawn from the tangent point on the new circle to
        // the LAND entry.
        if(drawLine){
            MissionItemProxy landItem = missionItemProxies.get(missionItemProxies.size()-1);
            double angle = MapUtils.cutToLandCoordinate(landItem.getLatLong(), missionItem.getLatLong(),
                    missionItem.itemInfo.getLoiterRadius(), missionItem.itemInfo.isLoiterTurn());
            double distance = MapUtils.cutLineLength(landItem.getLatLong(), missionItem.getLatLong(), missionItem.itemInfo.getLoiterRadius());
            LatLong point = MapUtils.getTangentPoint(landItem.getLatLong(), angle, distance);

            landItem.removeView(true,true,false);
            mapFragment.drawLine(point,landItem);
        }
    }

    /**
     * 根据飞机当前的Yaw值和距离，计算降落点LOITER_TO_ALT点
     * heading：飞机当前Yaw
     * d:从给定点沿heading方向的距离
     */
    public LatLong drawLoiterPoint(double heading, double d, double r, boolean loiterTurn, LatLong homePoint) {
        // The point d along heading from homePoint is found first; MapUtils.getCenterPoint then
        // offsets it by r to the side given by loiterTurn to get the circle centre.
        LatLong desPoint = MapUtils.getTangentPoint(homePoint, heading, d);
        //由该点求出盘旋圆心
        return MapUtils.getCenterPoint(desPoint, heading, r, loiterTurn);
    }

    /**
     * 通过航点数目计算总航线长度
     */
    private void updateRouteLength() {
        // Walks the drawn legs the same way updateFlightTime does, stepping over entries without
        // markers and stopping when no later drawn point exists.
        float length = 0.0f;
        for(int i = 0; i< missionItemProxies.size() -1 ; i++){
            if(MapUtils.checkMissionItemDraw(missionItemProxies.get(i).itemInfo.getMissionItemType())){
                if(!MapUtils.checkMissionItemDraw(missionItemProxies.get(i +1).itemInfo.getMissionItemType())){
                    final int nextIndex = MapUtils.findNextMissionItem(missionItemProxies, i + 1);
                    if(nextIndex != -1){
                        length += MapUtils.distanceBetweenTwoPoints(missionItemProxies.get(i).getLatLong(),
                                missionItemProxies.get(nextIndex).getLatLong());
                        i = nextIndex - 1;
                    }else{
                        break;
                    }
                }else{
                    length += MapUtils.distanceBetweenTwoPoints(missionItemProxies.get(i).getLatLong(),
                            missionItemProxies.get(i + 1).getLatLong());
                }
            }
        }
        sumLength = length;
    }

    /**
     * 更新航线总时间
     */
    private void updateRouteTime() {

        // A zero length, from an empty route or a single point, gives a time of 0 without calling
        // updateFlightTime, so no event is posted in that case.
        if (sumLength == 0) {
            sumTime = 0;
        } else {
            updateFlightTime();
        }
    }

    public boolean canUndoMission() {
        return !undoBuffer.isEmpty();
    }

    /**
     * 将当前任务撤销到上一个缓存中的任务
     * 注意缓存为空，抛出异常
     * 当前任务会被弹出
     **/
    public void undoMission() {
        // Callers should check canUndoMission first, since an empty stack throws
        // IllegalStateException.
        if (!canUndoMission()) {
            throw new IllegalStateException("撤销缓存为空！撤销无效。");
        }
        // popLast removes the snapshot it restores, so each undo goes one step further back.
        afreshLoadRoute(undoBuffer.popLast(), false);//更新当前任务，不能再更新撤销缓存，否则会出现一步步的嵌套
    }

    /**
     * 有两种情况更新当前任务
     * 1 重新创建任务or读取任务
     * 2 建好or读取后的任务更新
     * @param updateUndoBuffer 表示要不要清空撤回缓存
     **/
    private void afreshLoadRoute(List<MissionItemProxy> newPoints, boolean updateUndoBuffer) {
        if(newPoints==null){
            return;
        }
        //需要传进来的数据和当前的任务不一样，才需要执行更新任务
        if (newPoints.equals(currentMission)) {return;}
        if(updateUndoBuffer) clearUndoBuffer();//只有是重新创建的任务才会清空撤销缓存，读取的任务不需要
        // Existing views are removed before the switch. The given list then becomes the live route
        // itself, not a copy, and nothing is redrawn or snapshotted here.
        removeSelection();
        missionItemProxies.clear();
        missionItemProxies = newPoints;//直接使用传入的列表，减少了对象的new
    }

    private void clearUndoBuffer() {
        currentMission=null;
        undoBuffer.clear();
    }

    public boolean writeMissionToFile(String fileName) {
        // An empty route is not written and returns false; otherwise the result of
        // FileUtils.saveDataToFile is returned, with the file in the "MissionSaveFile" folder.
        return missionItemProxies != null && !missionItemProxies.isEmpty()
                && FileUtils.saveDataToFile(FileUtils.getFolderDirectory(context, "MissionSaveFile"),
                fileName, setItemParameter(missionItemProxies));
    }

    public boolean readMissionFromFile(String fileName) {
        try {
            List<MissionItemInfoBean> dataFromFile = FileUtils.
                    getDataFromFile(context, "MissionSaveFile", fileName);
            //1 数据合法性校验
            if (!ValidateUtils.isValidate(dataFromFile)) {
                return false;
            }
            //2 开始读任务
            List<MissionItemProxy> newMission = getItemParameter(dataFromFile);
            // An empty result is thrown and caught below, so it also ends up as false with a log
            // entry.
            if (newMission.isEmpty()) {
                throw new IllegalStateException("读取的航线信息为空！！");
            }
            // The loaded entries replace the contents of the same list object; nothing is redrawn
            // or snapshotted here.
            removeSelection();
            missionItemProxies.clear();
            missionItemProxies.addAll(newMission);
            return true;
        } catch (Exception e) {
            Logger.e(TAG, "Read mission from file failed", e);
            return false;
        }
    }

    /**
     * Copies the stored values of each entry into a bean; markers, circles and the back-reference
     * are not saved.
     */
    private List<MissionItemInfoBean> setItemParameter(List<MissionItemProxy> missionItemProxies) {
        List<MissionItemInfoBean> beanList = new ArrayList<>();
        for (MissionItemProxy missionItem : missionItemProxies) {
            MissionItemInfoBean bean = new MissionItemInfoBean(
                    missionItem.getLatLong(), missionItem.itemInfo.getHeight(),
                    missionItem.itemInfo.getNum(), missionItem.itemInfo.getMissionItemType(),
                    missionItem.itemInfo.getSpeed(), missionItem.itemInfo.getYaw(),
                    missionItem.itemInfo.getWaitTime(), missionItem.itemInfo.getTransition(),
                    missionItem.itemInfo.isLoiterSwitch(), missionItem.itemInfo.getLoiterTime(),
                    missionItem.itemInfo.getLoiterHeight(), missionItem.itemInfo.getLoiterRadius(),
                    missionItem.itemInfo.isLoiterTurn());
            beanList.add(bean);
        }
        return beanList;
    }

    private List<MissionItemProxy> getItemParameter(List<MissionItemInfoBean> missionItemInfoBeans) {
        List<MissionItemProxy> missionItemProxyList = new ArrayList<>();
        for (MissionItemInfoBean bean : missionItemInfoBeans) {
            // Null beans are skipped. The rebuilt entries have no marker, circle or back-reference
            // to a proxy until something assigns them.
            if (bean == null) continue;
            MissionItemProxy newMissionItem = new MissionItemProxy(context);
            newMissionItem.setLatLong(bean.getLatLong());
            newMissionItem.itemInfo.setHeight(bean.getHeight());
            newMissionItem.itemInfo.setNum(bean.getNum());
            newMissionItem.itemInfo.setMissionItemType(bean.getMissionItemType());
            newMissionItem.itemInfo.setSpeed(bean.getSpeed());
            newMissionItem.itemInfo.setYaw(bean.getYaw());
            newMissionItem.itemInfo.setWaitTime(bean.getWaitTime());
            newMissionItem.itemInfo.setTransition(bean.getTransition());
            newMissionItem.itemInfo.setLoiterSwitch(bean.isLoiterSwitch());
            newMissionItem.itemInfo.setLoiterTime(bean.getLoiterTime());
            newMissionItem.itemInfo.setLoiterHeight(bean.getLoiterHeight());
            newMissionItem.itemInfo.setLoiterRadius(bean.getLoiterRadius());
            newMissionItem.itemInfo.setLoiterTurn(bean.isLoiterTurn());

            missionItemProxyList.add(newMissionItem);
        }
        return missionItemProxyList;
    }

    /**
     * 清空航线中的所有点
     */
    public void deleteMissionItem() {
        // Only the list is emptied. Unlike clearAllRoute, markers, lines and circles stay on the
        // map, and the selection is left as it is.
        missionItemProxies.clear();
    }
}
