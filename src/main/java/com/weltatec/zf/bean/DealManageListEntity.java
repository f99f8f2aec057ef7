/*
 * Serializable holder for one property's deal details: identifiers and status, two lists of
 * ContentBean rows, descriptive sales fields, pre-sale certificate strings and images. The nested
 * ImageBean describes one picture and is used both at top level and inside each ContentBean.
 * ContentBean holds a title/value pair, a second pair, a colour and images. Most getters replace
 * null with a default: "暂无" for the descriptive fields, "" for the text identifiers and a new
 * empty ArrayList for lists. getId, ContentBean.getTitle and ContentBean.getValue return the
 * stored value, including null.
 */
package com.weltatec.zf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 成交情况
 */
public class DealManageListEntity implements Serializable {

    private String id;
    private String loupan_id;
    private String loupan_name;
    private String title;
    private String status;
    private String status_title;

    /**
     * This field is read and written only through getContent and setContent, not through accessors
     * named after the field.
     */
    private List<ContentBean> list;
    /**
     * images : []
     * title : 认购（房源自行认购）
     * title2 : 签约（房源自行签约）
     * value : 9
     * value2 : 13
     */

    private List<ContentBean> info_list;

    /**
     * Each of these descriptive fields reads as "暂无" when null, so a view can show it directly. An
     * empty string is returned unchanged and is not replaced.
     */
    private String averPrice;
    private String saleStatus;
    private String saleTime;
    private String handoverTime;
    private String floorNum;
    private String unitNum;
    private String tiHu;
    private String familyNum;
    private String floorHeight;
    private String publicStall;
    private String decorationDegree;
    private String buildingType;
    private String handoverEquip;
    private String optionalFloor;
    private List<String> preSaleCertificate;

    private List<ImageBean> images;

    /**
     * A null list comes back as a new empty ArrayList that is not stored, so adding to it does not
     * change the entity. Every list getter in this class and in ContentBean works the same way.
     */
    public List<ImageBean> getImages() {
        return images == null ? new ArrayList<>() : images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public String getAverPrice() {
        return averPrice == null ? "暂无" : averPrice;
    }

    public void setAverPrice(String averPrice) {
        this.averPrice = averPrice;
    }

    public String getSaleStatus() {
        return saleStatus == null ? "暂无" : saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getSaleTime() {
        return saleTime == null ? "暂无" : saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getHandoverTime() {
        return handoverTime == null ? "暂无" : handoverTime;
    }

    public void setHandoverTime(String handoverTime) {
        this.handoverTime = handoverTime;
    }

    public String getFloorNum() {
        return floorNum == null ? "暂无" : floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public String getUnitNum() {
        return unitNum == null ? "暂无" : unitNum;
    }

    public void setUnitNum(String unitNum) {
        this.unitNum = unitNum;
    }

    public String getTiHu() {
        return tiHu == null ? "暂无" : tiHu;
    }

    public void setTiHu(String tiHu) {
        this.tiHu = tiHu;
    }

    public String getFamilyNum() {
        return familyNum == null ? "暂无" : familyNum;
    }

    public void setFamilyNum(String familyNum) {
        this.familyNum = familyNum;
    }

    public String getFloorHeight() {
        return floorHeight == null ? "暂无" : floorHeight;
    }

    public void setFloorHeight(String floorHeight) {
        this.floorHeight = floorHeight;
    }

    public String getPublicStall() {
        return publicStall == null ? "暂无" : publicStall;
    }

    public void setPublicStall(String publicStall) {
        this.publicStall = publicStall;
    }

    public String getDecorationDegree() {
        return decorationDegree == null ? "暂无" : decorationDegree;
    }

    public void setDecorationDegree(String decorationDegree) {
        this.decorationDegree = decorationDegree;
    }

    public String getBuildingType() {
        return buildingType == null ? "暂无" : buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getHandoverEquip() {
        return handoverEquip == null ? "暂无" : handoverEquip;
    }

    public void setHandoverEquip(String handoverEquip) {
        this.handoverEquip = handoverEquip;
    }

    public String getOptionalFloor() {
        return optionalFloor == null ? "暂无" : optionalFloor;
    }

    public void setOptionalFloor(String optionalFloor) {
        this.optionalFloor = optionalFloor;
    }

    public List<String> getPreSaleCertificate() {
        return preSaleCertificate == null ? new ArrayList<>() : preSaleCertificate;
    }

    public void setPreSaleCertificate(List<String> preSaleCertificate) {
        this.preSaleCertificate = preSaleCertificate;
    }

    /**
     * One picture with its full image, thumbnail and name, and each reads as "" when null.
     */
    public static class ImageBean implements Serializable {

        private String image;
        private String thumb;
        private String name;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getThumb() {
            return thumb == null ? "" : thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    public String getLoupan_name() {
        return loupan_name == null ? "" : loupan_name;
    }

    public void setLoupan_name(String loupan_name) {
        this.loupan_name = loupan_name;
    }

    /**
     * Unlike the other identifier getters, this one returns null when the id was never set.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_title() {
        return status_title == null ? "" : status_title;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public List<ContentBean> getContent() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setContent(List<ContentBean> list) {
        this.list = list;
    }

    public List<ContentBean> getInfo_list() {
        return info_list == null ? new ArrayList<>() : info_list;
    }

    public void setInfo_list(List<ContentBean> info_list) {
        this.info_list = info_list;
    }

    public String getLoupan_id() {
        return loupan_id == null ? "" : loupan_id;
    }

    public void setLoupan_id(String loupan_id) {
        this.loupan_id = loupan_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One row of paired values: title with value, a second title2/value2 pair, a colour and
     * images.
     */
    public static class ContentBean implements Serializable {
        private String title;
        private String value;
        private String color;
        private String title2;
        private String value2;
        private List<ImageBean> images;

        /**
         * The colour reads as "0" when missing, not as an empty string.
         */
        public String getColor() {
            return color == null ? "0" : color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        /**
         * The title and value getters pass null through, while title2 and value2 read as "" when
         * null, so callers must check the first pair themselves.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTitle2() {
            return title2 == null ? "" : title2;
        }

        public void setTitle2(String title2) {
            this.title2 = title2;
        }

        public String getValue2() {
            return value2 == null ? "" : value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public List<ImageBean> getImages() {
            return images == null ? new ArrayList<>() : images;
        }

        public void setImages(List<ImageBean> images) {
            this.images = images;
        }


    }
}
