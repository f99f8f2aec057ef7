// Stand-in for Baidu Location SDK: one location fix.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return city;
    }

    /** No place data is held: the list is empty. */
    public List<Poi> getPoiList() {
        return new ArrayList<>();
    }

    public float getRadius() {
        return 0f;
    }

    public float getDirection() {
        return 0f;
    }
}
