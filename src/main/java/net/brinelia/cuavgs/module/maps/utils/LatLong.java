package net.brinelia.cuavgs.module.maps.utils;

import java.io.Serializable;

/**
 * A position in degrees, latitude first. Serializable because MissionItemInfoBean holds one and
 * mission files are written with object serialisation.
 */
public class LatLong implements Serializable {

    private final double latitude;
    private final double longitude;

    public LatLong(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
