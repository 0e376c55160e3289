/*
 * Holds the map state and the settings of one mission waypoint. The map items drawn for it
 * (marker, label, route line and radius circle) are kept as wrappers, and removeView and
 * deleteCircle call their destroy callbacks to take them off the map. The inner MissionItemInfo
 * carries the flight settings. Because it is a non-static inner class, it reads the owning proxy's
 * missionProxy, so height, speed and yaw fall back to that mission's defaults only after
 * setMissionProxy has been called. convertViewToBitmap renders the numbered marker icon and
 * records the height and number it shows into itemInfo.
 */
package net.brinelia.cuavgs.module.maps.mission;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.Marker;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.maps.bean.MissionActionBean;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.utils.MapUtils;
import net.brinelia.cuavgs.utils.ViewUtils;

public class MissionItemProxy implements Cloneable {

    private static final String TAG = "MissionItemProxy";
    private Context context;
    public MissionItemInfo itemInfo;
    private LatLong latLong;
    private MissionProxy missionProxy;

    // 地图对象
    public MapItemWrapper<?> text;//  文本
    public MapItemWrapper<?> missionItemMarker; // 标记
    public MapItemWrapper<?> polyline; // 航线画线
    public MapItemWrapper<?> circle;// 半径圆

    public MissionItemProxy(Context context) {
        this.context = context;
        itemInfo = new MissionItemInfo();
    }

    @Override
    public MissionItemProxy clone() {
        MissionItemProxy clone = null;
        try {
            // super.clone makes a shallow copy. The clone shares the same itemInfo object, map
            // wrappers, context and missionProxy, so changing a setting on one also changes it on
            // the other. If cloning throws, the error is logged and null is returned.
            clone = (MissionItemProxy) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger.e(TAG, "Clone mission item proxy failed", e);
        }
        return clone;
    }

    public void setMissionProxy(MissionProxy missionProxy) {
        this.missionProxy = missionProxy;
    }

    public String getMarkerId() {
        String markerId = null;
        // Map type 0 holds Mapbox PointAnnotation objects, whose numeric id is turned into a
        // string here; any other type holds Google Maps Marker objects, which already have string
        // ids. missionItemMarker must be set before this call, and its wrapped type must match the
        // current map type, or the cast throws ClassCastException.
        if (MapUtils.getMapType() == 0) {
            markerId = "" + ((PointAnnotation) missionItemMarker.unWrapper()).getId();
        } else {
            markerId = ((Marker) missionItemMarker.unWrapper()).getId();
        }

        return markerId;
    }

    public void setLatLong(LatLong latLong) {
        this.latLong = latLong;
    }

    public LatLong getLatLong() {
        return latLong;
    }

    // 绘制图标
    public Bitmap convertViewToBitmap(double height, int num, boolean isSelected) {
        // The height and number are stored in itemInfo before drawing, so the icon and the saved
        // settings agree.
        itemInfo.setHeight(height);
        itemInfo.setNum(num);
        View viewRoot = View.inflate(context, R.layout.maps_marker_view, null);
        TextView tvHeight = viewRoot.findViewById(R.id.markerHeight);
        TextView tvNum = viewRoot.findViewById(R.id.markerNum);
        // Selected and normal markers differ only in the number badge's background and text
        // colour; the height label looks the same in both.
        if (isSelected) {
            tvNum.setBackgroundResource(R.drawable.maps_flight_pin_selected_btn);
            tvNum.setTextColor(ContextCompat.getColor(context, R.color.text_light));
        } else {
            tvNum.setBackgroundResource(R.drawable.maps_flight_pin_normal_btn);
            tvNum.setTextColor(ContextCompat.getColor(context, R.color.primary_normal));
        }
        // The height is cut to whole metres toward zero, so 120.7 shows as "120 m".
        ViewUtils.setTextView(tvHeight, (int) height + " m");
        ViewUtils.setTextView(tvNum, num + "");
        return ViewUtils.convertViewToBitmap(viewRoot);
    }

    /**
     * Each flag removes one kind of map item on its own, and a wrapper that was never drawn is
     * null and skipped. The fields keep their wrappers after destroy, so a later call runs the
     * destroy callback again.
     */
    public void removeView(boolean isRemovePolyline, boolean isRemoveMarkerText, boolean isRemoveMarkerLocation) {
        if (isRemovePolyline) {
            Optional.ofNullable(polyline).ifPresent(MapItemWrapper::destroy);
        }
        if (isRemoveMarkerText) {
            Optional.ofNullable(text).ifPresent(MapItemWrapper::destroy);
        }

        if (isRemoveMarkerLocation) {
            Optional.ofNullable(missionItemMarker).ifPresent(MapItemWrapper::destroy);
        }
    }

    /**
     * The radius circle is removed only here; removeView never touches it.
     */
    public void deleteCircle() {
        Optional.ofNullable(circle).ifPresent(MapItemWrapper::destroy);
    }

    /**
     * Per-item flight settings. Loiter and landing fields start with fixed defaults, while height,
     * speed and yaw are filled from the mission defaults when they are first read.
     */
    public class MissionItemInfo {
        private MissionItemType missionItemType;
        private double height = 0;
        private int num = 0;
        private double speed = 0;
        private double yaw = 0;
        private boolean yawSet;
        private int waitTime = 0;
        private double Transition = 0;
        private double landingYaw;
        private boolean loiterSwitch;
        private double loiterTime = 30;
        private double loiterHeight = 100;
        private double loiterRadius = 50;
        private double loiterTurns = 1;
        private boolean loiterTurn;
        private List<MissionActionBean> itemActionType;

        private double landingDistance = 380.6;// 距离
        private double landingSlope = 6;// 下降坡度

        public double getHeight() {
            // A height of 0 counts as unset. When a missionProxy is present, the mission default
            // is copied into the field and kept, so even an explicit setHeight(0) reads back as
            // the default. Without a missionProxy, 0 is returned and nothing is stored.
            if (height == 0 && missionProxy != null)
                height = missionProxy.defaultFlightHeight;
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public MissionItemType getMissionItemType() {
            return missionItemType;
        }

        public void setMissionItemType(MissionItemType missionItemType) {
            this.missionItemType = missionItemType;
        }

        public double getSpeed() {
            // Speed follows the same rule as height: a value of 0 is replaced by
            // defaultFlightSpeed once a missionProxy exists.
            if (speed == 0 && missionProxy != null) {
                speed = missionProxy.defaultFlightSpeed;
            }
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public double getYaw() {
            // Until a yaw is set, the first read with a missionProxy copies defaultFlightYaw into
            // the field. An explicitly set yaw, including 0, is kept.
            if (!yawSet && missionProxy != null) {
                yaw = missionProxy.defaultFlightYaw;
                yawSet = true;
            }
            return yaw;
        }

        public void setYaw(double yaw) {
            this.yaw = yaw;
            this.yawSet = true;
        }

        public List<MissionActionBean> getItemActionType() {
            // The list is created on first access and the same instance is returned each time, so
            // callers can add to it directly and the change is kept.
            if (itemActionType == null) {
                itemActionType = new ArrayList<>();
            }
            return itemActionType;
        }

        public void setItemActionType(List<MissionActionBean> itemActionTypes) {
            // The given list is stored as it is, not copied; passing null makes the next read
            // create a fresh empty list.
            this.itemActionType = itemActionTypes;
        }

        public void addItemAction(MissionActionBean itemActionType) {
            if (this.itemActionType == null) {
                this.itemActionType = new ArrayList<>();
            }
            this.itemActionType.add(itemActionType);
        }

        public int getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(int waitTime) {
            this.waitTime = waitTime;
        }

        public double getTransition() {
            return Transition;
        }

        public void setTransition(double transition) {
            Transition = transition;
        }

        public boolean isLoiterSwitch() {
            return loiterSwitch;
        }

        public void setLoiterSwitch(boolean loiterSwitch) {
            this.loiterSwitch = loiterSwitch;
        }

        public double getLoiterTime() {
            return loiterTime;
        }

        public void setLoiterTime(double loiterTime) {
            this.loiterTime = loiterTime;
        }

        public double getLoiterHeight() {
            return loiterHeight;
        }

        public void setLoiterHeight(double loiterHeight) {
            this.loiterHeight = loiterHeight;
        }

        public double getLoiterRadius() {
            return loiterRadius;
        }

        public void setLoiterRadius(double loiterRadius) {
            this.loiterRadius = loiterRadius;
        }

        public double getLoiterTurns() {
            return loiterTurns;
        }

        public void setLoiterTurns(double loiterTurns) {
            this.loiterTurns = loiterTurns;
        }

        public boolean isLoiterTurn() {
            return loiterTurn;
        }

        public void setLoiterTurn(boolean loiterTurn) {
            this.loiterTurn = loiterTurn;
        }

        public double getLandingYaw() {
            return landingYaw;
        }

        public void setLandingYaw(double landingYaw) {
            this.landingYaw = landingYaw;
        }

        public double getLandingDistance() {
            return landingDistance;
        }

        public void setLandingDistance(double landingDistance) {
            this.landingDistance = landingDistance;
        }

        public double getLandingSlope() {
            return landingSlope;
        }

        public void setLandingSlope(double landingSlope) {
            this.landingSlope = landingSlope;
        }
    }
}
