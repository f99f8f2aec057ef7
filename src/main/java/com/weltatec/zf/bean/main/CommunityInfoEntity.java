/*
 * Keeps a community's header fields for reading only: there are no setters, and every string
 * getter returns "" in place of null.
 */
package com.weltatec.zf.bean.main;

/**
 * Community head data shown above its reviews and Q&A.
 */
public class CommunityInfoEntity {
    private String title;
    private String image_cover;
    /**
     * District and commercial each come as a pair of a plain string and a _title string. The two
     * are kept apart, and neither getter falls back to the other.
     */
    private String district;
    private String district_title;
    private String commercial;
    private String commercial_title;
    private String property_type;
    /**
     * The three counts are ints and read 0 when never set.
     */
    private int score;
    private int comment_score;
    private int rent_num;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getImage_cover() {
        return image_cover == null ? "" : image_cover;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getDistrict_title() {
        return district_title == null ? "" : district_title;
    }

    public String getCommercial() {
        return commercial == null ? "" : commercial;
    }

    public String getCommercial_title() {
        return commercial_title == null ? "" : commercial_title;
    }

    public String getProperty_type() {
        return property_type == null ? "" : property_type;
    }

    public int getScore() {
        return score;
    }

    public int getComment_score() {
        return comment_score;
    }

    public int getRent_num() {
        return rent_num;
    }
}
