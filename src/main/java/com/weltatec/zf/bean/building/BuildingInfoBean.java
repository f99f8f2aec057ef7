/*
 * Read-only project figures; each is a String rather than a number and reads as "" when the
 * response omits it, so numeric use needs its own parsing.
 */
package com.weltatec.zf.bean.building;

/**
 * Building facts of a new-house project: land area, buildings, floor area, households, picture.
 */
public class BuildingInfoBean {
    private String area;
    private String buildings;
    private String floorage;
    private String houses;
    private String image;

    public String getArea() {
        return area == null ? "" : area;
    }

    public String getBuildings() {
        return buildings == null ? "" : buildings;
    }

    public String getFloorage() {
        return floorage == null ? "" : floorage;
    }

    public String getHouses() {
        return houses == null ? "" : houses;
    }

    public String getImage() {
        return image == null ? "" : image;
    }
}
