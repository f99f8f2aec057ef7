package com.weltatec.zf.bean.main;

/**
 * A facility of a rented house: name (val), icon and whether it is present (state).
 */
public class HouseMatchingBean {
    private String id;
    private String val;
    private String image;
    private String state;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getVal() {
        return val == null ? "" : val;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getState() {
        return state == null ? "" : state;
    }
}
