/*
 * Serializable holder for one area entry with id, parent id, name, coordinates, sort, title, spell
 * and a selection flag. None of its String getters returns null.
 */
package com.weltatec.zf.bean;

import java.io.Serializable;

public class AreaChildEntity implements Serializable {

    private String id;
    private String pid;
    private String name;
    private String lng;
    private String lat;
    private String sort;
    private String title;
    private String spell;
    /**
     * A primitive boolean, so it starts false and has no null case.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
    /**
     * Missing text fields read as "", so callers can display or compare them without null checks.
     */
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
     * Coordinates fall back to "0" rather than "", and "0" parses as a number where an empty
     * string would not.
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
