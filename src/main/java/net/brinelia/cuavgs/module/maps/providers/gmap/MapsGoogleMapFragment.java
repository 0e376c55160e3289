/*
 * Google Maps implementation of the base map fragment, used to draw flight data over a satellite
 * map. The view setup forwards lifecycle calls to the MapView and requests the map asynchronously.
 * Drawing starts only once onMapReady has stored gMap, after which iniMap configures gestures,
 * starts location updates and registers this class as the map's click, drag and camera listener.
 * Telemetry from shared view models and location fixes move the aircraft, home and user markers,
 * and extend a red flown path while armed. Clicks and drags go to the maps fragment's tool while
 * route editing is on.
 */
package net.brinelia.cuavgs.module.maps.providers.gmap;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.MapsGoogleMapFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.model.FlightAttitudeViewModel;
import net.brinelia.cuavgs.module.flight.model.FlightInfoViewModel;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.flight.view.MainFlightLayout;
import net.brinelia.cuavgs.module.maps.mission.MapItemWrapper;
import net.brinelia.cuavgs.module.maps.mission.MissionItemProxy;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.maps.providers.MapConstantData;
import net.brinelia.cuavgs.module.maps.ui.MapsFragment;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.MapUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ValidateUtils;

public final class MapsGoogleMapFragment
        extends BaseMapFragment<MapsGoogleMapFragmentBinding, Marker, Circle>
        implements
        GoogleMap.OnMapClickListener,
        GoogleMap.OnMarkerDragListener,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapLongClickListener,
        OnMapReadyCallback,
        GoogleMapLocationUtil.GMapLocationCallBack,
        GoogleMap.OnCameraMoveListener {

    /**
     * Created in iniMap with this fragment as its callback; stopped and released in
     * onDestroyViewHandle.
     */
    private GoogleMapLocationUtil googleMapLocationUtil;

    private UiSettings uiSettings;
    /**
     * Null until onMapReady and again after onDestroyViewHandle. Only some methods check it first.
     */
    private GoogleMap gMap;
    private MainFlightLayout mainFlightLayout;
    private MapsFragment mapsFragment;


    /**
     * Marker wrappers start null and are created on the first updateMarker call for each. They are
     * destroyed and nulled when the view is destroyed.
     */
    private MapItemWrapper<Marker> markerAirCraft;
    private MapItemWrapper<Marker> markerHome;
    private MapItemWrapper<Marker> markerUser;
    /**
     * Points of the flown path in Google coordinates. updateAirlinePolyline appends to it and
     * deleteFlightPath empties it.
     */
    private ArrayList<LatLng> airlineLatLongs = new ArrayList<>();
    /**
     * Takes effect only on the next updateUser call, which applies it as the user marker's
     * rotation.
     */
    public void setUserYaw(float userYaw) {
        this.userYaw = userYaw;
    }

    private float userYaw = 0.0f;



    @Override
    protected int layoutId() {
        return R.layout.maps_google_map_fragment;
    }


    @Override
    protected void onViewCreatedEach(View view, Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);
        // The MapView must receive onCreate before getMapAsync. onResume and onDestroy are
        // forwarded later in the same way.
        requireBinding().gmapView.onCreate(savedInstanceState);
        requireBinding().gmapView.getMapAsync(this);

        // The cast throws ClassCastException if the host activity is not a FlightActivity.
        FlightActivity flightActivity = (FlightActivity) requireActivity();
        mainFlightLayout = flightActivity.getMainFlightLayout();
        mapsFragment = flightActivity.getMapsFragment();
        flightConfigSp = SpHelper.getFlightConfigSp(requireContext());
        // Path drawing is on when the preference has never been written.
        isDrawAirlinePolyline = flightConfigSp.getBoolean("enable_draw_path", true);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // If an earlier map instance exists, its overlays are cleared before it is replaced.
        if (gMap != null) {
            gMap.clear();
        }

        gMap = googleMap;
        uiSettings = gMap.getUiSettings();

        // iniMap relies on both gMap and uiSettings being assigned just above.
        iniMap();
    }

    @Override
    protected void onStartEach() {
        super.onStartEach();
        // Registers this fragment so that onCutViewFinish and the animation callbacks are called
        // by the layout.
        mainFlightLayout.setOnAnimationListener(this);
        mainFlightLayout.setOnCutViewFinishListenter(this);
    }


    @Override
    public void onResumeEach() {
        super.onResumeEach();
        requireBinding().gmapView.onResume();
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // Play services availability is checked on every resume. When they are unavailable and the
        // API can supply an error dialog, that dialog is shown.
        final int result = googleAPI.isGooglePlayServicesAvailable(requireContext());

        if (result != ConnectionResult.SUCCESS) {
            android.app.Dialog errorDialog = googleAPI.getErrorDialog(requireActivity(), result, 0);
            if (errorDialog != null) {
                errorDialog.show();
            }
        }
    }

    //生命周期方法 onDestroyView
    @Override
    public void onDestroyViewHandle() {
        super.onDestroyViewHandle();
        requireBinding().gmapView.onDestroy();
        // Nulling gMap makes the guarded drawing methods, such as addMapMarker, updateHome and
        // updateAirlinePolyline, return without drawing.
        gMap = null;

        if (markerAirCraft != null) {
            markerAirCraft.destroy();
            markerAirCraft = null;
        }

        if (markerHome != null) {
            markerHome.destroy();
            markerHome = null;
        }

        if (markerUser != null) {
            markerUser.destroy();
            markerUser = null;
        }
        // Clears the stored path points and removes the flown-path polyline from the mission
        // proxy.
        deleteFlightPath();
        if (googleMapLocationUtil != null) {
            googleMapLocationUtil.stopLocation();
            googleMapLocationUtil.recycleResource();
        }
        googleMapLocationUtil = null;

    }

    @Override
    public void iniMap() {
        // Rotation stays off. Zoom and scroll start enabled, and onCutViewFinish later turns them
        // on or off depending on the layout.
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);

        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);

        // Location fixes come back through onLatLongResult, and failures through onLocationFail.
        googleMapLocationUtil = new GoogleMapLocationUtil(requireActivity()).requestLocationUpdate(this);
        gMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        missionProxy.setMapFragment(this);
        setListenter();


    }

    @Override
    public void setListenter() {
        gMap.setOnMapClickListener(this);
        gMap.setOnMarkerDragListener(this);
        gMap.setOnMarkerClickListener(this);
        gMap.setOnMapLongClickListener(this);
        gMap.setOnCameraMoveListener(this);

    }

    @Override
    public MapItemWrapper<Marker> getUserMarker() {
        return markerUser;
    }

    @Override
    public MapItemWrapper<Marker> getAirlineMarker() {
        return markerAirCraft;
    }

    @Override
    public MapItemWrapper<Marker> getHomeMarker() {
        return markerHome;
    }

    @Override
    public void setMapType(int index) {
        // The index is passed straight through as a GoogleMap map type constant.
        gMap.setMapType(index);
    }

    @Override
    public void moveCamera(LatLong ll, float zoom, float tilt, float bearing, boolean isSetMark) {
        // A null target returns without moving the camera.
        if (ll == null) {
            return;
        }
        final CameraPosition.Builder cameraBuilder = CameraPosition.builder();
        cameraBuilder.target(MapUtils.LatLongFromLatLng_G(ll));

        // A zoom of -1, or the 2333 sentinel for tilt and bearing, leaves that field unset on the
        // builder.
        if (zoom != -1) {
            cameraBuilder.zoom(zoom);
        }

        // 2333 means "keep unchanged"
        if (tilt != 2333.0F) {
            cameraBuilder.tilt(tilt);
        }

        if (bearing != 2333.0F) {
            cameraBuilder.bearing(bearing);
        }

        // isSetMark chooses between an animated camera move and an instant jump.
        if (isSetMark) {
            gMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(cameraBuilder.build()));
        } else {
            gMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(cameraBuilder.build()));

        }

    }

    @Override
    public void onEventMAIN(Bundle bundle) {
        super.onEventMAIN(bundle);
        // The "EventMsg" string selects the action. Bundles without it are ignored.
        String eventType = bundle.getString("EventMsg");
        if (eventType == null) return;
        int missionItemIndex;
        MissionItemProxy missionItemProxy;

        switch (eventType) {

            case "DeleteFlightPath": {
                deleteFlightPath();
                break;
            }
            case "enable_draw_path": {
                // The preference is read again here. When drawing is now off, the path drawn so
                // far is removed at once.
                isDrawAirlinePolyline = flightConfigSp.getBoolean("enable_draw_path", true);
                if (!isDrawAirlinePolyline) {
                    deleteFlightPath();
                }
                break;
            }
            case "UpdateMissionItem_bitmap_True": {
                // The index comes from the bundle, and get throws if it is out of range for the
                // item list.
                missionItemIndex = bundle.getInt("MissionItemIndex");
                missionItemProxy = missionProxy.getItem().get(missionItemIndex);
                float zoom = gMap.getCameraPosition().zoom;
                // Centers the camera on the item with animation, keeping the current zoom, then
                // redraws its bitmap with the true flag. The False case below only redraws.
                moveCamera(missionItemProxy.getLatLong(), zoom, 2333.0F,
                        2333.0F, true);
                missionProxy.updateBitmap(missionItemIndex, MapUtils.showItemHeight(missionItemProxy)
                        , missionItemProxy.itemInfo.getNum(), true);
                break;
            }
            case "UpdateMissionItem_bitmap_False": {
                missionItemIndex = bundle.getInt("MissionItemIndex");
                missionItemProxy = missionProxy.getItem().get(missionItemIndex);
                missionProxy.updateBitmap(missionItemIndex, MapUtils.showItemHeight(missionItemProxy)
                        , missionItemProxy.itemInfo.getNum(), false);

                break;
            }

            case "UpdateAllMissionItem_Bitmap": {

                // Redraws the bitmap of every mission item with the false flag.
                for (MissionItemProxy item : missionProxy.getItem()) {
                    missionProxy.updateBitmap(
                            item,
                            MapUtils.showItemHeight(item),
                            item.itemInfo.getNum(),
                            false
                    );
                }

            }
        }
    }


    @Override
    public MapItemWrapper<Marker> addMapMarker(LatLong ll, Bitmap bitmap, boolean zoomIn, float index) {

        Marker marker = null;

        if (gMap == null) {
            return null;
        }
        // z-index equals index. A marker is draggable only when index is not 1 and the pilot field
        // is true. For example, index 1 gives an undraggable marker, and index 0 is draggable only
        // when pilot is set. Index -1 anchors the icon at 90% of its height and other indexes
        // anchor at its center.
        marker = gMap.addMarker(new MarkerOptions().
                draggable(!(index == 1) && pilot).
                icon(BitmapDescriptorFactory.fromBitmap(bitmap)).
                zIndex(index).
                anchor(0.5f,
                        index == -1 ? 0.9f : 0.5f).
                position(MapUtils.LatLongFromLatLng_G(ll)));

        // The wrapper's destroy removes the marker from the map.
        return MapItemWrapper.builder(marker)
                .destroy(unwrapMapItem -> unwrapMapItem.remove())
                .build();
    }

    @Override
    public MapItemWrapper<Marker> updateMarker(MapItemWrapper<Marker> mapItemWrapper,
                                               LatLong pos, Bitmap icon, boolean pilot, int type) {
        if (mapItemWrapper == null) {
            // type 0 maps to z-index 0, type 1 to z-index 1, and any other type to -1. The
            // caller's pilot flag lands in addMapMarker's zoomIn parameter.
            if (type == 0) {
                return addMapMarker(pos, icon, pilot, 0);
            } else if (type == 1) {
                return addMapMarker(pos, icon, pilot, 1);
            } else {
                return addMapMarker(pos, icon, pilot, -1);
            }

        } else {

            // An existing marker only gets a new position, icon and draggable state. Its z-index
            // and anchor stay as they were when it was created.
            Marker marker = mapItemWrapper.unWrapper();
            marker.setPosition(MapUtils.LatLongFromLatLng_G(pos));
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            // this.pilot is the fragment's field, not the pilot parameter.
            marker.setDraggable(!(type == 1) && this.pilot);

            return mapItemWrapper;
        }
    }


    @Override
    public void drawLine(LatLong startLatLong, MissionItemProxy item) {
        // Returns when the fragment is detached, because the color lookup and bitmap rendering
        // below need a context.
        if (getContext() == null) {
            return;
        }
        if (startLatLong == null || item.getLatLong() == null) {
            return;
        }
        try {
            LatLng startLL = MapUtils.LatLongFromLatLng_G(startLatLong);
            LatLng itemLL = MapUtils.LatLongFromLatLng_G(item.getLatLong());
            List<LatLng> mPointList = new ArrayList<>();
            mPointList.add(startLL);
            mPointList.add(itemLL);

            // Draws one segment from startLatLong to the item and stores it on the item, so the
            // item can remove it later.
            Polyline polyline = gMap.addPolyline(new PolylineOptions()
                    .addAll(mPointList)
                    .width(MapConstantData.MISSION_PATH_DEFAULT_WIDTH)
                    .color(ContextCompat.getColor(requireContext(), R.color.primary_normal)));

            item.polyline = MapItemWrapper.builder(polyline)
                    .destroy(line -> line.remove())
                    .build();
            // The segment length is rendered as a text bitmap and placed as a marker at the
            // segment's midpoint. Passing index -1 gives it the bottom anchor.
            double distance = MapUtils.distanceBetweenTwoPoints(startLatLong, item.getLatLong());
            Bitmap bitmap = MapUtils.textToView(requireContext(), MathUtils.mFromKm(distance), MapConstantData.FLIGHT_PATH_DISTANCE_COLOR, MapConstantData.FLIGHT_PATH_DISTANCE_SIZE_G);
            LatLong latLong = MathUtils.getCenterPoint(startLatLong, item.getLatLong());
            item.text = addMapMarker(latLong, bitmap, false, -1);

        } catch (Exception e) {
            // Errors are logged and swallowed, so a segment may remain on the map without its
            // distance label.
            Logger.e("MapLog", "绘制航线和距离异常！！", e);
        }

    }

    @Override
    public MapItemWrapper<Circle> drawCircle(LatLong ll, double radius) {
        // Circle radius is in meters, as CircleOptions defines it, with a yellow stroke. gMap is
        // not checked here.
        return MapItemWrapper.builder(gMap.addCircle(new CircleOptions()
                        .center(MapUtils.LatLongFromLatLng_G(ll))
                        .radius(radius)
                        .strokeColor(Color.YELLOW)))
                .destroy(circle -> circle.remove())
                .build();
    }

    @Override
    public List<LatLong> projectPathIntoMap(List<LatLong> path) {
        List<LatLong> coords = new ArrayList<>();

        // convert the screen points into geo coordinates
        Projection projection = gMap.getProjection();
        for (LatLong latLong : path) {
            // Input points carry screen pixels in their latitude and longitude fields: latitude is
            // x, longitude is y, and both are truncated. For example, (120.7, 300.2) becomes
            // Point(120, 300) and is then converted to a geographic position.
            Point point = new Point((int) latLong.getLatitude(), (int) latLong.getLongitude());
            LatLng coord = projection.fromScreenLocation(point);
            coords.add(MapUtils.LatLngFromLatLong_G(coord));
        }
        return coords;
    }

    @Override
    public void updateAirLine() {
        if (getContext() == null) {
            return;
        }
        // The view models are scoped to the activity, so these are the same instances the flight
        // screens update.
        ViewModelProvider vmp = new ViewModelProvider(requireActivity());
        FlightToolbarViewModel mFlightToolbarViewModel = vmp.get(FlightToolbarViewModel.class);
        FlightAttitudeViewModel mFlightAttitudeViewModel = vmp.get(FlightAttitudeViewModel.class);
        FlightInfoViewModel mFlightInfoViewModel = vmp.get(FlightInfoViewModel.class);
        if (mFlightToolbarViewModel.getLat().getValue() != null &&
                mFlightToolbarViewModel.getLon().getValue() != null) {

            // Latitude and longitude are parsed from their string forms. A valid fix extends the
            // flown path and, when home is known, updates the distance-to-home status.
            latLng_airline = new LatLong(Double.parseDouble(
                    mFlightToolbarViewModel.getLat().getValue().toString()),
                    Double.parseDouble(mFlightToolbarViewModel.getLon().getValue().toString()));
            updateAirlinePolyline(latLng_airline);
            if (latLng_home != null) {
                float distance = (float) MapUtils.getGoogleDistance(MapUtils.LatLongFromLatLng_G(latLng_home),
                        MapUtils.LatLongFromLatLng_G(latLng_airline));
                // The distance is formatted into R.string.flight_D. The style covers the
                // characters from index 1 up to length - 1.
                String sDistance = getString(R.string.flight_D, decimalFormat.format(distance));
                flightInfoFragment.
                        setBottomStatusStyle(mFlightInfoViewModel.getD(), sDistance, 1, sDistance.length() - 1);
            }
        }else {
            // Without aircraft coordinates, the aircraft marker falls back to the user's location.
            latLng_airline=latLng_location;
        }

        // Type 1 gives z-index 1 and a marker that is never draggable.
        markerAirCraft = updateMarker(markerAirCraft, latLng_airline,
                getBitmapResource(getUAVType()), false, 1);

        if (mFlightAttitudeViewModel.getYaw().getValue() != null) {
            // When no yaw is available, the previous airCraftYaw is kept.
            airCraftYaw = Float.parseFloat(mFlightAttitudeViewModel.getYaw().getValue().toString());
        }
        updateYaw();




    }

    private void updateYaw() {
        if (markerAirCraft == null) {
            return;
        }
        final Marker marker = markerAirCraft.unWrapper();
        // When isFlightLock is 2, the camera follows the aircraft with its bearing set to the yaw.
        // The marker is then set to rotation 0 because the map itself is turned. Otherwise the
        // marker is rotated instead.
        if (mapsFragment.isFlightLock == 2) {
            lockAirlinePosition(airCraftYaw);
            marker.setRotation(0);
        } else {
            marker.setRotation(airCraftYaw);
        }


    }


    @Override
    public void updateHome(LatLong home) {
        if (gMap == null || getContext() == null) {
            return;
        }
        // The home counts as changed when none is stored yet or when either coordinate differs by
        // exact comparison. Identical coordinates leave the marker and mission untouched.
        boolean isChanged = latLng_home != null ?
                !(home.getLongitude() == latLng_home.getLongitude() && home.getLatitude() == latLng_home.getLatitude()) : true;

        if (isChanged) {
            latLng_home = home;
            markerHome = updateMarker(markerHome, latLng_home, getBitmapResource(R.drawable.maps_home_marker_btn), true, 0);
            // Each change of home also makes the mission proxy delete its home waypoint.
            missionProxy.deleteHomeWaypoint();

        }

    }

    @Override
    public void updateUser(LatLong ll) {

        latLng_location = ll;
        // Type -1 gives the user marker z-index -1 and the bottom anchor. The stored userYaw is
        // applied as its rotation.
        markerUser = updateMarker(markerUser, latLng_location,
                MapUtils.getBitmapFromVectorDrawable(requireActivity(), R.drawable.maps_gs_position), false, -1);
        markerUser.unWrapper().setRotation(userYaw);
        // Only the first fix after isLocation is set moves the camera, to zoom 16. Clearing the
        // flag stops later fixes from recentering the map.
        if (isLocation) {
            SpHelper.getFlightConfigSp(requireContext())
                    .getBoolean("enable_coordinate_correction", false);

            isLocation = false;
            moveCamera(latLng_location, 16, 2333.0F, 2333.0F, true);
            zoomto = 16;
        }

    }


    @Override
    public void lockUserPosition(float yaw) {
        if (latLng_location == null) {
            ToastUtil.showShortToastN(R.string.locationErr);
            return;
        }
        // Follows the user instantly, at the current zoomto, with the given bearing. Without a fix
        // it shows a toast instead.
        moveCamera(latLng_location, zoomto, 2333.0F, yaw, false);
    }


    @Override
    public void lockAirlinePosition(float yaw) {
        if (latLng_airline != null) {
            // Subtracts 360 once from yaws above 360. For example, 370 becomes 10, while 730
            // becomes 370.
            moveCamera(latLng_airline, zoomto, 2333.0F, yaw > 360 ? (yaw - 360) : yaw, false);
        }
    }


    @Override
    public void onCutViewFinish() {
        // After the views are switched, zoom resets to 16. Gestures are enabled only when slot 1
        // holds the map, and the camera recenters on the user if a fix exists.
        zoomto = 16;
        if (uiSettings != null) {
            uiSettings.setZoomGesturesEnabled(
                    mainFlightLayout.getViewType(1) == ViewType.Map);
            uiSettings.setScrollGesturesEnabled(
                    mainFlightLayout.getViewType(1) == ViewType.Map);
            if (latLng_location != null) {
                moveCamera(latLng_location, zoomto, 2333.0F, 2333.0F, true);
            }
        }

    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationFinish() {


    }


    @Override
    public void onMapClick(LatLng latLng) {

        // When slot 0 holds the map, a tap only calls MaxView. Otherwise taps reach the tool only
        // while route editing.
        if (mainFlightLayout.getViewType(0) == ViewType.Map) {
            mainFlightLayout.MaxView();
            return;
        }
        if (!mapsFragment.isRouteEdit) {
            return;
        }
        mapsFragment.getTool().onMapClick(MapUtils.LatLngFromLatLong_G(latLng));


    }


    @Override
    public void onMapLongClick(LatLng latLng) {
        LatLong latLong = MapUtils.LatLngFromLatLong_G(latLng);
        // A long press always calls goTo first. It is forwarded to the tool only while route
        // editing.
        goTo(latLong);
        if (!mapsFragment.isRouteEdit) {
            return;
        }
        mapsFragment.getTool().onMapLongClick(latLong);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Returning true consumes the click, which stops the map's default marker click behavior.
        if (mainFlightLayout.getViewType(0) == ViewType.Map) {
            mainFlightLayout.MaxView();
            return true;
        }
        if (!mapsFragment.isRouteEdit) {
            // Outside editing, the marker is looked up among the mission items. The aircraft or
            // home marker selects item 0. Any other unmatched marker, such as a distance label,
            // returns false so the default behavior runs.
            int index = missionProxy.getItemListIndex(MapUtils.getMarkerId(marker));
            if (index < 0) {
                if ((markerAirCraft != null && marker.equals(markerAirCraft.unWrapper()))
                        || (markerHome != null && marker.equals(markerHome.unWrapper()))) {

                    Logger.d("onMarkerClick", "点到了飞机/home");
                    index = 0;

                } else {
                    Logger.d("onMarkerClick", "点到了航点中间的Marker");
                    return false;
                }
            }
            setMissionCurrent(index);
            return true;
        } else {
            // While editing, the result is the inverse of the tool's return value.
            return !mapsFragment.getTool().onMarkerClick(marker);
        }

    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        // Drag start and drag progress always go to the tool.
        mapsFragment.getTool().onMarkerDragStart(marker);
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        mapsFragment.getTool().onMarkerDrag(marker);
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        if (markerHome != null && marker.equals(markerHome.unWrapper())) {
            // Dropping the home marker stores its new position, refreshes the icon and passes the
            // home to the activity. Other drags end in the tool.
            latLng_home = MapUtils.getMarkerPosition(marker);
            markerHome = updateMarker(markerHome, latLng_home,
                    getBitmapResource(R.drawable.maps_home_marker_btn), true, 0);
            FlightActivity flightActivity = FlightActivity.INSTANCE;
            flightActivity.setHome(latLng_home);
        } else {
            mapsFragment.getTool().onMarkerDragEnd(marker);
        }
    }

    @Override
    public void onCameraMove() {

        // Keeps zoomto equal to the live zoom, so the follow methods keep the user's zoom level.
        if (zoomto != gMap.getCameraPosition().zoom) {
            zoomto = gMap.getCameraPosition().zoom;
        }
    }


    @Override
    public void onLatLongResult(LatLong locationDSource) {
        // Every location fix updates the user marker.
        updateUser(locationDSource);

    }

    @Override
    public void onLocationFail() {
        Logger.e("--onLocationFail", "onLocationFail");
    }

    @Override
    public void updateAirlinePolyline(LatLong ll) {
        // Points are added only when drawing is enabled, the aircraft is armed and a map exists.
        // The red polyline is created the first time it is needed. Each call sets the whole point
        // list again, so the work grows with the length of the path.
        if (isDrawAirlinePolyline) {
            if (FlightActivity.INSTANCE.isArmStatus()) {
                if (gMap == null) {
                    return;
                }

                if (missionProxy.airlinePolyline == null) {
                    Polyline polyline = gMap.addPolyline(new PolylineOptions()
                            .width(MapConstantData.FLIGHT_PATH_DEFAULT_WIDTH)
                            .color(Color.RED));
                    missionProxy.airlinePolyline = MapItemWrapper.builder(polyline)
                            .destroy(line -> line.remove())
                            .build();
                }
                airlineLatLongs.add(MapUtils.LatLongFromLatLng_G(ll));
                ((Polyline) missionProxy.airlinePolyline.unWrapper()).setPoints(airlineLatLongs);

            }
        }
    }

    /**
     * Empties the point list and removes the polyline. Setting it to null makes the next armed
     * update start a new polyline.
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
    public int getAirLineListSize() {
        // Returns 0 after deleteFlightPath, and otherwise the number of points recorded since
        // then.
        return airlineLatLongs.size();
    }


}
