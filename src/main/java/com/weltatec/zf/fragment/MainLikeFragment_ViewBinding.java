/*
 * Looks up three MainLikeFragment views by id and stores them in its fields, with no click
 * handling. unbind() can run once: it clears the fields, and a second call throws.
 */
package com.weltatec.zf.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public class MainLikeFragment_ViewBinding implements Unbinder {
  private MainLikeFragment target;

  public MainLikeFragment_ViewBinding(MainLikeFragment target, View source) {
    this.target = target;

    // If any of these views is missing or of another type, an IllegalStateException is thrown that
    // names the field from its description string.
    target.recommendNew = Utils.findRequiredViewAsType(source, R.id.recommend_new, "field 'recommendNew'", RecyclerView.class);
    target.usedSmart = Utils.findRequiredViewAsType(source, R.id.used_smart, "field 'usedSmart'", SmartRefreshLayout.class);
    target.no_view = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'no_view'", NoView.class);
  }

  @Override
  public void unbind() {
    MainLikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target becomes null first, so a second unbind() fails at the check above instead of clearing
    // the fields again.
    this.target = null;

    target.recommendNew = null;
    target.usedSmart = null;
    target.no_view = null;
  }
}
