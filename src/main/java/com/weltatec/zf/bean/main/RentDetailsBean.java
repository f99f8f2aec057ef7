/*
 * Holds one rental listing's detail data as fields, mostly strings plus nested beans and lists,
 * with a getter and setter for each field. Nothing here computes, parses or validates a value:
 * data goes in through setters and comes back out through getters. Five getters (getVideo_list,
 * getReminder_tip, getSubway_info, getHouse_in_time and getLast_price) replace a null field with
 * an empty default. The other getters return the stored value, null included. References pass
 * straight through in both directions, so a list or nested bean shared with a caller stays shared,
 * and toString reads the raw fields rather than the defaulting getters.
 */
package com.weltatec.zf.bean.main;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * until its setter runs.
 */
public class RentDetailsBean {
    private String id;
    /**
     * May stay null indefinitely; reading it through getVideo_list guarantees a non-null list for
     * the caller.
     */
    private List<VideoEntity> video_list;
    private DetailTipsEntity reminder_tip;
    private String title;
    private String subway_info;
    private String house_in_time;
    /**
     * Kept next to price as independent text; no code here compares them or derives one from the
     * other.
     */
    private String last_price;
    private String price;
    private String acreage;
    private String type;
    private String oriented;
    private String floor_type;
    private String floor_total;
    /**
     * This and the other is_ and has_ fields are Strings, not booleans, so whatever value arrives
     * is stored unchanged, and any test against it has to happen in the caller.
     */
    private String is_elevator;
    private String community_id;
    private String image_cover;
    private String vr_url;
    /**
     * Stored separately from vr_url and vr_image; nothing keeps the three in agreement, so a
     * caller should not assume that one implies the others.
     */
    private String has_vr;
    private String vr_image;
    private String community_name;
    private String address;
    /**
     * Longitude and latitude stay as strings with no numeric conversion or range check, so a
     * malformed value passes through until some caller parses it.
     */
    private String lng;
    private String lat;
    private String price_unit;
    private String room;
    private String district;
    private String commercial;
    private String decoration;
    private String online_time;
    private String rent_type;
    private String build_date;
    private String is_focus;
    private String map_img;
    private String map_url;
    private String map_url_wx;
    private String is_sale;
    private String is_new;
    private String pre_pay;
    private String use_type;
    /**
     * agent_info, has_agent_info and agent_list are independent; setting one leaves the others as
     * they were, so their agreement depends entirely on whoever fills them.
     */
    private AgentBean agent_info;
    private String has_agent_info;
    private ShareBean share;
    private RecommendSaleBean community_info;
    private List<HouseMatchingBean> house_matching;
    private List<String> label;
    private List<AlbumBean> image_house;
    private List<AgentBean> agent_list;

    @Override
    public String toString() {
        // Lists the fields in a fixed order that places reminder_tip before video_list, unlike the
        // declarations. String-style fields, and also those two object fields, are wrapped in
        // single quotes. Nested beans and lists print through their own toString. A field that was
        // never set prints as null, even where its getter would return a default.
        return "RentDetailsBean{" +
                "id='" + id + '\'' +
                ", reminder_tip='" + reminder_tip + '\'' +
                ", video_list='" + video_list + '\'' +
                ", title='" + title + '\'' +
                ", subway_info='" + subway_info + '\'' +
                ", house_in_time='" + house_in_time + '\'' +
                ", last_price='" + last_price + '\'' +
                ", price='" + price + '\'' +
                ", acreage='" + acreage + '\'' +
                ", type='" + type + '\'' +
                ", oriented='" + oriented + '\'' +
                ", floor_type='" + floor_type + '\'' +
                ", floor_total='" + floor_total + '\'' +
                ", is_elevator='" + is_elevator + '\'' +
                ", community_id='" + community_id + '\'' +
                ", image_cover='" + image_cover + '\'' +
                ", vr_url='" + vr_url + '\'' +
                ", has_vr='" + has_vr + '\'' +
                ", vr_image='" + vr_image + '\'' +
                ", community_name='" + community_name + '\'' +
                ", address='" + address + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", price_unit='" + price_unit + '\'' +
                ", room='" + room + '\'' +
                ", district='" + district + '\'' +
                ", commercial='" + commercial + '\'' +
                ", decoration='" + decoration + '\'' +
                ", online_time='" + online_time + '\'' +
                ", rent_type='" + rent_type + '\'' +
                ", build_date='" + build_date + '\'' +
                ", is_focus='" + is_focus + '\'' +
                ", map_img='" + map_img + '\'' +
                ", map_url='" + map_url + '\'' +
                ", map_url_wx='" + map_url_wx + '\'' +
                ", is_sale='" + is_sale + '\'' +
                ", is_new='" + is_new + '\'' +
                ", pre_pay='" + pre_pay + '\'' +
                ", use_type='" + use_type + '\'' +
                ", agent_info=" + agent_info +
                ", has_agent_info='" + has_agent_info + '\'' +
                ", share=" + share +
                ", community_info=" + community_info +
                ", house_matching=" + house_matching +
                ", label=" + label +
                ", image_house=" + image_house +
                ", agent_list=" + agent_list +
                '}';
    }

    public List<VideoEntity> getVideo_list() {
        // When the field is null, each call builds a fresh empty ArrayList that is never stored,
        // so items added to it are lost. To change the contents, build a list and pass it to
        // setVideo_list. A non-null field is returned by reference, so edits to it change this
        // bean.
        return RentDetailsBean.this.video_list == null ? new ArrayList<>() : RentDetailsBean.this.video_list;
    }

    public void setVideo_list(List<VideoEntity> video_list) {
        // Stores the caller's list without copying, and null is accepted; getVideo_list then falls
        // back to an empty list.
        this.video_list = video_list;
    }

    public DetailTipsEntity getReminder_tip() {
        // Same pattern as getVideo_list: while the field is unset, each call creates a new
        // DetailTipsEntity that is not kept, so changes made to it never reach this bean.
        return RentDetailsBean.this.reminder_tip == null ? new DetailTipsEntity() : RentDetailsBean.this.reminder_tip;
    }

    public void setReminder_tip(DetailTipsEntity reminder_tip) {
        this.reminder_tip = reminder_tip;
    }

    public String getSubway_info() {
        // Null becomes "" so callers can use the text directly. An explicitly set "" comes back
        // unchanged, so callers cannot tell an unset value from an empty one.
        return RentDetailsBean.this.subway_info == null ? "" : RentDetailsBean.this.subway_info;
    }

    public void setSubway_info(String subway_info) {
        this.subway_info = subway_info;
    }

    public String getHouse_in_time() {
        // Defaults to "" in the same way as getSubway_info; set an empty string and it reads back
        // the same as never setting it.
        return RentDetailsBean.this.house_in_time == null ? "" : RentDetailsBean.this.house_in_time;
    }

    public void setHouse_in_time(String house_in_time) {
        this.house_in_time = house_in_time;
    }

    public String getLast_price() {
        return RentDetailsBean.this.last_price == null ? "" : RentDetailsBean.this.last_price;
    }

    public void setLast_price(String last_price) {
        this.last_price = last_price;
    }

    public RecommendSaleBean getCommunity_info() {
        // Unlike the five defaulting getters, this returns null when nothing was set, so callers
        // must check before dereferencing the nested bean.
        return RentDetailsBean.this.community_info;
    }

    public void setCommunity_info(RecommendSaleBean community_info) {
        this.community_info = community_info;
    }

    public String getIs_new() {
        return RentDetailsBean.this.is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getIs_sale() {
        // Returned exactly as stored, with no default, so a comparison such as equals should be
        // called on the literal rather than on this possibly-null result.
        return RentDetailsBean.this.is_sale;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    public String getPre_pay() {
        return RentDetailsBean.this.pre_pay;
    }

    public void setPre_pay(String pre_pay) {
        this.pre_pay = pre_pay;
    }

    public String getUse_type() {
        return RentDetailsBean.this.use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    public AgentBean getAgent_info() {
        return RentDetailsBean.this.agent_info;
    }

    public void setAgent_info(AgentBean agent_info) {
        this.agent_info = agent_info;
    }

    public String getHas_agent_info() {
        return RentDetailsBean.this.has_agent_info;
    }

    public void setHas_agent_info(String has_agent_info) {
        this.has_agent_info = has_agent_info;
    }

    public String getHas_vr() {
        return RentDetailsBean.this.has_vr;
    }

    public void setHas_vr(String has_vr) {
        this.has_vr = has_vr;
    }

    public void setVr_image(String vr_image) {
        this.vr_image = vr_image;
    }

    public String getVr_image() {
        return RentDetailsBean.this.vr_image;
    }

    public String getDecoration() {
        return RentDetailsBean.this.decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getOnline_time() {
        return RentDetailsBean.this.online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public String getRent_type() {
        return RentDetailsBean.this.rent_type;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    public String getBuild_date() {
        return RentDetailsBean.this.build_date;
    }

    public void setBuild_date(String build_date) {
        this.build_date = build_date;
    }

    public String getId() {
        // In a top-level class RentDetailsBean.this names the same object as this, so this is a
        // direct field read and gives null while unset.
        return RentDetailsBean.this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return RentDetailsBean.this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return RentDetailsBean.this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAcreage() {
        return RentDetailsBean.this.acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getType() {
        return RentDetailsBean.this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOriented() {
        return RentDetailsBean.this.oriented;
    }

    public void setOriented(String oriented) {
        this.oriented = oriented;
    }

    public String getFloor_type() {
        return RentDetailsBean.this.floor_type;
    }

    public void setFloor_type(String floor_type) {
        this.floor_type = floor_type;
    }

    public String getFloor_total() {
        return RentDetailsBean.this.floor_total;
    }

    public void setFloor_total(String floor_total) {
        this.floor_total = floor_total;
    }

    public String getIs_elevator() {
        return RentDetailsBean.this.is_elevator;
    }

    public void setIs_elevator(String is_elevator) {
        this.is_elevator = is_elevator;
    }

    public String getCommunity_id() {
        return RentDetailsBean.this.community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getImage_cover() {
        return RentDetailsBean.this.image_cover;
    }

    public void setImage_cover(String image_cover) {
        this.image_cover = image_cover;
    }

    public String getVr_url() {
        return RentDetailsBean.this.vr_url;
    }

    public void setVr_url(String vr_url) {
        this.vr_url = vr_url;
    }

    public String getCommunity_name() {
        return RentDetailsBean.this.community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getAddress() {
        return RentDetailsBean.this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLng() {
        return RentDetailsBean.this.lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return RentDetailsBean.this.lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getPrice_unit() {
        return RentDetailsBean.this.price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getRoom() {
        return RentDetailsBean.this.room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getDistrict() {
        return RentDetailsBean.this.district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCommercial() {
        return RentDetailsBean.this.commercial;
    }

    public void setCommercial(String commercial) {
        this.commercial = commercial;
    }

    public String getIs_focus() {
        return RentDetailsBean.this.is_focus;
    }

    public void setIs_focus(String is_focus) {
        this.is_focus = is_focus;
    }

    public String getMap_img() {
        return RentDetailsBean.this.map_img;
    }

    public void setMap_img(String map_img) {
        this.map_img = map_img;
    }

    public String getMap_url() {
        return RentDetailsBean.this.map_url;
    }

    public void setMap_url(String map_url) {
        this.map_url = map_url;
    }

    public String getMap_url_wx() {
        return RentDetailsBean.this.map_url_wx;
    }

    public void setMap_url_wx(String map_url_wx) {
        this.map_url_wx = map_url_wx;
    }

    public ShareBean getShare() {
        // Hands back the stored ShareBean or null. Its own getters apply their fallbacks only once
        // this value is non-null.
        return RentDetailsBean.this.share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public List<HouseMatchingBean> getHouse_matching() {
        // Returns the stored list itself or null; edits made through the returned list change this
        // bean's data.
        return RentDetailsBean.this.house_matching;
    }

    public void setHouse_matching(List<HouseMatchingBean> house_matching) {
        // Keeps the caller's reference, so later changes the caller makes to that list also show
        // up here.
        this.house_matching = house_matching;
    }

    public List<String> getLabel() {
        return RentDetailsBean.this.label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public List<AlbumBean> getImage_house() {
        return RentDetailsBean.this.image_house;
    }

    public void setImage_house(List<AlbumBean> image_house) {
        this.image_house = image_house;
    }

    public List<AgentBean> getAgent_list() {
        // Returns the stored list or null, independent of getAgent_info; an empty or null list
        // says nothing about agent_info.
        return RentDetailsBean.this.agent_list;
    }

    public void setAgent_list(List<AgentBean> agent_list) {
        this.agent_list = agent_list;
    }
}
