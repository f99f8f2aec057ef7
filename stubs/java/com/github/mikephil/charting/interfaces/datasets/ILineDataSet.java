// Stand-in for MPAndroidChart 3.1.0: what LineData holds.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
