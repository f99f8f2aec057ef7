/*
 * Holds one titled section of listings: header text fields, a type, a "more" title and link, and a
 * list of ListBean items, each holding one listing's display fields. Both classes are plain
 * getter/setter holders with no logic beyond toString. Every value, prices and areas included, is
 * kept as a String.
 */
package com.weltatec.zf.bean.main;

import java.util.List;

public class ChoiceSaleBean {
    /**
     * The five header strings start as "", so their getters return an empty string rather than
     * null unless a setter is given null.
     */
    private String title = "";
    private String pre_title = "";
    private String type = "";
    private String more_title = "";
    private String more_href = "";
    /**
     * No default here, so getList returns null until setList is called; callers should check
     * before iterating.
     */
    private List<ListBean> list;

        /**
         * Prints every field of the section, and prints the list through each ListBean's own
         * toString.
         */
        @Override
        public String toString() {
            return "ChoiceSaleBean{" +
                    "title='" + title + '\'' +
                    ", pre_title='" + pre_title + '\'' +
                    ", type='" + type + '\'' +
                    ", more_title='" + more_title + '\'' +
                    ", more_href='" + more_href + '\'' +
                    ", list=" + list +
                    '}';
        }

        /**
         * Each getter returns its field unchanged, and each setter overwrites it without any
         * check.
         */
        public String getPre_title() {
            return pre_title;
        }

        public void setPre_title(String pre_title) {
            this.pre_title = pre_title;
        }

        public String getTitle() {
            return title;
        }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMore_title() {
        return more_title;
    }

    public void setMore_title(String more_title) {
        this.more_title = more_title;
    }

    public String getMore_href() {
        return more_href;
    }

    public void setMore_href(String more_href) {
        this.more_href = more_href;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given list reference directly, so later changes to that list show through this
     * bean.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }



    /**
     * Static nested, so instances need no outer ChoiceSaleBean and can be created on their own.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String image_cover;
        private String price;
        private String unit_price;
        private String acreage;
        /**
         * Only district and commercial default to ""; every other field of ListBean starts null.
         */
        private String district = "";
        private String commercial = "";
        private String vr_url;
        private String video_url;
        private String decoration;
        private String room;
        private String type;
        private String price_unit;
        private String community_name;
        /**
         * The labels list is also held by reference and starts null.
         */
        private List<String> labels;


        @Override
        public String toString() {
            // Lists every field, but district and commercial come after community_name rather than
            // in declaration order.
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", image_cover='" + image_cover + '\'' +
                    ", price='" + price + '\'' +
                    ", unit_price='" + unit_price + '\'' +
                    ", acreage='" + acreage + '\'' +
                    ", vr_url='" + vr_url + '\'' +
                    ", video_url='" + video_url + '\'' +
                    ", decoration='" + decoration + '\'' +
                    ", room='" + room + '\'' +
                    ", type='" + type + '\'' +
                    ", price_unit='" + price_unit + '\'' +
                    ", community_name='" + community_name + '\'' +
                    ", district='" + district + '\'' +
                    ", commercial='" + commercial + '\'' +
                    ", labels=" + labels +
                    '}';
        }

        /**
         * Setting district or commercial to null removes the empty-string default, and toString
         * then prints null for it.
         */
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

        public String getCommunity_name() {
            return community_name;
        }

        public void setCommunity_name(String community_name) {
            this.community_name = community_name;
        }

        public String getPrice_unit() {
            return price_unit;
        }

        public void setPrice_unit(String price_unit) {
            this.price_unit = price_unit;
        }

        /**
         * Unit price, price and acreage are strings, so any numeric use needs parsing by the
         * caller, and the text keeps whatever format the setter received.
         */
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

        public String getVr_url() {
            return vr_url;
        }

        public void setVr_url(String vr_url) {
            this.vr_url = vr_url;
        }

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * id is a String, so comparing two items' ids must use equals rather than ==.
         */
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

        public String getImage_cover() {
            return image_cover;
        }

        public void setImage_cover(String image_cover) {
            this.image_cover = image_cover;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }
    }
}
