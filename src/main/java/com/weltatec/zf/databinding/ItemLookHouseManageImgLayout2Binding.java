/*
 * Wraps the item_look_house_manage_img_layout_2 resource, whose RelativeLayout root must hold a
 * single required child, imgNote. Either inflate overload creates the tree and hands its root to
 * bind. bind either returns a binding holding both views or throws naming img_note.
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

public final class ItemLookHouseManageImgLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgNote;

  /**
   * Private, so instances come only from bind, after imgNote has been found.
   */
  private ItemLookHouseManageImgLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgNote) {
    this.rootView = rootView;
    this.imgNote = imgNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookHouseManageImgLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookHouseManageImgLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts to
    // RelativeLayout, not parent.
    View root = inflater.inflate(R.layout.item_look_house_manage_img_layout_2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookHouseManageImgLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_note;
      RoundedImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemLookHouseManageImgLayout2Binding((RelativeLayout) rootView, imgNote);
    }
    // Reached only when imgNote was not found, so id is always img_note here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
