package com.weltatec.zf.bean.main;

import java.io.Serializable;

/**
 * A review tab (type) with its title and count.
 */
public class RealEstateBean implements Serializable {
    private String type;
    private String title;
    private String total;

    public String getType() {
        return type == null ? "" : type;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }
}
