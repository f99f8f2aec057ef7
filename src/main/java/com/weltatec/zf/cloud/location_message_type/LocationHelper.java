/*
 * Converts coordinates between WGS-84 and the GCJ-02 offset datum that the location messages use.
 * transform computes an offset for a point from two polynomial-plus-sine series, treats it as
 * meters, scales it to degrees at that latitude and adds it to the point. wgs84ToGcj02 is
 * transform itself, and the two reverse conversions invert it, one in a single reflection step and
 * one by bisection. Coordinate carries each result as an immutable latitude/longitude pair. All
 * methods are static and share only the three constants.
 */
package com.weltatec.zf.cloud.location_message_type;

public class LocationHelper {
    private static final String TAG = "LocationHelper";
    /**
     * Once rounded to a double, this literal equals Math.PI.
     */
    static double pi = 3.1415926535897932384626;
    static double eccentricitySquared = 0.00669342162296594323;
    static double earthRadius = 6378245.0;

    /**
     * Latitude offset series, called by transform with x as longitude minus 105 and y as latitude
     * minus 35; transform reads the result as meters.
     */
    static double transformLat(double x, double y) {
        double ret =
            -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320.0 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart of transformLat; after the shared first sine group, its sine terms use
     * x where transformLat uses y.
     */
    static double transformLon(double x, double y) {
        double ret =
            300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    static Coordinate transform(double lat, double lon) {
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        // magic = 1 − e²·sin²(lat), the factor used by both curvature radii below.
        magic = 1 - eccentricitySquared * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Divides by the meridian radius a(1−e²)/magic^1.5 times pi/180, which turns the latitude
        // offset from meters into degrees.
        dLat = (dLat * 180.0) / ((earthRadius * (1 - eccentricitySquared)) / (magic * sqrtMagic)
                                     * pi);
        // Uses the parallel radius a/√magic·cos(lat), so near the poles the divisor approaches
        // zero and dLon grows without bound.
        dLon =
            (dLon * 180.0) / (earthRadius / sqrtMagic * Math.cos(radLat) * pi);

        return new Coordinate(lat + dLat, lon + dLon);
    }

    static Coordinate wgs84ToGcj02(double lat, double lon) {
        return transform(lat, lon);
    }

    /**
     * Single-step approximate inverse: it treats the GCJ-02 input as if it were WGS-84, computes
     * the forward shift d there, and returns input − d, written as 2·input − transform(input).
     */
    public static Coordinate gcj02ToWgs84(double lat, double lon) {
        Coordinate coordinate = transform(lat, lon);
        double lontitude = lon * 2 - coordinate.getLon();
        double latitude = lat * 2 - coordinate.getLat();
        return new Coordinate(latitude, lontitude);
    }

    /**
     * Bisection inside a box of ±0.01 degrees around the input. Each pass maps the midpoint
     * forward and moves the bound on whichever side overshoots, and it stops once both errors are
     * below 0.000001 degrees. The last midpoint is returned whether or not that threshold was met.
     */
    static Coordinate gcj02ToWgs84Exact(double lat, double lon) {
        double initDelta = 0.01;
        double threshold = 0.000001;
        double dLat = initDelta, dLon = initDelta;
        double mLat = lat - dLat, mLon = lon - dLon;
        double pLat = lat + dLat, pLon = lon + dLon;
        double wgsLat = lat, wgsLon = lon;
        int i = 0;
        while (true) {
            wgsLat = (mLat + pLat) / 2;
            wgsLon = (mLon + pLon) / 2;
            Coordinate tmp = wgs84ToGcj02(wgsLat, wgsLon);
            dLat = tmp.getLat() - lat;
            dLon = tmp.getLon() - lon;
            if (Math.abs(dLat) < threshold && Math.abs(dLon) < threshold)
                break;

            if (dLat > 0)
                pLat = wgsLat;
            else
                mLat = wgsLat;
            if (dLon > 0)
                pLon = wgsLon;
            else
                mLon = wgsLon;

            // i reaches 101 on the 101st pass, so at most 101 forward transforms run when the
            // threshold is never met.
            ++i;
            if (i > 100)
                break;
        }
        return new Coordinate(wgsLat, wgsLon);
    }

    /**
     * Immutable pair; the constructor takes latitude first, then longitude.
     */
    static class Coordinate {
        private final double lat;
        private final double lon;

        public Coordinate(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
