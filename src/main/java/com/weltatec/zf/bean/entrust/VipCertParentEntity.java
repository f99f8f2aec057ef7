/*
 * Read-only wrapper for the certificate page; strings and the list fall back to empty values, but
 * getAgent returns null when no agent is sent, so callers must check it.
 */
package com.weltatec.zf.bean.entrust;

import com.weltatec.zf.bean.main.AgentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP certificate page: status, tips, the agent and the certificates.
 */
public class VipCertParentEntity {
    private String status;
    private String status_title;
    private String vip_cert_tips;
    private AgentBean agent;
    private List<VipCertEntity> list;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getStatus_title() {
        return status_title == null ? "" : status_title;
    }

    public String getVip_cert_tips() {
        return vip_cert_tips == null ? "" : vip_cert_tips;
    }

    public AgentBean getAgent() {
        return agent;
    }

    public List<VipCertEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }
}
