package com.weltatec.zf.bean.main;

/**
 * A label of a new-house detail table; type picks its colour.
 */
public class LabelEntity {
    private String label;
    private int type;

    public String getLabel() {
        return label == null ? "" : label;
    }

    public int getType() {
        return type;
    }
}
