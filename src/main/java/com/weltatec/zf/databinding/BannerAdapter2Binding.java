/*
 * Inflates banner_adapter_2 and binds its RelativeLayout root to two ImageViews named img and pay.
 * bind looks up img first, then pay, and builds the object only when both are found. Otherwise it
 * throws a NullPointerException naming whichever id was not found first.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class BannerAdapter2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView pay;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private BannerAdapter2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView pay) {
    this.rootView = rootView;
    this.img = img;
    this.pay = pay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdapter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent gives the root matching LayoutParams, and a true attachToParent requires that
   * parent to be non-null.
   */
  @NonNull
  public static BannerAdapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_adapter_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdapter2Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    // With img present and pay absent, id equals R.id.pay when the break leaves the block.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pay;
      ImageView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only once both images are found.
      return new BannerAdapter2Binding((RelativeLayout) rootView, img, pay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
