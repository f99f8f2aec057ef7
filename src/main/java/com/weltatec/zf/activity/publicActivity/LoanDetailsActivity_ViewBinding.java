/*
 * Connects the loan details screen's views to fields of LoanDetailsActivity and sends taps on the
 * two tab containers, ll_bx and ll_bj_tv, to its onViewClicked(View). The constructor looks up
 * every view as required under the root view, so it must run after the activity's layout is set.
 * unbind() nulls the fields, detaches both listeners, and throws if it is called a second time.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleView;

public class LoanDetailsActivity_ViewBinding implements Unbinder {
    private LoanDetailsActivity target;

    /**
     * The two tab containers have no activity field; they are kept here only so unbind() can
     * remove their listeners.
     */
    private View view7f0a0262;
    private View view7f0a0261;

    public LoanDetailsActivity_ViewBinding(LoanDetailsActivity target) {
        // Defaults the search root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LoanDetailsActivity_ViewBinding(final LoanDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception if the id is absent or the view is of
        // another class.
        target.mTextPriceAverage = Utils.findRequiredViewAsType(source, R.id.text_price_average, "field 'mTextPriceAverage'", TextView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.consume_pie_chart, "field 'mChart'", PieChart.class);
        target.toPrice = Utils.findRequiredViewAsType(source, R.id.to_price, "field 'toPrice'", TextView.class);
        target.lxPrice = Utils.findRequiredViewAsType(source, R.id.lx_price, "field 'lxPrice'", TextView.class);
        target.monthlyNum = Utils.findRequiredViewAsType(source, R.id.monthly_num, "field 'monthlyNum'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.bx = Utils.findRequiredViewAsType(source, R.id.bx, "field 'bx'", TextView.class);
        target.bxLine = Utils.findRequiredViewAsType(source, R.id.bx_line, "field 'bxLine'", TextView.class);
        target.bjTv = Utils.findRequiredViewAsType(source, R.id.bj_tv, "field 'bjTv'", TextView.class);
        target.bjLine = Utils.findRequiredViewAsType(source, R.id.bj_line, "field 'bjLine'", TextView.class);
        target.decline = Utils.findRequiredViewAsType(source, R.id.decline, "field 'decline'", TextView.class);
        target.declineLayout = Utils.findRequiredViewAsType(source, R.id.decline_layout, "field 'declineLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_bx, "method 'onViewClicked'");
        view7f0a0262 = view;
        // The debouncing listener ignores further taps until the main thread has moved past the
        // current one, so a double tap switches tabs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bj_tv, "method 'onViewClicked'");
        view7f0a0261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoanDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before clearing, so a repeated unbind() reaches the null check above and throws.
        this.target = null;

        target.mTextPriceAverage = null;
        target.mChart = null;
        target.toPrice = null;
        target.lxPrice = null;
        target.monthlyNum = null;
        target.total = null;
        target.titleView = null;
        target.bx = null;
        target.bxLine = null;
        target.bjTv = null;
        target.bjLine = null;
        target.decline = null;
        target.declineLayout = null;

        // The listeners hold the activity through target, so they are detached from the views
        // along with dropping the view references.
        view7f0a0262.setOnClickListener(null);
        view7f0a0262 = null;
        view7f0a0261.setOnClickListener(null);
        view7f0a0261 = null;
    }
}
