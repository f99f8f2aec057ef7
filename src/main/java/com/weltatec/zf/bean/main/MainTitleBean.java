package com.weltatec.zf.bean.main;

import java.io.Serializable;

/**
 * An icon entry of the home and channel grids: title with a remote icon, or a local picture (img).
 */
public class MainTitleBean implements Serializable {
    private String title;
    private String icon;
    private int img;
    private String is_hot;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getIs_hot() {
        return is_hot == null ? "" : is_hot;
    }
}
