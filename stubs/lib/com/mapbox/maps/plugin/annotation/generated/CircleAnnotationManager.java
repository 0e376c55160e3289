// Stand-in for Mapbox Maps v10 CircleAnnotationManager: keeps the circle annotations and their
// click listeners.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.plugin.annotation.AnnotationManager;

import java.util.ArrayList;
import java.util.List;

public class CircleAnnotationManager extends AnnotationManager<CircleAnnotation, CircleAnnotationOptions> {

    private final List<OnCircleAnnotationClickListener> mClickListeners = new ArrayList<>();

    public CircleAnnotationManager(MapboxMap mapboxMap) {
        super(mapboxMap);
    }

    public List<OnCircleAnnotationClickListener> getClickListeners() {
        return mClickListeners;
    }

    public void addClickListener(OnCircleAnnotationClickListener listener) {
        mClickListeners.add(listener);
    }

    @Override
    protected CircleAnnotation build(long id, CircleAnnotationOptions options) {
        return new CircleAnnotation(id, options);
    }

    /**
     * A tap hits the disc with its stroke.
     */
    @Override
    protected boolean isHit(CircleAnnotation annotation, ScreenCoordinate pixel) {
        // Hits are found by screen distance from the centre against radius plus stroke width,
        // where Mapbox queries the rendered circle layer instead.
        double radius = annotation.getCircleRadius() != null ? annotation.getCircleRadius() : 0;
        double stroke = annotation.getCircleStrokeWidth() != null ? annotation.getCircleStrokeWidth() : 0;
        return distance(pixel, mMapboxMap.pixelForCoordinate(annotation.getPoint())) <= radius + stroke;
    }

    @Override
    protected boolean notifyClick(CircleAnnotation annotation) {
        for (OnCircleAnnotationClickListener listener : new ArrayList<>(mClickListeners)) {
            if (listener.onAnnotationClick(annotation)) return true;
        }
        return false;
    }
}
