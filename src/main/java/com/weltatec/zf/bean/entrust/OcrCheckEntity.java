/*
 * Holds fourteen string fields from an identity document: name, gender, nation, address, number,
 * issue and expiry dates, issuing organ, birthday, owner_name, is_common, owner_number, regno and
 * side. Every getter maps null to "". A default-constructed instance, such as AgreeCertEntity
 * returns for a missing idcard_info, therefore reads "" everywhere.
 */
package com.weltatec.zf.bean.entrust;

import java.io.Serializable;

public class OcrCheckEntity implements Serializable {
    private String name;
    private String gender;
    private String nation;
    private String address;
    /**
     * number is a String, so any leading zeros or letters are kept exactly as received.
     */
    private String number;
    /**
     * issue_date, expire_date and birthday are unparsed strings; nothing here checks their format
     * or compares an expiry against any date.
     */
    private String issue_date;
    private String expire_date;
    private String organ;
    private String birthday;
    private String owner_name;
    /**
     * is_common is a String flag like the others, so callers compare its text.
     */
    private String is_common;
    private String owner_number;
    private String regno;
    /**
     * side is stored as text, and this class enforces no fixed set of allowed values.
     */
    private String side;

    public String getSide() {
        return side==null?"":side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getRegno() {
        return regno==null?"":regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getOrgan() {
        return organ==null?"":organ;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public String getIssue_date() {
        return issue_date==null?"":issue_date;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public String getExpire_date() {
        return expire_date==null?"":expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public String getNumber() {
        return number==null?"":number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBirthday() {
        return birthday==null?"":birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNation() {
        return nation==null?"":nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getGender() {
        return gender==null?"":gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address==null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOwner_name() {
        return owner_name==null?"":owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getIs_common() {
        return is_common==null?"":is_common;
    }

    public void setIs_common(String is_common) {
        this.is_common = is_common;
    }

    public String getOwner_number() {
        return owner_number==null?"":owner_number;
    }

    public void setOwner_number(String owner_number) {
        this.owner_number = owner_number;
    }
}
