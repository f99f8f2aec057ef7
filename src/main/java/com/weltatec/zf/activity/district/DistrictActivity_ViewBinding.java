/*
 * Binds DistrictActivity's back button, search field, list, refresh layout, filter view and
 * empty-state view into its fields; back and search also get debounced listeners forwarding to
 * onViewClicked(View). unbind nulls the fields and detaches both listeners, and it works only
 * once.
 */
package com.weltatec.zf.activity.district;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;

public class DistrictActivity_ViewBinding implements Unbinder {
  private DistrictActivity target;

  /**
   * Retained only for unbind, which removes the listener and then drops this reference.
   */
  private View backClickView;

  private View searchClickView;

  public DistrictActivity_ViewBinding(DistrictActivity target) {
    // Uses the decor view as the search root, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DistrictActivity_ViewBinding(final DistrictActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Both click listeners call the same handler with the clicked view, so the handler can tell
    // back from search by the view it receives; a double tap within the debounce window yields one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_main, "field 'searchMain' and method 'onViewClicked'");
    target.searchMain = Utils.castView(view, R.id.search_main, "field 'searchMain'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", SearchAndScreenTowView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
  }

  @Override
  public void unbind() {
    DistrictActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.searchMain = null;
    target.newsRecycler = null;
    target.smartRefresh = null;
    target.screen = null;
    target.noView = null;

    // Listeners are removed after the fields are nulled; the binding's own view references are
    // still set, since the constructor assigns both or throws.
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
