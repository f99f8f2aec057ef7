/*
 * Holds the text fields of one order-list row, all kept as strings, dates, id and colour included.
 * Every getter returns an empty string in place of null, so a caller can show or compare any field
 * without a null check.
 */
package com.weltatec.zf.activity.order;

/**
 * One row of ORDER_LIST.
 */
public class OrderListBean {
    /**
     * Nothing in this class parses or checks these values; status_color and the dates are passed
     * on exactly as stored.
     */
    private String city_name;
    private String create_time;
    private String district;
    private String end_date;
    private String house_address;
    private String id;
    private String image_cover;
    private String sign_dept_name;
    private String sign_user_name;
    private String sign_way;
    private String start_date;
    private String status_color;
    private String status_title;

    /**
     * Like every getter below: a null field reads as "", and a set field is returned unchanged.
     */
    public String getCity_name() {
        return city_name == null ? "" : city_name;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getEnd_date() {
        return end_date == null ? "" : end_date;
    }

    public String getHouse_address() {
        return house_address == null ? "" : house_address;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImage_cover() {
        return image_cover == null ? "" : image_cover;
    }

    public String getSign_dept_name() {
        return sign_dept_name == null ? "" : sign_dept_name;
    }

    public String getSign_user_name() {
        return sign_user_name == null ? "" : sign_user_name;
    }

    public String getSign_way() {
        return sign_way == null ? "" : sign_way;
    }

    public String getStart_date() {
        return start_date == null ? "" : start_date;
    }

    public String getStatus_color() {
        return status_color == null ? "" : status_color;
    }

    public String getStatus_title() {
        return status_title == null ? "" : status_title;
    }
}
