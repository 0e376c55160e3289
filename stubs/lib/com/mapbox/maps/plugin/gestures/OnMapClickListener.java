// Stand-in for Mapbox Maps v10 OnMapClickListener: returns true when it consumes the tap.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.geojson.Point;

public interface OnMapClickListener {
    boolean onMapClick(Point point);
}
