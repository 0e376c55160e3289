// Stand-in for Mapbox Maps v10 CameraChangedEventData: the event passed to camera-change
// listeners; the code reads nothing from it.
package com.mapbox.maps.extension.observable.eventdata;

public final class CameraChangedEventData {
}
