// Stand-in for Mapbox Maps v10 AttributionViewPlugin: nothing is drawn; the switch is kept.
package com.mapbox.maps.plugin.attribution;

public class AttributionViewPlugin {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
