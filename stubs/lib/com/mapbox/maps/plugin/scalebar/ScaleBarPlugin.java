// Stand-in for Mapbox Maps v10 ScaleBarPlugin: nothing is drawn; the switch is kept.
package com.mapbox.maps.plugin.scalebar;

public class ScaleBarPlugin {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
