// Stand-in for Mapbox Maps v10 CameraAnimationsPlugin: nothing is animated, a flight lands at
// once on the target camera.
package com.mapbox.maps.plugin.animation;

import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapboxMap;

public class CameraAnimationsPlugin {

    private final MapboxMap mMapboxMap;

    public CameraAnimationsPlugin(MapboxMap mapboxMap) {
        mMapboxMap = mapboxMap;
    }

    /**
     * The animation options are not read: there is no animation.
     */
    public void flyTo(CameraOptions cameraOptions, Object animationOptions) {
        mMapboxMap.setCamera(cameraOptions);
    }
}
