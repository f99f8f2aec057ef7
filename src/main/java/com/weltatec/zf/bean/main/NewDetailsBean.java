/*
 * Carries one detail record as a flat set of strings, lists and nested beans, each with a plain
 * getter and setter, plus a nested LayoutListBean and a toString for logging. The getters fall
 * into two groups. Some substitute a default when the field is null: an empty string, a new empty
 * list, or a new CommentBean or LayoutListBean. The rest return the stored value unchanged, so
 * callers must handle null themselves. No accessor reads any field but its own, so setters can be
 * called in any order and nothing derives one field from another.
 */
package com.weltatec.zf.bean.main;

import com.weltatec.zf.bean.building.BuildingInfoBean;
import com.weltatec.zf.bean.building.CommentBean;
import com.weltatec.zf.bean.building.QuestionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no explicit constructor, so the default no-argument constructor is the only way to build
 * one. After that, every field except bedroom_num stays null until its setter runs.
 */
public class NewDetailsBean {

    private String title;
    private String alias_title;
    private String status;
    private String status_id;
    private String property_type;
    private String address;
    private String id;
    private String lat;
    private String lng;
    private String tel400;
    private String price;
    private String price_unit;
    private String building_category;
    private String last_open;
    private String acreage;
    private String layout;
    /**
     * Read through getLayout_list, which falls back to a new LayoutListBean whose total and list
     * are themselves null.
     */
    private LayoutListBean layout_list;
    private String dynamic_is_notice;
    private String open_is_notice;
    private String price_is_notice;
    private String is_focus;
    private String map_img;
    private String map_url;
    private String more_info;
    private ShareBean share;
    private String bedroom;
    /**
     * Starts as an empty string rather than null, and its getter has no null check. It therefore
     * returns null only after setBedroom_num(null) is called explicitly.
     */
    private String bedroom_num = "";

    public String getBedroom_num() {
        return bedroom_num;
    }

    public void setBedroom_num(String bedroom_num) {
        this.bedroom_num = bedroom_num;
    }

    private String district;
    private String commercial;
    private String ontop_type;
    private String ontop_district_id;
    private String ontop_district_title;
    private String price_sum;
    private String price_sum_unit;
    private String acreage_unit;
    private String layout_unit;
    private String has_offer;
    private String offer;
    private String offer_detail;
    private String has_ontop;
    private String ontop;
    private String question_count;
    /**
     * Read through getQuestion_list, which never returns null. It is separate from question_count,
     * and nothing keeps the count equal to this list's size.
     */
    private List<QuestionBean> question_list;
    private String has_building_info;
    private String has_agent_info;
    private String disclaimer;
    private BuildingInfoBean building_info;
    private CommentBean comment_list;
    /**
     * Unlike dynamic_list and question_list, labels has no fallback in its getter, so an unset
     * value reaches callers as null.
     */
    private List<String> labels;
    private List<DynamicListBean> dynamic_list;
    private List<AlbumBean> album_list;
    private List<RecommendSaleBean> favorite_list;
    private List<ParamListBean> param_list;
    private List<DetailsAgentBean> agent_list;
    /**
     * A single agent kept apart from agent_list; the two are set independently and never compared.
     */
    private DetailsAgentBean agent_info;

    /**
     * Returns an empty string instead of null, so a caller can test isEmpty() alone. The setter
     * still stores null as given, so the field itself may remain null.
     */
    public String getVr_url() {
        return vr_url == null ? "" : vr_url;
    }

    public void setVr_url(String vr_url) {
        this.vr_url = vr_url;
    }

    /**
     * Declared after its accessors; field position in a class has no effect on behaviour, so
     * moving it changes nothing.
     */
    private String vr_url;
    //是否有vr
    private String has_vr;

    public String getHas_vr() {
        return has_vr == null ? "" : has_vr;
    }

    public void setHas_vr(String has_vr) {
        this.has_vr = has_vr;
    }

    public String getVr_image() {
        return vr_image == null ? "" : vr_image;
    }

    public void setVr_image(String vr_image) {
        this.vr_image = vr_image;
    }

    //图片地址
    private String vr_image;

    /**
     * Returns an empty string for a null id, which makes "no id" and "empty id" indistinguishable
     * to callers.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOntop_type() {
        return ontop_type;
    }

    public void setOntop_type(String ontop_type) {
        this.ontop_type = ontop_type;
    }

    public String getOntop_district_id() {
        return ontop_district_id;
    }

    public void setOntop_district_id(String ontop_district_id) {
        this.ontop_district_id = ontop_district_id;
    }

    public String getOntop_district_title() {
        return ontop_district_title;
    }

    public void setOntop_district_title(String ontop_district_title) {
        this.ontop_district_title = ontop_district_title;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCommercial() {
        return commercial;
    }

    public void setCommercial(String commercial) {
        this.commercial = commercial;
    }

    /**
     * Builds a new CommentBean on every call while the field is null and does not store it.
     * Changes made to that returned object are therefore lost on the next call; use
     * setComment_list to keep them.
     */
    public CommentBean getComment_list() {
        return comment_list == null ? new CommentBean() : comment_list;
    }

    public void setComment_list(CommentBean comment_list) {
        this.comment_list = comment_list;
    }

    /**
     * Returns the raw field, so this can be null even when getAgent_list returns a non-null list.
     */
    public DetailsAgentBean getAgent_info() {
        return agent_info;
    }

    public void setAgent_info(DetailsAgentBean agent_info) {
        this.agent_info = agent_info;
    }

    /**
     * No fallback here, unlike getComment_list, so a caller must null-check before reading from
     * the result.
     */
    public BuildingInfoBean getBuilding_info() {
        return building_info;
    }

    public void setBuilding_info(BuildingInfoBean building_info) {
        this.building_info = building_info;
    }

    public String getPrice_sum() {
        return price_sum;
    }

    public void setPrice_sum(String price_sum) {
        this.price_sum = price_sum;
    }

    public String getPrice_sum_unit() {
        return price_sum_unit;
    }

    public void setPrice_sum_unit(String price_sum_unit) {
        this.price_sum_unit = price_sum_unit;
    }

    public String getAcreage_unit() {
        return acreage_unit;
    }

    public void setAcreage_unit(String acreage_unit) {
        this.acreage_unit = acreage_unit;
    }

    public String getLayout_unit() {
        return layout_unit;
    }

    public void setLayout_unit(String layout_unit) {
        this.layout_unit = layout_unit;
    }

    public String getHas_offer() {
        return has_offer;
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

    public String getOffer_detail() {
        return offer_detail;
    }

    public void setOffer_detail(String offer_detail) {
        this.offer_detail = offer_detail;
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

    /**
     * The count is kept as text and an unset value comes back as an empty string. Code that parses
     * it as a number must handle that case, since Integer.parseInt("") throws
     * NumberFormatException.
     */
    public String getQuestion_count() {
        return question_count == null ? "" : question_count;
    }

    public void setQuestion_count(String question_count) {
        this.question_count = question_count;
    }

    /**
     * Returns a fresh empty ArrayList each time the field is null. Adding to that list does not
     * change this bean, and two calls return different list objects.
     */
    public List<QuestionBean> getQuestion_list() {
        return question_list == null ? new ArrayList<>() : question_list;
    }

    public void setQuestion_list(List<QuestionBean> question_list) {
        this.question_list = question_list;
    }

    /**
     * Defaults to an empty string, while getHas_agent_info below returns null for the same unset
     * state. Comparisons such as "1".equals(value) work for both.
     */
    public String getHas_building_info() {
        return has_building_info == null ? "" : has_building_info;
    }

    public void setHas_building_info(String has_building_info) {
        this.has_building_info = has_building_info;
    }

    public String getHas_agent_info() {
        return has_agent_info;
    }

    public void setHas_agent_info(String has_agent_info) {
        this.has_agent_info = has_agent_info;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    /**
     * Same fallback as getQuestion_list: a new empty list is built for each call and is never kept
     * in the field.
     */
    public List<DetailsAgentBean> getAgent_list() {
        return agent_list == null ? new ArrayList<>() : agent_list;
    }

    public void setAgent_list(List<DetailsAgentBean> agent_list) {
        this.agent_list = agent_list;
    }

    public String getMore_info() {
        return more_info;
    }

    public void setMore_info(String more_info) {
        this.more_info = more_info;
    }

    public String getMap_img() {
        return map_img;
    }

    public void setMap_img(String map_img) {
        this.map_img = map_img;
    }

    public String getMap_url() {
        return map_url;
    }

    public void setMap_url(String map_url) {
        this.map_url = map_url;
    }

    public String getBedroom() {
        return bedroom;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlias_title() {
        return alias_title;
    }

    public void setAlias_title(String alias_title) {
        this.alias_title = alias_title;
    }

    /**
     * Unset status_id and status both come back as empty strings, so switch or equals on them will
     * not throw.
     */
    public String getStatus_id() {
        return status_id == null ? "" : status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getStatus() {
        return status == null ? "" : status;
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

    /**
     * Returns an empty string for null, so it can be placed straight into text without a "null"
     * appearing.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Declared between accessors, away from the other fields. Its getter returns an empty string
     * when it is unset.
     */
    private String subway_info;

    public String getSubway_info() {
        return subway_info == null ? "" : subway_info;
    }

    public void setSubway_info(String subway_info) {
        this.subway_info = subway_info;
    }

    /**
     * Coordinates are held as strings with no validation. Converting them, for example with
     * Double.parseDouble, is left to callers, who must handle null and malformed text.
     */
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

    public String getTel400() {
        return tel400;
    }

    public void setTel400(String tel400) {
        this.tel400 = tel400;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getBuilding_category() {
        return building_category;
    }

    public void setBuilding_category(String building_category) {
        this.building_category = building_category;
    }

    public String getLast_open() {
        return last_open;
    }

    public void setLast_open(String last_open) {
        this.last_open = last_open;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    /**
     * Allocates a new LayoutListBean when the field is null and does not store it. Callers get a
     * non-null holder, but its getTotal and getList may still return null.
     */
    public LayoutListBean getLayout_list() {
        return layout_list == null ? new LayoutListBean() : layout_list;
    }

    public void setLayout_list(LayoutListBean layout_list) {
        this.layout_list = layout_list;
    }

    public String getDynamic_is_notice() {
        return dynamic_is_notice;
    }

    public void setDynamic_is_notice(String dynamic_is_notice) {
        this.dynamic_is_notice = dynamic_is_notice;
    }

    public String getOpen_is_notice() {
        return open_is_notice;
    }

    public void setOpen_is_notice(String open_is_notice) {
        this.open_is_notice = open_is_notice;
    }

    public String getPrice_is_notice() {
        return price_is_notice;
    }

    public void setPrice_is_notice(String price_is_notice) {
        this.price_is_notice = price_is_notice;
    }

    public String getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(String is_focus) {
        this.is_focus = is_focus;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * May return null; iterating the result without a check throws NullPointerException when
     * labels was never set.
     */
    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    /**
     * Never returns null. A null field yields a new empty ArrayList that is not stored back.
     */
    public List<DynamicListBean> getDynamic_list() {
        return dynamic_list == null ? new ArrayList<>() : dynamic_list;
    }

    public void setDynamic_list(List<DynamicListBean> dynamic_list) {
        this.dynamic_list = dynamic_list;
    }

    /**
     * Returns the raw field; getAlbum_list, getFavorite_list and getParam_list all can return
     * null.
     */
    public List<AlbumBean> getAlbum_list() {
        return album_list;
    }

    public void setAlbum_list(List<AlbumBean> album_list) {
        this.album_list = album_list;
    }

    public List<RecommendSaleBean> getFavorite_list() {
        return favorite_list;
    }

    public void setFavorite_list(List<RecommendSaleBean> favorite_list) {
        this.favorite_list = favorite_list;
    }

    public List<ParamListBean> getParam_list() {
        return param_list;
    }

    public void setParam_list(List<ParamListBean> param_list) {
        this.param_list = param_list;
    }

    /**
     * Pairs a total, held as a string, with a list of LayoutHouseTypeBean entries. Neither getter
     * applies a default, and nothing checks that total matches the list's size.
     */
    public static class LayoutListBean {

        private String total;
        private List<LayoutHouseTypeBean> list;

        /**
         * Prints the list using the toString of each LayoutHouseTypeBean, and prints "null" for
         * unset fields.
         */
        @Override
        public String toString() {
            return "LayoutListBean{" +
                    "total='" + total + '\'' +
                    ", list=" + list +
                    '}';
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<LayoutHouseTypeBean> getList() {
            return list;
        }

        public void setList(List<LayoutHouseTypeBean> list) {
            this.list = list;
        }

    }

    /**
     * Reads the fields directly, not through the getters, so unset values print as null rather
     * than the getters' defaults. Nested beans and lists appear through their own toString. The
     * fields id, bedroom_num, vr_url, has_vr, vr_image and subway_info do not appear in this
     * string.
     */
    @Override
    public String toString() {
        return "NewDetailsBean{" +
                "title='" + title + '\'' +
                ", alias_title='" + alias_title + '\'' +
                ", status='" + status + '\'' +
                ", status_id='" + status_id + '\'' +
                ", property_type='" + property_type + '\'' +
                ", address='" + address + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", tel400='" + tel400 + '\'' +
                ", price='" + price + '\'' +
                ", price_unit='" + price_unit + '\'' +
                ", building_category='" + building_category + '\'' +
                ", last_open='" + last_open + '\'' +
                ", acreage='" + acreage + '\'' +
                ", layout='" + layout + '\'' +
                ", layout_list=" + layout_list +
                ", dynamic_is_notice='" + dynamic_is_notice + '\'' +
                ", open_is_notice='" + open_is_notice + '\'' +
                ", price_is_notice='" + price_is_notice + '\'' +
                ", is_focus='" + is_focus + '\'' +
                ", map_img='" + map_img + '\'' +
                ", map_url='" + map_url + '\'' +
                ", more_info='" + more_info + '\'' +
                ", share=" + share +
                ", bedroom='" + bedroom + '\'' +
                ", district='" + district + '\'' +
                ", commercial='" + commercial + '\'' +
                ", ontop_type='" + ontop_type + '\'' +
                ", ontop_district_id='" + ontop_district_id + '\'' +
                ", ontop_district_title='" + ontop_district_title + '\'' +
                ", price_sum='" + price_sum + '\'' +
                ", price_sum_unit='" + price_sum_unit + '\'' +
                ", acreage_unit='" + acreage_unit + '\'' +
                ", layout_unit='" + layout_unit + '\'' +
                ", has_offer='" + has_offer + '\'' +
                ", offer='" + offer + '\'' +
                ", offer_detail='" + offer_detail + '\'' +
                ", has_ontop='" + has_ontop + '\'' +
                ", ontop='" + ontop + '\'' +
                ", question_count='" + question_count + '\'' +
                ", question_list=" + question_list +
                ", has_building_info='" + has_building_info + '\'' +
                ", has_agent_info='" + has_agent_info + '\'' +
                ", agent_info=" + agent_info +
                ", disclaimer='" + disclaimer + '\'' +
                ", building_info=" + building_info +
                ", comment_list=" + comment_list +
                ", labels=" + labels +
                ", dynamic_list=" + dynamic_list +
                ", album_list=" + album_list +
                ", favorite_list=" + favorite_list +
                ", param_list=" + param_list +
                ", agent_list=" + agent_list +
                '}';
    }
}
