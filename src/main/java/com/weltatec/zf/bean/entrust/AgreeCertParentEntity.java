/*
 * Wraps a list of AgreeCertEntity together with an AgentBean, the counts total and uploaded, and a
 * progress string. Getters swap null for a new AgentBean, "" or a new empty list, and these
 * substitutes are not stored back.
 */
package com.weltatec.zf.bean.entrust;

import com.weltatec.zf.bean.main.AgentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgreeCertParentEntity implements Serializable {
    private AgentBean agent;
    private int total;
    private int uploaded;
    /**
     * progress is held separately from total and uploaded and is not computed from them here, so
     * nothing in this class keeps the three in agreement.
     */
    private String progress;
    private List<AgreeCertEntity> list;

    public AgentBean getAgent() {
        return agent==null?new AgentBean():agent;
    }

    public void setAgent(AgentBean agent) {
        this.agent = agent;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUploaded() {
        return uploaded;
    }

    public void setUploaded(int uploaded) {
        this.uploaded = uploaded;
    }

    public String getProgress() {
        return progress==null?"":progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public List<AgreeCertEntity> getList() {
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<AgreeCertEntity> list) {
        this.list = list;
    }
}
