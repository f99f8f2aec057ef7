// Stand-in for RongCloud IM: coordinate system of a location.
package io.rong.imlib.location;

public enum RealTimeLocationType {
    WGS84(1), GCJ02(2);

    private final int value;

    RealTimeLocationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
