/*
 * Binds the item_new_recommend_top_layout layout to typed public final fields, one of which,
 * llItemLayout, is the LinearLayout root itself. Both inflate methods end in bind. bind looks up
 * the other views in order and throws for the first one it cannot find.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemNewRecommendTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRank;

  /**
   * The root itself, set by a cast in bind rather than by a lookup; it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final LinearLayout llRankLayout;

  @NonNull
  public final RelativeLayout rlRankLayout;

  @NonNull
  public final TextView textRankTips;

  @NonNull
  public final MyTextView textRankTitle;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewRank;

  private ItemNewRecommendTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRank, @NonNull LinearLayout llItemLayout,
      @NonNull LinearLayout llRankLayout, @NonNull RelativeLayout rlRankLayout,
      @NonNull TextView textRankTips, @NonNull MyTextView textRankTitle, @NonNull View viewRank) {
    this.rootView = rootView;
    this.imgRank = imgRank;
    this.llItemLayout = llItemLayout;
    this.llRankLayout = llRankLayout;
    this.rlRankLayout = rlRankLayout;
    this.textRankTips = textRankTips;
    this.textRankTitle = textRankTitle;
    this.viewRank = viewRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRecommendTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRecommendTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; parent, if given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_new_recommend_top_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRecommendTopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Each lookup sets id first so the error below reports the view that stopped the binding.
      id = R.id.img_rank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This happens after img_rank
      // is found but before the later lookups run.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.ll_rank_layout;
      LinearLayout llRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRankLayout == null) {
        break missingId;
      }

      id = R.id.rl_rank_layout;
      RelativeLayout rlRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRankLayout == null) {
        break missingId;
      }

      id = R.id.text_rank_tips;
      TextView textRankTips = ViewBindings.findChildViewById(rootView, id);
      if (textRankTips == null) {
        break missingId;
      }

      id = R.id.text_rank_title;
      MyTextView textRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRankTitle == null) {
        break missingId;
      }

      id = R.id.view_rank;
      // Since the declared type is View, this check fails only when no view with this ID exists,
      // never because of its class.
      View viewRank = ViewBindings.findChildViewById(rootView, id);
      if (viewRank == null) {
        break missingId;
      }

      return new ItemNewRecommendTopLayoutBinding((LinearLayout) rootView, imgRank, llItemLayout,
          llRankLayout, rlRankLayout, textRankTips, textRankTitle, viewRank);
    }
    // For example, if every view but view_rank is present, id is R.id.view_rank, and the message
    // ends in id/view_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
