/*
 * Binds the views of RankingActivity's layout to the activity's fields and wires one click
 * handler, then undoes both in unbind. The constructor finds each view in the source view, casts
 * it and assigns it. unbind must come after construction and may run only once. It clears the
 * fields and the stored listener view so neither this binding nor the view keeps them alive.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleFourView;

public class RankingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null value here is how a second
   * unbind call is detected.
   */
  private RankingActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was attached to.
   */
  private View view7f0a0578;

  public RankingActivity_ViewBinding(RankingActivity target) {
    // An activity binds against its window's decor view, so every id is searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is absent or the view has another type the call throws, so a
    // layout change fails at creation rather than later.
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", MyTextView.class);
    target.detailsTitleB = Utils.findRequiredViewAsType(source, R.id.details_title_b, "field 'detailsTitleB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.whole_city_click, "field 'wholeCityClick' and method 'onClick'");
    target.wholeCityClick = Utils.castView(view, R.id.whole_city_click, "field 'wholeCityClick'", TextView.class);
    view7f0a0578 = view;
    // The debouncing wrapper drops repeat clicks that arrive before the previous one is handled;
    // the activity's onClick takes no argument, so it is not told which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleFourView.class);
    target.backGround = Utils.findRequiredView(source, R.id.back_ground, "field 'backGround'");
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsTitle = null;
    target.detailsTitleB = null;
    target.wholeCityClick = null;
    target.myTab = null;
    target.appBarLayout = null;
    target.frameLayout = null;
    target.titleView = null;
    target.backGround = null;

    view7f0a0578.setOnClickListener(null);
    view7f0a0578 = null;
  }
}
