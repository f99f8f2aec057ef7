/*
 * Wraps one inflated item_house_focus_new_child layout, a ConstraintLayout root with an
 * EasySwipeMenuLayout among its descendants, and exposes eleven of those descendants as final
 * fields so callers need no lookups of their own. Both inflate overloads end in bind, which
 * resolves each child once by id and either returns a fully populated instance or throws when any
 * one is absent. Instances hold no other state, and every field is set once in the private
 * constructor.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemHouseFocusNewChildBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the same ConstraintLayout
   * object that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkThe;

  @NonNull
  public final MyTextView delete;

  @NonNull
  public final MyRadiuImageView imgHousePic;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Found by a child lookup, so the swipe container sits somewhere inside the ConstraintLayout
   * root rather than being the root itself.
   */
  @NonNull
  public final EasySwipeMenuLayout layoutSwipe;

  @NonNull
  public final LinearLayout rlInfo;

  @NonNull
  public final TextView textHouseDes;

  @NonNull
  public final TextView textHouseStatus;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final MyTextView textPriceUnit;

  private ItemHouseFocusNewChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkThe, @NonNull MyTextView delete,
      @NonNull MyRadiuImageView imgHousePic, @NonNull LinearLayout layoutRight,
      @NonNull EasySwipeMenuLayout layoutSwipe, @NonNull LinearLayout rlInfo,
      @NonNull TextView textHouseDes, @NonNull TextView textHouseStatus,
      @NonNull MyTextView textHouseTitle, @NonNull TextView textPrice,
      @NonNull MyTextView textPriceUnit) {
    this.rootView = rootView;
    this.checkThe = checkThe;
    this.delete = delete;
    this.imgHousePic = imgHousePic;
    this.layoutRight = layoutRight;
    this.layoutSwipe = layoutSwipe;
    this.rlInfo = rlInfo;
    this.textHouseDes = textHouseDes;
    this.textHouseStatus = textHouseStatus;
    this.textHouseTitle = textHouseTitle;
    this.textPrice = textPrice;
    this.textPriceUnit = textPriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root element's layout_ attributes have no parent to be
   * resolved against; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ItemHouseFocusNewChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because with attach set it would return the parent,
   * and bind would then search the wrong view; attaching is done by hand instead. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemHouseFocusNewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_focus_new_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, check_the first and text_price_unit last, and stops at
   * the first absent one, so only that id is reported even when several are missing. A rootView
   * that is not a ConstraintLayout can pass every lookup and still fail the final cast with
   * ClassCastException.
   */
  @NonNull
  public static ItemHouseFocusNewChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.check_the;
      ImageView checkThe = ViewBindings.findChildViewById(rootView, id);
      if (checkThe == null) {
        break missingId;
      }

      id = R.id.delete;
      MyTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img_house_pic;
      MyRadiuImageView imgHousePic = ViewBindings.findChildViewById(rootView, id);
      if (imgHousePic == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_swipe;
      EasySwipeMenuLayout layoutSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = R.id.rl_info;
      LinearLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.text_house_des;
      TextView textHouseDes = ViewBindings.findChildViewById(rootView, id);
      if (textHouseDes == null) {
        break missingId;
      }

      id = R.id.text_house_status;
      TextView textHouseStatus = ViewBindings.findChildViewById(rootView, id);
      if (textHouseStatus == null) {
        break missingId;
      }

      id = R.id.text_house_title;
      MyTextView textHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_unit;
      MyTextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPriceUnit == null) {
        break missingId;
      }

      return new ItemHouseFocusNewChildBinding((ConstraintLayout) rootView, checkThe, delete,
          imgHousePic, layoutRight, layoutSwipe, rlInfo, textHouseDes, textHouseStatus,
          textHouseTitle, textPrice, textPriceUnit);
    }
    // Example: if every view up to text_price is found but text_price_unit is not, id still holds
    // R.id.text_price_unit and the message ends with its full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
