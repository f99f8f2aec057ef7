/*
 * Holds one answer shown under my question: its id and im_id, the text and time, the author's
 * name, logo, number and role title, praise data, a button state and approval fields. It has
 * getters only, and each turns null into "", so comparing a code against a constant never meets
 * null.
 */
package com.weltatec.zf.bean.my;

/**
 * An answer to my question with its author and praise state.
 */
public class ReplyInfoEntity {
    private String id;
    /**
     * im_id is a second id string kept beside id.
     */
    private String im_id;
    private String answer;
    private String create_time;
    private String user_name;
    private String user_logo;
    private String user_number;
    private String user_role_title;
    /**
     * Praise count, praise state and button state are all strings, so they are compared as text
     * rather than as numbers.
     */
    private String praise;
    private String praise_status;
    private String button_status;
    /**
     * The approval code, its display title and the result string follow the same pattern as the
     * other entities in this package.
     */
    private String approval_status;
    private String approval_status_title;
    private String approval_result;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIm_id() {
        return im_id == null ? "" : im_id;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public String getUser_logo() {
        return user_logo == null ? "" : user_logo;
    }

    public String getUser_number() {
        return user_number == null ? "" : user_number;
    }

    public String getUser_role_title() {
        return user_role_title == null ? "" : user_role_title;
    }

    public String getPraise() {
        return praise == null ? "" : praise;
    }

    public String getPraise_status() {
        return praise_status == null ? "" : praise_status;
    }

    public String getButton_status() {
        return button_status == null ? "" : button_status;
    }

    public String getApproval_status() {
        return approval_status == null ? "" : approval_status;
    }

    public String getApproval_status_title() {
        return approval_status_title == null ? "" : approval_status_title;
    }

    public String getApproval_result() {
        return approval_result == null ? "" : approval_result;
    }
}
