/*
 * Binds the four required children of item_rent_house_match_layout, whose root is a LinearLayout,
 * into final fields. Both inflate overloads inflate the layout without letting the inflater attach
 * it, optionally add it to the parent, and hand the root to bind. bind checks img, tv,
 * viewBlankLeft and viewBlankRight in that order and throws for the first one that is absent.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemRentHouseMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View viewBlankLeft;

  @NonNull
  public final View viewBlankRight;

  private ItemRentHouseMatchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tv, @NonNull View viewBlankLeft, @NonNull View viewBlankRight) {
    this.rootView = rootView;
    this.img = img;
    this.tv = tv;
    this.viewBlankLeft = viewBlankLeft;
    this.viewBlankRight = viewBlankRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentHouseMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentHouseMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root instead of the parent; the manual
    // addView below is the only attach, and it fails on a null parent.
    View root = inflater.inflate(R.layout.item_rent_house_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentHouseMatchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id of the lookup that returned null, and the exception
    // below reports that id.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_blank_left;
      View viewBlankLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankLeft == null) {
        break missingId;
      }

      id = R.id.view_blank_right;
      View viewBlankRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a different root type throws
      // ClassCastException, and only after all four lookups have succeeded.
      return new ItemRentHouseMatchLayoutBinding((LinearLayout) rootView, img, tv, viewBlankLeft,
          viewBlankRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
