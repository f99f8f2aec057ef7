package com.weltatec.zf.bean;

/**
 * One line of the house-finding card: name is the form key, title the label, value the chosen
 * text.
 */
public class CardInfoBean {
    private String name;
    private String title;
    private String value;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
