// Stand-in for Mapbox Maps v10 PolylineAnnotationOptions: what a new line annotation shows.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;

import java.util.List;

public final class PolylineAnnotationOptions {

    Double mLineWidth;
    Double mLineSortKey;
    List<Point> mPoints;

    public PolylineAnnotationOptions withLineWidth(double lineWidth) {
        mLineWidth = lineWidth;
        return this;
    }

    /**
     * The colour is not kept: nothing is drawn.
     */
    public PolylineAnnotationOptions withLineColor(int lineColor) {
        return this;
    }

    public PolylineAnnotationOptions withLineSortKey(double lineSortKey) {
        mLineSortKey = lineSortKey;
        return this;
    }

    public PolylineAnnotationOptions withPoints(List<Point> points) {
        mPoints = points;
        return this;
    }
}
