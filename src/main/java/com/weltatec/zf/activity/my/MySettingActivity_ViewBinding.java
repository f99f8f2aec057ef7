/*
 * Fills MySettingActivity's title, cache, version, logout-account and sign-out views from layout
 * ids, and clears them on unbind. No click listeners are attached here, so any handling of taps on
 * these views happens elsewhere in the activity.
 */
package com.weltatec.zf.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleViewNew;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  public MySettingActivity_ViewBinding(MySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySettingActivity_ViewBinding(MySettingActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleViewNew.class);
    target.mLLClearCache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'mLLClearCache'", LinearLayout.class);
    target.mTextCache = Utils.findRequiredViewAsType(source, R.id.text_cache, "field 'mTextCache'", TextView.class);
    target.mLLNewVersionUpdate = Utils.findRequiredViewAsType(source, R.id.ll_new_version_update, "field 'mLLNewVersionUpdate'", LinearLayout.class);
    // Looked up as a plain View with no type cast, so any view type with this id is accepted.
    target.mViewVersionNew = Utils.findRequiredView(source, R.id.version_new, "field 'mViewVersionNew'");
    target.mLLLogoutAccount = Utils.findRequiredViewAsType(source, R.id.ll_logout_account, "field 'mLLLogoutAccount'", LinearLayout.class);
    // Bound without a listener, unlike the clickable views in the other bindings, so unbind has no
    // listeners to detach.
    target.mTextOutClick = Utils.findRequiredViewAsType(source, R.id.out_click, "field 'mTextOutClick'", TextView.class);
  }

  @Override
  public void unbind() {
    MySettingActivity target = this.target;
    // A repeated unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mLLClearCache = null;
    target.mTextCache = null;
    target.mLLNewVersionUpdate = null;
    target.mViewVersionNew = null;
    target.mLLLogoutAccount = null;
    target.mTextOutClick = null;
  }
}
