/*
 * Holds one keyword search hit: its title, type, price and count strings, a position, tags, and
 * the key/value filter parameters it opens. Every string getter turns null into "" and every list
 * getter turns null into a new empty list, so callers never need a null check. Only id, title,
 * type_name, type_value and param_list have setters; the other fields can only be read here.
 */
package com.weltatec.zf.bean.msg;

import java.util.ArrayList;
import java.util.List;

/**
 * A keyword search hit (community, project, area, subway...) with the filter parameters it opens.
 */
public class SearchResidentialBean {
    /**
     * An int, so a hit that carries no id reads as 0.
     */
    private int id;
    private String title;
    private String type_name;
    private String type_value;
    /**
     * An int with no setter, so it reads as 0 unless filled some other way.
     */
    private int group_type;
    private String pid_value;
    /**
     * Count and price stay strings and are shown as given, with price_unit beside the price,
     * rather than parsed.
     */
    private String num;
    private String price;
    private String price_unit;
    /**
     * Both coordinates are doubles that default to 0.0, so an unset position reads as 0,0.
     */
    private double latitude;
    private double longitude;
    private List<String> tags;
    private List<ParamListBean> param_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_value() {
        return type_value == null ? "" : type_value;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    public int getGroup_type() {
        return group_type;
    }

    public String getPid_value() {
        return pid_value == null ? "" : pid_value;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getPrice_unit() {
        return price_unit == null ? "" : price_unit;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * When tags is null, each call returns a new list that is never stored, so items added to it
     * are lost.
     */
    public List<String> getTags() {
        return tags == null ? new ArrayList<>() : tags;
    }

    /**
     * The same rule holds here: to attach parameters, build a list and pass it to setParam_list.
     */
    public List<ParamListBean> getParam_list() {
        return param_list == null ? new ArrayList<>() : param_list;
    }

    public void setParam_list(List<ParamListBean> param_list) {
        this.param_list = param_list;
    }

    /**
     * A filter parameter: key, value and its title.
     */
    public static class ParamListBean {
        /**
         * Each getter returns "" for a null key, title or value, so a parameter with a missing
         * part still yields strings.
         */
        private String key;
        private String title;
        private String value;

        public String getKey() {
            return key == null ? "" : key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
