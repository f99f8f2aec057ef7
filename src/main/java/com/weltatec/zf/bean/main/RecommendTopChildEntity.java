/*
 * Holds seven string fields for one item in a recommended group. Every getter returns an empty
 * string in place of null. Setters store whatever they receive, including null.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;

public class RecommendTopChildEntity implements Serializable {
    private String id;
    private String image_cover;
    private String title;
    private String price;
    private String district;
    private String commercial;
    private String price_unit;

    /**
     * Because of the empty-string fallbacks, a price of "5" with an unset price_unit gives
     * getPrice() + getPrice_unit() = "5", not "5null".
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_cover() {
        return image_cover == null ? "" : image_cover;
    }

    public void setImage_cover(String image_cover) {
        this.image_cover = image_cover;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCommercial() {
        return commercial == null ? "" : commercial;
    }

    public void setCommercial(String commercial) {
        this.commercial = commercial;
    }

    public String getPrice_unit() {
        return price_unit == null ? "" : price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }
}
