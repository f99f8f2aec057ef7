/*
 * Generic option entry: every string getter returns "" for a missing value, is_sel stays a raw int
 * defaulting to 0, and select is a local flag. Being Serializable, it writes all fields, select
 * included, when serialized.
 */
package com.weltatec.zf.bean;

import java.io.Serializable;

/**
 * A filter or option entry as the API sends it (id/key/title/name/value/range), with the selection
 * state kept by the lists.
 */
public class KeyValueBean implements Serializable {
    private String id;
    private String key;
    private String title;
    private String name;
    private String value;
    private String range;
    /**
     * Count kept as a string; "" when absent.
     */
    private String select_num;
    /**
     * Read-only int from the API, 0 when absent; it has no setter, so setSelect never changes it.
     */
    private int is_sel;
    /**
     * False until setSelect runs; independent of is_sel.
     */
    private boolean select;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRange() {
        return range == null ? "" : range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getSelect_num() {
        return select_num == null ? "" : select_num;
    }

    public void setSelect_num(String select_num) {
        this.select_num = select_num;
    }

    public int getIs_sel() {
        return is_sel;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
