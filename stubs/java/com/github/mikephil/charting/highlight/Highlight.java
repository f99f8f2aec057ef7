// Stand-in for MPAndroidChart 3.1.0: a selected value.
package com.github.mikephil.charting.highlight;

/**
 * Unlike MPAndroidChart, this stub drops x and y.
 */
public class Highlight {
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.dataSetIndex = dataSetIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
