// Stand-in for Mapbox Maps v10 AnnotationManager: keeps one kind of annotation (nothing is
// drawn) and finds the one under a tap for MapView's drive methods.
package com.mapbox.maps.plugin.annotation;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.ScreenCoordinate;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotationManager<T extends Annotation<?>, O> {

    /**
     * How far, in pixels, a tap may miss a thin or imageless annotation and still hit it.
     */
    protected static final double TOUCH_SLOP_PX = 10;

    protected final MapboxMap mMapboxMap;
    private final List<T> mAnnotations = new ArrayList<>();
    private long mNextId;

    protected AnnotationManager(MapboxMap mapboxMap) {
        mMapboxMap = mapboxMap;
    }

    public T create(O options) {
        T annotation = build(mNextId++, options);
        mAnnotations.add(annotation);
        return annotation;
    }

    public void delete(T annotation) {
        mAnnotations.remove(annotation);
    }

    /**
     * Nothing is drawn: the annotation itself holds what it shows.
     */
    public void update(T annotation) {
    }

    public List<T> getAnnotations() {
        return new ArrayList<>(mAnnotations);
    }

    protected abstract T build(long id, O options);

    protected abstract boolean isHit(T annotation, ScreenCoordinate pixel);

    /**
     * Calls the click listeners until one returns true, and says whether one did.
     */
    protected abstract boolean notifyClick(T annotation);

    protected boolean notifyLongClick(T annotation) {
        return false;
    }

    /**
     * Moves the annotation to the point, telling the drag listeners.
     */
    protected void drag(T annotation, Point to) {
    }

    /**
     * Annotations with a higher key lie above lower ones.
     */
    protected double sortKey(T annotation) {
        return 0;
    }

    /**
     * The topmost annotation under the pixel: highest sort key, then the last created.
     */
    private T annotationAt(ScreenCoordinate pixel, boolean draggableOnly) {
        T top = null;
        for (T annotation : mAnnotations) {
            if ((!draggableOnly || annotation.isDraggable()) && isHit(annotation, pixel)
                    && (top == null || sortKey(annotation) >= sortKey(top))) {
                top = annotation;
            }
        }
        return top;
    }

    public boolean clickAt(ScreenCoordinate pixel) {
        T annotation = annotationAt(pixel, false);
        return annotation != null && notifyClick(annotation);
    }

    public boolean longClickAt(ScreenCoordinate pixel) {
        T annotation = annotationAt(pixel, false);
        return annotation != null && notifyLongClick(annotation);
    }

    public boolean dragAt(ScreenCoordinate pixel, Point to) {
        T annotation = annotationAt(pixel, true);
        if (annotation == null) return false;
        drag(annotation, to);
        return true;
    }

    protected static double distance(ScreenCoordinate a, ScreenCoordinate b) {
        return Math.hypot(a.getX() - b.getX(), a.getY() - b.getY());
    }
}
