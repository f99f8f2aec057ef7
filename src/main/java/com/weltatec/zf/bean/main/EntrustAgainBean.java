/*
 * Holds the values of one earlier entrust so that a form can be filled from them. Every field is
 * read-only through its getter: strings never come back null but as "", and the two coordinates
 * come back as 0.0 when unset. Choice fields come in key/txt pairs, so both the option id and its
 * shown text are at hand.
 */
package com.weltatec.zf.bean.main;

/**
 * A former entrust (MY_ENTRUST_AGAIN) used to fill the entrust form again; *_key is the option id,
 * *_txt its text.
 */
public class EntrustAgainBean {
    /**
     * City and community are each kept as an id plus a name. The getters return them separately
     * and do not check that they match.
     */
    private String city_id;
    private String city_name;
    private String community_id;
    private String community_name;
    /**
     * The address parts are strings, not numbers, so a unit or house number keeps any letters or
     * leading zeros it has. floor_no and floor_total are also plain strings and are not compared
     * here.
     */
    private String building_no;
    private String unit_no;
    private String house_no;
    private String floor_no;
    private String floor_total;
    /**
     * Acreage and both prices stay strings, so no rounding or unit conversion happens here.
     * expect_price and expect_price_million are separate fields, and neither getter derives one
     * from the other.
     */
    private String acreage;
    private String contacts;
    private String expect_price;
    private String expect_price_million;
    /**
     * The four erp_ fields are kept next to the plain address fields above; nothing here links or
     * converts between the two sets.
     */
    private String erp_building_id;
    private String erp_dict_id;
    private String erp_floor_no;
    private String erp_unit_id;
    /**
     * Each key getter and its txt getter read separate fields, so an empty key with a non-empty
     * text, or the reverse, is possible and is returned as it is.
     */
    private String bedroom_key;
    private String bedroom_txt;
    private String parlor_key;
    private String parlor_txt;
    private String kitchen_key;
    private String kitchen_txt;
    private String bathroom_key;
    private String bathroom_txt;
    private String oriented_key;
    private String oriented_txt;
    private String price_type_key;
    private String price_type_txt;
    /**
     * Rent way and the three joint_ pairs use the same key/txt layout. When they were never set,
     * all eight getters return "", the same as an empty choice.
     */
    private String rent_way_key;
    private String rent_way_txt;
    private String joint_room_nums_key;
    private String joint_room_nums_txt;
    private String joint_room_type_key;
    private String joint_room_type_txt;
    private String joint_sex_key;
    private String joint_sex_txt;
    /**
     * The coordinates are primitive doubles that default to 0.0, so an entrust without a position
     * reads as latitude 0, longitude 0 rather than as missing. Check for this before placing it on
     * a map.
     */
    private double lat;
    private double lng;

    public String getCity_id() {
        return city_id == null ? "" : city_id;
    }

    public String getCity_name() {
        return city_name == null ? "" : city_name;
    }

    public String getCommunity_id() {
        return community_id == null ? "" : community_id;
    }

    public String getCommunity_name() {
        return community_name == null ? "" : community_name;
    }

    public String getBuilding_no() {
        return building_no == null ? "" : building_no;
    }

    public String getUnit_no() {
        return unit_no == null ? "" : unit_no;
    }

    public String getHouse_no() {
        return house_no == null ? "" : house_no;
    }

    public String getFloor_no() {
        return floor_no == null ? "" : floor_no;
    }

    public String getFloor_total() {
        return floor_total == null ? "" : floor_total;
    }

    public String getAcreage() {
        return acreage == null ? "" : acreage;
    }

    public String getContacts() {
        return contacts == null ? "" : contacts;
    }

    public String getExpect_price() {
        return expect_price == null ? "" : expect_price;
    }

    public String getExpect_price_million() {
        return expect_price_million == null ? "" : expect_price_million;
    }

    public String getErp_building_id() {
        return erp_building_id == null ? "" : erp_building_id;
    }

    public String getErp_dict_id() {
        return erp_dict_id == null ? "" : erp_dict_id;
    }

    public String getErp_floor_no() {
        return erp_floor_no == null ? "" : erp_floor_no;
    }

    public String getErp_unit_id() {
        return erp_unit_id == null ? "" : erp_unit_id;
    }

    public String getBedroom_key() {
        return bedroom_key == null ? "" : bedroom_key;
    }

    public String getBedroom_txt() {
        return bedroom_txt == null ? "" : bedroom_txt;
    }

    public String getParlor_key() {
        return parlor_key == null ? "" : parlor_key;
    }

    public String getParlor_txt() {
        return parlor_txt == null ? "" : parlor_txt;
    }

    public String getKitchen_key() {
        return kitchen_key == null ? "" : kitchen_key;
    }

    public String getKitchen_txt() {
        return kitchen_txt == null ? "" : kitchen_txt;
    }

    public String getBathroom_key() {
        return bathroom_key == null ? "" : bathroom_key;
    }

    public String getBathroom_txt() {
        return bathroom_txt == null ? "" : bathroom_txt;
    }

    public String getOriented_key() {
        return oriented_key == null ? "" : oriented_key;
    }

    public String getOriented_txt() {
        return oriented_txt == null ? "" : oriented_txt;
    }

    public String getPrice_type_key() {
        return price_type_key == null ? "" : price_type_key;
    }

    public String getPrice_type_txt() {
        return price_type_txt == null ? "" : price_type_txt;
    }

    public String getRent_way_key() {
        return rent_way_key == null ? "" : rent_way_key;
    }

    public String getRent_way_txt() {
        return rent_way_txt == null ? "" : rent_way_txt;
    }

    public String getJoint_room_nums_key() {
        return joint_room_nums_key == null ? "" : joint_room_nums_key;
    }

    public String getJoint_room_nums_txt() {
        return joint_room_nums_txt == null ? "" : joint_room_nums_txt;
    }

    public String getJoint_room_type_key() {
        return joint_room_type_key == null ? "" : joint_room_type_key;
    }

    public String getJoint_room_type_txt() {
        return joint_room_type_txt == null ? "" : joint_room_type_txt;
    }

    public String getJoint_sex_key() {
        return joint_sex_key == null ? "" : joint_sex_key;
    }

    public String getJoint_sex_txt() {
        return joint_sex_txt == null ? "" : joint_sex_txt;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
