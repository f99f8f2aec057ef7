/*
 * Shows the result of a house loan calculation: the loan total, the total repaid, the total
 * interest, the number of months, the monthly payment, and a two-slice pie chart of interest
 * against the loan total. The figures arrive as a serialized HuanKuanCalresults intent extra,
 * together with a loanType string that becomes the title. onCreate binds the views and calls
 * initView, which parses the loan total once and shows the equal-installment figures through
 * getHouseLoanUtil(0). Tapping either tab calls getHouseLoanUtil with 0 or 1, which fills in that
 * method's figures and redraws the chart. The fields ze, zlx and yuehuankuanDengeBen carry parsed
 * values from these methods into initPieChart.
 */
package com.weltatec.zf.activity.publicActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.HuanKuanCalresults;
import com.weltatec.zf.bean.main.HuanKuanXiangQingBean;
import com.weltatec.zf.utils.HouseLoanUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.TitleView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoanDetailsActivity extends BaseActivity {

    @BindView(R.id.consume_pie_chart)
    PieChart mChart;
    @BindView(R.id.text_price_average)
    TextView mTextPriceAverage;
    @BindView(R.id.to_price)
    TextView toPrice;
    @BindView(R.id.lx_price)
    TextView lxPrice;
    @BindView(R.id.monthly_num)
    TextView monthlyNum;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.bx)
    TextView bx;
    @BindView(R.id.bx_line)
    TextView bxLine;
    @BindView(R.id.bj_tv)
    TextView bjTv;
    @BindView(R.id.bj_line)
    TextView bjLine;
    @BindView(R.id.decline)
    TextView decline;
    @BindView(R.id.decline_layout)
    LinearLayout declineLayout;

    /**
     * Loan total parsed from getDaikuanzonge with commas removed, e.g. "1,000,000" gives
     * 1000000.0. It is set once in initView and becomes the second pie value.
     */
    private double ze;
    /**
     * Monthly payment of the selected method, with commas stripped. It starts as "0" and is
     * displayed by initPieChart.
     */
    private String yuehuankuanDengeBen = "0";
    /**
     * Total interest of the selected method in units of ten thousand, e.g. "123,456.78" gives
     * 123456.78 / 10000 = 12.345678. initPieChart multiplies it back by 10000.
     */
    private double zlx;
    /**
     * Read without null checks by every later method, so the intent must carry this extra.
     */
    private HuanKuanCalresults myHuanKuanCalresults;
    private String loanType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_details);
        // Binding must follow setContentView because the views are searched in the window.
        // initView relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            loanType = intent.getStringExtra("loanType");
            myHuanKuanCalresults = (HuanKuanCalresults) intent.getSerializableExtra("huanKuanCalresults");
            titleView.setTitle(loanType);
            //贷款总额
            String daikuanzonge = myHuanKuanCalresults.getDaikuanzonge();
            // Thousands separators are removed before parsing, e.g. "1,200,000.00" becomes
            // "1200000.00". Any other non-numeric text makes parseDouble throw
            // NumberFormatException. The view still shows the original text with commas.
            Pattern pattern = Pattern.compile(",");
            Matcher matcher = pattern.matcher(daikuanzonge);
            String ze1 = matcher.replaceAll("").trim();
            ze = Double.parseDouble(ze1);
            toPrice.setText(daikuanzonge);
            getHouseLoanUtil(0);
        }
    }

    /**
     * Type 0 selects the equal-installment figures and hides the decline row. Type 1 selects the
     * equal-principal figures and shows the month-to-month decline. Any other type shows a total
     * of "0" and keeps the previous interest and monthly payment. Each call then writes the month
     * count, interest and total, and rebuilds the chart.
     */
    public void getHouseLoanUtil(int type) {
        String z;
        if (type == 0) {
            //还款总额 本息还款
            z = HouseLoanUtil.stringToWan(myHuanKuanCalresults.getBenxizongheDengeBenXi());
            //支付利息 本息还款
            String zhifulixiDengeBenXi = myHuanKuanCalresults.getZhifulixiDengeBenXi();
            Pattern pattern2 = Pattern.compile(",");
            Matcher matcher2 = pattern2.matcher(zhifulixiDengeBenXi);
            String zhifulixiDengeBenXi1 = matcher2.replaceAll("").trim();
            zlx = Double.parseDouble(zhifulixiDengeBenXi1);
            zlx = zlx / 10000;
            //月还款额度等额本息
            yuehuankuanDengeBen = myHuanKuanCalresults.getYuehuankuanDengeBenXi().replace(",", "");
            declineLayout.setVisibility(View.GONE);
        } else if (type == 1) {
            //等本金递减
            ArrayList<HuanKuanXiangQingBean> dengEBenJinList = myHuanKuanCalresults.getDengEBenJinList();
            // The decline is the first month's principal plus interest minus the second month's,
            // e.g. (5,000 + 4,000) − (5,000 + 3,980) = 20, formatted by Q.getDistance. When the
            // schedule is null or has two or fewer entries, the decline row's visibility and text
            // stay as they were.
            if (dengEBenJinList != null && dengEBenJinList.size() > 2) {
                HuanKuanXiangQingBean huanKuanXiangQingBean = dengEBenJinList.get(0);
                double oneMonthPrice = Double.parseDouble(huanKuanXiangQingBean.getYuegongbenjin().replace(",", "")) + Double.parseDouble(huanKuanXiangQingBean.getYuegonglixi().replace(",", ""));
                HuanKuanXiangQingBean bean = dengEBenJinList.get(1);
                double twoMonthPrice = Double.parseDouble(bean.getYuegongbenjin().replace(",", "")) + Double.parseDouble(bean.getYuegonglixi().replace(",", ""));
                double decline = oneMonthPrice - twoMonthPrice;
                declineLayout.setVisibility(View.VISIBLE);
                this.decline.setText(Q.getDistance(decline));
            }
            //还款总额  等额本金
            z = HouseLoanUtil.stringToWan(myHuanKuanCalresults.getBenxizongheDengeBenJin());
            //支付利息 等额本金
            String zhifulixiDengeBenJin = myHuanKuanCalresults.getZhifulixiDengeBenJin();
            Pattern pattern = Pattern.compile(",");
            Matcher matcher = pattern.matcher(zhifulixiDengeBenJin);
            String zhifulixiDengeBenJin1 = matcher.replaceAll("").trim();
            zlx = Double.parseDouble(zhifulixiDengeBenJin1);
            zlx = zlx / 10000;
            //月还款额度等额本金
            yuehuankuanDengeBen = myHuanKuanCalresults.getYuehuankuanDengeBenJin().replace(",", "");
        } else {
            // This branch leaves zlx and yuehuankuanDengeBen at the values from the previous call.
            z = "0";
        }
        //还款月数
        monthlyNum.setText(myHuanKuanCalresults.getHuankuanyueshu());
        //利息
        lxPrice.setText(HouseLoanUtil.numberFormat(zlx));
        //本息--总额
        total.setText(z);
        // The chart is rebuilt on every call, so switching tabs redraws and re-animates it.
        initPieChart();
    }

    /**
     * 画饼状图
     */
    private void initPieChart() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<String> labelList = new ArrayList<>();
        ArrayList<String> labelList2 = new ArrayList<>();
        labelList2.add("贷款总额");
        labelList2.add("支付利息");

        ArrayList<Integer> valList = new ArrayList<>();
        // Interest is converted back from ten thousands and truncated to int, e.g. 12.345678 gives
        // 123456; the loan total is truncated as well. A double cast to int saturates at
        // Integer.MAX_VALUE, so amounts above that all produce the same slice value.
        valList.add((int) (zlx * 10000));
        valList.add((int) ze);

        for (int i = 0; i < labelList2.size(); i++) {
            labelList.add(labelList2.get(i));
            // input data and fit data into pie chart entry
            entries.add(new PieEntry(valList.get(i), i));
        }
        // 饼状图距离上下左右的偏距
        mChart.setExtraOffsets(0, 0, 0, 0);
        // 设置为true，显示百分百；设置为false，显示具体数据
        mChart.setUsePercentValues(false);
        // 饼状图块间隔
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        // A value text size of 0 keeps the amounts from being drawn on the slices.
        pieDataSet.setValueTextSize(0);
        pieDataSet.setSliceSpace(4f);

        // Colors are applied to slices in entry order: the first to the interest slice, the second
        // to the loan-total slice.
        int[] colorId = new int[]{ContextCompat.getColor(this, R.color.qFECA2E), ContextCompat.getColor(this, R.color.q3072f6)};
        pieDataSet.setColors(colorId);
        int dp = getResources().getDisplayMetrics().densityDpi;
        //选中态多出的长度
        pieDataSet.setSelectionShift(0f);

        PieData data = new PieData(pieDataSet);
        mChart.setData(data);

        //图例
        Legend mLegend = mChart.getLegend();
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(false);
        mLegend.setXEntrySpace(10f);
        mLegend.setYEntrySpace(10f);
        mLegend.setYOffset(10f);

        // 设置比例图标示，就是那个指明各种数据的含义，true 显示
        mLegend.setEnabled(false);
        // The monthly payment is shown in its own TextView; the chart's center text is set to
        // empty just below.
        mTextPriceAverage.setText(yuehuankuanDengeBen);
        mChart.setCenterText("");
        mChart.setCenterTextRadiusPercent(180);
        mChart.setCenterTextTypeface(null);
        mChart.setDrawCenterText(true);
        mChart.setTransparentCircleAlpha(120);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleRadius(70f);
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        // The hole and the transparent circle share a radius of 70, so the translucent ring has no
        // visible width.
        mChart.setHoleRadius(70f);
        //不显示描述内容
        Description description = new Description();
        description.setEnabled(false);
        mChart.setDescription(description);
        //设置饼状图是否可以被旋转
        mChart.setRotationEnabled(false);
        //设置变化动画
        mChart.animateXY(1000, 1000);
    }

    /**
     * The tapped tab gets its underline shown and its text drawn with FILL_AND_STROKE at stroke
     * width 1.2 and size 16. The other tab is reset to FILL at size 14, and its leftover stroke
     * width has no effect under FILL. The matching figures are then reloaded.
     */
    @OnClick({R.id.ll_bx, R.id.ll_bj_tv})
    public void onViewClicked(View view) {
        // getPaint returns the TextView's own paint, so changing its style changes how that
        // TextView draws.
        TextPaint paint = bx.getPaint();
        TextPaint bj = bjTv.getPaint();
        switch (view.getId()) {
            case R.id.ll_bx:
                bxLine.setVisibility(View.VISIBLE);
                bjLine.setVisibility(View.INVISIBLE);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.2f);
                bj.setStyle(Paint.Style.FILL);
                // setTextSize(float) takes the size in sp.
                bx.setTextSize(16);
                bjTv.setTextSize(14);
                getHouseLoanUtil(0);
                break;
            case R.id.ll_bj_tv:
                bxLine.setVisibility(View.INVISIBLE);
                bjLine.setVisibility(View.VISIBLE);
                bj.setStyle(Paint.Style.FILL_AND_STROKE);
                bj.setStrokeWidth(1.2f);
                paint.setStyle(Paint.Style.FILL);
                bx.setTextSize(14);
                bjTv.setTextSize(16);
                getHouseLoanUtil(1);
                break;
        }
    }
}
