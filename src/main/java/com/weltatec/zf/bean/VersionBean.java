package com.weltatec.zf.bean;

/**
 * Version check result: release notes, download URL and whether the update is forced (1).
 */
public class VersionBean {
    private String notes;
    private String url;
    private int force_update;

    public String getNotes() {
        return notes == null ? "" : notes;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public int getForce_update() {
        return force_update;
    }
}
