// Stand-in for MPAndroidChart 3.1.0: pie chart keeping its PieData; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setCenterTextRadiusPercent(float percent) {
    }

    public void setCenterTextTypeface(Typeface typeface) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleRadius(float radius) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setHoleColor(int color) {
    }

    public void setHoleRadius(float radius) {
    }

    public void setRotationEnabled(boolean enabled) {
    }
}
