/*
 * Exposes the required children of the find_store_item_new_layout tree as typed final fields.
 * inflate builds the tree, adds it to a parent only on request, and delegates to bind. bind
 * resolves each child by id and throws a NullPointerException naming the first one it cannot find.
 * The root RelativeLayout comes back from getRoot and is also stored as rlAllLayout, so both names
 * refer to one view.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

/**
 * Only bind can create an instance, since the constructor is private.
 */
public final class FindStoreItemNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  /**
   * Typed as a RelativeLayout: if the view with id go_navigate exists but is another type, the
   * assignment in bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout goNavigate;

  @NonNull
  public final MyRadiuImageView img;

  @NonNull
  public final TextView mainCommunity;

  @NonNull
  public final ImageView pay;

  /**
   * The root itself; bind assigns it by cast, with no child lookup.
   */
  @NonNull
  public final RelativeLayout rlAllLayout;

  @NonNull
  public final MyTextView title;

  private FindStoreItemNewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView distance, @NonNull RelativeLayout goNavigate,
      @NonNull MyRadiuImageView img, @NonNull TextView mainCommunity, @NonNull ImageView pay,
      @NonNull RelativeLayout rlAllLayout, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.goNavigate = goNavigate;
    this.img = img;
    this.mainCommunity = mainCommunity;
    this.pay = pay;
    this.rlAllLayout = rlAllLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindStoreItemNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindStoreItemNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout params; adding happens below, so attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.find_store_item_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindStoreItemNewLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.go_navigate;
      RelativeLayout goNavigate = ViewBindings.findChildViewById(rootView, id);
      if (goNavigate == null) {
        break missingId;
      }

      id = R.id.img;
      MyRadiuImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.main_community;
      TextView mainCommunity = ViewBindings.findChildViewById(rootView, id);
      if (mainCommunity == null) {
        break missingId;
      }

      id = R.id.pay;
      ImageView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      // Cast of the root, placed after the pay lookup: a missing earlier child is reported first,
      // while a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlAllLayout = (RelativeLayout) rootView;

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FindStoreItemNewLayoutBinding((RelativeLayout) rootView, address, distance,
          goNavigate, img, mainCommunity, pay, rlAllLayout, title);
    }
    // Example: if address, distance and go_navigate resolve but img does not, id was last set to
    // R.id.img, so the message ends with that resource name, id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
