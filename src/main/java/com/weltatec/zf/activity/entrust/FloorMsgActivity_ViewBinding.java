/*
 * Binds the floor message form's views into a FloorMsgActivity and routes taps on the release view
 * to its no-argument onViewClicked, implementing Butter Knife's Unbinder. Every lookup is required
 * and typed, so a missing id or mismatched view type throws from the constructor. unbind works
 * once: it nulls all nine bound fields and then removes the single listener.
 */
package com.weltatec.zf.activity.entrust;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleViewNew;

public class FloorMsgActivity_ViewBinding implements Unbinder {
  private FloorMsgActivity target;

  private View releaseClickListenedView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public FloorMsgActivity_ViewBinding(FloorMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FloorMsgActivity_ViewBinding(final FloorMsgActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.tung = Utils.findRequiredViewAsType(source, R.id.tung, "field 'tung'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", EditText.class);
    target.houseNumber = Utils.findRequiredViewAsType(source, R.id.house_number, "field 'houseNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onViewClicked'");
    target.release = Utils.castView(view, R.id.release, "field 'release'", TextView.class);
    releaseClickListenedView = view;
    // This listener passes no view to its handler, so onViewClicked cannot tell which view fired.
    // Only release is wired to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, which stays reachable until unbind
        // clears the listener.
        target.onViewClicked();
      }
    });
    target.tunLayout = Utils.findRequiredViewAsType(source, R.id.tun_layout, "field 'tunLayout'", LinearLayout.class);
    target.floorD = Utils.findRequiredViewAsType(source, R.id.floor_d, "field 'floorD'", EditText.class);
    target.floorZ = Utils.findRequiredViewAsType(source, R.id.floor_z, "field 'floorZ'", EditText.class);
    target.floorLayout = Utils.findRequiredViewAsType(source, R.id.floor_layout, "field 'floorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FloorMsgActivity target = this.target;
    // Because target was nulled by the first call, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tung = null;
    target.unit = null;
    target.houseNumber = null;
    target.release = null;
    target.tunLayout = null;
    target.floorD = null;
    target.floorZ = null;
    target.floorLayout = null;

    // Removing the listener frees the view from the anonymous listener that holds the activity.
    releaseClickListenedView.setOnClickListener(null);
    releaseClickListenedView = null;
  }
}
