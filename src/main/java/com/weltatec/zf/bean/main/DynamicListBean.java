/*
 * Holds a news item's title, text, time and images, with getters that return "" or a new empty
 * list instead of null; only imageList and srcList can be set.
 */
package com.weltatec.zf.bean.main;

import java.util.ArrayList;
import java.util.List;

/**
 * A project news item; imageList/srcList are filled by the screens from images.
 */
public class DynamicListBean {
    private String title;
    private String content;
    private String create_time;
    private List<ImageBean> images;
    private List<String> imageList;
    private List<String> srcList;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public List<ImageBean> getImages() {
        return images == null ? new ArrayList<>() : images;
    }

    /**
     * Until setImageList is called, this returns a new list each time, so adding to the result
     * does nothing lasting. Build the list and pass it to the setter.
     */
    public List<String> getImageList() {
        return imageList == null ? new ArrayList<>() : imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getSrcList() {
        return srcList == null ? new ArrayList<>() : srcList;
    }

    public void setSrcList(List<String> srcList) {
        this.srcList = srcList;
    }
}
