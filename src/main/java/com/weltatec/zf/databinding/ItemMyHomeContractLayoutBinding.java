/*
 * Gives typed access to the views of the item_my_home_contract_layout layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind looks up five children
 * in a set order and stops at the first absent one, throwing with its resource name; otherwise it
 * stores each reference once through the private constructor.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemMyHomeContractLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRadiuImageView imgContract;

  /**
   * Looked up by its own id like the other children, unlike the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContractLayout;

  @NonNull
  public final TextView textHouseArea;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final MyTextView textStatus;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private ItemMyHomeContractLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRadiuImageView imgContract, @NonNull RelativeLayout rlContractLayout,
      @NonNull TextView textHouseArea, @NonNull MyTextView textHouseTitle,
      @NonNull MyTextView textStatus) {
    this.rootView = rootView;
    this.imgContract = imgContract;
    this.rlContractLayout = rlContractLayout;
    this.textHouseArea = textHouseArea;
    this.textHouseTitle = textHouseTitle;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHomeContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters come from the root's XML attributes and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the layout's root is returned. Attaching, if requested,
    // happens next and needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_my_home_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; a root of another type passes the lookups and then fails
   * with a ClassCastException at the constructor call.
   */
  @NonNull
  public static ItemMyHomeContractLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in the order shown. If text_house_area were absent, id would be left at
      // R.id.text_house_area and the later two lookups would not run.
      id = R.id.img_contract;
      MyRadiuImageView imgContract = ViewBindings.findChildViewById(rootView, id);
      if (imgContract == null) {
        break missingId;
      }

      id = R.id.rl_contract_layout;
      RelativeLayout rlContractLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlContractLayout == null) {
        break missingId;
      }

      id = R.id.text_house_area;
      TextView textHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (textHouseArea == null) {
        break missingId;
      }

      id = R.id.text_house_title;
      MyTextView textHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle == null) {
        break missingId;
      }

      id = R.id.text_status;
      MyTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemMyHomeContractLayoutBinding((RelativeLayout) rootView, imgContract,
          rlContractLayout, textHouseArea, textHouseTitle, textStatus);
    }
    // id holds the last assigned value, the one whose lookup failed; getResourceName yields e.g.
    // com.weltatec.zf:id/text_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
