/*
 * Read-only certificate record; every string reads as "" and both lists as a new empty list when
 * missing, so pictures and contracts can be iterated without null checks.
 */
package com.weltatec.zf.bean.entrust;

import com.weltatec.zf.bean.my.ContractEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One VIP service certificate with its contracts and pictures.
 */
public class VipCertEntity {
    private String title;
    private String status;
    private String status_title;
    private String agent_info;
    /**
     * All three times are strings as received; nothing here parses them.
     */
    private String initiation_time;
    private String start_time;
    private String end_time;
    private String is_self_sign_title;
    private List<String> img_list;
    private List<ContractEntity> electronic_contract;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getStatus_title() {
        return status_title == null ? "" : status_title;
    }

    public String getAgent_info() {
        return agent_info == null ? "" : agent_info;
    }

    public String getInitiation_time() {
        return initiation_time == null ? "" : initiation_time;
    }

    public String getStart_time() {
        return start_time == null ? "" : start_time;
    }

    public String getEnd_time() {
        return end_time == null ? "" : end_time;
    }

    public String getIs_self_sign_title() {
        return is_self_sign_title == null ? "" : is_self_sign_title;
    }

    /**
     * Each null fallback is a fresh list not stored in the field, so changes to it are lost.
     */
    public List<String> getImg_list() {
        return img_list == null ? new ArrayList<>() : img_list;
    }

    public List<ContractEntity> getElectronic_contract() {
        return electronic_contract == null ? new ArrayList<>() : electronic_contract;
    }
}
