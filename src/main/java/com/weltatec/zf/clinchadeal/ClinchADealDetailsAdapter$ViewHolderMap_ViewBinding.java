/*
 * Binds a map-section holder's three ImageViews and one TextView from its item view and clears
 * them on unbind; gps_img_click is only stored as a view here, with no listener attached by these
 * bindings.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsAdapter.ViewHolderMap;

public class ClinchADealDetailsAdapter$ViewHolderMap_ViewBinding implements Unbinder {
  private ViewHolderMap target;

  public ClinchADealDetailsAdapter$ViewHolderMap_ViewBinding(ViewHolderMap target, View source) {
    this.target = target;

    target.gpsImgClick = Utils.findRequiredViewAsType(source, R.id.gps_img_click, "field 'gpsImgClick'", ImageView.class);
    target.addressImg = Utils.findRequiredViewAsType(source, R.id.address_img, "field 'addressImg'", ImageView.class);
    // Despite its name, addressTitleJ is requested as an ImageView, so the layout's view with this
    // id must be an image view or binding throws.
    target.addressTitleJ = Utils.findRequiredViewAsType(source, R.id.address_title_j, "field 'addressTitleJ'", ImageView.class);
    target.addressTitle = Utils.findRequiredViewAsType(source, R.id.address_title, "field 'addressTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gpsImgClick = null;
    target.addressImg = null;
    target.addressTitleJ = null;
    target.addressTitle = null;
  }
}
