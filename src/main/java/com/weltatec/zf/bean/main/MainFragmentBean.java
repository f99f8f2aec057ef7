/*
 * Holds the main screen's data as read from JSON, with field names matching the keys and the
 * nested static classes modelling the nested objects. LikeBean groups three sections (new, sale
 * and rent) of the same shape, each with a title, an int type, a "more" title and link, and a list
 * of RecommendSaleBean items. HouseSaleInfo carries price and count strings. Some getters replace
 * null with a default (h5_url, banner, house_sale_info and every HouseSaleInfo field), while the
 * rest return whatever was stored, null included. Values arrive through setters or field
 * reflection, and nothing checks them.
 */
package com.weltatec.zf.bean.main;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentBean {

    /**
     * getLike returns this without a null check, so a caller must handle null when the payload has
     * no like object.
     */
    private LikeBean like;
    /**
     * Kept as a String rather than a boolean, so whatever text arrives is stored unchanged and the
     * caller must interpret it.
     */
    private String has_recommend;

    private HouseSaleInfo house_sale_info;

    private String join_title;
    private String join_tel;
    /**
     * Starts as the empty string, but setH5_url(null) or a JSON null can still replace it, which
     * is why getH5_url checks again.
     */
    private String h5_url = "";
    private String call_phone;
    private String index_background_img;

    private List<BannerBean> banner;
    private List<MainTitleBean> index;

    /**
     * Nested lists: each inner list is one group of MainTitleBean entries, and the outer list
     * keeps the groups in the order received.
     */
    private List<List<MainTitleBean>> index_second;

    /**
     * Reads the fields directly rather than through the getters, so missing values print as null
     * here even where a getter would give a default.
     */
    @Override
    public String toString() {
        return "MainFragmentBean{" +
                "like=" + like +
                ", has_recommend='" + has_recommend + '\'' +
                ", house_sale_info='" + house_sale_info + '\'' +
                ", join_title='" + join_title + '\'' +
                ", join_tel='" + join_tel + '\'' +
                ", h5_url='" + h5_url + '\'' +
                ", call_phone='" + call_phone + '\'' +
                ", index_background_img='" + index_background_img + '\'' +
                ", banner=" + banner +
                ", index=" + index +
                ", index_second=" + index_second +
                '}';
    }

    /**
     * Returns "" in place of null, so callers can call isEmpty() or concatenate without their own
     * null check.
     */
    public String getH5_url() {
        return h5_url == null ? "" : h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getIndex_background_img() {
        return index_background_img;
    }

    public void setIndex_background_img(String index_background_img) {
        this.index_background_img = index_background_img;
    }

    /**
     * Unlike getBanner there is no fallback, so this returns null when index_second was never set.
     */
    public List<List<MainTitleBean>> getIndex_second() {
        return index_second;
    }

    public void setIndex_second(List<List<MainTitleBean>> index_second) {
        this.index_second = index_second;
    }

    public String getHas_recommend() {
        return has_recommend;
    }

    public void setHas_recommend(String has_recommend) {
        this.has_recommend = has_recommend;
    }

    public String getJoin_title() {
        return join_title;
    }

    public void setJoin_title(String join_title) {
        this.join_title = join_title;
    }

    public String getJoin_tel() {
        return join_tel;
    }

    public void setJoin_tel(String join_tel) {
        this.join_tel = join_tel;
    }

    public String getCall_phone() {
        return call_phone;
    }

    public void setCall_phone(String call_phone) {
        this.call_phone = call_phone;
    }

    public List<MainTitleBean> getIndex() {
        return index;
    }

    public void setIndex(List<MainTitleBean> index) {
        this.index = index;
    }

    public LikeBean getLike() {
        return like;
    }

    public void setLike(LikeBean like) {
        this.like = like;
    }

    /**
     * When banner is null, a new empty ArrayList is built on every call and not stored, so
     * additions to it are lost. For example, getBanner().add(x) followed by getBanner().size()
     * still gives 0. Use setBanner to attach a list.
     */
    public List<BannerBean> getBanner() {
        return banner == null ? new ArrayList<>() : banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * Same pattern as getBanner: when the field is null, each call returns a new HouseSaleInfo
     * whose fields are all null. Its getters then give "" for the text fields and "0" for
     * getSign_num, and setters called on that object never reach this bean.
     */
    public HouseSaleInfo getHouse_sale_info() {

        return house_sale_info == null ? new HouseSaleInfo() : house_sale_info;
    }

    public void setHouse_sale_info(HouseSaleInfo house_sale_info) {
        this.house_sale_info = house_sale_info;
    }

    /**
     * Price summary whose getters never return null: each text field falls back to "", and
     * sign_num falls back to "0".
     */
    public static class HouseSaleInfo {
        private String price;

        private String price_unit;

        /**
         * Type and value of the relative ratio, both kept as the strings received, with no parsing
         * or range check.
         */
        private String relative_ratio_type;
        private String relative_ratio;

        private String sign_num;

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_unit() {
            return price_unit == null ? "" : price_unit;
        }

        public void setPrice_unit(String price_unit) {
            this.price_unit = price_unit;
        }

        public String getRelative_ratio_type() {
            return relative_ratio_type == null ? "" : relative_ratio_type;
        }

        public void setRelative_ratio_type(String relative_ratio_type) {
            this.relative_ratio_type = relative_ratio_type;
        }

        public String getRelative_ratio() {
            return relative_ratio == null ? "" : relative_ratio;
        }

        public void setRelative_ratio(String relative_ratio) {
            this.relative_ratio = relative_ratio;
        }

        /**
         * Falls back to "0" rather than "", so a caller showing or parsing this as a count gets
         * zero when the value is missing.
         */
        public String getSign_num() {
            return sign_num == null ? "0" : sign_num;
        }

        public void setSign_num(String sign_num) {
            this.sign_num = sign_num;
        }
    }

    /**
     * The three sections keyed new, sale and rent. Their getters have no null checks, so any
     * section missing from the payload comes back as null.
     */
    public static class LikeBean {
        @Override
        public String toString() {
            return "LikeBean{" +
                    "newX=" + newX +
                    ", sale=" + sale +
                    ", rent=" + rent +
                    '}';
        }

        @SerializedName("new")
        private NewBean newX;
        private SaleBean sale;
        private RentBean rent;

        public NewBean getNewX() {
            return newX;
        }

        public void setNewX(NewBean newX) {
            this.newX = newX;
        }

        public SaleBean getSale() {
            return sale;
        }

        public void setSale(SaleBean sale) {
            this.sale = sale;
        }

        public RentBean getRent() {
            return rent;
        }

        public void setRent(RentBean rent) {
            this.rent = rent;
        }

        /**
         * Same fields and methods as SaleBean and RentBean, but with no shared parent, so a change
         * to one section's shape must be repeated in the other two.
         */
        public static class NewBean {
            @Override
            public String toString() {
                return "NewBean{" +
                        "title='" + title + '\'' +
                        ", type=" + type +
                        ", more_title='" + more_title + '\'' +
                        ", more_href='" + more_href + '\'' +
                        ", list=" + list +
                        '}';
            }

            private String title;
            /**
             * An int, so a missing key leaves 0 instead of null, and a missing type can't be told
             * apart from an explicit 0.
             */
            private int type;
            private String more_title;
            private String more_href;

            /**
             * null when the section has no list. getList returns it without a check, so callers
             * must guard before iterating.
             */
            private List<RecommendSaleBean> list;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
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

            public List<RecommendSaleBean> getList() {
                return list;
            }

            public void setList(List<RecommendSaleBean> list) {
                this.list = list;
            }
        }

        /**
         * Same shape as NewBean. It is kept in step with that class and RentBean by hand.
         */
        public static class SaleBean {
            @Override
            public String toString() {
                return "SaleBean{" +
                        "title='" + title + '\'' +
                        ", type=" + type +
                        ", more_title='" + more_title + '\'' +
                        ", more_href='" + more_href + '\'' +
                        ", list=" + list +
                        '}';
            }

            private String title;
            private int type;
            private String more_title;
            private String more_href;

            private List<RecommendSaleBean> list;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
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

            public List<RecommendSaleBean> getList() {
                return list;
            }

            public void setList(List<RecommendSaleBean> list) {
                this.list = list;
            }
        }

        /**
         * Same shape as NewBean and SaleBean. An edit here should be repeated in both.
         */
        public static class RentBean {
            @Override
            public String toString() {
                return "RentBean{" +
                        "title='" + title + '\'' +
                        ", type=" + type +
                        ", more_title='" + more_title + '\'' +
                        ", more_href='" + more_href + '\'' +
                        ", list=" + list +
                        '}';
            }

            private String title;
            private int type;
            private String more_title;
            private String more_href;

            private List<RecommendSaleBean> list;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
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

            public List<RecommendSaleBean> getList() {
                return list;
            }

            public void setList(List<RecommendSaleBean> list) {
                this.list = list;
            }
        }
    }
}
