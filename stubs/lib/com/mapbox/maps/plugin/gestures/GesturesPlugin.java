// Stand-in for Mapbox Maps v10 GesturesPlugin: keeps the gesture switches and the map tap and
// long-press listeners, which MapView's drive methods call.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;

public class GesturesPlugin {

    private final List<OnMapClickListener> mClickListeners = new ArrayList<>();
    private final List<OnMapLongClickListener> mLongClickListeners = new ArrayList<>();
    private boolean mRotateEnabled = true;
    private boolean mPitchEnabled = true;
    private boolean mPinchToZoomEnabled = true;
    private boolean mScrollEnabled = true;

    public void setRotateEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotateEnabled() {
        return mRotateEnabled;
    }

    public void setPitchEnabled(boolean enabled) {
        mPitchEnabled = enabled;
    }

    public boolean isPitchEnabled() {
        return mPitchEnabled;
    }

    public void setPinchToZoomEnabled(boolean enabled) {
        mPinchToZoomEnabled = enabled;
    }

    public boolean isPinchToZoomEnabled() {
        return mPinchToZoomEnabled;
    }

    public void setScrollEnabled(boolean enabled) {
        mScrollEnabled = enabled;
    }

    public boolean isScrollEnabled() {
        return mScrollEnabled;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        mClickListeners.remove(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        mLongClickListeners.add(listener);
    }

    public void removeOnMapLongClickListener(OnMapLongClickListener listener) {
        mLongClickListeners.remove(listener);
    }

    /**
     * Calls the tap listeners in the order added until one returns true.
     */
    public boolean dispatchMapClick(Point point) {
        for (OnMapClickListener listener : new ArrayList<>(mClickListeners)) {
            if (listener.onMapClick(point)) return true;
        }
        return false;
    }

    /**
     * Calls the long-press listeners in the order added until one returns true.
     */
    public boolean dispatchMapLongClick(Point point) {
        for (OnMapLongClickListener listener : new ArrayList<>(mLongClickListeners)) {
            if (listener.onMapLongClick(point)) return true;
        }
        return false;
    }
}
