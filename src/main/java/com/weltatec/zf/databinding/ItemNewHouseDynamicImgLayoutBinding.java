/*
 * Binds item_new_house_dynamic_img_layout, a RelativeLayout root holding one MyRadiuImageView, to
 * typed fields. inflate creates the tree and passes it to bind. bind needs only img_pic to be
 * present and throws with its resource name if it is not. The root is reused as layoutClick, so
 * getRoot() and layoutClick are the same object.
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

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;

public final class ItemNewHouseDynamicImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRadiuImageView imgPic;

  @NonNull
  public final RelativeLayout layoutClick;

  private ItemNewHouseDynamicImgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRadiuImageView imgPic, @NonNull RelativeLayout layoutClick) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.layoutClick = layoutClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseDynamicImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseDynamicImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the item itself; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_new_house_dynamic_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseDynamicImgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null img_pic breaks out here with id still R.id.img_pic, the only id this message can ever
    // name.
    missingId: {
      id = R.id.img_pic;
      MyRadiuImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup; it runs after img_pic, so a missing image is
      // reported before a wrong root type would be.
      RelativeLayout layoutClick = (RelativeLayout) rootView;

      return new ItemNewHouseDynamicImgLayoutBinding((RelativeLayout) rootView, imgPic, layoutClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
