/*
 * Shared base for the map fragments shown inside FlightActivity, parameterised by the map
 * library's marker and circle types. When its view is created, it asks for location permission if
 * that is missing, publishes itself through the static INSTANCE, and copies the mission, the pilot
 * flag and the flight info panel from the host activity. Later calls such as goTo and
 * setMissionCurrent rely on that missionProxy. Guided-point and mission-current commands open a
 * confirm dialog for pilots and forward the choice to FlightActivity.INSTANCE. Subclasses supply
 * the HFMap drawing methods.
 */
package net.brinelia.cuavgs.module.maps.providers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import java.text.DecimalFormat;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.helper.DroneInfo;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.flight.ui.FlightInfoFragment;
import net.brinelia.cuavgs.module.flight.view.MainFlightLayout;
import net.brinelia.cuavgs.module.maps.mission.MissionItemProxy;
import net.brinelia.cuavgs.module.maps.mission.MissionProxy;
import net.brinelia.cuavgs.module.maps.ui.MapsRouteEditFragment;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.utils.DialogUtils;

public abstract class BaseMapFragment<T extends ViewDataBinding, M, C> extends BaseFragment<T> implements HFMap<M, C>, MainFlightLayout.OnAnimationListener, MainFlightLayout.OnCutViewFinishListenter {
    public FlightInfoFragment flightInfoFragment;
    /**
     * This static points to the most recently created view's fragment and is cleared when that
     * fragment is destroyed.
     */
    public static BaseMapFragment INSTANCE;

    protected MapsRouteEditFragment mapsRouteEditFragment;
    protected MissionProxy missionProxy;
    protected String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    protected boolean isDrawAirlinePolyline = false;
    protected boolean isLocation = true;
    public float zoomto = 4f;
    public boolean pilot = true;// 驾驶员权限
    public DecimalFormat decimalFormat = new DecimalFormat("#0.00");


    /**
     * The field is static, so every map fragment instance shares this one DroneInfo.
     */
    public static final DroneInfo droneInfo = new DroneInfo();
    public LatLong latLng_home, latLng_airline, latLng_location;
    public float airCraftYaw;

    public Sp flightConfigSp;

    @Override
    public void onDestroyHandle() {
        super.onDestroyHandle();
        // INSTANCE is cleared only if no newer fragment has replaced it, so destroying an old
        // fragment leaves the new one reachable.
        if (INSTANCE == this) {
            INSTANCE = null;
        }
    }

    @Override
    public void onDetachHandle() {
        super.onDetachHandle();
        // mapsRouteEditFragment may be unset at this point, so the listener is cleared only when
        // one exists.
        if (mapsRouteEditFragment == null) {
            return;
        }
        mapsRouteEditFragment.editorToolListener = null;
    }

    public enum ViewType {
        Map, Video,
    }

    @Override
    protected void onViewCreatedEach(View view, Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);
        // The permission check runs before INSTANCE and missionProxy are set. The host must be a
        // FlightActivity, or the cast below throws ClassCastException.
        iniLocation();
        INSTANCE = this;
        FlightActivity flightActivity = (FlightActivity) requireActivity();
        missionProxy = FlightActivity.missionProxy;
        pilot = flightActivity.isPilot();
        flightInfoFragment = flightActivity.getFlightInfoFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 只接受申请定位
        if (requestCode == 102 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String s : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), s) != PackageManager.PERMISSION_GRANTED) {
                    // 未通过
                    Logger.e("Main_Log", "权限申请失败");
                }
            }
        }
    }

    protected boolean locationPermission() {
        // Returns true only when both fine and coarse location are granted.
        return ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    protected void iniLocation() {
        if (!locationPermission()) {
            ActivityCompat.requestPermissions(requireActivity(), permissions, 102);
        }
    }

    /**
     * 通过资源id获取图标bitmap
     *
     * @return 图标bitmap，获取不到资源时为null
     */
    protected Bitmap getBitmapResource(int vectorDrawableRes) {
        Drawable vectorDrawable = requireContext().getDrawable(vectorDrawableRes);
        if (vectorDrawable == null) {
            return null;
        }
        // The drawable is drawn at its intrinsic size onto a new ARGB_8888 bitmap, which turns a
        // vector resource into a bitmap for a marker icon.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    protected void goTo(LatLong latLong) {
        // Non-pilots get no dialog and no command. On confirm, the current guided marker is passed
        // through updateMarker with index -1, and the returned wrapper is stored back on
        // missionProxy before the guided point is sent.
        if (pilot) {
            DialogUtils.showSlideAndEditDialog(requireContext(), getString(R.string.GuidedMode), getString(R.string.goTo), getString(R.string.goToRight), false, R.drawable.global_unlock_ic, () -> {
                missionProxy.guidedMarker = updateMarker((net.brinelia.cuavgs.module.maps.mission.MapItemWrapper<M>) missionProxy.guidedMarker, latLong, getBitmapResource(R.drawable.maps_goto_pointing_ic), false, -1);
                FlightActivity.INSTANCE.setGuidedPoint(latLong);
            });
        }
    }

    public void deleteGuidedMarker() {
        // Destroying the marker and then nulling the field keeps a second call from destroying the
        // same marker again.
        if (missionProxy.guidedMarker != null) {
            missionProxy.guidedMarker.destroy();
            missionProxy.guidedMarker = null;
        }
    }

    /**
     * 跳转至航点
     */
    public void setMissionCurrent(int position) {
        // Position must be a valid index into the mission items: with 5 items only 0 to 4 pass,
        // and an empty mission rejects every position. The dialog shows the item's num, while the
        // command sends the list position.
        if (position >= 0 && position <= missionProxy.getItem().size() - 1) {
            if (pilot) {
                MissionItemProxy missionItemProxy = (MissionItemProxy) missionProxy.getItem().get(position);
                DialogUtils.showSlideDefaultDialog(requireContext(), getString(R.string.setMissionCurrent), getString(R.string.setMissionCurrentInfo, String.valueOf(missionItemProxy.itemInfo.getNum())), getString(R.string.setMissionCurrentRight), R.drawable.global_fly_ic, () -> FlightActivity.INSTANCE.missionSetCurrent(position));
            }
        }
    }

    // 获取载具图标
    protected int getUAVType() {
        int uavType = FlightActivity.INSTANCE.getUavType();// 获取载具类型
        // Type codes 1 and 19 to 25 use the plane icon, 10 uses the rover icon, and every other
        // value uses the copter icon.
        switch (uavType) {
            case 1:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25: {
                return R.drawable.maps_type_plane;
            }
            case 10: {
                return R.drawable.maps_type_rover;
            }
            default: {
                return R.drawable.maps_type_copter;
            }
        }
    }

    public int getAirLineListSize() {
        // This base version always reports 0.
        return 0;
    }

}
