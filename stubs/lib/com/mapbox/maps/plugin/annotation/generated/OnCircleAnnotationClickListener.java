// Stand-in for Mapbox Maps v10 OnCircleAnnotationClickListener: returns true when it consumes
// the tap.
package com.mapbox.maps.plugin.annotation.generated;

public interface OnCircleAnnotationClickListener {
    boolean onAnnotationClick(CircleAnnotation annotation);
}
