/*
 * Binds cloudo_layout_choose_brand_tag, a RelativeLayout root with a close image, a tip image, two
 * LinearLayouts and a text view. The inflate methods create the tree and delegate to bind. bind
 * fetches the five children by id and reuses the root as rlBase. Any absent child stops bind with
 * an exception, so every field of a returned binding is set, and each is final.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class CloudoLayoutChooseBrandTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTipBottom;

  @NonNull
  public final LinearLayout llAllInfo;

  @NonNull
  public final LinearLayout llTr;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final MyTextView textInfo;

  private CloudoLayoutChooseBrandTagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgTipBottom,
      @NonNull LinearLayout llAllInfo, @NonNull LinearLayout llTr, @NonNull RelativeLayout rlBase,
      @NonNull MyTextView textInfo) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTipBottom = imgTipBottom;
    this.llAllInfo = llAllInfo;
    this.llTr = llTr;
    this.rlBase = rlBase;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudoLayoutChooseBrandTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudoLayoutChooseBrandTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from attaching and makes it return the root. addView
    // attaches it only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.cloudo_layout_choose_brand_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudoLayoutChooseBrandTagBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order: img_close, img_tip_bottom, ll_all_info, ll_tr, text_info. Breaking out
    // leaves id on the first missing one.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_tip_bottom;
      ImageView imgTipBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgTipBottom == null) {
        break missingId;
      }

      id = R.id.ll_all_info;
      LinearLayout llAllInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAllInfo == null) {
        break missingId;
      }

      id = R.id.ll_tr;
      LinearLayout llTr = ViewBindings.findChildViewById(rootView, id);
      if (llTr == null) {
        break missingId;
      }

      // Taking the root as rlBase needs no lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before text_info is looked up.
      RelativeLayout rlBase = (RelativeLayout) rootView;

      id = R.id.text_info;
      MyTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      return new CloudoLayoutChooseBrandTagBinding((RelativeLayout) rootView, imgClose,
          imgTipBottom, llAllInfo, llTr, rlBase, textInfo);
    }
    // Builds the message from the id's full name, for example ending ":id/ll_tr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
