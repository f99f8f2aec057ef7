/*
 * Binds the estate sell details screen's views into fields of an EstateSellDetailsActivity and
 * connects five clickable views to its onClick(View) handler, implementing Butter Knife's
 * Unbinder. The constructor looks up each view by resource id under a root view and stores it in
 * the matching activity field. For each clickable view it also keeps the view in a private field,
 * so that unbind can remove its listener later. Every lookup is required and typed, so
 * construction throws if the layout lacks an id or holds the wrong kind of view. unbind can run
 * once: it nulls every bound activity field, then clears the five listeners.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public class EstateSellDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private EstateSellDetailsActivity target;

  /**
   * Kept only so unbind can detach the listener from this view. The four fields below serve the
   * same purpose for the other clickable views.
   */
  private View moreClickListenedView;

  private View moreSellClickListenedView;

  private View moreRentClickListenedView;

  private View rentClickListenedView;

  private View sellClickListenedView;

  /**
   * Uses the window's decor view as the search root, so the whole window hierarchy is searched.
   * Call this after the activity's content view is set; otherwise the first required lookup finds
   * nothing and throws.
   */
  public EstateSellDetailsActivity_ViewBinding(EstateSellDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds one id under source and casts it. If the view is absent
   * or of another type, it throws an IllegalStateException whose message includes the quoted field
   * description. A layout change that drops a single id therefore stops the whole binding, not
   * just that field.
   */
  public EstateSellDetailsActivity_ViewBinding(final EstateSellDetailsActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the raw view between the required
    // lookup and the cast, and that same raw view is saved for listener removal.
    View view;
    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'imgHouse'", RoundedImageView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.titleHouse = Utils.findRequiredViewAsType(source, R.id.title_house, "field 'titleHouse'", MyTextView.class);
    target.contentHouse = Utils.findRequiredViewAsType(source, R.id.content_house, "field 'contentHouse'", TextView.class);
    target.priceHouse = Utils.findRequiredViewAsType(source, R.id.price_house, "field 'priceHouse'", MyTextView.class);
    target.priceUnitHouse = Utils.findRequiredViewAsType(source, R.id.price_unit_house, "field 'priceUnitHouse'", MyTextView.class);
    target.describeHouse = Utils.findRequiredViewAsType(source, R.id.describe_house, "field 'describeHouse'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", ConstraintLayout.class);
    target.upData = Utils.findRequiredViewAsType(source, R.id.up_data, "field 'upData'", TextView.class);
    // The field chart is bound from id chart1, so the field name and the id do not have to match.
    // Renaming the field needs no layout change, but changing the id does.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.miCity = Utils.findRequiredViewAsType(source, R.id.mi_city, "field 'miCity'", MyTextView.class);
    target.miArea = Utils.findRequiredViewAsType(source, R.id.mi_area, "field 'miArea'", MyTextView.class);
    target.miHouse = Utils.findRequiredViewAsType(source, R.id.mi_house, "field 'miHouse'", MyTextView.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.visibilityText = Utils.findRequiredViewAsType(source, R.id.visibility_text, "field 'visibilityText'", TextView.class);
    target.viewsText = Utils.findRequiredViewAsType(source, R.id.views_text, "field 'viewsText'", TextView.class);
    target.inquiriesText = Utils.findRequiredViewAsType(source, R.id.inquiries_text, "field 'inquiriesText'", TextView.class);
    target.quantityText = Utils.findRequiredViewAsType(source, R.id.quantity_text, "field 'quantityText'", TextView.class);
    // Clickable views are bound in two steps that share one id. First a required lookup whose
    // message names both the field and onClick, then castView to the field's type.
    view = Utils.findRequiredView(source, R.id.more_click, "field 'moreClick' and method 'onClick'");
    target.moreClick = Utils.castView(view, R.id.more_click, "field 'moreClick'", TextView.class);
    moreClickListenedView = view;
    // DebouncingOnClickListener calls doClick only if no other debounced click was accepted just
    // before, so a rapid second tap is dropped, even on a different view. All five listeners here
    // call the same target.onClick, which must tell the sources apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the final constructor parameter, not this.target. The listener therefore
        // still reaches the activity after unbind nulls the field, which is why unbind also
        // removes the listeners.
        target.onClick(v);
      }
    });
    target.moreRecycler = Utils.findRequiredViewAsType(source, R.id.more_recycler, "field 'moreRecycler'", RecyclerView.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'moreLayout'", LinearLayout.class);
    target.tvTow = Utils.findRequiredViewAsType(source, R.id.tv_tow, "field 'tvTow'", MyTextView.class);
    target.clinchPrice = Utils.findRequiredViewAsType(source, R.id.clinch_price, "field 'clinchPrice'", TextView.class);
    target.clinchPriceUnit = Utils.findRequiredViewAsType(source, R.id.clinch_price_unit, "field 'clinchPriceUnit'", MyTextView.class);
    target.sellPrice = Utils.findRequiredViewAsType(source, R.id.sell_price, "field 'sellPrice'", TextView.class);
    target.sellPriceUnit = Utils.findRequiredViewAsType(source, R.id.sell_price_unit, "field 'sellPriceUnit'", MyTextView.class);
    target.rentPrice = Utils.findRequiredViewAsType(source, R.id.rent_price, "field 'rentPrice'", TextView.class);
    target.rentPriceUnit = Utils.findRequiredViewAsType(source, R.id.rent_price_unit, "field 'rentPriceUnit'", MyTextView.class);
    target.inRentPrice = Utils.findRequiredViewAsType(source, R.id.in_rent_price, "field 'inRentPrice'", TextView.class);
    target.inRentPriceUnit = Utils.findRequiredViewAsType(source, R.id.in_rent_price_unit, "field 'inRentPriceUnit'", MyTextView.class);
    target.houseRecycler = Utils.findRequiredViewAsType(source, R.id.house_recycler, "field 'houseRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_sell_click, "field 'moreSellClick' and method 'onClick'");
    target.moreSellClick = Utils.castView(view, R.id.more_sell_click, "field 'moreSellClick'", MyTextView.class);
    moreSellClickListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.areaSellHouse = Utils.findRequiredViewAsType(source, R.id.area_sell_house, "field 'areaSellHouse'", LinearLayout.class);
    target.houseRentRecycler = Utils.findRequiredViewAsType(source, R.id.house_rent_recycler, "field 'houseRentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_rent_click, "field 'moreRentClick' and method 'onClick'");
    target.moreRentClick = Utils.castView(view, R.id.more_rent_click, "field 'moreRentClick'", MyTextView.class);
    moreRentClickListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.areaRentHouse = Utils.findRequiredViewAsType(source, R.id.area_rent_house, "field 'areaRentHouse'", LinearLayout.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rent_click, "field 'rentClick' and method 'onClick'");
    target.rentClick = Utils.castView(view, R.id.rent_click, "field 'rentClick'", MyTextView.class);
    rentClickListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_click, "field 'sellClick' and method 'onClick'");
    target.sellClick = Utils.castView(view, R.id.sell_click, "field 'sellClick'", MyTextView.class);
    sellClickListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottomClick = Utils.findRequiredViewAsType(source, R.id.bottom_click, "field 'bottomClick'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.sellTitle = Utils.findRequiredViewAsType(source, R.id.sell_title, "field 'sellTitle'", MyTextView.class);
    target.rentTitle = Utils.findRequiredViewAsType(source, R.id.rent_title, "field 'rentTitle'", MyTextView.class);
    target.visibilityLayout = Utils.findRequiredViewAsType(source, R.id.visibility_layout, "field 'visibilityLayout'", ConstraintLayout.class);
    // lineTv is bound as a plain View with no cast, from id line_tv_tow.
    target.lineTv = Utils.findRequiredView(source, R.id.line_tv_tow, "field 'lineTv'");
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it. The binding drops its own reference at
    // once, while the local is still used for the resets below.
    EstateSellDetailsActivity target = this.target;
    // A second call finds null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields lets the views be collected even if the activity object outlives
    // its window. Activity code that reads these fields after unbind gets null.
    target.imgHouse = null;
    target.start = null;
    target.titleHouse = null;
    target.contentHouse = null;
    target.priceHouse = null;
    target.priceUnitHouse = null;
    target.describeHouse = null;
    target.priceLayout = null;
    target.upData = null;
    target.chart = null;
    target.miCity = null;
    target.miArea = null;
    target.miHouse = null;
    target.constraint = null;
    target.visibilityText = null;
    target.viewsText = null;
    target.inquiriesText = null;
    target.quantityText = null;
    target.moreClick = null;
    target.moreRecycler = null;
    target.moreLayout = null;
    target.tvTow = null;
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
    target.sellTitle = null;
    target.rentTitle = null;
    target.visibilityLayout = null;
    target.lineTv = null;

    // Saved views cannot be null here, because the constructor would have thrown first. Removing
    // each listener drops the activity reference that the anonymous listener captured.
    moreClickListenedView.setOnClickListener(null);
    moreClickListenedView = null;
    moreSellClickListenedView.setOnClickListener(null);
    moreSellClickListenedView = null;
    moreRentClickListenedView.setOnClickListener(null);
    moreRentClickListenedView = null;
    rentClickListenedView.setOnClickListener(null);
    rentClickListenedView = null;
    sellClickListenedView.setOnClickListener(null);
    sellClickListenedView = null;
  }
}
