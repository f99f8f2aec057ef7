/*
 * Built with the activity, it finds each view by id under the given root and stores it in the
 * activity's fields. The three clickable views are also kept here so that unbind can remove their
 * listeners. unbind may run only once per binding.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;

/**
 * Assigns NearbyActivity's view fields and routes clicks on back, empty_search_main and
 * search_bj_layout to onViewClicked; unbind undoes both.
 */
public class NearbyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private NearbyActivity target;

  /**
   * These references exist only so unbind can detach the click listeners. Views without a click
   * handler are not stored here.
   */
  private View backClickView;

  private View emptySearchMainClickView;

  private View searchBjLayoutClickView;

  @UiThread
  public NearbyActivity_ViewBinding(NearbyActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyActivity_ViewBinding(final NearbyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, using this message to name the field and
    // method. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // ButterKnife's DebouncingOnClickListener forwards a click to doClick, which passes the
    // clicked view to onViewClicked, where the switch on its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_search_main, "field 'emptySearchMain' and method 'onViewClicked'");
    target.emptySearchMain = Utils.castView(view, R.id.empty_search_main, "field 'emptySearchMain'", ImageView.class);
    emptySearchMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search_main, right_text, title_tab and frame_main get a field but no listener.
    target.searchMain = Utils.findRequiredViewAsType(source, R.id.search_main, "field 'searchMain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_bj_layout, "field 'searchBjLayout' and method 'onViewClicked'");
    target.searchBjLayout = Utils.castView(view, R.id.search_bj_layout, "field 'searchBjLayout'", LinearLayout.class);
    searchBjLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'myTab'", TabLayout.class);
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.emptySearchMain = null;
    target.searchMain = null;
    target.searchBjLayout = null;
    target.rightText = null;
    target.myTab = null;
    target.frameMain = null;

    // Removing the listeners ends the views' reference to the activity through the anonymous
    // listeners.
    backClickView.setOnClickListener(null);
    backClickView = null;
    emptySearchMainClickView.setOnClickListener(null);
    emptySearchMainClickView = null;
    searchBjLayoutClickView.setOnClickListener(null);
    searchBjLayoutClickView = null;
  }
}
