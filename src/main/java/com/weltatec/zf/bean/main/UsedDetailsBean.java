/*
 * Carries the full detail record of one listing as a mutable bean: scalar attributes are held as
 * Strings, related records as nested beans, and media, labels and agents as lists. Reads are not
 * uniform. Some getters turn null into "0", some into "", some into a freshly built empty list or
 * bean, and the rest hand back the raw field, which may be null. Setters store whatever they
 * receive with no checks or copying, so values reach the getters only after the setters have run.
 * toString reports the raw fields, not the getter defaults.
 */
package com.weltatec.zf.bean.main;

import java.util.ArrayList;
import java.util.List;

public class UsedDetailsBean {

    /**
     * Every scalar attribute is kept as text with no parsing or validation here, so callers that
     * need numbers or flags must convert the String themselves; a field stays null until its
     * setter runs.
     */
    private String id;
    private String title;
    private String price;
    private String unit_price;
    private String acreage;
    private String online_time;
    private String oriented;
    private String floor_type;
    private String floor_total;
    private String is_elevator;
    private String decoration;
    private String property_cert;
    private String community_id;
    private String image_cover;
    private String vr_url;
    private String has_vr;
    private String vr_image;
    private String is_only;
    private String community_name;
    private String text_superiority;
    private String building_category;
    private String build_date;
    private String subway_info;
    private String address;
    private String lng;
    private String lat;
    private String city_id;
    private String house_number;
    private String source_number;
    private String price_unit;
    private String unit_price_unit;
    private String room;
    private String bedroom;
    private String parlor;
    private String bathroom;
    private String district;
    private String commercial;
    private String is_subscribe;
    private String is_focus;
    private String map_img;
    private String map_url;
    private String map_url_wx;
    private String layout_id;
    private String is_select;
    private String is_sale;
    private String is_hot;
    private String is_new;
    private String pre_pay;
    private String use_type;
    /**
     * Single agent object whose getter returns it as stored, null included, unlike agent_list
     * below, whose getter substitutes an empty list.
     */
    private AgentBean agent_info;
    private String has_agent_info;
    private ShareBean share;
    /**
     * sold_review, sold_agent and sold_history have no null fallback in their getters, so a record
     * without them yields null to callers.
     */
    private SoldReviewBean sold_review;
    private SoldAgentBean sold_agent;
    private SoldHistoryBean sold_history;
    private RecommendSaleBean community_info;
    /**
     * label and select_label look alike but differ on read: getLabel() gives an empty list when
     * unset, while getSelect_label() gives null.
     */
    private List<String> label;
    private List<String> select_label;
    private List<AlbumBean> image_house;
    private List<AgentBean> agent_list;
    private List<VideoEntity> video_list;
    /**
     * The only primitive field, so it reads as 0 when never set, whereas a String field reads as
     * null or as its getter default.
     */
    private int visit_video_status;
    private List<VideoVodEntity> visit_video_list;

    /**
     * Builds the text from the fields directly, not through the getters, so no defaults appear.
     * For example, an unset bedroom prints as bedroom='null' though getBedroom() returns "0", and
     * an unset label prints label=null though getLabel() returns an empty list. String fields are
     * wrapped in single quotes; nested beans and lists are appended through their own toString.
     */
    @Override
    public String toString() {
        return "UsedDetailsBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", unit_price='" + unit_price + '\'' +
                ", acreage='" + acreage + '\'' +
                ", online_time='" + online_time + '\'' +
                ", oriented='" + oriented + '\'' +
                ", floor_type='" + floor_type + '\'' +
                ", floor_total='" + floor_total + '\'' +
                ", is_elevator='" + is_elevator + '\'' +
                ", decoration='" + decoration + '\'' +
                ", property_cert='" + property_cert + '\'' +
                ", community_id='" + community_id + '\'' +
                ", image_cover='" + image_cover + '\'' +
                ", vr_url='" + vr_url + '\'' +
                ", has_vr='" + has_vr + '\'' +
                ", vr_image='" + vr_image + '\'' +
                ", is_only='" + is_only + '\'' +
                ", community_name='" + community_name + '\'' +
                ", text_superiority='" + text_superiority + '\'' +
                ", building_category='" + building_category + '\'' +
                ", build_date='" + build_date + '\'' +
                ", subway_info='" + subway_info + '\'' +
                ", address='" + address + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", city_id='" + city_id + '\'' +
                ", house_number='" + house_number + '\'' +
                ", source_number='" + source_number + '\'' +
                ", price_unit='" + price_unit + '\'' +
                ", unit_price_unit='" + unit_price_unit + '\'' +
                ", room='" + room + '\'' +
                ", bedroom='" + bedroom + '\'' +
                ", parlor='" + parlor + '\'' +
                ", bathroom='" + bathroom + '\'' +
                ", district='" + district + '\'' +
                ", commercial='" + commercial + '\'' +
                ", is_subscribe='" + is_subscribe + '\'' +
                ", is_focus='" + is_focus + '\'' +
                ", map_img='" + map_img + '\'' +
                ", map_url='" + map_url + '\'' +
                ", map_url_wx='" + map_url_wx + '\'' +
                ", layout_id='" + layout_id + '\'' +
                ", is_select='" + is_select + '\'' +
                ", is_sale='" + is_sale + '\'' +
                ", is_hot='" + is_hot + '\'' +
                ", is_new='" + is_new + '\'' +
                ", pre_pay='" + pre_pay + '\'' +
                ", use_type='" + use_type + '\'' +
                ", agent_info=" + agent_info +
                ", has_agent_info='" + has_agent_info + '\'' +
                ", share=" + share +
                ", sold_review=" + sold_review +
                ", sold_agent=" + sold_agent +
                ", sold_history=" + sold_history +
                ", community_info=" + community_info +
                ", label=" + label +
                ", select_label=" + select_label +
                ", image_house=" + image_house +
                ", agent_list=" + agent_list +
                ", video_list=" + video_list +
                ", visit_video_status=" + visit_video_status +
                ", visit_video_list=" + visit_video_list +
                '}';
    }

    public int getVisit_video_status() {
        return visit_video_status;
    }

    public void setVisit_video_status(int visit_video_status) {
        this.visit_video_status = visit_video_status;
    }

    /**
     * When the field is null, a new empty ArrayList is built on every call and never stored. Items
     * added to that returned list are lost, and the next call returns another empty list; only
     * setVisit_video_list keeps a list.
     */
    public List<VideoVodEntity> getVisit_video_list() {
        return visit_video_list == null ? new ArrayList<VideoVodEntity>() : visit_video_list;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up through this bean; passing null makes the getter fall back to an empty list again.
     */
    public void setVisit_video_list(List<VideoVodEntity> visit_video_list) {
        this.visit_video_list = visit_video_list;
    }

    /**
     * Same fallback as the visit video list: a null field yields a throwaway empty list on each
     * call.
     */
    public List<VideoEntity> getVideo_list() {
        return video_list == null ? new ArrayList<VideoEntity>() : video_list;
    }

    public void setVideo_list(List<VideoEntity> video_list) {
        this.video_list = video_list;
    }

    /**
     * Null reads as "0" here, as it does for parlor and bathroom, while room further down reads as
     * "". For example, an unset bedroom and an unset room give "0" and "" respectively.
     */
    public String getBedroom() {
        return bedroom == null ? "0" : bedroom;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    public String getParlor() {
        return parlor == null ? "0" : parlor;
    }

    public void setParlor(String parlor) {
        this.parlor = parlor;
    }

    public String getBathroom() {
        return bathroom == null ? "0" : bathroom;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    /**
     * A null field yields a new RecommendSaleBean in its default state on each call; it is not
     * stored, so setting values on it changes nothing in this record.
     */
    public RecommendSaleBean getCommunity_info() {
        return community_info == null ? new RecommendSaleBean() : community_info;
    }

    public void setCommunity_info(RecommendSaleBean community_info) {
        this.community_info = community_info;
    }

    /**
     * Returns the raw value, so an unset is_new is null, whereas getIs_hot() turns null into "";
     * callers comparing these flags must handle both forms.
     */
    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getPre_pay() {
        return pre_pay;
    }

    public void setPre_pay(String pre_pay) {
        this.pre_pay = pre_pay;
    }

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    /**
     * May return null; no default object is built here.
     */
    public AgentBean getAgent_info() {
        return agent_info;
    }

    public void setAgent_info(AgentBean agent_info) {
        this.agent_info = agent_info;
    }

    public String getHas_agent_info() {
        return has_agent_info;
    }

    public void setHas_agent_info(String has_agent_info) {
        this.has_agent_info = has_agent_info;
    }

    public String getHas_vr() {
        return has_vr;
    }

    public void setHas_vr(String has_vr) {
        this.has_vr = has_vr;
    }

    public String getText_superiority() {
        return text_superiority;
    }

    public void setText_superiority(String text_superiority) {
        this.text_superiority = text_superiority;
    }

    public String getVr_image() {
        return vr_image;
    }

    public void setVr_image(String vr_image) {
        this.vr_image = vr_image;
    }

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }

    /**
     * Null becomes "", so callers can call equals on the result without a null check.
     */
    public String getIs_hot() {
        return is_hot == null ? "" : is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    /**
     * Returns null when unset, so callers that iterate it must check first, unlike getLabel().
     */
    public List<String> getSelect_label() {
        return select_label;
    }

    public void setSelect_label(List<String> select_label) {
        this.select_label = select_label;
    }

    public String getIs_only() {
        return is_only;
    }

    public void setIs_only(String is_only) {
        this.is_only = is_only;
    }

    /**
     * Identifiers such as city_id, house_number and source_number come back raw, with no default.
     */
    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getSource_number() {
        return source_number;
    }

    public void setSource_number(String source_number) {
        this.source_number = source_number;
    }

    public String getLayout_id() {
        return layout_id;
    }

    public void setLayout_id(String layout_id) {
        this.layout_id = layout_id;
    }

    /**
     * Returned raw and may be null, as are getSold_agent() and getSold_history().
     */
    public SoldReviewBean getSold_review() {
        return sold_review;
    }

    public void setSold_review(SoldReviewBean sold_review) {
        this.sold_review = sold_review;
    }

    public SoldAgentBean getSold_agent() {
        return sold_agent;
    }

    public void setSold_agent(SoldAgentBean sold_agent) {
        this.sold_agent = sold_agent;
    }

    public SoldHistoryBean getSold_history() {
        return sold_history;
    }

    public void setSold_history(SoldHistoryBean sold_history) {
        this.sold_history = sold_history;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returned raw, while getPrice_unit() turns null into "", so formatting a price with its unit
     * can still meet a null price.
     */
    public String getPrice() {
        return price;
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

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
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

    public String getProperty_cert() {
        return property_cert;
    }

    public void setProperty_cert(String property_cert) {
        this.property_cert = property_cert;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getImage_cover() {
        return image_cover;
    }

    public void setImage_cover(String image_cover) {
        this.image_cover = image_cover;
    }

    public String getVr_url() {
        return vr_url;
    }

    public void setVr_url(String vr_url) {
        this.vr_url = vr_url;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    /**
     * Null becomes "", as for build_date, room, district, commercial and the flag and map fields
     * that follow.
     */
    public String getSubway_info() {
        return subway_info == null ? "" : subway_info;
    }

    public void setSubway_info(String subway_info) {
        this.subway_info = subway_info;
    }

    public String getBuild_date() {
        return build_date == null ? "" : build_date;
    }

    public void setBuild_date(String build_date) {
        this.build_date = build_date;
    }

    public String getBuilding_category() {
        return building_category;
    }

    public void setBuilding_category(String building_category) {
        this.building_category = building_category;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Coordinates are returned as stored text, possibly null; any numeric use needs a parse and a
     * null check by the caller.
     */
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getPrice_unit() {
        return price_unit == null ? "" : price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getUnit_price_unit() {
        return unit_price_unit == null ? "" : unit_price_unit;
    }

    public void setUnit_price_unit(String unit_price_unit) {
        this.unit_price_unit = unit_price_unit;
    }

    /**
     * Null becomes "" here, unlike getBedroom(), getParlor() and getBathroom(), which give "0".
     */
    public String getRoom() {
        return room == null ? "" : room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCommercial() {
        return commercial == null ? "" : commercial;
    }

    public void setCommercial(String commercial) {
        this.commercial = commercial;
    }

    public String getIs_subscribe() {
        return is_subscribe == null ? "" : is_subscribe;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public String getIs_focus() {
        return is_focus == null ? "" : is_focus;
    }

    public void setIs_focus(String is_focus) {
        this.is_focus = is_focus;
    }

    public String getMap_img() {
        return map_img == null ? "" : map_img;
    }

    public void setMap_img(String map_img) {
        this.map_img = map_img;
    }

    /**
     * map_url and map_url_wx are separate fields with separate "" defaults; neither falls back to
     * the other.
     */
    public String getMap_url() {
        return map_url == null ? "" : map_url;
    }

    public void setMap_url(String map_url) {
        this.map_url = map_url;
    }

    public String getMap_url_wx() {
        return map_url_wx == null ? "" : map_url_wx;
    }

    public void setMap_url_wx(String map_url_wx) {
        this.map_url_wx = map_url_wx;
    }

    /**
     * A null share yields a new default ShareBean on each call, and it is not stored, so edits to
     * it are lost.
     */
    public ShareBean getShare() {
        return share == null ? new ShareBean() : share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * Null yields a fresh empty list that is not kept; elements added to it do not reach this
     * record.
     */
    public List<String> getLabel() {
        return label == null ? new ArrayList<String>() : label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    /**
     * Same throwaway empty-list fallback as getLabel().
     */
    public List<AlbumBean> getImage_house() {
        return image_house == null ? new ArrayList<AlbumBean>() : image_house;
    }

    public void setImage_house(List<AlbumBean> image_house) {
        this.image_house = image_house;
    }

    /**
     * Same fallback, while agent_info alone has no default at all.
     */
    public List<AgentBean> getAgent_list() {
        return agent_list == null ? new ArrayList<AgentBean>() : agent_list;
    }

    /**
     * Stores the reference as given, like every setter in this class.
     */
    public void setAgent_list(List<AgentBean> agent_list) {
        this.agent_list = agent_list;
    }
}
