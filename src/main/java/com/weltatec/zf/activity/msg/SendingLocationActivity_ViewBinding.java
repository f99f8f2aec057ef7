/*
 * ButterKnife binding for SendingLocationActivity. The constructor looks up each required view by
 * id under source and casts it into the matching activity field. It also routes clicks on
 * send_click and back to onViewClicked. unbind undoes all of this.
 */
package com.weltatec.zf.activity.msg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.weltatec.zf.R;

public class SendingLocationActivity_ViewBinding implements Unbinder {
  private SendingLocationActivity target;

  private View sendClickView;
  private View backView;

  /**
   * Uses the window's decor view as the root, so every bound id must exist in the activity's
   * content.
   */
  public SendingLocationActivity_ViewBinding(SendingLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendingLocationActivity_ViewBinding(final SendingLocationActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The description names the field and method, so a missing or wrongly typed view fails with a
    // message saying which binding broke.
    view = Utils.findRequiredView(source, R.id.send_click, "field 'sendClick' and method 'onViewClicked'");
    target.sendClick = Utils.castView(view, R.id.send_click, "field 'sendClick'", TextView.class);
    sendClickView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.zw = Utils.findRequiredViewAsType(source, R.id.zw, "field 'zw'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.locationImg = Utils.findRequiredViewAsType(source, R.id.location_img, "field 'locationImg'", ImageView.class);
    // zwView is declared as a plain View, so no cast is needed.
    target.zwView = Utils.findRequiredView(source, R.id.zw_view, "field 'zwView'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SendingLocationActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sendClick = null;
    target.searchEt = null;
    target.bmapView = null;
    target.zw = null;
    target.recycler = null;
    target.locationImg = null;
    target.zwView = null;

    // Detaching the listeners means the views no longer reach the activity through these
    // callbacks.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
