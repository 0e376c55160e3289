// Stand-in for Mapbox Maps v10 PolylineAnnotationManager: keeps the line annotations and their
// click listeners.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.plugin.annotation.AnnotationManager;

import java.util.ArrayList;
import java.util.List;

public class PolylineAnnotationManager extends AnnotationManager<PolylineAnnotation, PolylineAnnotationOptions> {

    /**
     * Only click listeners are kept here; the library's line manager also takes long-click and
     * drag listeners.
     */
    private final List<OnPolylineAnnotationClickListener> mClickListeners = new ArrayList<>();

    public PolylineAnnotationManager(MapboxMap mapboxMap) {
        super(mapboxMap);
    }

    public List<OnPolylineAnnotationClickListener> getClickListeners() {
        return mClickListeners;
    }

    public void addClickListener(OnPolylineAnnotationClickListener listener) {
        mClickListeners.add(listener);
    }

    @Override
    protected PolylineAnnotation build(long id, PolylineAnnotationOptions options) {
        return new PolylineAnnotation(id, options);
    }

    /**
     * A tap hits within half the line width, plus the touch slop, of one of its segments.
     */
    @Override
    protected boolean isHit(PolylineAnnotation annotation, ScreenCoordinate pixel) {
        // The distance to each projected segment is computed here, unlike the library, which
        // queries the map's rendered features under the tap.
        double reach = (annotation.getLineWidth() != null ? annotation.getLineWidth() / 2 : 0) + TOUCH_SLOP_PX;
        List<Point> points = annotation.getPoints();
        for (int i = 0; i + 1 < points.size(); i++) {
            ScreenCoordinate a = mMapboxMap.pixelForCoordinate(points.get(i));
            ScreenCoordinate b = mMapboxMap.pixelForCoordinate(points.get(i + 1));
            double dx = b.getX() - a.getX();
            double dy = b.getY() - a.getY();
            double lengthSquared = dx * dx + dy * dy;
            double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1,
                    ((pixel.getX() - a.getX()) * dx + (pixel.getY() - a.getY()) * dy) / lengthSquared));
            if (distance(pixel, new ScreenCoordinate(a.getX() + t * dx, a.getY() + t * dy)) <= reach) return true;
        }
        return false;
    }

    @Override
    protected double sortKey(PolylineAnnotation annotation) {
        return annotation.getLineSortKey() != null ? annotation.getLineSortKey() : 0;
    }

    @Override
    protected boolean notifyClick(PolylineAnnotation annotation) {
        for (OnPolylineAnnotationClickListener listener : new ArrayList<>(mClickListeners)) {
            if (listener.onAnnotationClick(annotation)) return true;
        }
        return false;
    }
}
