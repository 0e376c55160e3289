// Stand-in for Mapbox Maps v10 PointAnnotationManager: keeps the point annotations and their
// click, long-click and drag listeners.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.plugin.annotation.AnnotationManager;

import java.util.ArrayList;
import java.util.List;

public class PointAnnotationManager extends AnnotationManager<PointAnnotation, PointAnnotationOptions> {

    private final List<OnPointAnnotationClickListener> mClickListeners = new ArrayList<>();
    private final List<OnPointAnnotationLongClickListener> mLongClickListeners = new ArrayList<>();
    private final List<OnPointAnnotationDragListener> mDragListeners = new ArrayList<>();

    public PointAnnotationManager(MapboxMap mapboxMap) {
        super(mapboxMap);
    }

    public List<OnPointAnnotationClickListener> getClickListeners() {
        return mClickListeners;
    }

    public void addClickListener(OnPointAnnotationClickListener listener) {
        mClickListeners.add(listener);
    }

    public List<OnPointAnnotationLongClickListener> getLongClickListeners() {
        return mLongClickListeners;
    }

    public void addLongClickListener(OnPointAnnotationLongClickListener listener) {
        mLongClickListeners.add(listener);
    }

    public List<OnPointAnnotationDragListener> getDragListeners() {
        return mDragListeners;
    }

    public void addDragListener(OnPointAnnotationDragListener listener) {
        mDragListeners.add(listener);
    }

    @Override
    protected PointAnnotation build(long id, PointAnnotationOptions options) {
        return new PointAnnotation(id, options);
    }

    /**
     * A tap hits the icon's box, placed by its anchor and offset; an annotation without an icon
     * is hit near its point.
     */
    @Override
    protected boolean isHit(PointAnnotation annotation, ScreenCoordinate pixel) {
        // The hit box is worked out here from the point and the icon bitmap, unlike the library,
        // which asks the map which rendered features lie under the tap; only a BOTTOM anchor moves
        // the box, and any other anchor leaves it centred on the point.
        ScreenCoordinate at = mMapboxMap.pixelForCoordinate(annotation.getPoint());
        double halfWidth = TOUCH_SLOP_PX;
        double halfHeight = TOUCH_SLOP_PX;
        double x = at.getX();
        double y = at.getY();
        if (annotation.getIconImageBitmap() != null) {
            halfWidth = annotation.getIconImageBitmap().getWidth() / 2.0;
            halfHeight = annotation.getIconImageBitmap().getHeight() / 2.0;
            if (annotation.getIconAnchor() == IconAnchor.BOTTOM) y -= halfHeight;
            if (annotation.getIconOffset() != null) {
                x += annotation.getIconOffset().get(0);
                y += annotation.getIconOffset().get(1);
            }
        }
        return Math.abs(pixel.getX() - x) <= halfWidth && Math.abs(pixel.getY() - y) <= halfHeight;
    }

    @Override
    protected double sortKey(PointAnnotation annotation) {
        return annotation.getSymbolSortKey() != null ? annotation.getSymbolSortKey() : 0;
    }

    @Override
    protected boolean notifyClick(PointAnnotation annotation) {
        for (OnPointAnnotationClickListener listener : new ArrayList<>(mClickListeners)) {
            if (listener.onAnnotationClick(annotation)) return true;
        }
        return false;
    }

    @Override
    protected boolean notifyLongClick(PointAnnotation annotation) {
        for (OnPointAnnotationLongClickListener listener : new ArrayList<>(mLongClickListeners)) {
            if (listener.onAnnotationLongClick(annotation)) return true;
        }
        return false;
    }

    /**
     * One call runs a whole drag: started, one move, then finished, with each listener list copied
     * first; in the library a drag begins with a press on a draggable annotation, and
     * onAnnotationDrag repeats while the finger moves.
     */
    @Override
    protected void drag(PointAnnotation annotation, Point to) {
        for (OnPointAnnotationDragListener listener : new ArrayList<>(mDragListeners)) {
            listener.onAnnotationDragStarted(annotation);
        }
        annotation.setPoint(to);
        for (OnPointAnnotationDragListener listener : new ArrayList<>(mDragListeners)) {
            listener.onAnnotationDrag(annotation);
        }
        for (OnPointAnnotationDragListener listener : new ArrayList<>(mDragListeners)) {
            listener.onAnnotationDragFinished(annotation);
        }
    }
}
