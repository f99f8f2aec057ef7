/*
 * Looks up thirty-four views of a NewDetailsActivity by id and stores each one in a field of that
 * activity. No click listener is attached in this file, so any clicks those views handle must be
 * wired by the activity. Each lookup checks the view's class and throws an IllegalStateException
 * if the id is missing or holds another type. unbind clears every field and may run only once per
 * binding.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleThreeView;
import com.youth.banner.Banner;

/**
 * Holds only the target, because no listener needs a view kept for removal.
 */
public class NewDetailsActivity_ViewBinding implements Unbinder {
  private NewDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity has set
   * its content view.
   */
  public NewDetailsActivity_ViewBinding(NewDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each field in turn, and the first failing lookup aborts the constructor. Fields
   * assigned before that point stay set on the activity, while the remaining ones stay unset.
   */
  public NewDetailsActivity_ViewBinding(NewDetailsActivity target, View source) {
    this.target = target;

    // The title_view id is checked as a TitleThreeView here, while other screens check the same id
    // name as TitleView or TitleViewNew. Each screen's layout must therefore put the matching
    // class under that id.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleThreeView.class);
    // The banner and the text next to it are bound separately, so any link between them, such as a
    // page counter, is kept up by the activity.
    target.detailsBanner = Utils.findRequiredViewAsType(source, R.id.details_banner, "field 'detailsBanner'", Banner.class);
    target.detailsBannerNum = Utils.findRequiredViewAsType(source, R.id.details_banner_num, "field 'detailsBannerNum'", TextView.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", TabLayout.class);
    target.myTabLayout = Utils.findRequiredViewAsType(source, R.id.my_tab_layout, "field 'myTabLayout'", LinearLayout.class);
    // There are two RecyclerViews, recycler and labRecycler, with different ids, and each needs
    // its own adapter from the activity.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", MyTextView.class);
    target.detailsTitleB = Utils.findRequiredViewAsType(source, R.id.details_title_b, "field 'detailsTitleB'", TextView.class);
    target.labRecycler = Utils.findRequiredViewAsType(source, R.id.lab_recycler, "field 'labRecycler'", RecyclerView.class);
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'timeValue'", TextView.class);
    target.realEstateValue = Utils.findRequiredViewAsType(source, R.id.real_estate_value, "field 'realEstateValue'", TextView.class);
    target.delegateSourceValue = Utils.findRequiredViewAsType(source, R.id.delegate_source_value, "field 'delegateSourceValue'", TextView.class);
    target.maintenanceProgressValue = Utils.findRequiredViewAsType(source, R.id.maintenance_progress_value, "field 'maintenanceProgressValue'", TextView.class);
    target.updateValue = Utils.findRequiredViewAsType(source, R.id.update_value, "field 'updateValue'", TextView.class);
    target.detailsFuture = Utils.findRequiredViewAsType(source, R.id.details_future, "field 'detailsFuture'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    // Views whose names end in Click are bound as MyTextView or LinearLayout fields only. Nothing
    // here sets a listener on them.
    target.priceChangeClick = Utils.findRequiredViewAsType(source, R.id.price_change_click, "field 'priceChangeClick'", MyTextView.class);
    target.openingQuotationClick = Utils.findRequiredViewAsType(source, R.id.opening_quotation_click, "field 'openingQuotationClick'", MyTextView.class);
    target.preferentialClick = Utils.findRequiredViewAsType(source, R.id.preferential_click, "field 'preferentialClick'", MyTextView.class);
    target.preClick = Utils.findRequiredViewAsType(source, R.id.pre_click, "field 'preClick'", MyTextView.class);
    target.preferentialContent = Utils.findRequiredViewAsType(source, R.id.preferential_content, "field 'preferentialContent'", TextView.class);
    target.layoutPreferential = Utils.findRequiredViewAsType(source, R.id.layout_preferential, "field 'layoutPreferential'", RelativeLayout.class);
    target.pre = Utils.findRequiredViewAsType(source, R.id.pre, "field 'pre'", MyTextView.class);
    target.preContent = Utils.findRequiredViewAsType(source, R.id.pre_content, "field 'preContent'", TextView.class);
    target.layoutPreHouse = Utils.findRequiredViewAsType(source, R.id.layout_pre_house, "field 'layoutPreHouse'", RelativeLayout.class);
    target.rankingTitle = Utils.findRequiredViewAsType(source, R.id.ranking_title, "field 'rankingTitle'", TextView.class);
    target.rankingList = Utils.findRequiredViewAsType(source, R.id.ranking_list, "field 'rankingList'", LinearLayout.class);
    target.newLineBj = Utils.findRequiredViewAsType(source, R.id.new_line_bj, "field 'newLineBj'", LinearLayout.class);
    // onLineClick and callClick must both be MyTextView or a subclass of it, or the type check
    // throws.
    target.onLineClick = Utils.findRequiredViewAsType(source, R.id.on_line_click, "field 'onLineClick'", MyTextView.class);
    target.callClick = Utils.findRequiredViewAsType(source, R.id.call_click, "field 'callClick'", MyTextView.class);
    target.bottomClick = Utils.findRequiredViewAsType(source, R.id.bottom_click, "field 'bottomClick'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets this.target be cleared first, so a repeated call hits the
    // check and throws instead of nulling the fields twice.
    NewDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. Any use of these
    // fields after unbind will throw a NullPointerException.
    target.titleView = null;
    target.detailsBanner = null;
    target.detailsBannerNum = null;
    target.myTab = null;
    target.myTabLayout = null;
    target.recycler = null;
    target.appBarLayout = null;
    target.detailsTitle = null;
    target.detailsTitleB = null;
    target.labRecycler = null;
    target.timeValue = null;
    target.realEstateValue = null;
    target.delegateSourceValue = null;
    target.maintenanceProgressValue = null;
    target.updateValue = null;
    target.detailsFuture = null;
    target.address = null;
    target.area = null;
    target.constraint = null;
    target.priceChangeClick = null;
    target.openingQuotationClick = null;
    target.preferentialClick = null;
    target.preClick = null;
    target.preferentialContent = null;
    target.layoutPreferential = null;
    target.pre = null;
    target.preContent = null;
    target.layoutPreHouse = null;
    target.rankingTitle = null;
    target.rankingList = null;
    target.newLineBj = null;
    target.onLineClick = null;
    target.callClick = null;
    target.bottomClick = null;
  }
}
