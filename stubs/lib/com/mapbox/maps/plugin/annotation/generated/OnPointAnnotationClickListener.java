// Stand-in for Mapbox Maps v10 OnPointAnnotationClickListener: returns true when it consumes
// the tap.
package com.mapbox.maps.plugin.annotation.generated;

public interface OnPointAnnotationClickListener {
    boolean onAnnotationClick(PointAnnotation annotation);
}
