/*
 * Holds twenty-nine option lists: two of region objects and twenty-seven of KeyValueBean entries.
 * Each list sits behind a getter and setter pair, with no shared state and no required call order.
 * Eight getters replace a null field with a new empty ArrayList, and the rest return the field as
 * it is, so callers must know which kind they call before iterating. toString reads the fields
 * directly and prints all of them.
 */
package com.weltatec.zf.bean.main;

import com.weltatec.zf.bean.DistrictBean;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.SubwayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike SystemOptionEntity in the same package, this class does not implement Serializable. Its
 * accessors keep the underscored field names, e.g. getRule_bedroom for rule_bedroom, except for
 * the two region lists.
 */
public class SysoptionBean {
    /**
     * Reached only through getDistrict_list and setDistrict_list, whose names drop the _app
     * suffix, so a search for the field name will not find its accessors.
     */
    private List<DistrictBean> district_list_app;
    /**
     * Reached only through getSubway_list and setSubway_list, which also drop the _app suffix.
     */
    private List<SubwayBean> subway_list_app;

    /**
     * None of these nine fields has a null fallback in its getter, so an unset field reads back as
     * null.
     */
    private List<KeyValueBean> rule_loupan_price;
    private List<KeyValueBean> rule_loupan_price_sum;
    private List<KeyValueBean> rule_bedroom;
    private List<KeyValueBean> rule_loupan_acreage;
    private List<KeyValueBean> loupan_property_type;
    private List<KeyValueBean> loupan_label;
    private List<KeyValueBean> loupan_status_app;
    private List<KeyValueBean> loupan_last_open_app;
    private List<KeyValueBean> loupan_order;

    /**
     * In this group, house_oriented, house_floor_type and house_decoration read back as an empty
     * list when unset. rule_house_acreage, house_sale_label and rule_house_ages read back as null.
     */
    private List<KeyValueBean> house_oriented;
    private List<KeyValueBean> rule_house_acreage;
    private List<KeyValueBean> house_sale_label;
    private List<KeyValueBean> house_floor_type;
    private List<KeyValueBean> rule_house_ages;
    private List<KeyValueBean> house_decoration;

    /**
     * Of these twelve, only house_rent_label, house_use_type and house_rent_order have getters
     * that substitute an empty list for null.
     */
    private List<KeyValueBean> rule_rent_price;
    private List<KeyValueBean> house_rent_label;
    private List<KeyValueBean> rule_community_price;
    private List<KeyValueBean> community_property_type;
    private List<KeyValueBean> community_order;
    private List<KeyValueBean> house_use_type;
    private List<KeyValueBean> house_rent_order;
    private List<KeyValueBean> house_sale_order;
    /**
     * The two _favorite order lists and the two favorite status lists below have no counterpart in
     * SystemOptionEntity.
     */
    private List<KeyValueBean> house_sale_order_favorite;
    private List<KeyValueBean> house_rent_order_favorite;
    private List<KeyValueBean> favorite_sale_status;
    private List<KeyValueBean> favorite_rent_status;
    /**
     * Reads every field directly rather than through the getters, so an unset list prints as null
     * even where its getter would return an empty list. Each non-null list prints through its own
     * toString. Example: with only rule_bedroom set to new ArrayList<>(), the output contains
     * rule_bedroom=[] and district_list_app=null.
     */
    @Override
    public String toString() {
        return "SysoptionBean{" +
                "district_list_app=" + district_list_app +
                ", subway_list_app=" + subway_list_app +
                ", rule_loupan_price=" + rule_loupan_price +
                ", rule_loupan_price_sum=" + rule_loupan_price_sum +
                ", rule_bedroom=" + rule_bedroom +
                ", rule_loupan_acreage=" + rule_loupan_acreage +
                ", loupan_property_type=" + loupan_property_type +
                ", loupan_label=" + loupan_label +
                ", loupan_status_app=" + loupan_status_app +
                ", loupan_last_open_app=" + loupan_last_open_app +
                ", loupan_order=" + loupan_order +
                ", house_oriented=" + house_oriented +
                ", rule_house_acreage=" + rule_house_acreage +
                ", house_sale_label=" + house_sale_label +
                ", house_floor_type=" + house_floor_type +
                ", rule_house_ages=" + rule_house_ages +
                ", house_decoration=" + house_decoration +
                ", rule_rent_price=" + rule_rent_price +
                ", house_rent_label=" + house_rent_label +
                ", rule_community_price=" + rule_community_price +
                ", community_property_type=" + community_property_type +
                ", community_order=" + community_order +
                ", house_use_type=" + house_use_type +
                ", house_rent_order=" + house_rent_order +
                ", house_sale_order=" + house_sale_order +
                ", house_sale_order_favorite=" + house_sale_order_favorite +
                ", house_rent_order_favorite=" + house_rent_order_favorite +
                ", favorite_sale_status=" + favorite_sale_status +
                ", favorite_rent_status=" + favorite_rent_status +
                '}';
    }

    /**
     * Returns the stored reference, which is null until the setter has been called with a list.
     */
    public List<KeyValueBean> getHouse_sale_order_favorite() {
        return house_sale_order_favorite;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show through the getter. The same holds for every setter here.
     */
    public void setHouse_sale_order_favorite(List<KeyValueBean> house_sale_order_favorite) {
        this.house_sale_order_favorite = house_sale_order_favorite;
    }

    public List<KeyValueBean> getHouse_rent_order_favorite() {
        return house_rent_order_favorite;
    }

    public void setHouse_rent_order_favorite(List<KeyValueBean> house_rent_order_favorite) {
        this.house_rent_order_favorite = house_rent_order_favorite;
    }

    public List<KeyValueBean> getFavorite_rent_status() {
        return favorite_rent_status;
    }

    public void setFavorite_rent_status(List<KeyValueBean> favorite_rent_status) {
        this.favorite_rent_status = favorite_rent_status;
    }

    public List<KeyValueBean> getFavorite_sale_status() {
        return favorite_sale_status;
    }

    public void setFavorite_sale_status(List<KeyValueBean> favorite_sale_status) {
        this.favorite_sale_status = favorite_sale_status;
    }

    /**
     * When the field is null, each call builds a new empty ArrayList that is never stored. Adding
     * to the returned list then leaves the bean unchanged, so entries must go in through the
     * setter.
     */
    public List<KeyValueBean> getHouse_use_type() {
        return house_use_type==null?new ArrayList<>():house_use_type;
    }

    public void setHouse_use_type(List<KeyValueBean> house_use_type) {
        this.house_use_type = house_use_type;
    }

    /**
     * Uses the same empty-list fallback as getHouse_use_type. getHouse_sale_order below returns
     * null when unset, so callers must handle sale and rent order lists differently.
     */
    public List<KeyValueBean> getHouse_rent_order() {
        return house_rent_order==null?new ArrayList<>():house_rent_order;
    }

    public void setHouse_rent_order(List<KeyValueBean> house_rent_order) {
        this.house_rent_order = house_rent_order;
    }

    /**
     * No fallback here: an unset field returns null.
     */
    public List<KeyValueBean> getHouse_sale_order() {
        return house_sale_order;
    }

    public void setHouse_sale_order(List<KeyValueBean> house_sale_order) {
        this.house_sale_order = house_sale_order;
    }

    /**
     * Returns the field district_list_app, or a fresh empty list on each call while that field is
     * null.
     */
    public List<DistrictBean> getDistrict_list() {
        return district_list_app==null?new ArrayList<>():district_list_app;
    }

    /**
     * Accepts null. Null then reads back as an empty list through getDistrict_list, but prints as
     * null in toString.
     */
    public void setDistrict_list(List<DistrictBean> district_list_app) {
        this.district_list_app = district_list_app;
    }

    public List<SubwayBean> getSubway_list() {
        return subway_list_app ==null?new ArrayList<>(): subway_list_app;
    }

    /**
     * The parameter name differs from the field, but the value is assigned straight to
     * subway_list_app.
     */
    public void setSubway_list(List<SubwayBean> list) {
        this.subway_list_app = list;
    }

    /**
     * Returns null when unset, like the other rule_loupan lists and rule_bedroom.
     */
    public List<KeyValueBean> getRule_loupan_price() {
        return rule_loupan_price;
    }

    public void setRule_loupan_price(List<KeyValueBean> rule_loupan_price) {
        this.rule_loupan_price = rule_loupan_price;
    }

    public List<KeyValueBean> getRule_loupan_price_sum() {
        return rule_loupan_price_sum;
    }

    public void setRule_loupan_price_sum(List<KeyValueBean> rule_loupan_price_sum) {
        this.rule_loupan_price_sum = rule_loupan_price_sum;
    }

    public List<KeyValueBean> getRule_bedroom() {
        return rule_bedroom;
    }

    public void setRule_bedroom(List<KeyValueBean> rule_bedroom) {
        this.rule_bedroom = rule_bedroom;
    }

    public List<KeyValueBean> getRule_loupan_acreage() {
        return rule_loupan_acreage;
    }

    public void setRule_loupan_acreage(List<KeyValueBean> rule_loupan_acreage) {
        this.rule_loupan_acreage = rule_loupan_acreage;
    }

    public List<KeyValueBean> getLoupan_property_type() {
        return loupan_property_type;
    }

    public void setLoupan_property_type(List<KeyValueBean> loupan_property_type) {
        this.loupan_property_type = loupan_property_type;
    }

    public List<KeyValueBean> getLoupan_label() {
        return loupan_label;
    }

    public void setLoupan_label(List<KeyValueBean> loupan_label) {
        this.loupan_label = loupan_label;
    }

    /**
     * The _app suffix is kept here, whereas SystemOptionEntity names the matching field
     * loupan_status.
     */
    public List<KeyValueBean> getLoupan_status_app() {
        return loupan_status_app;
    }

    public void setLoupan_status_app(List<KeyValueBean> loupan_status_app) {
        this.loupan_status_app = loupan_status_app;
    }

    /**
     * SystemOptionEntity names the matching field loupan_last_open, without the suffix.
     */
    public List<KeyValueBean> getLoupan_last_open_app() {
        return loupan_last_open_app;
    }

    public void setLoupan_last_open_app(List<KeyValueBean> loupan_last_open_app) {
        this.loupan_last_open_app = loupan_last_open_app;
    }

    public List<KeyValueBean> getLoupan_order() {
        return loupan_order;
    }

    public void setLoupan_order(List<KeyValueBean> loupan_order) {
        this.loupan_order = loupan_order;
    }

    /**
     * Falls back to a new, unstored empty list, so orientation options can be iterated even before
     * they are set.
     */
    public List<KeyValueBean> getHouse_oriented() {
        return house_oriented==null?new ArrayList<>():house_oriented;
    }

    public void setHouse_oriented(List<KeyValueBean> house_oriented) {
        this.house_oriented = house_oriented;
    }

    /**
     * Returns null when unset, while the related house_floor_type and house_decoration getters
     * return an empty list.
     */
    public List<KeyValueBean> getRule_house_acreage() {
        return rule_house_acreage;
    }

    public void setRule_house_acreage(List<KeyValueBean> rule_house_acreage) {
        this.rule_house_acreage = rule_house_acreage;
    }

    public List<KeyValueBean> getHouse_sale_label() {
        return house_sale_label;
    }

    public void setHouse_sale_label(List<KeyValueBean> house_sale_label) {
        this.house_sale_label = house_sale_label;
    }

    /**
     * Empty-list fallback; the returned list is detached from the bean when the field is null.
     */
    public List<KeyValueBean> getHouse_floor_type() {
        return house_floor_type==null?new ArrayList<>():house_floor_type;
    }

    public void setHouse_floor_type(List<KeyValueBean> house_floor_type) {
        this.house_floor_type = house_floor_type;
    }

    public List<KeyValueBean> getRule_house_ages() {
        return rule_house_ages;
    }

    public void setRule_house_ages(List<KeyValueBean> rule_house_ages) {
        this.rule_house_ages = rule_house_ages;
    }

    /**
     * Same fallback as getHouse_floor_type: a null field yields a fresh empty list per call.
     */
    public List<KeyValueBean> getHouse_decoration() {
        return house_decoration==null?new ArrayList<>():house_decoration;
    }

    public void setHouse_decoration(List<KeyValueBean> house_decoration) {
        this.house_decoration = house_decoration;
    }

    /**
     * Returns null when unset, while getHouse_rent_label below falls back to an empty list.
     */
    public List<KeyValueBean> getRule_rent_price() {
        return rule_rent_price;
    }

    public void setRule_rent_price(List<KeyValueBean> rule_rent_price) {
        this.rule_rent_price = rule_rent_price;
    }

    /**
     * Falls back to a new empty list that is not stored, so additions to it are lost.
     */
    public List<KeyValueBean> getHouse_rent_label() {
        return house_rent_label==null?new ArrayList<>():house_rent_label;
    }

    public void setHouse_rent_label(List<KeyValueBean> house_rent_label) {
        this.house_rent_label = house_rent_label;
    }

    /**
     * Returns the raw field, which may be null.
     */
    public List<KeyValueBean> getRule_community_price() {
        return rule_community_price;
    }

    public void setRule_community_price(List<KeyValueBean> rule_community_price) {
        this.rule_community_price = rule_community_price;
    }

    public List<KeyValueBean> getCommunity_property_type() {
        return community_property_type;
    }

    public void setCommunity_property_type(List<KeyValueBean> community_property_type) {
        this.community_property_type = community_property_type;
    }

    /**
     * Returns the raw field, which may be null. The SystemOptionEntity getter of the same name
     * returns an empty list instead.
     */
    public List<KeyValueBean> getCommunity_order() {
        return community_order;
    }

    public void setCommunity_order(List<KeyValueBean> community_order) {
        this.community_order = community_order;
    }
}
