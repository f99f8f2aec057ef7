/*
 * Describes the headline section of a details page: title, prices with their units, location,
 * floor and building facts, labels and status, almost all as Strings. Ten getters replace null
 * with a fallback, so callers can use those values without null checks. They return "" for subway
 * info, layout id, community id and name, title and price, and "0" for the coordinates and the
 * view and look counts. The remaining getters return null when their field is unset. toString
 * reads the fields directly, so it shows null where a getter would hand back "" or "0".
 */
package com.weltatec.zf.bean.main;

import java.util.List;

public class DetailsTitleBean {
    private String title;
    /**
     * is_show_price is the only int field and defaults to 0. Nothing here maps its values to any
     * behavior.
     */
    private int is_show_price;
    private String price;
    private String subway_info; //地铁用，
    private String view_times;
    private String look_times;
    /**
     * The "0" fallback from getLat and getLng is numeric-looking text, so code that parses it gets
     * zero instead of failing on null. As a result, an unset coordinate and one sent as "0" look
     * the same to callers.
     */
    private String lat; //地图坐标
    private String lng;
    private String layout_id;
    private String unit_price;
    private String oriented;
    private String floor_type;
    private String floor_total;
    /**
     * is_elevator is a String, not a boolean or an int, so its possible values are whatever the
     * sender supplies.
     */
    private String is_elevator;
    private String decoration;
    private String community_name;
    private String community_id;
    private String building_category;
    private String price_unit;
    private String unit_price_unit;
    private String building_age;
    private String use_type;
    private String sold_time;
    private String room;
    private String district;
    private String acreage;
    private List<String> label;
    private String alias_title;
    private String property_type;
    private String layout;
    private String last_open;
    private String more_info;
    private String address; //位置
    private String status;

    @Override
    public String toString() {
        // is_show_price is printed inside quotes like the String fields, for example
        // is_show_price='1'. label prints through the list's own toString, for example label=[a,
        // b], or label=null when unset.
        return "DetailsTitleBean{" +
                "title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", is_show_price='" + is_show_price + '\'' +
                ", subway_info='" + subway_info + '\'' +
                ", view_times='" + view_times + '\'' +
                ", look_times='" + look_times + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", layout_id='" + layout_id + '\'' +
                ", unit_price='" + unit_price + '\'' +
                ", oriented='" + oriented + '\'' +
                ", floor_type='" + floor_type + '\'' +
                ", floor_total='" + floor_total + '\'' +
                ", is_elevator='" + is_elevator + '\'' +
                ", decoration='" + decoration + '\'' +
                ", community_name='" + community_name + '\'' +
                ", community_id='" + community_id + '\'' +
                ", building_category='" + building_category + '\'' +
                ", price_unit='" + price_unit + '\'' +
                ", unit_price_unit='" + unit_price_unit + '\'' +
                ", building_age='" + building_age + '\'' +
                ", use_type='" + use_type + '\'' +
                ", sold_time='" + sold_time + '\'' +
                ", room='" + room + '\'' +
                ", district='" + district + '\'' +
                ", acreage='" + acreage + '\'' +
                ", label=" + label +
                ", alias_title='" + alias_title + '\'' +
                ", property_type='" + property_type + '\'' +
                ", layout='" + layout + '\'' +
                ", last_open='" + last_open + '\'' +
                ", more_info='" + more_info + '\'' +
                ", address='" + address + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    public int getIs_show_price() {
        return is_show_price;
    }

    public void setIs_show_price(int is_show_price) {
        this.is_show_price = is_show_price;
    }

    public String getSubway_info() {
        // The getter hides null by returning "", so the value can be shown or concatenated
        // directly. setSubway_info(null) still stores null.
        return subway_info == null ? "" : subway_info;
    }

    public void setSubway_info(String subway_info) {
        this.subway_info = subway_info;
    }

    public String getView_times() {
        // For example, with view_times never set, getView_times returns "0" while toString shows
        // view_times='null'.
        return view_times == null ? "0" : view_times;
    }

    public void setView_times(String view_times) {
        this.view_times = view_times;
    }

    public String getLook_times() {
        return look_times == null ? "0" : look_times;
    }

    public void setLook_times(String look_times) {
        this.look_times = look_times;
    }

    public String getLat() {
        return lat == null ? "0" : lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng == null ? "0" : lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLayout_id() {
        // layout_id falls back to "" rather than "0". To detect a missing layout id, check for
        // empty text, not for zero.
        return layout_id == null ? "" : layout_id;
    }

    public void setLayout_id(String layout_id) {
        this.layout_id = layout_id;
    }

    /**
     * Unlike the fallback getters above, getStatus returns null when no status has been set.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getLast_open() {
        return last_open;
    }

    public void setLast_open(String last_open) {
        this.last_open = last_open;
    }

    public String getMore_info() {
        return more_info;
    }

    public void setMore_info(String more_info) {
        this.more_info = more_info;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAlias_title() {
        return alias_title;
    }

    public void setAlias_title(String alias_title) {
        this.alias_title = alias_title;
    }

    public String getCommunity_id() {
        // This getter substitutes "". DetailsBean.getCommunity_id reads a separate field that
        // starts as "" but can be set to null.
        return community_id == null ? "" : community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }


    public String getTitle() {
        // title and price fall back to "", but alias_title, unit_price and the unit fields do not.
        // A caller can therefore get price "" alongside a null price_unit.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getOriented() {
        return oriented;
    }

    public void setOriented(String oriented) {
        this.oriented = oriented;
    }

    public String getFloor_type() {
        return floor_type;
    }

    public void setFloor_type(String floor_type) {
        this.floor_type = floor_type;
    }

    public String getFloor_total() {
        return floor_total;
    }

    public void setFloor_total(String floor_total) {
        this.floor_total = floor_total;
    }

    public String getIs_elevator() {
        return is_elevator;
    }

    public void setIs_elevator(String is_elevator) {
        this.is_elevator = is_elevator;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getCommunity_name() {
        // Here community_name falls back to "", but DetailsGpsBean.getCommunity_name returns null
        // when unset. DetailsBean, DetailsGpsBean and this class each hold their own
        // community_name, and nothing copies one into another.
        return community_name == null ? "" : community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getBuilding_category() {
        return building_category;
    }

    public void setBuilding_category(String building_category) {
        this.building_category = building_category;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getUnit_price_unit() {
        return unit_price_unit;
    }

    public void setUnit_price_unit(String unit_price_unit) {
        this.unit_price_unit = unit_price_unit;
    }

    public String getBuilding_age() {
        return building_age;
    }

    public void setBuilding_age(String building_age) {
        this.building_age = building_age;
    }

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    public String getSold_time() {
        return sold_time;
    }

    public void setSold_time(String sold_time) {
        this.sold_time = sold_time;
    }

    public List<String> getLabel() {
        // Returns the stored list reference, not a copy, and null if setLabel was never called.
        return label;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getLabel and
     * toString.
     */
    public void setLabel(List<String> label) {
        this.label = label;
    }
}
