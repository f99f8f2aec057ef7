/*
 * Holds a map area's id, name and count as strings that read "" when null, plus its position.
 */
package com.weltatec.zf.bean.main;

/**
 * A district or business-area bubble of the map search.
 */
public class MapViewBean {
    private String district_id;
    private String district_name;
    private String count;
    /**
     * The coordinates are primitive doubles, so an unset position reads 0.0, 0.0 rather than null.
     */
    private double latitude;
    private double longitude;

    public String getDistrict_id() {
        return district_id == null ? "" : district_id;
    }

    public String getDistrict_name() {
        return district_name == null ? "" : district_name;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
