// Stand-in for Mapbox Maps v10 AnnotationType: the kinds of annotation manager.
package com.mapbox.maps.plugin.annotation;

public enum AnnotationType {
    PointAnnotation,
    CircleAnnotation,
    PolylineAnnotation
}
