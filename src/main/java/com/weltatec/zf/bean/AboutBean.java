/*
 * Holds the about-page response; each getter turns a missing field into an empty string, so App's
 * update check treats an absent version_android as already current.
 */
package com.weltatec.zf.bean;

/**
 * MY_ABOUT_US: the about page and the current Android version. images is one URL.
 */
public class AboutBean {
    private String content;
    private String copyright;
    private String images;
    private String title;
    private String version_android;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCopyright() {
        return copyright == null ? "" : copyright;
    }

    public String getImages() {
        return images == null ? "" : images;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getVersion_android() {
        return version_android == null ? "" : version_android;
    }
}
