/*
 * Binds the six view fields that InformtionDetailsActivity marks with @BindView, resolving each
 * required id under a root view, and nulls them again in unbind. A missing id or a mismatched view
 * class throws during construction, so this must run after the layout is set, as onCreate does
 * through ButterKnife.bind.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleView;

public class InformtionDetailsActivity_ViewBinding implements Unbinder {
  private InformtionDetailsActivity target;

  /**
   * Uses the window decor view as the root, so every view set by setContentView can be found.
   */
  public InformtionDetailsActivity_ViewBinding(InformtionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformtionDetailsActivity_ViewBinding(InformtionDetailsActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.titleIn = Utils.findRequiredViewAsType(source, R.id.title_in, "field 'titleIn'", TextView.class);
    target.imgAbl = Utils.findRequiredViewAsType(source, R.id.img_abl, "field 'imgAbl'", ImageView.class);
    target.trimData = Utils.findRequiredViewAsType(source, R.id.trim_data, "field 'trimData'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    InformtionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.titleIn = null;
    target.imgAbl = null;
    target.trimData = null;
    target.webView = null;
    target.noView = null;
  }
}
