/*
 * Holds summary figures for a completed sale as strings, with plain getters and setters and a
 * toString that lists the fields in declaration order. No value is parsed or defaulted, so each
 * getter returns null until its setter runs.
 */
package com.weltatec.zf.bean.main;

public class SoldReviewBean {
    /**
     * Figures are kept as text, so arithmetic or sorting requires the caller to parse them and to
     * handle null or non-numeric values first.
     */
    private String price;    //成交价格
    private String sold_days;    //成交时长（天数）
    private String favorites;  //挂牌期间被收藏次数
    private String change_price_times;  //改价次数
    private String look_times;  //看房次数
    private String view_times;  //浏览次数

    @Override
    public String toString() {
        // Every field is wrapped in single quotes, so an unset field prints as 'null', the same as
        // a field holding the literal text null.
        return "SoldReviewBean{" +
                "price='" + price + '\'' +
                ", sold_days='" + sold_days + '\'' +
                ", favorites='" + favorites + '\'' +
                ", change_price_times='" + change_price_times + '\'' +
                ", look_times='" + look_times + '\'' +
                ", view_times='" + view_times + '\'' +
                '}';
    }

    public String getPrice() {
        return SoldReviewBean.this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSold_days() {
        return SoldReviewBean.this.sold_days;
    }

    public void setSold_days(String sold_days) {
        this.sold_days = sold_days;
    }

    public String getFavorites() {
        return SoldReviewBean.this.favorites;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public String getChange_price_times() {
        return SoldReviewBean.this.change_price_times;
    }

    public void setChange_price_times(String change_price_times) {
        this.change_price_times = change_price_times;
    }

    public String getLook_times() {
        return SoldReviewBean.this.look_times;
    }

    public void setLook_times(String look_times) {
        this.look_times = look_times;
    }

    public String getView_times() {
        return SoldReviewBean.this.view_times;
    }

    public void setView_times(String view_times) {
        this.view_times = view_times;
    }

}
