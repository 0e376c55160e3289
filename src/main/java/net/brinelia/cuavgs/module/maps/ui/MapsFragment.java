/*
 * Hosts the flight screen's map. It attaches one map provider child fragment, a route-editing
 * child fragment, a gesture overlay for drawing routes and a compass driven by the orientation
 * sensor, and passes button, popup, EventBus and layout callbacks to them. The provider chosen in
 * onViewCreatedEach is stored in baseMapFragment before onStartEach hands it to the route editor,
 * so that order matters. Drawn strokes flow from the overlay through decodeGesture and
 * simplification into the provider's projectPathIntoMap, and then to the current editor tool.
 * isFlightLock and isRouteEdit hold the camera-lock and editing state shared by the popup
 * handlers, the floating button and the layout callbacks.
 */
package net.brinelia.cuavgs.module.maps.ui;

import android.content.Context;
import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.gesture.GestureStroke;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.MapsFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.flight.view.MainFlightLayout;
import net.brinelia.cuavgs.module.maps.editorTool.BaseEditorTools;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.maps.providers.gmap.MapsGoogleMapFragment;
import net.brinelia.cuavgs.module.maps.providers.mapbox.MapsMapboxFragment;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.module.maps.utils.RamerDouglasPeucker;
import net.brinelia.cuavgs.module.maps.view.MapOptionsPopup;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.MapUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:地图界面
 */
public final class MapsFragment extends BaseFragment< MapsFragmentBinding> implements MainFlightLayout.OnAnimationListener, MainFlightLayout.OnCutViewFinishListenter, GestureOverlayView.OnGestureListener, MapsRouteEditFragment.EditorToolListener, SensorEventListener, View.OnClickListener {
    /**
     * Set in onStartEach from the activity. The animation callbacks read it, so they rely on
     * onStartEach having run.
     */
    private MainFlightLayout mainFlightLayout;
    /**
     * Both providers are created up front, but only the one selected in onViewCreatedEach is
     * attached. mapsGoogleMapFragment still receives compass headings whenever
     * MapUtils.getMapType() is 1.
     */
    public MapsGoogleMapFragment mapsGoogleMapFragment = new MapsGoogleMapFragment();
    public MapsMapboxFragment mapsMapboxFragment = new MapsMapboxFragment();
    /**
     * The attached provider; every camera move, map type change and path projection goes through
     * it.
     */
    private BaseMapFragment<?, ?, ?> baseMapFragment;
    /**
     * Replaced with a new instance on each onStartEach, so getTool and the tool-type checks always
     * use the latest one.
     */
    private MapsRouteEditFragment mapsRouteEditFragment;
    private MapOptionsPopup mapOptionsPopup;
    /**
     * Camera lock state cycled by switchFlightLock: 0 free, 1 camera moved onto the aircraft, 2
     * rotation lock. locationChange drops 1 back to 0.
     */
    public int isFlightLock = 0;
    /**
     * True while the route-edit panel is open. It is flipped at the end of switchFloatingActionBtn
     * and read by onCutViewFinish and visibilityMapUi.
     */
    public boolean isRouteEdit = false;
    private SensorManager sensorManager;
    /**
     * Alternates between 2 and 1 in mapType; 2 pairs with the standard icon and 1 with the
     * satellite icon.
     */
    private int mapType = 2;//地图类型
    /**
     * When false, the route-edit button is hidden at setup, and visibilityMapUi never shows it or
     * the edit panel.
     */
    private boolean pilot = true;

    @Override
    protected void initDataBindingProperties(MapsFragmentBinding binding) {
        // Reads the mode from the activity's static INSTANCE rather than requireActivity(), so
        // that instance must be set before binding setup.
        FlightActivity flightActivity = FlightActivity.INSTANCE;
        pilot = flightActivity.isPilot();
        if (!pilot) {//地面站模式下
            AnimationUtils.isVisibility(binding.floatingActionBtn, View.GONE);//隐藏航线编辑按钮
        }
    }

    @Override
    protected void initDataBindingListener(final MapsFragmentBinding binding) {
        super.initDataBindingListener(binding);
        //监听航线编辑浮动按钮
        binding.floatingActionBtn.setOnClickListener(view -> switchFloatingActionBtn(binding));
        //监听全屏开关按钮
        binding.ivRollShow.setOnClickListener(v -> ((FlightActivity) requireActivity()).changeView());
        //监听地图锁定切换按钮
        binding.ivLocationChange.setOnClickListener(v -> locationChange());
        //监听地图样式切换
        binding.ivMapType.setOnClickListener(v -> mapType(binding));
    }

    @Override
    public void onClick(View v) {
        // Handles the options of MapOptionsPopup, which locationChange builds with this fragment
        // as its click listener. The handlers dismiss the popup themselves, except when
        // switchFlightLock first locks onto the aircraft.
        switch (v.getId()) {
            case R.id.option_1: {//地图-锁定飞机
                switchFlightLock();
            }
            break;
            case R.id.option_2: {//地图-返回出生点
                moveCameraToHome();
            }
            break;
            case R.id.option_3: {//地图-定位自己
                moveCameraToMyLocation();
            }
            break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.maps_fragment;
    }

    @Override
    protected void onViewCreatedEach(View view, Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);
        // Uses the child fragment manager so the provider lives inside flMap. replace keeps a
        // single provider there if the view is recreated, and baseMapFragment is set right after
        // the commit is queued.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (MapUtils.getMapType() == 0) {//Mapbox
            transaction.replace(R.id.flMap, mapsMapboxFragment, MapsMapboxFragment.class.getName()).commit();
            baseMapFragment = mapsMapboxFragment;
        } else {//Google或高德
            transaction.replace(R.id.flMap, mapsGoogleMapFragment, MapsGoogleMapFragment.class.getName()).commit();
            baseMapFragment = mapsGoogleMapFragment;
        }
    }

    @Override
    public void onStartEach() {
        super.onStartEach();
        FlightActivity flightActivity = (FlightActivity) requireActivity();
        // Rebuilds the route editor first so it receives the provider chosen in onViewCreatedEach.
        iniRouteEdit();
        mainFlightLayout = flightActivity.mainFlightLayout;
        mainFlightLayout.setOnAnimationListener(this);
        mainFlightLayout.setOnCutViewFinishListenter(this);
        // The overlay starts disabled and is turned on only when route editing is open with the
        // DRAW tool. Removing before adding keeps this fragment registered once, even though
        // onStartEach runs on every start.
        requireBinding().govGestureDetection.setEnabled(false);
        requireBinding().govGestureDetection.removeOnGestureListener(this);
        requireBinding().govGestureDetection.addOnGestureListener(this);
        // Stroke width of 3 dp, converted to pixels for this screen's density.
        requireBinding().govGestureDetection.setGestureStrokeWidth((float) MathUtils.scaleDpToPixels(flightActivity, 3.0));

        // Registered here and unregistered in onStopHandle, so compass updates arrive only while
        // started. A missing manager or orientation sensor is only logged, and the compass stays
        // still.
        sensorManager = (SensorManager) flightActivity.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            } else {
                Logger.e("MapLog", "方向传感器异常！！sensor：null");
            }
        } else {
            Logger.e("MapLog", "方向传感器异常！！sensorManager：null");
        }
    }

    @Override
    public void onStopHandle() {
        super.onStopHandle();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroyViewHandle() {
        super.onDestroyViewHandle();
        // Detaches this listener so the overlay no longer calls back into this fragment after the
        // view is gone.
        requireBinding().govGestureDetection.removeOnGestureListener(this);
    }

    @Override
    public void onEventMAIN(Bundle bundle) {
        super.onEventMAIN(bundle);
        // Reacts only to the two route-edit messages; bundles without an EventMsg string are
        // ignored.
        String msg = bundle.getString("EventMsg");
        if (msg == null) return;
        switch (msg) {
            case "pushRouteEdit": {//隐藏顶部标题栏
                // Slides the top bar out by 40 dp converted to pixels.
                AnimationUtils.viewMoveOutY_route(requireBinding().mapOptions, (float) MathUtils.scaleDpToPixels(getContext(), 40.0));
            }
            break;
            case "pullRouteEdit": {//显示顶部标题栏
                AnimationUtils.viewMoveInY_route(requireBinding().mapOptions, View.VISIBLE);
            }
            break;
        }
    }

    /**
     * 航线编辑初始化
     */
    private void iniRouteEdit() {
        // Each time, a new editor instance replaces the previous one in routeEdit. It is given
        // this fragment as its tool listener and the current provider.
        mapsRouteEditFragment = new MapsRouteEditFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.routeEdit, mapsRouteEditFragment, MapsRouteEditFragment.class.getName()).commit();
        mapsRouteEditFragment.editorToolListener = this;
        mapsRouteEditFragment.setBaseMapFragment(baseMapFragment);
    }

    /**
     * Delegates to the route editor, so it is only valid after onStartEach has created one.
     */
    public BaseEditorTools getTool() {
        return mapsRouteEditFragment.getTool();
    }

    /**
     * 航线编辑 按钮监听
     */
    private void switchFloatingActionBtn(MapsFragmentBinding binding) {
        // The gesture overlay is toggled only when the editor's tool is DRAW; other tools leave it
        // as it is.
        if (!isRouteEdit) {//开启航线编辑
            if (mapsRouteEditFragment.getToolType() == MapsRouteEditFragment.EditorToolsType.DRAW) {
                requireBinding().govGestureDetection.setEnabled(true);
            }
            binding.floatingActionBtn.setImageResource(R.drawable.maps_fab_air_line_close_btn);
            AnimationUtils.isVisibility(binding.routeEdit, View.VISIBLE);
        } else {//关闭航线编辑
            if (mapsRouteEditFragment.getToolType() == MapsRouteEditFragment.EditorToolsType.DRAW) {
                requireBinding().govGestureDetection.setEnabled(false);
            }
            AnimationUtils.viewMoveInY_route(binding.mapOptions, View.VISIBLE);//顶部标题栏再次显示
            binding.floatingActionBtn.setImageResource(R.drawable.maps_fab_air_line_btn);
            AnimationUtils.isVisibility(binding.routeEdit, View.GONE);
            // On closing, the top bar is restored and the panel hidden before the editor is asked
            // to frame the route.
            mapsRouteEditFragment.setFullScreenState();//全屏地图定位路线
            // When the editor is not full screen, a showAllUI event with routeEdit false is posted
            // on EventBus and the flag is flipped to true, so a second close skips the post.
            if (!mapsRouteEditFragment.isFullScreen) {//恢复上一次操作
                Bundle bundle = new Bundle();
                bundle.putString("EventMsg", "showAllUI");
                bundle.putBoolean("routeEdit", false);
                EventBus.getDefault().post(bundle);
                mapsRouteEditFragment.isFullScreen = !mapsRouteEditFragment.isFullScreen;
            }
        }
        // Flipped after both branches, so the branch taken always reflects the state before the
        // click.
        isRouteEdit = !isRouteEdit;
    }

    private void fullScreen() {
        mainFlightLayout.MaxView();
    }

    /**
     * 地图定位切换
     */
    private void locationChange() {
        mapOptionsPopup = new MapOptionsPopup(requireActivity(), this, false, isFlightLock);
        // A plain lock (1) falls back to 0 each time the popup opens, so the next switchFlightLock re-locks
        // the camera instead of moving on to the rotation lock. The popup is built with the value
        // from before the reset.
        isFlightLock = isFlightLock == 2 ? 2 : 0;
        mapOptionsPopup.show(requireBinding().ivLocationChange);
    }

    /**
     * 地图类型切换
     */
    private void mapType(MapsFragmentBinding binding) {
        // Starting from 2, the first tap sets 1 with the satellite icon and the next tap returns
        // to 2 with the standard icon. The value is passed straight to the provider's setMapType.
        if (mapType == 2) {
            mapType = 1;
            baseMapFragment.setMapType(mapType);
            binding.ivMapType.setImageResource(R.drawable.maps_type_satellite_ic);
        } else {
            mapType = 2;
            baseMapFragment.setMapType(mapType);
            binding.ivMapType.setImageResource(R.drawable.maps_type_standard_ic);
        }
    }

    /**
     * 地图-锁定飞机
     */
    private void switchFlightLock() {
        // Without a known aircraft position, nothing changes except a toast and the popup closing.
        if (baseMapFragment.latLng_airline == null) {
            ToastUtil.showShortToastN(R.string.drone_no_location);
            mapOptionsPopup.dismiss();
            return;
        }
        // Example cycle: from 0 the camera moves onto the aircraft at zoomto and the state becomes
        // 1, with the popup still open. A second tap makes it 2 and closes the popup. A third
        // resets it to 0 and moves the camera back onto the aircraft, passing 0.0F in the two
        // arguments that the lock step fills with 2333.0F.
        if (isFlightLock == 0) {//锁定飞机
            baseMapFragment.moveCamera(baseMapFragment.latLng_airline, baseMapFragment.zoomto, 2333.0F, 2333.0F, true);
            requireBinding().ivLocationChange.setImageResource(R.drawable.maps_locatoin_btn);
            isFlightLock++;
            ToastUtil.showShortToast(R.string.flight_lockPosition2);
        } else if (isFlightLock == 1) {//锁定旋转
            ToastUtil.showShortToast(R.string.flight_lockPosition);
            isFlightLock++;
            requireBinding().ivLocationChange.setImageResource(R.drawable.maps_airplane_locked_btn);
            mapOptionsPopup.dismiss();
        } else {//取消旋转
            // Reached for any value other than 0 and 1, but the toast appears only for 2.
            if (isFlightLock == 2) {
                ToastUtil.showShortToast(R.string.flight_unLockPosition);
            }
            isFlightLock = 0;
            requireBinding().ivLocationChange.setImageResource(R.drawable.maps_locatoin_btn);
            mapOptionsPopup.dismiss();
            baseMapFragment.moveCamera(baseMapFragment.latLng_airline, baseMapFragment.zoomto, 0.0F, 0.0F, true);
        }
    }

    /**
     * 地图-返回出生点
     */
    private void moveCameraToHome() {
        // The popup is dismissed whether or not a home position is known.
        if (baseMapFragment.latLng_home == null) {
            ToastUtil.showShortToastN(R.string.no_takeOff_positon);
        } else {
            // Zoom is fixed at 16 here rather than using the provider's zoomto.
            baseMapFragment.moveCamera(baseMapFragment.latLng_home, 16.0F, 2333.0F, 2333.0F, true);
        }
        mapOptionsPopup.dismiss();
    }

    /**
     * 地图-定位自己
     */
    private void moveCameraToMyLocation() {
        // Unlike moveCameraToHome there is no null check; latLng_location is passed to moveCamera
        // as it is.
        baseMapFragment.moveCamera(baseMapFragment.latLng_location, 16.0F, 2333.0F, 2333.0F, true);
        mapOptionsPopup.dismiss();
    }

    @Override
    public void onAnimationStart() {
        // While view type 1 is the map, the top bar, the floating button and the edit panel are
        // hidden as soon as the layout animation starts; onCutViewFinish shows them again.
        if (mainFlightLayout.getViewType(1) == BaseMapFragment.ViewType.Map) {
            //隐藏地图控件 飞行时间、距离 防误差
            visibilityMapUi(false, false);
        }
    }

    @Override
    public void onAnimationFinish() {

    }

    @Override
    public void onCutViewFinish() {
        // In the map case, the map controls are shown (the edit panel only if isRouteEdit is set),
        // the full-screen toggle is hidden, and drawing is re-enabled when the DRAW tool is
        // active. In the other case the toggle is shown and drawing is disabled.
        if (mainFlightLayout.getViewType(1) == BaseMapFragment.ViewType.Map) {
            //显示地图控件 飞行时间、距离
            visibilityMapUi(true, true);
            //关闭全屏导航
            MapsFragmentBinding binding = requireBinding();
            AnimationUtils.isVisibility(binding.ivRollShow, View.GONE);
            //是否开启航线编辑 是否全屏 是否是画航线
            if (isRouteEdit && mapsRouteEditFragment.getToolType() == MapsRouteEditFragment.EditorToolsType.DRAW) {
                requireBinding().govGestureDetection.setEnabled(true);
            }
        } else {
            //开启全屏导航
            MapsFragmentBinding binding = requireBinding();
            AnimationUtils.isVisibility(binding.ivRollShow, View.VISIBLE);
            //是否开启航线编辑 是否全屏 是否是画航线
            if (isRouteEdit && mapsRouteEditFragment.getToolType() == MapsRouteEditFragment.EditorToolsType.DRAW) {
                requireBinding().govGestureDetection.setEnabled(false);
            }
        }
    }

    @Override
    public void onGestureStarted(GestureOverlayView overlay, MotionEvent event) {

    }

    @Override
    public void onGesture(GestureOverlayView overlay, MotionEvent event) {

    }

    @Override
    public void onGestureEnded(GestureOverlayView overlay, MotionEvent event) {
        // Disabled right away so each drawing takes one stroke. The editor turns it back on
        // through enableGestureDetection, or the floating button does.
        overlay.setEnabled(false);
        List<LatLong> latLongs = decodeGesture(overlay);
        // Simplification needs at least two points. The tolerance is 15 dp in pixels because the
        // points are still overlay screen coordinates at this stage.
        if (latLongs.size() > 1) {
            latLongs = RamerDouglasPeucker.simplify(latLongs, MathUtils.scaleDpToPixels(getContext(), 15.0));//优化
        }
        // projectPathIntoMap turns the screen points into map coordinates before the tool builds
        // waypoints from them.
        getTool().onPathFinished(baseMapFragment.projectPathIntoMap(latLongs));//转换成航点
    }

    @Override
    public void onGestureCancelled(GestureOverlayView overlay, MotionEvent event) {

    }

    /**
     * Reads only the first stroke. Its points array alternates x and y, so a stroke of n samples
     * gives n LatLong values holding screen pixels, not geographic coordinates.
     */
    private List<LatLong> decodeGesture(GestureOverlayView overlay) {
        Gesture gesture = overlay.getGesture();
        ArrayList<GestureStroke> strokes = gesture.getStrokes();
        GestureStroke gestureStroke = strokes.get(0);
        float[] points = gestureStroke.points;//获取画的路线
        ArrayList<LatLong> latlongs = new ArrayList<LatLong>();
        for (int i = 0; i < points.length; i = i + 2) {
            // Going through String.valueOf keeps the float's short decimal form; for example, 0.1f
            // becomes 0.1 rather than 0.10000000149011612.
            LatLong latLong = new LatLong(Double.parseDouble(String.valueOf(points[i])), Double.parseDouble(String.valueOf(points[i + 1])));
            latlongs.add(latLong);
        }
        return latlongs;
    }

    @Override
    public void editorToolChanged(MapsRouteEditFragment.EditorToolsType type) {
        // The type argument is not used; whichever tool the editor currently holds is set up.
        getTool().setUp();
    }

    @Override
    public void zoomToFitSelected() {

    }

    @Override
    public void enableGestureDetection(boolean enable) {
        requireBinding().govGestureDetection.setEnabled(enable);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // values[0] is the azimuth in degrees, and 90 is added before rotating. For example,
            // an azimuth of 30 gives degree 120 and a compass rotation of -120.
            float degree = event.values[0];
            if (degree > 360) {
                degree -= 360;
            }
            degree += 90;
            // The pivot is set to the view's centre on every event, so the rotation stays centred
            // even if the view's size changes.
            requireBinding().ivCompass.setPivotX(requireBinding().ivCompass.getWidth() / 2);
            requireBinding().ivCompass.setPivotY(requireBinding().ivCompass.getHeight() / 2);
            requireBinding().ivCompass.setRotation(-degree);
            // Only the Google provider receives the heading, and only when MapUtils.getMapType()
            // is 1; the value includes the 90 offset.
            if (MapUtils.getMapType() == 1) {
                mapsGoogleMapFragment.setUserYaw(degree);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * @param visibility：显示、隐藏
     * @param isRouteEdit：是否转换为航线编辑
     */
    public void visibilityMapUi(boolean visibility, boolean isRouteEdit) {
        // The parameter isRouteEdit shadows the field. With it true, the edit panel follows
        // this.isRouteEdit, so visibilityMapUi(true, true) with no editing open still hides the
        // panel; with it false, the panel is always hidden. Outside pilot mode only the top bar
        // changes.
        AnimationUtils.isVisibility(requireBinding().mapOptions, visibility ? View.VISIBLE : View.GONE);//顶部飞行参数
        if (pilot) {//飞行模式下
            AnimationUtils.isVisibility(requireBinding().floatingActionBtn, visibility ? View.VISIBLE : View.GONE);//航线编辑按钮
            if (isRouteEdit) {
                AnimationUtils.isVisibility(requireBinding().routeEdit, !this.isRouteEdit ? View.GONE : View.VISIBLE);//航线编辑窗口
            } else {
                AnimationUtils.isVisibility(requireBinding().routeEdit, View.GONE);//航线编辑窗口
            }
        }
    }
}
