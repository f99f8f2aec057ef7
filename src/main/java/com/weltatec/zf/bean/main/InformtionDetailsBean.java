/*
 * Holds one article's text fields, each returned as "" when null, together with its share data.
 */
package com.weltatec.zf.bean.main;

/**
 * A news article (ARTICLE_INFO) with its share payload.
 */
public class InformtionDetailsBean {
    private String title;
    private String content;
    private String from;
    private String from_logo;
    private String publish_date;
    private ShareBean share;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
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

    /**
     * Unlike the string getters, this returns the field as it is, so it is null when no share data
     * was set; callers must check before using it.
     */
    public ShareBean getShare() {
        return share;
    }
}
