/*
 * Serializable holder for a parent area: the same fields as AreaChildEntity plus a selection count
 * and a list of child entries. Every getter turns null into a default value.
 */
package com.weltatec.zf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 区域板块
 */
public class AreaParentEntity implements Serializable {

    private String id;
    private String pid;
    private String select_num;
    private String name;
    private String lng;
    private String lat;
    private String sort;
    private String title;
    private String spell;
    private List<AreaChildEntity> child;

    /**
     * The count is kept as a string, and null reads as "0".
     */
    public String getSelect_num() {

        return select_num==null?"0":select_num;
    }

    public void setSelect_num(String select_num) {
        this.select_num = select_num;
    }

    /**
     * When child is null, each call returns a new empty list that is not stored, so adding to it
     * leaves the entity unchanged. Use setChild to attach entries.
     */
    public List<AreaChildEntity> getChild() {
        return child==null?new ArrayList<>():child;
    }

    public void setChild(List<AreaChildEntity> child) {
        this.child = child;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid==null?"":pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpell() {
        return spell==null?"":spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public String getSort() {
        return sort==null?"":sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * As in the child entries, missing coordinates read as "0" and other text fields as "".
     */
    public String getLng() {
        return lng==null?"0":lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat==null?"0":lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
