// Stand-in for Mapbox Maps v10 PolylineAnnotation: a line through points (kept, not drawn).
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.annotation.Annotation;

import java.util.ArrayList;
import java.util.List;

public class PolylineAnnotation extends Annotation<LineString> {

    private List<Point> mPoints;
    private final Double mLineWidth;
    private final Double mLineSortKey;

    PolylineAnnotation(long id, PolylineAnnotationOptions options) {
        super(id, false);
        mPoints = new ArrayList<>(options.mPoints);
        mLineWidth = options.mLineWidth;
        mLineSortKey = options.mLineSortKey;
    }

    /**
     * A copy of the points, like the line geometry the real annotation builds from them.
     */
    public List<Point> getPoints() {
        return new ArrayList<>(mPoints);
    }

    public void setPoints(List<Point> points) {
        mPoints = new ArrayList<>(points);
    }

    public Double getLineWidth() {
        return mLineWidth;
    }

    public Double getLineSortKey() {
        return mLineSortKey;
    }
}
