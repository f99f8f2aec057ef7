/*
 * Holds typed references to the views of the item_msg_recommend_house_rong_yun layout: an image, a
 * receive layout and a title-tips text, under a ConstraintLayout root that is also the click
 * target. Both inflate overloads end in bind. bind resolves the children in order and throws a
 * NullPointerException that names the first ID it cannot find.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemMsgRecommendHouseRongYunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRadiuImageView imgHouseReceive;

  /**
   * Assigned the root itself by bind, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutClick;

  @NonNull
  public final LinearLayout llReceiveLayout;

  @NonNull
  public final MyTextView textTitleTips;

  /**
   * Private, so instances only come from bind once every lookup has succeeded.
   */
  private ItemMsgRecommendHouseRongYunBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRadiuImageView imgHouseReceive, @NonNull ConstraintLayout layoutClick,
      @NonNull LinearLayout llReceiveLayout, @NonNull MyTextView textTitleTips) {
    this.rootView = rootView;
    this.imgHouseReceive = imgHouseReceive;
    this.layoutClick = layoutClick;
    this.llReceiveLayout = llReceiveLayout;
    this.textTitleTips = textTitleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgRecommendHouseRongYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRecommendHouseRongYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only when attachToParent is
    // true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_recommend_house_rong_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgRecommendHouseRongYunBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its ID.
    int id;
    missingId: {
      // img_house_receive and ll_receive_layout are also used by the house item binding, but
      // lookups stay within this rootView, so each row resolves its own views.
      id = R.id.img_house_receive;
      // A view that has this ID but another type throws ClassCastException here, not the
      // missing-ID error.
      MyRadiuImageView imgHouseReceive = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseReceive == null) {
        break missingId;
      }

      // The root cast replaces a lookup and leaves id unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutClick = (ConstraintLayout) rootView;

      id = R.id.ll_receive_layout;
      LinearLayout llReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveLayout == null) {
        break missingId;
      }

      id = R.id.text_title_tips;
      MyTextView textTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTips == null) {
        break missingId;
      }

      return new ItemMsgRecommendHouseRongYunBinding((ConstraintLayout) rootView, imgHouseReceive,
          layoutClick, llReceiveLayout, textTitleTips);
    }
    // Reached only by a break; id still holds the failed lookup's ID, which is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
