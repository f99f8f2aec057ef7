package com.weltatec.zf.bean.main;

import java.io.Serializable;

/**
 * A picture: src full size, thumb small.
 */
public class ImageBean implements Serializable {
    private String src;
    private String thumb;

    public String getSrc() {
        return src == null ? "" : src;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }
}
