/*
 * Binds views from a HomeUsedActivity layout to the activity's fields and sends clicks on four of
 * them to the activity's onViewClicked, using ButterKnife's Utils lookups. The constructor finds
 * each view by id under a root view and stores it on the target. For each clickable view it also
 * keeps a private reference and attaches a debouncing listener. unbind undoes this once: it nulls
 * the target's fields, then detaches the listeners through the private references. Binding must
 * happen after the layout is in the window, and unbind may run only once per instance.
 */
package com.weltatec.zf.activity.usedHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.youth.banner.Banner;

public class HomeUsedActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private HomeUsedActivity target;

  /**
   * Private copies of the clickable views. unbind nulls the matching target fields first, so it
   * needs these copies to remove the listeners afterwards.
   */
  private View backView;

  private View searchMainView;

  private View llSingleCompanyView;

  private View emptySearchMainView;

  /**
   * Searches from the window's decor view, so setContentView must already have run. Otherwise the
   * first lookup, of R.id.back, finds nothing and throws.
   */
  public HomeUsedActivity_ViewBinding(HomeUsedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent under source or the view
   * is not of the requested class. The quoted description names the field, and the handler where
   * there is one, in that error message.
   */
  public HomeUsedActivity_ViewBinding(final HomeUsedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener captures the final target, so the view keeps the activity reachable until
    // unbind clears the listener. DebouncingOnClickListener ignores a click that arrives before
    // the re-enable task posted by an earlier click has run. All four clickable views pass
    // themselves to the same onViewClicked, which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_main, "field 'searchMain' and method 'onViewClicked'");
    target.searchMain = Utils.castView(view, R.id.search_main, "field 'searchMain'", TextView.class);
    searchMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a handler are only looked up and cast, with no private copy, because unbind
    // only needs to null their target fields.
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RecyclerView.class);
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", SearchAndScreenTowView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.smartRefreshTop = Utils.findRequiredViewAsType(source, R.id.smart_refresh_top, "field 'smartRefreshTop'", SmartRefreshLayout.class);
    target.no_view = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'no_view'", NoView.class);
    target.recyclerTitleButton = Utils.findRequiredViewAsType(source, R.id.recycler_title_button, "field 'recyclerTitleButton'", RecyclerView.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'myTab'", TabLayout.class);
    target.mTabLayoutCompany = Utils.findRequiredViewAsType(source, R.id.tab_layout_company, "field 'mTabLayoutCompany'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_single_company, "field 'mLLSingleCompany' and method 'onViewClicked'");
    target.mLLSingleCompany = Utils.castView(view, R.id.ll_single_company, "field 'mLLSingleCompany'", LinearLayout.class);
    llSingleCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTextSingleCompanyName = Utils.findRequiredViewAsType(source, R.id.text_single_company_name, "field 'mTextSingleCompanyName'", TextView.class);
    target.mTextSingleHouseNum = Utils.findRequiredViewAsType(source, R.id.text_single_house_num, "field 'mTextSingleHouseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.empty_search_main, "field 'emptySearchMain' and method 'onViewClicked'");
    target.emptySearchMain = Utils.castView(view, R.id.empty_search_main, "field 'emptySearchMain'", ImageView.class);
    emptySearchMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.advertising = Utils.findRequiredViewAsType(source, R.id.advertising, "field 'advertising'", ImageView.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    HomeUsedActivity target = this.target;
    // A second call finds target null and throws here instead of reaching the private view
    // references, which the first call left null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.searchMain = null;
    target.newsRecycler = null;
    target.screen = null;
    target.smartRefresh = null;
    target.smartRefreshTop = null;
    target.no_view = null;
    target.recyclerTitleButton = null;
    target.myTab = null;
    target.mTabLayoutCompany = null;
    target.mLLSingleCompany = null;
    target.mTextSingleCompanyName = null;
    target.mTextSingleHouseNum = null;
    target.emptySearchMain = null;
    target.banner = null;
    target.advertising = null;
    target.constraint = null;
    target.appBarLayout = null;
    target.searchLayout = null;
    target.toolbarLayout = null;

    // Listeners are removed last, through the private copies, because the target fields were
    // nulled above. Removing a listener drops the anonymous object and with it its hold on the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    searchMainView.setOnClickListener(null);
    searchMainView = null;
    llSingleCompanyView.setOnClickListener(null);
    llSingleCompanyView = null;
    emptySearchMainView.setOnClickListener(null);
    emptySearchMainView = null;
  }
}
