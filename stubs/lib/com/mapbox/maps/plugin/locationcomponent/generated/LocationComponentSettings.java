// Stand-in for Mapbox Maps v10 LocationComponentSettings: whether the user-location indicator
// shows, and its puck.
package com.mapbox.maps.plugin.locationcomponent.generated;

import com.mapbox.maps.plugin.LocationPuck2D;

public final class LocationComponentSettings {

    private boolean mEnabled;
    private LocationPuck2D mLocationPuck;

    public boolean getEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public LocationPuck2D getLocationPuck() {
        return mLocationPuck;
    }

    public void setLocationPuck(LocationPuck2D locationPuck) {
        mLocationPuck = locationPuck;
    }
}
