/*
 * Describes one search-box entry: an id, title, type and hit_num_30 as strings, a show_type int,
 * an optional community, and a list of key/value/title parameters. The top-level String getters
 * and getParam_list never return null, while the nested ParamListBean getters return their fields
 * as stored.
 */
package com.weltatec.zf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索框
 */
public class SearchBoxEntity implements Serializable {

    /**
     * hit_num_30 : 17018
     * id : 1397
     * title : 肖家河社区
     * type : 1
     */
    private String hit_num_30;
    private String id;
    private String title;
    private String type;

    /**
     * A primitive int, so when it is absent from the data it stays 0 rather than null; the getter
     * has no fallback.
     */
    private int show_type;
    private String community_id;
    private String community_name;
    private List<ParamListBean> param_list;

    /**
     * For a null list, a new empty ArrayList is returned without being stored, so items added to
     * it are lost; call setParam_list to keep a list.
     */
    public List<ParamListBean> getParam_list() {
        return param_list == null ? new ArrayList<>() : param_list;
    }

    public void setParam_list(List<ParamListBean> param_list) {
        this.param_list = param_list;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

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
     * Kept as a string, so sorting by it numerically needs parsing; "" comes back when it is
     * unset.
     */
    public String getHit_num_30() {
        return hit_num_30 == null ? "" : hit_num_30;
    }

    public void setHit_num_30(String hit_num_30) {
        this.hit_num_30 = hit_num_30;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    /**
     * Key, value and title are plain strings with no null fallback, unlike the outer class;
     * toString prints a null field as the text null.
     */
    public static class ParamListBean implements Serializable {
        /**
         * key : title
         * value : 肖家河
         */
        private String key;
        private String value;
        private String title;

        @Override
        public String toString() {
            return "ParamListBean{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
