/*
 * Contract that each map fragment implements over its map library's own Marker and Circle types.
 * Drawing calls return MapItemWrapper objects, so shared code such as MissionItemProxy and
 * BaseMapFragment can store and remove map items without casting to the library class.
 * updateMarker takes the existing wrapper and returns the one to keep, and goTo stores that result
 * back.
 */
package net.brinelia.cuavgs.module.maps.providers;

import android.graphics.Bitmap;

import java.util.List;

import net.brinelia.cuavgs.module.maps.mission.MapItemWrapper;
import net.brinelia.cuavgs.module.maps.mission.MissionItemProxy;
import net.brinelia.cuavgs.module.maps.utils.LatLong;

public interface HFMap<Marker, Circle> {

    void setListenter();

    void iniMap();

    void setMapType(int mapType);

    void moveCamera(LatLong latLong, float zoom, float tilt, float bearing, boolean animate);

    void updateAirlinePolyline(LatLong latLong);

    void drawLine(LatLong latLong, MissionItemProxy itemProxy);

    List<LatLong> projectPathIntoMap(List<LatLong> path);

    void updateAirLine();

    void lockUserPosition(float yaw);

    void lockAirlinePosition(float yaw);

    MapItemWrapper<Circle> drawCircle(LatLong latLong, double radius);

    MapItemWrapper<Marker> addMapMarker(LatLong latLong, Bitmap bitmap, boolean draggable, float rotation);

    MapItemWrapper<Marker> updateMarker(MapItemWrapper<Marker> marker, LatLong latLong, Bitmap bitmap, boolean draggable, int index);

    MapItemWrapper<Marker> getHomeMarker();

    MapItemWrapper<Marker> getUserMarker();

    MapItemWrapper<Marker> getAirlineMarker();

    void updateHome(LatLong latLong);

    void updateUser(LatLong latLong);
}
