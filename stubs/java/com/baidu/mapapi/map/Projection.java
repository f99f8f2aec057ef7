// Stand-in for Baidu Map SDK: screen point <-> coordinate on a Web Mercator map (256 px tiles) at the current status.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class Projection {
    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = 256 * Math.pow(2, status.zoom);
        double x = worldX(status.target.longitude) + (point.x - width / 2.0) / scale;
        double y = worldY(status.target.latitude) + (point.y - height / 2.0) / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, x * 360 - 180);
    }

    /** Largest zoom at which the bounds fit a width x height view; the current zoom if the view has no size. */
    static float zoomToFit(LatLngBounds bounds, int width, int height, float current) {
        double dx = worldX(bounds.northeast.longitude) - worldX(bounds.southwest.longitude);
        double dy = worldY(bounds.southwest.latitude) - worldY(bounds.northeast.latitude);
        if (width <= 0 || height <= 0 || (dx <= 0 && dy <= 0)) return current;
        double zx = dx > 0 ? Math.log(width / (256 * dx)) / Math.log(2) : Double.MAX_VALUE;
        double zy = dy > 0 ? Math.log(height / (256 * dy)) / Math.log(2) : Double.MAX_VALUE;
        return (float) Math.min(21, Math.min(zx, zy));
    }

    private static double worldX(double lng) {
        return (lng + 180) / 360;
    }

    private static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
