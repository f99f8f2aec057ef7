/*
 * Holds one subscription detail record as plain mutable state: string fields describing a home
 * (rooms, area, orientation, floor, expected price and its unit), a contact number, a deletion
 * flag and date, a list of SetepInfoBean entries and a list of RecommendSaleBean entries. The
 * class does no parsing or validation. Values come in through setters and go out through the
 * matching getters. Four getters turn null into an empty string while the rest return null as is,
 * so callers must know which accessor they use before treating a result as non-null. Both classes
 * override toString to print every field.
 */
package com.weltatec.zf.bean.my;

import com.weltatec.zf.bean.main.RecommendSaleBean;

import java.util.List;

public class SubscribeDetailsBean {

    private String id;
    private String commercial;
    private String decoration_title;
    private String is_elevator_title;
    private String community_name;
    private String community_image;
    private String rent_way_text;
    /**
     * Room counts are kept as strings, not numbers, so any arithmetic or comparison on them needs
     * parsing by the caller.
     */
    private String bedroom;
    private String parlor;
    private String kitchen;
    private String bathroom;
    private String acreage;
    private String oriented;
    private String floor_no;
    /**
     * The price is stored apart from its unit in expect_price_unit, so showing a full price means
     * joining the two values.
     */
    private String expect_price;
    private String contacts_mobile;
    /**
     * This is the only primitive field of the outer class, so it reads 0 when never set, while
     * every String and List field starts as null.
     */
    private int del_flag;
    private String status;
    private String expect_price_unit;
    private String del_date;
    private String joint_room_nums;
    private String joint_room_type;
    private String joint_sex;
    /**
     * Stays null until setSetep_info is called, and getSetep_info does not replace null with an
     * empty list.
     */
    private List<SetepInfoBean> setep_info;

    private List<RecommendSaleBean> house;

    @Override
    public String toString() {
        // String concatenation prints unset fields as the text null. The two lists print through
        // List.toString, so each SetepInfoBean entry appears through its own override below.
        return "SubscribeDetailsBean{" +
                "id='" + id + '\'' +
                ", commercial='" + commercial + '\'' +
                ", decoration_title='" + decoration_title + '\'' +
                ", is_elevator_title='" + is_elevator_title + '\'' +
                ", community_name='" + community_name + '\'' +
                ", community_image='" + community_image + '\'' +
                ", rent_way_text='" + rent_way_text + '\'' +
                ", bedroom='" + bedroom + '\'' +
                ", parlor='" + parlor + '\'' +
                ", kitchen='" + kitchen + '\'' +
                ", bathroom='" + bathroom + '\'' +
                ", acreage='" + acreage + '\'' +
                ", oriented='" + oriented + '\'' +
                ", floor_no='" + floor_no + '\'' +
                ", expect_price='" + expect_price + '\'' +
                ", contacts_mobile='" + contacts_mobile + '\'' +
                ", del_flag=" + del_flag +
                ", status='" + status + '\'' +
                ", expect_price_unit='" + expect_price_unit + '\'' +
                ", del_date='" + del_date + '\'' +
                ", joint_room_nums='" + joint_room_nums + '\'' +
                ", joint_room_type='" + joint_room_type + '\'' +
                ", joint_sex='" + joint_sex + '\'' +
                ", setep_info=" + setep_info +
                ", house=" + house +
                '}';
    }

    /**
     * Returns "" instead of null. For example, a bean whose commercial was never set yields ""
     * here, so a caller can use the result directly without a null check.
     */
    public String getCommercial() {
        return commercial == null ? "" : commercial;
    }

    public void setCommercial(String commercial) {
        this.commercial = commercial;
    }

    public String getDecoration_title() {
        return decoration_title == null ? "" : decoration_title;
    }

    public void setDecoration_title(String decoration_title) {
        this.decoration_title = decoration_title;
    }

    public String getIs_elevator_title() {
        return is_elevator_title == null ? "" : is_elevator_title;
    }

    public void setIs_elevator_title(String is_elevator_title) {
        this.is_elevator_title = is_elevator_title;
    }

    /**
     * Like getCommercial, this guards null with an empty string, whereas getCommunity_name and the
     * fields after it have no such guard.
     */
    public String getCommunity_image() {
        return community_image == null ? "" : community_image;
    }

    public void setCommunity_image(String community_image) {
        this.community_image = community_image;
    }

    /**
     * Unlike the four guarded getters above, this returns null when the field was never set, and
     * so do joint_room_type and joint_sex.
     */
    public String getJoint_room_nums() {
        return joint_room_nums;
    }

    public void setJoint_room_nums(String joint_room_nums) {
        this.joint_room_nums = joint_room_nums;
    }

    public String getJoint_room_type() {
        return joint_room_type;
    }

    public void setJoint_room_type(String joint_room_type) {
        this.joint_room_type = joint_room_type;
    }

    public String getJoint_sex() {
        return joint_sex;
    }

    public void setJoint_sex(String joint_sex) {
        this.joint_sex = joint_sex;
    }

    public String getRent_way_text() {
        return rent_way_text;
    }

    public void setRent_way_text(String rent_way_text) {
        this.rent_way_text = rent_way_text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getBedroom() {
        return bedroom;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    public String getParlor() {
        return parlor;
    }

    public void setParlor(String parlor) {
        this.parlor = parlor;
    }

    public String getKitchen() {
        return kitchen;
    }

    public void setKitchen(String kitchen) {
        this.kitchen = kitchen;
    }

    public String getBathroom() {
        return bathroom;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getOriented() {
        return oriented;
    }

    public void setOriented(String oriented) {
        this.oriented = oriented;
    }

    public String getFloor_no() {
        return floor_no;
    }

    public void setFloor_no(String floor_no) {
        this.floor_no = floor_no;
    }

    public String getExpect_price() {
        return expect_price;
    }

    public void setExpect_price(String expect_price) {
        this.expect_price = expect_price;
    }

    public String getContacts_mobile() {
        return contacts_mobile;
    }

    public void setContacts_mobile(String contacts_mobile) {
        this.contacts_mobile = contacts_mobile;
    }

    /**
     * Returns 0 when setDel_flag was never called, because int fields default to 0.
     */
    public int getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpect_price_unit() {
        return expect_price_unit;
    }

    public void setExpect_price_unit(String expect_price_unit) {
        this.expect_price_unit = expect_price_unit;
    }

    public String getDel_date() {
        return del_date;
    }

    public void setDel_date(String del_date) {
        this.del_date = del_date;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<SetepInfoBean> getSetep_info() {
        return setep_info;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through this bean.
     */
    public void setSetep_info(List<SetepInfoBean> setep_info) {
        this.setep_info = setep_info;
    }

    /**
     * May return null, and otherwise returns the same list instance passed to setHouse.
     */
    public List<RecommendSaleBean> getHouse() {
        return house;
    }

    public void setHouse(List<RecommendSaleBean> house) {
        this.house = house;
    }

    /**
     * One entry of the setep_info list. It pairs a textual status with an integer status_id, plus
     * title, des and content strings. It is static, so it holds no link to any enclosing
     * SubscribeDetailsBean.
     */
    public static class SetepInfoBean {

        private String title;
        private String des;
        private String status;
        /**
         * Defaults to 0 when never set, so 0 cannot by itself tell an unset value from a real 0.
         * The string status field beside it is set separately, and nothing here keeps the two
         * consistent.
         */
        private int status_id;
        private String content;

        @Override
        public String toString() {
            // Called for each element when the outer toString prints setep_info.
            return "SetepInfoBean{" +
                    "title='" + title + '\'' +
                    ", des='" + des + '\'' +
                    ", status='" + status + '\'' +
                    ", status_id=" + status_id +
                    ", content='" + content + '\'' +
                    '}';
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        /**
         * Returns null when unset. Unlike the guarded outer getters, none of this class's getters
         * replace null with an empty string.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the raw int. A caller that needs the textual form must read getStatus
         * separately.
         */
        public int getStatus_id() {
            return status_id;
        }

        public void setStatus_id(int status_id) {
            this.status_id = status_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
