/*
 * Keeps one article's list fields, all strings and all read-only, and each getter returns "" when
 * its field is null.
 */
package com.weltatec.zf.bean.main;

/**
 * A news article in lists.
 */
public class InformtionBean {
    private String id;
    private String title;
    private String brief;
    private String cover;
    private String from;
    private String from_logo;
    /**
     * publish_date and pv stay strings, so the date is shown as received and the count is never
     * parsed or summed here.
     */
    private String publish_date;
    private String pv;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getBrief() {
        return brief == null ? "" : brief;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public String getFrom() {
        return from == null ? "" : from;
    }

    public String getFrom_logo() {
        return from_logo == null ? "" : from_logo;
    }

    public String getPublish_date() {
        return publish_date == null ? "" : publish_date;
    }

    public String getPv() {
        return pv == null ? "" : pv;
    }
}
