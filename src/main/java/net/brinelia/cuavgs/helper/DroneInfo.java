/*
 * Mutable holder for a drone's type code, version text and latitude/longitude position, read and
 * written through plain accessors.
 */
package net.brinelia.cuavgs.helper;

public final class DroneInfo {
    /**
     * The getters return -1 and "N/A" until the setters run; lat and lng default to 0.0.
     */
    private int uavType = -1;
    private String uavVersion = "N/A";
    private double lat;
    private double lng;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setUavType(int uavType) {
        this.uavType = uavType;
    }

    public void setUavVersion(String uavVersion) {
        this.uavVersion = uavVersion;
    }

    public int getUavType() {
        return uavType;
    }

    public String getUavVersion() {
        return uavVersion;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
