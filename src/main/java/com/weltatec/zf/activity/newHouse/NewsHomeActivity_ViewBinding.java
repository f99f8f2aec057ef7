/*
 * Binds twenty-two views of a NewsHomeActivity and routes clicks on eight of them to its single
 * onClick(View). The constructor checks each id, and the type of every view except newsPreTip,
 * throwing an IllegalStateException on the first failure. Each clickable view is also stored in
 * one of the viewSource fields, so unbind can null the activity's fields, detach all eight
 * listeners and then drop those views. unbind may run only once.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.youth.banner.Banner;

public class NewsHomeActivity_ViewBinding implements Unbinder {
  private NewsHomeActivity target;

  /**
   * viewSource through viewSource7 hold the back, search, clear, city, GPS, pre, ranking-title and
   * back-to-top views in the order they are bound. unbind removes their listeners in that same
   * order.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  public NewsHomeActivity_ViewBinding(NewsHomeActivity target) {
    // Needs the content view to be set first, because lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain lookups come first, then each clickable view is found, cast, stored and given a listener
   * before the next lookup starts.
   */
  public NewsHomeActivity_ViewBinding(final NewsHomeActivity target, View source) {
    this.target = target;

    View view;
    target.newsWholeRecycler = Utils.findRequiredViewAsType(source, R.id.news_whole_recycler, "field 'newsWholeRecycler'", RecyclerView.class);
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RecyclerView.class);
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", SearchAndScreenTowView.class);
    // smartRefresh and smartRefreshTop are two different refresh layouts, and the activity
    // configures each one itself.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.smartRefreshTop = Utils.findRequiredViewAsType(source, R.id.smart_refresh_top, "field 'smartRefreshTop'", SmartRefreshLayout.class);
    target.no_view = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'no_view'", NoView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.advertising = Utils.findRequiredViewAsType(source, R.id.advertising, "field 'advertising'", ImageView.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // All eight listeners call the same onClick, so adding a clickable view means a new viewSource
    // field, a listener here and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // The debouncing wrapper drops repeat taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_main, "field 'searchMain' and method 'onClick'");
    target.searchMain = Utils.castView(view, R.id.search_main, "field 'searchMain'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_search_main, "field 'emptySearchMain' and method 'onClick'");
    target.emptySearchMain = Utils.castView(view, R.id.empty_search_main, "field 'emptySearchMain'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search_layout id is stored in searchBjLayout and must be a RelativeLayout.
    target.searchBjLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchBjLayout'", RelativeLayout.class);
    target.mCoordinator = Utils.findRequiredViewAsType(source, R.id.m_coordinator, "field 'mCoordinator'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.title_city1, "field 'titleCity1' and method 'onClick'");
    target.titleCity1 = Utils.castView(view, R.id.title_city1, "field 'titleCity1'", MyTextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_gps_click, "field 'mapGpsClick' and method 'onClick'");
    target.mapGpsClick = Utils.castView(view, R.id.map_gps_click, "field 'mapGpsClick'", ImageView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_pre_click, "field 'newsPreClick' and method 'onClick'");
    target.newsPreClick = Utils.castView(view, R.id.news_pre_click, "field 'newsPreClick'", ImageView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // newsPreTip is taken as a plain View without a type check, so any view class under this id is
    // accepted.
    target.newsPreTip = Utils.findRequiredView(source, R.id.news_pre_tip, "field 'newsPreTip'");
    // rankingTitle is clickable here, while the same field name in NewDetailsActivity_ViewBinding
    // gets no listener.
    view = Utils.findRequiredView(source, R.id.ranking_title, "field 'rankingTitle' and method 'onClick'");
    target.rankingTitle = Utils.castView(view, R.id.ranking_title, "field 'rankingTitle'", TextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rankingList = Utils.findRequiredViewAsType(source, R.id.ranking_list, "field 'rankingList'", LinearLayout.class);
    // backTopClick must be a RelativeLayout, not an ImageView like the other clickable icons.
    view = Utils.findRequiredView(source, R.id.back_top_click, "field 'backTopClick' and method 'onClick'");
    target.backTopClick = Utils.castView(view, R.id.back_top_click, "field 'backTopClick'", RelativeLayout.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsHomeActivity target = this.target;
    // A repeated unbind throws here because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two fields are nulled before the listeners are removed. The viewSource fields
    // still hold the views, so the removal does not depend on the activity's fields.
    target.newsWholeRecycler = null;
    target.newsRecycler = null;
    target.screen = null;
    target.smartRefresh = null;
    target.smartRefreshTop = null;
    target.no_view = null;
    target.banner = null;
    target.advertising = null;
    target.constraint = null;
    target.appBarLayout = null;
    target.back = null;
    target.searchMain = null;
    target.emptySearchMain = null;
    target.searchBjLayout = null;
    target.mCoordinator = null;
    target.titleCity1 = null;
    target.mapGpsClick = null;
    target.newsPreClick = null;
    target.newsPreTip = null;
    target.rankingTitle = null;
    target.rankingList = null;
    target.backTopClick = null;

    // Removing each listener drops the captured activity reference, and nulling the field drops
    // the view itself.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
  }
}
