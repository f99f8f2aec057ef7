/*
 * Gives typed access to the item_details_map layout: three image views and one text view under a
 * ConstraintLayout root. bind resolves address_img, address_title, address_title_j and
 * gps_img_click in that order and builds the binding only after all four are found. A gap anywhere
 * stops the search at that id, and the inflate overloads just produce a root and delegate to bind.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemDetailsMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ImageView addressTitleJ;

  @NonNull
  public final ImageView gpsImgClick;

  private ItemDetailsMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addressImg,
      @NonNull TextView addressTitle, @NonNull ImageView addressTitleJ,
      @NonNull ImageView gpsImgClick) {
    this.rootView = rootView;
    this.addressImg = addressImg;
    this.addressTitle = addressTitle;
    this.addressTitleJ = addressTitleJ;
    this.gpsImgClick = gpsImgClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout params; attaching is left to the explicit
    // addView so that bind receives the layout's own root, since an attached inflate returns the
    // parent instead.
    View root = inflater.inflate(R.layout.item_details_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_img;
      ImageView addressImg = ViewBindings.findChildViewById(rootView, id);
      if (addressImg == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_title_j;
      // address_title_j must be an ImageView; a view of another type under this id fails the
      // assignment cast instead of counting as missing.
      ImageView addressTitleJ = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleJ == null) {
        break missingId;
      }

      id = R.id.gps_img_click;
      ImageView gpsImgClick = ViewBindings.findChildViewById(rootView, id);
      if (gpsImgClick == null) {
        break missingId;
      }

      return new ItemDetailsMapBinding((ConstraintLayout) rootView, addressImg, addressTitle,
          addressTitleJ, gpsImgClick);
    }
    // If only gps_img_click is absent, the first three lookups succeed and id still holds
    // R.id.gps_img_click when the block is left, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
