/*
 * Chart marker built on MPAndroidChart's MarkerView that, for the highlighted entry, shows the
 * period label and up to three series values with a unit, then positions itself near the point.
 * The constructor takes the series, the period labels, a value threshold and a type that picks the
 * unit. refreshContent fills the rows and records the entry's x and y, and getOffset, which the
 * chart calls when drawing the marker, reads those recorded values. Entry x values are treated as
 * 1-based positions into the period labels and into each series' data.
 */
package com.weltatec.zf.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.PriceEstimationBean;
import com.weltatec.zf.utils.SpanUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyMarkerView extends MarkerView {

    /**
     * Series whose name decides which of the three rows it fills; each series' data list is
     * indexed the same way as quarters.
     */
    private List<PriceEstimationBean.TrendDataBean.YDataBean> y_data;
    /**
     * Number of period labels, used by getOffset to decide which half of the chart a point falls
     * in.
     */
    private int size;
    private float x;
    private float y;
    private DecimalFormat format = new DecimalFormat("##0");

    private TextView tvText;
    private TextView textOne;
    private TextView textTow;
    private TextView textThree;

    private View lineOne;
    private View lineTow;
    private View lineThree;

    private List<String> quarters;
    /**
     * Threshold on the entry's y value; below it, getOffset places the marker above the point.
     */
    private float maxFloat = 0;
    private String unit = "万/㎡";

    public MyMarkerView(Context context, List<PriceEstimationBean.TrendDataBean.YDataBean> y_data, List<String> quarters, float maxFloat, int type) {
        super(context, R.layout.marker_layout);
        this.y_data = y_data;
        this.quarters = quarters == null ? new ArrayList<>() : quarters;
        this.maxFloat = maxFloat;
        this.size = this.quarters.size();
        tvText = findViewById(R.id.data_text);
        textOne = findViewById(R.id.text_one);
        textTow = findViewById(R.id.text_tow);
        textThree = findViewById(R.id.text_three);

        lineOne = findViewById(R.id.line_one);
        lineTow = findViewById(R.id.line_tow);
        lineThree = findViewById(R.id.line_three);

        if(type ==1){
            unit = "元/月";
        }else {
            unit = "万/㎡";
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        this.x = e.getX();
        this.y = e.getY();

        // With no period labels no row is filled, but the superclass call below still runs.
        if (quarters != null && quarters.size() > 0) {
            // Converts the 1-based x to a 0-based index and clamps at zero: x = 3 reads element 2,
            // while x = 1 and x = 0 both read element 0.
            int x = (int) e.getX();
            String dateShow = quarters.get(x > 0 ? x - 1 : 0);
            tvText.setText(dateShow);

            if (y_data != null) {
                for (int i = 0; i < y_data.size(); i++) {
                    PriceEstimationBean.TrendDataBean.YDataBean yDataBean = y_data.get(i);
                    String name = yDataBean.getName();
                    String value = yDataBean.getData().get(x > 0 ? x - 1 : 0);

                    // Rows are matched by a substring of the series name, and a series containing
                    // none of the three labels is ignored. A value of exactly "0" shows the fixed
                    // "暂无" text instead of a number and unit.
                    if (name.contains("本城市")) {
                        if (TextUtils.equals(value, "0")) {
                            textOne.setText("本城市：暂无");
                        } else {
                            SpanUtil.create().addSection("本城市：").addSection(value).addSection(unit).showIn(textOne);
                        }
                        lineOne.setVisibility(View.VISIBLE);
                        textOne.setVisibility(View.VISIBLE);
                    } else if (name.contains("本小区")) {
                        if (TextUtils.equals(value, "0")) {
                            textTow.setText("本小区：暂无");
                        } else {
                            SpanUtil.create().addSection("本小区：").addSection(value).addSection(unit).showIn(textTow);
                        }
                        textTow.setVisibility(View.VISIBLE);
                        lineTow.setVisibility(View.VISIBLE);
                    } else if (name.contains("本房屋")) {
                        if (TextUtils.equals(value, "0")) {
                            textThree.setText("本房屋：暂无");
                        } else {
                            SpanUtil.create().addSection("本房屋：").addSection(value).addSection(unit).showIn(textThree);
                        }

                        textThree.setVisibility(View.VISIBLE);
                        lineThree.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Runs last so the superclass measures and lays out the marker with the text just set.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {

        MPPointF offset;
        int offsetX = 0;
        int offsetY = 20;
        // 右半部分的点，标记显示在左侧
        if (x >= size / 2) {
            // size / 2 uses integer division: with 8 labels, a point at x = 4 or more shifts the
            // marker left by its full width so it opens toward the chart's left side.
            offsetX = -getWidth();
        }
        // By default the marker sits 20 pixels below the point. When y is under maxFloat, or
        // maxFloat is below 1, it is moved above the point by its own height plus 20. Example:
        // maxFloat 5 and y 3 give offsetY = -(height + 20).
        if (y < maxFloat || maxFloat < 1) {
            offsetY = -(getHeight() + 20);
        }
        offset = new MPPointF(offsetX, offsetY);
        return offset;
    }
}
