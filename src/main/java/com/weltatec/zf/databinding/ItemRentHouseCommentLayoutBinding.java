/*
 * Holds typed references to the views of item_rent_house_comment_layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind resolves each required child by id in a fixed order and either returns a filled instance or
 * throws, naming the first id it could not find. The root is a LinearLayout that also serves as
 * llItemLayout. Every field is final, so an instance reflects the view tree as it was when bound.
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemRentHouseCommentLayoutBinding implements ViewBinding {
  /**
   * This is the root passed to bind; getRoot returns it, and llItemLayout refers to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCustomHead;

  /**
   * bind takes this from the root itself rather than from a lookup, so it is never a separate
   * child view.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final RelativeLayout rlMoreLayout;

  @NonNull
  public final TextView textCommentContent;

  @NonNull
  public final MyTextView textCustomName;

  @NonNull
  public final TextView textLookTime;

  @NonNull
  public final TextView textLookType;

  @NonNull
  public final MyTextView textMoreTitle;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textScoreUnit;

  @NonNull
  public final View viewMoreBlank;

  private ItemRentHouseCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCustomHead, @NonNull LinearLayout llItemLayout,
      @NonNull RelativeLayout rlMoreLayout, @NonNull TextView textCommentContent,
      @NonNull MyTextView textCustomName, @NonNull TextView textLookTime,
      @NonNull TextView textLookType, @NonNull MyTextView textMoreTitle,
      @NonNull TextView textScore, @NonNull TextView textScoreUnit, @NonNull View viewMoreBlank) {
    this.rootView = rootView;
    this.imgCustomHead = imgCustomHead;
    this.llItemLayout = llItemLayout;
    this.rlMoreLayout = rlMoreLayout;
    this.textCommentContent = textCommentContent;
    this.textCustomName = textCustomName;
    this.textLookTime = textLookTime;
    this.textLookType = textLookType;
    this.textMoreTitle = textMoreTitle;
    this.textScore = textScore;
    this.textScoreUnit = textScoreUnit;
    this.viewMoreBlank = viewMoreBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentHouseCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // view stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentHouseCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item root rather than the parent, which
    // is what bind expects; the parent only supplies LayoutParams of its own type.
    View root = inflater.inflate(R.layout.item_rent_house_comment_layout, parent, false);
    // Attaching is done here instead, and it needs a non-null parent: with attachToParent true and
    // a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentHouseCommentLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first child that
    // came back null.
    int id;
    // Any null lookup breaks out of this block to the exception below; reaching the return means
    // all ten lookups succeeded.
    missingId: {
      id = R.id.img_custom_head;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at the assignment instead of counting as missing.
      ImageView imgCustomHead = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomHead == null) {
        break missingId;
      }

      // No lookup happens here; the root itself becomes llItemLayout, and a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.rl_more_layout;
      RelativeLayout rlMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreLayout == null) {
        break missingId;
      }

      id = R.id.text_comment_content;
      TextView textCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (textCommentContent == null) {
        break missingId;
      }

      id = R.id.text_custom_name;
      MyTextView textCustomName = ViewBindings.findChildViewById(rootView, id);
      if (textCustomName == null) {
        break missingId;
      }

      id = R.id.text_look_time;
      TextView textLookTime = ViewBindings.findChildViewById(rootView, id);
      if (textLookTime == null) {
        break missingId;
      }

      id = R.id.text_look_type;
      TextView textLookType = ViewBindings.findChildViewById(rootView, id);
      if (textLookType == null) {
        break missingId;
      }

      id = R.id.text_more_title;
      MyTextView textMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreTitle == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_score_unit;
      TextView textScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (textScoreUnit == null) {
        break missingId;
      }

      id = R.id.view_more_blank;
      View viewMoreBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBlank == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot, so rootView and llItemLayout end up as the
      // same object.
      return new ItemRentHouseCommentLayoutBinding((LinearLayout) rootView, imgCustomHead,
          llItemLayout, rlMoreLayout, textCommentContent, textCustomName, textLookTime,
          textLookType, textMoreTitle, textScore, textScoreUnit, viewMoreBlank);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:id/name
    // string, e.g. ending in id/text_score when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
