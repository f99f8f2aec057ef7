/*
 * Connects an EntrustMainActivity to the views of its layout and sends clicks on seven of them to
 * the activity's single onClick method. The constructor looks up each view by id under a root
 * view, casts it to the field's declared type and stores it in the activity. It fails at once if
 * any of these views is missing or has another type. Each clickable view is also kept in a private
 * field so that unbind can later detach its listener. unbind works only once, and afterwards every
 * bound field of the activity is null.
 */
package com.weltatec.zf.activity.entrust;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
import com.youth.banner.Banner;

/**
 * Implementing Unbinder gives one teardown method, unbind, which undoes what the two-argument
 * constructor set up.
 */
public class EntrustMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private EntrustMainActivity target;

  /**
   * Keeps the add-house-click view so unbind can remove its listener; the six similar fields below
   * do the same for the other clickable views.
   */
  private View view2131296451;

  private View view2131296630;

  private View view2131298375;

  private View view2131296328;

  private View view2131296587;

  private View view2131296443;

  private View view2131298386;

  /**
   * Searches from the window's decor view, so every id must already be in the activity's view
   * tree; built before the content view is set, the first lookup fails.
   */
  public EntrustMainActivity_ViewBinding(EntrustMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings passed with each lookup only feed the exception message raised when a
   * view is missing or has an unexpected type.
   */
  public EntrustMainActivity_ViewBinding(final EntrustMainActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.advertising = Utils.findRequiredViewAsType(source, R.id.advertising, "field 'advertising'", ImageView.class);
    target.newsWholeRecycler = Utils.findRequiredViewAsType(source, R.id.news_whole_recycler, "field 'newsWholeRecycler'", RecyclerView.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.houseRecycler = Utils.findRequiredViewAsType(source, R.id.house_recycler, "field 'houseRecycler'", RecyclerView.class);
    target.rankingTitle = Utils.findRequiredViewAsType(source, R.id.ranking_title, "field 'rankingTitle'", TextView.class);
    // A clickable view is fetched untyped and then cast, because the same object is also kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.add_house_click, "field 'addHouseClick' and method 'onClick'");
    target.addHouseClick = Utils.castView(view, R.id.add_house_click, "field 'addHouseClick'", MyTextView.class);
    view2131296451 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The seven listeners all call the same onClick with the tapped view, so any handling per
        // button must branch inside that method.
        target.onClick(p0);
      }
    });
    target.addHouse = Utils.findRequiredViewAsType(source, R.id.add_house, "field 'addHouse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.one_add_click, "field 'oneAddClick' and method 'onClick'");
    target.oneAddClick = Utils.castView(view, R.id.one_add_click, "field 'oneAddClick'", MyTextView.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyHouseLayout = Utils.findRequiredViewAsType(source, R.id.empty_house_layout, "field 'emptyHouseLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.one_details, "field 'oneDetails' and method 'onClick'");
    target.oneDetails = Utils.castView(view, R.id.one_details, "field 'oneDetails'", TextView.class);
    view2131298375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_one_click, "field 'sellOneClick' and method 'onClick'");
    target.sellOneClick = Utils.castView(view, R.id.sell_one_click, "field 'sellOneClick'", MyTextView.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'imgHouse'", MyRadiuImageView.class);
    target.titleHouse = Utils.findRequiredViewAsType(source, R.id.title_house, "field 'titleHouse'", MyTextView.class);
    target.contentHouse = Utils.findRequiredViewAsType(source, R.id.content_house, "field 'contentHouse'", TextView.class);
    target.priceHouse = Utils.findRequiredViewAsType(source, R.id.price_house, "field 'priceHouse'", MyTextView.class);
    target.priceUnitHouse = Utils.findRequiredViewAsType(source, R.id.price_unit_house, "field 'priceUnitHouse'", MyTextView.class);
    target.oneHouseLayout = Utils.findRequiredViewAsType(source, R.id.one_house_layout, "field 'oneHouseLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.loan_click, "field 'loanClick' and method 'onClick'");
    target.loanClick = Utils.castView(view, R.id.loan_click, "field 'loanClick'", MyTextView.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.settingHouse = Utils.findRequiredViewAsType(source, R.id.setting_house, "field 'settingHouse'", LinearLayout.class);
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RecyclerView.class);
    // houseClick, bottomClick and the layout fields are bound without a listener; only the seven
    // views with a stored field get click handling here.
    target.houseClick = Utils.findRequiredViewAsType(source, R.id.house_click, "field 'houseClick'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_click, "field 'addClick' and method 'onClick'");
    target.addClick = Utils.castView(view, R.id.add_click, "field 'addClick'", MyTextView.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_click, "field 'sellClick' and method 'onClick'");
    target.sellClick = Utils.castView(view, R.id.sell_click, "field 'sellClick'", MyTextView.class);
    view2131298386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomClick = Utils.findRequiredViewAsType(source, R.id.bottom_click, "field 'bottomClick'", LinearLayout.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.describeHouse = Utils.findRequiredViewAsType(source, R.id.describe_house, "field 'describeHouse'", TextView.class);
  }

  @Override
  public void unbind() {
    EntrustMainActivity target = this.target;
    // A second call finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the references lets the views and their layout be freed even if the activity object
    // itself lives on.
    target.titleView = null;
    target.banner = null;
    target.advertising = null;
    target.newsWholeRecycler = null;
    target.constraint = null;
    target.houseRecycler = null;
    target.rankingTitle = null;
    target.addHouseClick = null;
    target.addHouse = null;
    target.oneAddClick = null;
    target.emptyHouseLayout = null;
    target.oneDetails = null;
    target.sellOneClick = null;
    target.imgHouse = null;
    target.titleHouse = null;
    target.contentHouse = null;
    target.priceHouse = null;
    target.priceUnitHouse = null;
    target.oneHouseLayout = null;
    target.loanClick = null;
    target.settingHouse = null;
    target.newsRecycler = null;
    target.houseClick = null;
    target.smartRefresh = null;
    target.addClick = null;
    target.sellClick = null;
    target.bottomClick = null;
    target.start = null;
    target.describeHouse = null;

    // Each anonymous listener captured target, so it is removed from its view before the stored
    // reference is dropped.
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131298375.setOnClickListener(null);
    view2131298375 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131298386.setOnClickListener(null);
    view2131298386 = null;
  }
}
