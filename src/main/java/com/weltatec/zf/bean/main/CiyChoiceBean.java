package com.weltatec.zf.bean.main;

/**
 * A city of the city choice list with its initial letter.
 */
public class CiyChoiceBean {
    private String title;
    private String initial;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getInitial() {
        return initial == null ? "" : initial;
    }
}
