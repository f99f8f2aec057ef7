/*
 * Binds the single contentText view of a NewDetailsAdapter.DisclaimerHolder from its item view and
 * clears it in unbind, which throws if it runs twice on the same instance.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class NewDetailsAdapter$DisclaimerHolder_ViewBinding implements Unbinder {
  private NewDetailsAdapter.DisclaimerHolder target;

  @UiThread
  public NewDetailsAdapter$DisclaimerHolder_ViewBinding(NewDetailsAdapter.DisclaimerHolder target,
      View source) {
    this.target = target;

    // Throws when the holder is created if content_text is missing or is not a TextView.
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailsAdapter.DisclaimerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
  }
}
