/*
 * Mutable header model with a setter for every field. gid can be set but has no getter, start is a
 * raw int defaulting to 0, cell may be null, and layout reads as a new empty list when unset.
 */
package com.weltatec.zf.bean.comparing;

import com.weltatec.zf.bean.IdTitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A column header of the project compare table.
 */
public class ColTitle {
    private String id;
    /**
     * Written through setGid but never read by this class.
     */
    private String gid;
    private String title;
    private String title_tow;
    private String role_type;
    private int start;
    /**
     * Unlike the other getters, getCell has no fallback and returns null until setCell runs.
     */
    private Cell cell;
    private List<IdTitleBean> layout;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_tow() {
        return title_tow == null ? "" : title_tow;
    }

    public void setTitle_tow(String title_tow) {
        this.title_tow = title_tow;
    }

    public String getRole_type() {
        return role_type == null ? "" : role_type;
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

    public Cell getCell() {
        return cell;
    }

    public void setCell(Cell cell) {
        this.cell = cell;
    }

    /**
     * The empty fallback is new per call and not stored; use setLayout to attach options.
     */
    public List<IdTitleBean> getLayout() {
        return layout == null ? new ArrayList<>() : layout;
    }

    public void setLayout(List<IdTitleBean> layout) {
        this.layout = layout;
    }
}
