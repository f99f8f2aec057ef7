/*
 * Holds one fb entry's content, time and agent; the string getters give "" for null and getAgent
 * never returns null.
 */
package com.weltatec.zf.bean;

import java.io.Serializable;

public class LookFbEntity implements Serializable {
    private String fb_content;
    private String fb_time;
    private LookFbAgentEntity agent;

    public String getFb_content() {
        return fb_content == null ? "" : fb_content;
    }

    public void setFb_content(String fb_content) {
        this.fb_content = fb_content;
    }

    public String getFb_time() {
        return fb_time == null ? "" : fb_time;
    }

    public void setFb_time(String fb_time) {
        this.fb_time = fb_time;
    }

    /**
     * When agent is unset, a new empty LookFbAgentEntity is returned but not stored, so changes
     * made to it are lost and each call yields a different object.
     */
    public LookFbAgentEntity getAgent() {
        return agent == null ? new LookFbAgentEntity() : agent;
    }

    public void setAgent(LookFbAgentEntity agent) {
        this.agent = agent;
    }
}
