/*
 * Holds one entrust row: its id, type, community, date, expected price with unit, and review
 * state. Strings turn null into "" through getters only.
 */
package com.weltatec.zf.bean.my;

/**
 * One of my entrusts (sale or rent) with its review state.
 */
public class SubscribeBean {
    private String id;
    private String type;
    private String community_name;
    private String entrust_date;
    private String expect_price;
    private String expect_price_unit;
    /**
     * The review state is an int, unlike the string fields, so an absent value reads as 0.
     */
    private int examine_key;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getCommunity_name() {
        return community_name == null ? "" : community_name;
    }

    public String getEntrust_date() {
        return entrust_date == null ? "" : entrust_date;
    }

    public String getExpect_price() {
        return expect_price == null ? "" : expect_price;
    }

    public String getExpect_price_unit() {
        return expect_price_unit == null ? "" : expect_price_unit;
    }

    public int getExamine_key() {
        return examine_key;
    }
}
