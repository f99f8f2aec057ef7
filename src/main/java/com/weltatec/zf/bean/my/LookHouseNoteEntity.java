/*
 * Holds the intention, text, tags and image strings of a viewing note for refilling the editor. It
 * has getters only, each turning null into "" or a new empty list.
 */
package com.weltatec.zf.bean.my;

import java.util.ArrayList;
import java.util.List;

/**
 * A viewing note loaded back into the note editor.
 */
public class LookHouseNoteEntity {
    private String intention;
    private String content;
    private List<String> tags;
    private List<String> images;

    public String getIntention() {
        return intention == null ? "" : intention;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * A list returned for a null field is new on each call and never stored, so edits to it are
     * not kept.
     */
    public List<String> getTags() {
        return tags == null ? new ArrayList<>() : tags;
    }

    public List<String> getImages() {
        return images == null ? new ArrayList<>() : images;
    }
}
