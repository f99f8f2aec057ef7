/*
 * Connects the loan calculator screen's views to fields of LoanActivity and sends taps on six
 * views to its single onViewClicked(View) handler. The constructor looks up each view by id under
 * a root view, which defaults to the window's decor view, and stores it in the matching activity
 * field. For each clickable view it also keeps the view in a private field and attaches a
 * debouncing click listener. unbind() undoes all of this: it nulls every activity field, detaches
 * each listener and forgets the saved views, and it may be called only once.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleView;

public class LoanActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null value marks the bindings as already
     * cleared.
     */
    private LoanActivity target;

    /**
     * These six fields keep the clickable views so unbind() can remove their listeners. They are
     * needed because three of those views (ll_loan_type_tv, ll_zh_type_tv, ll_sy_type_tv) have no
     * field in the activity.
     */
    private View view7f0a028b;
    private View view7f0a0097;
    private View view7f0a0034;
    private View view7f0a026b;
    private View view7f0a0280;
    private View view7f0a0279;

    /**
     * Searches the whole window, so the activity must already have set its content view; otherwise
     * the required lookups below fail.
     */
    public LoanActivity_ViewBinding(LoanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of the wrong class fails with an
     * exception whose message includes the description string. A layout change that drops or
     * retypes one of these ids therefore breaks the screen at bind time.
     */
    public LoanActivity_ViewBinding(final LoanActivity target, View source) {
        this.target = target;

        // Scratch reference, reused for each view that needs both a field and a listener.
        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.loanTypeTv = Utils.findRequiredViewAsType(source, R.id.loan_type_tv, "field 'loanTypeTv'", TextView.class);
        target.loanTypeLl = Utils.findRequiredViewAsType(source, R.id.loan_type_ll, "field 'loanTypeLl'", LinearLayout.class);
        target.loanMonyEt = Utils.findRequiredViewAsType(source, R.id.loan_mony_et, "field 'loanMonyEt'", EditText.class);
        target.loanYearTv = Utils.findRequiredViewAsType(source, R.id.loan_year_tv, "field 'loanYearTv'", TextView.class);
        // A view that has both a field and a click handler is found untyped, then cast into the
        // field, then saved for unbind() and given its listener. Its description names both the
        // field and the method, so an error identifies either use.
        view = Utils.findRequiredView(source, R.id.loan_year_ll, "field 'loanYearLl' and method 'onViewClicked'");
        target.loanYearLl = Utils.castView(view, R.id.loan_year_ll, "field 'loanYearLl'", LinearLayout.class);
        view7f0a028b = view;
        // The debouncing listener ignores further clicks until the main thread has moved past the
        // current one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners pass the tapped view through unchanged, so onViewClicked must
                // tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.loanInterestRate = Utils.findRequiredViewAsType(source, R.id.loan_interest_rate, "field 'loanInterestRate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.butt, "field 'butt' and method 'onViewClicked'");
        target.butt = Utils.castView(view, R.id.butt, "field 'butt'", TextView.class);
        view7f0a0097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.accumulationFundEt = Utils.findRequiredViewAsType(source, R.id.accumulation_fund_et, "field 'accumulationFundEt'", EditText.class);
        target.accumulationFundEll = Utils.findRequiredViewAsType(source, R.id.accumulation_fund_ell, "field 'accumulationFundEll'", RelativeLayout.class);
        target.interestRateTitle = Utils.findRequiredViewAsType(source, R.id.interest_rate_title, "field 'interestRateTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.accumulation_fund_tv, "field 'accumulationFundTv' and method 'onViewClicked'");
        target.accumulationFundTv = Utils.castView(view, R.id.accumulation_fund_tv, "field 'accumulationFundTv'", TextView.class);
        view7f0a0034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.accumulationFundLl = Utils.findRequiredViewAsType(source, R.id.accumulation_fund_ll, "field 'accumulationFundLl'", RelativeLayout.class);
        target.loanMonyTv = Utils.findRequiredViewAsType(source, R.id.loan_mony_tv, "field 'loanMonyTv'", TextView.class);
        target.syTypeTv = Utils.findRequiredViewAsType(source, R.id.sy_type_tv, "field 'syTypeTv'", TextView.class);
        // These line views are bound as plain View without a cast, so any view class at these ids
        // is accepted.
        target.syTypeLine = Utils.findRequiredView(source, R.id.sy_type_line, "field 'syTypeLine'");
        target.zhTypeTv = Utils.findRequiredViewAsType(source, R.id.zh_type_tv, "field 'zhTypeTv'", TextView.class);
        target.zhTypeLine = Utils.findRequiredView(source, R.id.zh_type_line, "field 'zhTypeLine'");
        target.loanTypeLine = Utils.findRequiredView(source, R.id.loan_type_line, "field 'loanTypeLine'");
        target.loanYearTitle = Utils.findRequiredViewAsType(source, R.id.loan_year_title, "field 'loanYearTitle'", TextView.class);
        target.lprTitle = Utils.findRequiredViewAsType(source, R.id.lpr_title, "field 'lprTitle'", TextView.class);
        target.lprTv = Utils.findRequiredViewAsType(source, R.id.lpr_tv, "field 'lprTv'", EditText.class);
        target.lprLayout = Utils.findRequiredViewAsType(source, R.id.lpr_layout, "field 'lprLayout'", RelativeLayout.class);
        target.jdTitle = Utils.findRequiredViewAsType(source, R.id.jd_title, "field 'jdTitle'", TextView.class);
        target.jdTv = Utils.findRequiredViewAsType(source, R.id.jd_tv, "field 'jdTv'", EditText.class);
        target.jdLayout = Utils.findRequiredViewAsType(source, R.id.jd_layout, "field 'jdLayout'", RelativeLayout.class);
        target.interestRateTv = Utils.findRequiredViewAsType(source, R.id.interest_rate_tv, "field 'interestRateTv'", TextView.class);
        target.interestRateTv2 = Utils.findRequiredViewAsType(source, R.id.interest_rate_tv2, "field 'interestRateTv2'", TextView.class);
        target.interestRateTv3 = Utils.findRequiredViewAsType(source, R.id.interest_rate_tv3, "field 'interestRateTv3'", EditText.class);
        target.loanMonyLayout = Utils.findRequiredViewAsType(source, R.id.loan_mony_layout, "field 'loanMonyLayout'", LinearLayout.class);
        // The next three ids only receive the click handler and have no activity field; the view
        // is kept solely in its private field for unbind().
        view = Utils.findRequiredView(source, R.id.ll_loan_type_tv, "method 'onViewClicked'");
        view7f0a026b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zh_type_tv, "method 'onViewClicked'");
        view7f0a0280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sy_type_tv, "method 'onViewClicked'");
        view7f0a0279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and nulled before any clearing, so a second unbind()
        // reaches the null check and throws instead of clearing twice.
        LoanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any activity code that touches these fields sees null rather than the views.
        target.titleView = null;
        target.loanTypeTv = null;
        target.loanTypeLl = null;
        target.loanMonyEt = null;
        target.loanYearTv = null;
        target.loanYearLl = null;
        target.loanInterestRate = null;
        target.butt = null;
        target.accumulationFundEt = null;
        target.accumulationFundEll = null;
        target.interestRateTitle = null;
        target.accumulationFundTv = null;
        target.accumulationFundLl = null;
        target.loanMonyTv = null;
        target.syTypeTv = null;
        target.syTypeLine = null;
        target.zhTypeTv = null;
        target.zhTypeLine = null;
        target.loanTypeLine = null;
        target.loanYearTitle = null;
        target.lprTitle = null;
        target.lprTv = null;
        target.lprLayout = null;
        target.jdTitle = null;
        target.jdTv = null;
        target.jdLayout = null;
        target.interestRateTv = null;
        target.interestRateTv2 = null;
        target.interestRateTv3 = null;
        target.loanMonyLayout = null;

        // Listeners are removed from the saved views because the anonymous listeners hold the
        // activity through target, and the views may outlive the binding.
        view7f0a028b.setOnClickListener(null);
        view7f0a028b = null;
        view7f0a0097.setOnClickListener(null);
        view7f0a0097 = null;
        view7f0a0034.setOnClickListener(null);
        view7f0a0034 = null;
        view7f0a026b.setOnClickListener(null);
        view7f0a026b = null;
        view7f0a0280.setOnClickListener(null);
        view7f0a0280 = null;
        view7f0a0279.setOnClickListener(null);
        view7f0a0279 = null;
    }
}
