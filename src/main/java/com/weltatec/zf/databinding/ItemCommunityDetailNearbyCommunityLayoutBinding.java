/*
 * Binds the item_community_detail_nearby_community_layout layout, a ConstraintLayout root with ten
 * descendant views looked up by id. One more field, linearLayout, is the root itself. inflate
 * produces the tree and always hands it to bind. bind walks the ids in declaration order, stops at
 * the first absent one and throws, or else builds the instance with every field non-null. The
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemCommunityDetailNearbyCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final ImageView imgPlayVideo;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Despite its name, this is the root ConstraintLayout, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout llCommunityName;

  @NonNull
  public final TextView rceommendItemDescribe;

  @NonNull
  public final MyRadiuImageView rceommendItemImage;

  @NonNull
  public final TextView rceommendItemMoney;

  @NonNull
  public final MyTextView rceommendItemTitle;

  @NonNull
  public final MyTextView rceommendItemTv;

  @NonNull
  public final MyTextView textCommunityName;

  private ItemCommunityDetailNearbyCommunityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGif, @NonNull ImageView imgPlayVideo, @NonNull View line,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout llCommunityName,
      @NonNull TextView rceommendItemDescribe, @NonNull MyRadiuImageView rceommendItemImage,
      @NonNull TextView rceommendItemMoney, @NonNull MyTextView rceommendItemTitle,
      @NonNull MyTextView rceommendItemTv, @NonNull MyTextView textCommunityName) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgPlayVideo = imgPlayVideo;
    this.line = line;
    this.linearLayout = linearLayout;
    this.llCommunityName = llCommunityName;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemMoney = rceommendItemMoney;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendItemTv = rceommendItemTv;
    this.textCommunityName = textCommunityName;
  }

  /**
   * Returns the ConstraintLayout the instance was bound to, the same view exposed by linearLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static ItemCommunityDetailNearbyCommunityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityDetailNearbyCommunityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, so root is always the layout's own top view.
    // Attaching happens below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_detail_nearby_community_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityDetailNearbyCommunityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.img_gif;
      // findChildViewById searches only descendants, and the result is assigned to ImageView
      // without a check. A view of another class under img_gif therefore throws ClassCastException
      // instead of the missing-id error.
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No id lookup here: the root is reused by cast. id keeps R.id.line until the next
      // assignment, which cannot misreport because nothing in between can break out.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // Lookups continue from here; any absent id is still reported in this fixed order.
      id = R.id.ll_community_name;
      LinearLayout llCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityName == null) {
        break missingId;
      }

      id = R.id.rceommend_item_describe;
      TextView rceommendItemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemDescribe == null) {
        break missingId;
      }

      id = R.id.rceommend_item_image;
      MyRadiuImageView rceommendItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemImage == null) {
        break missingId;
      }

      id = R.id.rceommend_item_money;
      TextView rceommendItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemMoney == null) {
        break missingId;
      }

      id = R.id.rceommend_item_title;
      MyTextView rceommendItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemTitle == null) {
        break missingId;
      }

      id = R.id.rceommend_item_tv;
      MyTextView rceommendItemTv = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemTv == null) {
        break missingId;
      }

      id = R.id.text_community_name;
      MyTextView textCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. rootView and linearLayout are passed as the
      // same object.
      return new ItemCommunityDetailNearbyCommunityLayoutBinding((ConstraintLayout) rootView,
          imgGif, imgPlayVideo, line, linearLayout, llCommunityName, rceommendItemDescribe,
          rceommendItemImage, rceommendItemMoney, rceommendItemTitle, rceommendItemTv,
          textCommunityName);
    }
    // Example: if line is present but ll_community_name is absent, id is R.id.ll_community_name
    // and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
