package net.brinelia.cuavgs.module.maps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.gesture.GestureOverlayView;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager;

import java.util.ArrayList;
import java.util.List;

import net.brinelia.cloudstub.vehicle.Vehicle;
import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.MapsMissionItemInfoEditorFragmentBinding;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.main.view.MainSteps;
import net.brinelia.cuavgs.module.maps.mission.MissionItemProxy;
import net.brinelia.cuavgs.module.maps.mission.MissionItemType;
import net.brinelia.cuavgs.module.maps.mission.MissionProxy;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.mavlink.protocol.common.MissionItemInt;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The flight screen's map (the Mapbox stand-in), entered from the main screen with the stand-in
 * vehicle behind as102. In the order of the tests' numbers: the vehicle is kept between tests and the
 * last one leaves it flying.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapsJobsTest {

    private static final String PILOT = "13800000001";
    private static final String CID = "4341000000000000000A";
    /** Where the phone is, about 100 m south-west of the vehicle; the map opens on it. */
    private static final Point HERE = Point.fromLngLat(113.9505, 22.5425);
    private static final Point A = Point.fromLngLat(113.9495, 22.5440);
    private static final Point B = Point.fromLngLat(113.9490, 22.5430);
    private static final Point C = Point.fromLngLat(113.9495, 22.5420);
    private static AppHarness app;
    private FlightActivity flight;

    @BeforeClass
    public static void startCloud() throws Exception {
        app = AppHarness.start();
    }

    @After
    public void resetApp() {
        app.reset();
    }

    @AfterClass
    public static void stopCloud() {
        app.stop();
    }

    @Test
    public void test1MapShowsAircraftHomeAndFlownPathAndItsOptionsMoveTheCamera() {
        enterFlight();
        app.await(() -> aircraft() != null && marker(0) != null, 3000);
        assertAt(vehicle().position(), aircraft().getPoint());
        assertAt(vehicle().home(), marker(0).getPoint());

        View maps = flight.getMapsFragment().requireView();
        option(maps, R.id.option_2);
        assertAt(marker(0).getPoint(), camera());
        option(maps, R.id.option_3);
        assertAt(HERE, camera());
        option(maps, R.id.option_1);
        assertAt(aircraft().getPoint(), camera());

        maps.findViewById(R.id.ivMapType).performClick();
        assertEquals("mapbox://styles/mapbox/streets-v11", map().getMapboxMap().getStyleUri());
        maps.findViewById(R.id.ivMapType).performClick();
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map().getMapboxMap().getStyleUri());

        // Armed, the positions the aircraft reports make the flown path; disarmed again after.
        View info = flight.getFlightInfoFragment().requireView();
        info.findViewById(R.id.ivFlightLock).performClick();
        slide();
        app.await(() -> lines().size() == 1 && lines().get(0).getPoints().size() >= 3, 5000);
        List<Point> path = lines().get(0).getPoints();
        assertAt(aircraft().getPoint(), path.get(path.size() - 1));
        info.findViewById(R.id.ivFlightLock).performClick();
        slide();
        app.await(() -> !vehicle().armed(), 3000);
    }

    @Test
    public void test2RouteIsEditedWithTheMarkerSelectDeleteDrawAndUndoToolsAndTheItemEditor() {
        enterFlight();
        openRouteEdit();
        tap(A);
        tap(B);
        tap(C);
        assertEquals(List.of(MissionItemType.WAYPOINT, MissionItemType.WAYPOINT, MissionItemType.WAYPOINT,
                MissionItemType.WAYPOINT), types());
        assertAt(B, items().get(2).getLatLong());

        // The select tool opens B in the item editor: height and speed there, then loiter at C,
        // and landing when the route is finished.
        MapsMissionItemInfoEditorFragmentBinding fields = openItemEditor(B);
        fields.missionSwitch.single.performClick();
        type(fields.singlePage.flightHeighEt, "80");
        type(fields.singlePage.flightSpeedEt, "8");
        fields.missionSwitch.nextItem.performClick();
        fields.singlePage.loiterLCheckBox.performClick();
        fields.missionSwitch.universal.performClick();
        fields.universalPage.universalMissionActionLayout.performClick();
        ((ListView) latestPopup().getContentView().findViewById(R.id.list_popup)).performItemClick(null, 2, 2);
        closeItemEditor();
        assertEquals(List.of(MissionItemType.WAYPOINT, MissionItemType.WAYPOINT, MissionItemType.CHANGESPEED,
                MissionItemType.WAYPOINT, MissionItemType.LOITER_TIME), types());
        assertEquals(80, items().get(3).itemInfo.getHeight(), 0);
        assertEquals(8, items().get(2).itemInfo.getSpeed(), 0);
        assertEquals(2, SpHelper.getFlightConfigSp(flight).getInt("mission_finish_action", 0));

        // With the select tool, B is moved by a long press and a drag.
        Point movedB = Point.fromLngLat(113.9485, 22.5432);
        routeEdit().findViewById(R.id.ivChooseAirPoint).performClick();
        map().performLongClickAt(B);
        assertTrue(map().performDrag(B, movedB));
        assertAt(movedB, items().get(3).getLatLong());

        // The delete tool takes A off; the route is drawn again, with the loiter circle at C.
        routeEdit().findViewById(R.id.ivDeleteAirPoint).performClick();
        tap(A);
        assertEquals(4, items().size());
        assertEquals(2, lines().size());
        assertEquals(1, circles());

        // One drawn stroke with a corner: the simplified path gives three waypoints.
        routeEdit().findViewById(R.id.ivAirLine).performClick();
        drawStroke(flight.getMapsFragment().requireView().findViewById(R.id.govGestureDetection));
        assertEquals(7, items().size());

        // Undo takes back the stroke, then the delete; every leg is drawn again.
        undo();
        assertEquals(4, items().size());
        assertAt(movedB, items().get(2).getLatLong());
        undo();
        assertAt(A, items().get(1).getLatLong());
        assertAt(C, items().get(items().size() - 1).getLatLong());
        assertEquals(3, lines().size());

        // Deleting the loiter item takes its circle off the map too.
        routeEdit().findViewById(R.id.ivDeleteAirPoint).performClick();
        tap(C);
        assertEquals(0, circles());
    }

    @Test
    public void test3UndoAfterTheFlightScreenIsMadeAgainGivesBackTheRouteOnce() {
        enterFlight();
        openRouteEdit();
        tap(A);
        tap(B);
        List<MissionItemType> before = types();

        // The flight screen made again over the same route, as on turning the phone, then a point
        // is added and taken back.
        new MissionProxy(flight);
        tap(C);
        undo();
        assertEquals(before, types());
        assertAt(B, items().get(items().size() - 1).getLatLong());
    }

    @Test
    public void test4FlightTimeTakesTheLegsIntoAndOutOfALoiterItem() {
        enterFlight();
        openRouteEdit();
        tap(A);
        tap(B);
        tap(C);
        long waypointsOnly = FlightActivity.missionProxy.sumTime;

        // The same route with B a loiter item: its 30 s more.
        undo();
        openItemEditor(B).singlePage.loiterLCheckBox.performClick();
        closeItemEditor();
        tap(C);
        assertEquals(MissionItemType.LOITER_TIME, items().get(items().size() - 2).itemInfo.getMissionItemType());
        assertEquals(waypointsOnly + 30, FlightActivity.missionProxy.sumTime);
    }

    @Test
    public void test5RouteIsUploadedDownloadedAndClearedOnTheVehicle() {
        enterFlight();
        openRouteEdit();
        tap(A);
        tap(B);
        openItemEditor(B).singlePage.loiterLCheckBox.performClick();
        closeItemEditor();

        // Sent with a takeoff at home (hover when finished, as the vehicle's mission last ended).
        routeEdit().findViewById(R.id.btnSendAirLine).performClick();
        app.await(() -> vehicle().mission().size() == 5, 5000);
        waitForDownload(5);
        List<MissionItemInt> sent = vehicle().mission();
        assertEquals(22, sent.get(1).getCommand());
        assertEquals(15, sent.get(1).getZ(), 0);
        assertEquals(16, sent.get(3).getCommand());
        assertEquals(A.latitude(), sent.get(3).getX() / 1e7, 1e-6);
        assertEquals(50, sent.get(3).getZ(), 0);
        assertEquals(19, sent.get(4).getCommand());
        assertEquals(30, sent.get(4).getParam1(), 0);
        assertEquals(50, sent.get(4).getParam3(), 0);
        assertEquals(100, sent.get(4).getZ(), 0);

        // Cleared on the map, then read back from the vehicle.
        routeSetting(5);
        ok();
        assertTrue(items().isEmpty());
        routeSetting(2);
        waitForDownload(5);
        assertEquals(List.of(MissionItemType.WAYPOINT, MissionItemType.TAKEOFF, MissionItemType.WAYPOINT,
                MissionItemType.WAYPOINT, MissionItemType.LOITER_TIME), types());
        MissionItemProxy loiter = items().get(4);
        assertAt(B, loiter.getLatLong());
        assertEquals(30, loiter.itemInfo.getLoiterTime(), 0);
        assertEquals(50, loiter.itemInfo.getLoiterRadius(), 0);
        assertEquals(100, loiter.itemInfo.getLoiterHeight(), 0);
        assertEquals(50, items().get(3).itemInfo.getHeight(), 0);

        // Cleared on the vehicle: only its home is left, and the map shows that.
        routeSetting(3);
        ok();
        app.await(() -> vehicle().mission().size() == 1, 3000);
        waitForDownload(1);
        assertEquals(1, items().size());
    }

    @Test
    public void test6RouteIsSavedOpenedFromTheListAndDeleted() {
        enterFlight();
        openRouteEdit();
        tap(A);
        tap(B);
        routeSetting(0);
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.input)).setText("survey");
        save.findViewById(R.id.ok).performClick();
        routeSetting(5);
        ok();
        assertTrue(items().isEmpty());

        routeSetting(1);
        MapsOpenMissionFileActivity files = app.waitFor(MapsOpenMissionFileActivity.class, 2000);
        assertTrue(app.texts().toString(), app.texts().contains("survey"));
        row(files).findViewById(R.id.missionID).performClick();
        app.idle(300);
        assertTrue(files.isFinishing());
        assertEquals(3, items().size());
        assertAt(B, items().get(2).getLatLong());
        assertNotNull(items().get(2).missionItemMarker);

        routeSetting(1);
        files = app.waitFor(MapsOpenMissionFileActivity.class, 2000);
        row(files).findViewById(R.id.deleteMission).performClick();
        assertEquals(0, ((ListView) files.findViewById(R.id.routeList)).getAdapter().getCount());
        assertEquals(0, files.getExternalFilesDir("MissionSaveFile").list().length);
    }

    @Test
    public void test7LongPressFliesThereDraggedHomeIsSetAndATappedItemBecomesCurrent() {
        enterFlight();
        View info = flight.getFlightInfoFragment().requireView();
        info.findViewById(R.id.ivFlightLock).performClick();
        slide();
        app.await(() -> vehicle().armed(), 3000);
        info.findViewById(R.id.ivFlightTakeOff).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputHeightEt)).setText("3");
        slide();
        app.await(() -> vehicle().heightAboveHome() > 2.5, 8000);

        // Go there: a long press, the guided height and a slide.
        Point there = Point.fromLngLat(113.9508, 22.5434);
        map().performLongClickAt(there);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputHeightEt)).setText("3");
        slide();
        app.await(() -> Math.abs(vehicle().target()[0] - there.latitude()) < 1e-6, 3000);
        assertEquals(there.longitude(), vehicle().target()[1], 1e-6);
        app.await(() -> distance(aircraft().getPoint(), marker(0).getPoint()) > 25, 10000);

        // Home is dragged after a long press on it.
        Point newHome = Point.fromLngLat(113.9500, 22.5422);
        map().performLongClickAt(marker(0).getPoint());
        assertTrue(map().performDrag(marker(0).getPoint(), newHome));
        app.await(() -> Math.abs(vehicle().home()[0] - newHome.latitude()) < 1e-5, 3000);
        assertEquals(newHome.longitude(), vehicle().home()[1], 1e-5);

        // A route is sent; out of route editing, a tap on its last marker makes that item current.
        openRouteEdit();
        tap(A);
        tap(B);
        routeEdit().findViewById(R.id.btnSendAirLine).performClick();
        app.await(() -> vehicle().mission().size() == 5, 5000);
        waitForDownload(5);
        flight.getMapsFragment().requireView().findViewById(R.id.floatingActionBtn).performClick();
        tap(B);
        slide();
        app.await(() -> vehicle().missionSeq() == 4, 3000);
    }

    // ---- the user's steps

    /**
     * Logs in with a bound terminal, enters the flight screen from the main screen and lets the
     * phone find where it is.
     */
    private void enterFlight() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        flight = MainSteps.enterFlight(app, PILOT, CID, 1000);
        // the parameters come in first, then the vehicle's mission
        app.await(() -> flight.isFinishReadParam() && !flight.isDownLoadMissionList(), 10_000);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(HERE.latitude());
        location.setLongitude(HERE.longitude());
        shadowOf((LocationManager) flight.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        app.idle(500);
        // closer in, on the phone's place
        option(flight.getMapsFragment().requireView(), R.id.option_3);
    }

    private void openRouteEdit() {
        flight.getMapsFragment().requireView().findViewById(R.id.floatingActionBtn).performClick();
        app.idle(100);
    }

    /** The route editor's tool bar; a new one comes each time the flight screen starts again. */
    private View routeEdit() {
        return flight.getMapsFragment().getChildFragmentManager()
                .findFragmentByTag(MapsRouteEditFragment.class.getName()).requireView();
    }

    /** Waits until the flight screen has read a mission of the count from the vehicle and drawn it. */
    private void waitForDownload(int count) {
        app.await(() -> flight.getGetMissionCount() == count && flight.isFinishDownLoad(), 5000);
        app.idle(200);
    }

    /** Taps the marker with the select tool: its item opens in the item editor. */
    private MapsMissionItemInfoEditorFragmentBinding openItemEditor(Point marker) {
        routeEdit().findViewById(R.id.ivChooseAirPoint).performClick();
        tap(marker);
        MapsMissionItemEditorActivity editor = app.waitFor(MapsMissionItemEditorActivity.class, 2000);
        return DataBindingUtil.findBinding(editor.getSupportFragmentManager().findFragmentByTag("infoEditor").requireView());
    }

    /** A tap beside the editor's panel closes it. */
    private void closeItemEditor() {
        app.shown().findViewById(R.id.activityMissionItemRootView).performClick();
        app.idle(300);
    }

    private void routeSetting(int position) {
        routeEdit().findViewById(R.id.ivAirLineSetting).performClick();
        ((ListView) latestPopup().getContentView().findViewById(R.id.list_popup)).performItemClick(null, position, position);
        app.idle(100);
    }

    private void option(View maps, int option) {
        maps.findViewById(R.id.ivLocationChange).performClick();
        latestPopup().getContentView().findViewById(option).performClick();
    }

    private void tap(Point point) {
        map().performClickAt(point);
        app.idle(100);
    }

    private static void ok() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        app.idle(100);
    }

    private void undo() {
        routeEdit().findViewById(R.id.ivUndo).performClick();
        app.idle(100);
    }

    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** A stroke right, then down, drawn with a trembling finger on the gesture layer. */
    private static void drawStroke(GestureOverlayView layer) {
        long start = SystemClock.uptimeMillis();
        List<float[]> points = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            points.add(new float[]{40 + i * 10, 300 + i % 2});
        }
        for (int i = 1; i <= 10; i++) {
            points.add(new float[]{140 + i % 2, 300 - i * 15});
        }
        for (int i = 0; i < points.size(); i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.size() - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layer.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, points.get(i)[0], points.get(i)[1], 0));
        }
        app.idle(100);
    }

    /** Slides the latest dialog's slider to its end, as the finger that lets go there. */
    private static void slide() {
        SeekBar seekBar = ShadowDialog.getLatestDialog().findViewById(R.id.seekBar);
        seekBar.setProgress(100);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        app.idle(100);
    }

    private static View row(Activity files) {
        ListView list = files.findViewById(R.id.routeList);
        return list.getAdapter().getView(0, null, list);
    }

    // ---- what the map and the vehicle show

    private MapView map() {
        return flight.getMapsFragment().requireView().findViewById(R.id.mapboxView);
    }

    private <M> M manager(Class<M> type) {
        AnnotationPlugin plugin = map().getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID");
        return type.cast(plugin.getManagersTopFirst().stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    /** The point annotation of the sort key: 1 the aircraft, 0 home, -1 waypoints and labels. */
    private PointAnnotation marker(double sortKey) {
        return manager(PointAnnotationManager.class).getAnnotations().stream()
                .filter(a -> a.getSymbolSortKey() == sortKey).findFirst().orElse(null);
    }

    private PointAnnotation aircraft() {
        return marker(1);
    }

    private List<PolylineAnnotation> lines() {
        return manager(PolylineAnnotationManager.class).getAnnotations();
    }

    private int circles() {
        return manager(CircleAnnotationManager.class).getAnnotations().size();
    }

    private Point camera() {
        return map().getMapboxMap().getCameraState().getCenter();
    }

    private static List<MissionItemProxy> items() {
        return FlightActivity.missionProxy.getItem();
    }

    private static List<MissionItemType> types() {
        List<MissionItemType> types = new ArrayList<>();
        items().forEach(item -> types.add(item.itemInfo.getMissionItemType()));
        return types;
    }

    private static Vehicle vehicle() {
        return app.cloud().call(() -> app.cloud().vehicle(CID));
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void assertAt(Point expected, Point actual) {
        assertAt(new double[]{expected.latitude(), expected.longitude()}, actual);
    }

    private static void assertAt(double[] latLon, Point actual) {
        assertEquals(latLon[0], actual.latitude(), 1e-6);
        assertEquals(latLon[1], actual.longitude(), 1e-6);
    }

    private static void assertAt(Point expected, net.brinelia.cuavgs.module.maps.utils.LatLong actual) {
        assertAt(expected, Point.fromLngLat(actual.getLongitude(), actual.getLatitude()));
    }

    /** Metres between two points, flat. */
    private static double distance(Point a, Point b) {
        return Math.hypot(a.latitude() - b.latitude(),
                (a.longitude() - b.longitude()) * Math.cos(Math.toRadians(a.latitude()))) * 111319.5;
    }
}
