/*
 * Holds typed references to the views of the layout named banner_adapter. Either inflate method
 * builds the view tree and hands its root to bind. bind looks up the two required children by id
 * and returns a binding whose fields never change afterwards. If a child is missing, bind throws
 * rather than returning a partial binding.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;

public final class BannerAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRadiuImageView img;

  @NonNull
  public final ImageView pay;

  private BannerAdapterBinding(@NonNull RelativeLayout rootView, @NonNull MyRadiuImageView img,
      @NonNull ImageView pay) {
    this.rootView = rootView;
    this.img = img;
    this.pay = pay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout parameters, so
    // any layout sizes declared on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, while the parent
    // still supplies layout parameters. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.banner_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. img is checked before pay.
    missingId: {
      id = R.id.img;
      MyRadiuImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pay;
      ImageView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      return new BannerAdapterBinding((RelativeLayout) rootView, img, pay);
    }
    // getResourceName returns the full package:type/entry name, so a missing pay gives a message
    // ending in ":id/pay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
