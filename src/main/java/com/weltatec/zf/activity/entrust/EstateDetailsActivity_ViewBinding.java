/*
 * Connects an EstateDetailsActivity to the views of its layout and sends clicks on five of them to
 * the activity's onClick method. The constructor looks up each view by id under a root view, casts
 * it where a type is declared and stores it in an activity field. It stops with an exception at
 * the first missing or wrongly typed view. The five clickable views are also kept in private
 * fields so that unbind can detach their listeners. unbind reverses all of this once, leaving the
 * activity's bound fields null, and a second call throws.
 */
package com.weltatec.zf.activity.entrust;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

/**
 * unbind is the only teardown path and must be called at most once per instance.
 */
public class EstateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; set to null by unbind so that a repeated call can be
   * detected.
   */
  private EstateDetailsActivity target;

  /**
   * Keeps the edit-sell-click view so unbind can detach its listener; the four fields below do the
   * same for the other clickable views.
   */
  private View view2131297249;

  private View view2131298094;

  private View view2131298048;

  private View view2131297539;

  private View view2131298351;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the first lookup throws.
   */
  public EstateDetailsActivity_ViewBinding(EstateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because every anonymous listener below captures it and calls its
   * onClick.
   */
  public EstateDetailsActivity_ViewBinding(final EstateDetailsActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each view that gets both a field and a listener.
    View view;
    target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", MyTextView.class);
    // Fetched untyped, then cast, because the same view is stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.edit_sell_click, "field 'editSellClick' and method 'onClick'");
    target.editSellClick = Utils.castView(view, R.id.edit_sell_click, "field 'editSellClick'", MyTextView.class);
    view2131297249 = view;
    // The debouncing listener ignores a click that comes while an earlier click is still pending
    // on the main thread, so one fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onClick with the tapped view, so any handling per
        // button has to branch on that view.
        target.onClick(p0);
      }
    });
    target.contentOne = Utils.findRequiredViewAsType(source, R.id.content_one, "field 'contentOne'", TextView.class);
    target.contentTow = Utils.findRequiredViewAsType(source, R.id.content_tow, "field 'contentTow'", TextView.class);
    target.contentThree = Utils.findRequiredViewAsType(source, R.id.content_three, "field 'contentThree'", TextView.class);
    target.contentFour = Utils.findRequiredViewAsType(source, R.id.content_four, "field 'contentFour'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'priceUnit'", MyTextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", MyTextView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", ConstraintLayout.class);
    target.upData = Utils.findRequiredViewAsType(source, R.id.up_data, "field 'upData'", TextView.class);
    // The field name chart and the id chart1 differ, so renaming either one means changing this
    // lookup as well.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.miCity = Utils.findRequiredViewAsType(source, R.id.mi_city, "field 'miCity'", MyTextView.class);
    target.miArea = Utils.findRequiredViewAsType(source, R.id.mi_area, "field 'miArea'", MyTextView.class);
    target.miHouse = Utils.findRequiredViewAsType(source, R.id.mi_house, "field 'miHouse'", MyTextView.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.clinchPrice = Utils.findRequiredViewAsType(source, R.id.clinch_price, "field 'clinchPrice'", TextView.class);
    target.clinchPriceUnit = Utils.findRequiredViewAsType(source, R.id.clinch_price_unit, "field 'clinchPriceUnit'", MyTextView.class);
    target.sellPrice = Utils.findRequiredViewAsType(source, R.id.sell_price, "field 'sellPrice'", TextView.class);
    target.sellPriceUnit = Utils.findRequiredViewAsType(source, R.id.sell_price_unit, "field 'sellPriceUnit'", MyTextView.class);
    target.rentPrice = Utils.findRequiredViewAsType(source, R.id.rent_price, "field 'rentPrice'", TextView.class);
    target.rentPriceUnit = Utils.findRequiredViewAsType(source, R.id.rent_price_unit, "field 'rentPriceUnit'", MyTextView.class);
    target.inRentPrice = Utils.findRequiredViewAsType(source, R.id.in_rent_price, "field 'inRentPrice'", TextView.class);
    target.inRentPriceUnit = Utils.findRequiredViewAsType(source, R.id.in_rent_price_unit, "field 'inRentPriceUnit'", MyTextView.class);
    target.houseRecycler = Utils.findRequiredViewAsType(source, R.id.house_recycler, "field 'houseRecycler'", RecyclerView.class);
    // The more-sell and more-rent views both get listeners; the two recyclers and two area layouts
    // around them are bound without any.
    view = Utils.findRequiredView(source, R.id.more_sell_click, "field 'moreSellClick' and method 'onClick'");
    target.moreSellClick = Utils.castView(view, R.id.more_sell_click, "field 'moreSellClick'", MyTextView.class);
    view2131298094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.areaSellHouse = Utils.findRequiredViewAsType(source, R.id.area_sell_house, "field 'areaSellHouse'", LinearLayout.class);
    target.houseRentRecycler = Utils.findRequiredViewAsType(source, R.id.house_rent_recycler, "field 'houseRentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_rent_click, "field 'moreRentClick' and method 'onClick'");
    target.moreRentClick = Utils.castView(view, R.id.more_rent_click, "field 'moreRentClick'", MyTextView.class);
    view2131298048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.areaRentHouse = Utils.findRequiredViewAsType(source, R.id.area_rent_house, "field 'areaRentHouse'", LinearLayout.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rent_click, "field 'rentClick' and method 'onClick'");
    target.rentClick = Utils.castView(view, R.id.rent_click, "field 'rentClick'", MyTextView.class);
    view2131297539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sell_click is looked up in this activity's own view tree, so sharing the id name with other
    // screens does not clash here.
    view = Utils.findRequiredView(source, R.id.sell_click, "field 'sellClick' and method 'onClick'");
    target.sellClick = Utils.castView(view, R.id.sell_click, "field 'sellClick'", MyTextView.class);
    view2131298351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bottomClick must be a RelativeLayout in this layout; any other view type makes the cast fail
    // during binding.
    target.bottomClick = Utils.findRequiredViewAsType(source, R.id.bottom_click, "field 'bottomClick'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    // These three are looked up untyped and stored as plain View, so any view type is accepted as
    // long as the id is present.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewTow = Utils.findRequiredView(source, R.id.view_tow, "field 'viewTow'");
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the fields can still be cleared after this.target is set to null.
    EstateDetailsActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of doing the work again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every field reference means the views stop being reachable through the activity;
    // using any of them after this gives null.
    target.communityName = null;
    target.editSellClick = null;
    target.contentOne = null;
    target.contentTow = null;
    target.contentThree = null;
    target.contentFour = null;
    target.price = null;
    target.priceUnit = null;
    target.unitPrice = null;
    target.percentage = null;
    target.tip = null;
    target.priceLayout = null;
    target.upData = null;
    target.chart = null;
    target.miCity = null;
    target.miArea = null;
    target.miHouse = null;
    target.constraint = null;
    target.clinchPrice = null;
    target.clinchPriceUnit = null;
    target.sellPrice = null;
    target.sellPriceUnit = null;
    target.rentPrice = null;
    target.rentPriceUnit = null;
    target.inRentPrice = null;
    target.inRentPriceUnit = null;
    target.houseRecycler = null;
    target.moreSellClick = null;
    target.areaSellHouse = null;
    target.houseRentRecycler = null;
    target.moreRentClick = null;
    target.areaRentHouse = null;
    target.nestedScroll = null;
    target.rentClick = null;
    target.sellClick = null;
    target.bottomClick = null;
    target.titleView = null;
    target.viewOne = null;
    target.viewTow = null;
    target.viewThree = null;
    target.tvOne = null;

    // Listeners hold the activity through the captured target, so each is detached before its
    // stored view reference is cleared.
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131298094.setOnClickListener(null);
    view2131298094 = null;
    view2131298048.setOnClickListener(null);
    view2131298048 = null;
    view2131297539.setOnClickListener(null);
    view2131297539 = null;
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
  }
}
