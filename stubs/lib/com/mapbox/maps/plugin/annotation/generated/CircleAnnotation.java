// Stand-in for Mapbox Maps v10 CircleAnnotation: a circle of a pixel radius at a point (kept,
// not drawn).
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.annotation.Annotation;

public class CircleAnnotation extends Annotation<Point> {

    private final Point mPoint;
    private Double mCircleRadius;
    private final Double mCircleStrokeWidth;

    CircleAnnotation(long id, CircleAnnotationOptions options) {
        super(id, false);
        mPoint = options.mPoint;
        mCircleRadius = options.mCircleRadius;
        mCircleStrokeWidth = options.mCircleStrokeWidth;
    }

    public Point getPoint() {
        return mPoint;
    }

    public Double getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleRadius(Double circleRadius) {
        mCircleRadius = circleRadius;
    }

    public Double getCircleStrokeWidth() {
        return mCircleStrokeWidth;
    }
}
