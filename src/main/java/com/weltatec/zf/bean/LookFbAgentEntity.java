/*
 * Serializable holder for a listing publisher's profile: id, name, logo, user number, company,
 * several phone fields, im_id, a look count and company license strings. Every String getter
 * returns "" for null, and the license getter returns a new empty list for null.
 */
package com.weltatec.zf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布人信息
 */
public class LookFbAgentEntity implements Serializable {

    private String id;
    private String user_name;
    private String user_logo;
    private String user_number;
    private String tel_400;
    private String company_name;
    private String user_tel;
    private String user_vtel;
    private String im_id;
    private String look_num;
    /**
     * A null license list comes back as a new empty ArrayList on every call. Adding to it stores
     * nothing, so use setCompany_license to attach entries.
     */
    private List<String> company_license;

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name==null?"":user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_logo() {
        return user_logo==null?"":user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getUser_number() {
        return user_number==null?"":user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    /**
     * Each phone field is kept as a separate string, and each reads as "" when missing, so an
     * empty result means the value was never set.
     */
    public String getTel_400() {
        return tel_400==null?"":tel_400;
    }

    public void setTel_400(String tel_400) {
        this.tel_400 = tel_400;
    }

    public String getCompany_name() {
        return company_name==null?"":company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getUser_tel() {
        return user_tel==null?"":user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public String getUser_vtel() {
        return user_vtel==null?"":user_vtel;
    }

    public void setUser_vtel(String user_vtel) {
        this.user_vtel = user_vtel;
    }

    public List<String> getCompany_license() {
        return company_license==null?new ArrayList<>():company_license;
    }

    public void setCompany_license(List<String> company_license) {
        this.company_license = company_license;
    }

    public String getIm_id() {
        return im_id==null?"":im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    /**
     * The count is kept as a string and reads as "" when missing, so numeric parsing needs its own
     * check for the empty case.
     */
    public String getLook_num() {
        return look_num==null?"":look_num;
    }

    public void setLook_num(String look_num) {
        this.look_num = look_num;
    }
}
