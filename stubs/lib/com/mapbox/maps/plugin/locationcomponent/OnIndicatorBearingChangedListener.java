// Stand-in for Mapbox Maps v10 OnIndicatorBearingChangedListener.
package com.mapbox.maps.plugin.locationcomponent;

public interface OnIndicatorBearingChangedListener {
    void onIndicatorBearingChanged(double bearing);
}
