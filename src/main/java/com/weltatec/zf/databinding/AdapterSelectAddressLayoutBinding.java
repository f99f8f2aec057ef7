/*
 * Inflates adapter_select_address_layout and binds its RelativeLayout root, an ImageView and two
 * text views. It also exposes the root a second time as llItemInfo. inflate delegates to bind,
 * which resolves the three child ids in order and builds the object through the private
 * constructor. The first missing id is reported in a NullPointerException.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class AdapterSelectAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout llItemInfo;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final MyTextView textAddressName;

  /**
   * Private; rootView and llItemInfo receive the same object from bind.
   */
  private AdapterSelectAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelect, @NonNull RelativeLayout llItemInfo,
      @NonNull TextView textAddress, @NonNull MyTextView textAddressName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.llItemInfo = llItemInfo;
    this.textAddress = textAddress;
    this.textAddressName = textAddressName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplies parent only so the inflater can create LayoutParams; attachToParent true needs a
   * non-null parent for addView.
   */
  @NonNull
  public static AdapterSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_select_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectAddressLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    // If img_select is found but text_address is not, id holds R.id.text_address at the break, so
    // that name appears in the error.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // llItemInfo is the root itself, not a lookup result, so it needs no null check, and
      // llItemInfo and getRoot() return the same view; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout llItemInfo = (RelativeLayout) rootView;

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_address_name;
      MyTextView textAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textAddressName == null) {
        break missingId;
      }

      return new AdapterSelectAddressLayoutBinding((RelativeLayout) rootView, imgSelect, llItemInfo,
          textAddress, textAddressName);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
