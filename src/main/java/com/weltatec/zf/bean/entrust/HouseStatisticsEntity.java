/*
 * Pairs a HouseDynamic2Entity with an int rent_day value in one serializable holder.
 */
package com.weltatec.zf.bean.entrust;

import java.io.Serializable;

public class HouseStatisticsEntity implements Serializable {
    private HouseDynamic2Entity dynamic;
    private int rent_day;
}
