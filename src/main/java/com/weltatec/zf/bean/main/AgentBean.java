/*
 * Serializable agent record; every string reads as "" when absent, both counts default to 0, and
 * company_license falls back to a new empty list. There are no setters, so values come only from
 * deserialization.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An agent as house lists and details send it (agent_show, agent, agent_list).
 */
public class AgentBean implements Serializable {
    private String id;
    /**
     * id and im_id are separate fields; either one reads as "", not null, when missing.
     */
    private String im_id;
    private String user_name;
    private String nick_name;
    private String user_logo;
    private String user_tel;
    private String user_number;
    private String user_type;
    /**
     * Both mobile and hidden_mobile are kept as sent; each reads as "" when absent.
     */
    private String mobile;
    private String hidden_mobile;
    private String company_name;
    private String license_img;
    private String msg;
    /**
     * Counts are ints, so a missing field reads as 0.
     */
    private int look_count;
    private int sign_count;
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

    public String getNick_name() {
        return nick_name == null ? "" : nick_name;
    }

    public String getUser_logo() {
        return user_logo == null ? "" : user_logo;
    }

    public String getUser_tel() {
        return user_tel == null ? "" : user_tel;
    }

    public String getUser_number() {
        return user_number == null ? "" : user_number;
    }

    public String getUser_type() {
        return user_type == null ? "" : user_type;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getHidden_mobile() {
        return hidden_mobile == null ? "" : hidden_mobile;
    }

    public String getCompany_name() {
        return company_name == null ? "" : company_name;
    }

    public String getLicense_img() {
        return license_img == null ? "" : license_img;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public int getLook_count() {
        return look_count;
    }

    public int getSign_count() {
        return sign_count;
    }

    /**
     * The null fallback is a fresh list not stored in the field.
     */
    public List<String> getCompany_license() {
        return company_license == null ? new ArrayList<>() : company_license;
    }
}
