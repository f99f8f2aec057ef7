/*
 * Plain data holder for one DetailsSameAdapter row: six string fields with getters and setters. It
 * has no validation.
 */
package com.weltatec.zf.clinchadeal;

public class DetailsSameBean {

    private String title;
    private String price;
    private String price_unit;
    private String unit_price;
    private String unit_price_unit;
    private String sold_time;

    /**
     * Lists all six raw fields with their values in quotes, so a null field shows as null.
     */
    @Override
    public String toString() {
        return "DetailsSameBean{" +
                "title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", price_unit='" + price_unit + '\'' +
                ", unit_price='" + unit_price + '\'' +
                ", unit_price_unit='" + unit_price_unit + '\'' +
                ", sold_time='" + sold_time + '\'' +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prefixing "" turns a null price into the text "null", so this getter never returns null.
     * getUnit_price_unit and getSold_time do the same, while the other getters return the field as
     * it is.
     */
    public String getPrice() {
        return ""+price;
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

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getUnit_price_unit() {
        return ""+unit_price_unit;
    }

    public void setUnit_price_unit(String unit_price_unit) {
        this.unit_price_unit = unit_price_unit;
    }

    public String getSold_time() {
        return ""+sold_time;
    }

    public void setSold_time(String sold_time) {
        this.sold_time = sold_time;
    }
}
