/*
 * Serializable title/value entry that can also carry a link, a mobile number and a nested list of
 * entries of its own type. Every String getter returns "" for null.
 */
package com.weltatec.zf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoanTranSlipEntity implements Serializable {

    private String title;
    private String value;
    private String link;
    private String mobile;
    /**
     * The list holds entries of this same type, so each nested entry may hold its own house_info
     * list.
     */
    private List<LoanTranSlipEntity> house_info;

    /**
     * A null list reads as a new empty list that is not stored, so use setHouse_info to attach
     * entries.
     */
    public List<LoanTranSlipEntity> getHouse_info() {
        return house_info == null ? new ArrayList<>() : house_info;
    }

    public void setHouse_info(List<LoanTranSlipEntity> house_info) {
        this.house_info = house_info;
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

    public String getLink() {
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
