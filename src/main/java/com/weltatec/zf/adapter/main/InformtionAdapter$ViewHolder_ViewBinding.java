/*
 * Wires an InformtionAdapter.ViewHolder's view fields to the matching child views of an item
 * layout, and clears them again on unbind. The constructor looks up each field by resource id in
 * the source view, and unbind nulls every field it set. Unbind may run only once per binding.
 */
package com.weltatec.zf.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class InformtionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private InformtionAdapter.ViewHolder target;

  @UiThread
  public InformtionAdapter$ViewHolder_ViewBinding(InformtionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has another type, so a layout change surfaces here rather than as a later null.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.trimData = Utils.findRequiredViewAsType(source, R.id.trim_data, "field 'trimData'", TextView.class);
    target.onClickTitle = Utils.findRequiredViewAsType(source, R.id.onClick, "field 'onClickTitle'", LinearLayout.class);
    // line is kept as a plain View, so no cast is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.imgAbl = Utils.findRequiredViewAsType(source, R.id.img_abl, "field 'imgAbl'", ImageView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.trimData2 = Utils.findRequiredViewAsType(source, R.id.trim_data2, "field 'trimData2'", TextView.class);
    target.imgAbl2 = Utils.findRequiredViewAsType(source, R.id.img_abl2, "field 'imgAbl2'", ImageView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformtionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.trimData = null;
    target.onClickTitle = null;
    target.line = null;
    target.imgAbl = null;
    target.layout1 = null;
    target.title2 = null;
    target.num = null;
    target.trimData2 = null;
    target.imgAbl2 = null;
    target.layout2 = null;
  }
}
