/*
 * Describes a house's maintainer: id, name, avatar, im_id, two phone fields, is_creator, company
 * and a list of company_license strings. Every string getter turns null into "", and
 * getCompany_license turns null into a new empty list, so display code can use the values
 * directly.
 */
package com.weltatec.zf.bean.entrust;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseDynamicMaintainerEntity implements Serializable {
    private String id;
    private String name;
    private String avatar;
    private String im_id;
    /**
     * tel and tel_400 are separate fields with no fallback between them, so an unset tel_400 reads
     * as "" rather than as tel.
     */
    private String tel;
    private String tel_400;
    /**
     * is_creator is a String, so callers compare its text rather than test a boolean.
     */
    private String is_creator;
    private String company;
    private List<String> company_license;

    public List<String> getCompany_license() {
        // The empty list returned for a null field is new on each call and is not kept, so adding
        // to it changes nothing here.
        return company_license==null?new ArrayList<>():company_license;
    }

    public void setCompany_license(List<String> company_license) {
        this.company_license = company_license;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIm_id() {
        return im_id==null?"":im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public String getTel() {
        return tel==null?"":tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTel_400() {
        return tel_400==null?"":tel_400;
    }

    public void setTel_400(String tel_400) {
        this.tel_400 = tel_400;
    }

    public String getIs_creator() {
        return is_creator==null?"":is_creator;
    }

    public void setIs_creator(String is_creator) {
        this.is_creator = is_creator;
    }

    public String getCompany() {
        return company==null?"":company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
