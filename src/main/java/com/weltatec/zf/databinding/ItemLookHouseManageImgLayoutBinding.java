/*
 * Binds the item_look_house_manage_img_layout resource: a RelativeLayout root with two required
 * children, imgNote and textMoreNumber. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the two children in order and either returns a binding holding all
 * three views or throws naming the first id it could not find.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemLookHouseManageImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgNote;

  @NonNull
  public final MyTextView textMoreNumber;

  /**
   * Private, so the only source of instances is bind, after both children have been found.
   */
  private ItemLookHouseManageImgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgNote, @NonNull MyTextView textMoreNumber) {
    this.rootView = rootView;
    this.imgNote = imgNote;
    this.textMoreNumber = textMoreNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookHouseManageImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookHouseManageImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's own root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_look_house_manage_img_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookHouseManageImgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_note;
      RoundedImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.text_more_number;
      // If img_note was already missing, this lookup never runs, so at most one id ends up in the
      // message.
      MyTextView textMoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMoreNumber == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemLookHouseManageImgLayoutBinding((RelativeLayout) rootView, imgNote,
          textMoreNumber);
    }
    // id holds whichever of img_note or text_more_number failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
