/*
 * Looks up fourteen MyFragment views by id under the given root view and assigns them to the
 * fragment's fields. Six of those views also get debounced click listeners, and each listener
 * passes the tapped view to target.onViewClicked(View). The fragment must therefore branch on
 * which view was tapped. Each clickable view is also kept in a private field of this class.
 * unbind() nulls the fragment fields, then detaches and drops those six listeners, and it can run
 * only once.
 */
package com.weltatec.zf.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * This field and the five View fields below it exist only so that unbind() can remove the
   * listeners set in the constructor.
   */
  private View imgSettingClickView;

  private View rlHeadClickView;

  private View myImageLayoutClickView;

  private View myCommissionClickView;

  private View myAttentionClickView;

  private View myBrowseClickView;

  /**
   * target is declared final because the anonymous listeners below capture it. They call
   * onViewClicked on the fragment instance that was passed in.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The view is first fetched as a plain View, then cast to ImageView for the field. The uncast
    // reference is what gets the listener and is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'mImgSetting' and method 'onViewClicked'");
    target.mImgSetting = Utils.castView(view, R.id.img_setting, "field 'mImgSetting'", ImageView.class);
    imgSettingClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so two
    // fast taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is passed through as-is, so onViewClicked can tell the six clickable
        // views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'mRLHead' and method 'onViewClicked'");
    target.mRLHead = Utils.castView(view, R.id.rl_head, "field 'mRLHead'", RelativeLayout.class);
    rlHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next five views are only stored and get no click handling in this class.
    target.mImgEditHead = Utils.findRequiredViewAsType(source, R.id.img_edit_head, "field 'mImgEditHead'", ImageView.class);
    target.myImage = Utils.findRequiredViewAsType(source, R.id.my_image, "field 'myImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nameDescribe = Utils.findRequiredViewAsType(source, R.id.name_describe, "field 'nameDescribe'", TextView.class);
    target.mImgLook = Utils.findRequiredViewAsType(source, R.id.img_look, "field 'mImgLook'", ImageView.class);
    // my_image_layout is a RelativeLayout that takes clicks itself. The myImage ImageView inside
    // it is stored but not made clickable here.
    view = Utils.findRequiredView(source, R.id.my_image_layout, "field 'myImageLayout' and method 'onViewClicked'");
    target.myImageLayout = Utils.castView(view, R.id.my_image_layout, "field 'myImageLayout'", RelativeLayout.class);
    myImageLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_commission, "field 'mLLMyCommission' and method 'onViewClicked'");
    target.mLLMyCommission = Utils.castView(view, R.id.ll_my_commission, "field 'mLLMyCommission'", LinearLayout.class);
    myCommissionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_attention, "field 'mLLMyAttention' and method 'onViewClicked'");
    target.mLLMyAttention = Utils.castView(view, R.id.ll_my_attention, "field 'mLLMyAttention'", LinearLayout.class);
    myAttentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_browse, "field 'mLLMyBrowse' and method 'onViewClicked'");
    target.mLLMyBrowse = Utils.castView(view, R.id.ll_my_browse, "field 'mLLMyBrowse'", LinearLayout.class);
    myBrowseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups run in order. A missing view or a mismatched type throws an
    // IllegalStateException that names the field, and the views after it are left unbound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before any clearing, so a second unbind() throws at the check above.
    this.target = null;

    target.mImgSetting = null;
    target.mRLHead = null;
    target.mImgEditHead = null;
    target.myImage = null;
    target.name = null;
    target.nameDescribe = null;
    target.mImgLook = null;
    target.myImageLayout = null;
    target.mLLMyCommission = null;
    target.mLLMyAttention = null;
    target.mLLMyBrowse = null;
    target.recyclerView = null;
    target.nestedScroll = null;
    target.titleLayout = null;

    // The listeners are removed after the fragment fields are nulled. Removing them releases the
    // captured fragment reference held by each view.
    imgSettingClickView.setOnClickListener(null);
    imgSettingClickView = null;
    rlHeadClickView.setOnClickListener(null);
    rlHeadClickView = null;
    myImageLayoutClickView.setOnClickListener(null);
    myImageLayoutClickView = null;
    myCommissionClickView.setOnClickListener(null);
    myCommissionClickView = null;
    myAttentionClickView.setOnClickListener(null);
    myAttentionClickView = null;
    myBrowseClickView.setOnClickListener(null);
    myBrowseClickView = null;
  }
}
