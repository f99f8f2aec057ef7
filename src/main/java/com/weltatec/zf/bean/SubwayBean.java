/*
 * Read-only line-and-stations data with no setters; strings read as "" and a null station list as
 * a new empty list, so a line without stations simply iterates zero times.
 */
package com.weltatec.zf.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A subway line (LOCATION_SYSOPTION subway list) with its stations.
 */
public class SubwayBean {
    private String id;
    private String name;
    private List<ChildBean> child;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<ChildBean> getChild() {
        return child == null ? new ArrayList<>() : child;
    }

    /**
     * A station.
     */
    public static class ChildBean {
        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }
    }
}
