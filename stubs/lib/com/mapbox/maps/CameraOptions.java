// Stand-in for Mapbox Maps v10 CameraOptions and its Builder: the values a camera change sets;
// a null value keeps the current one.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/**
 * Holds only centre, zoom, bearing and pitch; the Mapbox CameraOptions also carries padding and
 * anchor, which this stub drops.
 */
public final class CameraOptions {

    private final Point mCenter;
    private final Double mZoom;
    private final Double mBearing;
    private final Double mPitch;

    private CameraOptions(Builder builder) {
        mCenter = builder.mCenter;
        mZoom = builder.mZoom;
        mBearing = builder.mBearing;
        mPitch = builder.mPitch;
    }

    public Point getCenter() {
        return mCenter;
    }

    public Double getZoom() {
        return mZoom;
    }

    public Double getBearing() {
        return mBearing;
    }

    public Double getPitch() {
        return mPitch;
    }

    public static final class Builder {
        private Point mCenter;
        private Double mZoom;
        private Double mBearing;
        private Double mPitch;

        public Builder center(Point center) {
            mCenter = center;
            return this;
        }

        public Builder zoom(Double zoom) {
            mZoom = zoom;
            return this;
        }

        public Builder bearing(Double bearing) {
            mBearing = bearing;
            return this;
        }

        public Builder pitch(Double pitch) {
            mPitch = pitch;
            return this;
        }

        public CameraOptions build() {
            return new CameraOptions(this);
        }
    }
}
