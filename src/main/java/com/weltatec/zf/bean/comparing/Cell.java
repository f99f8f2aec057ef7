/*
 * Holds one cell's display data: a key, two titles, a role_type, an int start and two lists of
 * IdTitleBean. The strings start as "" and start begins at 0, but both lists start as null. The
 * getters return the fields unchanged, so getLayout and getLayout_tow return null until they are
 * set.
 */
package com.weltatec.zf.bean.comparing;

import com.weltatec.zf.bean.IdTitleBean;

import java.util.List;

public class Cell {
    private String key = "";
    private String title = "";
    private String title_tow = "";
    private String role_type = "";
    private int start = 0;
    /**
     * Null until setLayout is called, so callers must check for null before iterating.
     */
    private List<IdTitleBean> layout;
    private List<IdTitleBean> layout_tow;

    /**
     * Prints every field, and each list through its own toString, so an unset list shows as
     * "null".
     */
    @Override
    public String toString() {
        return "Cell{" +
                "key='" + key + '\'' +
                ", title='" + title + '\'' +
                ", title_tow='" + title_tow + '\'' +
                ", role_type='" + role_type + '\'' +
                ", start=" + start +
                ", layout=" + layout +
                ", layout_tow=" + layout_tow +
                '}';
    }

    public List<IdTitleBean> getLayout_tow() {
        return layout_tow;
    }

    public void setLayout_tow(List<IdTitleBean> layout_tow) {
        this.layout_tow = layout_tow;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle_tow() {
        return title_tow;
    }

    public void setTitle_tow(String title_tow) {
        this.title_tow = title_tow;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRole_type() {
        return role_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public List<IdTitleBean> getLayout() {
        return layout;
    }

    public void setLayout(List<IdTitleBean> layout) {
        this.layout = layout;
    }
}
