/*
 * Binds the view fields of ComparingLouPanActivity to its layout and routes clicks on three of
 * those views to the activity's onClick. The one-argument constructor uses the window's decor view
 * as the lookup root. The two-argument constructor finds and casts each view and attaches
 * debouncing click listeners. It also keeps the clickable views in its own fields so their
 * listeners can still be removed after the activity's fields are nulled. unbind clears the
 * activity's fields, then detaches and drops those three listeners, and throws if called twice.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleView;

public class ComparingLouPanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ComparingLouPanActivity target;

  /**
   * Keeps the check_text view so unbind can remove its listener after target.checkText is nulled.
   */
  private View view7f0a00b8;

  private View view7f0a04dd;

  private View view7f0a0228;

  @UiThread
  public ComparingLouPanActivity_ViewBinding(ComparingLouPanActivity target) {
    // The decor view must already contain the content layout, or the required lookups in the other
    // constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComparingLouPanActivity_ViewBinding(final ComparingLouPanActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    // Views that take clicks are looked up first and then cast separately, so a missing view and a
    // wrongly typed view produce different failure messages.
    view = Utils.findRequiredView(source, R.id.check_text, "field 'checkText' and method 'onClick'");
    target.checkText = Utils.castView(view, R.id.check_text, "field 'checkText'", TextView.class);
    view7f0a00b8 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same target.onClick, which must tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycler_title, "field 'recyclerTitle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_type_click, "field 'textTypeClick' and method 'onClick'");
    target.textTypeClick = Utils.castView(view, R.id.text_type_click, "field 'textTypeClick'", MyTextView.class);
    view7f0a04dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", HorizontalScrollView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutId' and method 'onClick'");
    target.layoutId = Utils.castView(view, R.id.layout, "field 'layoutId'", LinearLayout.class);
    view7f0a0228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line is bound as a plain View, so no type check is done on it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComparingLouPanActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.checkText = null;
    target.recyclerTitle = null;
    target.textTypeClick = null;
    target.recyclerLeft = null;
    target.recyclerContent = null;
    target.nestedScroll = null;
    target.recycler = null;
    target.layoutId = null;
    target.line = null;
    target.l1 = null;

    // Listeners are removed through the binding's own view references, because the target's fields
    // were already nulled above.
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
    view7f0a04dd.setOnClickListener(null);
    view7f0a04dd = null;
    view7f0a0228.setOnClickListener(null);
    view7f0a0228 = null;
  }
}
