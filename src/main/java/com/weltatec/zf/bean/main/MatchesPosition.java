/*
 * Groups search matches into six categories, each a list of MatchesPositionChild entries. Every
 * getter returns a new empty ArrayList when its field is null, so callers can iterate without null
 * checks. That list is not stored, so items added to it are lost. Implements Serializable, so the
 * MatchesPositionChild elements must also be serializable for the whole object to be written out.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MatchesPosition implements Serializable {
    private List<MatchesPositionChild> community_title;
    private List<MatchesPositionChild> title;

    private List<MatchesPositionChild> district;
    private List<MatchesPositionChild> commercial;
    private List<MatchesPositionChild> room;
    private List<MatchesPositionChild> subway_info;

    /**
     * Same fallback as every getter here: getCommunity_title().add(x) on an unset field leaves the
     * field null. Call setCommunity_title to keep a list.
     */
    public List<MatchesPositionChild> getCommunity_title() {
        return community_title == null ? new ArrayList<>() : community_title;
    }

    public void setCommunity_title(List<MatchesPositionChild> community_title) {
        this.community_title = community_title;
    }

    public List<MatchesPositionChild> getTitle() {
        return title == null ? new ArrayList<>() : title;
    }

    public void setTitle(List<MatchesPositionChild> title) {
        this.title = title;
    }

    public List<MatchesPositionChild> getDistrict() {
        return district == null ? new ArrayList<>() : district;
    }

    public void setDistrict(List<MatchesPositionChild> district) {
        this.district = district;
    }

    public List<MatchesPositionChild> getCommercial() {
        return commercial == null ? new ArrayList<>() : commercial;
    }

    public void setCommercial(List<MatchesPositionChild> commercial) {
        this.commercial = commercial;
    }

    public List<MatchesPositionChild> getRoom() {
        return room == null ? new ArrayList<>() : room;
    }

    public void setRoom(List<MatchesPositionChild> room) {
        this.room = room;
    }

    public List<MatchesPositionChild> getSubway_info() {
        return subway_info == null ? new ArrayList<>() : subway_info;
    }

    public void setSubway_info(List<MatchesPositionChild> subway_info) {
        this.subway_info = subway_info;
    }

}
