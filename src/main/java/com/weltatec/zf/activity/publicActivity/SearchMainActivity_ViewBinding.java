/*
 * Binds the views of a SearchMainActivity to its fields and sends clicks on four of them (history
 * delete, right text, layout, empty search) to the activity's onClick. unbind reverses this. The
 * constructor looks up each view by id under the source view, and the ButterKnife Utils throw if a
 * required view is missing or has the wrong type. The four clickable views are also kept in this
 * class's own fields, so unbind can detach their listeners after the activity's fields are nulled.
 * unbind may run only once.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public class SearchMainActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null while the bindings are live and is set to null by unbind, which uses it to
   * detect a second call.
   */
  private SearchMainActivity target;

  /**
   * Keeps the raw view so unbind can remove its click listener. The activity's own field for this
   * view is already cleared by then.
   */
  private View historyDeleteClickTarget;

  private View rightTextClickTarget;

  private View layoutClickTarget;

  private View emptySearchMainClickTarget;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups throw.
   */
  public SearchMainActivity_ViewBinding(SearchMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchMainActivity_ViewBinding(SearchMainActivity target, View source) {
    this.target = target;

    target.searchMainEt = Utils.findRequiredViewAsType(source, R.id.search_main_et, "field 'searchMainEt'", EditText.class);
    target.searchMainRecycler = Utils.findRequiredViewAsType(source, R.id.search_main_recycler, "field 'searchMainRecycler'", RecyclerView.class);
    View view;
    // The view is fetched once and used twice: castView checks that it is an ImageView before
    // assigning the field, and the same object receives the click listener.
    view = Utils.findRequiredView(source, R.id.history_delete, "field 'historyDelete' and method 'onViewClicked'");
    target.historyDelete = Utils.castView(view, R.id.history_delete, "field 'historyDelete'", ImageView.class);
    historyDeleteClickTarget = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks and calls doClick for
    // the one it accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity must tell them apart by the
        // view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", RelativeLayout.class);
    target.searchHistoryRl = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'searchHistoryRl'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.searchBjLayout = Utils.findRequiredViewAsType(source, R.id.search_bj_layout, "field 'searchBjLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchMain = Utils.findRequiredViewAsType(source, R.id.search_main, "field 'searchMain'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
    view = Utils.findRequiredView(source, R.id.layout, "field 'layout' and method 'onViewClicked'");
    target.layout = Utils.castView(view, R.id.layout, "field 'layout'", LinearLayout.class);
    layoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_search_main, "field 'emptySearchMain' and method 'onViewClicked'");
    target.emptySearchMain = Utils.castView(view, R.id.empty_search_main, "field 'emptySearchMain'", ImageView.class);
    emptySearchMainClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so the field can be nulled at once and any later call
    // fails the check below.
    SearchMainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchMainEt = null;
    target.searchMainRecycler = null;
    target.historyDelete = null;
    target.history = null;
    target.searchHistoryRl = null;
    target.back = null;
    target.searchBjLayout = null;
    target.rightText = null;
    target.searchMain = null;
    target.searchLayout = null;
    target.noView = null;
    target.layout = null;
    target.emptySearchMain = null;
    target.myTab = null;

    // Each listener captures the activity through the constructor's target parameter. Clearing the
    // listeners drops the views' references to it.
    historyDeleteClickTarget.setOnClickListener(null);
    historyDeleteClickTarget = null;
    rightTextClickTarget.setOnClickListener(null);
    rightTextClickTarget = null;
    layoutClickTarget.setOnClickListener(null);
    layoutClickTarget = null;
    emptySearchMainClickTarget.setOnClickListener(null);
    emptySearchMainClickTarget = null;
  }
}
