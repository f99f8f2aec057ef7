/*
 * Binds the deal-details activity's views, among them a Banner, a cover image, a list and a title
 * bar, into its fields. It also forwards clicks on the online-contact and call views to the
 * activity's onClick. The clickable views are kept in separate fields so unbind can detach their
 * listeners. Unbind clears target and throws if it is called again.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleTowView;
import com.youth.banner.Banner;

public class ClinchADealDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked to reject a second unbind.
   */
  private ClinchADealDetailsActivity target;

  private View view2131231203;

  private View view2131231108;

  public ClinchADealDetailsActivity_ViewBinding(ClinchADealDetailsActivity target) {
    // The decor view is the search root, so every view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ClinchADealDetailsActivity_ViewBinding(final ClinchADealDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // These four views are bound by type with no listener; if an id is missing, binding fails with
    // an error that names the field.
    target.bannerImg = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'bannerImg'", Banner.class);
    target.imageCover = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'imageCover'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleTowView.class);
    view = Utils.findRequiredView(source, R.id.on_line_click, "field 'onLineClick' and method 'onClick'");
    target.onLineClick = Utils.castView(view, R.id.on_line_click, "field 'onLineClick'", TextView.class);
    view2131231203 = view;
    // The debouncing listener drops repeated quick taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_click, "field 'callClick' and method 'onClick'");
    target.callClick = Utils.castView(view, R.id.call_click, "field 'callClick'", TextView.class);
    view2131231108 = view;
    // Both click views share the one onClick, so it must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClinchADealDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call hits the guard above even if later steps fail.
    this.target = null;

    target.bannerImg = null;
    target.imageCover = null;
    target.recycler = null;
    target.titleView = null;
    target.onLineClick = null;
    target.callClick = null;

    // The kept views still reach the views after the target fields are nulled, so their listeners
    // can be removed.
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
  }
}
