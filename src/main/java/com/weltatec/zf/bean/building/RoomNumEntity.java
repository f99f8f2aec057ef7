/*
 * Holds bedroom, count and bedroom_time strings, each starting as "", with getters that guard
 * against null.
 */
package com.weltatec.zf.bean.building;

import java.io.Serializable;

public class RoomNumEntity implements Serializable {
    private String bedroom = "";
    private String count = "";
    private String bedroom_time = "";

    public String getBedroom() {
        return bedroom == null ? "" : bedroom;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    /**
     * An untouched instance returns "" here because the field starts as ""; "0" comes back only
     * after the field has been set to null, for example by setCount(null).
     */
    public String getCount() {
        return count == null ? "0" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getBedroom_time() {
        return bedroom_time == null ? "" : bedroom_time;
    }

    public void setBedroom_time(String bedroom_time) {
        this.bedroom_time = bedroom_time;
    }
}
