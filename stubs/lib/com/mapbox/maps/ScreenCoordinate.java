// Stand-in for Mapbox Maps v10 ScreenCoordinate: a pixel position on the map view.
package com.mapbox.maps;

public final class ScreenCoordinate {

    private final double mX;
    private final double mY;

    public ScreenCoordinate(double x, double y) {
        mX = x;
        mY = y;
    }

    public double getX() {
        return mX;
    }

    public double getY() {
        return mY;
    }
}
