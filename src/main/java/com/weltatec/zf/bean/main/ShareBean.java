/*
 * Holds the text, image and link strings used for sharing. Most getters return fields as stored.
 * getWx_path replaces null with "", and getZf_url falls back to h5_url when zf_url is missing.
 */
package com.weltatec.zf.bean.main;

import android.text.TextUtils;

public class ShareBean {
   private String h5_title;
   private String h5_url;
   private String wx_title;
   private String wx_image;
   private String wx_content;
   private String wx_path;
   private String zf_url;

    @Override
    public String toString() {
        // Prints raw fields, so zf_url shows its stored value, not the h5_url fallback that
        // getZf_url would return.
        return "ShareBean{" +
                "h5_title='" + h5_title + '\'' +
                ", h5_url='" + h5_url + '\'' +
                ", wx_title='" + wx_title + '\'' +
                ", wx_image='" + wx_image + '\'' +
                ", wx_content='" + wx_content + '\'' +
                ", wx_path='" + wx_path + '\'' +
                ", zf_url='" + zf_url + '\'' +
                '}';
    }

    public String getWx_path() {
        return wx_path==null?"":wx_path;
    }

    public void setWx_path(String wx_path) {
        this.wx_path = wx_path;
    }

    public String getZf_url() {
        // TextUtils.isEmpty counts both null and "" as empty. For example, zf_url "" with h5_url
        // "a" returns "a". If both are empty the result is h5_url itself, which may be null.
        return TextUtils.isEmpty(zf_url) ? h5_url : zf_url;
    }

    public void setZf_url(String zf_url) {
        this.zf_url = zf_url;
    }

    public String getH5_title() {
        return ShareBean.this.h5_title;
    }

    public void setH5_title(String h5_title) {
        this.h5_title = h5_title;
    }

    public String getH5_url() {
        // Returned without a default, so it can be null; getZf_url relies on this same value as
        // its fallback.
        return ShareBean.this.h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getWx_title() {
        return ShareBean.this.wx_title;
    }

    public void setWx_title(String wx_title) {
        this.wx_title = wx_title;
    }

    public String getWx_image() {
        return ShareBean.this.wx_image;
    }

    public void setWx_image(String wx_image) {
        this.wx_image = wx_image;
    }

    public String getWx_content() {
        return ShareBean.this.wx_content;
    }

    public void setWx_content(String wx_content) {
        this.wx_content = wx_content;
    }
}
