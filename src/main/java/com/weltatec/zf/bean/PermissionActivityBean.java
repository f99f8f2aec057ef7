/*
 * Mutable row model filled through setters; img and permissions are ints that stay 0 until set,
 * while title and context read as "" until set.
 */
package com.weltatec.zf.bean;

/**
 * One row of the permission explanation list: icon resource, title, text and the permission group
 * index.
 */
public class PermissionActivityBean {
    /**
     * Resource id; 0 when never set, which is not a valid resource id.
     */
    private int img;
    private String title;
    private String context;
    private int permissions;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context == null ? "" : context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getPermissions() {
        return permissions;
    }

    public void setPermissions(int permissions) {
        this.permissions = permissions;
    }
}
