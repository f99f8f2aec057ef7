/*
 * Holds a price and several count-like figures for a details page, all as Strings, with plain
 * getters and setters and no defaults. Unset fields read back as null, while
 * DetailsTitleBean.getLook_times and getView_times turn null into "0". The two classes keep
 * separate copies of these values, and nothing here keeps them in step.
 */
package com.weltatec.zf.bean.main;

public class DetailsSoldReviewBean {

    private String price;
    /**
     * Counts are text rather than int, so "3" and "" are both accepted. Any caller that compares
     * or sums them must parse first and handle a parse failure.
     */
    private String sold_days;
    private String favorites;
    private String change_price_times;
    private String look_times;
    private String view_times;

    @Override
    public String toString() {
        return "DetailsSoldReviewBean{" +
                "price='" + price + '\'' +
                ", sold_days='" + sold_days + '\'' +
                ", favorites='" + favorites + '\'' +
                ", change_price_times='" + change_price_times + '\'' +
                ", look_times='" + look_times + '\'' +
                ", view_times='" + view_times + '\'' +
                '}';
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSold_days() {
        return sold_days;
    }

    public void setSold_days(String sold_days) {
        this.sold_days = sold_days;
    }

    public String getFavorites() {
        return favorites;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public String getChange_price_times() {
        return change_price_times;
    }

    public void setChange_price_times(String change_price_times) {
        this.change_price_times = change_price_times;
    }

    public String getLook_times() {
        return look_times;
    }

    public void setLook_times(String look_times) {
        this.look_times = look_times;
    }

    public String getView_times() {
        return view_times;
    }

    public void setView_times(String view_times) {
        this.view_times = view_times;
    }
}
