/*
 * Stores a row's label and value and returns "" for either one when it is null, so rows render
 * without null checks; both fields can be set.
 */
package com.weltatec.zf.bean.main;

/**
 * One key/value row of the more-info page.
 */
public class BasicsDetailsDataBean {
    private String title;
    private String value;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
