/*
 * Fills nine view fields of a HouseActivity from a root view and sends clicks on two of them, the
 * search text and its clear icon, to the activity's onViewClicked. The constructor looks up every
 * id in the given root and fails with an IllegalStateException if a view is missing or has the
 * wrong type. unbind reverses this: it nulls the fields and removes both listeners, and it may run
 * only once per binding.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.weltatec.zf.view.TitleView;

public class HouseActivity_ViewBinding implements Unbinder {
  private HouseActivity target;

  /**
   * Keeps the search text view so unbind can still remove its listener after the activity's own
   * field has been nulled.
   */
  private View viewSource;

  private View viewSource1;

  public HouseActivity_ViewBinding(HouseActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  public HouseActivity_ViewBinding(final HouseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_main, "field 'searchMain' and method 'onViewClicked'");
    target.searchMain = Utils.castView(view, R.id.search_main, "field 'searchMain'", TextView.class);
    viewSource = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has finished
    // being handled. Both clickable views call the same onViewClicked, so the activity must tell
    // them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RecyclerView.class);
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", SearchAndScreenTowView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.no_view = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'no_view'", NoView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.empty_search_main, "field 'emptySearchMain' and method 'onViewClicked'");
    target.emptySearchMain = Utils.castView(view, R.id.empty_search_main, "field 'emptySearchMain'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'myTab'", TabLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_bj_layout, "field 'searchLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HouseActivity target = this.target;
    // A second unbind fails here because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchMain = null;
    target.newsRecycler = null;
    target.screen = null;
    target.smartRefresh = null;
    target.no_view = null;
    target.titleView = null;
    target.emptySearchMain = null;
    target.myTab = null;
    target.searchLayout = null;

    // Removing the listeners drops the anonymous objects that capture the activity, so these views
    // stop holding a reference to it.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
