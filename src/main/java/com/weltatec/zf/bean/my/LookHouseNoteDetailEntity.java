/*
 * Carries a viewing note read back for display: its id, text, intention code and title, tag titles
 * and image strings. It implements Serializable, so it can travel as an Intent or Bundle extra. It
 * has getters only; each turns null into "" or a new empty list.
 */
package com.weltatec.zf.bean.my;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The note written after a viewing.
 */
public class LookHouseNoteDetailEntity implements Serializable {
    private String review_id;
    private String content;
    /**
     * The intention is a code, and intention_title holds the text shown for it.
     */
    private String intention;
    private String intention_title;
    private List<String> tags_title;
    private List<String> images;

    public String getReview_id() {
        return review_id == null ? "" : review_id;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getIntention() {
        return intention == null ? "" : intention;
    }

    public String getIntention_title() {
        return intention_title == null ? "" : intention_title;
    }

    public List<String> getTags_title() {
        return tags_title == null ? new ArrayList<>() : tags_title;
    }

    public List<String> getImages() {
        return images == null ? new ArrayList<>() : images;
    }
}
