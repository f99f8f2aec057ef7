package com.weltatec.zf.bean.main;

import java.io.Serializable;

/**
 * One keyword hit in a text: start index and length.
 */
public class MatchesPositionChild implements Serializable {
    private int start;
    private int length;

    public int getStart() {
        return start;
    }

    public int getLength() {
        return length;
    }
}
