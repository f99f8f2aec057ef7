/*
 * Middle level of the nearby tree: one house type with id, title and house_type, holding
 * house_list of NearbyHouseInfoEntity. Null strings read as "". A null house_list reads as a new
 * empty list that is not stored, so adding to it has no effect.
 */
package com.weltatec.zf.bean.entrust;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NearbyHouseTypeEntity implements Serializable{
    private String house_type;
    private String title;
    private String id;
    private List<NearbyHouseInfoEntity> house_list;

    public String getHouse_type() {
        return house_type==null?"":house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NearbyHouseInfoEntity> getHouse_list() {
        return house_list==null?new ArrayList<>():house_list;
    }

    public void setHouse_list(List<NearbyHouseInfoEntity> house_list) {
        this.house_list = house_list;
    }
}
