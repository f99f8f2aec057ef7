package com.weltatec.zf.bean.main;

import java.util.ArrayList;
import java.util.List;

/**
 * A room-count tab of the floor plans (title, total) with its plans.
 */
public class LayoutHouseTypeBean {
    private String title;
    private String total;
    private List<LayoutListBean> list;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public List<LayoutListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }
}
