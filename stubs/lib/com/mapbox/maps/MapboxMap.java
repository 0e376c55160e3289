// Stand-in for Mapbox Maps v10 MapboxMap: keeps the style URI, the camera and the listeners;
// screen pixels map linearly (Web Mercator scale at the camera, 512 px tiles) around the camera.
package com.mapbox.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData;
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData;
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener;
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener;

import java.util.ArrayList;
import java.util.List;

public class MapboxMap {

    private static final double EARTH_CIRCUMFERENCE_M = 40075016.686;
    private static final double TILE_SIZE_PX = 512;

    private final MapView mMapView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapLoadedListener> mMapLoadedListeners = new ArrayList<>();
    private final List<OnCameraChangeListener> mCameraChangeListeners = new ArrayList<>();
    private String mStyleUri;
    private CameraState mCameraState = new CameraState(Point.fromLngLat(0, 0), 0, 0, 0);
    private boolean mDestroyed;

    MapboxMap(MapView mapView) {
        mMapView = mapView;
    }

    /**
     * Nothing is fetched: the style counts as loaded on the next turn of the main looper, when
     * the map-loaded listeners are called.
     */
    public void loadStyleUri(String styleUri) {
        mStyleUri = styleUri;
        mHandler.post(() -> {
            if (mDestroyed) return;
            for (OnMapLoadedListener listener : new ArrayList<>(mMapLoadedListeners)) {
                listener.onMapLoaded(new MapLoadedEventData());
            }
        });
    }

    /**
     * The URI of the last style loaded (the real map exposes it through its style object).
     */
    public String getStyleUri() {
        return mStyleUri;
    }

    public void addOnMapLoadedListener(OnMapLoadedListener listener) {
        mMapLoadedListeners.add(listener);
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListeners.add(listener);
    }

    public void removeOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListeners.remove(listener);
    }

    public CameraState getCameraState() {
        return mCameraState;
    }

    /**
     * Jumps to the camera; the values the options leave null keep their current value.
     */
    public void setCamera(CameraOptions options) {
        CameraState old = mCameraState;
        mCameraState = new CameraState(
                options.getCenter() != null ? options.getCenter() : old.getCenter(),
                options.getZoom() != null ? options.getZoom() : old.getZoom(),
                options.getBearing() != null ? options.getBearing() : old.getBearing(),
                options.getPitch() != null ? options.getPitch() : old.getPitch());
        for (OnCameraChangeListener listener : new ArrayList<>(mCameraChangeListeners)) {
            listener.onCameraChanged(new CameraChangedEventData());
        }
    }

    public double getMetersPerPixelAtLatitude(double latitude, double zoom) {
        return EARTH_CIRCUMFERENCE_M * Math.cos(Math.toRadians(latitude)) / (TILE_SIZE_PX * Math.pow(2, zoom));
    }

    /**
     * The point under the pixel: the view's centre shows the camera centre, screen up points
     * along the camera bearing, and each pixel spans the scale of the camera centre.
     */
    public Point coordinateForPixel(ScreenCoordinate pixel) {
        Point center = mCameraState.getCenter();
        double up = mMapView.getHeight() / 2.0 - pixel.getY();
        double right = pixel.getX() - mMapView.getWidth() / 2.0;
        double bearing = Math.toRadians(mCameraState.getBearing());
        double east = up * Math.sin(bearing) + right * Math.cos(bearing);
        double north = up * Math.cos(bearing) - right * Math.sin(bearing);
        double degreesPerPixel = degreesPerPixel();
        return Point.fromLngLat(center.longitude() + east * degreesPerPixel,
                center.latitude() + north * degreesPerPixel * Math.cos(Math.toRadians(center.latitude())));
    }

    /**
     * The inverse of {@link #coordinateForPixel}.
     */
    public ScreenCoordinate pixelForCoordinate(Point point) {
        Point center = mCameraState.getCenter();
        double degreesPerPixel = degreesPerPixel();
        double east = (point.longitude() - center.longitude()) / degreesPerPixel;
        double north = (point.latitude() - center.latitude()) / (degreesPerPixel * Math.cos(Math.toRadians(center.latitude())));
        double bearing = Math.toRadians(mCameraState.getBearing());
        double up = east * Math.sin(bearing) + north * Math.cos(bearing);
        double right = east * Math.cos(bearing) - north * Math.sin(bearing);
        return new ScreenCoordinate(mMapView.getWidth() / 2.0 + right, mMapView.getHeight() / 2.0 - up);
    }

    /**
     * Degrees of longitude one pixel spans at the camera zoom.
     */
    private double degreesPerPixel() {
        return 360.0 / (TILE_SIZE_PX * Math.pow(2, mCameraState.getZoom()));
    }

    void destroy() {
        mDestroyed = true;
    }
}
