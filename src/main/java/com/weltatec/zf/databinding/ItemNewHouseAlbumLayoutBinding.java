/*
 * Gives typed access to the item_new_house_album_layout view, whose LinearLayout root is exposed
 * both through getRoot and as llItemLayout, plus a single title text child. inflate creates the
 * view and passes it to bind. bind fails with a NullPointerException naming text_title when that
 * child is absent.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemNewHouseAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textTitle;

  private ItemNewHouseAlbumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_new_house_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseAlbumLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // No lookup here: this is the root itself. id is not yet set, but nothing in the block can
      // break out before it is.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemNewHouseAlbumLayoutBinding((LinearLayout) rootView, llItemLayout, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
