// Stand-in for Mapbox Maps v10 MapLoadedEventData: the event passed to map-loaded listeners;
// the code reads nothing from it.
package com.mapbox.maps.extension.observable.eventdata;

public final class MapLoadedEventData {
}
