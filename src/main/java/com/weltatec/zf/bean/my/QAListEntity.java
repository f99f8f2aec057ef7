/*
 * Holds one of my questions for the list view: the project id and title, the question, the time,
 * the answer count and the approval code with its title. It has getters only, and each turns null
 * into "".
 */
package com.weltatec.zf.bean.my;

/**
 * A question of mine with its approval state and answer count.
 */
public class QAListEntity {
    private String loupan_id;
    private String loupan_title;
    private String question;
    private String create_time;
    /**
     * The count arrives as a string, so a caller needing a number must parse it and handle "" when
     * it is absent.
     */
    private String count;
    private String approval_status;
    private String approval_status_title;

    public String getLoupan_id() {
        return loupan_id == null ? "" : loupan_id;
    }

    public String getLoupan_title() {
        return loupan_title == null ? "" : loupan_title;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public String getApproval_status() {
        return approval_status == null ? "" : approval_status;
    }

    public String getApproval_status_title() {
        return approval_status_title == null ? "" : approval_status_title;
    }
}
