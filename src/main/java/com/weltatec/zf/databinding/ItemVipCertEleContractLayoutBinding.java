/*
 * Turns an inflated contract list item into an object whose final fields hold an image, two text
 * views and the root. bind looks up three children by id, takes the root itself as llItemLayout,
 * and either builds the binding or throws naming the first missing id.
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
import com.weltatec.zf.view.MyTextView;

public final class ItemVipCertEleContractLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContract;

  /**
   * Holds the same ConstraintLayout as rootView, since bind assigns the root here without a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llItemLayout;

  @NonNull
  public final TextView textContractName;

  @NonNull
  public final MyTextView textLookContract;

  private ItemVipCertEleContractLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgContract, @NonNull ConstraintLayout llItemLayout,
      @NonNull TextView textContractName, @NonNull MyTextView textLookContract) {
    this.rootView = rootView;
    this.imgContract = imgContract;
    this.llItemLayout = llItemLayout;
    this.textContractName = textContractName;
    this.textLookContract = textLookContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCertEleContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCertEleContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only uses parent for layout params; the addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_cert_ele_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCertEleContractLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_contract;
      // A view with this id but another class throws ClassCastException on this assignment rather
      // than counting as missing.
      ImageView imgContract = ViewBindings.findChildViewById(rootView, id);
      if (imgContract == null) {
        break missingId;
      }

      // Runs after the img_contract check, so a non-ConstraintLayout root fails with
      // ClassCastException only when img_contract exists.
      ConstraintLayout llItemLayout = (ConstraintLayout) rootView;

      id = R.id.text_contract_name;
      TextView textContractName = ViewBindings.findChildViewById(rootView, id);
      if (textContractName == null) {
        break missingId;
      }

      id = R.id.text_look_contract;
      MyTextView textLookContract = ViewBindings.findChildViewById(rootView, id);
      if (textLookContract == null) {
        break missingId;
      }

      return new ItemVipCertEleContractLayoutBinding((ConstraintLayout) rootView, imgContract,
          llItemLayout, textContractName, textLookContract);
    }
    // When text_contract_name is absent, id still holds it and text_look_contract is never looked
    // up, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
