/*
 * Carries a community id and name, a house id and name, and a further id and name, all as strings;
 * every getter returns "" in place of null, so callers can compare or display values without null
 * checks.
 */
package com.weltatec.zf.bean;

import java.io.Serializable;

/**
 * 首页排行选择
 */
public class RankSortEntity implements Serializable {
    /**
     * The three id/name pairs are independent fields; nothing here keeps a name in step with its
     * id.
     */
    private String community_id;
    private String community_name;
    private String house_id;
    private String house_name;
    private String id;
    private String name;

    public String getCommunity_id() {
        return community_id == null ? "" : community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getCommunity_name() {
        return community_name == null ? "" : community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getHouse_id() {
        return house_id == null ? "" : house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_name() {
        return house_name == null ? "" : house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
