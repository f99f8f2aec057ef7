/*
 * Gathers the person fields a detail page may show, with read-only getters that turn a null string
 * into "" and a null license list into a new empty list. The three counts read 0 when unset.
 */
package com.weltatec.zf.bean.main;

import java.util.ArrayList;
import java.util.List;

/**
 * A consultant or agent on detail pages.
 */
public class DetailsAgentBean {
    private String id;
    private String im_id;
    /**
     * Name, picture and phone each have two fields: user_name/username, user_logo/avatar and
     * user_tel/mobile. Each getter reads only its own field, so a caller that accepts either one
     * must check both.
     */
    private String user_name;
    private String username;
    private String user_logo;
    private String avatar;
    private String user_tel;
    private String mobile;
    private String company_name;
    private String sub_title;
    private String senior;
    private int answer_count;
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

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getUser_logo() {
        return user_logo == null ? "" : user_logo;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getUser_tel() {
        return user_tel == null ? "" : user_tel;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getCompany_name() {
        return company_name == null ? "" : company_name;
    }

    public String getSub_title() {
        return sub_title == null ? "" : sub_title;
    }

    public String getSenior() {
        return senior == null ? "" : senior;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getLook_count() {
        return look_count;
    }

    public int getSign_count() {
        return sign_count;
    }

    /**
     * The empty list returned for a null field is a fresh object that is not kept.
     */
    public List<String> getCompany_license() {
        return company_license == null ? new ArrayList<>() : company_license;
    }
}
