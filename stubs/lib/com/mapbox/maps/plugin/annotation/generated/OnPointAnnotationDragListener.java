// Stand-in for Mapbox Maps v10 OnPointAnnotationDragListener.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.maps.plugin.annotation.Annotation;

/**
 * Called in turn: started, each move, then finished.
 */
public interface OnPointAnnotationDragListener {
    void onAnnotationDragStarted(Annotation<?> annotation);

    void onAnnotationDrag(Annotation<?> annotation);

    void onAnnotationDragFinished(Annotation<?> annotation);
}
