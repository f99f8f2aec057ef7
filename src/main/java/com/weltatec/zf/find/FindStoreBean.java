/*
 * Holds one store found nearby: its id, title, address, main community, cover image and video,
 * distance text and position. String getters turn null into "", but the position object is
 * returned as it is.
 */
package com.weltatec.zf.find;

/**
 * A store of SEEK_STORE with its position (_geo) and distance from the user.
 */
public class FindStoreBean {
    private String id;
    private String title;
    private String address;
    private String main_community;
    private String cover_image;
    private String cover_video;
    private String geoDistance;
    private GeoBean _geo;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getMain_community() {
        return main_community == null ? "" : main_community;
    }

    public String getCover_image() {
        return cover_image == null ? "" : cover_image;
    }

    public String getCover_video() {
        return cover_video == null ? "" : cover_video;
    }

    public String getGeoDistance() {
        return geoDistance == null ? "" : geoDistance;
    }

    /**
     * Unlike the string getters, this can return null, so check it before calling getLat or
     * getLng.
     */
    public GeoBean get_geo() {
        return _geo;
    }

    /**
     * Store position.
     */
    public static class GeoBean {
        /**
         * Both coordinates are doubles that default to 0.0 when unset.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
