/*
 * Describes one recommended group: five text fields with empty-string fallbacks and a list of
 * RecommendTopChildEntity items. The getters never return null. Setters store nulls unchanged.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendTopEntity implements Serializable {
    private String id;
    private String title;
    private String subtitle;
    private String extend_title;
    private String count;
    private List<RecommendTopChildEntity> list;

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

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getExtend_title() {
        return extend_title == null ? "" : extend_title;
    }

    public void setExtend_title(String extend_title) {
        this.extend_title = extend_title;
    }

    /**
     * The count is text, unset gives "", and nothing ties it to the size of list.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Builds a new empty ArrayList on every call while the field is null and never stores it.
     * Additions to that list are lost, so use setList to attach items.
     */
    public List<RecommendTopChildEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<RecommendTopChildEntity> list) {
        this.list = list;
    }
}
