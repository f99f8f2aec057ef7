// Stand-in for MPAndroidChart 3.1.0: one line's entries.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * The styling setters store nothing in this stub, unlike MPAndroidChart.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setCircleColor(int color) {
    }

    public void setLineWidth(float width) {
    }

    public void setCircleRadius(float radius) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }
}
