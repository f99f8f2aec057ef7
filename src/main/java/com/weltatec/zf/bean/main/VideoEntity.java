/*
 * Holds one video's attributes as Strings. Each getter turns a null field into "" and each setter
 * stores its argument unchanged, null included. Because it is Serializable and has only String
 * fields, the whole object goes through Java serialization.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;

public class VideoEntity implements Serializable {

    private String video_path;
    private String video_image;
    private String video_duration;
    /**
     * video_time and video_duration are separate text fields; nothing here parses or links them.
     */
    private String video_time;
    private String video_title;
    private String video_type;
    private String video_id;

    public String getVideo_path() {
        return video_path == null ? "" : video_path;
    }

    /**
     * Storing null is allowed; the getter turns it back into "".
     */
    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public String getVideo_image() {
        return video_image == null ? "" : video_image;
    }

    public void setVideo_image(String video_image) {
        this.video_image = video_image;
    }

    public String getVideo_duration() {
        return video_duration == null ? "" : video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public String getVideo_title() {
        return video_title == null ? "" : video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public String getVideo_type() {
        return video_type == null ? "" : video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    /**
     * An unset id reads as "", so it cannot be told apart from an empty one.
     */
    public String getVideo_id() {
        return video_id == null ? "" : video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_time() {
        return video_time == null ? "" : video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }
}
