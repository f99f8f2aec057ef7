/*
 * Binds RentDetailsActivity's view fields to the views of its layout and routes seven views'
 * clicks to target.onViewClicked, following ButterKnife's Unbinder contract. The constructor
 * fetches views by resource id in a fixed order, casts most of them to the field's type, and
 * assigns them into the activity. Each clickable view also gets a debouncing listener and is
 * recorded in a field of this object. Two clickable views, the address row and the more-houses
 * row, are never stored in the activity and are reachable only through those fields. unbind undoes
 * all of this once: it nulls every activity field, detaches each listener and drops the stored
 * views.
 */
package com.weltatec.zf.activity.rentHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleTowView;

public class RentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until unbind; unbind treats null as proof that the bindings
   * were already cleared.
   */
  private RentDetailsActivity target;

  /**
   * Each *ClickButton field keeps a view that got a listener, so unbind can remove it; all seven
   * are filled in the two-argument constructor and cleared in unbind.
   */
  private View gpsClickButton;

  private View mapMaskClickButton;

  private View onLineClickButton;

  private View callClickButton;

  private View bottomLayoutClickButton;

  private View gpsAddressClickButton;

  private View lookMoreHouseClickButton;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set;
   * otherwise the required lookups throw.
   */
  public RentDetailsActivity_ViewBinding(RentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException whose message carries the
   * description string, and castView throws on a view of the wrong class, so removing or retyping
   * any of these ids in the layout fails when the binding is built. target is final because the
   * click listeners below capture it.
   */
  public RentDetailsActivity_ViewBinding(final RentDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.detailsBannerNum = Utils.findRequiredViewAsType(source, R.id.details_banner_num, "field 'detailsBannerNum'", TextView.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", MyTextView.class);
    target.detailsRecyclerTable = Utils.findRequiredViewAsType(source, R.id.details_recycler_table, "field 'detailsRecyclerTable'", RecyclerView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'priceUnit'", MyTextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", MyTextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    // The timeValue field is filled from the view with id R.id.floor; the description string names
    // the field, not the id.
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.floor, "field 'timeValue'", TextView.class);
    target.layout9 = Utils.findRequiredViewAsType(source, R.id.layout9, "field 'layout9'", LinearLayout.class);
    target.listing = Utils.findRequiredViewAsType(source, R.id.listing, "field 'listing'", TextView.class);
    target.layout8 = Utils.findRequiredViewAsType(source, R.id.layout8, "field 'layout8'", LinearLayout.class);
    target.matchingRecycler = Utils.findRequiredViewAsType(source, R.id.matching_recycler, "field 'matchingRecycler'", RecyclerView.class);
    target.matchParentLayout = Utils.findRequiredViewAsType(source, R.id.match_parent_layout, "field 'matchParentLayout'", LinearLayout.class);
    target.agentRecycler = Utils.findRequiredViewAsType(source, R.id.agent_recycler, "field 'agentRecycler'", RecyclerView.class);
    target.agentLayout = Utils.findRequiredViewAsType(source, R.id.agent_layout, "field 'agentLayout'", LinearLayout.class);
    target.mTextHouseName = Utils.findRequiredViewAsType(source, R.id.text_house_name, "field 'mTextHouseName'", TextView.class);
    target.gpsAddress = Utils.findRequiredViewAsType(source, R.id.gps_address, "field 'gpsAddress'", TextView.class);
    // Found with findRequiredView and then cast, instead of findRequiredViewAsType, so the same
    // found view can also receive the listener.
    target.gpsClick = Utils.castView(view = Utils.findRequiredView(source, R.id.gps_click, "field 'gpsClick' and method 'onViewClicked'"), R.id.gps_click, "field 'gpsClick'", TextView.class);
    gpsClickButton = view;
    // Every listener in this class forwards the clicked view to target.onViewClicked, so that one
    // method must branch on the view's id for all seven sources; the debouncing base class filters
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'tabsLayout'", TabLayout.class);
    target.maps = Utils.findRequiredViewAsType(source, R.id.map_s, "field 'maps'", MapView.class);
    // Assigned without castView, so the mapMaskView field accepts whatever view class the layout
    // uses for this id.
    view = Utils.findRequiredView(source, R.id.map_mask_view, "field 'mapMaskView' and method 'onViewClicked'");
    target.mapMaskView = view;
    mapMaskClickButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.gpsLayout = Utils.findRequiredViewAsType(source, R.id.gps_layout, "field 'gpsLayout'", LinearLayout.class);
    target.likeRecycler = Utils.findRequiredViewAsType(source, R.id.like_recycler, "field 'likeRecycler'", RecyclerView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'likeLayout'", LinearLayout.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", MyTextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.onLineClick = Utils.castView(view = Utils.findRequiredView(source, R.id.on_line_click, "field 'onLineClick' and method 'onViewClicked'"), R.id.on_line_click, "field 'onLineClick'", MyTextView.class);
    onLineClickButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.callClick = Utils.castView(view = Utils.findRequiredView(source, R.id.call_click, "field 'callClick' and method 'onViewClicked'"), R.id.call_click, "field 'callClick'", MyTextView.class);
    callClickButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout' and method 'onViewClicked'"), R.id.bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
    bottomLayoutClickButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTitleTwoView = Utils.findRequiredViewAsType(source, R.id.title_view_two, "field 'mTitleTwoView'", TitleTowView.class);
    target.bannerDefaultImg = Utils.findRequiredViewAsType(source, R.id.banner_default_img, "field 'bannerDefaultImg'", ImageView.class);
    target.orientation = Utils.findRequiredViewAsType(source, R.id.orientation, "field 'orientation'", TextView.class);
    target.renovationValue = Utils.findRequiredViewAsType(source, R.id.renovation_value, "field 'renovationValue'", TextView.class);
    target.elevator = Utils.findRequiredViewAsType(source, R.id.elevator, "field 'elevator'", TextView.class);
    target.ownership = Utils.findRequiredViewAsType(source, R.id.ownership, "field 'ownership'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.xqTab = Utils.findRequiredViewAsType(source, R.id.xq_tab, "field 'xqTab'", TabLayout.class);
    // This view and the next one are fetched only to attach listeners. Their descriptions name no
    // field, and the activity gets no reference to them.
    view = Utils.findRequiredView(source, R.id.ll_gps_address_click, "method 'onViewClicked'");
    gpsAddressClickButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_more_house, "method 'onViewClicked'");
    lookMoreHouseClickButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must run at most once: the first call nulls target, and a later call throws
   * IllegalStateException. Afterwards every bound field in the activity is null, so activity code
   * that runs after unbind must not touch these views.
   */
  @Override
  public void unbind() {
    RentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; the order does not matter, since each
    // assignment is independent.
    target.detailsBannerNum = null;
    target.detailsTitle = null;
    target.detailsRecyclerTable = null;
    target.price = null;
    target.priceUnit = null;
    target.houseType = null;
    target.area = null;
    target.timeValue = null;
    target.layout9 = null;
    target.listing = null;
    target.layout8 = null;
    target.matchingRecycler = null;
    target.matchParentLayout = null;
    target.agentRecycler = null;
    target.agentLayout = null;
    target.mTextHouseName = null;
    target.gpsAddress = null;
    target.gpsClick = null;
    target.tabsLayout = null;
    target.maps = null;
    target.mapMaskView = null;
    target.recycler = null;
    target.gpsLayout = null;
    target.likeRecycler = null;
    target.likeLayout = null;
    target.nestedScroll = null;
    target.itemImg = null;
    target.itemName = null;
    target.company = null;
    target.onLineClick = null;
    target.callClick = null;
    target.bottomLayout = null;
    target.mTitleTwoView = null;
    target.bannerDefaultImg = null;
    target.orientation = null;
    target.renovationValue = null;
    target.elevator = null;
    target.ownership = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.xqTab = null;

    // Listeners are removed through this object's own references, which is the only way to reach
    // the two row views that were never stored in the activity; each listener captured the
    // activity, so clearing it releases that reference.
    gpsClickButton.setOnClickListener(null);
    gpsClickButton = null;
    mapMaskClickButton.setOnClickListener(null);
    mapMaskClickButton = null;
    onLineClickButton.setOnClickListener(null);
    onLineClickButton = null;
    callClickButton.setOnClickListener(null);
    callClickButton = null;
    bottomLayoutClickButton.setOnClickListener(null);
    bottomLayoutClickButton = null;
    gpsAddressClickButton.setOnClickListener(null);
    gpsAddressClickButton = null;
    lookMoreHouseClickButton.setOnClickListener(null);
    lookMoreHouseClickButton = null;
  }
}
