/*
 * Looks up the tab bar, the frame container and the linear layout of an ImFollowFragment by id,
 * assigns them to its fields, and clears all three on unbind.
 */
package com.weltatec.zf.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;

public class ImFollowFragment_ViewBinding implements Unbinder {
  private ImFollowFragment target;

  @UiThread
  public ImFollowFragment_ViewBinding(ImFollowFragment target, View source) {
    this.target = target;

    target.titleTab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'titleTab'", TabLayout.class);
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", FrameLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local first lets the field be nulled before the views are released,
    // so a repeated unbind hits the null check and throws.
    ImFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTab = null;
    target.frameMain = null;
    target.layout = null;
  }
}
