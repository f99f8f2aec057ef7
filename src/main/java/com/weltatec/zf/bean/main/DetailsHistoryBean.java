/*
 * Records one past sale as text: a price and its unit, a unit price and its unit, and the sale
 * time. Every value is stored and returned as given, null included. No code here combines a price
 * with its unit or checks that the two agree.
 */
package com.weltatec.zf.bean.main;

public class DetailsHistoryBean {

    /**
     * Amounts stay as Strings. Callers that compare or add them must parse them first and deal
     * with empty or non-numeric text themselves.
     */
    private String price;
    private String price_unit;
    private String unit_price;
    private String unit_price_unit;
    private String sold_time;

    @Override
    public String toString() {
        return "DetailsHistoryBean{" +
                "price='" + price + '\'' +
                ", price_unit='" + price_unit + '\'' +
                ", unit_price='" + unit_price + '\'' +
                ", unit_price_unit='" + unit_price_unit + '\'' +
                ", sold_time='" + sold_time + '\'' +
                '}';
    }

    public String getSold_time() {
        return sold_time;
    }

    public void setSold_time(String sold_time) {
        this.sold_time = sold_time;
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

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getUnit_price_unit() {
        return unit_price_unit;
    }

    public void setUnit_price_unit(String unit_price_unit) {
        this.unit_price_unit = unit_price_unit;
    }
}
