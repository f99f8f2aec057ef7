/*
 * Carries one estimation result as strings, together with a nested TrendDataBean holding series
 * data and a list of RecommendSaleBean entries. Every getter in this file returns its field
 * unchanged, so any of them can yield null. The outer class and its nested TrendDataBean,
 * RangeBean and YDataBean all implement Serializable. Java serialization of an instance also
 * writes every object reachable from its fields, including the entries of around_list, so those
 * objects must be serializable too.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the default one leaves every field null until a setter fills it.
 */
public class PriceEstimationBean implements Serializable {

    /**
     * Declared ahead of the fields it reads; the order has no effect. It reads fields directly and
     * prints trend_data and around_list through their own toString, with "null" for anything
     * unset.
     */
    @Override
    public String toString() {
        return "PriceEstimationBean{" +
                "price_total='" + price_total + '\'' +
                ", price_total_tips='" + price_total_tips + '\'' +
                ", price='" + price + '\'' +
                ", price_tips='" + price_tips + '\'' +
                ", title='" + title + '\'' +
                ", housetype='" + housetype + '\'' +
                ", acreage='" + acreage + '\'' +
                ", oriented='" + oriented + '\'' +
                ", decoration='" + decoration + '\'' +
                ", floor_no='" + floor_no + '\'' +
                ", price_total_unit='" + price_total_unit + '\'' +
                ", price_unit='" + price_unit + '\'' +
                ", assess_price='" + assess_price + '\'' +
                ", assess_price_total='" + assess_price_total + '\'' +
                ", trend_data=" + trend_data +
                ", around_list=" + around_list +
                '}';
    }

    private String price_total;
    private String price_total_tips;
    private String price;
    private String price_tips;
    private String title;
    private String housetype;
    private String acreage;
    private String oriented;
    private String decoration;
    private String floor_no;
    private String price_total_unit;
    private String price_unit;
    /**
     * Both assess values are strings, like the other prices, so arithmetic on them needs parsing
     * and handling of null or non-numeric text.
     */
    private String assess_price;
    private String assess_price_total;
    private TrendDataBean trend_data;
    /**
     * Returned as-is by getAround_list, so it is null until setAround_list is called.
     */
    private List<RecommendSaleBean> around_list;

    /**
     * getPrice_unit and getPrice_uint read the same price_unit field. A value written through
     * either setPrice_unit or setPrice_uint is seen by both getters.
     */
    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getAssess_price() {
        return assess_price;
    }

    public void setAssess_price(String assess_price) {
        this.assess_price = assess_price;
    }

    public String getAssess_price_total() {
        return assess_price_total;
    }

    public void setAssess_price_total(String assess_price_total) {
        this.assess_price_total = assess_price_total;
    }

    public String getPrice_total_unit() {
        return price_total_unit;
    }

    public void setPrice_total_unit(String price_total_unit) {
        this.price_total_unit = price_total_unit;
    }

    /**
     * Reads price_unit, exactly as getPrice_unit does.
     */
    public String getPrice_uint() {
        return price_unit;
    }

    /**
     * Writes price_unit; calling it after setPrice_unit replaces that value.
     */
    public void setPrice_uint(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public String getPrice_total_tips() {
        return price_total_tips;
    }

    public void setPrice_total_tips(String price_total_tips) {
        this.price_total_tips = price_total_tips;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_tips() {
        return price_tips;
    }

    public void setPrice_tips(String price_tips) {
        this.price_tips = price_tips;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHousetype() {
        return housetype;
    }

    public void setHousetype(String housetype) {
        this.housetype = housetype;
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

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getFloor_no() {
        return floor_no;
    }

    public void setFloor_no(String floor_no) {
        this.floor_no = floor_no;
    }

    /**
     * May return null, so chart code should check it before reading range or the series.
     */
    public TrendDataBean getTrend_data() {
        return trend_data;
    }

    public void setTrend_data(TrendDataBean trend_data) {
        this.trend_data = trend_data;
    }

    public List<RecommendSaleBean> getAround_list() {
        return around_list;
    }

    public void setAround_list(List<RecommendSaleBean> around_list) {
        this.around_list = around_list;
    }

    /**
     * Holds axis labels in x_data and x_data_title, a list of YDataBean series, a range, a unit
     * and an update time, all as strings or lists of strings. Nothing here checks that each
     * series' data has as many entries as x_data. Code that pairs them by index must compare the
     * sizes first.
     */
    public static class TrendDataBean implements Serializable {

        private String unit;
        private String update_time;
        /**
         * Set separately from the series; nothing derives it from the y_data values or checks that
         * min is not above max.
         */
        private RangeBean range;
        private List<String> x_data_title;
        private List<String> x_data;
        private List<YDataBean> y_data;

        @Override
        public String toString() {
            return "TrendDataBean{" +
                    "unit='" + unit + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", range=" + range +
                    ", x_data_title=" + x_data_title +
                    ", x_data=" + x_data +
                    ", y_data=" + y_data +
                    '}';
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public List<String> getX_data_title() {
            return x_data_title;
        }

        public void setX_data_title(List<String> x_data_title) {
            this.x_data_title = x_data_title;
        }

        public RangeBean getRange() {
            return range;
        }

        public void setRange(RangeBean range) {
            this.range = range;
        }

        public List<String> getX_data() {
            return x_data;
        }

        public void setX_data(List<String> x_data) {
            this.x_data = x_data;
        }

        public List<YDataBean> getY_data() {
            return y_data;
        }

        public void setY_data(List<YDataBean> y_data) {
            this.y_data = y_data;
        }

        /**
         * Holds max and min as strings with no parsing or ordering check. The string comparison
         * "9" > "10" differs from the numeric one, so compare them only after converting.
         */
        public static class RangeBean implements Serializable {

            private String max;
            private String min;

            @Override
            public String toString() {
                return "RangeBean{" +
                        "max='" + max + '\'' +
                        ", min='" + min + '\'' +
                        '}';
            }

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }
        }

        /**
         * One series: a name, a color string and its values as strings, each returned unchanged
         * and possibly null.
         */
        public static class YDataBean implements Serializable {

            private String color;
            private String name;
            private List<String> data;

            /**
             * Prints name before color, which is the reverse of the declaration order; the printed
             * order has no other effect.
             */
            @Override
            public String toString() {
                return "YDataBean{" +
                        "name='" + name + '\'' +
                        ", color='" + color + '\'' +
                        ", data=" + data +
                        '}';
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getData() {
                return data;
            }

            public void setData(List<String> data) {
                this.data = data;
            }
        }
    }
}
