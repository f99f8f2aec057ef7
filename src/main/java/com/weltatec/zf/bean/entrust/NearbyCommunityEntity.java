/*
 * Top of a three-level tree: a community holds info_list of NearbyHouseTypeEntity, and each of
 * those holds house_list of NearbyHouseInfoEntity. Getters return "" for null strings and a new
 * empty list for a null info_list. A walk down the tree therefore needs no null checks at these
 * levels.
 */
package com.weltatec.zf.bean.entrust;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NearbyCommunityEntity implements Serializable{
    private String community_id;
    private String community_name;
    private String distance_text;
    private List<NearbyHouseTypeEntity> info_list;

    public String getDistance_text() {
        return distance_text==null?"":distance_text;
    }

    public void setDistance_text(String distance_text) {
        this.distance_text = distance_text;
    }

    public String getCommunity_id() {
        return community_id==null?"":community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getCommunity_name() {
        return community_name==null?"":community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public List<NearbyHouseTypeEntity> getInfo_list() {
        return info_list==null?new ArrayList<>():info_list;
    }

    public void setInfo_list(List<NearbyHouseTypeEntity> info_list) {
        this.info_list = info_list;
    }
}
