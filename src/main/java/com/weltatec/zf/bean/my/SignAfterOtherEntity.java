/*
 * Holds the header of the after-signing progress page: the house address, city, district and cover
 * image, and the agent's brand, name, mobile, avatar and role. It has getters only, and each turns
 * null into "".
 */
package com.weltatec.zf.bean.my;

/**
 * House and agent head of the after-signing progress page.
 */
public class SignAfterOtherEntity {
    private String house_address;
    private String city_name;
    private String district;
    private String image_cover;
    private String brand_name;
    private String agent_name;
    /**
     * Reads as "" when no number came with the data, so check for emptiness before using it.
     */
    private String agent_mobile;
    private String avatar;
    private String role_name;

    public String getHouse_address() {
        return house_address == null ? "" : house_address;
    }

    public String getCity_name() {
        return city_name == null ? "" : city_name;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getImage_cover() {
        return image_cover == null ? "" : image_cover;
    }

    public String getBrand_name() {
        return brand_name == null ? "" : brand_name;
    }

    public String getAgent_name() {
        return agent_name == null ? "" : agent_name;
    }

    public String getAgent_mobile() {
        return agent_mobile == null ? "" : agent_mobile;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getRole_name() {
        return role_name == null ? "" : role_name;
    }
}
