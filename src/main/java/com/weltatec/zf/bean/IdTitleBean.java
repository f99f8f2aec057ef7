package com.weltatec.zf.bean;

/**
 * An id with its display title (tabs, wheel options, layout filters).
 */
public class IdTitleBean {
    private String id;
    private String title;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
