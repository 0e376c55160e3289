/*
 * Hosts the flight map on the Mapbox SDK and draws the aircraft, home point, mission lines,
 * distance labels, circles and the flown track as annotations. When the first map load finishes,
 * onMapLoaded gets the gesture, location and annotation plugins and creates one annotation manager
 * each for points, circles and polylines. It then calls iniMap, which sets up the location puck
 * and registers this class as the listener for camera, click, long-click, drag and location
 * events. Every marker or line goes back to the shared base code as a MapItemWrapper whose destroy
 * and update calls go to the manager that created it. That manager must still exist, so
 * onDestroyViewHandle destroys the markers and the flight path before it removes the managers.
 */
package net.brinelia.cuavgs.module.maps.providers.mapbox;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData;
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.plugin.LocationPuck2D;
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin;
import com.mapbox.maps.plugin.annotation.Annotation;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.annotation.AnnotationType;
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotation;
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions;
import com.mapbox.maps.plugin.annotation.generated.OnCircleAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener;
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationLongClickListener;
import com.mapbox.maps.plugin.annotation.generated.OnPolylineAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions;
import com.mapbox.maps.plugin.attribution.AttributionViewPlugin;
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener;
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorBearingChangedListener;
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener;
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings;
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.MapsMapboxFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.model.FlightAttitudeViewModel;
import net.brinelia.cuavgs.module.flight.model.FlightInfoViewModel;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.flight.view.MainFlightLayout;
import net.brinelia.cuavgs.module.maps.mission.MapItemWrapper;
import net.brinelia.cuavgs.module.maps.mission.MissionItemProxy;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.maps.ui.MapsFragment;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.MapUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ValidateUtils;

public final class MapsMapboxFragment extends
        BaseMapFragment<MapsMapboxFragmentBinding, PointAnnotation, CircleAnnotation> implements
        MainFlightLayout.OnAnimationListener, MainFlightLayout.OnCutViewFinishListenter,
        OnMapClickListener, OnMapLongClickListener, OnPointAnnotationDragListener,
        OnPointAnnotationClickListener, OnPointAnnotationLongClickListener,
        OnIndicatorPositionChangedListener, OnIndicatorBearingChangedListener, OnMapLoadedListener,
        OnCameraChangeListener {

    /**
     * Shared by every instance; it only logs circle clicks and returns false, so the click is not
     * treated as handled.
     */
    private static OnCircleAnnotationClickListener
            onCircleAnnotationClickListener = annotation -> {
        Logger.w("OnCircleAnnotationClickListener", "OnCircleAnnotationClickListener");
        return false;
    };
    /**
     * Same as the circle listener, for the mission and flight-path polylines.
     */
    private static OnPolylineAnnotationClickListener
            onPolylineAnnotationClickListener = annotation -> {
        Logger.w("OnPolylineAnnotationClickListener", "OnPolylineAnnotationClickListener");
        return false;
    };


    /**
     * These three are created in initMapBox and set to null by clearAnnotationManager; every
     * marker, line and circle factory below depends on them being non-null.
     */
    private PointAnnotationManager pointAnnotationManager;
    private CircleAnnotationManager circleAnnotationManager;
    private PolylineAnnotationManager polylineAnnotationManager;


    /**
     * Stays null until the first onMapLoaded and is set back to null in onDestroyViewHandle, which
     * also makes addMapMarker, updateHome and updateAirlinePolyline return early.
     */
    private MapboxMap mapboxMap;
    private GesturesPlugin gesturesPlugin;
    private LocationComponentPlugin locationComponentPlugin;

    private MainFlightLayout mainFlightLayout;
    private MapsFragment mapsFragment;
    /**
     * Created lazily by updateMarker the first time updateAirLine or updateHome runs, and compared
     * by identity or equality in the click and drag handlers.
     */
    private MapItemWrapper<PointAnnotation> markerAirCraft;
    private MapItemWrapper<PointAnnotation> markerHome;

    /**
     * Holds the points of the flown track in order; updateAirlinePolyline appends to it and
     * deleteFlightPath empties it.
     */
    private final List<Point> airlineLatLongs = new ArrayList<>();


    /**
     * One-shot flag, so the camera flies to the user only on the first location fix.
     */
    private boolean isFirstEntry = true;
    /**
     * Starts at 2 to match the satellite style loaded in onViewCreatedEach, so a later
     * setMapType(2) does not reload the same style.
     */
    private int mapType = 2;

    @Override
    protected void onViewCreatedEach(View view, Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);

        // Scale bar and attribution are turned off before the style is requested; the map-loaded
        // listener then finishes setup once the style has loaded.
        MapboxMap mapboxMap = requireBinding().mapboxView.getMapboxMap();
        ScaleBarPlugin scaleBarPlugin = requireBinding().mapboxView.getPlugin("MAPBOX_SCALEBAR_PLUGIN_ID");
        scaleBarPlugin.setEnabled(false);
        AttributionViewPlugin attributionViewPlugin = requireBinding().mapboxView.getPlugin("MAPBOX_ATTRIBUTION_PLUGIN_ID");
        attributionViewPlugin.setEnabled(false);
        mapboxMap.loadStyleUri("mapbox://styles/mapbox/satellite-streets-v11");
        mapType = 2;
        mapboxMap.addOnMapLoadedListener(this);

        // The cast needs this fragment to be hosted by FlightActivity; the layout and maps
        // fragment found here are used later by every click and lifecycle handler.
        FlightActivity activity = (FlightActivity) requireActivity();
        mainFlightLayout = activity.getMainFlightLayout();
        mapsFragment = activity.getMapsFragment();
        flightConfigSp = SpHelper.getFlightConfigSp(requireContext());
        // The path-drawing setting defaults to true and can change later through the
        // "enable_draw_path" event in onEventMAIN.
        isDrawAirlinePolyline = flightConfigSp.getBoolean("enable_draw_path", true);

    }

    @Override
    public void onMapLoaded(MapLoadedEventData eventData) {
        if(mapboxMap != requireBinding().mapboxView.getMapboxMap()) {
            clearAnnotationManager();
            mapboxMap = requireBinding().mapboxView.getMapboxMap();
            initMapBox();
        }
        iniMap();
    }

    /**
     * Must run before iniMap and setListenter, because both dereference the plugins and managers
     * assigned here without null checks.
     */
    private void initMapBox() {
        gesturesPlugin = requireBinding().mapboxView.getPlugin("MAPBOX_GESTURES_PLUGIN_ID");
        AnnotationPlugin annotationPlugin = requireBinding().mapboxView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID");
        locationComponentPlugin = requireBinding().mapboxView.getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID");

        circleAnnotationManager = (CircleAnnotationManager) annotationPlugin.createAnnotationManager(AnnotationType.CircleAnnotation, null);
        polylineAnnotationManager = (PolylineAnnotationManager) annotationPlugin.createAnnotationManager(AnnotationType.PolylineAnnotation, null);
        pointAnnotationManager = (PointAnnotationManager) annotationPlugin.createAnnotationManager(AnnotationType.PointAnnotation, null);
    }

    /**
     * Each manager is handed back to the annotation plugin, if there is one, and then nulled. A
     * later onMapLoaded with a new map can then rebuild the managers without leaving the old ones
     * registered.
     */
    private void clearAnnotationManager() {
        if(pointAnnotationManager != null) {
            Optional.ofNullable((AnnotationPlugin) requireBinding().mapboxView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID")).ifPresent(plugin -> plugin.removeAnnotationManager(pointAnnotationManager));
            pointAnnotationManager = null;
        }
        if(circleAnnotationManager != null) {
            Optional.ofNullable((AnnotationPlugin) requireBinding().mapboxView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID")).ifPresent(plugin -> plugin.removeAnnotationManager(circleAnnotationManager));
            circleAnnotationManager = null;
        }
        if(polylineAnnotationManager != null) {
            Optional.ofNullable((AnnotationPlugin) requireBinding().mapboxView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID")).ifPresent(plugin -> plugin.removeAnnotationManager(polylineAnnotationManager));
            polylineAnnotationManager = null;
        }
    }

    @Override
    protected void onStartEach() {
        super.onStartEach();
        requireBinding().mapboxView.onStart();
        mainFlightLayout.setOnAnimationListener(this);
        mainFlightLayout.setOnCutViewFinishListenter(this);
    }

    @Override
    public void onResumeEach() {
        super.onResumeEach();
        Logger.e("onResumeEach", "onResumeEach");
    }

    @Override
    public void onPauseHandle() {
        super.onPauseHandle();
        Logger.e("onPauseHandle", "onPauseHandle");
    }

    @Override
    public void onLowMemory() {
        requireBinding().mapboxView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    protected void onStopHandle() {
        super.onStopHandle();
        requireBinding().mapboxView.onStop();
    }

    @Override
    public void onDestroyViewHandle() {
        super.onDestroyViewHandle();
        if (markerAirCraft != null) {
            markerAirCraft.destroy();
            markerAirCraft = null;
        }
        if (markerHome != null) {
            markerHome.destroy();
            markerHome = null;
        }
        deleteFlightPath();


        clearAnnotationManager();

        requireBinding().mapboxView.onDestroy();
        mapboxMap = null;
    }

    @Override
    public void iniMap() {
        gesturesPlugin.setRotateEnabled(false);
        gesturesPlugin.setPitchEnabled(false);
        locationComponentPlugin.updateSettings(new Function1<LocationComponentSettings, Unit>() {
            @Override
            public Unit invoke(LocationComponentSettings locationComponentSettings) {
                locationComponentSettings.setEnabled(true);
                // Only the top image of the 2D puck is set; the bearing and shadow images are
                // passed as null.
                locationComponentSettings.setLocationPuck(new LocationPuck2D(null, null, AppCompatResources.getDrawable(requireActivity(), R.drawable.maps_gs_position)));
                return null;
            }
        });

        missionProxy.setMapFragment(this);
        setListenter();
    }

    @Override
    public void setListenter() {
        mapboxMap.removeOnCameraChangeListener(this);
        mapboxMap.addOnCameraChangeListener(this);

        gesturesPlugin.removeOnMapClickListener(this);
        gesturesPlugin.addOnMapClickListener(this);

        gesturesPlugin.removeOnMapLongClickListener(this);
        gesturesPlugin.addOnMapLongClickListener(this);


        pointAnnotationManager.getDragListeners().clear();
        pointAnnotationManager.addDragListener(this);
        pointAnnotationManager.getClickListeners().clear();
        pointAnnotationManager.addClickListener(this);
        pointAnnotationManager.getLongClickListeners().clear();
        pointAnnotationManager.addLongClickListener(this);

        circleAnnotationManager.getClickListeners().clear();
        circleAnnotationManager.addClickListener(onCircleAnnotationClickListener);

        polylineAnnotationManager.getClickListeners().clear();
        polylineAnnotationManager.addClickListener(onPolylineAnnotationClickListener);

        locationComponentPlugin.removeOnIndicatorPositionChangedListener(this);
        locationComponentPlugin.addOnIndicatorPositionChangedListener(this);
    }

    @Override
    public MapItemWrapper<PointAnnotation> getAirlineMarker() {
        return markerAirCraft;
    }

    @Override
    public MapItemWrapper<PointAnnotation> getHomeMarker() {
        return markerHome;
    }

    @Override
    public MapItemWrapper<PointAnnotation> getUserMarker() {
        return null;
    }


    @Override
    public void setMapType(int type) {
        if (type == mapType) return;
        mapType = type;
        if (type == 1) {
            mapboxMap.loadStyleUri("mapbox://styles/mapbox/streets-v11");
        } else {
            mapboxMap.loadStyleUri("mapbox://styles/mapbox/satellite-streets-v11");
        }
    }

    @Override
    public void moveCamera(LatLong latLong, float zoom, float tilt, float bearing, boolean isAutoPan) {
        if (latLong == null) return;
        CameraOptions.Builder builder = new CameraOptions.Builder();
        builder.center(MapUtils.pointFromLatLong(latLong));
        if (zoom != -1) {
            builder.zoom((double) zoom);
        }
        // 2333 means "keep the current value"
        if (tilt != 2333.0F) {
            builder.pitch((double) tilt);
        }
        if (bearing != 2333.0F) {
            builder.bearing((double) bearing);
        }
        if (isAutoPan) {
            CameraAnimationsPlugin cameraAnimationsPlugin = requireBinding().mapboxView.getPlugin("MAPBOX_CAMERA_PLUGIN_ID");
            cameraAnimationsPlugin.flyTo(builder.build(), null);
        } else {
            mapboxMap.setCamera(builder.build());
        }
    }

    @Override
    public void onEventMAIN(Bundle bundle) {
        super.onEventMAIN(bundle);
        String eventMsg = bundle.getString("EventMsg");
        if (eventMsg == null) return;
        switch (eventMsg) {
            case "DeleteFlightPath":
                deleteFlightPath();
                break;
            case "enable_draw_path":
                isDrawAirlinePolyline = flightConfigSp.getBoolean("enable_draw_path", true);
                if (!isDrawAirlinePolyline) deleteFlightPath();
                break;
            case "UpdateMissionItem_bitmap_True": {
                // Bundle.getInt gives 0 when the key is absent. The camera flies to the item at
                // the current zoom and then redraws its bitmap with the flag true; the False case
                // below redraws without moving the camera.
                int index = bundle.getInt("MissionItemIndex");
                MissionItemProxy missionItemProxy = missionProxy.getItem().get(index);
                double zoom = mapboxMap.getCameraState().getZoom();
                moveCamera(missionItemProxy.getLatLong(), (float) zoom, 2333.0F, 2333.0F, true);
                missionProxy.updateBitmap(index, MapUtils.showItemHeight(missionItemProxy), missionItemProxy.itemInfo.getNum(), true);
                break;
            }
            case "UpdateMissionItem_bitmap_False": {
                int index = bundle.getInt("MissionItemIndex");
                MissionItemProxy missionItemProxy = missionProxy.getItem().get(index);
                missionProxy.updateBitmap(index, MapUtils.showItemHeight(missionItemProxy), missionItemProxy.itemInfo.getNum(), false);
                break;
            }
            case "UpdateAllMissionItem_Bitmap": {
                // Redraws every mission item's bitmap with the flag false, using each item's own
                // height text and number.
                for (MissionItemProxy missionItemProxy : missionProxy.getItem()) {
                    missionProxy.updateBitmap(missionItemProxy, MapUtils.showItemHeight(missionItemProxy), missionItemProxy.itemInfo.getNum(), false);
                }
                break;
            }
        }
    }


    @Override
    public boolean onMapClick(Point point) {
        if (mainFlightLayout.getViewType(0) == BaseMapFragment.ViewType.Map) {
            mainFlightLayout.MaxView();
            return false;
        }
        if (!mapsFragment.isRouteEdit) return false;
        mapsFragment.getTool().onMapClick(MapUtils.latLongFromPoint(point));
        return false;
    }

    @Override
    public boolean onMapLongClick(Point point) {
        LatLong latLong = MapUtils.latLongFromPoint(point);
        if (!mapsFragment.isRouteEdit) {
            goTo(latLong);
        }else {
            mapsFragment.getTool().onMapLongClick(latLong);
        }
        return false;
    }

    @Override
    public boolean onAnnotationClick(PointAnnotation annotation) {
        if (mainFlightLayout.getViewType(0) == BaseMapFragment.ViewType.Map) {
            mainFlightLayout.MaxView();
            return true;
        }

        if (!mapsFragment.isRouteEdit) {
            int index = missionProxy.getItemListIndex(MapUtils.getMarkerId(annotation));
            if (index < 0) {
                if ((markerAirCraft != null && annotation.equals(markerAirCraft.unWrapper()))
                        || (markerHome != null && annotation.equals(markerHome.unWrapper()))) {
                    Logger.d("onMarkerClick", "点到了飞机/home");
                    index = 0;
                } else {
                    return false;
                }
            }
            setMissionCurrent(index);
            return true;
        } else {
            return !mapsFragment.getTool().onMarkerClick(annotation);
        }

    }

    @Override
    public boolean onAnnotationLongClick(PointAnnotation annotation) {
        // Only a pilot may long-press. On the home marker a long press makes it draggable so it
        // can be moved; onAnnotationDragFinished turns dragging off again.
        if (!pilot) return false;
        if (markerHome != null && annotation == markerHome.unWrapper()) {
            annotation.setDraggable(true);
            return false;
        }
        return mapsFragment.getTool().onMarkerLongClick(annotation);
    }

    @Override
    public void onAnnotationDragStarted(Annotation<?> annotation) {
        mapsFragment.getTool().onMarkerDragStart(annotation);
    }

    @Override
    public void onAnnotationDrag(Annotation<?> annotation) {
        mapsFragment.getTool().onMarkerDrag(annotation);
    }

    @Override
    public void onAnnotationDragFinished(Annotation<?> annotation) {
        // Drags on markers that were never made draggable are ignored. A dropped home marker is
        // redrawn at its new place and sent to FlightActivity as the home. A dropped mission
        // marker is handed to the route tool. Both are locked again afterwards.
        if(!annotation.isDraggable()) return;
        if (markerHome != null && annotation.equals(markerHome.unWrapper())) {
            latLng_home = MapUtils.getMarkerPosition(annotation);
            markerHome = updateMarker(markerHome, latLng_home, getBitmapResource(R.drawable.maps_home_marker_btn), true, 0);
            FlightActivity.INSTANCE.setHome(latLng_home);
            annotation.setDraggable(false);
        } else if (missionProxy.getItemListIndex(MapUtils.getMarkerId(annotation)) != -1) {
            annotation.setDraggable(false);
            mapsFragment.getTool().onMarkerDragEnd(annotation);
        }
    }

    @Override
    public void onCameraChanged(CameraChangedEventData eventData) {
        if (zoomto != mapboxMap.getCameraState().getZoom()) {
            double zoom = mapboxMap.getCameraState().getZoom();
            // Circle radius is in pixels, so rescale it to keep the same size on the ground
            Optional.ofNullable(circleAnnotationManager).map(manager -> manager.getAnnotations()).ifPresent(annotations -> annotations.forEach(pointAnnotation -> {
                double metersPerPixel = mapboxMap.getMetersPerPixelAtLatitude(pointAnnotation.getPoint().latitude(), zoomto);
                double newMetersPerPixel = mapboxMap.getMetersPerPixelAtLatitude(pointAnnotation.getPoint().latitude(), zoom);
                Optional.ofNullable(pointAnnotation.getCircleRadius()).ifPresent(radius -> {
                    pointAnnotation.setCircleRadius(radius * metersPerPixel / newMetersPerPixel);
                    circleAnnotationManager.update(pointAnnotation);
                });
            }));
            zoomto = (float) zoom;
        }

    }

    @Override
    public void onIndicatorBearingChanged(double v) {

    }

    @Override
    public void onIndicatorPositionChanged(Point point) {
        latLng_location = MapUtils.latLongFromPoint(point);
        if (isFirstEntry) {
            isFirstEntry = false;
            moveCamera(latLng_location, 16f, 2333.0F, 2333.0F, true);
        }
        updateUser(MapUtils.latLongFromPoint(point));
    }

    @Override
    public MapItemWrapper<PointAnnotation> addMapMarker(LatLong latLong, Bitmap bitmap, boolean isDraggable, float zIndex) {
        if(mapboxMap == null) return null;
        List<Double> offset = new ArrayList<>(2);
        offset.add(0D);
        offset.add(6D);
        PointAnnotationOptions marker = new PointAnnotationOptions()
                .withDraggable(false)
                .withIconImage(bitmap)
                .withSymbolSortKey(zIndex)
                .withPoint(MapUtils.pointFromLatLong(latLong));
        if(zIndex == -1){
            marker.setIconAnchor(IconAnchor.BOTTOM);
            marker.setIconOffset(offset);
        }else {
            marker.setIconAnchor(IconAnchor.CENTER);
        }
        return MapItemWrapper.<PointAnnotation>builder(pointAnnotationManager.create(marker))
                .destroy(pointAnnotationManager::delete)
                .update(pointAnnotationManager::update)
                .build();
    }

    @Override
    public MapItemWrapper<PointAnnotation> updateMarker(MapItemWrapper<PointAnnotation> wrapper, LatLong latLong, Bitmap bitmap, boolean isDraggable, int type) {
        if (wrapper == null) {
            if (type == 0) {
                return addMapMarker(latLong, bitmap, isDraggable, 0);
            } else if (type == 1) {
                return addMapMarker(latLong, bitmap, isDraggable, 1);
            } else {
                return addMapMarker(latLong, bitmap, isDraggable, -1);
            }
        } else {
            PointAnnotation pointAnnotation = wrapper.unWrapper();
            pointAnnotation.setPoint(MapUtils.pointFromLatLong(latLong));
            pointAnnotation.setIconImageBitmap(bitmap);
            wrapper.update();
            return wrapper;
        }
    }

    @Override
    public void drawLine(LatLong latLong, MissionItemProxy missionItemProxy) {
        if(getContext() == null){
            return;
        }
        if ((latLong != null && missionItemProxy != null)) {
            try {
                Point start = MapUtils.pointFromLatLong(latLong);
                LatLong itemLatLong = missionItemProxy.getLatLong();
                if(itemLatLong == null) return;
                Point end = MapUtils.pointFromLatLong(itemLatLong);
                List<Point> points = new ArrayList<>();
                points.add(start);
                points.add(end);
                PolylineAnnotationOptions polylineAnnotationOptions = new PolylineAnnotationOptions()
                        .withLineWidth(2.0)
                        .withLineColor(ContextCompat.getColor(requireActivity(), R.color.primary_normal))
                        .withPoints(points);

                // The line wrapper is stored on the item so that the item's own code can later
                // destroy or update it through the polyline manager.
                missionItemProxy.polyline = MapItemWrapper.<PolylineAnnotation>builder(polylineAnnotationManager.create(polylineAnnotationOptions))
                        .destroy(polylineAnnotationManager::delete)
                        .update(polylineAnnotationManager::update)
                        .build();

                // The straight-line distance between the two points, passed through
                // MathUtils.mFromKm, is drawn as white text and placed at their midpoint as a
                // bottom-anchored marker.
                Bitmap bitmap = MapUtils.textToView(requireContext(), MathUtils.mFromKm(MapUtils.distanceBetweenTwoPoints(latLong, itemLatLong)), Color.WHITE, 10);
                missionItemProxy.text = addMapMarker(MathUtils.getCenterPoint(latLong, missionItemProxy.getLatLong()), bitmap, false, -1);
            } catch (Exception e) {
                Logger.e("MapLog", "绘制航线和距离异常！！", e);
            }
        }
    }

    @Override
    public MapItemWrapper<CircleAnnotation> drawCircle(LatLong center, double radiusKm) {
        CircleAnnotationOptions circleAnnotationOptions = new CircleAnnotationOptions()
                .withPoint(MapUtils.pointFromLatLong(center))
                .withCircleRadius(radiusKm / mapboxMap.getMetersPerPixelAtLatitude(center.getLatitude(), zoomto))
                .withCircleOpacity(0.00)
                .withCircleStrokeWidth(2.0)
                .withCircleStrokeColor(Color.YELLOW);
        return MapItemWrapper.<CircleAnnotation>builder(circleAnnotationManager.create(circleAnnotationOptions))
                .destroy(circleAnnotationManager::delete)
                .update(circleAnnotationManager::update)
                .build();
    }

    @Override
    public List<LatLong> projectPathIntoMap(List<LatLong> path) {
        List<LatLong> coords = new ArrayList<>();
        for (LatLong latLong : path) {
            Point point = mapboxMap.coordinateForPixel(new ScreenCoordinate(latLong.getLatitude(), latLong.getLongitude()));
            coords.add(MapUtils.latLongFromPoint(point));
        }
        return coords;
    }

    @Override
    public void lockUserPosition(float bearing) {
        if (latLng_location == null) {
            ToastUtil.showShortToastN(R.string.locationErr);
            return;
        }
        moveCamera(latLng_location, zoomto, 2333.0F, bearing, false);
    }

    @Override
    public void lockAirlinePosition(float yaw) {
        if (latLng_airline != null) {
            moveCamera(latLng_airline, zoomto, 2333.0F, yaw > 360 ? yaw - 360 : yaw, false);
        }
    }

    @Override
    public void updateAirlinePolyline(LatLong coord) {
        if (!(isDrawAirlinePolyline && FlightActivity.INSTANCE.isArmStatus())) return;
        if (mapboxMap == null) return;
        //初次绘制
        if (missionProxy.airlinePolyline == null) {
            PolylineAnnotationOptions airlineLatLongs = new PolylineAnnotationOptions()
                    .withLineWidth(2.0)
                    .withLineColor(Color.RED)
                    .withLineSortKey(2.0)
                    .withPoints(this.airlineLatLongs);
            missionProxy.airlinePolyline = MapItemWrapper.<PolylineAnnotation>builder(polylineAnnotationManager.create(airlineLatLongs))
                    .destroy(polylineAnnotationManager::delete)
                    .update(polylineAnnotationManager::update)
                    .build();
            this.airlineLatLongs.add(MapUtils.pointFromLatLong(coord));
            missionProxy.airlinePolyline.update();
        } else {
            //动态添加航点连成线
            this.airlineLatLongs.add(MapUtils.pointFromLatLong(coord));
             ((PolylineAnnotation)missionProxy.airlinePolyline.unWrapper()).setPoints(this.airlineLatLongs);
            missionProxy.airlinePolyline.update();
        }
    }

    @Override
    public int getAirLineListSize() {
        return airlineLatLongs.size();
    }


    /**
     * Clearing the list and destroying the polyline resets the track, so the next
     * updateAirlinePolyline call creates a new line.
     */
    private void deleteFlightPath() {
        if (ValidateUtils.isValidate(airlineLatLongs)) {
            airlineLatLongs.clear();
        }
        if (missionProxy.airlinePolyline != null) {
            missionProxy.airlinePolyline.destroy();
            missionProxy.airlinePolyline = null;
        }
    }

    @Override
    public void onCutViewFinish() {
        zoomto = 16f;
        if (gesturesPlugin == null) return;
        gesturesPlugin.setPinchToZoomEnabled(mainFlightLayout.getViewType(1) == BaseMapFragment.ViewType.Map);

        gesturesPlugin.setScrollEnabled(mainFlightLayout.getViewType(1) == BaseMapFragment.ViewType.Map);

        if (latLng_location != null) {
            moveCamera(latLng_location, zoomto, 2333.0F, 2333.0F, true);
        }
    }

    @Override
    public void updateAirLine() {
        if(getContext() == null){
            return;
        }
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        FlightToolbarViewModel flightToolbarViewModel = provider.get(FlightToolbarViewModel.class);
        FlightAttitudeViewModel flightAttitudeViewModel = provider.get(FlightAttitudeViewModel.class);
        FlightInfoViewModel flightInfoViewModel = provider.get(FlightInfoViewModel.class);

        if (flightToolbarViewModel.getLat().getValue() != null && flightToolbarViewModel.getLon().getValue() != null) {
            latLng_airline = new LatLong(Double.parseDouble(flightToolbarViewModel.getLat().getValue().toString()), Double.parseDouble(flightToolbarViewModel.getLon().getValue().toString()));
            updateAirlinePolyline(latLng_airline);

            if (latLng_home != null) {
                double dis = MapUtils.distanceBetweenTwoPoints(latLng_home, latLng_airline);
                String dStr = getString(R.string.flight_D, decimalFormat.format(dis));
                flightInfoFragment.setBottomStatusStyle(flightInfoViewModel.getD(), dStr, 1, dStr.length() - 1);
            }
        } else {
            latLng_airline = latLng_location;
        }
        // Type 1 gives the aircraft marker sort key 1. addMapMarker can return null before the map
        // loads, which is why the null check below guards updateYaw.
        markerAirCraft = updateMarker(markerAirCraft, latLng_airline, getBitmapResource(getUAVType()), false, 1);
        if (flightAttitudeViewModel.getYaw().getValue() != null) {
            airCraftYaw = Float.parseFloat(flightAttitudeViewModel.getYaw().getValue().toString());
        }
        if (markerAirCraft != null) {
            updateYaw();
        }
    }

    /**
     * In follow mode 2 the camera's bearing is set to the yaw, so the icon itself is left
     * unrotated. In any other mode the map keeps its bearing and the icon is rotated by the yaw.
     */
    private void updateYaw() {
        if (mapsFragment.isFlightLock == 2) {
            lockAirlinePosition(airCraftYaw);
            markerAirCraft.unWrapper().setIconRotate(0.0);
        } else {
            markerAirCraft.unWrapper().setIconRotate((double) airCraftYaw);
        }
        markerAirCraft.update();
    }

    @Override
    public void updateHome(LatLong coord) {
        if (mapboxMap == null) return;
        if(getContext() == null){
            return;
        }
        boolean okUpdate = false;
        if (latLng_home != null) {
            if (coord.getLongitude() != latLng_home.getLongitude() || coord.getLatitude() != latLng_home.getLatitude()) {
                okUpdate = true;
            }
        } else {
            okUpdate = true;
        }
        if (okUpdate) {
            latLng_home = coord;
            markerHome = updateMarker(markerHome, latLng_home, getBitmapResource(R.drawable.maps_home_marker_btn), true, 0);
            missionProxy.deleteHomeWaypoint();
        }
    }

    @Override
    public void updateUser(LatLong coord) {
        latLng_location = coord;
        if (isLocation) {
            SpHelper.getFlightConfigSp(requireContext()).getBoolean("enable_coordinate_correction", false);
            isLocation = false;
            moveCamera(latLng_location, 14.0F, 2333.0F, 2333.0F, true);
            zoomto = 16f;
        }
    }


    @Override
    protected int layoutId() {
        return R.layout.maps_mapbox_fragment;
    }



    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationFinish() {


    }

}
