/*
 * Wires the DistricDetailsActivity layout to the activity by storing views found by id in the
 * activity's fields. Six of those views also get click listeners, and every one of them forwards
 * to the single onViewClicked(View) handler with the clicked view. The binding keeps its own
 * references to those six clickable views so that unbind can remove their listeners after nulling
 * the activity's fields. Construct it once the layout is in place, then call unbind exactly once.
 */
package com.weltatec.zf.activity.district;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleTowView;
import com.youth.banner.Banner;

public class DistricDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind clears it first, so a repeated call throws
   * instead of touching the fields twice.
   */
  private DistricDetailsActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; the activity's own field is
   * nulled separately.
   */
  private View addressClickView;

  private View saleClickView;

  private View rentClickView;

  private View packUpClickView;

  private View gpsClickView;

  /**
   * Same role for the map overlay view, whose target field is typed as plain View.
   */
  private View mapMaskClickView;

  public DistricDetailsActivity_ViewBinding(DistricDetailsActivity target) {
    // Searches the whole window from its decor view; calling this before the activity's content is
    // set leaves the required ids unfound, and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public DistricDetailsActivity_ViewBinding(final DistricDetailsActivity target, View source) {
    this.target = target;

    // Reused for every view that is both stored and clicked: it holds the uncast view so the same
    // object can be cast into the field, remembered for unbind and given a listener.
    View view;
    // Each findRequiredViewAsType call finds the id under source and casts it to the given class;
    // a missing id or a wrong type throws, naming the field from the description string.
    target.detailsBanner = Utils.findRequiredViewAsType(source, R.id.details_banner, "field 'detailsBanner'", Banner.class);
    target.detailsBannerNum = Utils.findRequiredViewAsType(source, R.id.details_banner_num, "field 'detailsBannerNum'", TextView.class);
    target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.title_recycler, "field 'titleRecycler'", RecyclerView.class);
    // The description names both the field and the handler, so a failing lookup reports everything
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.rl_detail_address, "field 'mRlDetailAddress' and method 'onViewClicked'");
    target.mRlDetailAddress = Utils.castView(view, R.id.rl_detail_address, "field 'mRlDetailAddress'", RelativeLayout.class);
    addressClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked once; the handler receives the clicked view and can
    // tell the sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'priceUnit'", MyTextView.class);
    target.onSale = Utils.findRequiredViewAsType(source, R.id.on_sale, "field 'onSale'", TextView.class);
    target.rentNum = Utils.findRequiredViewAsType(source, R.id.rent_num, "field 'rentNum'", TextView.class);
    target.gpsAddress = Utils.findRequiredViewAsType(source, R.id.gps_address, "field 'gpsAddress'", TextView.class);
    target.gpsLayout = Utils.findRequiredViewAsType(source, R.id.gps_layout, "field 'gpsLayout'", ConstraintLayout.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'likeLayout'", LinearLayout.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.mTitleTwoView = Utils.findRequiredViewAsType(source, R.id.title_view_two, "field 'mTitleTwoView'", TitleTowView.class);
    target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'mTextAddress'", TextView.class);
    target.bannerDefaultImg = Utils.findRequiredViewAsType(source, R.id.banner_default_img, "field 'bannerDefaultImg'", ImageView.class);
    target.frameLike = Utils.findRequiredViewAsType(source, R.id.frame_like, "field 'frameLike'", FrameLayout.class);
    // The sale and rent rows follow the address row's pattern: find, cast into the field, remember
    // for unbind, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.sale_click, "field 'saleClick' and method 'onViewClicked'");
    target.saleClick = Utils.castView(view, R.id.sale_click, "field 'saleClick'", RelativeLayout.class);
    saleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_click, "field 'rentClick' and method 'onViewClicked'");
    target.rentClick = Utils.castView(view, R.id.rent_click, "field 'rentClick'", RelativeLayout.class);
    rentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'timeValue'", TextView.class);
    target.delegateSourceValue = Utils.findRequiredViewAsType(source, R.id.delegate_source_value, "field 'delegateSourceValue'", TextView.class);
    target.realEstateValue = Utils.findRequiredViewAsType(source, R.id.real_estate_value, "field 'realEstateValue'", TextView.class);
    target.loanRecordValue = Utils.findRequiredViewAsType(source, R.id.loan_record_value, "field 'loanRecordValue'", TextView.class);
    target.maintenanceProgressValue = Utils.findRequiredViewAsType(source, R.id.maintenance_progress_value, "field 'maintenanceProgressValue'", TextView.class);
    target.updateValue = Utils.findRequiredViewAsType(source, R.id.update_value, "field 'updateValue'", TextView.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
    target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'value3'", TextView.class);
    target.value4 = Utils.findRequiredViewAsType(source, R.id.value4, "field 'value4'", TextView.class);
    target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", TextView.class);
    target.value5 = Utils.findRequiredViewAsType(source, R.id.value5, "field 'value5'", TextView.class);
    target.key1 = Utils.findRequiredViewAsType(source, R.id.key1, "field 'key1'", TextView.class);
    target.detailsFuture = Utils.findRequiredViewAsType(source, R.id.details_future, "field 'detailsFuture'", TextView.class);
    // The pack-up control is cast to CheckedTextView, so the layout must declare that type at this
    // id or castView throws.
    view = Utils.findRequiredView(source, R.id.pack_up_click, "field 'packUpClick' and method 'onViewClicked'");
    target.packUpClick = Utils.castView(view, R.id.pack_up_click, "field 'packUpClick'", CheckedTextView.class);
    packUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xqTab = Utils.findRequiredViewAsType(source, R.id.xq_tab, "field 'xqTab'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.gps_click, "field 'gpsClick' and method 'onViewClicked'");
    target.gpsClick = Utils.castView(view, R.id.gps_click, "field 'gpsClick'", TextView.class);
    gpsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'tabsLayout'", TabLayout.class);
    target.maps = Utils.findRequiredViewAsType(source, R.id.map_s, "field 'maps'", MapView.class);
    // No cast here: the mask is stored as a plain View, so any view type at this id binds.
    view = Utils.findRequiredView(source, R.id.map_mask_view, "field 'mapMaskView' and method 'onViewClicked'");
    target.mapMaskView = view;
    mapMaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last required lookup; if any earlier one throws, the constructor stops with the
    // target partly bound and no binding returned.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DistricDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled up front; together with the check above, this makes unbind single-use.
    this.target = null;

    // Nulling every bound field stops the activity from pointing at views after the binding is
    // released.
    target.detailsBanner = null;
    target.detailsBannerNum = null;
    target.titleRecycler = null;
    target.mRlDetailAddress = null;
    target.price = null;
    target.priceUnit = null;
    target.onSale = null;
    target.rentNum = null;
    target.gpsAddress = null;
    target.gpsLayout = null;
    target.likeLayout = null;
    target.nestedScroll = null;
    target.mTitleTwoView = null;
    target.mTextAddress = null;
    target.bannerDefaultImg = null;
    target.frameLike = null;
    target.saleClick = null;
    target.rentClick = null;
    target.timeValue = null;
    target.delegateSourceValue = null;
    target.realEstateValue = null;
    target.loanRecordValue = null;
    target.maintenanceProgressValue = null;
    target.updateValue = null;
    target.value1 = null;
    target.value2 = null;
    target.value3 = null;
    target.value4 = null;
    target.key = null;
    target.value5 = null;
    target.key1 = null;
    target.detailsFuture = null;
    target.packUpClick = null;
    target.xqTab = null;
    target.appBarLayout = null;
    target.gpsClick = null;
    target.tabsLayout = null;
    target.maps = null;
    target.mapMaskView = null;
    target.recycler = null;

    // Removing each listener drops the anonymous classes that capture the activity, and then the
    // stored view is released; these fields are non-null here because the constructor either
    // assigns them all or throws.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    saleClickView.setOnClickListener(null);
    saleClickView = null;
    rentClickView.setOnClickListener(null);
    rentClickView = null;
    packUpClickView.setOnClickListener(null);
    packUpClickView = null;
    gpsClickView.setOnClickListener(null);
    gpsClickView = null;
    mapMaskClickView.setOnClickListener(null);
    mapMaskClickView = null;
  }
}
