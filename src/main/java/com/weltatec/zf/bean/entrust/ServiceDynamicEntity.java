/*
 * One service event with a title, date and category, plus a list of TitleValueEntity detail rows.
 * Null strings read as "". A null list reads as a new empty list that is not stored, so the rows
 * can be iterated without null checks.
 */
package com.weltatec.zf.bean.entrust;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceDynamicEntity implements Serializable {
    private String title;
    private String date;
    private String category;
    private List<TitleValueEntity> list;

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date==null?"":date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCategory() {
        return category==null?"":category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<TitleValueEntity> getList() {
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<TitleValueEntity> list) {
        this.list = list;
    }
}
