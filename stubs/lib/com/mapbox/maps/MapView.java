// Stand-in for Mapbox Maps v10 MapView: draws nothing, holds the map and its plugins, and lets a
// test or the start drive a tap, long tap or drag at a geographic point.
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin;
import com.mapbox.maps.plugin.annotation.AnnotationManager;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.attribution.AttributionViewPlugin;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapView extends FrameLayout {

    private final MapboxMap mMapboxMap;
    private final Map<String, Object> mPlugins = new HashMap<>();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMapboxMap = new MapboxMap(this);
        mPlugins.put("MAPBOX_GESTURES_PLUGIN_ID", new GesturesPlugin());
        mPlugins.put("MAPBOX_ANNOTATION_PLUGIN_ID", new AnnotationPlugin(mMapboxMap));
        mPlugins.put("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID", new LocationComponentPlugin(context));
        mPlugins.put("MAPBOX_CAMERA_PLUGIN_ID", new CameraAnimationsPlugin(mMapboxMap));
        mPlugins.put("MAPBOX_SCALEBAR_PLUGIN_ID", new ScaleBarPlugin());
        mPlugins.put("MAPBOX_ATTRIBUTION_PLUGIN_ID", new AttributionViewPlugin());
    }

    public MapboxMap getMapboxMap() {
        return mMapboxMap;
    }

    /**
     * The plugin registered under the id, or null for an unknown id.
     */
    @SuppressWarnings("unchecked")
    public <T> T getPlugin(String id) {
        return (T) mPlugins.get(id);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /**
     * A destroyed map stops its location updates and reports no more style loads.
     */
    public void onDestroy() {
        mMapboxMap.destroy();
        ((LocationComponentPlugin) getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")).stop();
    }

    /**
     * Drives a tap at the point: the topmost annotation under it gets its manager's click
     * listeners first (point annotations above polylines above circles); unless one of them
     * returns true, the map click listeners follow. Returns whether a listener consumed it.
     */
    public boolean performClickAt(Point point) {
        ScreenCoordinate pixel = mMapboxMap.pixelForCoordinate(point);
        List<AnnotationManager<?, ?>> managers = annotationPlugin().getManagersTopFirst();
        for (AnnotationManager<?, ?> manager : managers) {
            if (manager.clickAt(pixel)) return true;
        }
        return ((GesturesPlugin) getPlugin("MAPBOX_GESTURES_PLUGIN_ID")).dispatchMapClick(point);
    }

    /**
     * Drives a long press at the point, in the same order as {@link #performClickAt}.
     */
    public boolean performLongClickAt(Point point) {
        ScreenCoordinate pixel = mMapboxMap.pixelForCoordinate(point);
        for (AnnotationManager<?, ?> manager : annotationPlugin().getManagersTopFirst()) {
            if (manager.longClickAt(pixel)) return true;
        }
        return ((GesturesPlugin) getPlugin("MAPBOX_GESTURES_PLUGIN_ID")).dispatchMapLongClick(point);
    }

    /**
     * Drives a drag from one point to another: the topmost draggable annotation under from is
     * moved to to, with its manager's drag listeners told of the start, the move and the end.
     * Returns false when no draggable annotation lies under from.
     */
    public boolean performDrag(Point from, Point to) {
        ScreenCoordinate pixel = mMapboxMap.pixelForCoordinate(from);
        for (AnnotationManager<?, ?> manager : annotationPlugin().getManagersTopFirst()) {
            if (manager.dragAt(pixel, to)) return true;
        }
        return false;
    }

    private AnnotationPlugin annotationPlugin() {
        return getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID");
    }
}
