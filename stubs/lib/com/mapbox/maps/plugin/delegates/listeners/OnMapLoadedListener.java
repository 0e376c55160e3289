// Stand-in for Mapbox Maps v10 OnMapLoadedListener.
package com.mapbox.maps.plugin.delegates.listeners;

import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData;

public interface OnMapLoadedListener {
    void onMapLoaded(MapLoadedEventData eventData);
}
