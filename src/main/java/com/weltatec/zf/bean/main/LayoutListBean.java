/*
 * Describes one floor plan with read-only string getters that give "" for null, plus two values
 * meant to change on screen: is_focus, which has a setter, and the boolean select. Because the
 * class is Serializable, it can be put into a Bundle or Intent as it is, and select is serialized
 * along with the rest.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;

/**
 * A floor plan of a new-house project.
 */
public class LayoutListBean implements Serializable {
    private String id;
    private String title;
    private String room;
    private String acreage;
    private String oriented;
    /**
     * The unit price and the total price each keep the number and the unit in separate strings; no
     * formatting or calculation happens here.
     */
    private String price;
    private String price_unit;
    private String price_sum;
    private String price_sum_unit;
    private String status;
    private String src;
    private String thumb;
    private String is_focus;
    /**
     * select needs no null check because it is a primitive: it starts false and changes only
     * through setSelect.
     */
    private boolean select;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getRoom() {
        return room == null ? "" : room;
    }

    public String getAcreage() {
        return acreage == null ? "" : acreage;
    }

    public String getOriented() {
        return oriented == null ? "" : oriented;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getPrice_unit() {
        return price_unit == null ? "" : price_unit;
    }

    public String getPrice_sum() {
        return price_sum == null ? "" : price_sum;
    }

    public String getPrice_sum_unit() {
        return price_sum_unit == null ? "" : price_sum_unit;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getSrc() {
        return src == null ? "" : src;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public String getIs_focus() {
        return is_focus == null ? "" : is_focus;
    }

    public void setIs_focus(String is_focus) {
        this.is_focus = is_focus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
