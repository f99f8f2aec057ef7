/*
 * Holds one review for the list of my reviews: the project title, text, time, score and survey
 * flag, the approval code with its title and result, and the pictures. Every getter turns null
 * into "" or a new empty list, and there are no setters.
 */
package com.weltatec.zf.bean.my;

import java.util.ArrayList;
import java.util.List;

/**
 * One of my reviews with its approval state.
 */
public class MyCommentEntity {
    private String id;
    private String loupan_title;
    private String content;
    private String create_time;
    /**
     * Score, survey flag and approval status all arrive as strings, and the survey and approval
     * codes each pair with a _title field that holds the text to show.
     */
    private String score;
    private String is_survey;
    private String is_survey_title;
    private String approval_status;
    private String approval_status_title;
    private String approval_result;
    private List<ImageBean> image;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLoupan_title() {
        return loupan_title == null ? "" : loupan_title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public String getIs_survey() {
        return is_survey == null ? "" : is_survey;
    }

    public String getIs_survey_title() {
        return is_survey_title == null ? "" : is_survey_title;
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

    /**
     * When image is null, each call returns a new list that is never stored.
     */
    public List<ImageBean> getImage() {
        return image == null ? new ArrayList<>() : image;
    }

    /**
     * A review picture.
     */
    public static class ImageBean {
        /**
         * The picture's address string; getSrc gives "" when it is absent.
         */
        private String src;

        public String getSrc() {
            return src == null ? "" : src;
        }
    }
}
