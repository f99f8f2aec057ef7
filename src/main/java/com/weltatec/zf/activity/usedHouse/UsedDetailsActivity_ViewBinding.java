/*
 * Binds views from a UsedDetailsActivity layout to the activity's fields and sends clicks on ten
 * of them to its single onViewClicked(View) method, using ButterKnife's Utils lookups. The
 * constructor finds each view by id under a root, casts it to the field's declared type and stores
 * it on the target. For each clickable view it also keeps a private reference and attaches a
 * debouncing listener that captures the target. unbind releases all of this once: it nulls the
 * target's fields first, then detaches the listeners through the private references. Binding must
 * follow inflation of the layout, and a missing id or wrong view class throws during construction.
 */
package com.weltatec.zf.activity.usedHouse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class UsedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null marks the binding as used up.
   */
  private UsedDetailsActivity target;

  /**
   * First of ten private references to clickable views. They duplicate target fields so unbind can
   * still reach the views after nulling those fields. mapMaskView shares its name with a target
   * field but is this class's own copy.
   */
  private View llPriceChangeView;

  private View downPaymentsClickView;

  private View gpsLayoutView;

  private View onLineClickView;

  private View callClickView;

  private View bottomLayoutView;

  private View communityClickView;

  private View llLookMoreHouseView;

  private View gpsClickView;

  private View mapMaskView;

  /**
   * Searches from the window's decor view, so it works only once the activity's content view is
   * set. If called earlier, the first lookup, of details_banner_num, finds nothing and throws.
   */
  public UsedDetailsActivity_ViewBinding(UsedDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order, and the first failure stops construction. Fields assigned before
   * it stay set on the target, and later ones stay null. Each description string appears in the
   * thrown message to name the field, and for clickable views the handler too.
   */
  public UsedDetailsActivity_ViewBinding(final UsedDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.detailsBannerNum = Utils.findRequiredViewAsType(source, R.id.details_banner_num, "field 'detailsBannerNum'", TextView.class);
    target.detailsRecyclerTable = Utils.findRequiredViewAsType(source, R.id.details_recycler_table, "field 'detailsRecyclerTable'", RecyclerView.class);
    // Clickable views take two steps, findRequiredView and then castView. The raw View is needed
    // for the private reference and for setOnClickListener, and the cast result goes to the typed
    // field.
    view = Utils.findRequiredView(source, R.id.ll_price_change, "field 'mLLPriceChange' and method 'onViewClicked'");
    target.mLLPriceChange = Utils.castView(view, R.id.ll_price_change, "field 'mLLPriceChange'", LinearLayout.class);
    llPriceChangeView = view;
    // Each anonymous listener captures the final target, so a bound view keeps the activity
    // reachable until unbind detaches the listener. DebouncingOnClickListener ignores a click that
    // arrives before the re-enable task posted by an earlier click has run. This stops a quick
    // double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mImgPriceChange = Utils.findRequiredViewAsType(source, R.id.img_price_change, "field 'mImgPriceChange'", ImageView.class);
    target.priceChangeClick = Utils.findRequiredViewAsType(source, R.id.price_change_click, "field 'priceChangeClick'", TextView.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", MyTextView.class);
    // The field name and the id differ: mTextAllPrice is bound to R.id.text_price. Renaming either
    // side means editing this line to match.
    target.mTextAllPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextAllPrice'", TextView.class);
    target.mTextPriceUnit = Utils.findRequiredViewAsType(source, R.id.text_price_unit, "field 'mTextPriceUnit'", MyTextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", MyTextView.class);
    target.mTextArea = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'mTextArea'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'timeValue'", TextView.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", LinearLayout.class);
    target.orientation = Utils.findRequiredViewAsType(source, R.id.orientation, "field 'orientation'", TextView.class);
    target.realEstateValue = Utils.findRequiredViewAsType(source, R.id.real_estate_value, "field 'realEstateValue'", TextView.class);
    target.layout6 = Utils.findRequiredViewAsType(source, R.id.layout6, "field 'layout6'", LinearLayout.class);
    target.buildingType = Utils.findRequiredViewAsType(source, R.id.building_type, "field 'buildingType'", TextView.class);
    target.layout7 = Utils.findRequiredViewAsType(source, R.id.layout7, "field 'layout7'", LinearLayout.class);
    target.renovationKey = Utils.findRequiredViewAsType(source, R.id.renovation_key, "field 'renovationKey'", TextView.class);
    target.renovationValue = Utils.findRequiredViewAsType(source, R.id.renovation_value, "field 'renovationValue'", TextView.class);
    target.listing = Utils.findRequiredViewAsType(source, R.id.listing, "field 'listing'", TextView.class);
    target.layout8 = Utils.findRequiredViewAsType(source, R.id.layout8, "field 'layout8'", LinearLayout.class);
    target.floor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'floor'", TextView.class);
    target.layout9 = Utils.findRequiredViewAsType(source, R.id.layout9, "field 'layout9'", LinearLayout.class);
    target.elevator = Utils.findRequiredViewAsType(source, R.id.elevator, "field 'elevator'", TextView.class);
    target.layout10 = Utils.findRequiredViewAsType(source, R.id.layout10, "field 'layout10'", LinearLayout.class);
    target.ownership = Utils.findRequiredViewAsType(source, R.id.ownership, "field 'ownership'", TextView.class);
    target.layout11 = Utils.findRequiredViewAsType(source, R.id.layout11, "field 'layout11'", LinearLayout.class);
    target.residentialQuarters = Utils.findRequiredViewAsType(source, R.id.residential_quarters, "field 'residentialQuarters'", TextView.class);
    target.downPayments = Utils.findRequiredViewAsType(source, R.id.down_payments, "field 'downPayments'", TextView.class);
    // Every clickable view passes itself to the same onViewClicked, so the activity must branch on
    // the clicked view's id. Adding a clickable view needs a case there as well as a listener and
    // a private reference here.
    view = Utils.findRequiredView(source, R.id.down_payments_click, "field 'downPaymentsClick' and method 'onViewClicked'");
    target.downPaymentsClick = Utils.castView(view, R.id.down_payments_click, "field 'downPaymentsClick'", LinearLayout.class);
    downPaymentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.agentRecycler = Utils.findRequiredViewAsType(source, R.id.agent_recycler, "field 'agentRecycler'", RecyclerView.class);
    target.agentLayout = Utils.findRequiredViewAsType(source, R.id.agent_layout, "field 'agentLayout'", LinearLayout.class);
    target.gpsAddress = Utils.findRequiredViewAsType(source, R.id.gps_address, "field 'gpsAddress'", TextView.class);
    // gpsLayout and, further down, gpsClick both reach onViewClicked. Whether they do the same
    // thing depends only on how that method handles their ids.
    view = Utils.findRequiredView(source, R.id.gps_layout, "field 'gpsLayout' and method 'onViewClicked'");
    target.gpsLayout = Utils.castView(view, R.id.gps_layout, "field 'gpsLayout'", LinearLayout.class);
    gpsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.likeRecycler = Utils.findRequiredViewAsType(source, R.id.like_recycler, "field 'likeRecycler'", RecyclerView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'likeLayout'", LinearLayout.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", MyTextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    view = Utils.findRequiredView(source, R.id.on_line_click, "field 'onLineClick' and method 'onViewClicked'");
    target.onLineClick = Utils.castView(view, R.id.on_line_click, "field 'onLineClick'", MyTextView.class);
    onLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_click, "field 'callClick' and method 'onViewClicked'");
    target.callClick = Utils.castView(view, R.id.call_click, "field 'callClick'", MyTextView.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout' and method 'onViewClicked'");
    target.bottomLayout = Utils.castView(view, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    bottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mTitleTwoView is bound to R.id.title_view_two as a TitleTowView. The field, id and class are
    // spelled differently, so match each one exactly when editing.
    target.mTitleTwoView = Utils.findRequiredViewAsType(source, R.id.title_view_two, "field 'mTitleTwoView'", TitleTowView.class);
    view = Utils.findRequiredView(source, R.id.community_click, "field 'communityClick' and method 'onViewClicked'");
    target.communityClick = Utils.castView(view, R.id.community_click, "field 'communityClick'", LinearLayout.class);
    communityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bannerDefaultImg = Utils.findRequiredViewAsType(source, R.id.banner_default_img, "field 'bannerDefaultImg'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_look_more_house, "field 'llLookMoreHouse' and method 'onViewClicked'");
    target.llLookMoreHouse = Utils.castView(view, R.id.ll_look_more_house, "field 'llLookMoreHouse'", LinearLayout.class);
    llLookMoreHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    // preferredLine below is handled the same way.
    target.preferredBackground = Utils.findRequiredView(source, R.id.preferred_background, "field 'preferredBackground'");
    target.preferredImg = Utils.findRequiredViewAsType(source, R.id.preferred_img, "field 'preferredImg'", ImageView.class);
    target.preferredRecycler = Utils.findRequiredViewAsType(source, R.id.preferred_recycler, "field 'preferredRecycler'", RecyclerView.class);
    target.preferredLine = Utils.findRequiredView(source, R.id.preferred_line, "field 'preferredLine'");
    target.preferredRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.preferred_recycler_layout, "field 'preferredRecyclerLayout'", LinearLayout.class);
    target.sellingPointTitle = Utils.findRequiredViewAsType(source, R.id.selling_point_title, "field 'sellingPointTitle'", MyTextView.class);
    target.sellingPointLayout = Utils.findRequiredViewAsType(source, R.id.selling_point_layout, "field 'sellingPointLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.gps_click, "field 'gpsClick' and method 'onViewClicked'");
    target.gpsClick = Utils.castView(view, R.id.gps_click, "field 'gpsClick'", TextView.class);
    gpsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'tabsLayout'", TabLayout.class);
    // The field maps is bound to R.id.map_s as a MapView from com.baidu.mapapi.map. The field name
    // and the id differ.
    target.maps = Utils.findRequiredViewAsType(source, R.id.map_s, "field 'maps'", MapView.class);
    // The mask is taken as a plain View and stored unchanged both in the target's mapMaskView and
    // in this class's own field of the same name. It is the tenth clickable view.
    view = Utils.findRequiredView(source, R.id.map_mask_view, "field 'mapMaskView' and method 'onViewClicked'");
    target.mapMaskView = view;
    mapMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.xqTab = Utils.findRequiredViewAsType(source, R.id.xq_tab, "field 'xqTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // fragmentLayout is the last lookup. Reaching the end of the constructor means every field
    // above was found, so none is left null.
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UsedDetailsActivity target = this.target;
    // A second call finds this.target already null and throws IllegalStateException instead of
    // reaching the private view references, which the first call left null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so if a later step throws, any further unbind is still
    // refused.
    this.target = null;

    // Nulls every bound field on the activity, including the ten clickable ones, so the activity
    // no longer holds the views. Code that reads these fields after unbind gets null.
    target.detailsBannerNum = null;
    target.detailsRecyclerTable = null;
    target.mLLPriceChange = null;
    target.mImgPriceChange = null;
    target.priceChangeClick = null;
    target.detailsTitle = null;
    target.mTextAllPrice = null;
    target.mTextPriceUnit = null;
    target.houseType = null;
    target.mTextArea = null;
    target.unitPrice = null;
    target.timeValue = null;
    target.layout5 = null;
    target.orientation = null;
    target.realEstateValue = null;
    target.layout6 = null;
    target.buildingType = null;
    target.layout7 = null;
    target.renovationKey = null;
    target.renovationValue = null;
    target.listing = null;
    target.layout8 = null;
    target.floor = null;
    target.layout9 = null;
    target.elevator = null;
    target.layout10 = null;
    target.ownership = null;
    target.layout11 = null;
    target.residentialQuarters = null;
    target.downPayments = null;
    target.downPaymentsClick = null;
    target.agentRecycler = null;
    target.agentLayout = null;
    target.gpsAddress = null;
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
    target.communityClick = null;
    target.bannerDefaultImg = null;
    target.appBarLayout = null;
    target.titleLayout = null;
    target.linearLayout = null;
    target.llLookMoreHouse = null;
    target.preferredBackground = null;
    target.preferredImg = null;
    target.preferredRecycler = null;
    target.preferredLine = null;
    target.preferredRecyclerLayout = null;
    target.sellingPointTitle = null;
    target.sellingPointLayout = null;
    target.gpsClick = null;
    target.tabsLayout = null;
    target.maps = null;
    target.mapMaskView = null;
    target.recycler = null;
    target.xqTab = null;
    target.viewPager = null;
    target.fragmentLayout = null;

    // Detaches through the private references because the matching target fields were nulled
    // above. Setting the listener to null drops the anonymous listener and its captured target,
    // and the private field is then cleared as well.
    llPriceChangeView.setOnClickListener(null);
    llPriceChangeView = null;
    downPaymentsClickView.setOnClickListener(null);
    downPaymentsClickView = null;
    gpsLayoutView.setOnClickListener(null);
    gpsLayoutView = null;
    onLineClickView.setOnClickListener(null);
    onLineClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    bottomLayoutView.setOnClickListener(null);
    bottomLayoutView = null;
    communityClickView.setOnClickListener(null);
    communityClickView = null;
    llLookMoreHouseView.setOnClickListener(null);
    llLookMoreHouseView = null;
    gpsClickView.setOnClickListener(null);
    gpsClickView = null;
    // This mapMaskView is this class's own field, not target.mapMaskView, which was already nulled
    // in the block above.
    mapMaskView.setOnClickListener(null);
    mapMaskView = null;
  }
}
