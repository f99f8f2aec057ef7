/*
 * Shows a property valuation handed over by the launching intent as a PriceEstimationBean.
 * onCreate binds views and calls initView, which fills the name, a " | "-joined description,
 * either the price panel or a no-result panel, and a list of nearby listings that opens a detail
 * page on click. When the bean has at least one trend series, initLine draws it as a line chart.
 * x_data and y_data are set in initView and then read by initLine and by its x-axis label
 * formatter. The title bar is transparent at the top of the scroll view and turns solid once the
 * view scrolls.
 */
package com.weltatec.zf.activity.publicActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.adapter.main.DistrictAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.PriceEstimationBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class AssetsActivity extends BaseActivity implements OnChartValueSelectedListener {


    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.house_name)
    TextView houseName;
    @BindView(R.id.house_describe)
    TextView houseDescribe;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.price1_tip)
    TextView price1Tip;
    @BindView(R.id.price1_unit)
    TextView price1Unit;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.price2_tip)
    TextView price2Tip;
    @BindView(R.id.price2_unit)
    TextView price2Unit;
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.text_lv)
    TextView textLv;
    @BindView(R.id.text_chen)
    TextView textChen;
    @BindView(R.id.text_lan)
    TextView textLan;
    @BindView(R.id.yesresult)
    LinearLayout yesresult;
    @BindView(R.id.no_result)
    LinearLayout noResult;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * These rows wrap the legend texts; the rows for series named with 城区 and 商圈 are made visible
     * only when such a series is drawn.
     */
    @BindView(R.id.ll_text_lv)
    LinearLayout mLLTextCity;
    @BindView(R.id.ll_text_chen)
    LinearLayout mLLTextCircle;
    @BindView(R.id.ll_text_lan)
    LinearLayout mLLTextComm;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.fj_recycler)
    LinearLayout fjRecycler;
    private DistrictAdapter districtAdapter;
    /**
     * Backing list for districtAdapter, refilled from the bean's around_list; the item click
     * handler reads ids from it by position.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    private boolean isInt = true;
    private PriceEstimationBean priceEstimationBean;

    /**
     * Labels for x positions: position i, counting from 1, shows x_data.get(i - 1).
     */
    private List<String> x_data;
    /**
     * One entry per chart line; each one supplies a name and its y values as strings.
     */
    private List<PriceEstimationBean.TrendDataBean.YDataBean> y_data;
    private PriceEstimationBean.TrendDataBean.RangeBean range;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleView.setTitle("我的资产");
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, priceEstimationBean stays null and initView skips all data
            // filling below.
            priceEstimationBean = (PriceEstimationBean) intent.getSerializableExtra("priceEstimationBean");
        }
        titleView.setTitle("我的资产");
        titleView.setBack(R.mipmap.icon_fanhui);
        titleView.setBjBackground(R.color.transparent,ContextCompat.getColor(this,R.color.white));
        // The cast picks NestedScrollView's own listener type, because a bare lambda would be
        // ambiguous with View's setOnScrollChangeListener overload.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == 0) {
                titleView.setBjBackground(R.color.transparent, ContextCompat.getColor(this, R.color.white));
            } else {
                titleView.setBjBackground(R.color.q3072F6, ContextCompat.getColor(this, R.color.white));
            }
        });
        if (priceEstimationBean != null) {
            String title = priceEstimationBean.getTitle();
            houseName.setText(title);
            // Non-empty parts are joined in a fixed order, with " | " added only once the builder
            // already holds text; e.g. housetype "A", empty acreage, oriented "B" and floor_no "C"
            // give "A | B | C".
            StringBuilder stringBuilder1 = new StringBuilder();
            String housetype = priceEstimationBean.getHousetype();
            String acreage = priceEstimationBean.getAcreage();
            String oriented = priceEstimationBean.getOriented();
            String floor_no = priceEstimationBean.getFloor_no();
            String decoration = priceEstimationBean.getDecoration();
            if (!TextUtils.isEmpty(housetype)) {
                stringBuilder1.append(housetype);
            }
            if (!TextUtils.isEmpty(acreage)) {
                if (!TextUtils.isEmpty(stringBuilder1)) {
                    stringBuilder1.append(" | ");
                }
                stringBuilder1.append(acreage);
            }
            if (!TextUtils.isEmpty(oriented)) {
                if (!TextUtils.isEmpty(stringBuilder1)) {
                    stringBuilder1.append(" | ");
                }
                stringBuilder1.append(oriented);
            }
            if (!TextUtils.isEmpty(floor_no)) {
                if (!TextUtils.isEmpty(stringBuilder1)) {
                    stringBuilder1.append(" | ");
                }
                stringBuilder1.append(floor_no);
            }
            if (!TextUtils.isEmpty(decoration)) {
                if (!TextUtils.isEmpty(stringBuilder1)) {
                    stringBuilder1.append(" | ");
                }
                stringBuilder1.append(decoration);
            }
            houseDescribe.setText(stringBuilder1.toString());

            String price = priceEstimationBean.getPrice();
            // A non-empty price selects the result panel and fills both price blocks; otherwise
            // only the no-result panel shows and the price views keep their layout text.
            if (!TextUtils.isEmpty(price)) {
                yesresult.setVisibility(View.VISIBLE);
                noResult.setVisibility(View.GONE);
                price2.setText(price);
                price1.setText(priceEstimationBean.getAssess_price_total());
                price1Unit.setText(priceEstimationBean.getPrice_total_unit());
                price1Tip.setText(priceEstimationBean.getAssess_price());
                price2Unit.setText(priceEstimationBean.getPrice_uint());
                price2Tip.setText(priceEstimationBean.getPrice_tips());
            } else {
                yesresult.setVisibility(View.GONE);
                noResult.setVisibility(View.VISIBLE);
            }
            PriceEstimationBean.TrendDataBean trend_data = priceEstimationBean.getTrend_data();
            x_data = trend_data.getX_data();             //x轴数据
            y_data = trend_data.getY_data();           //y轴数据
            range = trend_data.getRange();

            List<RecommendSaleBean> around_list = priceEstimationBean.getAround_list();
            // The nearby section is shown only for a non-empty list; otherwise fjRecycler keeps
            // the visibility it has in the layout.
            if (around_list != null && around_list.size() > 0) {
                fjRecycler.setVisibility(View.VISIBLE);
                recommendNewtBeanList.clear();
                recommendNewtBeanList.addAll(around_list);
                recycler.setLayoutManager(new LinearLayoutManager(this));
                recycler.setItemAnimator(new DefaultItemAnimator());
                districtAdapter = new DistrictAdapter(recommendNewtBeanList, this);
                recycler.setAdapter(districtAdapter);
                districtAdapter.setMyOnClickListener(new MyOnClickListener() {
                    @Override
                    public void onClicktr(View view, int position) {
                        // position indexes recommendNewtBeanList, which holds the same items the
                        // adapter was given, so the clicked row's id is sent as the "id" extra.
                        String id = recommendNewtBeanList.get(position).getId();
                        Intent intent = new Intent(AssetsActivity.this, DistricDetailsActivity.class);
                        intent.putExtra("id", id);
                        LaunchUtil.launchPage(AssetsActivity.this, intent);
                    }
                });
            }
            // initLine reads y_data.get(0) unconditionally, so it is called only when at least one
            // series exists.
            if (y_data != null && y_data.size() > 0) {
                initLine();
            }
        }


    }


    /**
     * 画曲线
     */
    private void initLine() {
        // Selection callbacks only log; see onValueSelected.
        chart.setOnChartValueSelectedListener(this);
        // 不显示描述
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        // 是否可以触摸
        chart.setTouchEnabled(false);
        // 是否可以拖拽
        chart.setDragEnabled(false);
        // 是否可以缩放
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        // 设置边框
        chart.setDrawBorders(false);
        chart.setScaleXEnabled(false);
        chart.setDrawGridBackground(true);
        chart.setGridBackgroundColor(Color.TRANSPARENT);
        // 设置动画效果
        chart.animateX(1000, Easing.Linear);
        chart.setExtraBottomOffset(0f);
        //左侧Y轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        // 是否绘制标签
        leftAxis.setDrawLabels(true);
        // 是否绘制轴
        leftAxis.setDrawAxisLine(true);
        // 是否绘制网格线
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(Color.LTGRAY);
        leftAxis.setZeroLineWidth(0.2f);
        //设置虚线
        leftAxis.enableGridDashedLine(5f, 5f, 5f);
        // 网格线颜色
        leftAxis.setGridColor(Color.LTGRAY);
        leftAxis.setGridLineWidth(0f);
        // Y轴颜色
        leftAxis.setAxisLineColor(Color.BLACK);
        // 文字颜色
        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.new_666666));
        // 文字大小
        leftAxis.setTextSize(10f);
        // Y labels drop the fraction and append 元, e.g. 12345.8 becomes "12345元"; granularity 1
        // keeps label steps at least one unit apart.
        IndexAxisValueFormatter axisFormatter = new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "元";
            }
        };
        leftAxis.setGranularity(1f);
        leftAxis.setValueFormatter(axisFormatter);

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        // 是否绘制标签
        xAxis.setDrawLabels(true);
        // 是否绘制轴
        xAxis.setDrawAxisLine(true);
        // X轴颜色
        xAxis.setAxisLineColor(Color.BLACK);
        // 轴宽度
        xAxis.setAxisLineWidth(0f);
        // 是否绘制网格线
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(5f, 5f, 5f);
        // 网格线宽度
        xAxis.setGridLineWidth(0f);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.new_666666));
        xAxis.setTextSize(10f);
        xAxis.setGridColor(Color.LTGRAY);
        //设置在底部显示x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One unit of padding on each side; since points start at x = 1, the axis can reach 0,
        // which the formatter below handles.
        xAxis.setSpaceMin(1f);
        xAxis.setSpaceMax(1f);
        IndexAxisValueFormatter xAxisformatter = new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Entries are placed at x = j + 1, so value i maps to x_data.get(i - 1); e.g. with
                // five labels, 3 gives x_data.get(2) and 6 gives "". Zero, or no labels, falls
                // back to the base formatter.
                int i = (int) value;
                if (i == 0 || x_data == null) {
                    return super.getFormattedValue(value);
                }
                if (x_data.size() >= i) {
                    return x_data.get(i - 1);
                } else {
                    return "";
                }
            }
        };
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisformatter);

        // 不显示右边Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        //可以触摸
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        // 获得折线图中的点集合

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        ArrayList<Entry> entyList;
        // Each series becomes one LineDataSet; a value that is not a number makes Float.parseFloat
        // throw NumberFormatException.
        for (int i = 0; i < y_data.size(); i++) {
            PriceEstimationBean.TrendDataBean.YDataBean yDataBean = y_data.get(i);
            String name = yDataBean.getName();
            List<String> data = yDataBean.getData();

            entyList = new ArrayList<Entry>();
            for (int j = 0; j < data.size(); j++) {
                entyList.add(new Entry(j + 1, Float.parseFloat(data.get(j))));
            }
            LineDataSet dataSet = new LineDataSet(entyList, name);
            dataSet.setLineWidth(2.5f);
            dataSet.setCircleRadius(4f);
            // The first matching substring decides the color, so a name containing both 城区 and 商圈
            // is drawn blue; a 小区 series only sets its text, and a name matching none keeps the
            // library's default color.
            if (name.contains("城区")) {
                textLv.setVisibility(View.VISIBLE);
                mLLTextCity.setVisibility(View.VISIBLE);
                textLv.setText(name);
                dataSet.setColor(ColorTemplate.rgb("#3072F6"));
                dataSet.setCircleColor(ColorTemplate.rgb("#3072F6"));
            } else if (name.contains("商圈")) {
                textChen.setVisibility(View.VISIBLE);
                mLLTextCircle.setVisibility(View.VISIBLE);
                textChen.setText(name);
                dataSet.setColor(ColorTemplate.rgb("#ff5000"));
                dataSet.setCircleColor(ColorTemplate.rgb("#ff5000"));
            } else if (name.contains("小区")) {
                textLan.setText(name);
                dataSet.setColor(ColorTemplate.rgb("#72C278"));
                dataSet.setCircleColor(ColorTemplate.rgb("#72C278"));
            }
            dataSet.setValueTextSize(8f);
            // Point labels use the same truncated "元" format as the Y axis.
            dataSet.setValueFormatter(new IndexAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return (int) value + "元";
                }
            });
            dataSets.add(dataSet);
        }


        // Index 0 exists because initLine runs only when y_data is non-empty.
        LineDataSet firstLineDataSet = (LineDataSet) dataSets.get(0);

        firstLineDataSet.enableDashedLine(0f, 0f, 0f);
        //形成最终的对象
        LineData lineData = new LineData(dataSets);
        // 把数据添加到chartView里面
        chart.setData(lineData);
        chart.invalidate();
        // The built-in legend is hidden; the text rows filled in the loop above serve as the
        // legend instead.
        chart.getLegend().setEnabled(false);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Passes the selected point's value, x position and data set index to the base class's e
        // method.
        e("Value: " + e.getY() + ", xIndex: " + e.getX()
                + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {

    }


}
