/*
 * Binds the deal-list activity's views into its fields and sends clicks on the back, search and
 * clear-search views to the activity's onClick. The one-argument constructor searches the window's
 * decor view. Each clickable view is also kept in a field of its own, so unbind can still remove
 * its listener after the activity's fields are nulled. Unbind may run only once: it nulls target,
 * and a second call throws.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;

/**
 * 成交房源 - 列表
 */
public class ClinchADealActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private ClinchADealActivity target;

  /**
   * The back view, kept so unbind can detach its click listener.
   */
  private View view2131230795;

  private View view2131231464;

  private View view2131231001;

  public ClinchADealActivity_ViewBinding(ClinchADealActivity target) {
    // Searching the whole decor view finds any view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ClinchADealActivity_ViewBinding(final ClinchADealActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description if the id is not in the
    // layout, so a missing view fails at bind time and not at first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230795 = view;
    // The debouncing listener drops rapid repeat clicks, so onClick gets one call per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as back: bind the field, keep the view, forward clicks to the shared onClick.
    view = Utils.findRequiredView(source, R.id.search_main, "field 'searchMain' and method 'onClick'");
    target.searchMain = Utils.castView(view, R.id.search_main, "field 'searchMain'", TextView.class);
    view2131231464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_search_main, "field 'emptySearchMain' and method 'onClick'");
    target.emptySearchMain = Utils.castView(view, R.id.empty_search_main, "field 'emptySearchMain'", ImageView.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are bound by type only and get no click listener, so unbind has no
    // listener to clear for them.
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RecyclerView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", SearchAndScreenTowView.class);
  }

  @Override
  public void unbind() {
    ClinchADealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding views after unbind.
    target.back = null;
    target.searchMain = null;
    target.emptySearchMain = null;
    target.newsRecycler = null;
    target.noView = null;
    target.smartRefresh = null;
    target.screen = null;

    // Listeners are removed through the kept views, because the target fields are already null.
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131231464.setOnClickListener(null);
    view2131231464 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
  }
}
