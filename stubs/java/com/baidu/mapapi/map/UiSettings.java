// Stand-in for Baidu Map SDK: gesture settings, ignored.
package com.baidu.mapapi.map;

public class UiSettings {
    public void setAllGesturesEnabled(boolean enabled) {
    }
}
