/*
 * Holds one video entry together with flat copies of listing and agent attributes, all as String
 * fields, so one object carries every value without nested beans. Every getter turns a null field
 * into "" and every setter stores its argument unchanged, so callers never receive null from a
 * getter. No toString, equals or hashCode is declared, so instances compare by identity and print
 * in the default Object form. Because it is Serializable with only String fields, the whole object
 * goes through Java serialization.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;

public class VideoVodEntity implements Serializable {

    /**
     * vod_app_id, vod_file_id and vod_psign are kept as opaque text; this class only stores and
     * returns them, and each reads as "" when unset.
     */
    private String vod_app_id;
    private String vod_file_id;
    private String vod_psign;
    /**
     * video_path, video_image and video_time share names with fields in VideoEntity, but the two
     * classes are separate and nothing here converts between them.
     */
    private String video_path;
    private String video_image;
    private String video_time;
    private String video_upload_time;
    private String type;
    private String type_title;
    /**
     * id and house_id are separate values with separate setters; setting one never fills the
     * other, and both read as "" when unset.
     */
    private String id;
    private String house_id;
    private String house_type;
    private String image_cover;
    private String title;
    private String house_title;
    /**
     * Agent details are flattened into plain Strings instead of an agent bean, so each must be set
     * one by one.
     */
    private String agent_user_number;
    private String agent_im_id;
    private String agent_user_name;
    private String agent_user_logo;
    private String agent_id;
    private String agent_chat_tips;
    /**
     * The house_ fields are likewise flat copies; a price and its unit live in separate fields and
     * are never combined by this class.
     */
    private String house_unit_price_unit;
    private String house_unit_price;
    private String house_price_unit;
    private String house_price;
    private String house_decoration;
    private String house_acreage;
    private String house_district;
    private String house_oriented;
    private String house_room;

    /**
     * Like every getter in this class, a null field comes back as "", so callers cannot tell an
     * unset value from an explicitly empty one.
     */
    public String getHouse_room() {
        return house_room == null ? "" : house_room;
    }

    public void setHouse_room(String house_room) {
        this.house_room = house_room;
    }

    public String getHouse_oriented() {
        return house_oriented == null ? "" : house_oriented;
    }

    public void setHouse_oriented(String house_oriented) {
        this.house_oriented = house_oriented;
    }

    public String getHouse_district() {
        return house_district == null ? "" : house_district;
    }

    public void setHouse_district(String house_district) {
        this.house_district = house_district;
    }

    public String getHouse_acreage() {
        return house_acreage == null ? "" : house_acreage;
    }

    public void setHouse_acreage(String house_acreage) {
        this.house_acreage = house_acreage;
    }

    public String getHouse_decoration() {
        return house_decoration == null ? "" : house_decoration;
    }

    public void setHouse_decoration(String house_decoration) {
        this.house_decoration = house_decoration;
    }

    public String getHouse_price() {
        return house_price == null ? "" : house_price;
    }

    public void setHouse_price(String house_price) {
        this.house_price = house_price;
    }

    public String getHouse_price_unit() {
        return house_price_unit == null ? "" : house_price_unit;
    }

    public void setHouse_price_unit(String house_price_unit) {
        this.house_price_unit = house_price_unit;
    }

    public String getHouse_unit_price() {
        return house_unit_price == null ? "" : house_unit_price;
    }

    public void setHouse_unit_price(String house_unit_price) {
        this.house_unit_price = house_unit_price;
    }

    public String getHouse_unit_price_unit() {
        return house_unit_price_unit == null ? "" : house_unit_price_unit;
    }

    public void setHouse_unit_price_unit(String house_unit_price_unit) {
        this.house_unit_price_unit = house_unit_price_unit;
    }

    public String getAgent_chat_tips() {
        return agent_chat_tips == null ? "" : agent_chat_tips;
    }

    public void setAgent_chat_tips(String agent_chat_tips) {
        this.agent_chat_tips = agent_chat_tips;
    }

    public String getAgent_id() {
        return agent_id == null ? "" : agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getAgent_user_logo() {
        return agent_user_logo == null ? "" : agent_user_logo;
    }

    public void setAgent_user_logo(String agent_user_logo) {
        this.agent_user_logo = agent_user_logo;
    }

    public String getAgent_user_name() {
        return agent_user_name == null ? "" : agent_user_name;
    }

    public void setAgent_user_name(String agent_user_name) {
        this.agent_user_name = agent_user_name;
    }

    public String getAgent_im_id() {
        return agent_im_id == null ? "" : agent_im_id;
    }

    public void setAgent_im_id(String agent_im_id) {
        this.agent_im_id = agent_im_id;
    }

    public String getAgent_user_number() {
        return agent_user_number == null ? "" : agent_user_number;
    }

    public void setAgent_user_number(String agent_user_number) {
        this.agent_user_number = agent_user_number;
    }

    public String getImage_cover() {
        return image_cover == null ? "" : image_cover;
    }

    public void setImage_cover(String image_cover) {
        this.image_cover = image_cover;
    }

    public String getHouse_title() {
        return house_title == null ? "" : house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returned as stored apart from the null-to-"" mapping; nothing here checks or refreshes it.
     */
    public String getVod_psign() {
        return vod_psign == null ? "" : vod_psign;
    }

    public void setVod_psign(String vod_psign) {
        this.vod_psign = vod_psign;
    }

    public String getVod_app_id() {
        return vod_app_id == null ? "" : vod_app_id;
    }

    public void setVod_app_id(String vod_app_id) {
        this.vod_app_id = vod_app_id;
    }

    public String getVideo_path() {
        return video_path == null ? "" : video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public String getVideo_image() {
        return video_image == null ? "" : video_image;
    }

    public void setVideo_image(String video_image) {
        this.video_image = video_image;
    }

    /**
     * Returns "" rather than null when unset, so an id check must test for emptiness, not null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouse_type() {
        return house_type == null ? "" : house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_id() {
        return house_id == null ? "" : house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getVod_file_id() {
        return vod_file_id == null ? "" : vod_file_id;
    }

    /**
     * Accepts null; the getter then reports "" for it.
     */
    public void setVod_file_id(String vod_file_id) {
        this.vod_file_id = vod_file_id;
    }

    public String getVideo_time() {
        return video_time == null ? "" : video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    /**
     * video_upload_time is a separate text field from video_time, and neither is parsed here.
     */
    public String getVideo_upload_time() {
        return video_upload_time == null ? "" : video_upload_time;
    }

    public void setVideo_upload_time(String video_upload_time) {
        this.video_upload_time = video_upload_time;
    }

    public String getType_title() {
        return type_title == null ? "" : type_title;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    /**
     * type and type_title are stored independently; this class does not derive one from the other.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
