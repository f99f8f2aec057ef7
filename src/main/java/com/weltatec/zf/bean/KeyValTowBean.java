/*
 * Recursive row type: any row can hold child rows of the same class in keyValTowBean, so a group
 * and its rows share one shape, and each getter returns "" or an empty list for missing values.
 */
package com.weltatec.zf.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A compare-table group: key and val of the row, gid of its group, and the rows under it.
 */
public class KeyValTowBean {
    private String gid;
    private String key;
    private String val;
    private List<KeyValTowBean> keyValTowBean;

    public String getGid() {
        return gid == null ? "" : gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVal() {
        return val == null ? "" : val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public List<KeyValTowBean> getKeyValTowBean() {
        // A null child list yields a new list that is not kept, so additions to it are lost; use
        // setKeyValTowBean.
        return keyValTowBean == null ? new ArrayList<>() : keyValTowBean;
    }

    public void setKeyValTowBean(List<KeyValTowBean> keyValTowBean) {
        this.keyValTowBean = keyValTowBean;
    }
}
