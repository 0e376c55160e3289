// Stand-in for Mapbox Maps v10 OnPolylineAnnotationClickListener: returns true when it
// consumes the tap.
package com.mapbox.maps.plugin.annotation.generated;

public interface OnPolylineAnnotationClickListener {
    boolean onAnnotationClick(PolylineAnnotation annotation);
}
