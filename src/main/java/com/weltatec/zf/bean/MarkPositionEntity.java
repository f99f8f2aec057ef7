/*
 * Models one marked position: a sale status with its title, coordinates kept as strings, an id and
 * a title, plus a float screen point and an edit flag. Every String getter returns "" for null.
 */
package com.weltatec.zf.bean;

import java.io.Serializable;

public class MarkPositionEntity implements Serializable {
    /**
     * Starts false and is read through isEditStatus() and written through setEditStatus().
     */
    private boolean isEditStatus = false;
    private String sale_status;
    private String sale_status_title;
    private String coord_x;
    private String coord_y;
    private String id;
    private String title;//用户自己标记的title
    /**
     * Both default to 0f and are separate from coord_x and coord_y; nothing here converts between
     * the two pairs.
     */
    private float sx, sy;//屏幕点

    public String getSale_status() {
        return sale_status == null ? "" : sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public String getSale_status_title() {
        return sale_status_title == null ? "" : sale_status_title;
    }

    public void setSale_status_title(String sale_status_title) {
        this.sale_status_title = sale_status_title;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getSx() {
        return sx;
    }

    public void setSx(float sx) {
        this.sx = sx;
    }

    public float getSy() {
        return sy;
    }

    public void setSy(float sy) {
        this.sy = sy;
    }

    public boolean isEditStatus() {
        return isEditStatus;
    }

    public void setEditStatus(boolean editStatus) {
        isEditStatus = editStatus;
    }

    /**
     * Returns "" when unset, and Float.parseFloat throws NumberFormatException on "", so a caller
     * parsing this value must handle that case.
     */
    public String getCoord_x() {
        return coord_x == null ? "" : coord_x;
    }

    public void setCoord_x(String coord_x) {
        this.coord_x = coord_x;
    }

    public String getCoord_y() {
        return coord_y == null ? "" : coord_y;
    }

    public void setCoord_y(String coord_y) {
        this.coord_y = coord_y;
    }
}
