/*
 * Holds one node of the after-signing progress: its sign id, name, title and status string, plus
 * two lists of LoanTranSlipEntity. It has getters only; strings turn null into "" and lists into a
 * new empty list.
 */
package com.weltatec.zf.bean.my;

import com.weltatec.zf.bean.LoanTranSlipEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the after-signing progress.
 */
public class SignAfterProcessEntity {
    private String sign_id;
    private String node_name;
    private String node_title;
    private String status;
    private List<LoanTranSlipEntity> list;
    private List<LoanTranSlipEntity> loan_list;

    public String getSign_id() {
        return sign_id == null ? "" : sign_id;
    }

    public String getNode_name() {
        return node_name == null ? "" : node_name;
    }

    public String getNode_title() {
        return node_title == null ? "" : node_title;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    /**
     * A list returned for null is new on each call and never stored, and the same holds for
     * getLoan_list.
     */
    public List<LoanTranSlipEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public List<LoanTranSlipEntity> getLoan_list() {
        return loan_list == null ? new ArrayList<>() : loan_list;
    }
}
