/*
 * Holds a price both as a raw price and as a display price_text, plus time and date strings.
 * Getters return "" for any unset field, so an absent price reads as "", which a numeric parse
 * would reject.
 */
package com.weltatec.zf.bean.entrust;

import java.io.Serializable;

public class HouseDynamicPriceEntity implements Serializable {
    private String price;
    private String price_text;
    private String time;
    private String date;

    public String getPrice() {
        return price==null?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_text() {
        return price_text==null?"":price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public String getTime() {
        return time==null?"":time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date==null?"":date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
