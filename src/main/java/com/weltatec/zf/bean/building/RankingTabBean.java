package com.weltatec.zf.bean.building;

/**
 * One ranking list tab: id, title, intro text and the short navigation label.
 */
public class RankingTabBean {
    private String id;
    private String title;
    private String intro;
    private String nav;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public String getNav() {
        return nav == null ? "" : nav;
    }
}
