// Stand-in for MPAndroidChart 3.1.0: one pie slice value (attached data ignored).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value, Object data) {
        super(0, value);
    }

    public float getValue() {
        return getY();
    }
}
