/*
 * Holds one agent's fields and hands them out through getters that never return null: a missing
 * string comes back as "" and a missing list as a new empty ArrayList. Only the name, the logo and
 * the two string lists have setters.
 */
package com.weltatec.zf.bean.main;

import java.util.ArrayList;
import java.util.List;

/**
 * One agent of a brand on the all-agents page or a store.
 */
public class AllAgentChildEntity {
    private String id;
    private String im_id;
    private String user_name;
    private String user_logo;
    private String user_number;
    /**
     * The counts are primitives, so a count that was never assigned reads as 0 rather than null.
     */
    private int look_count;
    private int sign_count;
    private List<String> agent_labels;
    private List<String> company_license;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIm_id() {
        return im_id == null ? "" : im_id;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_logo() {
        return user_logo == null ? "" : user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getUser_number() {
        return user_number == null ? "" : user_number;
    }

    public int getLook_count() {
        return look_count;
    }

    public int getSign_count() {
        return sign_count;
    }

    /**
     * When the field is null, the empty list returned here is not stored, so anything added to it
     * is lost. Pass a list to setAgent_labels to keep it.
     */
    public List<String> getAgent_labels() {
        return agent_labels == null ? new ArrayList<>() : agent_labels;
    }

    public void setAgent_labels(List<String> agent_labels) {
        this.agent_labels = agent_labels;
    }

    public List<String> getCompany_license() {
        return company_license == null ? new ArrayList<>() : company_license;
    }

    public void setCompany_license(List<String> company_license) {
        this.company_license = company_license;
    }
}
