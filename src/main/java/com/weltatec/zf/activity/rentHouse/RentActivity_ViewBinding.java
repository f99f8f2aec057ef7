/*
 * Binds RentActivity's view fields to the views of its layout and sends four views' clicks to
 * target.onClick, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id and assigns it into the activity's fields. Each clickable view also gets a
 * debouncing listener and is stored here, so unbind can later detach that listener. onClick
 * receives the tapped view, so it must tell the four sources apart by id.
 */
package com.weltatec.zf.activity.rentHouse;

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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.youth.banner.Banner;

/**
 * Holds the activity while bound; unbind sets it to null and checks for null to detect a second
 * call.
 */
public class RentActivity_ViewBinding implements Unbinder {
  private RentActivity target;

  /**
   * Each *ClickButton field keeps a view that received a listener, so unbind can remove that
   * listener; all four are set only in the two-argument constructor.
   */
  private View backClickButton;

  private View searchMainClickButton;

  private View singleCompanyClickButton;

  private View emptySearchMainClickButton;

  /**
   * Searches from the window's decor view, so ids are found anywhere in the window; the content
   * view must already be set or the required lookups throw.
   */
  public RentActivity_ViewBinding(RentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView throw IllegalStateException with the description string in
   * its message, and a view of the wrong class makes castView throw, so a layout lacking any of
   * these ids fails here rather than leaving a null field.
   */
  public RentActivity_ViewBinding(final RentActivity target, View source) {
    this.target = target;

    // Reused holder for the last clickable view found, so the same view can be cast into the
    // target field and also given a listener.
    View view;
    target.back = Utils.castView(view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'"), R.id.back, "field 'back'", ImageView.class);
    backClickButton = view;
    // The listener's anonymous class captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.searchMain = Utils.castView(view = Utils.findRequiredView(source, R.id.search_main, "field 'searchMain' and method 'onViewClicked'"), R.id.search_main, "field 'searchMain'", TextView.class);
    searchMainClickButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handling are found and cast in one call.
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RecyclerView.class);
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", SearchAndScreenTowView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.smartRefreshTow = Utils.findRequiredViewAsType(source, R.id.smart_refresh_tow, "field 'smartRefreshTow'", SmartRefreshLayout.class);
    target.recyclerTitleButton = Utils.findRequiredViewAsType(source, R.id.recycler_title_button, "field 'recyclerTitleButton'", RecyclerView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'myTab'", TabLayout.class);
    target.mTabLayoutCompany = Utils.findRequiredViewAsType(source, R.id.tab_layout_company, "field 'mTabLayoutCompany'", TabLayout.class);
    target.mLLSingleCompany = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_single_company, "field 'mLLSingleCompany' and method 'onViewClicked'"), R.id.ll_single_company, "field 'mLLSingleCompany'", LinearLayout.class);
    singleCompanyClickButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTextSingleCompanyName = Utils.findRequiredViewAsType(source, R.id.text_single_company_name, "field 'mTextSingleCompanyName'", TextView.class);
    target.mTextSingleHouseNum = Utils.findRequiredViewAsType(source, R.id.text_single_house_num, "field 'mTextSingleHouseNum'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.emptySearchMain = Utils.castView(view = Utils.findRequiredView(source, R.id.empty_search_main, "field 'emptySearchMain' and method 'onViewClicked'"), R.id.empty_search_main, "field 'emptySearchMain'", ImageView.class);
    emptySearchMainClickButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.searchBjLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchBjLayout'", LinearLayout.class);
    target.advertising = Utils.findRequiredViewAsType(source, R.id.advertising, "field 'advertising'", ImageView.class);
  }

  /**
   * The first call nulls target, so a second call throws IllegalStateException; the local copy is
   * used for the rest of the method.
   */
  @Override
  public void unbind() {
    RentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.searchMain = null;
    target.newsRecycler = null;
    target.screen = null;
    target.smartRefresh = null;
    target.smartRefreshTow = null;
    target.recyclerTitleButton = null;
    target.noView = null;
    target.myTab = null;
    target.mTabLayoutCompany = null;
    target.mLLSingleCompany = null;
    target.mTextSingleCompanyName = null;
    target.mTextSingleHouseNum = null;
    target.banner = null;
    target.constraint = null;
    target.appBarLayout = null;
    target.emptySearchMain = null;
    target.searchBjLayout = null;
    target.advertising = null;

    // Listeners are cleared through this object's own references, and then those references are
    // dropped, so the binding keeps no views.
    backClickButton.setOnClickListener(null);
    backClickButton = null;
    searchMainClickButton.setOnClickListener(null);
    searchMainClickButton = null;
    singleCompanyClickButton.setOnClickListener(null);
    singleCompanyClickButton = null;
    emptySearchMainClickButton.setOnClickListener(null);
    emptySearchMainClickButton = null;
  }
}
