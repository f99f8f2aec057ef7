/*
 * Binds item_rent_top_btn_layout, a RelativeLayout root with two ImageViews and one MyTextView,
 * into final fields. The inflate overloads produce the root view and pass it to bind. bind
 * resolves img, img_hot and title in that order and throws a NullPointerException naming the first
 * id it cannot find.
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
import com.weltatec.zf.view.MyTextView;

public final class ItemRentTopBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final MyTextView title;

  private ItemRentTopBtnLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgHot, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.imgHot = imgHot;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentTopBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the result has no parent-derived LayoutParams until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentTopBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the item root rather than the parent; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_rent_top_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentTopBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds whichever of the three lookups returned null, and the message below
    // reports it.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_hot;
      ImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups, so a wrong root type shows up as a
      // ClassCastException rather than as the missing-id error.
      return new ItemRentTopBtnLayoutBinding((RelativeLayout) rootView, img, imgHot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
