/*
 * Holds one of my questions or answers with its project title, texts, time, approval code, title
 * and result, and its pictures. Every getter turns null into "" or a new empty list. setImage is
 * the only way to replace the picture list from outside. Only the nested picture type implements
 * Serializable.
 */
package com.weltatec.zf.bean.my;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One of my questions or answers with its approval state.
 */
public class MyQAEntity {
    /**
     * Two separate ids are kept: id for this entry and question_id for the question it belongs to.
     */
    private String id;
    private String question_id;
    private String loupan_title;
    private String question;
    private String answer;
    private String create_time;
    private String approval_status;
    private String approval_status_title;
    private String approval_result;
    private List<ImageBean> image;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getQuestion_id() {
        return question_id == null ? "" : question_id;
    }

    public String getLoupan_title() {
        return loupan_title == null ? "" : loupan_title;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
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
     * When image is null, each call returns a new list that is never stored; use setImage to
     * attach pictures.
     */
    public List<ImageBean> getImage() {
        return image == null ? new ArrayList<>() : image;
    }

    /**
     * Replaces the whole list; passing null makes getImage return empty lists again.
     */
    public void setImage(List<ImageBean> image) {
        this.image = image;
    }

    /**
     * An answer picture.
     */
    public static class ImageBean implements Serializable {
        /**
         * The id can be set, but this class has no getter for it.
         */
        private String id;
        private String src;
        /**
         * Each picture keeps two strings, src and thumb, each read as "" when absent.
         */
        private String thumb;

        public void setId(String id) {
            this.id = id;
        }

        public String getSrc() {
            return src == null ? "" : src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getThumb() {
            return thumb == null ? "" : thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
