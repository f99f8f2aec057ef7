/*
 * Holds twenty-six option lists: two of AreaParentEntity and twenty-four of KeyValueBean, each
 * behind a getter and setter with no shared state or call order. Unlike SysoptionBean, every
 * getter here replaces a null field with a new empty ArrayList, so any of them can be iterated
 * without a null check. Getter and setter names follow the field names exactly, including the _app
 * suffix on the two region lists.
 */
package com.weltatec.zf.bean.main;

import com.weltatec.zf.bean.AreaParentEntity;
import com.weltatec.zf.bean.KeyValueBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Being Serializable lets instances be written with Java object serialization. That only succeeds
 * if the stored lists and their elements are serializable when written.
 */
public class SystemOptionEntity implements Serializable {
    /**
     * The region lists are typed as AreaParentEntity, whereas SysoptionBean types its same-named
     * fields as DistrictBean and SubwayBean, so the two classes' region lists cannot be assigned
     * to each other.
     */
    private List<AreaParentEntity> district_list_app;
    private List<AreaParentEntity> subway_list_app;
    private List<KeyValueBean> rule_rent_price;
    /**
     * Named without the _app suffix that SysoptionBean uses for loupan_last_open_app and
     * loupan_status_app.
     */
    private List<KeyValueBean> loupan_last_open;
    private List<KeyValueBean> loupan_status;
    private List<KeyValueBean> loupan_order;
    private List<KeyValueBean> community_property_type;
    private List<KeyValueBean> community_order;
    private List<KeyValueBean> rule_community_price;
    private List<KeyValueBean> rule_loupan_price;
    private List<KeyValueBean> rule_loupan_price_sum;
    private List<KeyValueBean> rule_bedroom;
    private List<KeyValueBean> house_rent_order;
    /**
     * Present only in this class; SysoptionBean has no house_rent_source list.
     */
    private List<KeyValueBean> house_rent_source;
    private List<KeyValueBean> house_use_type;
    private List<KeyValueBean> loupan_property_type;
    private List<KeyValueBean> house_rent_label;
    private List<KeyValueBean> house_floor_type;
    private List<KeyValueBean> house_oriented;
    private List<KeyValueBean> house_decoration;
    private List<KeyValueBean> house_sale_order;
    private List<KeyValueBean> loupan_label;
    private List<KeyValueBean> house_sale_label;
    private List<KeyValueBean> rule_house_acreage;
    private List<KeyValueBean> rule_house_ages;
    private List<KeyValueBean> rule_loupan_acreage;

    /**
     * The fallback list is created per call and never stored, so two calls on an unset field
     * return two separate empty lists. Entries added to either are lost.
     */
    public List<KeyValueBean> getLoupan_last_open() {
        return loupan_last_open==null?new ArrayList<>():loupan_last_open;
    }

    /**
     * Stores the caller's list itself, not a copy; passing null makes the getter return empty
     * lists again. The same holds for every setter here.
     */
    public void setLoupan_last_open(List<KeyValueBean> loupan_last_open) {
        this.loupan_last_open = loupan_last_open;
    }

    public List<KeyValueBean> getLoupan_status() {
        return loupan_status==null?new ArrayList<>():loupan_status;
    }

    public void setLoupan_status(List<KeyValueBean> loupan_status) {
        this.loupan_status = loupan_status;
    }

    /**
     * Empty-list fallback, unlike SysoptionBean.getLoupan_order, which returns null when unset.
     */
    public List<KeyValueBean> getLoupan_order() {
        return loupan_order==null?new ArrayList<>():loupan_order;
    }

    public void setLoupan_order(List<KeyValueBean> loupan_order) {
        this.loupan_order = loupan_order;
    }

    public List<KeyValueBean> getCommunity_property_type() {
        return community_property_type==null?new ArrayList<>():community_property_type;
    }

    public void setCommunity_property_type(List<KeyValueBean> community_property_type) {
        this.community_property_type = community_property_type;
    }

    public List<KeyValueBean> getCommunity_order() {
        return community_order==null?new ArrayList<>():community_order;
    }

    public void setCommunity_order(List<KeyValueBean> community_order) {
        this.community_order = community_order;
    }

    public List<KeyValueBean> getRule_community_price() {
        return rule_community_price==null?new ArrayList<>():rule_community_price;
    }

    public void setRule_community_price(List<KeyValueBean> rule_community_price) {
        this.rule_community_price = rule_community_price;
    }

    public List<KeyValueBean> getRule_house_ages() {
        return rule_house_ages==null?new ArrayList<>():rule_house_ages;
    }

    public void setRule_house_ages(List<KeyValueBean> rule_house_ages) {
        this.rule_house_ages = rule_house_ages;
    }

    public List<KeyValueBean> getHouse_sale_label() {
        return house_sale_label==null?new ArrayList<>():house_sale_label;
    }

    public void setHouse_sale_label(List<KeyValueBean> house_sale_label) {
        this.house_sale_label = house_sale_label;
    }

    public List<KeyValueBean> getLoupan_label() {
        return loupan_label==null?new ArrayList<>():loupan_label;
    }

    public void setLoupan_label(List<KeyValueBean> loupan_label) {
        this.loupan_label = loupan_label;
    }

    public List<KeyValueBean> getRule_house_acreage() {
        return rule_house_acreage==null?new ArrayList<>():rule_house_acreage;
    }

    public void setRule_house_acreage(List<KeyValueBean> rule_house_acreage) {
        this.rule_house_acreage = rule_house_acreage;
    }

    public List<KeyValueBean> getRule_loupan_acreage() {
        return rule_loupan_acreage==null?new ArrayList<>():rule_loupan_acreage;
    }

    public void setRule_loupan_acreage(List<KeyValueBean> rule_loupan_acreage) {
        this.rule_loupan_acreage = rule_loupan_acreage;
    }

    public List<KeyValueBean> getHouse_sale_order() {
        return house_sale_order==null?new ArrayList<>():house_sale_order;
    }

    public void setHouse_sale_order(List<KeyValueBean> house_sale_order) {
        this.house_sale_order = house_sale_order;
    }

    /**
     * Unlike SysoptionBean.getDistrict_list, this name keeps the _app suffix. A null field reads
     * as a fresh empty list.
     */
    public List<AreaParentEntity> getDistrict_list_app() {
        return district_list_app==null?new ArrayList<>():district_list_app;
    }

    public void setDistrict_list_app(List<AreaParentEntity> district_list_app) {
        this.district_list_app = district_list_app;
    }

    /**
     * Same fallback as getDistrict_list_app, for the subway region list.
     */
    public List<AreaParentEntity> getSubway_list_app() {
        return subway_list_app==null?new ArrayList<>():subway_list_app;
    }

    public void setSubway_list_app(List<AreaParentEntity> subway_list_app) {
        this.subway_list_app = subway_list_app;
    }

    public List<KeyValueBean> getRule_rent_price() {
        return rule_rent_price==null?new ArrayList<>():rule_rent_price;
    }

    public void setRule_rent_price(List<KeyValueBean> rule_rent_price) {
        this.rule_rent_price = rule_rent_price;
    }

    public List<KeyValueBean> getRule_loupan_price_sum() {
        return rule_loupan_price_sum==null?new ArrayList<>():rule_loupan_price_sum;
    }

    public void setRule_loupan_price_sum(List<KeyValueBean> rule_loupan_price_sum) {
        this.rule_loupan_price_sum = rule_loupan_price_sum;
    }

    /**
     * Empty-list fallback. The SysoptionBean getter of the same name returns null instead, so code
     * moving values between the two must allow for that.
     */
    public List<KeyValueBean> getRule_loupan_price() {
        return rule_loupan_price==null?new ArrayList<>():rule_loupan_price;
    }

    public void setRule_loupan_price(List<KeyValueBean> rule_loupan_price) {
        this.rule_loupan_price = rule_loupan_price;
    }

    public List<KeyValueBean> getRule_bedroom() {
        return rule_bedroom==null?new ArrayList<>():rule_bedroom;
    }

    public void setRule_bedroom(List<KeyValueBean> rule_bedroom) {
        this.rule_bedroom = rule_bedroom;
    }

    public List<KeyValueBean> getHouse_rent_order() {
        return house_rent_order==null?new ArrayList<>():house_rent_order;
    }

    public void setHouse_rent_order(List<KeyValueBean> house_rent_order) {
        this.house_rent_order = house_rent_order;
    }

    /**
     * Empty-list fallback for the list that exists only in this class.
     */
    public List<KeyValueBean> getHouse_rent_source() {
        return house_rent_source==null?new ArrayList<>():house_rent_source;
    }

    public void setHouse_rent_source(List<KeyValueBean> house_rent_source) {
        this.house_rent_source = house_rent_source;
    }

    /**
     * Same behavior as SysoptionBean.getHouse_use_type: a null field yields a new, unstored empty
     * list.
     */
    public List<KeyValueBean> getHouse_use_type() {
        return house_use_type==null?new ArrayList<>():house_use_type;
    }

    public void setHouse_use_type(List<KeyValueBean> house_use_type) {
        this.house_use_type = house_use_type;
    }

    public List<KeyValueBean> getLoupan_property_type() {
        return loupan_property_type==null?new ArrayList<>():loupan_property_type;
    }

    public void setLoupan_property_type(List<KeyValueBean> loupan_property_type) {
        this.loupan_property_type = loupan_property_type;
    }

    public List<KeyValueBean> getHouse_rent_label() {
        return house_rent_label==null?new ArrayList<>():house_rent_label;
    }

    public void setHouse_rent_label(List<KeyValueBean> house_rent_label) {
        this.house_rent_label = house_rent_label;
    }

    public List<KeyValueBean> getHouse_floor_type() {
        return house_floor_type==null?new ArrayList<>():house_floor_type;
    }

    public void setHouse_floor_type(List<KeyValueBean> house_floor_type) {
        this.house_floor_type = house_floor_type;
    }

    public List<KeyValueBean> getHouse_oriented() {
        return house_oriented==null?new ArrayList<>():house_oriented;
    }

    public void setHouse_oriented(List<KeyValueBean> house_oriented) {
        this.house_oriented = house_oriented;
    }

    /**
     * Like every getter in this class, this never returns null; each unset read creates a new
     * list.
     */
    public List<KeyValueBean> getHouse_decoration() {
        return house_decoration==null?new ArrayList<>():house_decoration;
    }

    public void setHouse_decoration(List<KeyValueBean> house_decoration) {
        this.house_decoration = house_decoration;
    }
}
