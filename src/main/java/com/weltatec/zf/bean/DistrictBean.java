/*
 * Data holder for an area and its children; string getters return "" for null and getChild returns
 * a new empty list for a null child list. The outer class has no setters for lat and lng, while
 * ChildBean has setters for every field.
 */
package com.weltatec.zf.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A district with its business areas (child), or a subway line with its stations when built from
 * SubwayBean.
 */
public class DistrictBean {
    private String id;
    private String title;
    private String lat;
    private String lng;
    private List<ChildBean> child;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Coordinates stay strings; a missing one reads as "", which Double.parseDouble rejects.
     */
    public String getLat() {
        return lat == null ? "" : lat;
    }

    public String getLng() {
        return lng == null ? "" : lng;
    }

    public List<ChildBean> getChild() {
        // The empty list for null is fresh and not stored in the field, so adding to it leaves the
        // bean unchanged; attach items with setChild.
        return child == null ? new ArrayList<>() : child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /**
     * A business area or station.
     */
    public static class ChildBean {
        private String id;
        private String title;
        private String lat;
        private String lng;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLat() {
            return lat == null ? "" : lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng == null ? "" : lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
