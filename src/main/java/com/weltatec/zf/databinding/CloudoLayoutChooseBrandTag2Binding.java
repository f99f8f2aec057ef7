/*
 * Binds cloudo_layout_choose_brand_tag_2, whose RelativeLayout root holds an image, a LinearLayout
 * and a text view. inflate creates the tree, and bind finds the children by id and returns them
 * along with the root. A missing child throws an exception naming it. Once built, the binding's
 * fields never change.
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

public final class CloudoLayoutChooseBrandTag2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTipBottom;

  @NonNull
  public final LinearLayout llAllInfo;

  /**
   * This field holds the same RelativeLayout as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final MyTextView textInfo;

  private CloudoLayoutChooseBrandTag2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTipBottom, @NonNull LinearLayout llAllInfo,
      @NonNull RelativeLayout rlBase, @NonNull MyTextView textInfo) {
    this.rootView = rootView;
    this.imgTipBottom = imgTipBottom;
    this.llAllInfo = llAllInfo;
    this.rlBase = rlBase;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudoLayoutChooseBrandTag2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudoLayoutChooseBrandTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root for bind. Attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cloudo_layout_choose_brand_tag_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudoLayoutChooseBrandTag2Binding bind(@NonNull View rootView) {
    int id;
    // Order: img_tip_bottom, ll_all_info, then text_info. id always holds the id of the lookup in
    // progress.
    missingId: {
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

      // rlBase is the root, so no lookup is needed. This cast comes before text_info is checked,
      // so a root of another type throws ClassCastException first.
      RelativeLayout rlBase = (RelativeLayout) rootView;

      id = R.id.text_info;
      MyTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      return new CloudoLayoutChooseBrandTag2Binding((RelativeLayout) rootView, imgTipBottom,
          llAllInfo, rlBase, textInfo);
    }
    // For example, a missing text_info produces a message ending ":id/text_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
