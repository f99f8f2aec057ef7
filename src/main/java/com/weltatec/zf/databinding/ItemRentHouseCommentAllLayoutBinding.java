/*
 * Gives typed access to the views of item_rent_house_comment_all_layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which finds ten required
 * descendants by id and hands them, with the root, to the private constructor. Among them are an
 * AndRatingBar from an external library and two project view classes. llItemLayout is the root
 * object itself. The first view not found stops binding with a NullPointerException naming its
 * resource, so a constructed instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.HorizontalRecyclerView2;
import com.weltatec.zf.view.MyTextView;

import per.wsj.library.AndRatingBar;

public final class ItemRentHouseCommentAllLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCustomHead;

  /**
   * Refers to rootView itself; bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  /**
   * Declared as the library's rating bar type, so the view under rating_bar_view_item must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AndRatingBar ratingBarViewItem;

  @NonNull
  public final HorizontalRecyclerView2 recyclerImg;

  @NonNull
  public final TextView textCommentContent;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final MyTextView textCustomName;

  @NonNull
  public final TextView textLookType;

  @NonNull
  public final TextView textScoreItem;

  /**
   * viewBlank and viewBlankBottom are typed as plain View, so any widget with these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View viewBlank;

  @NonNull
  public final View viewBlankBottom;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after every view has
   * been found.
   */
  private ItemRentHouseCommentAllLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCustomHead, @NonNull LinearLayout llItemLayout,
      @NonNull AndRatingBar ratingBarViewItem, @NonNull HorizontalRecyclerView2 recyclerImg,
      @NonNull TextView textCommentContent, @NonNull TextView textCreateTime,
      @NonNull MyTextView textCustomName, @NonNull TextView textLookType,
      @NonNull TextView textScoreItem, @NonNull View viewBlank, @NonNull View viewBlankBottom) {
    this.rootView = rootView;
    this.imgCustomHead = imgCustomHead;
    this.llItemLayout = llItemLayout;
    this.ratingBarViewItem = ratingBarViewItem;
    this.recyclerImg = recyclerImg;
    this.textCommentContent = textCommentContent;
    this.textCreateTime = textCreateTime;
    this.textCustomName = textCustomName;
    this.textLookType = textLookType;
    this.textScoreItem = textScoreItem;
    this.viewBlank = viewBlank;
    this.viewBlankBottom = viewBlankBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentHouseCommentAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentHouseCommentAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached. addView below runs only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_rent_house_comment_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentHouseCommentAllLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_custom_head;
      // The search covers descendants only, so an img_custom_head id on the root itself would not
      // count. A null here breaks with id still set to R.id.img_custom_head.
      ImageView imgCustomHead = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomHead == null) {
        break missingId;
      }

      // This cast happens after the img_custom_head lookup. A wrong-typed root lacking that child
      // reports the missing id; otherwise this line throws ClassCastException.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.rating_bar_view_item;
      AndRatingBar ratingBarViewItem = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarViewItem == null) {
        break missingId;
      }

      id = R.id.recycler_img;
      HorizontalRecyclerView2 recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.text_comment_content;
      TextView textCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (textCommentContent == null) {
        break missingId;
      }

      id = R.id.text_create_time;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.text_custom_name;
      MyTextView textCustomName = ViewBindings.findChildViewById(rootView, id);
      if (textCustomName == null) {
        break missingId;
      }

      id = R.id.text_look_type;
      TextView textLookType = ViewBindings.findChildViewById(rootView, id);
      if (textLookType == null) {
        break missingId;
      }

      id = R.id.text_score_item;
      TextView textScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (textScoreItem == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      id = R.id.view_blank_bottom;
      // This is the last lookup. If only view_blank_bottom is absent, nine views were found, the
      // break lands after the block, and the exception names R.id.view_blank_bottom.
      View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom == null) {
        break missingId;
      }

      return new ItemRentHouseCommentAllLayoutBinding((LinearLayout) rootView, imgCustomHead,
          llItemLayout, ratingBarViewItem, recyclerImg, textCommentContent, textCreateTime,
          textCustomName, textLookType, textScoreItem, viewBlank, viewBlankBottom);
    }
    // Reached only through a break, with id holding the resource of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
