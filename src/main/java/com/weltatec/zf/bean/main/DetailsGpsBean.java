/*
 * Carries map-related text for a details page: coordinates, a map image and URL, the community
 * name and an address, all as Strings. Every field starts null and every getter returns it
 * unchanged. For example, getLat returns null when nothing was set, whereas
 * DetailsTitleBean.getLat returns "0" in that case.
 */
package com.weltatec.zf.bean.main;

public class DetailsGpsBean {

    /**
     * lng and lat are kept as text. Nothing here parses or range-checks them, so a value like
     * "abc" is stored and returned as given.
     */
    private String lng;
    private String lat;
    private String map_img;
    private String map_url;
    private String community_name;
    private String address;

    @Override
    public String toString() {
        return "DetailsGpsBean{" +
                "lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", map_img='" + map_img + '\'' +
                ", map_url='" + map_url + '\'' +
                ", community_name='" + community_name + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMap_img() {
        return map_img;
    }

    public void setMap_img(String map_img) {
        this.map_img = map_img;
    }

    public String getMap_url() {
        return map_url;
    }

    public void setMap_url(String map_url) {
        this.map_url = map_url;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }
}
