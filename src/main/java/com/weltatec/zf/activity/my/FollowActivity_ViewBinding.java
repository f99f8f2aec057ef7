/*
 * Assigns FollowActivity's title, tab bar and content frame from their layout ids, and clears
 * those fields again on unbind. The one-argument constructor searches the window's decor view, so
 * it needs setContentView to have run first.
 */
package com.weltatec.zf.activity.my;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleView;

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  public FollowActivity_ViewBinding(FollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowActivity_ViewBinding(FollowActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'myTab'", TabLayout.class);
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FollowActivity target = this.target;
    // Unbinding twice fails, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.myTab = null;
    target.frameMain = null;
  }
}
