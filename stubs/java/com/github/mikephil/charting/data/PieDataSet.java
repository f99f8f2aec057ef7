// Stand-in for MPAndroidChart 3.1.0: the pie's slices.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Both setters ignore their values here, unlike MPAndroidChart.
 */
public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float space) {
    }

    public void setSelectionShift(float shift) {
    }
}
