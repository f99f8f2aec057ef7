/*
 * Holds one house's details as plain string fields plus one int flag, and implements Serializable
 * so a whole instance can be carried in an Intent extra or a Bundle. Each string getter swaps a
 * null field for an empty string, so readers can use the values without null checks, while the
 * setters store whatever they receive, including null.
 */
package com.weltatec.zf.find;

import java.io.Serializable;

/**
 * js需要的房源信息;
 * 1. house_id: 房源ID，
 * 2. title: 房源标题，
 * 3. h5_url: 房源分享链接，
 * 4. wx_title: 微信分享标题，
 * 5. wx_content: 微信分享内容，
 * 6. wx_image： 微信分享图
 */
public class JSHouseEntity implements Serializable {
    /**
     * Fields are named with underscores, in the same style as the keys listed in the class
     * comment, rather than in Java camel case.
     */
    private String user_name;
    private String user_logo;
    private String price;
    private String price_unit;

    private String chat_id;
    private String image_cover;
    private String title, district_name;
    private String bedroom;

    private String acreage;
    private String h5_url;
    private String wx_title, wx_image, wx_content;
    private String house_id, house_type, state;
    /**
     * Unlike the string fields it has no null case; it is 0 until a setter assigns a value.
     */
    private int isNavigationHidden;//是否隐藏导航栏

    /**
     * Returns "" when the name was never set or was set to null; every other string getter here
     * follows this same rule.
     */
    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_logo() {
        return user_logo == null ? "" : user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_unit() {
        return price_unit == null ? "" : price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getChat_id() {
        return chat_id == null ? "" : chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getImage_cover() {
        return image_cover == null ? "" : image_cover;
    }

    public void setImage_cover(String image_cover) {
        this.image_cover = image_cover;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDistrict_name() {
        return district_name == null ? "" : district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getBedroom() {
        return bedroom == null ? "" : bedroom;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    public String getAcreage() {
        return acreage == null ? "" : acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getH5_url() {
        return h5_url == null ? "" : h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getWx_title() {
        return wx_title == null ? "" : wx_title;
    }

    public void setWx_title(String wx_title) {
        this.wx_title = wx_title;
    }

    public String getWx_image() {
        return wx_image == null ? "" : wx_image;
    }

    public void setWx_image(String wx_image) {
        this.wx_image = wx_image;
    }

    public String getWx_content() {
        return wx_content == null ? "" : wx_content;
    }

    public void setWx_content(String wx_content) {
        this.wx_content = wx_content;
    }

    public String getHouse_id() {
        return house_id == null ? "" : house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_type() {
        return house_type == null ? "" : house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the raw int, so a value that was never set reads as 0.
     */
    public int getIsNavigationHidden() {
        return isNavigationHidden;
    }

    public void setIsNavigationHidden(int isNavigationHidden) {
        this.isNavigationHidden = isNavigationHidden;
    }
}
