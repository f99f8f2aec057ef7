/*
 * Collects the views of the item_my_home_house_layout list item into one holder. The inflate
 * overloads build the tree and pass its root to bind. bind checks ten children one by one, stops
 * at the first one not found and throws with its resource name; otherwise it builds the binding.
 * The root LinearLayout is held twice, as rootView for getRoot and as llItemLayout, so callers can
 * use either name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemMyHomeHouseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentHouse;

  @NonNull
  public final RoundedImageView imgHouse;

  @NonNull
  public final LinearLayout llDeleteHouse;

  @NonNull
  public final LinearLayout llEditHouse;

  @NonNull
  public final LinearLayout llHouseInfoLayout;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final LinearLayout llOperationLayout;

  @NonNull
  public final LinearLayout llTitleHouse;

  @NonNull
  public final TextView textHouseStatus;

  @NonNull
  public final MyTextView titleHouse;

  @NonNull
  public final View viewBlankBottom;

  /**
   * Private, and only bind calls it after each child has been found, so every field is non-null
   * from here on.
   */
  private ItemMyHomeHouseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentHouse, @NonNull RoundedImageView imgHouse,
      @NonNull LinearLayout llDeleteHouse, @NonNull LinearLayout llEditHouse,
      @NonNull LinearLayout llHouseInfoLayout, @NonNull LinearLayout llItemLayout,
      @NonNull LinearLayout llOperationLayout, @NonNull LinearLayout llTitleHouse,
      @NonNull TextView textHouseStatus, @NonNull MyTextView titleHouse,
      @NonNull View viewBlankBottom) {
    this.rootView = rootView;
    this.contentHouse = contentHouse;
    this.imgHouse = imgHouse;
    this.llDeleteHouse = llDeleteHouse;
    this.llEditHouse = llEditHouse;
    this.llHouseInfoLayout = llHouseInfoLayout;
    this.llItemLayout = llItemLayout;
    this.llOperationLayout = llOperationLayout;
    this.llTitleHouse = llTitleHouse;
    this.textHouseStatus = textHouseStatus;
    this.titleHouse = titleHouse;
    this.viewBlankBottom = viewBlankBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHomeHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root and not parent, while parent still
    // supplies LayoutParams for the root. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_my_home_house_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHomeHouseLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id held in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order. With two children absent, the exception names the earlier
      // one, e.g. content_house before img_house.
      id = R.id.content_house;
      TextView contentHouse = ViewBindings.findChildViewById(rootView, id);
      if (contentHouse == null) {
        break missingId;
      }

      id = R.id.img_house;
      RoundedImageView imgHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgHouse == null) {
        break missingId;
      }

      id = R.id.ll_delete_house;
      LinearLayout llDeleteHouse = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteHouse == null) {
        break missingId;
      }

      id = R.id.ll_edit_house;
      LinearLayout llEditHouse = ViewBindings.findChildViewById(rootView, id);
      if (llEditHouse == null) {
        break missingId;
      }

      id = R.id.ll_house_info_layout;
      LinearLayout llHouseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHouseInfoLayout == null) {
        break missingId;
      }

      // llItemLayout is the root itself, so it needs no lookup and id keeps its previous value.
      // This step can fail only with ClassCastException, if the root is not a LinearLayout.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.ll_operation_layout;
      LinearLayout llOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOperationLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_house;
      LinearLayout llTitleHouse = ViewBindings.findChildViewById(rootView, id);
      if (llTitleHouse == null) {
        break missingId;
      }

      id = R.id.text_house_status;
      TextView textHouseStatus = ViewBindings.findChildViewById(rootView, id);
      if (textHouseStatus == null) {
        break missingId;
      }

      id = R.id.title_house;
      MyTextView titleHouse = ViewBindings.findChildViewById(rootView, id);
      if (titleHouse == null) {
        break missingId;
      }

      id = R.id.view_blank_bottom;
      View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The same root object goes in as both
      // rootView and llItemLayout.
      return new ItemMyHomeHouseLayoutBinding((LinearLayout) rootView, contentHouse, imgHouse,
          llDeleteHouse, llEditHouse, llHouseInfoLayout, llItemLayout, llOperationLayout,
          llTitleHouse, textHouseStatus, titleHouse, viewBlankBottom);
    }
    // Reached only through a break, so id holds the resource id of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
