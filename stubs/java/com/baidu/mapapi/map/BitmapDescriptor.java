// Stand-in for Baidu Map SDK: a marker image; nothing is rendered, so it holds nothing.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }

    public void clearCache() {
    }
}
