/*
 * Leaf of the nearby-community tree: one house with its community, layout, orientation, floor,
 * decoration, sign date and two prices. Each price is split into separate value, title and unit
 * strings. Every getter maps null to "" except getUnit_price, which maps null to "0". All values
 * are strings, so any numeric use needs parsing by the caller.
 */
package com.weltatec.zf.bean.entrust;

import java.io.Serializable;

public class NearbyHouseInfoEntity implements Serializable {
    private String type;
    private String community_id;
    private String community_name;
    private String house_type;
    /**
     * Image_cover starts with a capital letter, unlike the other fields, but getImage_cover and
     * setImage_cover still expose it under the usual accessor names.
     */
    private String Image_cover;
    private String acreage;
    private String layout;
    private String oriented;
    private String floor_type;
    private String floor_title;
    private String floor_total;
    private String decoration;
    /**
     * total_price, total_price_title and total_price_unit are read separately, and combining them
     * for display is left to the caller.
     */
    private String total_price;
    private String total_price_title;
    private String total_price_unit;
    /**
     * unit_price follows the same value, title and unit split as total_price.
     */
    private String unit_price;
    private String unit_price_title;
    private String unit_price_unit;
    /**
     * sign_date is a plain string with no date parsing or format check.
     */
    private String sign_date;
    private String house_id;
    private String house_title;

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit_price_title() {
        return unit_price_title==null?"":unit_price_title;
    }

    public void setUnit_price_title(String unit_price_title) {
        this.unit_price_title = unit_price_title;
    }

    public String getTotal_price_unit() {
        return total_price_unit==null?"":total_price_unit;
    }

    public void setTotal_price_unit(String total_price_unit) {
        this.total_price_unit = total_price_unit;
    }

    public String getSign_date() {
        return sign_date==null?"":sign_date;
    }

    public void setSign_date(String sign_date) {
        this.sign_date = sign_date;
    }

    public String getUnit_price() {
        // Defaulting to "0" lets Double.parseDouble(getUnit_price()) return 0.0 for an unset
        // price, whereas getTotal_price() returns "" and the same parse throws
        // NumberFormatException.
        return unit_price==null?"0":unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getFloor_title() {
        return floor_title==null?"":floor_title;
    }

    public void setFloor_title(String floor_title) {
        this.floor_title = floor_title;
    }

    public String getHouse_type() {
        return house_type==null?"":house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getAcreage() {
        return acreage==null?"":acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getLayout() {
        return layout==null?"":layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getOriented() {
        return oriented==null?"":oriented;
    }

    public void setOriented(String oriented) {
        this.oriented = oriented;
    }

    public String getFloor_type() {
        return floor_type==null?"":floor_type;
    }

    public void setFloor_type(String floor_type) {
        this.floor_type = floor_type;
    }

    /**
     * floor_title, floor_type and floor_total are independent strings, and nothing here checks
     * that a floor lies within floor_total.
     */
    public String getFloor_total() {
        return floor_total==null?"":floor_total;
    }

    public void setFloor_total(String floor_total) {
        this.floor_total = floor_total;
    }

    public String getDecoration() {
        return decoration==null?"":decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getTotal_price() {
        return total_price==null?"":total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getTotal_price_title() {
        return total_price_title==null?"":total_price_title;
    }

    public void setTotal_price_title(String total_price_title) {
        this.total_price_title = total_price_title;
    }

    public String getUnit_price_unit() {
        return unit_price_unit==null?"":unit_price_unit;
    }

    public void setUnit_price_unit(String unit_price_unit) {
        this.unit_price_unit = unit_price_unit;
    }

    public String getCommunity_id() {
        return community_id==null?"":community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getCommunity_name() {
        return community_name==null?"":community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getImage_cover() {
        return Image_cover==null?"":Image_cover;
    }

    public void setImage_cover(String image_cover) {
        // The parameter differs from the field only in letter case, so the assignment reaches the
        // field without a "this." qualifier.
        Image_cover = image_cover;
    }

    public String getHouse_id() {
        return house_id==null?"":house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_title() {
        return house_title==null?"":house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }
}
