/*
 * Wires each view field of an AssetsActivity to its view in the layout, and clears those fields
 * again later. The constructor looks up each id under a root view, checks that the view has the
 * field's declared class, and assigns it directly into the activity's package-visible field.
 * unbind reverses this by nulling the same fields. The activity's content view must be set before
 * construction, because a missing id throws there, and unbind may run only once per binding.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleView;

public class AssetsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private AssetsActivity target;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view tree
   * can be found.
   */
  public AssetsActivity_ViewBinding(AssetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent under source, or the view is not of the requested
   * class, ButterKnife throws an IllegalStateException naming the quoted field, so the layout and
   * the field types must change together.
   */
  public AssetsActivity_ViewBinding(AssetsActivity target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.houseName = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'houseName'", TextView.class);
    target.houseDescribe = Utils.findRequiredViewAsType(source, R.id.house_describe, "field 'houseDescribe'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.mLLTextCity = Utils.findRequiredViewAsType(source, R.id.ll_text_lv, "field 'mLLTextCity'", LinearLayout.class);
    target.textLv = Utils.findRequiredViewAsType(source, R.id.text_lv, "field 'textLv'", TextView.class);
    target.mLLTextCircle = Utils.findRequiredViewAsType(source, R.id.ll_text_chen, "field 'mLLTextCircle'", LinearLayout.class);
    target.textChen = Utils.findRequiredViewAsType(source, R.id.text_chen, "field 'textChen'", TextView.class);
    target.mLLTextComm = Utils.findRequiredViewAsType(source, R.id.ll_text_lan, "field 'mLLTextComm'", LinearLayout.class);
    target.textLan = Utils.findRequiredViewAsType(source, R.id.text_lan, "field 'textLan'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // fjRecycler is requested as a LinearLayout, so the layout element with id fj_recycler must be
    // a LinearLayout or a subclass of it.
    target.fjRecycler = Utils.findRequiredViewAsType(source, R.id.fj_recycler, "field 'fjRecycler'", LinearLayout.class);
    target.price1Unit = Utils.findRequiredViewAsType(source, R.id.price1_unit, "field 'price1Unit'", TextView.class);
    target.price1Tip = Utils.findRequiredViewAsType(source, R.id.price1_tip, "field 'price1Tip'", TextView.class);
    target.price2Unit = Utils.findRequiredViewAsType(source, R.id.price2_unit, "field 'price2Unit'", TextView.class);
    target.price2Tip = Utils.findRequiredViewAsType(source, R.id.price2_tip, "field 'price2Tip'", TextView.class);
    target.yesresult = Utils.findRequiredViewAsType(source, R.id.yesresult, "field 'yesresult'", LinearLayout.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'noResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the member before touching any field, so a repeated
    // unbind fails at the check instead of running again.
    AssetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference so the view tree can be collected even if the activity object
    // lives on. Each field assigned in the constructor is cleared here, so both lists must be kept
    // in step when a view is added.
    target.mScrollView = null;
    target.titleView = null;
    target.chart = null;
    target.houseName = null;
    target.houseDescribe = null;
    target.price1 = null;
    target.price2 = null;
    target.mLLTextCity = null;
    target.textLv = null;
    target.mLLTextCircle = null;
    target.textChen = null;
    target.mLLTextComm = null;
    target.textLan = null;
    target.recycler = null;
    target.fjRecycler = null;
    target.price1Unit = null;
    target.price1Tip = null;
    target.price2Unit = null;
    target.price2Tip = null;
    target.yesresult = null;
    target.noResult = null;
  }
}
