/*
 * Holds one house record as plain String fields, each with a getter and setter, and has no other
 * logic. Being Serializable, a whole instance can be put into an Intent extra or a Bundle and read
 * back on another screen. There are two kinds of getter. Thirteen of them turn a null field into
 * an empty string. The rest return the raw field, which is null if it was never set and has no
 * empty-string start value. Prices, areas, floors and counts are all stored as text, so any
 * arithmetic needs the caller to parse them first.
 */
package com.weltatec.zf.activity.entrust;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null except the
 * five that start as empty strings. Default Java serialization writes each field by name and type.
 * Renaming or retyping a field therefore changes the serialized form that readers of an earlier
 * instance expect.
 */
public class EntrustInfoBean implements Serializable {
    /**
     * Identifiers such as id, city_id, community_id, user_house_id, h_id and zfb_id are Strings.
     * Compare them with equals, not ==, and parse them before any numeric use.
     */
    private String id;
    private String house_type;
    private String city_id;
    private String city_name;
    private String community_id;
    private String community_name;
    private String community_image;
    private String bedroom_title;
    private String parlor_title;
    private String building_no;
    private String unit_no;
    private String house_no;
    /**
     * house_number is a field separate from house_no above, and each has its own getter. Only
     * getHouse_number turns null into an empty string.
     */
    private String house_number;
    private String floor_no;
    private String floor_no_title;
    private String floor_total;
    /**
     * acreage and the other measures are text. For example, "89.5" must be parsed before
     * arithmetic. Double.parseDouble throws on an empty string and on null, so check the value
     * before parsing it.
     */
    private String acreage;
    private String acreage_title;
    private String oriented_title;
    /**
     * Starts as an empty string, so getExpect_price returns "" rather than null until a setter
     * stores null. The same holds for status, button_show_status, user_house_id and
     * button_left_content below.
     */
    private String expect_price = "";
    private String expect_price_unit;
    private String relative_ratio;
    private String unit_price;
    /**
     * browse_num, consulting_num and look_num hold counts as text. A missing count is null, not
     * "0".
     */
    private String browse_num;
    private String consulting_num;
    private String look_num;
    private String status = "";
    private String status_title;
    private String sale_unit_price;
    private String relative_ratio_type;
    private String rent_show_button;
    private String sale_show_button;
    private String button_show_status = "";
    private String button_show_status_title;
    private String user_house_id = "";
    private String button_left_content = "";
    /**
     * From h_id through not_show_reason, every field's getter turns null into "". Callers can
     * therefore use the result with string methods without checking it first.
     */
    private String h_id;
    private String zfb_id;
    private String layout_title;
    private String contain_parking_type;
    private String park_price;
    private String show_interview;
    private String is_elevator_title;
    private String decoration_title;
    private String commercial;
    private String district;
    private String not_show_reason;

    /**
     * Returns "" in place of null without changing the field. A direct read of house_number inside
     * this class still sees null.
     */
    public String getHouse_number() {
        if (house_number == null) {
            return "";
        }
        return house_number;
    }

    /**
     * Stores the argument as given, null included. Only the getter handles null, so a later
     * getHouse_number still returns "".
     */
    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getNot_show_reason() {
        if (not_show_reason == null) {
            return "";
        }
        return not_show_reason;
    }

    public void setNot_show_reason(String not_show_reason) {
        this.not_show_reason = not_show_reason;
    }

    public String getDistrict() {
        if (district == null) {
            return "";
        }
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCommercial() {
        if (commercial == null) {
            return "";
        }
        return commercial;
    }

    public void setCommercial(String commercial) {
        this.commercial = commercial;
    }

    public String getDecoration_title() {
        if (decoration_title == null) {
            return "";
        }
        return decoration_title;
    }

    public void setDecoration_title(String decoration_title) {
        this.decoration_title = decoration_title;
    }

    public String getIs_elevator_title() {
        if (is_elevator_title == null) {
            return "";
        }
        return is_elevator_title;
    }

    public void setIs_elevator_title(String is_elevator_title) {
        this.is_elevator_title = is_elevator_title;
    }

    public String getShow_interview() {
        if (show_interview == null) {
            return "";
        }
        return show_interview;
    }

    public void setShow_interview(String show_interview) {
        this.show_interview = show_interview;
    }

    public String getPark_price() {
        if (park_price == null) {
            return "";
        }
        return park_price;
    }

    public void setPark_price(String park_price) {
        this.park_price = park_price;
    }

    public String getContain_parking_type() {
        if (contain_parking_type == null) {
            return "";
        }
        return contain_parking_type;
    }

    public void setContain_parking_type(String contain_parking_type) {
        this.contain_parking_type = contain_parking_type;
    }

    public String getLayout_title() {
        if (layout_title == null) {
            return "";
        }
        return layout_title;
    }

    public void setLayout_title(String layout_title) {
        this.layout_title = layout_title;
    }

    public String getZfb_id() {
        if (zfb_id == null) {
            return "";
        }
        return zfb_id;
    }

    public void setZfb_id(String zfb_id) {
        this.zfb_id = zfb_id;
    }

    public String getH_id() {
        if (h_id == null) {
            return "";
        }
        return h_id;
    }

    public void setH_id(String h_id) {
        this.h_id = h_id;
    }

    /**
     * No null check here. The field starts as "", but after setButton_left_content(null) this
     * returns null.
     */
    public String getButton_left_content() {
        return button_left_content;
    }

    public void setButton_left_content(String button_left_content) {
        this.button_left_content = button_left_content;
    }

    /**
     * After this point, getHouse_type is the only getter with a null check. The other getters
     * return whatever was stored, so an unset floor_no_title comes back as null. Callers must
     * check before calling methods on the value.
     */
    public String getFloor_no_title() {
        return floor_no_title;
    }

    public void setFloor_no_title(String floor_no_title) {
        this.floor_no_title = floor_no_title;
    }

    public String getAcreage_title() {
        return acreage_title;
    }

    public void setAcreage_title(String acreage_title) {
        this.acreage_title = acreage_title;
    }

    /**
     * Starts as "", so an unset user_house_id reads as "". A value passed through
     * setUser_house_id, null included, replaces that.
     */
    public String getUser_house_id() {
        return user_house_id;
    }

    public void setUser_house_id(String user_house_id) {
        this.user_house_id = user_house_id;
    }

    /**
     * Starts as "" like user_house_id. button_show_status_title has no start value and reads null
     * until it is set.
     */
    public String getButton_show_status() {
        return button_show_status;
    }

    public void setButton_show_status(String button_show_status) {
        this.button_show_status = button_show_status;
    }

    public String getButton_show_status_title() {
        return button_show_status_title;
    }

    public void setButton_show_status_title(String button_show_status_title) {
        this.button_show_status_title = button_show_status_title;
    }

    public String getRent_show_button() {
        return rent_show_button;
    }

    public void setRent_show_button(String rent_show_button) {
        this.rent_show_button = rent_show_button;
    }

    public String getSale_show_button() {
        return sale_show_button;
    }

    public void setSale_show_button(String sale_show_button) {
        this.sale_show_button = sale_show_button;
    }

    public String getRelative_ratio_type() {
        return relative_ratio_type;
    }

    public void setRelative_ratio_type(String relative_ratio_type) {
        this.relative_ratio_type = relative_ratio_type;
    }

    public String getSale_unit_price() {
        return sale_unit_price;
    }

    public void setSale_unit_price(String sale_unit_price) {
        this.sale_unit_price = sale_unit_price;
    }

    /**
     * Unlike h_id, id has no null guard. A record built without calling setId returns null here.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * An unset house_type reads as "" through this getter. toString still prints it as null,
     * because toString reads the field directly.
     */
    public String getHouse_type() {
        if (house_type == null) {
            return "";
        }
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getCommunity_image() {
        return community_image;
    }

    public void setCommunity_image(String community_image) {
        this.community_image = community_image;
    }

    public String getBedroom_title() {
        return bedroom_title;
    }

    public void setBedroom_title(String bedroom_title) {
        this.bedroom_title = bedroom_title;
    }

    public String getParlor_title() {
        return parlor_title;
    }

    public void setParlor_title(String parlor_title) {
        this.parlor_title = parlor_title;
    }

    public String getBuilding_no() {
        return building_no;
    }

    public void setBuilding_no(String building_no) {
        this.building_no = building_no;
    }

    public String getUnit_no() {
        return unit_no;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getFloor_no() {
        return floor_no;
    }

    public void setFloor_no(String floor_no) {
        this.floor_no = floor_no;
    }

    public String getFloor_total() {
        return floor_total;
    }

    public void setFloor_total(String floor_total) {
        this.floor_total = floor_total;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getOriented_title() {
        return oriented_title;
    }

    public void setOriented_title(String oriented_title) {
        this.oriented_title = oriented_title;
    }

    /**
     * Returns "" for a new instance because of the field's start value, not because of a check. If
     * null is set, null comes back.
     */
    public String getExpect_price() {
        return expect_price;
    }

    public void setExpect_price(String expect_price) {
        this.expect_price = expect_price;
    }

    public String getExpect_price_unit() {
        return expect_price_unit;
    }

    public void setExpect_price_unit(String expect_price_unit) {
        this.expect_price_unit = expect_price_unit;
    }

    public String getRelative_ratio() {
        return relative_ratio;
    }

    public void setRelative_ratio(String relative_ratio) {
        this.relative_ratio = relative_ratio;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public String getConsulting_num() {
        return consulting_num;
    }

    public void setConsulting_num(String consulting_num) {
        this.consulting_num = consulting_num;
    }

    public String getLook_num() {
        return look_num;
    }

    public void setLook_num(String look_num) {
        this.look_num = look_num;
    }

    /**
     * Starts as "", so calling equals on the returned status works until a setter stores null.
     * status_title has no start value.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_title() {
        return status_title;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    /**
     * Reads the fields directly rather than through the getters. Unset fields therefore print as
     * null even where a getter would give "". It covers id through button_left_content only.
     * house_number and the fields from h_id to not_show_reason do not appear in the text.
     */
    @Override
    public String toString() {
        return "EntrustInfoBean{" +
            "id='" + id + '\'' +
            ", house_type='" + house_type + '\'' +
            ", city_id='" + city_id + '\'' +
            ", city_name='" + city_name + '\'' +
            ", community_id='" + community_id + '\'' +
            ", community_name='" + community_name + '\'' +
            ", community_image='" + community_image + '\'' +
            ", bedroom_title='" + bedroom_title + '\'' +
            ", parlor_title='" + parlor_title + '\'' +
            ", building_no='" + building_no + '\'' +
            ", unit_no='" + unit_no + '\'' +
            ", house_no='" + house_no + '\'' +
            ", floor_no='" + floor_no + '\'' +
            ", floor_no_title='" + floor_no_title + '\'' +
            ", floor_total='" + floor_total + '\'' +
            ", acreage='" + acreage + '\'' +
            ", acreage_title='" + acreage_title + '\'' +
            ", oriented_title='" + oriented_title + '\'' +
            ", expect_price='" + expect_price + '\'' +
            ", expect_price_unit='" + expect_price_unit + '\'' +
            ", relative_ratio='" + relative_ratio + '\'' +
            ", unit_price='" + unit_price + '\'' +
            ", browse_num='" + browse_num + '\'' +
            ", consulting_num='" + consulting_num + '\'' +
            ", look_num='" + look_num + '\'' +
            ", status='" + status + '\'' +
            ", status_title='" + status_title + '\'' +
            ", sale_unit_price='" + sale_unit_price + '\'' +
            ", relative_ratio_type='" + relative_ratio_type + '\'' +
            ", rent_show_button='" + rent_show_button + '\'' +
            ", sale_show_button='" + sale_show_button + '\'' +
            ", button_show_status='" + button_show_status + '\'' +
            ", button_show_status_title='" + button_show_status_title + '\'' +
            ", user_house_id='" + user_house_id + '\'' +
            ", button_left_content='" + button_left_content + '\'' +
            '}';
    }
}
