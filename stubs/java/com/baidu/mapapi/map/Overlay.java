// Stand-in for Baidu Map SDK: an overlay on the map, holding the options it was added with.
package com.baidu.mapapi.map;

public class Overlay {
    private final BaiduMap map;
    private final OverlayOptions options;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    /** Stand-in hook, not in the library: the options the overlay was added with. */
    public OverlayOptions getOptions() {
        return options;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
