/*
 * Turns an inflated transaction-order item into an object whose final fields hold its child views,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which looks
 * up each required child by id in a fixed order and either builds the binding or throws naming the
 * first id it could not find. The root RelativeLayout is held twice, privately for getRoot and
 * publicly as layoutClick.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemTransactionOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final MyRadiuImageView img;

  /**
   * Filled with the root view itself rather than a looked-up child, so anything set on layoutClick
   * applies to the whole item.
   */
  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final TextView rentData;

  @NonNull
  public final LinearLayout rentDataLayout;

  @NonNull
  public final TextView rentDataText;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final MyTextView title;

  private ItemTransactionOrderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView describe, @NonNull MyRadiuImageView img,
      @NonNull RelativeLayout layoutClick, @NonNull TextView rentData,
      @NonNull LinearLayout rentDataLayout, @NonNull TextView rentDataText,
      @NonNull TextView status, @NonNull TextView textCreateTime, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.describe = describe;
    this.img = img;
    this.layoutClick = layoutClick;
    this.rentData = rentData;
    this.rentDataLayout = rentDataLayout;
    this.rentDataText = rentDataText;
    this.status = status;
    this.textCreateTime = textCreateTime;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent while leaving attachment to the addView below; attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_transaction_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.describe;
      // The result is cast to the variable's type on assignment, so a view that has this id but a
      // different class throws ClassCastException here instead of reaching the null check.
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.img;
      MyRadiuImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup happens here, so this cast throws ClassCastException if the inflated root is not
      // a RelativeLayout.
      RelativeLayout layoutClick = (RelativeLayout) rootView;

      id = R.id.rent_data;
      TextView rentData = ViewBindings.findChildViewById(rootView, id);
      if (rentData == null) {
        break missingId;
      }

      id = R.id.rent_data_layout;
      LinearLayout rentDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentDataLayout == null) {
        break missingId;
      }

      id = R.id.rent_data_text;
      TextView rentDataText = ViewBindings.findChildViewById(rootView, id);
      if (rentDataText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text_create_time;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTransactionOrderLayoutBinding((RelativeLayout) rootView, describe, img,
          layoutClick, rentData, rentDataLayout, rentDataText, status, textCreateTime, title);
    }
    // Only the first absent id in lookup order is named: if rent_data and status are both missing,
    // the block exits at rent_data and status is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
