/*
 * Bundles three parts of a house's dynamic data: the latest entry, the maintainer and the initial
 * price. Each getter returns a new empty object when its field is null, so
 * getMaintainer().getName() and getInitial_price().getPrice() yield "" instead of throwing. That
 * new object is not saved back into the field.
 */
package com.weltatec.zf.bean.entrust;

import java.io.Serializable;

public class HouseDynamic2Entity implements Serializable {
    private HouseDynamicLatestEntity latest;
    private HouseDynamicMaintainerEntity maintainer;
    private HouseDynamicPriceEntity initial_price;

    public HouseDynamicLatestEntity getLatest() {
        return latest==null?new HouseDynamicLatestEntity():latest;
    }

    public void setLatest(HouseDynamicLatestEntity latest) {
        this.latest = latest;
    }

    public HouseDynamicMaintainerEntity getMaintainer() {
        return maintainer==null?new HouseDynamicMaintainerEntity():maintainer;
    }

    public void setMaintainer(HouseDynamicMaintainerEntity maintainer) {
        this.maintainer = maintainer;
    }

    public HouseDynamicPriceEntity getInitial_price() {
        return initial_price==null?new HouseDynamicPriceEntity():initial_price;
    }

    public void setInitial_price(HouseDynamicPriceEntity initial_price) {
        this.initial_price = initial_price;
    }
}
