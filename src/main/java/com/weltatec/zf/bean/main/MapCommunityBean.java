/*
 * Holds one community's map fields as strings, with getters that return "" in place of null; there
 * are no setters.
 */
package com.weltatec.zf.bean.main;

/**
 * A community marker of the map search.
 */
public class MapCommunityBean {
    private String id;
    private String title;
    private String district;
    /**
     * house_num and price are text, not numbers, so a caller that sorts or sums them must parse
     * them first.
     */
    private String house_num;
    private String price;
    private String price_unit;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getHouse_num() {
        return house_num == null ? "" : house_num;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getPrice_unit() {
        return price_unit == null ? "" : price_unit;
    }
}
