/*
 * Holds one house's fields, all kept as strings. Every getter turns a missing (null) value into
 * "", so the edit form can set text or compare values without null checks.
 */
package com.weltatec.zf.activity.entrust;

/**
 * One owner house as OWNER_EDIT_HOUSE_INFO returns it, read back into the edit form. Keys as the
 * API sends them.
 */
public class EditHouseBean {
    /**
     * The class assigns no field itself and has no setters; values stay null unless set by
     * reflection, as a JSON parser does. For example, a key absent from the response reads back as
     * "".
     */
    private String acreage;
    private String bathroom;
    private String bathroom_title;
    /**
     * bedroom, parlor, kitchen and bathroom each have a _title partner field, and both are
     * returned as given, with no link between them checked here.
     */
    private String bedroom;
    private String bedroom_title;
    /**
     * building_no, unit_no, house_no and the floor fields are strings, so any numeric check or
     * arithmetic is left to the caller.
     */
    private String building_no;
    private String city_id;
    private String city_title;
    private String community_id;
    private String community_name;
    private String decoration;
    private String floor_no;
    private String floor_total;
    private String house_no;
    /**
     * Kept as the raw string the API sends; this class gives it no boolean meaning.
     */
    private String is_elevator;
    private String kitchen;
    private String kitchen_title;
    private String oriented;
    private String parlor;
    private String parlor_title;
    private String unit_no;

    public String getAcreage() {
        return acreage == null ? "" : acreage;
    }

    public String getBathroom() {
        return bathroom == null ? "" : bathroom;
    }

    public String getBathroom_title() {
        return bathroom_title == null ? "" : bathroom_title;
    }

    public String getBedroom() {
        return bedroom == null ? "" : bedroom;
    }

    public String getBedroom_title() {
        return bedroom_title == null ? "" : bedroom_title;
    }

    public String getBuilding_no() {
        return building_no == null ? "" : building_no;
    }

    public String getCity_id() {
        return city_id == null ? "" : city_id;
    }

    public String getCity_title() {
        return city_title == null ? "" : city_title;
    }

    public String getCommunity_id() {
        return community_id == null ? "" : community_id;
    }

    public String getCommunity_name() {
        return community_name == null ? "" : community_name;
    }

    public String getDecoration() {
        return decoration == null ? "" : decoration;
    }

    public String getFloor_no() {
        return floor_no == null ? "" : floor_no;
    }

    public String getFloor_total() {
        return floor_total == null ? "" : floor_total;
    }

    public String getHouse_no() {
        return house_no == null ? "" : house_no;
    }

    public String getIs_elevator() {
        return is_elevator == null ? "" : is_elevator;
    }

    public String getKitchen() {
        return kitchen == null ? "" : kitchen;
    }

    public String getKitchen_title() {
        return kitchen_title == null ? "" : kitchen_title;
    }

    public String getOriented() {
        return oriented == null ? "" : oriented;
    }

    public String getParlor() {
        return parlor == null ? "" : parlor;
    }

    public String getParlor_title() {
        return parlor_title == null ? "" : parlor_title;
    }

    public String getUnit_no() {
        return unit_no == null ? "" : unit_no;
    }
}
