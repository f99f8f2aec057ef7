/*
 * Holds a sold record's total price and unit price, each with its own unit string, all as text.
 * Getters return stored values, null while unset, and nothing here converts or checks them.
 */
package com.weltatec.zf.bean.main;

public class SoldHistoryBean {
    private String price;
    private String unit_price;
    private String price_unit;
    private String unit_price_unit;

    @Override
    public String toString() {
        // Prints each amount right before its unit (price then price_unit, unit_price then
        // unit_price_unit) instead of following declaration order.
        return "SoldHistoryBean{" +
                "price='" + price + '\'' +
                ", price_unit='" + price_unit + '\'' +
                ", unit_price='" + unit_price + '\'' +
                ", unit_price_unit='" + unit_price_unit + '\'' +
                '}';
    }

    public String getPrice() {
        return SoldHistoryBean.this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit_price() {
        // Returned as stored; pair it with getUnit_price_unit rather than getPrice_unit when
        // displaying it.
        return SoldHistoryBean.this.unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getPrice_unit() {
        return SoldHistoryBean.this.price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getUnit_price_unit() {
        return SoldHistoryBean.this.unit_price_unit;
    }

    public void setUnit_price_unit(String unit_price_unit) {
        this.unit_price_unit = unit_price_unit;
    }
}
