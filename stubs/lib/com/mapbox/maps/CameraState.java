// Stand-in for Mapbox Maps v10 CameraState: the camera the stand-in map holds.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/**
 * Holds no padding, unlike the Mapbox CameraState.
 */
public final class CameraState {

    private final Point mCenter;
    private final double mZoom;
    private final double mBearing;
    private final double mPitch;

    CameraState(Point center, double zoom, double bearing, double pitch) {
        mCenter = center;
        mZoom = zoom;
        mBearing = bearing;
        mPitch = pitch;
    }

    public Point getCenter() {
        return mCenter;
    }

    public double getZoom() {
        return mZoom;
    }

    public double getBearing() {
        return mBearing;
    }

    public double getPitch() {
        return mPitch;
    }
}
