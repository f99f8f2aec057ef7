/*
 * Groups seventeen lists of KeyValueBean entries, one per field such as house_bedroom,
 * house_rent_way or feedback_channel. The bean only stores the lists passed to its setters and
 * returns them. Four getters (look_review_intention, look_review_tags, is_elevator and
 * house_decoration) replace a null list with a new empty ArrayList, while the rest return null
 * when unset. toString prints the raw fields.
 */
package com.weltatec.zf.bean.main;

import com.weltatec.zf.bean.KeyValueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no constructor, so all seventeen lists start null until their setters run.
 */
public class EntrustBean {
    /**
     * Each list is held by reference, and the getters hand back that same object, so changes made
     * through a getter alter the bean.
     */
    private List<KeyValueBean> house_bedroom;
    private List<KeyValueBean> house_parlor;
    private List<KeyValueBean> house_kitchen;
    private List<KeyValueBean> house_bathroom;
    private List<KeyValueBean> house_oriented;
    private List<KeyValueBean> house_rent_way;
    private List<KeyValueBean> house_joint_room_type;
    private List<KeyValueBean> house_joint_sex;
    private List<KeyValueBean> house_rent_type;
    private List<KeyValueBean> house_matching;
    private List<KeyValueBean> house_joint_room_nums;
    private List<KeyValueBean> house_decoration;
    private List<KeyValueBean> feedback_channel;
    private List<KeyValueBean> feedback_problem_type;
    private List<KeyValueBean> is_elevator;
    private List<KeyValueBean> look_review_intention;
    private List<KeyValueBean> look_review_tags;

    /**
     * Uses the raw fields, so a list whose getter would give an empty list prints as null here.
     */
    @Override
    public String toString() {
        return "EntrustBean{" +
                "house_bedroom=" + house_bedroom +
                ", house_parlor=" + house_parlor +
                ", house_kitchen=" + house_kitchen +
                ", house_bathroom=" + house_bathroom +
                ", house_oriented=" + house_oriented +
                ", house_rent_way=" + house_rent_way +
                ", house_joint_room_type=" + house_joint_room_type +
                ", house_joint_sex=" + house_joint_sex +
                ", house_rent_type=" + house_rent_type +
                ", house_matching=" + house_matching +
                ", house_joint_room_nums=" + house_joint_room_nums +
                ", house_decoration=" + house_decoration +
                ", feedback_channel=" + feedback_channel +
                ", feedback_problem_type=" + feedback_problem_type +
                ", is_elevator=" + is_elevator +
                ", look_review_intention=" + look_review_intention +
                ", look_review_tags=" + look_review_tags +
                '}';
    }

    public List<KeyValueBean> getLook_review_intention() {
        // The empty list is created on each call and never assigned to the field, so items added
        // to it vanish. Callers can still iterate it without a null check. For example, with the
        // field unset, two calls return two different empty lists.
        return look_review_intention == null ? new ArrayList<>() : look_review_intention;
    }

    public void setLook_review_intention(List<KeyValueBean> look_review_intention) {
        // Passing null brings back the empty-list default on the next read.
        this.look_review_intention = look_review_intention;
    }

    public List<KeyValueBean> getLook_review_tags() {
        return look_review_tags == null ? new ArrayList<>() : look_review_tags;
    }

    public void setLook_review_tags(List<KeyValueBean> look_review_tags) {
        this.look_review_tags = look_review_tags;
    }

    public List<KeyValueBean> getIs_elevator() {
        return is_elevator == null ? new ArrayList<>() : is_elevator;
    }

    public void setIs_elevator(List<KeyValueBean> is_elevator) {
        this.is_elevator = is_elevator;
    }

    public List<KeyValueBean> getFeedback_channel() {
        // There is no empty-list default; this returns null when unset, so check for null before
        // iterating.
        return feedback_channel;
    }

    public void setFeedback_channel(List<KeyValueBean> feedback_channel) {
        this.feedback_channel = feedback_channel;
    }

    public List<KeyValueBean> getFeedback_problem_type() {
        return feedback_problem_type;
    }

    public void setFeedback_problem_type(List<KeyValueBean> feedback_problem_type) {
        this.feedback_problem_type = feedback_problem_type;
    }

    public List<KeyValueBean> getHouse_decoration() {
        return house_decoration == null ? new ArrayList<>() : house_decoration;
    }

    public void setHouse_decoration(List<KeyValueBean> house_decoration) {
        this.house_decoration = house_decoration;
    }

    public List<KeyValueBean> getHouse_joint_room_nums() {
        // Returns null when unset, unlike getHouse_decoration just above.
        return house_joint_room_nums;
    }

    public void setHouse_joint_room_nums(List<KeyValueBean> house_joint_room_nums) {
        this.house_joint_room_nums = house_joint_room_nums;
    }

    public List<KeyValueBean> getHouse_bedroom() {
        // This getter and the rest below all return the stored list or null.
        return house_bedroom;
    }

    public void setHouse_bedroom(List<KeyValueBean> house_bedroom) {
        this.house_bedroom = house_bedroom;
    }

    public List<KeyValueBean> getHouse_parlor() {
        return house_parlor;
    }

    public void setHouse_parlor(List<KeyValueBean> house_parlor) {
        this.house_parlor = house_parlor;
    }

    public List<KeyValueBean> getHouse_kitchen() {
        return house_kitchen;
    }

    public void setHouse_kitchen(List<KeyValueBean> house_kitchen) {
        this.house_kitchen = house_kitchen;
    }

    public List<KeyValueBean> getHouse_bathroom() {
        return house_bathroom;
    }

    public void setHouse_bathroom(List<KeyValueBean> house_bathroom) {
        this.house_bathroom = house_bathroom;
    }

    public List<KeyValueBean> getHouse_oriented() {
        return house_oriented;
    }

    public void setHouse_oriented(List<KeyValueBean> house_oriented) {
        this.house_oriented = house_oriented;
    }

    public List<KeyValueBean> getHouse_rent_way() {
        return house_rent_way;
    }

    public void setHouse_rent_way(List<KeyValueBean> house_rent_way) {
        this.house_rent_way = house_rent_way;
    }

    public List<KeyValueBean> getHouse_joint_room_type() {
        return house_joint_room_type;
    }

    public void setHouse_joint_room_type(List<KeyValueBean> house_joint_room_type) {
        this.house_joint_room_type = house_joint_room_type;
    }

    public List<KeyValueBean> getHouse_joint_sex() {
        return house_joint_sex;
    }

    public void setHouse_joint_sex(List<KeyValueBean> house_joint_sex) {
        this.house_joint_sex = house_joint_sex;
    }

    public List<KeyValueBean> getHouse_rent_type() {
        return house_rent_type;
    }

    public void setHouse_rent_type(List<KeyValueBean> house_rent_type) {
        this.house_rent_type = house_rent_type;
    }

    public List<KeyValueBean> getHouse_matching() {
        return house_matching;
    }

    public void setHouse_matching(List<KeyValueBean> house_matching) {
        this.house_matching = house_matching;
    }
}
