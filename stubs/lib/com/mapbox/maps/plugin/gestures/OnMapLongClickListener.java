// Stand-in for Mapbox Maps v10 OnMapLongClickListener: returns true when it consumes the press.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.geojson.Point;

public interface OnMapLongClickListener {
    boolean onMapLongClick(Point point);
}
