/*
 * Serializable review record whose nested ImageBean is Serializable too, so a review serializes
 * together with its pictures. Only is_use and use_num have setters, so the like state is the one
 * part meant to change after loading.
 */
package com.weltatec.zf.bean.building;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One project or community review with its pictures and the like (use) state.
 */
public class ReviewBean implements Serializable {
    private String id;
    private String content;
    private String create_time;
    private String score;
    private String is_survey;
    /**
     * Like flag kept as a String, as received; "" when absent.
     */
    private String is_use;
    /**
     * Count is a String, so changing it means parsing it first; "" when absent.
     */
    private String use_num;
    private String user_logo;
    private String user_name;
    private List<ImageBean> image;

    public String getId() {
        return id == null ? "" : id;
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

    public String getIs_use() {
        return is_use == null ? "" : is_use;
    }

    public void setIs_use(String is_use) {
        this.is_use = is_use;
    }

    public String getUse_num() {
        return use_num == null ? "" : use_num;
    }

    public void setUse_num(String use_num) {
        this.use_num = use_num;
    }

    public String getUser_logo() {
        return user_logo == null ? "" : user_logo;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public List<ImageBean> getImage() {
        // A null picture list gives a new empty list on each call, not stored in the field.
        return image == null ? new ArrayList<>() : image;
    }

    /**
     * A review picture: src full size, thumb small.
     */
    public static class ImageBean implements Serializable {
        private String src;
        private String thumb;

        public String getSrc() {
            return src == null ? "" : src;
        }

        public String getThumb() {
            return thumb == null ? "" : thumb;
        }
    }
}
