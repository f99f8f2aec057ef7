// Stand-in for Baidu Map SDK: what BaiduMap.addOverlay adds.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    Overlay createOverlay(BaiduMap map) {
        return new Overlay(map, this);
    }
}
