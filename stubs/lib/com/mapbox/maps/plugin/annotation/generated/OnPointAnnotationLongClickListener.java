// Stand-in for Mapbox Maps v10 OnPointAnnotationLongClickListener: returns true when it
// consumes the press.
package com.mapbox.maps.plugin.annotation.generated;

public interface OnPointAnnotationLongClickListener {
    boolean onAnnotationLongClick(PointAnnotation annotation);
}
