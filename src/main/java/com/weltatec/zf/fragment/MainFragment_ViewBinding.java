/*
 * Looks up about thirty MainFragment views by id under the given root view and writes each one
 * into a matching fragment field. Nine of them get debounced click listeners, and every listener
 * sends the tapped view to the same target.onClick(View). The fragment must therefore tell the
 * taps apart by view id. Each clickable view is also kept in a private field, so that unbind() can
 * detach its listener after nulling the fragment's fields. The fields and listeners stay live from
 * construction until one unbind() call, and a second call throws.
 */
package com.weltatec.zf.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(). Once it is null, a repeated unbind() fails.
   */
  private MainFragment target;

  /**
   * This field and the eight View fields below it each hold one clickable view, only so that its
   * listener can be removed in unbind().
   */
  private View titleCity1ClickView;

  private View searchMain1ClickView;

  private View newImageClickClickView;

  private View oldImageClickClickView;

  private View rentImageClickClickView;

  private View v2ClickView;

  private View moreHouseClickClickView;

  private View scanningCodeClickView;

  private View theTelephoneClickClickView;

  /**
   * The lookups run in declaration order. The first required view that is missing or of the wrong
   * type throws an IllegalStateException, and the binding stops there with only the earlier fields
   * set.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerTitleButton = Utils.findRequiredViewAsType(source, R.id.recycler_title_button, "field 'recyclerTitleButton'", RecyclerView.class);
    target.selectedNewHome = Utils.findRequiredViewAsType(source, R.id.selected_new_home, "field 'selectedNewHome'", RecyclerView.class);
    target.selectedOldHome = Utils.findRequiredViewAsType(source, R.id.selected_old_home, "field 'selectedOldHome'", RecyclerView.class);
    target.selectedRentHome = Utils.findRequiredViewAsType(source, R.id.selected_rent_home, "field 'selectedRentHome'", RecyclerView.class);
    target.layout0 = Utils.findRequiredViewAsType(source, R.id.layout0, "field 'layout0'", LinearLayout.class);
    // findRequiredView and castView run as two steps for each clickable view, so the uncast View
    // can be kept for listener removal while the cast one goes into the fragment field.
    view = Utils.findRequiredView(source, R.id.title_city1, "field 'titleCity1' and method 'onClick'");
    target.titleCity1 = Utils.castView(view, R.id.title_city1, "field 'titleCity1'", MyTextView.class);
    titleCity1ClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is passed through unchanged; here it is titleCity1.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_main1, "field 'searchMain1' and method 'onClick'");
    target.searchMain1 = Utils.castView(view, R.id.search_main1, "field 'searchMain1'", TextView.class);
    searchMain1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.new_image_click, "field 'newImageClick' and method 'onClick'");
    target.newImageClick = Utils.castView(view, R.id.new_image_click, "field 'newImageClick'", TextView.class);
    newImageClickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.old_image_click, "field 'oldImageClick' and method 'onClick'");
    target.oldImageClick = Utils.castView(view, R.id.old_image_click, "field 'oldImageClick'", TextView.class);
    oldImageClickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_image_click, "field 'rentImageClick' and method 'onClick'");
    target.rentImageClick = Utils.castView(view, R.id.rent_image_click, "field 'rentImageClick'", TextView.class);
    rentImageClickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // v2 is stored as a plain View with no cast, so any view type at R.id.v2 is accepted.
    view = Utils.findRequiredView(source, R.id.v2, "field 'v2' and method 'onClick'");
    target.v2 = view;
    v2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_house_click, "field 'moreHouseClick' and method 'onClick'");
    target.moreHouseClick = Utils.castView(view, R.id.more_house_click, "field 'moreHouseClick'", MyTextView.class);
    moreHouseClickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // xqTab is found at R.id.xq_tab, while tabLayout below is a separate LinearLayout found at
    // R.id.xq_tab_layout.
    target.xqTab = Utils.findRequiredViewAsType(source, R.id.xq_tab, "field 'xqTab'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mCoordinator = Utils.findRequiredViewAsType(source, R.id.m_coordinator, "field 'mCoordinator'", CoordinatorLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.scanning_code, "field 'scanningCode' and method 'onClick'");
    target.scanningCode = Utils.castView(view, R.id.scanning_code, "field 'scanningCode'", ImageView.class);
    scanningCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    // The field name and id differ here: tabLayout receives the view at R.id.xq_tab_layout and
    // must be a LinearLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.xq_tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.lookingFor = Utils.findRequiredViewAsType(source, R.id.looking_for, "field 'lookingFor'", MyTextView.class);
    target.theTelephoneText = Utils.findRequiredViewAsType(source, R.id.the_telephone_text, "field 'theTelephoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.the_telephone_click, "field 'theTelephoneClick' and method 'onClick'");
    target.theTelephoneClick = Utils.castView(view, R.id.the_telephone_click, "field 'theTelephoneClick'", MyTextView.class);
    theTelephoneClickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewPager is filled from R.id.title_button_tow and must be a RecyclerView. The actual
    // ViewPager2 goes into viewPager2, from R.id.view_pager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.title_button_tow, "field 'viewPager'", RecyclerView.class);
    // viewSlipFront and line are bound as plain Views, so only their presence is checked, not
    // their type.
    target.viewSlipFront = Utils.findRequiredView(source, R.id.view_slip_front, "field 'viewSlipFront'");
    target.laySlip = Utils.findRequiredViewAsType(source, R.id.lay_slip, "field 'laySlip'", FrameLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Reading target into a local variable before nulling the field lets the field-clearing steps
    // below still reach the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerTitleButton = null;
    target.selectedNewHome = null;
    target.selectedOldHome = null;
    target.selectedRentHome = null;
    target.layout0 = null;
    target.titleCity1 = null;
    target.searchMain1 = null;
    target.searchLayout = null;
    target.newImageClick = null;
    target.oldImageClick = null;
    target.rentImageClick = null;
    target.v2 = null;
    target.moreHouseClick = null;
    target.xqTab = null;
    target.appBarLayout = null;
    target.mCoordinator = null;
    target.mToolbar = null;
    target.scanningCode = null;
    target.constraint = null;
    target.tabLayout = null;
    target.lookingFor = null;
    target.theTelephoneText = null;
    target.theTelephoneClick = null;
    target.viewPager = null;
    target.viewSlipFront = null;
    target.laySlip = null;
    target.line = null;
    target.viewPager2 = null;

    // Each click view loses its listener here. The anonymous listener captures the fragment, so
    // this releases that reference from the view.
    titleCity1ClickView.setOnClickListener(null);
    titleCity1ClickView = null;
    searchMain1ClickView.setOnClickListener(null);
    searchMain1ClickView = null;
    newImageClickClickView.setOnClickListener(null);
    newImageClickClickView = null;
    oldImageClickClickView.setOnClickListener(null);
    oldImageClickClickView = null;
    rentImageClickClickView.setOnClickListener(null);
    rentImageClickClickView = null;
    v2ClickView.setOnClickListener(null);
    v2ClickView = null;
    moreHouseClickClickView.setOnClickListener(null);
    moreHouseClickClickView = null;
    scanningCodeClickView.setOnClickListener(null);
    scanningCodeClickView = null;
    theTelephoneClickClickView.setOnClickListener(null);
    theTelephoneClickClickView = null;
  }
}
