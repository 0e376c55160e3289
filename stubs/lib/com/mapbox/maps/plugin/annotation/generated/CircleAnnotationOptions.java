// Stand-in for Mapbox Maps v10 CircleAnnotationOptions: what a new circle annotation shows.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;

public final class CircleAnnotationOptions {

    Point mPoint;
    Double mCircleRadius;
    Double mCircleStrokeWidth;

    public CircleAnnotationOptions withPoint(Point point) {
        mPoint = point;
        return this;
    }

    public CircleAnnotationOptions withCircleRadius(double circleRadius) {
        mCircleRadius = circleRadius;
        return this;
    }

    /**
     * Colours and opacity are not kept: nothing is drawn.
     */
    public CircleAnnotationOptions withCircleOpacity(double circleOpacity) {
        return this;
    }

    public CircleAnnotationOptions withCircleStrokeWidth(double circleStrokeWidth) {
        mCircleStrokeWidth = circleStrokeWidth;
        return this;
    }

    public CircleAnnotationOptions withCircleStrokeColor(int circleStrokeColor) {
        return this;
    }
}
