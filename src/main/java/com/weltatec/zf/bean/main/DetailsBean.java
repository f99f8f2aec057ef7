/*
 * Holds the assembled content of one details page as a single mutable object: a few scalar
 * identifiers plus references to nested beans and lists, such as the title, map, sold-review,
 * history, agent and recommendation data. Callers fill it through setters and read it back through
 * getters. Each of these is a plain field access with no checks and no copying. The String fields
 * start as "" and the two int fields start as 0. Every object and list field starts null until its
 * setter runs, so readers must check those for null. toString renders the whole tree by delegating
 * to each nested bean and list.
 */
package com.weltatec.zf.bean.main;

import com.weltatec.zf.bean.IdTitleBean;
import com.weltatec.zf.bean.building.BuildingInfoBean;
import com.weltatec.zf.bean.building.CommentBean;
import com.weltatec.zf.bean.building.QuestionBean;
import com.weltatec.zf.clinchadeal.DetailsSameBean;

import java.util.List;

public class DetailsBean {
    /**
     * type and type_house start at 0. Nothing here restricts their values, so what each number
     * selects is decided by the code that reads them.
     */
    private int type = 0;
    private int type_house = 0;

    /**
     * The String fields default to "" rather than null, but their setters store whatever they are
     * given. After setPlaceholder(null), getPlaceholder returns null.
     */
    private String placeholder = "";
    private String placeholder_tow = "";
    private String house_id = "";
    private String community_id = "";
    private String community_name = "";
    /**
     * Nested beans and the lists below have no initializer and stay null until a setter runs. No
     * getter substitutes an empty object or an empty list.
     */
    private DetailsTitleBean titleBean;
    private DetailsGpsBean gpsBean;
    private DetailsSoldReviewBean soldReviewBean;
    private BuildingInfoBean building_info;
    private CommentBean comment_list;
    private List<DynamicListBean> dynamicListBean;
    private List<DetailsAgentBean> agentBean;
    private List<QuestionBean> question_list;
    private List<DetailsHistoryBean> historyBeanList;
    private List<RecommendSaleBean> listHouse;  //楼盘推荐
    private List<DetailsSameBean> listSame;
    private List<LayoutHouseTypeBean> house_type_list;//户型
    /**
     * tab_list and param_list, like every list field here, are stored by reference. If a caller
     * later changes the list it passed in, getTab_list or getParam_list shows that change.
     */
    private List<IdTitleBean> tab_list;
    private List<ParamListBean> param_list;

    @Override
    public String toString() {
        // Each nested bean and list is appended through its own toString. For example, a set
        // titleBean expands into the full DetailsTitleBean text, while an unset one prints as
        // "null". A list prints as brackets around its elements' toString results.
        return "DetailsBean{" +
                "type=" + type +
                ", type_house=" + type_house +
                ", placeholder='" + placeholder + '\'' +
                ", placeholder_tow='" + placeholder_tow + '\'' +
                ", house_id='" + house_id + '\'' +
                ", community_id='" + community_id + '\'' +
                ", community_name='" + community_name + '\'' +
                ", titleBean=" + titleBean +
                ", gpsBean=" + gpsBean +
                ", soldReviewBean=" + soldReviewBean +
                ", building_info=" + building_info +
                ", comment_list=" + comment_list +
                ", dynamicListBean=" + dynamicListBean +
                ", agentBean=" + agentBean +
                ", question_list=" + question_list +
                ", historyBeanList=" + historyBeanList +
                ", listHouse=" + listHouse +
                ", listSame=" + listSame +
                ", house_type_list=" + house_type_list +
                ", tab_list=" + tab_list +
                ", param_list=" + param_list +
                '}';
    }

    /**
     * Returns one CommentBean object, not a collection, and null until setComment_list has been
     * called.
     */
    public CommentBean getComment_list() {
        return comment_list;
    }

    public void setComment_list(CommentBean comment_list) {
        this.comment_list = comment_list;
    }

    public BuildingInfoBean getBuilding_info() {
        return building_info;
    }

    public void setBuilding_info(BuildingInfoBean building_info) {
        this.building_info = building_info;
    }

    public List<QuestionBean> getQuestion_list() {
        return question_list;
    }

    public void setQuestion_list(List<QuestionBean> question_list) {
        this.question_list = question_list;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getHouse_id() {
        return house_id;
    }

    /**
     * Stores the id text exactly as given, with no trimming or validation. An empty or null id is
     * accepted.
     */
    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public List<ParamListBean> getParam_list() {
        return param_list;
    }

    public void setParam_list(List<ParamListBean> param_list) {
        this.param_list = param_list;
    }

    public List<IdTitleBean> getTab_list() {
        return tab_list;
    }

    public void setTab_list(List<IdTitleBean> tab_list) {
        this.tab_list = tab_list;
    }

    public String getPlaceholder_tow() {
        return placeholder_tow;
    }

    public void setPlaceholder_tow(String placeholder_tow) {
        this.placeholder_tow = placeholder_tow;
    }

    public List<DynamicListBean> getDynamicListBean() {
        return dynamicListBean;
    }

    public void setDynamicListBean(List<DynamicListBean> dynamicListBean) {
        this.dynamicListBean = dynamicListBean;
    }

    public List<LayoutHouseTypeBean> getHouse_type_list() {
        return house_type_list;
    }

    public void setHouse_type_list(List<LayoutHouseTypeBean> house_type_list) {
        this.house_type_list = house_type_list;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public List<DetailsSameBean> getListSame() {
        return listSame;
    }

    public void setListSame(List<DetailsSameBean> listSame) {
        this.listSame = listSame;
    }

    public List<RecommendSaleBean> getListHouse() {
        return listHouse;
    }

    public void setListHouse(List<RecommendSaleBean> listHouse) {
        this.listHouse = listHouse;
    }

    public List<DetailsHistoryBean> getHistoryBeanList() {
        return historyBeanList;
    }

    public void setHistoryBeanList(List<DetailsHistoryBean> historyBeanList) {
        this.historyBeanList = historyBeanList;
    }

    public List<DetailsAgentBean> getAgentBean() {
        return agentBean;
    }

    public void setAgentBean(List<DetailsAgentBean> agentBean) {
        this.agentBean = agentBean;
    }

    public DetailsSoldReviewBean getSoldReviewBean() {
        return soldReviewBean;
    }

    public void setSoldReviewBean(DetailsSoldReviewBean soldReviewBean) {
        this.soldReviewBean = soldReviewBean;
    }

    public DetailsGpsBean getGpsBean() {
        return gpsBean;
    }

    public void setGpsBean(DetailsGpsBean gpsBean) {
        this.gpsBean = gpsBean;
    }

    public DetailsTitleBean getTitleBean() {
        return titleBean;
    }

    public void setTitleBean(DetailsTitleBean titleBean) {
        this.titleBean = titleBean;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted, including negative values, and nothing here reacts to a change of type.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType_house() {
        return type_house;
    }

    public void setType_house(int type_house) {
        this.type_house = type_house;
    }
}
