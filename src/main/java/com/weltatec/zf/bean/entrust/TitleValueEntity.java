/*
 * A title and value pair with an optional list of image strings, used as detail rows by
 * ServiceDynamicEntity. Getters map null to "" or to a new empty list that is not stored.
 */
package com.weltatec.zf.bean.entrust;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TitleValueEntity implements Serializable {
    private String title;
    private String value;
    private List<String> image;

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value==null?"":value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getImage() {
        return image==null?new ArrayList<>():image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
