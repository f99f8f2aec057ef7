/*
 * Holds one house listing as a Serializable bean of string, int, boolean and list fields, each
 * read and written through a plain getter and setter pair. The class also nests itself through
 * sale_list, sold_list, rent_list and list, so one instance can carry groups of listings next to
 * counts such as sign_num, sale_num and rent_num. Getters differ in how they treat null: some
 * return the field as stored, some substitute "", "0", "1" or a fixed placeholder text, and the
 * list and object getters hand back a fresh empty value that is not stored. getHouse_type is the
 * only getter that reads a second field, and toString prints the raw fields rather than the getter
 * results.
 */
package com.weltatec.zf.bean.main;

import android.text.TextUtils;

import com.weltatec.zf.bean.KeyValueBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Many String fields start as "" but their setters accept null, so a getter without a null
 * fallback, such as getTitle or getAddress, returns null once null has been set. Fields with no
 * initializer, like image_cover or video_url, return null from the start.
 */
public class RecommendSaleBean implements Serializable{

    /**
     * Starts null, unlike most String fields here; getUnit turns that into "", so readers never
     * see null for it.
     */
    private String unit;
    /**
     * The explicit 0 equals the int default, and the getter returns it unchanged, so 0 means
     * either never set or set to 0.
     */
    private int visit_video_status = 0;
    /**
     * An int with no initializer, so a bean that never received a value reports 0 here, the
     * no-price case named in the inline note.
     */
    private int is_show_price; //1是搜索卖房是否事是显示价格、0不显示、
    /**
     * Defaults to false, and as a primitive it has no null case.
     */
    private boolean follow_select;
    /**
     * Starts as "", and getRecent_num also maps null to "", so this value never reads back as
     * null.
     */
    private String recent_num = "";//最新动态
    /**
     * Left null until set; getLayout_list substitutes a new empty ArrayList instead of storing
     * one.
     */
    private List<LayoutListBean> layout_list;//房型数组
    private String bedroom_num = "";
    private String building_areas = "";//建筑面积
    /**
     * Starts as "", and getIs_apartment maps only null to "0". A new bean reads "", while after
     * setIs_apartment(null) it reads "0".
     */
    private String is_apartment = "";//是否公寓0：不是 1：是
    /**
     * Null until set; getAgent_show builds a fresh AgentBean on every call while it stays null.
     */
    private AgentBean agent_show;//经纪人信息
    //=================================匹配已选使用================================//
    private MatchesPosition _matchesPosition;
    //=================================匹配到房已选type===============================//
    private String failure_house_type = "";//失效房源type：分享卡片
    //=================================二手成功售卖列表===============================//
    private String sign_num = "";//成交房源总数
    /**
     * Holds nested beans of this same class. getSale_list returns the field as stored, so it is
     * null until set.
     */
    private List<RecommendSaleBean> sale_list;//出售列表 type=1
    /**
     * Same as sale_list: there is no fallback, so readers get null until a list is set.
     */
    private List<RecommendSaleBean> sold_list;//成功售卖列表 type=2
    //=================================二手签约更新字段===============================//
    private String title_second = "";
    /**
     * Returned as stored; it starts as "" but can become null through the setter.
     */
    private String sign_date = "";//签约日期
    //=====================================收藏===================================//
    private String new_add_title = "";//新房收藏标题
    private String favorite_title = "";//收藏标题
    /**
     * A primitive count starting at 0; unlike failure_house_type it can never be null.
     */
    private int failure_house_cont = 0;//失效房源条数
    /**
     * Starts as "", but getIs_hot maps null to "0", so a fresh bean reads "" and one given null
     * reads "0".
     */
    private String is_hot = "";//是否精品 1是精品
    private String hit_num_30 = "";//近30日热度
    private String subway_info = "";//交通圈用
    private String distance_current = "";//交通圈用
    /**
     * A primitive int, so a missing value reads 0 rather than null.
     */
    private int last_price = 0;//费用根据费用单位(like:月)计算的相差费用
    private String image_layout = "";//交通圈小区用
    private String im_id ="";
    private String is_agree = "";//是否意向
    /**
     * A primitive int with no initializer, so it reads 0 until set; toString prints it without
     * quotes.
     */
    private int waterfall;
    /**
     * Also serves as the fallback that getHouse_type returns whenever house_type is null or "".
     */
    private String message_house_type = "";//分享(原type)
    private String content = "";//描述
    private String sold_id_number = "";//用来链接二手房详情
    private String is_shop_house = "";
    private String relative_ratio_type = "";
    private String relative_ratio = "";
    private String is_focus = "";//沟通页列表情况字段
    private String is_new = "";
    private String prompt_mag ="";
    private String rent_num = "";
    /**
     * Holds nested beans of this class, returned by getRent_list as stored, so it is null until
     * set. toString prints it through each element's own toString.
     */
    private List<RecommendSaleBean> rent_list;//出租列表 type=2
    /**
     * Starts null, and getHas_vr has no fallback, so it stays null until set; toString then prints
     * "null".
     */
    private String has_vr;
    private String vr_image;
    /**
     * A nested list of this class, returned as stored by getList and included in toString.
     */
    private List<RecommendSaleBean> list;
    private String has_ontop = "";
    private String ontop = "";
    /**
     * Both discount fields start null, but their getters map null to "".
     */
    private String discount_label;
    private String loupan_discount;
    private String has_offer = "";
    private String offer = "";
    private String has_record = "";
    private String record = "";
    private String community_id = "";
    private String oriented = "";
    private String update_time = "";
    private String sold_time = "";
    private String use_type = "";
    private String community_name = "";
    private String community_title = "";
    private String address = "";
    private String build_date = "";
    /**
     * count, page and page_limit are Strings returned as stored, with no numeric conversion or
     * null fallback in this class.
     */
    private String count = "";
    private String page = "";
    private String page_limit = "";
    /**
     * Separate from labels below. Each list has its own getter, and each getter returns a new
     * empty ArrayList while its field is null.
     */
    private List<String> label;
    private String is_select = "";
    private String is_sale = "";
    private String is_sale_title = "";
    private String is_sale_title_second = "";
    private String sale_num = "";
    /**
     * Returned as stored by getParam_list, so it is null until set.
     */
    private List<KeyValueBean> param_list;
    private String browse_first = "";
    private String browse_time = "";
    private String browse_id = "";
    private String house_id = "";//推荐房源
    private String rent_way = "";
    private String house_img = "";
    private String intro = "";
    private String time = "";
    /**
     * lat and lng are Strings returned as stored, so any numeric parsing and null check falls to
     * the code that reads them.
     */
    private String lat = "";
    private String lng = "";
    private String floor_total = "";
    private String floor_no = "";
    private String floor_type = "";
    /**
     * Starts as "", but getShow_status maps null to "1", so a fresh bean reads "" and one given
     * null reads "1".
     */
    private String show_status = "";
    private String show_status_title = "";
    private List<String> labels;
    /**
     * Starts as "", and getId also maps null to "".
     */
    private String id = "";
    private String title = "";
    /**
     * Starts null, and the getter has no fallback, so getImage_cover returns null until set.
     */
    private String image_cover;
    /**
     * Both start null, so until set, getPrice returns the placeholder and getUnit_price returns
     * "".
     */
    private String price;
    private String unit_price;
    private String acreage = "";
    private String acreage_unit = "";
    /**
     * vr_url and video_url both start null, but only getVr_url maps null to ""; getVideo_url
     * returns null until set.
     */
    private String vr_url;
    private String video_url;
    private String decoration = "";//装修
    private String room = "";//户型
    /**
     * Starts null; getType maps that to "", so getType().equals(...) does not throw on a new bean.
     */
    private String type;
    private String property_type = "";
    private String status = "";
    private String district = "";
    private String commercial = "";
    private String building_category = "";
    private String price_unit = "";
    private String unit_price_unit = "";
    private String status_id = "";
    /**
     * Read through getHouse_type, which substitutes message_house_type when this is null or "".
     */
    private String house_type = "";

    /**
     * Null, the starting value, comes back as "".
     */
    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getVisit_video_status() {
        return visit_video_status;
    }

    public void setVisit_video_status(int visit_video_status) {
        this.visit_video_status = visit_video_status;
    }

    /**
     * Returns the raw int; the bean does not restrict it to 0 or 1.
     */
    public int getIs_show_price() {
        return is_show_price;
    }

    public void setIs_show_price(int is_show_price) {
        this.is_show_price = is_show_price;
    }

    public boolean isFollow_select() {
        return follow_select;
    }

    public void setFollow_select(boolean follow_select) {
        this.follow_select = follow_select;
    }

    public String getRecent_num() {
        return recent_num == null ? "" : recent_num;
    }

    public void setRecent_num(String recent_num) {
        this.recent_num = recent_num;
    }

    /**
     * While the field is null, each call returns a different new empty list, so items added to the
     * result are not kept in the bean. Call setLayout_list to store a list.
     */
    public List<LayoutListBean> getLayout_list() {
        return layout_list == null ? new ArrayList<LayoutListBean>() : layout_list;
    }

    public void setLayout_list(List<LayoutListBean> layout_list) {
        this.layout_list = layout_list;
    }

    public String getBedroom_num() {
        return bedroom_num == null ? "" : bedroom_num;
    }

    public void setBedroom_num(String bedroom_num) {
        this.bedroom_num = bedroom_num;
    }

    public String getBuilding_areas() {
        return building_areas == null ? "" : building_areas;
    }

    public void setBuilding_areas(String building_areas) {
        this.building_areas = building_areas;
    }

    /**
     * Only null becomes "0"; "" and any other value pass through unchanged.
     */
    public String getIs_apartment() {
        return is_apartment == null ? "0" : is_apartment;
    }

    public void setIs_apartment(String is_apartment) {
        this.is_apartment = is_apartment;
    }

    /**
     * The AgentBean made for a null field is not assigned back, so two calls return separate
     * objects and changes to either are lost.
     */
    public AgentBean getAgent_show() {
        return agent_show == null ? new AgentBean() : agent_show;
    }

    public void setAgent_show(AgentBean agent_show) {
        this.agent_show = agent_show;
    }

    /**
     * Follows the same pattern as getAgent_show: a new MatchesPosition per call while the field is
     * null, never stored.
     */
    public MatchesPosition get_matchesPosition() {
        return _matchesPosition == null ? new MatchesPosition() : _matchesPosition;
    }

    public void set_matchesPosition(MatchesPosition _matchesPosition) {
        this._matchesPosition = _matchesPosition;
    }

    /**
     * There is no fallback, so this returns null if the setter was given null.
     */
    public String getFailure_house_type() {
        return failure_house_type;
    }

    public void setFailure_house_type(String failure_house_type) {
        this.failure_house_type = failure_house_type;
    }

    public String getSign_num() {
        return sign_num;
    }

    public void setSign_num(String sign_num) {
        this.sign_num = sign_num;
    }

    /**
     * Callers must handle null here, since no empty-list substitute is given.
     */
    public List<RecommendSaleBean> getSale_list() {
        return sale_list;
    }

    public void setSale_list(List<RecommendSaleBean> sale_list) {
        this.sale_list = sale_list;
    }

    public List<RecommendSaleBean> getSold_list() {
        return sold_list;
    }

    public void setSold_list(List<RecommendSaleBean> sold_list) {
        this.sold_list = sold_list;
    }

    public String getTitle_second() {
        return title_second;
    }

    public void setTitle_second(String title_second) {
        this.title_second = title_second;
    }

    public String getSign_date() {
        return sign_date;
    }

    public void setSign_date(String sign_date) {
        this.sign_date = sign_date;
    }

    public String getNew_add_title() {
        return new_add_title;
    }

    public void setNew_add_title(String new_add_title) {
        this.new_add_title = new_add_title;
    }

    public String getFavorite_title() {
        return favorite_title;
    }

    public void setFavorite_title(String favorite_title) {
        this.favorite_title = favorite_title;
    }

    public int getFailure_house_cont() {
        return failure_house_cont;
    }

    public void setFailure_house_cont(int failure_house_cont) {
        this.failure_house_cont = failure_house_cont;
    }

    /**
     * Only null becomes "0"; the initial "" is returned as "".
     */
    public String getIs_hot() {
        return is_hot == null ? "0" : is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getHit_num_30() {
        return hit_num_30 == null ? "" : hit_num_30;
    }

    public void setHit_num_30(String hit_num_30) {
        this.hit_num_30 = hit_num_30;
    }

    public String getDistance_current() {
        return distance_current == null ? "" : distance_current;
    }

    public void setDistance_current(String distance_current) {
        this.distance_current = distance_current;
    }

    public String getSubway_info() {
        return subway_info == null ? "" : subway_info;
    }

    public void setSubway_info(String subway_info) {
        this.subway_info = subway_info;
    }

    public int getLast_price() {
        return last_price;
    }

    public void setLast_price(int last_price) {
        this.last_price = last_price;
    }

    public String getImage_layout() {
        return image_layout == null ? "" : image_layout;
    }

    public void setImage_layout(String image_layout) {
        this.image_layout = image_layout;
    }

    public String getIm_id() {
        return im_id == null ? "" : im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public String getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(String is_agree) {
        this.is_agree = is_agree;
    }

    public String getSold_id_number() {
        return sold_id_number;
    }

    public void setSold_id_number(String sold_id_number) {
        this.sold_id_number = sold_id_number;
    }

    public String getIs_shop_house() {
        return is_shop_house;
    }

    public void setIs_shop_house(String is_shop_house) {
        this.is_shop_house = is_shop_house;
    }

    public int getWaterfall() {
        return waterfall;
    }

    public void setWaterfall(int waterfall) {
        this.waterfall = waterfall;
    }

    public String getMessage_house_type() {
        return message_house_type;
    }

    /**
     * Changing this also changes what getHouse_type returns whenever house_type is null or "".
     */
    public void setMessage_house_type(String message_house_type) {
        this.message_house_type = message_house_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRelative_ratio_type() {
        return relative_ratio_type;
    }

    public void setRelative_ratio_type(String relative_ratio_type) {
        this.relative_ratio_type = relative_ratio_type;
    }

    public String getRelative_ratio() {
        return relative_ratio;
    }

    public void setRelative_ratio(String relative_ratio) {
        this.relative_ratio = relative_ratio;
    }

    public String getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(String is_focus) {
        this.is_focus = is_focus;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getPrompt_mag() {
        return prompt_mag == null ? "" : prompt_mag;
    }

    public void setPrompt_mag(String prompt_mag) {
        this.prompt_mag = prompt_mag;
    }

    public String getRent_num() {
        return rent_num == null ? "" : rent_num;
    }

    public void setRent_num(String rent_num) {
        this.rent_num = rent_num;
    }

    /**
     * There is no fallback, so this is null until setRent_list is called.
     */
    public List<RecommendSaleBean> getRent_list() {
        return rent_list;
    }

    public void setRent_list(List<RecommendSaleBean> rent_list) {
        this.rent_list = rent_list;
    }

    public String getHas_vr() {
        return has_vr;
    }

    public void setHas_vr(String has_vr) {
        this.has_vr = has_vr;
    }

    public String getVr_image() {
        return vr_image;
    }

    public void setVr_image(String vr_image) {
        this.vr_image = vr_image;
    }

    /**
     * Returns the stored list object itself, or null if none was set.
     */
    public List<RecommendSaleBean> getList() {
        return list;
    }

    public void setList(List<RecommendSaleBean> list) {
        this.list = list;
    }

    public String getHas_ontop() {
        return has_ontop;
    }

    public void setHas_ontop(String has_ontop) {
        this.has_ontop = has_ontop;
    }

    public String getOntop() {
        return ontop;
    }

    public void setOntop(String ontop) {
        this.ontop = ontop;
    }

    public String getDiscount_label() {
        return discount_label == null ? "" : discount_label;
    }

    public void setDiscount_label(String discount_label) {
        this.discount_label = discount_label;
    }

    public String getLoupan_discount() {
        return loupan_discount == null ? "" : loupan_discount;
    }

    public void setLoupan_discount(String loupan_discount) {
        this.loupan_discount = loupan_discount;
    }

    public String getHas_offer() {
        return has_offer == null ? "" : has_offer;
    }

    public void setHas_offer(String has_offer) {
        this.has_offer = has_offer;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getHas_record() {
        return has_record;
    }

    public void setHas_record(String has_record) {
        this.has_record = has_record;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }

    public String getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    public String getIs_sale_title() {
        return is_sale_title == null ? "" : is_sale_title;
    }

    public void setIs_sale_title(String is_sale_title) {
        this.is_sale_title = is_sale_title;
    }

    public String getIs_sale_title_second() {
        return is_sale_title_second == null ? "" : is_sale_title_second;
    }

    public void setIs_sale_title_second(String is_sale_title_second) {
        this.is_sale_title_second = is_sale_title_second;
    }

    /**
     * For example, a new bean gives "", setShow_status(null) gives "1", and setShow_status("2")
     * gives "2".
     */
    public String getShow_status() {
        return show_status == null ? "1" : show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public String getShow_status_title() {
        return show_status_title == null ? "" : show_status_title;
    }

    public void setShow_status_title(String show_status_title) {
        this.show_status_title = show_status_title;
    }

    public String getFloor_no() {
        return floor_no == null ? "" : floor_no;
    }

    public void setFloor_no(String floor_no) {
        this.floor_no = floor_no;
    }

    public String getFloor_total() {
        return floor_total;
    }

    public void setFloor_total(String floor_total) {
        this.floor_total = floor_total;
    }

    public String getFloor_type() {
        return floor_type == null ? "" : floor_type;
    }

    public void setFloor_type(String floor_type) {
        this.floor_type = floor_type;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the fallback covers both. For example,
     * house_type "" with message_house_type "3" gives "3", and house_type "1" gives "1" whatever
     * message_house_type holds. If both are "", the result is "". The fallback is returned as
     * stored, so it is null if message_house_type was set to null.
     */
    public String getHouse_type() {
        return TextUtils.isEmpty(house_type) ? message_house_type : house_type;
    }

    /**
     * Setting null or "" here does not blank the getter's result; getHouse_type then returns
     * message_house_type instead.
     */
    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getRent_way() {
        return rent_way;
    }

    public void setRent_way(String rent_way) {
        this.rent_way = rent_way;
    }

    public String getHouse_img() {
        return house_img;
    }

    public void setHouse_img(String house_img) {
        this.house_img = house_img;
    }

    public String getBrowse_first() {
        return browse_first;
    }

    public void setBrowse_first(String browse_first) {
        this.browse_first = browse_first;
    }

    public String getBrowse_time() {
        return browse_time;
    }

    public void setBrowse_time(String browse_time) {
        this.browse_time = browse_time;
    }

    public String getBrowse_id() {
        return browse_id;
    }

    public void setBrowse_id(String browse_id) {
        this.browse_id = browse_id;
    }

    /**
     * Only null becomes "0"; a fresh bean still reads "".
     */
    public String getSale_num() {
        return sale_num == null ? "0" : sale_num;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    public List<KeyValueBean> getParam_list() {
        return param_list;
    }

    public void setParam_list(List<KeyValueBean> param_list) {
        this.param_list = param_list;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getOriented() {
        return oriented;
    }

    public void setOriented(String oriented) {
        this.oriented = oriented;
    }

    public String getSold_time() {
        return sold_time == null ? "" : sold_time;
    }

    public void setSold_time(String sold_time) {
        this.sold_time = sold_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    public String getCommunity_title() {
        return community_title == null ? "" : community_title;
    }

    public void setCommunity_title(String community_title) {
        this.community_title = community_title;
    }

    public String getCommunity_name() {
        return community_name == null ? "" : community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuild_date() {
        return build_date;
    }

    public void setBuild_date(String build_date) {
        this.build_date = build_date;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage_limit() {
        return page_limit;
    }

    public void setPage_limit(String page_limit) {
        this.page_limit = page_limit;
    }

    /**
     * As with getLayout_list, the empty list made for a null field is not stored, so additions to
     * it are lost.
     */
    public List<String> getLabel() {
        return label == null ? new ArrayList<String>() : label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getUnit_price_unit() {
        return unit_price_unit;
    }

    public void setUnit_price_unit(String unit_price_unit) {
        this.unit_price_unit = unit_price_unit;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    /**
     * Null becomes "", so the result can be compared with equals without a null check.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getBuilding_category() {
        return building_category == null ? "" : building_category;
    }

    public void setBuilding_category(String building_category) {
        this.building_category = building_category;
    }

    /**
     * Returns a new, unstored empty list while labels is null. It is independent of getLabel and
     * the label field.
     */
    public List<String> getLabels() {
        return labels == null ? new ArrayList<String>() : labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    /**
     * Null becomes "", so a bean whose id was set to null still returns a usable string.
     */
    public String getId() {
        return id == null ? "" : id;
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

    public String getImage_cover() {
        return image_cover;
    }

    public void setImage_cover(String image_cover) {
        this.image_cover = image_cover;
    }

    /**
     * Only null triggers the placeholder text; an empty string is returned as "". For example,
     * setPrice(null) gives the placeholder, setPrice("") gives "", and setPrice("120") gives
     * "120".
     */
    public String getPrice() {
        return price == null ? "暂无" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit_price() {
        // Null maps to "", so a TextUtils.isEmpty check on the result reports a missing or blank
        // unit price.
        return unit_price == null ? "" : unit_price;
    }

    /**
     * Passing null or "" reads back the same way through getUnit_price, as "" in both cases.
     */
    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getAcreage_unit() {
        return acreage_unit == null ? "" : acreage_unit;
    }

    public void setAcreage_unit(String acreage_unit) {
        this.acreage_unit = acreage_unit;
    }

    public String getAcreage() {
        return acreage == null ? "" : acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    /**
     * Null becomes "", so a TextUtils.isEmpty check on the result covers both an unset and a blank
     * value.
     */
    public String getVr_url() {
        return vr_url == null ? "" : vr_url;
    }

    public void setVr_url(String vr_url) {
        this.vr_url = vr_url;
    }

    /**
     * There is no fallback, so this returns null until a URL is set.
     */
    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    /**
     * Builds the text from the raw fields, not the getters. Null fields print as "null", price
     * prints null instead of the placeholder, and house_type prints without the message_house_type
     * fallback.
     */
    @Override
    public String toString() {
        // The lists labels, list, rent_list, label and param_list are appended through their own
        // toString, which for list and rent_list calls this method on each child bean. Fields such
        // as agent_show, layout_list, sale_list and sold_list are not part of the output.
        return "RecommendSaleBean{" +
                "id='" + id + '\'' +
                ", sold_id_number='" + sold_id_number + '\'' +
                ", title='" + title + '\'' +
                ", image_cover='" + image_cover + '\'' +
                ", price='" + price + '\'' +
                ", unit_price='" + unit_price + '\'' +
                ", acreage='" + acreage + '\'' +
                ", acreage_unit='" + acreage_unit + '\'' +
                ", vr_url='" + vr_url + '\'' +
                ", has_vr='" + has_vr + '\'' +
                ", vr_image='" + vr_image + '\'' +
                ", video_url='" + video_url + '\'' +
                ", decoration='" + decoration + '\'' +
                ", room='" + room + '\'' +
                ", type='" + type + '\'' +
                ", property_type='" + property_type + '\'' +
                ", status='" + status + '\'' +
                ", district='" + district + '\'' +
                ", commercial='" + commercial + '\'' +
                ", price_unit='" + price_unit + '\'' +
                ", unit_price_unit='" + unit_price_unit + '\'' +
                ", status_id='" + status_id + '\'' +
                ", is_shop_house='" + is_shop_house + '\'' +
                ", is_focus='" + is_focus + '\'' +
                ", relative_ratio_type='" + relative_ratio_type + '\'' +
                ", relative_ratio='" + relative_ratio + '\'' +
                ", is_new='" + is_new + '\'' +
                ", prompt_mag='" + prompt_mag + '\'' +
                ", labels=" + labels +
                ", house_type='" + house_type + '\'' +
                ", message_house_type='" + message_house_type + '\'' +
                ", has_ontop='" + has_ontop + '\'' +
                ", ontop='" + ontop + '\'' +
                ", has_offer='" + has_offer + '\'' +
                ", offer='" + offer + '\'' +
                ", has_record='" + has_record + '\'' +
                ", record='" + record + '\'' +
                ", list=" + list +
                ", rent_list=" + rent_list +
                ", community_id='" + community_id + '\'' +
                ", oriented='" + oriented + '\'' +
                ", update_time='" + update_time + '\'' +
                ", use_type='" + use_type + '\'' +
                ", community_name='" + community_name + '\'' +
                ", address='" + address + '\'' +
                ", build_date='" + build_date + '\'' +
                ", count='" + count + '\'' +
                ", page='" + page + '\'' +
                ", page_limit='" + page_limit + '\'' +
                ", label=" + label +
                ", is_select='" + is_select + '\'' +
                ", is_sale='" + is_sale + '\'' +
                ", is_sale_title='" + is_sale_title + '\'' +
                ", sale_num='" + sale_num + '\'' +
                ", rent_num='" + rent_num + '\'' +
                ", content='" + content + '\'' +
                ", param_list=" + param_list +
                ", browse_first='" + browse_first + '\'' +
                ", browse_time='" + browse_time + '\'' +
                ", browse_id='" + browse_id + '\'' +
                ", house_id='" + house_id + '\'' +
                ", rent_way='" + rent_way + '\'' +
                ", house_img='" + house_img + '\'' +
                ", intro='" + intro + '\'' +
                ", time='" + time + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", floor_total='" + floor_total + '\'' +
                ", floor_no='" + floor_no + '\'' +
                ", floor_type='" + floor_type + '\'' +
                ", show_status='" + show_status + '\'' +
                ", show_status_title='" + show_status_title + '\'' +
                ", unit='" + unit + '\'' +
                ", waterfall=" + waterfall +
                '}';
    }
}
