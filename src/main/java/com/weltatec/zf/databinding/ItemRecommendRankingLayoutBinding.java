/*
 * Binds the item_recommend_ranking_layout layout, whose root is a LinearLayout, to its two text
 * children and to the root itself. Both inflate methods end in bind. bind casts the root and then
 * looks up text_rank_sort and text_show_name in that order, throwing a NullPointerException that
 * names the first absent one.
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

import com.weltatec.zf.R;

public final class ItemRecommendRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textRankSort;

  @NonNull
  public final TextView textShowName;

  private ItemRecommendRankingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull TextView textRankSort,
      @NonNull TextView textShowName) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textRankSort = textRankSort;
    this.textShowName = textShowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemRecommendRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRankingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // llItemLayout is the root itself, so it is cast rather than searched for, and id is not
      // set. Because this cast runs first, a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_rank_sort;
      TextView textRankSort = ViewBindings.findChildViewById(rootView, id);
      if (textRankSort == null) {
        break missingId;
      }

      id = R.id.text_show_name;
      TextView textShowName = ViewBindings.findChildViewById(rootView, id);
      if (textShowName == null) {
        break missingId;
      }

      // rootView and llItemLayout are the same object, so getRoot and the llItemLayout field both
      // return one view.
      return new ItemRecommendRankingLayoutBinding((LinearLayout) rootView, llItemLayout,
          textRankSort, textShowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
