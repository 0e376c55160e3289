// Stand-in for Mapbox Maps v10 AnnotationPlugin: creates and removes the annotation managers
// of one map.
package com.mapbox.maps.plugin.annotation;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager;

import java.util.ArrayList;
import java.util.List;

public class AnnotationPlugin {

    private final MapboxMap mMapboxMap;
    private final List<AnnotationManager<?, ?>> mManagers = new ArrayList<>();

    public AnnotationPlugin(MapboxMap mapboxMap) {
        mMapboxMap = mapboxMap;
    }

    /**
     * The configuration is not read: every manager uses its own layer, above the earlier ones.
     */
    public AnnotationManager<?, ?> createAnnotationManager(AnnotationType type, Object annotationConfig) {
        AnnotationManager<?, ?> manager;
        switch (type) {
            case PointAnnotation:
                manager = new PointAnnotationManager(mMapboxMap);
                break;
            case CircleAnnotation:
                manager = new CircleAnnotationManager(mMapboxMap);
                break;
            default:
                manager = new PolylineAnnotationManager(mMapboxMap);
                break;
        }
        mManagers.add(manager);
        return manager;
    }

    public void removeAnnotationManager(AnnotationManager<?, ?> manager) {
        mManagers.remove(manager);
    }

    /**
     * The managers, the last created (the top layer) first.
     */
    public List<AnnotationManager<?, ?>> getManagersTopFirst() {
        List<AnnotationManager<?, ?>> managers = new ArrayList<>(mManagers);
        java.util.Collections.reverse(managers);
        return managers;
    }
}
