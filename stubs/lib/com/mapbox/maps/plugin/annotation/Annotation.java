// Stand-in for Mapbox Maps v10 Annotation: an annotation's id, given by its manager, and
// whether it may be dragged. G is the kind of geometry it stands on.
package com.mapbox.maps.plugin.annotation;

public abstract class Annotation<G> {

    private final long mId;
    private boolean mDraggable;

    protected Annotation(long id, boolean draggable) {
        mId = id;
        mDraggable = draggable;
    }

    public long getId() {
        return mId;
    }

    public boolean isDraggable() {
        return mDraggable;
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }
}
