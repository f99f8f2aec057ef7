/*
 * Describes one nearby place with coordinates, distance, name and address, all kept as strings.
 * Every getter replaces null, the coordinates with "0.0" and the other fields with "".
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;

public class NearbyInfoEntity implements Serializable {
    private String lng;
    private String lat;
    private String distance;
    private String name;
    private String address;

    /**
     * "0.0" rather than "", so a caller parsing this as a number gets zero instead of null.
     */
    public String getLng() {
        return lng == null ? "0.0" : lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat == null ? "0.0" : lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getDistance() {
        return distance == null ? "" : distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
