package com.weltatec.zf.bean.main;

import java.util.ArrayList;
import java.util.List;

/**
 * A brand tab of the all-agents page with its agents.
 */
public class AllAgentEntity {
    private String brand_name;
    private List<AllAgentChildEntity> agents;

    public String getBrand_name() {
        return brand_name == null ? "" : brand_name;
    }

    public List<AllAgentChildEntity> getAgents() {
        return agents == null ? new ArrayList<>() : agents;
    }
}
