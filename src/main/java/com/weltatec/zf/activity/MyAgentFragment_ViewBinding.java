/*
 * Connects MyAgentFragment's fields to views in the inflated layout, finding each required view by
 * id and casting it to the field's type. Taps on the header layout are routed to onViewClicked
 * through a debouncing listener. unbind nulls all seven fields and detaches that listener, and it
 * can succeed only once.
 */
package com.weltatec.zf.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class MyAgentFragment_ViewBinding implements Unbinder {
  private MyAgentFragment target;

  /**
   * Keeps the header layout so unbind can remove its click listener.
   */
  private View view7f0a02e5;

  @UiThread
  public MyAgentFragment_ViewBinding(final MyAgentFragment target, View source) {
    this.target = target;

    View view;
    target.myImage = Utils.findRequiredViewAsType(source, R.id.my_image, "field 'myImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nameDescribe = Utils.findRequiredViewAsType(source, R.id.name_describe, "field 'nameDescribe'", TextView.class);
    // The view is fetched untyped once so that the same instance fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.my_image_layout, "field 'myImageLayout' and method 'onViewClicked'");
    target.myImageLayout = Utils.castView(view, R.id.my_image_layout, "field 'myImageLayout'", RelativeLayout.class);
    view7f0a02e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAgentFragment target = this.target;
    // The target is cleared on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myImage = null;
    target.name = null;
    target.nameDescribe = null;
    target.myImageLayout = null;
    target.recyclerView = null;
    target.nestedScroll = null;
    target.titleLayout = null;

    view7f0a02e5.setOnClickListener(null);
    view7f0a02e5 = null;
  }
}
