package com.weltatec.zf.bean.main;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of key/value rows on the more-info page; type 1 marks the closing notice row.
 */
public class BasicsDetailsBean {
    private String title;
    private int type;
    private List<BasicsDetailsDataBean> data;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<BasicsDetailsDataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<BasicsDetailsDataBean> data) {
        this.data = data;
    }
}
